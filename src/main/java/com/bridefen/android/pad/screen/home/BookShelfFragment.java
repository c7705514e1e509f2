/*
 * Shows downloaded books as a grid and keeps the visible cells' reading and download progress
 * current. A worker thread waits on its own monitor until a lifecycle callback, wakeWorker or the
 * down state sets ready. Each pass asks the download service and DownloadManager for progress and,
 * if there is anything to show, posts the reading progress to uiHandler, which applies it to the
 * visible ShelfItem cells. While a download is active, another pass follows a second later.
 * onDetach or onDestroy set destroyed to end the loop. Pause, resume and delete change the task in
 * DownloadManager and tell DownloadService only when that succeeds.
 */
package com.bridefen.android.pad.screen.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.FragmentActivity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bridefen.android.stats.analytics.AnalyticsEvent;
import com.bridefen.android.stats.analytics.AnalyticsSession;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.down.DownloadManager;
import com.bridefen.android.pad.down.DownloadService;
import com.bridefen.android.pad.down.DownloadTask;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.screen.MyApplication;

import java.util.List;

/**
 * 
 * 书架fragment 
 */
public class BookShelfFragment extends BaseFragment {
	/**
	 * Created in onActivityCreated, so it is null before that; onResume and toggleEditMode check
	 * for this.
	 */
	ShelfAdapter adapter;
	private GridView gridView;

	/**
	 * Stores the title in the arguments under "titlename".
	 */
	static BookShelfFragment newInstance(String title) {
		BookShelfFragment newFragment = new BookShelfFragment();
		Bundle args = new Bundle();
		args.putString("titlename", title);
		newFragment.setArguments(args);

		return newFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((MyApplication) getActivity().getApplicationContext()).bookShelf = this;
		// The fragment has just registered itself as MyApplication.bookShelf, through which
		// HomeFragment wakes the worker. A Thread can be started only once, so onCreate must not
		// run twice on one instance.
		workerThread.start();
	}

	@Override
	@SuppressLint("InflateParams")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.bookshelf, null);
	}

	/**
	 * ready asks the worker for one more pass and destroyed ends its loop. Each writer holds
	 * workerThread's monitor, so its notify reaches a waiting worker.
	 */
	boolean destroyed = false;
	boolean ready = false;
	
	/**
	 * If the worker is busy rather than waiting, ready stays true and its next loop turn skips the
	 * wait, so the request is not lost.
	 */
	public void wakeWorker() {
		synchronized(workerThread) {
			ready = true;
			workerThread.notify();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Found through the activity rather than this fragment's view, so R.id.shelf_items must be
		// unique in the activity's layout.
		this.gridView = (GridView)this.getActivity().findViewById(R.id.shelf_items);
		adapter = new ShelfAdapter(this, this.getActivity());
		gridView.setAdapter(adapter);
	    // Set again in onConfigurationChanged, so the column count follows orientation-specific
	    // resource values.
	    gridView.setNumColumns(getResources().getInteger(R.integer.gridView_rows));
		gridView.setChoiceMode(GridView.CHOICE_MODE_NONE);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		gridView.getParent().requestDisallowInterceptTouchEvent(true);
		// Woken only now that gridView and adapter exist, since applyProgress reads both.
		synchronized (workerThread) {
			ready = true;
			workerThread.notify();
		}
	}
	
	boolean isStopped;
	
	@Override
	public void onResume() {
		super.onResume();
		isStopped = false;
		if (adapter != null) {
			// Rebinds the cells so that changes to the shelf list or edit mode made while paused
			// show up.
			adapter.notifyDataSetChanged();
		}
		
		synchronized (workerThread) {
			ready = true;
			workerThread.notify();
		}

		// Page timing starts here and ends in onPause under the same page name.
		AnalyticsEvent event = new AnalyticsEvent();
		event.setPageName("BaseFragment");
		AnalyticsSession.onPageStart(event);
	}

	private static final int DEFAULT_INDEX = 17;
	/**
	 * Latest reading progress as "id;value". The id is matched against item ids, and the value
	 * "100" marks a finished book. Written on the worker thread and handed to the UI thread in a
	 * message bundle.
	 */
	String progressCache;

	/**
	 * A null progress skips only the reading part; download bars are still updated. Each task's
	 * percent is progress / fileSize * 100 in float, so 512 of 2048 bytes gives 25. A file size of
	 * 0 gives an infinite or NaN quotient, which the int cast turns into Integer.MAX_VALUE or 0.
	 */
	private void applyProgress(String progress) {
		System.out.println("在线阅读进度：" + progress);
		if (progress != null) {
			String[] progressArray = progress.split(";");
			// Only positions from the first to the last visible one have child views; off-screen
			// books get their state on their next bind.
			for (int i = gridView.getFirstVisiblePosition(); i <= gridView.getLastVisiblePosition(); i++) {
				if ((int) adapter.getItemId(i) == Integer.parseInt(progressArray[0])) {
					// child views are indexed from the first visible position
					ShelfItem si = (ShelfItem) gridView.getChildAt(i - gridView.getFirstVisiblePosition()).getTag();
					si.setProgress(progressArray[1]);
				}
			}
		}
		
		List<DownloadTask> tasks = DownloadManager.getInstance(this.getActivity()).getTasks();
		if (tasks != null && tasks.size() > 0) {
			SparseIntArray downloading = new SparseIntArray();
			for (DownloadTask task : tasks) {
				int progress_n = (int)((float)task.getProgress() / task.getFileSize() * 100f);
				downloading.append(task.getId(), progress_n);
			}
			
			for (int i = gridView.getFirstVisiblePosition(); i <= gridView.getLastVisiblePosition(); i++) {
				// -1 means this book has no download task, so its bar is left as it is.
				int n = downloading.get((int) adapter.getItemId(i), -1);
				if (n == -1) {
					continue;
				}
				ShelfItem si = (ShelfItem) gridView.getChildAt(i - gridView.getFirstVisiblePosition()).getTag();
				si.downloadProgress.setProgress(n);
			}
		}
	}

	/**
	 * Changes only a visible cell whose item id equals id. The button tag set here is what
	 * ShelfActionListener reads on the next click. It touches views, so it must run on the UI
	 * thread.
	 */
	public void updateState(DownloadState state, int id) {
		for (int i = gridView.getFirstVisiblePosition(); i <= gridView.getLastVisiblePosition(); i++) {
			if (id == (int) adapter.getItemId(i)) {
				ShelfItem si = (ShelfItem) gridView.getChildAt(i - gridView.getFirstVisiblePosition()).getTag();
				switch (state) {
					case read:
						si.actionButton.setTag(DownloadState.read);
						si.actionButton.setVisibility(View.INVISIBLE);
						si.downloadProgress.setVisibility(View.INVISIBLE);
						break;
					case pause:
						si.actionButton.setTag(DownloadState.pause);
						si.actionButton.setBackgroundResource(R.drawable.book_status_pause);
						break;
					case down:
						si.actionButton.setTag(DownloadState.down);
						si.actionButton.setBackgroundResource(R.drawable.book_status_down);
						// A download is running again, so the worker is woken to poll its
						// progress.
						synchronized (workerThread) {
							ready = true;
							workerThread.notify();
						}
						break;
					case unzip:
						si.actionButton.setVisibility(View.VISIBLE);
						si.downloadProgress.setVisibility(View.VISIBLE);
						si.actionButton.setTag(DownloadState.unzip);
						si.actionButton.setBackgroundResource(R.drawable.book_status_down);
						// While unpacking, the button shows the down icon but takes no clicks.
						si.actionButton.setClickable(false);
						break;
					case online:
						si.actionButton.setTag(DownloadState.online);
						si.downloadProgress.setVisibility(View.VISIBLE);
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * The service value replaces the cache when the cache is empty, is marked "100", or names the
	 * same book. A different book while the old one is unfinished first turns the cache into
	 * "oldId;100". For example, cache "12;40" with service "15;5" gives "12;100", and the next
	 * call gives "15;5". Both strings need at least two fields separated by ';'. Returns true when
	 * the cached value is anything but "0".
	 */
	public boolean refreshProgressState() {
		// Read once: the worker runs this while the fragment may leave its activity.
		FragmentActivity activity = getActivity();
		if (activity != null) {
			try {
				MyApplication app = (MyApplication) activity.getApplicationContext();
				if (app == null) {
					return false;
				}

				String progress = app.downloadService.getReadingProgress();

				if (progressCache == null) {
					progressCache = progress;
				} else {
					String[] items = progressCache.split(";");
					if (items[1].equals("100")) {
						progressCache = progress;
					} else {
						String[] newItems = progress.split(";");
						if (!items[0].equals(newItems[0])) {
							progressCache = new StringBuilder(items[0]).append(";").append("100").toString();
						} else {
							progressCache = progress;
						}
					}
				}

			} catch (RemoteException e) {
				// The cache keeps its previous value, and the result below still reflects it.
				e.printStackTrace();
			}
		}

		return progressCache != null && !progressCache.split(";")[1].equals("0");
	}

	void resumeDownload(int id) {
		if (DownloadManager.getInstance(this.getActivity())
				.restartTask(id)) {
			Intent intent = new Intent(this.getActivity(), DownloadService.class);
			intent.putExtra("action", "restart");
			intent.putExtra("id", id);
			this.getActivity().startService(intent);
		}
	}

	void deleteDownload(int id) {
		if (DownloadManager.getInstance(this.getActivity())
				.deleteTask(id)) {

			Intent intent = new Intent(this.getActivity(), DownloadService.class);
			intent.putExtra("action", "delete");
			intent.putExtra("id", id);
			this.getActivity().startService(intent);
		}
	}

	final void pauseDownload(int id) {
		// pause task
		if (DownloadManager.getInstance(this.getActivity())
				.pauseTask(id)) {

			Intent intent = new Intent(this.getActivity(), DownloadService.class);
			intent.putExtra("action", "pause");
			intent.putExtra("id", id);
			this.getActivity().startService(intent);
		}
	}
	
	/**
	 * True when the service reports pending downloads; a RemoteException or a detached fragment
	 * counts as none.
	 */
	final boolean hasDownloadsPending() {
		try {
			// Read once: the fragment may have left its activity since the worker's check.
			FragmentActivity activity = this.getActivity();
			if (activity == null) {
				return false;
			}
			int pending = ((MyApplication) activity.getApplicationContext()).downloadService.getPendingCount();
		
			if (pending != 0) {
				return true;
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Waits until ready, clears it, and posts progress only when downloads are pending, listed or
	 * reading is active; it exits once destroyed is set.
	 */
	final Thread workerThread = new Thread() {
		@Override
		public void run() {
			while (!destroyed) {
				// this is the anonymous Thread, the same object the notifiers lock. ready is
				// checked before waiting so that a wake sent during the previous pass is not
				// missed.
				synchronized (this) {
					if (!ready) {
						try {
							this.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				
				// wait can also end by interrupt, by spurious wakeup or by the destroy notify, all
				// with ready false; the loop then waits again or ends.
				if (!ready) {
					continue;
				}
				
				// Cleared before the pass, so a wake that arrives during the pass earns one more
				// pass.
				ready = false;

				if (getActivity() == null) {
					continue;
				}
				
				boolean pending = hasDownloadsPending();
				boolean reading = refreshProgressState();
				DownloadManager downloads = DownloadManager.getInstance(getActivity());
				// Read before posting; it decides whether another pass is scheduled.
				int running = downloads.getActiveCount();
				if (!pending && !reading && downloads.getTasks().isEmpty()) {
					continue;
				}
				
				// hand the progress to the UI thread
				Message msg = new Message();
				Bundle b = new Bundle();
				// progressCache may still be null; applyProgress then skips the reading part.
				b.putString("progress", progressCache);
				msg.setData(b);

				uiHandler.sendMessage(msg);
				// While a download runs the worker passes again a second later; the pass after the
				// last one stops shows where it stopped.
				if (running > 0) {
					ready = true;
					try {
						// Sleeps outside the monitor, so notifying callers are not blocked;
						// destroyed is checked only when the loop comes round again.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	};

	@SuppressLint("HandlerLeak")
	Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message data) {
			// A message can arrive after detach or before onActivityCreated has set gridView.
			if (getActivity() == null || gridView == null) {
				return;
			}
			applyProgress(data.getData().getString("progress"));
		}
	};

	/**
	 * Read by ShelfAdapter on every bind.
	 */
	boolean editMode = false;

	public void toggleEditMode() {
		editMode = !editMode;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	this.gridView.setNumColumns(getResources().getInteger(R.integer.gridView_rows));
		adapter.notifyDataSetChanged();
    }

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsEvent event = new AnalyticsEvent();
		event.setPageName("BaseFragment");
		AnalyticsSession.onPageEnd(event);
	}
	
	@Override
	public void onDetach() {
		// Whichever of onDetach and onDestroy runs first ends the worker after its current pass;
		// the other repeats the same writes.
		synchronized (workerThread) {
			ready = false;
			destroyed = true;
			workerThread.notify();
		}
		super.onDetach();
	}

	@Override
	public void onDestroy() {
		synchronized (workerThread) {
			ready = false;
			destroyed = true;
			workerThread.notify();
		}
		super.onDestroy();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
