/*
 * Frameless dialog that shows one book group: its cover, rating, date and first-volume size, with
 * download, read, buy and share actions and a tab group handled by TabChangeListener. The group
 * arrives as a serialized argument, and onSaveInstanceState stores it again so onCreateView can
 * restore it after recreation. onActivityCreated fills the views before it wires the listeners,
 * and bindListeners then clicks the first tab. showChildFragment places tab pages in the
 * right-hand area. DownloadReceiver and ResultHandler find the dialog by HomeActivity.DIALOG_TAG
 * and call refreshDownloadButton and updateRating.
 */
package com.bridefen.android.pad.screen.home;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.down.DownloadButtons;
import com.bridefen.android.pad.down.DownloadTask;
import com.bridefen.android.pad.image.CoverLoader;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.widget.AlertBuilder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ContentDetailDialog extends DialogFragment{

	public static final String KEY_CONTENT = "content";
	public static final String KEY_INFO = "info";
	public static final String KEY_COMMENTS = "comments";
	public static final String KEY_REVIEW = "review";
	
	boolean rated= false;
	float price;
	int pageCount;
	BookGroup content;
	ContentItem firstVolume;
	/**
	 * Download status path that DownloadButtons returns for firstVolume; it is read again on every
	 * refreshDownloadButton call.
	 */
	String localPath;
	
	private ProgressDialog progressDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if(bundle!= null){
			// The arguments are expected to hold a group under KEY_CONTENT, as newInstance stores
			// it.
			content = (BookGroup) bundle.getSerializable(KEY_CONTENT);
			// A group with no volumes has no first volume, as bindContent checks later.
			if(content.getItems() != null && content.getItems().size() !=0){
				firstVolume = content.getItems().get(0);
			}
		}
		// Frameless style with the detail theme; setStyle has to run in onCreate, before the
		// dialog is created.
		setStyle(DialogFragment.STYLE_NO_FRAME,R.style.Theme_Dialog_Book_Detail);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		// After recreation the saved group replaces the one from the arguments, and firstVolume is
		// taken from it again.
		if (savedInstanceState != null) {
			content = (BookGroup) savedInstanceState.getSerializable(KEY_CONTENT);
			if(content.getItems() != null && content.getItems().size() !=0){
				firstVolume = content.getItems().get(0);
			}
		}
		rootView=inflater.inflate(R.layout.book_detail,container,false);
		Animation anim = AnimationUtils.loadAnimation(this.getActivity(), R.anim.book_detail);
		rootView.setAnimation(anim);
		
		coverImage = (ImageView)rootView.findViewById(R.id.cover_image);
		// The cover view gets the same size that bindContent later passes to CoverLoader.
		coverImage.getLayoutParams().width=ScreenSize.getCoverWidth();
		coverImage.getLayoutParams().height=ScreenSize.getCoverHeight();
		downloadButton=(Button)rootView.findViewById(R.id.download_button);
		readButton=(Button)rootView.findViewById(R.id.read_button);
		ratingBar = (RatingBar)rootView.findViewById(R.id.rating_bar);
		dateText=(TextView)rootView.findViewById(R.id.date_text);
		sizeText=(TextView)rootView.findViewById(R.id.size_text);
		radioGroup = (RadioGroup)rootView.findViewById(R.id.comments_text);
		shareImage=(ImageView)rootView.findViewById(R.id.favoutite_image);
		buyButton=(Button)rootView.findViewById(R.id.buy_button);
		if(!AppConfig.commentEnabled){
			radioGroup.setVisibility(View.GONE);
		}
		return rootView;
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(KEY_CONTENT, content);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindContent();
		bindListeners();
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams params= window.getAttributes();
		params.windowAnimations = R.style.DialogAnimation;
		// Touching outside or pressing back cancels the dialog, and that leads to onDismiss
		// resetting the tab marker.
		getDialog().setCanceledOnTouchOutside(true);
		getDialog().setCancelable(true);
		
	}
	

	private ImageView coverImage;
	private ImageView shareImage;
	private TextView dateText;
	 private TextView sizeText;
	 RatingBar ratingBar;
	private RadioGroup radioGroup;
	private Button readButton;
	 Button downloadButton;
	private Button buyButton;
	private View rootView;
	
	
	private void bindContent(){
		
		if(content!= null){
			CoverLoader coverLoader=new CoverLoader(getActivity(),MyApplication.appIcon);
			// The cover is loaded under the content id as a string, at cover size.
			coverLoader.loadImage(String.valueOf(content.getContentId()) , content.getCoverUrl(), coverImage,ScreenSize.getCoverWidth(),ScreenSize.getCoverHeight());
			
			
			ratingBar.setRating(content.getRating());
			FeedbackTask feedbackTask = new FeedbackTask(this);
			feedbackTask.execute();
			// Fixed pattern and locale, so the date looks the same whatever the device language
			// is.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
			dateText.setText(sdf.format(content.getDate()));
			
			if(content.getItems() != null && content.getItems().size() !=0){
				ContentItem contentItem = content.getItems().get(0);
				pageCount=contentItem.getPageCount();
				this.price = contentItem.getPrice();
				DecimalFormat decimalFormat=new DecimalFormat("#0.##");
				// Converts bytes to megabytes with at most two decimals and at least one integer
				// digit. For example, 5767168 bytes gives 5.5, 1048576 gives 1 and 512000 gives
				// 0.49. The size is cut to int before dividing.
				String size = decimalFormat.format(((contentItem.getSize().intValue() / 1024.0) / 1024.0));
				sizeText.setText(size+"Mb");
				// Reached only when a first volume exists, which refreshDownloadButton needs.
				refreshDownloadButton();
			}
		}
    }
	static ContentDetailDialog newInstance(BookGroup content) {
		ContentDetailDialog contentDetailDialog = new ContentDetailDialog();
		Bundle bundle = new Bundle();
		bundle.putSerializable(ContentDetailDialog.KEY_CONTENT, content);
		contentDetailDialog.setArguments(bundle);
		return contentDetailDialog;
	}
	/**
	 * Dismisses the spinner from showProgress if it is showing, then reads the first volume's
	 * download status and redraws the download button with that volume's price. It needs
	 * firstVolume, so it assumes the group has at least one volume. DownloadReceiver calls it on
	 * password and delete broadcasts.
	 */
	public void refreshDownloadButton(){
		if(progressDialog != null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
		localPath=DownloadButtons.getDownloadStatus(getActivity(), firstVolume);
		DownloadButtons.updateButton(downloadButton,firstVolume.getPrice().floatValue(),localPath);
	}
	/**
	 * The click handlers are built with this dialog at construction and attached in bindListeners.
	 */
	View.OnClickListener downloadClick = new DownloadClickListener(this);
	
	
	View.OnClickListener shareClick = new ShareClickListener(this);
	
	
	private void bindListeners(){
		radioGroup.setOnCheckedChangeListener(tabChangeListener);
	
	
		// Clicking the first tab selects it and fires tabChangeListener. That is why the
		// listener is registered before this call.
		radioGroup.getChildAt(0).performClick();
		
		shareImage.setOnClickListener(shareClick);
		downloadButton.setOnClickListener(downloadClick);
		readButton.setOnClickListener(new ReadClickListener(this));
		buyButton.setOnClickListener(buyClick);
	}
	View.OnClickListener buyClick = new BuyClickListener(this);
	
	RadioGroup.OnCheckedChangeListener tabChangeListener= new TabChangeListener(this);
	
	
	@Override 
	   public void onDestroyView() {
	       super.onDestroyView();
	   }
	@Override
		public void onDismiss(DialogInterface dialog) {
			// Closing the dialog resets the global tab marker to "store" when the dialog was what
			// was shown; a page opened over it (settings) keeps its own marker.
			if (HomeActivity.DIALOG_TAG.equals(HomeActivity.currentTab)) {
				HomeActivity.currentTab = HomeActivity.STORE_TAG;
			}
			super.onDismiss(dialog);
		}
	
	   /**
	    * Asks for a password before the given download task goes on. Confirm hands the task, the
	    * text field and the activity to InputConfirmListener; cancel goes to InputCancelListener.
	    */
	   public void showPasswordDialog(final Activity activity, final DownloadTask task) {
			LinearLayout layout = (LinearLayout) activity
					.getLayoutInflater()
					.inflate(R.layout.pswd_dialog, null);
			final EditText pswdText = (EditText) layout.findViewById(R.id.pswd_text);

			final AlertBuilder dialog = new AlertBuilder(activity);
			dialog.setTitle(R.string.input_pswd_title)
					.setIcon(R.drawable.ic_alertdialog).setView(layout)
					.setPositiveButton(R.string.confirm, new InputConfirmListener(this,task,pswdText,activity))
					.setNegativeButton(R.string.cancel, new InputCancelListener(this));
			Dialog passwordDialog = dialog.create();

			// Only the buttons close it; a touch outside does not.
			passwordDialog.setCanceledOnTouchOutside(false);
			
			passwordDialog.show();
		}
	
	
	public void showChildFragment(final Fragment fragment,String showType){
		// Only one child is shown at a time, in R.id.right_content of this dialog. The dialog's
		// views are in its own window, where the activity's fragment manager finds no container:
		// the child is added without one and its view is placed here by hand once it is made.
		if (child != null) {
			// The previous child is removed in its own transaction before the new one is added.
			getFragmentManager().beginTransaction().remove(child).commit();
		}
		// The fragment is added with showType as its tag and no container id, so the fragment
		// manager does not place its view.
		getFragmentManager().beginTransaction().setCustomAnimations(R.anim.popup_enter, R.anim.popup_exit,R.anim.popup_enter, R.anim.popup_exit).add(fragment,showType).commit();
		// Recorded before the post so the runnable can tell whether a newer child replaced this
		// one in the meantime.
		child = fragment;
		// commit only schedules the transaction on the main thread. Posting after it queues this
		// placement behind the transaction, so by then the fragment has usually made its view, and
		// the null check covers the case where it has not.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ViewGroup right = (ViewGroup) rootView.findViewById(R.id.right_content);
				// The area is cleared even when no view is added, so the previous child's view
				// does not stay there.
				right.removeAllViews();
				if (child == fragment && fragment.getView() != null) {
					right.addView(fragment.getView());
				}
			}
		});
	}

	private Fragment child;
	
    
	/**
	 * One spinner is built lazily and then reused; refreshDownloadButton dismisses it.
	 */
	final void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setTitle(R.string.loading);
			progressDialog.setMessage(getString(R.string.please_wait));
			progressDialog.setIndeterminate(false);
		}
		progressDialog.show();
	}
	
	/**
	 * Called by ResultHandler after a comment is accepted. It stores the server's score in the
	 * group and on the bar, marks the dialog as rated, then clicks the comment tab so the tab
	 * handling runs again.
	 */
	public void updateRating(float score){
		content.setRating(Float.valueOf(score));	
		ratingBar.setRating(score);
		rated=true;
		radioGroup.findViewById(R.id.text_comment).performClick();
	}
}
