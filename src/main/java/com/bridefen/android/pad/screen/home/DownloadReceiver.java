/*
 * Turns download broadcasts into updates of HomeActivity's fragments. Each kind of event has its
 * own id extra. onReceive checks every one in turn, so an intent carrying several ids triggers
 * several updates, and a missing or non-positive id is ignored. dispatchToShelf changes one book's
 * state on the shelf when the shelf fragment is present, and dispatchToFragments refreshes the
 * detail dialog, the store and the settings fragment; all of them are found by their tags.
 */
package com.bridefen.android.pad.screen.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.bridefen.android.db.DbHelper;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.down.DownloadThread;
import com.bridefen.android.pad.screen.MyApplication;

class DownloadReceiver extends BroadcastReceiver {
	final HomeActivity activity;
	 DownloadReceiver(HomeActivity activity){
		 this.activity=activity;
	 }
	@Override
	public void onReceive(Context context, Intent intent) {
		int id= intent.getIntExtra(DownloadThread.START_ID, -1);
		if(id>0){
			// The downloaded list is reloaded from the database before the shelf update.
			MyApplication.downloadedContents=new DbHelper(context).getDownloadedContents();
		    
			dispatchToShelf(ReceiverAction.start,id);
			
		}
		
		
	    id = intent.getIntExtra(DownloadThread.COMPLETE_ID, -1);
		if(id>0){
			String bookName = intent.getStringExtra(DownloadThread.COMPLETE_NAME);
			// The message is the book name followed directly by the completion string, with no
			// separator.
			Toast.makeText(context, bookName + context.getString(R.string.complete_down), Toast.LENGTH_LONG).show();
			
			dispatchToShelf(ReceiverAction.read,id);
		}
		
		id = intent.getIntExtra(DownloadThread.PAUSE_ID, -1);
		if(id>0){
			String message = intent.getStringExtra(DownloadThread.PAUSE_REASON);
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			dispatchToShelf(ReceiverAction.pause,id);
			
		}
		
		id= intent.getIntExtra(DownloadThread.UNZIP_ID, -1);
		
		if(id>0){
			dispatchToShelf(ReceiverAction.unzip,id);
			
		}
		id= intent.getIntExtra(DownloadThread.CANCEL_ID, -1);
		if(id>0){
			dispatchToShelf(ReceiverAction.cancel,id);
			
		}
		// A password event reloads the list as a start does, and also updates the dialog, store
		// and settings views.
		id= intent.getIntExtra(DownloadThread.PWD_ID, -1);
		if(id>0){
			MyApplication.downloadedContents=new DbHelper(context).getDownloadedContents();
			dispatchToShelf(ReceiverAction.start,id);
			dispatchToFragments(ReceiverAction.start,id);
		}
		id= intent.getIntExtra(DownloadThread.DELETE_ID, -1);
		if(id>0){
			MyApplication.downloadedContents=new DbHelper(context).getDownloadedContents();
			dispatchToShelf(ReceiverAction.delete,id);
			dispatchToFragments(ReceiverAction.delete,id);
			
		}
	}
	
	private void dispatchToShelf(ReceiverAction action,int id){
		Fragment shelfFragment = activity.getSupportFragmentManager().findFragmentByTag(HomeActivity.SHELF_TAG);
		if(shelfFragment!=null){
			Log.d("HomeActivity", "shelf______"+action.toString());
			// Each event becomes a DownloadState for the given id. Delete only redraws the shelf
			// list, and cancel matches no case, so it changes nothing on the shelf.
			switch (action) {
			case start:
				((BookShelfFragment)shelfFragment).updateState(DownloadState.down,id);
				break;
			case pause:
				((BookShelfFragment)shelfFragment).updateState(DownloadState.pause,id);
				break;
			case read:
				((BookShelfFragment)shelfFragment).updateState(DownloadState.read,id);
				break;
			case unzip:
				((BookShelfFragment)shelfFragment).updateState(DownloadState.unzip,id);
				break;
			case delete:
				((BookShelfFragment)shelfFragment).adapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
			
		}
	}
	
	/**
	 * action is only logged. Every fragment found is refreshed the same way whatever the action,
	 * and the settings page gets the id.
	 */
	private void dispatchToFragments(ReceiverAction action,int id){
		Fragment dialogFragment ;
			dialogFragment= activity.getSupportFragmentManager().findFragmentByTag(HomeActivity.DIALOG_TAG);
					if(dialogFragment!=null){
						Log.d("HomeActivity", "dialog______"+action.toString());
						((ContentDetailDialog)dialogFragment).refreshDownloadButton();
						
					}
					dialogFragment = activity.getSupportFragmentManager().findFragmentByTag(HomeActivity.STORE_TAG);
					if(dialogFragment!=null){
						Log.d("HomeActivity", "dialog______"+action.toString());
						((StoreFragment)dialogFragment).refreshAdapter();
						
						

					}
					Fragment homeFragment = activity.getSupportFragmentManager().findFragmentByTag(HomeActivity.SETTING_TAG);
					if(homeFragment!=null){
						Log.d("HomeActivity", "setting______"+action.toString());
						((HomeFragment)homeFragment).refresh(id);
					}
					

	}
}
