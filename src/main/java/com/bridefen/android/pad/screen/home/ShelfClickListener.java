/*
 * Switches the home screen to the bookshelf when the shelf is not already the current tab. It
 * updates the title and buttons, adds a new shelf fragment to the store panel under SHELF_TAG on
 * the back stack, toggles the main menu and marks the shelf as current. SHELF_TAG is the tag
 * DownloadReceiver uses to look the shelf up.
 */
package com.bridefen.android.pad.screen.home;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.bridefen.android.pad.R;

//选择了 书架
class ShelfClickListener implements View.OnClickListener {
	final HomeActivity activity;
	ShelfClickListener(HomeActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		if (!HomeActivity.currentTab.equals(HomeActivity.SHELF_TAG)) { // 不是书架的 tab 时切换到书架
			activity.titleView.setText(R.string.shelf);
			activity.setBackButtonVisible(true);
			activity.setMenuButtonVisible(true);

			BookShelfFragment shelfFragment =BookShelfFragment.newInstance(activity.getString(R.string.shelf));
		
			// Leaving settings pops its back-stack entry first, so the shelf is not stacked above
			// it.
			if (HomeActivity.currentTab == HomeActivity.SETTING_TAG) {
				activity.getSupportFragmentManager().popBackStack();
			}

			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction()
					.setCustomAnimations(R.anim.popup_enter, R.anim.popup_exit,R.anim.popup_enter, R.anim.popup_exit)
					.add(R.id.store_panel, shelfFragment, HomeActivity.SHELF_TAG)
					.addToBackStack(null);
			
			ft.commit();// 执行显示
			activity.getMainMenu().toggleMenu(); // 切换主菜单
			activity.getMainMenu().selectItem(2); // 切换到书架

			HomeActivity.currentTab = HomeActivity.SHELF_TAG;
		} 
	}
}
