/*
 * Runs an Android activity that shows a paged book. onCreate reads the launch extras to choose a
 * file mode or an asset mode, resolves the book path, checks whether the book is encrypted by
 * probing for encryption.xml, and hands a configured PageLoader to the ReaderController singleton.
 * Each page index owns a ScrollLayout in a horizontal MyViewPager; that ScrollLayout's child
 * AbsoluteLayouts are vertical screens, where screen 0 holds the page and screen i holds child
 * i-1. Every navigation path runs clearState first, which saves and clears the read ids and
 * records of the page being left, and then reloads the target page and its two neighbours with
 * loadPage. Hidden-type pages are stacked as PageContainer overlays in hiddenLayers, and paging
 * and vertical scrolling stay disabled while that stack is open.
 */
package com.bridefen.android.reader.mainfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.slidingmenu.lib.SlidingMenu;
import com.bridefen.android.ad.AdEngineService;
import com.bridefen.android.ad.AdManager;
import com.bridefen.android.advertise.AdProvider;
import com.bridefen.android.g.UserSession;
import com.bridefen.android.models.ReaderConfig;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.pad.R;
import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.AdRecord;
import com.bridefen.android.reader.a.PageBlock;
import com.bridefen.android.reader.a.PageButton;
import com.bridefen.android.reader.a.PageData;
import com.bridefen.android.reader.a.PageFrame;
import com.bridefen.android.reader.a.PageLink;
import com.bridefen.android.reader.a.PageRecord;
import com.bridefen.android.reader.a.PageShape;
import com.bridefen.android.reader.a.PageSlider;
import com.bridefen.android.reader.a.PageSound;
import com.bridefen.android.reader.a.PageText;
import com.bridefen.android.reader.a.PageVideo;
import com.bridefen.android.reader.a.PageWidget;
import com.bridefen.android.reader.a.RecordBatch;
import com.bridefen.android.reader.config.AppPaths;
import com.bridefen.android.reader.common.AppEnvironment;
import com.bridefen.android.reader.common.StackItem;
import com.bridefen.android.reader.common.b.ExtraLayer;
import com.bridefen.android.reader.e.ReportManager;
import com.bridefen.android.reader.layout.BlockRenderer;
import com.bridefen.android.reader.layout.ButtonRenderer;
import com.bridefen.android.reader.layout.ButtonUtil;
import com.bridefen.android.reader.layout.ExtraRenderer;
import com.bridefen.android.reader.layout.FrameRenderer;
import com.bridefen.android.reader.layout.HomeLayoutRenderer;
import com.bridefen.android.reader.layout.LinkRenderer;
import com.bridefen.android.reader.layout.LoadingDialog;
import com.bridefen.android.reader.layout.PageClearer;
import com.bridefen.android.reader.layout.PageContainer;
import com.bridefen.android.reader.layout.PageEffectRenderer;
import com.bridefen.android.reader.layout.PageLoader;
import com.bridefen.android.reader.layout.ScrollMenuController;
import com.bridefen.android.reader.layout.ShapeRenderer;
import com.bridefen.android.reader.layout.SliderRenderer;
import com.bridefen.android.reader.layout.SlipButtonRenderer;
import com.bridefen.android.reader.layout.SoundRenderer;
import com.bridefen.android.reader.layout.TextBlockRenderer;
import com.bridefen.android.reader.layout.VideoRenderer;
import com.bridefen.android.reader.layout.ViewItem;
import com.bridefen.android.reader.layout.WidgetRenderer;
import com.bridefen.android.reader.util.BackgroundImageLoader;
import com.bridefen.android.reader.util.FrameSizer;
import com.bridefen.android.reader.util.ImageLoader;
import com.bridefen.android.reader.util.OnlineTurnController;
import com.bridefen.android.reader.util.ReadRecorder;
import com.bridefen.android.reader.util.ReaderState;
import com.bridefen.android.reader.util.TempFileCleaner;
import com.bridefen.android.reader.util.TurnListener;
import com.bridefen.android.reader.view.AbsoluteLayout;
import com.bridefen.android.reader.view.ImageView;
import com.bridefen.android.reader.view.MyViewPager;
import com.bridefen.android.reader.view.ScrollLayout;
import com.bridefen.android.reader.view.textview.TextViewHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Reader extends Activity implements GestureDetector.OnGestureListener,
		View.OnTouchListener, AdProvider {

	/**
	 * Taken from the "uid" extra; it is static, so the value stays shared across instances in the
	 * same process.
	 */
	public static String uid;
	public static UserInfo user; //user information
	/**
	 * Taken from the "rootPath" extra. The values "singlebook" and "singlenews" select special
	 * path and mode handling in onCreate.
	 */
	public static String rootPath = null;
	public static String channelCode = null;

	static String TAG = "Reader";
	/**
	 * Fully qualified class name of the activity goBack returns to. onCreate reads it from the
	 * extras only while it is null, and goBack clears it again.
	 */
	public static String from = null;
	/**
	 * Screen layout inside currentScroll that is currently shown; hidden-page containers are
	 * attached to it.
	 */
	public static AbsoluteLayout currentLayout;

	/**
	 * Index into the page table names, and also the current ViewPager item.
	 */
	protected int currentIndex = 0;
	public static String bookName;

	public String key; 
	/**
	 * Page count from the controller. An index equal to pageTotal stands for the home layout that
	 * loadPage builds.
	 */
	protected int pageTotal = 0;

	/**
	 * Static and separate from currentIndex. exit resets it to 0, and preloadCurrent and
	 * refreshAll key off it rather than currentIndex.
	 */
	protected static int pageIndex;
	public static int pageCount;
	/**
	 * Stack of PageContainer overlays for open hidden pages, with the newest at the end. Its size
	 * is reported to ReaderState as the layer depth.
	 */
	public List hiddenLayers;
	/**
	 * Name of the page under the hidden stack. It is restored when the stack closes, either
	 * through switchPageByName or through goBackPage.
	 */
	protected String hiddenPageName;

	public GestureDetector gestureDetector;
	public MyViewPager viewPager;	
	protected ArrayList scrollLayouts;

	protected ServiceConnection serviceConnection;
	protected ScrollMenuController scrollMenu;
	public static AdManager adManager = null;

	public String bookPath;
	public ReaderConfig config;

	public PageLoader pageLoader;
	public ScrollLayout currentScroll;
	public PageData currentPageData;
	public PageData lastPageData;

	protected long pageStartTime;
	protected long pageEndTime;
	/**
	 * Source ids of the frames, texts and blocks rendered since pageStartTime. clearState flushes
	 * them to ReadRecorder and then empties the list.
	 */
	protected List readIds;
	public String contentId;

	public String pageToken = "";

	/**
	 * Set by switchPageByName when it redirects to a child screen's parent page; it drops back to
	 * false when that parent already sits at the current index.
	 */
	protected boolean jumping = false;
	public long adStartTime;   //广告页面开始时间
	public AdRecord pendingRecord;  //广告记录项
	/**
	 * PageRecord entries; onResume overwrites every value in each record's map with the resume
	 * time. clearRecords empties the list only when an ad manager exists.
	 */
	public List records;   
	public RecordBatch recordsA;
	public RecordBatch recordsB;

	public OnlineTurnController onlineTurnController;
	/**
	 * slipList and normalList each keep at most the last renderer for a button with an action,
	 * because every add is preceded by a clear.
	 */
	protected List slipList = null;
	protected List normalList = null;
	public SlidingMenu slidingMenu;
	/**
	 * Defaults that are replaced by the comma-separated "shareTypes" extra, for example "1,3"
	 * becomes {"1","3"}.
	 */
	public static String[] shareTypes = { "4", "2" };


	/**
	 * Creates the per-instance collections, the gesture detector and the service connection.
	 * onCreate must call it before binding the ad service and before any page rendering, because
	 * those steps use these fields.
	 */
	public void init() {
		Log.v(TAG, "start.......");
		currentPageData = new PageData();
		gestureDetector = new GestureDetector(this);
		readIds = new ArrayList();
		records = new ArrayList();
		recordsA = new RecordBatch();
		recordsB = new RecordBatch();
		serviceConnection = new ReaderServiceConnection(this);
		hiddenLayers = new ArrayList();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.v(TAG, "onCreate...");
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The crash handler is installed before any reader setup, so failures during
		// initialisation are also handled.
		Thread.setDefaultUncaughtExceptionHandler(com.bridefen.android.pad.screen.CrashHandler.install(this));
		int encrypted = 0; 
		int type;  
		ReaderSettings.init(this);
		//Get passed parameters
		Bundle extras = getIntent().getExtras();
		// Chooses later whether an OnlineTurnController drives the pages or setupPager builds the
		// pager.
		boolean online = false;
		Log.e(TAG,"Reader Initialization ...");
		if (extras != null) {
			// from is taken from the extras only when no earlier instance left a value in the
			// static field.
			if (from == null) {
				from = extras.getString("FROM");
			}
			key = extras.getString("key");
			rootPath = extras.getString("rootPath");
			bookName = extras.getString("NAME");
			channelCode = extras.getString("channel_code");
			online = extras.getBoolean("online");
			// Mode resolution order: a book name gives mode 1, but a "singlenews" root or a
			// non-empty channel code forces mode 0. For example, NAME="x" with channel_code="c"
			// ends in mode 0. With no extras at all, the mode is 0.
			if (bookName != null) {
				ReaderSettings.mode = 1;
			}
			if (rootPath != null && rootPath.equalsIgnoreCase("singlenews")) {
				ReaderSettings.mode = 0;
			}
			if (!TextUtils.isEmpty(channelCode)) {
				ReaderSettings.mode = 0;
			}
			String shareTypesInfo = extras.getString("shareTypes");
			if(shareTypesInfo != null){
				shareTypes = shareTypesInfo.split(",");
			}
			contentId = extras.getString("CONTENTID");
			currentIndex = extras.getInt("next");
			uid = extras.getString("uid");
			user = (UserInfo) extras.getSerializable("user");
			//测试模式下接收配置信息
			if(extras.getBoolean("isReadTest")){
				ReaderSettings.applyOption(extras.getString("readerOption"));
			}
		} else {
			ReaderSettings.mode = 0;
		}
		//Create the instance of ReaderController, bind current instance
		ReaderController controller = ReaderController.getInstance();
		controller.attach(this);
		//初始化变量
		init();
		// The ad service is bound only when ads are enabled, and onDestroy unbinds under the same
		// condition. Otherwise the static manager is nulled, so getAdManager returns null.
		if (ReaderSettings.adEnabled) {
			Log.v(TAG, "guang gao qi dong ...");
			bindService(new Intent(this, AdEngineService.class),
					serviceConnection, Context.BIND_AUTO_CREATE);
		} else {
			adManager = null;
		}

		// bookPath is still unset at this point, so only the shared temp directory is removed
		// here.
		clearTempFiles();

		if (ReaderSettings.reportEnabled) {
			String reportPath;
			// A non-empty root gives rootPath + dirName. Otherwise the path is external storage +
			// "/bridefen/" + the last package segment + dirName. For example, package "a.b.reader"
			// gives "reader"; a package name without a dot is used whole.
			if (rootPath != null && !"".equals(rootPath)) {
				reportPath = rootPath + ReaderSettings.dirName;
			} else {
				String appName = getPackageName();
				if (appName.indexOf(".") > 0) {
					appName = appName.substring(appName.lastIndexOf(".") + 1);
				}
				reportPath = Environment.getExternalStorageDirectory()
						+ "/bridefen/" + appName + File.separator
						+ ReaderSettings.dirName;
			}
			
			ReportManager.getInstance().setReportPath(
					reportPath);
			ReportManager.getInstance().start();
			ReportManager.getInstance().setVersion(
					getString(R.string.Version_Num_Client));
		}
		// The layout with the menu is used only when menus are enabled and there is no channel
		// code; setupPager attaches the scroll menu under the same condition.
		if(ReaderSettings.menuEnabled && channelCode == null){
			controller.setMainView(getLayoutInflater().inflate(
					R.layout.main_viewpage_layout, null));
		}else{
			controller.setMainView(getLayoutInflater().inflate(
					R.layout.main_viewpage_layout_no_menu, null));
		}
		type = ReaderSettings.mode;

		// A "singlebook" root reads from ReaderSettings.defaultPath in mode 1 or from the
		// "default/" asset folder otherwise. A root plus a book name gives AppPaths.dirPrefix +
		// bookName + "/". Anything else is resolved by the controller. prepare is called only in
		// the first and last cases.
		if (rootPath != null && rootPath != "" && rootPath.equalsIgnoreCase("singlebook")) {
			if(type == 1){
				bookPath = ReaderSettings.defaultPath;
			}else{
				bookPath = "default/";
			}
			controller.prepare();
		} else if(rootPath != null && bookName != null){
			AppPaths.setRoot(rootPath);
			bookPath = AppPaths.dirPrefix + bookName + "/";
		}else {
			bookPath = controller.resolveBookPath(this);
			controller.prepare();
		}
		// Adds the book name as a subfolder of the cache path. With a null bookName, Java string
		// concatenation appends "null/".
		AppPaths.cacheDir = AppPaths.cacheDir + bookName + "/";

		// Mode 1 books are files on disk, so a File check is used. Other modes read from assets,
		// where a successful open means the file exists and an IOException leaves encrypted at 0.
		if (type == 1) {
			File file = new File(bookPath + "encryption.xml");
			if (file.exists()) {
				encrypted = 1;
			}
		} else {
			AssetManager am = getAssets();
			InputStream stream = null;
			try {
				stream = am.open(bookPath + "encryption.xml");
				encrypted = 1;
			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				if(stream != null){
					try {
						stream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		// load data and set page view.
		if (pageLoader == null) {
			pageLoader = new PageLoader();
		}
		// 设置化变量(书名, 配置信息,加密信息)
		pageLoader.setBookName(bookName);
		pageLoader.setKey(key);
		pageLoader.setEncrypted(encrypted);
		pageLoader.setType(type);
		pageLoader.setConfig(config);

		//init data
		if (!controller.initReader(this, bookPath, pageLoader)) {
			Log.d(TAG, "Init Reader return false");
		} else {
			// 如果是网络书籍, 将自动翻页工具绑定
			if (online) {
				onlineTurnController = new OnlineTurnController(this,
						new TurnListener(this));
			} else {
				setupPager();
			}
		}

	}

	/**
	 * 设置自定义Viewpager
	 */
	public void setupPager() {
		// Builds the pager for a local book. The order of steps matters: currentIndex is clamped,
		// setupCurrent fills the current and neighbouring layouts, and only then is the content
		// view attached.
		ReaderController controller = ReaderController.getInstance();

		viewPager = controller.getViewPager();

		viewPager.setOnPageChangeListener(new PageChangeListener(this));

		pageTotal = controller.getPageCount();

		// Clamps the "next" extra to the last page; for example, 15 with 10 pages becomes 9.
		if (currentIndex >= pageTotal) {
			currentIndex = pageTotal - 1;
		}

		// The first page is read here, but setupCurrent replaces currentPageData with the page at
		// currentIndex.
		currentPageData = pageLoader.getPage(this, controller.getBook()
				.getPageTable().getNames().get(0));

		scrollLayouts = controller.getScrollLayouts();

		setupCurrent();

		setContentView(controller.getContentView());

		// The post-layout task runs on the content view's queue, after it has been attached.
		if (ReaderSettings.postLayoutEnabled) {
			controller.getContentView().post(new PostLayoutTask(this));
		}

		if (currentPageData.getFrame() != null) {
			AppEnvironment.getInstance().setCurrentPath(
					currentPageData.getFrame().getPath());
		}

		gestureDetector.setIsLongpressEnabled(true);

		// Double-tap handling and the scroll menu follow the same menu condition as the layout
		// choice in onCreate.
		if (ReaderSettings.menuEnabled && channelCode == null) {
			// add scrollMenu
			gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
			scrollMenu = new ScrollMenuController(this, pageLoader);
		}
	}

	/**
	 * Renders every element of a page into widgetLayout, in this order: texts, blocks, widgets,
	 * buttons, links, frames, sounds, videos, sliders, shapes, then the bottom extra. It does
	 * nothing unless parent's name matches the current page, ignoring case, so calls for
	 * neighbouring pages render nothing here.
	 */
	protected void updatePage(PageData parent, AbsoluteLayout widgetLayout) {

		Log.d("PaperReader", "updatePage parent :" + parent.getName());

		if (currentPageData == null)
			return;
		if (widgetLayout == null)
			return;
		if (parent.getName() == null)
			return;
		if (!parent.getName().equalsIgnoreCase(currentPageData.getName()))
			return;
		// Reading time for the page counts from the moment it is rendered.
		pageStartTime = System.currentTimeMillis();
		// A single ActionHandler, named after the page, is shared by every renderer of this page.
		ActionHandler action = new ActionHandler();
		action.setName(parent.getName());

		if (parent.getFrame() != null) {
			if (parent.getFrame().getSource() != null) {
				readIds.add(parent.getFrame().getSource().getId());
			}
		}
		if (parent.getTexts() != null && parent.getTexts().size() > 0) {
			List list = parent.getTexts();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				PageText pageText = (PageText) iterator.next();
				if (pageText.getSource() != null) {
					readIds.add(pageText.getSource().getId());
				}
				TextBlockRenderer renderer = new TextBlockRenderer(pageText);

				// Text blocks use the layer-aware overload when the host layout carries a layer.
				if (widgetLayout.getLayer() == null) {
					renderer.apply(this, widgetLayout, pageLoader, action);
				} else {
					renderer.apply(this, widgetLayout, pageLoader, action,
							widgetLayout.getLayer());
				}
			}
		}

		if (parent.getBlocks() != null && parent.getBlocks().size() > 0) {
			List list = parent.getBlocks();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				PageBlock pageBlock = (PageBlock) iterator.next();
				if (pageBlock.getSource() != null) {
					readIds.add(pageBlock.getSource().getId());
				}
				BlockRenderer renderer = new BlockRenderer(pageBlock);
				renderer.apply(this, widgetLayout, pageLoader, action);
			}
		}

		if (parent != null && parent.getWidgets().size() > 0) {
			List list = parent.getWidgets();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				PageWidget widget = (PageWidget) iterator.next();
				WidgetRenderer renderer = new WidgetRenderer(widget);
				renderer.apply(this, widgetLayout, pageLoader, action);
			}
		}

		if (parent.getButtons() != null && parent.getButtons().size() > 0) {
			List list = parent.getButtons();

			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				PageButton pageButton = (PageButton) iterator.next();
				// Buttons without an image are skipped entirely and are not recorded.
				if (pageButton.getImage() == null) {
					continue;
				}
				// Three cases: isSlip buttons get a slip renderer with setSlip(true), buttons of
				// type "slip" get one without it, and all others get a plain ButtonRenderer. Only
				// buttons with an action are kept for the button records.
				if (ButtonUtil.isSlip(pageButton)) {
					SlipButtonRenderer renderer = new SlipButtonRenderer(
							pageButton);
					renderer.setSlip(true);
					renderer.apply(this, widgetLayout, pageLoader, action);
					// 针对滑动窗的特殊处理, 两页滑动窗不考虑同一时间存在. 所以滑动窗只存一个记录.
					if (pageButton.getAction() != null) {
						if (slipList != null) {
							slipList.clear();
							slipList.add(renderer);
						} else {
							slipList = new ArrayList();
							slipList.add(renderer);
						}
					}
				} else if ("slip".equals(pageButton.getType())) {
					SlipButtonRenderer renderer = new SlipButtonRenderer(
							pageButton);
					renderer.apply(this, widgetLayout, pageLoader, action);
					if (pageButton.getAction() != null) {
						if (slipList != null) {
							slipList.clear();
							slipList.add(renderer);
						} else {
							slipList = new ArrayList();
							slipList.add(renderer);
						}
					}
				} else {
					ButtonRenderer renderer = new ButtonRenderer(pageButton);
					renderer.apply(this, widgetLayout, pageLoader, action);
					// As with slip buttons, only the last normal button with an action stays in
					// normalList.
					if (pageButton.getAction() != null) {
						if (normalList != null) {
							normalList.clear();
							normalList.add(renderer);
						} else {
							normalList = new ArrayList();
							normalList.add(renderer);
						}
					}
				}
			}
		}
		if (parent.getLinks() != null && parent.getLinks().size() > 0) {
			List list = parent.getLinks();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				PageLink link = (PageLink) iterator.next();
				LinkRenderer renderer = new LinkRenderer(link);
				renderer.apply(this, widgetLayout, pageLoader, action);
			}
		}
		if (parent.getFrames() != null && parent.getFrames().size() > 0) {
			List list = parent.getFrames();
			FrameSizer sizer = new FrameSizer();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				PageFrame frame = (PageFrame) iterator.next();
				// A frame is rendered only when FrameSizer returns a non-zero value, and that
				// value is passed on to the renderer.
				int pinned = sizer.measure(frame);
				if (pinned != 0)
					new FrameRenderer(frame, pinned).apply(this, widgetLayout,
							pageLoader, action);
			}
		}
		if (parent.getSounds() != null && parent.getSounds().size() > 0) {
			List list = parent.getSounds();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				PageSound sound = (PageSound) iterator.next();
				SoundRenderer renderer = new SoundRenderer(sound);
				renderer.apply(this, widgetLayout, pageLoader, action);
			}
		}
		if (parent.getVideos() != null && parent.getVideos().size() > 0) {
			List list = parent.getVideos();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				PageVideo video = (PageVideo) iterator.next();
				VideoRenderer renderer = new VideoRenderer(video);
				renderer.apply(this, widgetLayout, pageLoader, action);
			}
		}
		if (parent.getSliders() != null && parent.getSliders().size() > 0) {
			List list = parent.getSliders();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				PageSlider slider = (PageSlider) iterator.next();
				SliderRenderer renderer = new SliderRenderer(slider);
				renderer.apply(this, widgetLayout, pageLoader, action);
			}
		}
		if (parent.getShapes() != null && parent.getShapes().size() > 0) {
			List list = parent.getShapes();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				PageShape shape = (PageShape) iterator.next();
				ShapeRenderer renderer = new ShapeRenderer(shape);
				renderer.apply(this, widgetLayout, pageLoader, action);
			}
		}
		// The bottom-menu extra is drawn last, after all page elements.
		if (ReaderSettings.bottomMenuEnabled) {
			ExtraRenderer extraRenderer = new ExtraRenderer();
			extraRenderer.apply(this, widgetLayout, pageLoader);
		}
		return;
	}

	/**
	 * 获取页面布局
	 * @param pageData
	 * @param secondaryScroll
	 * @param layoutViews
	 * @return
	 */
	public AbsoluteLayout getPageLayout(PageData pageData,
			ScrollLayout secondaryScroll, AbsoluteLayout layoutViews) {
		// Sets up a page's screen layout and reports the layer depth. A normal page closes any
		// hidden stack and reports depth 0. A hidden page reports size+1 because its own container
		// is not yet in the stack; for example, two open layers plus a new hidden page report 3.
		if (pageData != null) {
			Log.d("PaperReader", "updatePage getPageLayout :" + pageData.getName());
			if(!pageData.getType().equalsIgnoreCase(PageData.HIDDEN)){
				hiddenLayers.clear();
				hiddenPageName = null;
				ReaderState.getInstance().updateState(currentIndex,
						secondaryScroll.getCurrentScreen(), hiddenLayers.size());
			}else{
				ReaderState.getInstance().updateState(currentIndex,
						secondaryScroll.getCurrentScreen(), hiddenLayers.size()+1);
			}
			// Online pages that are not fixed are only reported to the turn controller, with index
			// -1 for hidden pages, and are not rendered here; loadPage shows their cached image.
			if(onlineTurnController != null && !pageData.isFixed()){
				if(pageData.getType().equalsIgnoreCase(PageData.HIDDEN)){
					onlineTurnController.updateTurn(-1, secondaryScroll.getCurrentScreen(), pageData.getPath());
					onlineTurnController.showReload();
				}else{
					onlineTurnController.updateTurn(currentIndex,
							secondaryScroll.getCurrentScreen(), pageData.getPath());
					onlineTurnController.showProgress();
				}
				return layoutViews;
			}
			// When the environment is not busy, the first child, which is the effect or image view
			// placed by loadPage, is replaced by a fresh page-effect render. A successful render
			// sets the top stack item's count to 1.
			if(!AppEnvironment.getInstance().isBusy() && layoutViews.getChildCount() > 0){
				layoutViews.removeViewAt(0);
				ActionHandler action = new ActionHandler();
				action.setName(pageData.getName());
				if(pageData.getFrame() != null){
					PageEffectRenderer renderer = new PageEffectRenderer(pageData.getFrame());
					if(renderer.apply(this, layoutViews, pageLoader, action)){
						if(!AppEnvironment.getInstance().getStack().isEmpty()){
							((StackItem)AppEnvironment.getInstance().getStack().lastElement()).setCount(1);
						}
					}
				}
			}
			// Paging and scrolling are re-enabled because opening a hidden page turns them off.
			viewPager.setPagingEnabled(true);
			secondaryScroll.setScrollEnabled(true);
			layoutViews.setOnTouchListener(this);
			if(pageData.getExtra() != null){
				ExtraLayer extraLayer = new ExtraLayer();
				extraLayer.setIndex(currentIndex);
				extraLayer.setScreen(secondaryScroll.getCurrentScreen());
				// The extra layer gets the same depth rule as the ReaderState update above.
				if(pageData.getType().equalsIgnoreCase(PageData.HIDDEN)){
					extraLayer.apply(this, pageLoader, pageData.getExtra(), layoutViews, hiddenLayers.size()+1);
				}else{
					extraLayer.apply(this, pageLoader, pageData.getExtra(), layoutViews, hiddenLayers.size());
				}
			}
			updatePage(pageData,layoutViews);
			return layoutViews;
		}
		return layoutViews;
	}

	/**
	 * Prepares the layout for a page index and returns it, or returns null for an index outside
	 * 0..pageTotal-1 or beyond the scroll list. The home index is therefore rejected here.
	 */
	public AbsoluteLayout selectPage(int page) {
		if (page < 0 || page > pageTotal - 1) {
			return null;
		}
		hiddenLayers.clear();
		ScrollLayout secondaryScroll;
		AbsoluteLayout layoutView;
		PageData parent;
		if (scrollLayouts != null && page >= scrollLayouts.size()) {
			return null;
		}
		secondaryScroll = (ScrollLayout) scrollLayouts.get(page);
		layoutView = (AbsoluteLayout) secondaryScroll.getChildAt(0);
		// A layout with more than one child is treated as already built: only the scroll screens
		// are ensured, with no re-render and no report.
		if (layoutView.getChildCount() > 1) {
			String pageId = pageLoader.getPageTable().getNames().get(page);
			parent = pageLoader.getPage(this, pageId);
			if (parent != null)
				addScrollViews(parent);
		} else {
			if (page != pageTotal) {
				String pageId = pageLoader.getPageTable().getNames()
						.get(page);
				parent = pageLoader.getPage(this, pageId);
				// If the page cannot be loaded, the bare layout is returned without a report.
				if (parent == null) {
					return layoutView;
				}
				addScrollViews(parent);
				getPageLayout(parent, secondaryScroll, layoutView);
			} else {
				parent = null;
			}
			// The report uses currentIndex, not page; setupCurrent passes currentIndex as page, so
			// the two match there.
			ReportManager.getInstance().recordPage(currentIndex, parent);
			layoutView.setFocusable(true);
			layoutView.setLongClickable(true);
			gestureDetector.setIsLongpressEnabled(true);
		}
		return layoutView;
	}

	/**
	 * Order matters: the current page's read ids and records are saved before they are cleared and
	 * the state is reset, and goBack runs last because it finishes the activity.
	 */
	public void exit() {
		if(onlineTurnController != null){
			onlineTurnController.disconnect();
		}
		ImageLoader.getInstance().executor.shutdown();
		pageEndTime = System.currentTimeMillis();
		ReadRecorder.getInstance().saveReadIds(readIds, pageStartTime,
				pageEndTime, currentPageData.getName(), Reader.this);
		saveRecords();
		clearRecords();
		clearTempFiles();
		ReaderState.getInstance().clear();
		ReaderState.getInstance().stopAll();
		pageIndex = 0;
		AppEnvironment.getInstance().clearPageName();
		goBack();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back first closes an open scroll menu and otherwise exits; in both cases the key counts
		// as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(scrollMenu != null && scrollMenu.menu != null && scrollMenu.menu.isShowing()){
				scrollMenu.menu.close();
			}else{
				exit();
			}
			result = true;
		} else {
			result = super.onKeyUp(keyCode, event);
		}
		return result;
	}

	// when setting background set, use here, dispatch it to other classes.
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Results other than RESULT_OK are ignored. Request 2 shows the cached background for the
		// current page, and request 3 loads a background from the returned data. Either failure
		// shows a toast.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 2:
				if(!BackgroundImageLoader.showCachedBackground(currentPageData.getName())){
					Toast.makeText(Reader.this, getString(R.string.change_fail), Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				if (!BackgroundImageLoader.showBackgroundFromUri(this, data,
						currentPageData.getName())) {
					Toast.makeText(Reader.this, getString(R.string.change_fail), Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}

	/**
	 * 触碰的时候通过判断手势判断距离，判断是否触发手势
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean result = false;
		// Forwards layout touches to the gesture detector. A NullPointerException thrown inside it
		// is caught, and the touch is then reported as not handled.
		if(gestureDetector != null && event != null){
				try{
					result = gestureDetector.onTouchEvent(event);
				}catch(NullPointerException e){
					
				}
			}
		return result;
	}


	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true from onDown makes the layout's touch listener consume the down event, so
		// the rest of the gesture, including flings, reaches the detector.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// 手势滑动
		boolean result = false;
		// Swipes work only when sliding is enabled and the API level is at least Honeycomb. The
		// dominant axis decides: a horizontal swipe changes the page, a vertical one changes the
		// screen. For example, x moving from 300 to 100 with dy 20 gives dx = -200, which moves to
		// the next page if one exists.
		if (ReaderSettings.slideEnabled
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
				if (e2.getX() - e1.getX() > 0 && currentIndex > 0) {
					switchPage(currentIndex - 1);
				} else if (e2.getX() - e1.getX() < 0
						&& currentIndex + 1 < pageTotal) {
					switchPage(currentIndex + 1);
				}
			} else {
				// Swiping down moves to the previous screen and swiping up to the next one, within
				// the scroll's child count.
				if (e2.getY() - e1.getY() > 0
						&& currentScroll.getCurrentScreen() > 0) {
					currentScroll.setCurrentScreen(currentScroll
							.getCurrentScreen() - 1);
					currentScroll.refreshScreen();
				} else if (e2.getY() - e1.getY() < 0
						&& currentScroll.getCurrentScreen() + 1 < currentScroll
						.getChildCount()) {
					currentScroll.setCurrentScreen(currentScroll
							.getCurrentScreen() + 1);
					currentScroll.refreshScreen();
				}
			}
			// Once sliding is enabled, the fling is reported as handled even if no page or screen
			// changed.
			result = true;
		}
		return result;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {

		return false;
	}

	/**
	 * Returns null when the asset cannot be opened as a file descriptor; the IOException is only
	 * printed.
	 */
	public AssetFileDescriptor openAsset(String name) {
		AssetManager assets = getAssets();
		AssetFileDescriptor fd = null;
		try {
			fd = assets.openFd(name);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return fd;
	}

	/**
	 * Does nothing when the index is already current. clearState runs before currentIndex changes,
	 * so read data is saved under the page being left. Then the target page and each existing
	 * neighbour are loaded; for example, index 0 loads pages 0 and 1.
	 */
	public void switchPage(int index) {
		if (currentIndex == index) {
			return;
		}
		clearState();
		currentIndex = index;
		viewPager.setCurrentItem(currentIndex);
		loadPage(index);
		if (index < pageTotal - 1) {
			loadPage(index + 1);
		}
		if (index > 0) {
			loadPage(index - 1);
		}
	}

	// according to the page name find the index
	public void switchPageByName(String pageName) {
		// Navigates to a page by name, handling three cases: closing the hidden stack, opening a
		// hidden page, and jumping to a table page or to a child screen of one. It does nothing if
		// the target is missing or is already current, ignoring case.
		int screen = 0;
		PageData targetPage = pageLoader.getPage(this, pageName);

		if (targetPage != null && !currentPageData.getName().equalsIgnoreCase(targetPage.getName())) {

			// Naming the page under the hidden stack closes the stack: every container is removed,
			// that page becomes current, and the method returns without clearState.
			if (!TextUtils.isEmpty(hiddenPageName)
					&& hiddenPageName.equalsIgnoreCase(pageName)) {
				viewPager.setPagingEnabled(true);
				currentScroll.setScrollEnabled(true);
				currentPageData = pageLoader.getPage(this, hiddenPageName);
				Iterator iter = hiddenLayers.iterator();
				while(iter.hasNext()){
					PageContainer pageContainer = (PageContainer)iter.next();
					pageContainer.removeLayout();
				}
				hiddenLayers.clear();
				hiddenPageName = null;
				if(LoadingDialog.dialog != null && LoadingDialog.dialog.isShowing()){
					LoadingDialog.dialog.dismiss();
				}
				return;
			}

			// Linear search of the page table. A name that is not in the table, such as a child or
			// hidden page, leaves currentIndex unchanged.
			for (int m = 0; m < pageLoader.getPageTable().getNames().size(); m++) {
				String thisPageName = pageLoader.getPageTable().getNames().get(
						m);
				if (thisPageName.equalsIgnoreCase(pageName)) {
					currentIndex = m;
					break;
				}
			}
			// currentPageData still holds the old page here, so clearState saves under the old
			// page's name and resets the old scroll.
			clearState();

			if (pageLoader.getPage(this, pageName) != null) {

				currentPageData = pageLoader.getPage(this, pageName);
				if(currentPageData.getFrame() != null){
					AppEnvironment.getInstance().setCurrentPath(pageLoader.getPage(this, pageName).getFrame().getPath());
				}else{
					AppEnvironment.getInstance().setCurrentPath("");
				}
				// If the hidden page is already in the stack, it and everything above it are
				// removed and then it is re-added on top. For example, with [A,B,C] and B
				// reopened: i=1 and count=3, so two removals at index 1 leave [A], and the add
				// gives [A,B]. With an empty stack, the page that clearState stored in
				// lastPageData becomes the page to return to.
				if (PageData.HIDDEN.equalsIgnoreCase(currentPageData
						.getType())) {
					//If hiddenLayers has values, it is has invisible page opened
					if(hiddenLayers.size() > 0 ){
						int size = hiddenLayers.size();
						for(int i= 0; i< size; i++){
							PageContainer pageContainer = (PageContainer)hiddenLayers.get(i);
							if(pageContainer.getPageName().equalsIgnoreCase(pageName)){
								//Find the index you open the page
								int index = hiddenLayers.lastIndexOf(pageContainer);
								int count = hiddenLayers.size();
								//Remove the opened page and all pages above it from the stack
								for(int j = index + 1; j<= count; j++){
									PageContainer pageContainerClosed = (PageContainer)hiddenLayers.remove(i);
									pageContainerClosed.removeLayout();
								}
								break;
							}
						}
					}else{
						hiddenPageName = lastPageData.getName();
					}
					PageContainer pageContainer = new PageContainer(this,
							currentLayout, pageLoader, currentPageData);
					hiddenLayers.add(pageContainer);
					// 隐藏页面中无法启动二, 三级屏
					viewPager.setPagingEnabled(false);
					currentScroll.setScrollEnabled(false);
					return;
				}

				// For a normal target, every screen of its scroll is emptied, and currentLayout
				// becomes the screen the scroll is currently on.
				currentScroll = (ScrollLayout) scrollLayouts.get(currentIndex);

				for (int i = 0; i < currentScroll.getChildCount(); i++) {
					AbsoluteLayout layout = (AbsoluteLayout) currentScroll
							.getChildAt(i);
					layout.removeAllViews();
					if (currentScroll.getCurrentScreen() == i) {
						currentLayout = layout;
					}
				}
				clearScroll(currentIndex - 1);
				clearScroll(currentIndex + 1);
				// A positive start index means the target is a child screen. The parent's page
				// index and scroll are used, child screens are added, and the requested screen is
				// rendered with its neighbours. For example, start index 2 shows screen 2 and
				// preloads screens 1 and 3.
				if (currentPageData.getStartIndex() > 0) {
					screen = currentPageData.getStartIndex();
					int previousIndex = currentIndex;
					jumping = true;
					for (int m = 0; m < pageLoader.getPageTable().getNames()
							.size(); m++) {
						String thisPageName = pageLoader.getPageTable()
								.getNames().get(m);
						if (thisPageName.equalsIgnoreCase(currentPageData.getParent().getName())) {
							previousIndex = currentIndex;
							currentIndex = m;
							if (previousIndex == currentIndex) {
								jumping = false;
							}
							break;
						}
					}
					currentScroll = (ScrollLayout) scrollLayouts
							.get(currentIndex);
					if (currentPageData.getParent() != null)
						addScrollViews(currentPageData.getParent());
					// use the view which screen you want cover other screens.
					currentLayout = (AbsoluteLayout) currentScroll
							.getChildAt(screen);
					clearScroll(currentIndex);
					refreshPage(screen);
					updateChildPage(screen);
					updateLayoutAt(screen - 1);
					updateLayoutAt(screen + 1);
				} else {
					loadPage(currentIndex);
					addScrollViews(currentPageData);
				}

				loadPage(currentIndex + 1);
				loadPage(currentIndex - 1);

				// For a page with children, the first child screen is preloaded.
				if (currentPageData.getChildren() != null) {
					updateLayoutAt(1);
				}
				// 加载数据在viewpager设置加载屏幕.
				viewPager.setCurrentItem(currentIndex);
				// screen is 0 for a top-level page, so the scroll returns to its first screen.
				if (screen != -1) {
					currentScroll.scrollToScreen(screen);
				}

			}
		}
	}

	@Override
	protected void onPause() {
		Log.v(TAG, "onPause");
		pageEndTime = System.currentTimeMillis();
		ReaderState.getInstance().stopTimer();
		ReaderState.getInstance().pauseState();
		ReaderState.timer.stop();
		ReaderState.getInstance().detachPageListener(null);
		ReaderState.getInstance().detachViewListener(null);
		ReadRecorder.getInstance().saveReadIds(readIds, pageStartTime,
				pageEndTime, currentPageData.getName(), Reader.this);
		ReadRecorder.getInstance().saveButtonRecords(slipList, normalList,
				pageStartTime, pageEndTime, currentPageData.getName(),
				Reader.this);
		saveRecords();

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		Log.v(TAG, "onResume");
		// Restarts read timing: pageStartTime and every value in each record map are set to the
		// resume time, as a string.
		pageStartTime = System.currentTimeMillis();
		if (!records.isEmpty()) {
			PageRecord record = null;
			Map timeMap;
			Iterator iterator = records.iterator();
			while (iterator.hasNext()) {
				record = (PageRecord) iterator.next();

				timeMap = record.getMap();
				Set set = timeMap.entrySet();
				Iterator it = set.iterator();
				Map.Entry entry = null;
				while (it.hasNext()) {
					entry = (Map.Entry) it.next();
					entry.setValue(String.valueOf(pageStartTime));

					Log.v(TAG, String.valueOf(pageStartTime));
				}
			}
		}

		// 向广告服务器报告记录
		if (adManager != null && adStartTime > 0 && pendingRecord != null) {
			try {
				adManager.report(UserSession.userId, "1",
						pendingRecord.getId(), adStartTime, System
								.currentTimeMillis()
								- adStartTime, contentId,
						currentPageData.getName());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			pendingRecord = null;
		}
		ReaderState.getInstance().resume();
		ReaderState.getInstance().attachPageListener(null);
		ReaderState.getInstance().start();
		if(ReaderState.timer != null){
			ReaderState.timer.start();
		}
		ReaderState.getInstance().attachViewListener(null);
	}

	@Override
	public void onDestroy() {
		Log.v(TAG, "onDestry...???");
		ReaderState.getInstance().clear();
		ReaderState.getInstance().setPageListener(null);
		ReaderState.getInstance().reset();
		ReaderState.getInstance().stopAll();
		if (ReaderSettings.adEnabled) {
			Log.v(TAG, "广告服务解除绑定");
			unbindService(serviceConnection);
		}

		ReaderState.getInstance().reset();
		ReaderState.getInstance().release();
		ReaderController.getInstance().release();
		super.onDestroy();
	}

	public int getCurrentIndex() {
		return currentIndex;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
		super.onConfigurationChanged(newConfig);
		Log.d("isRun" , "onConfigurationChanged");
		if (newConfig.orientation ==
				Configuration.ORIENTATION_LANDSCAPE) {
			Log.d("isRun" , "当前屏幕切换成横屏显示");
        } else if (newConfig.orientation ==
        		Configuration.ORIENTATION_PORTRAIT) {
        	Log.d("isRun" , "当前屏幕切换成竖屏显示");
        }
	}

	/**
	 * Makes the screen at position current. Position 0 or less goes back to the parent page data
	 * and re-selects the page. A higher position takes child position-1, either from the current
	 * top-level page or through the current child's parent; for example, position 2 on a top-level
	 * page selects children[1]. Nothing happens for a top-level page without children.
	 */
	public void updateChildPage(int position) {
		if (position <= 0) {
			if (currentPageData.getParent() != null) {
				currentPageData = currentPageData.getParent();
			}
			selectPage(currentIndex);
		} else {
			if (currentPageData == null||
					(currentPageData.getParent() == null && (currentPageData.getChildren() == null || currentPageData.getChildren().size()<1))
					) {
				return;
			}else if(currentPageData.getParent() == null && currentPageData.getChildren() !=null && currentPageData.getChildren().get(position - 1)!= null){
			    currentPageData = currentPageData.getChildren().get(position - 1);
			}else if(currentPageData.getParent() != null){
				currentPageData = currentPageData.getParent()
						.getChildren().get(position - 1);
			}
			
			// The child's screen becomes currentLayout before it is reported and laid out.
			currentLayout = (AbsoluteLayout) currentScroll
					.getChildAt(position);
			
			ReportManager.getInstance().recordPage(currentIndex,
					currentPageData);
			getPageLayout(currentPageData, currentScroll, currentLayout);
			currentLayout.setFocusable(true);
			currentLayout.setLongClickable(true);
			gestureDetector.setIsLongpressEnabled(true);
		}
	}

	/**
	 * Fills screen index of currentScroll. Index 0 or less reloads the page's main layout through
	 * loadPage. A higher index loads child index-1 of the page, or of its parent when the current
	 * data is a child, only if index is within the child count. For example, index 3 with 2
	 * children loads nothing.
	 */
	public void updateLayoutAt(int index) {
		AbsoluteLayout layoutViews = (AbsoluteLayout) currentScroll
				.getChildAt(index);
		String name = null;
		if (index <= 0) {
			loadPage(currentIndex);
		} else {
			if (currentPageData.getParent() == null && currentPageData.getChildren() != null
					&& index <= currentPageData.getChildren().size()) {
				if (currentPageData.getChildren().get(index - 1) != null) {
					name = currentPageData.getChildren()
							.get(index - 1).getName();
				}
			} else if (currentPageData.getParent() != null && index <= currentPageData.getParent().getChildren()
					.size()) {
				name = currentPageData.getParent().getChildren()
						.get(index - 1).getName();
			}
			if (name != null) {
				loadPageContent(pageLoader.getPage(this, name), layoutViews);
			}
		}
	}

	
	/**
	 * Add the scroll views base on page data.
	 * @param data
	 */
	public void addScrollViews(PageData data) {
		// Adds one empty screen per child, but only while currentScroll still has just its base
		// screen, so repeated calls never duplicate screens. The screens are always added to
		// currentScroll, which ever page data is passed.
		if(data.getChildren() != null && currentScroll.getChildCount() == 1 ){
			for(int i =0; i<data.getChildren().size(); i++){
				//Use addview directly, default added at the end
				currentScroll.addView(new AbsoluteLayout(this));
			}
		}else{
			return;
		}
	}
	/**
	 * Update the layouts around the screen and the pages around the current index
	 * @param curIndex
	 */
	public void preloadAround(int curIndex){
		// curIndex is a screen index: the screens on either side are filled, and the pages on
		// either side of currentIndex are loaded.
		updateLayoutAt(curIndex + 1);
		updateLayoutAt(curIndex - 1);
		loadPage(currentIndex + 1);
		loadPage(currentIndex - 1);
	}

	/**
	 * 刷新当前页面内容
	 * 
	 * @param screenIndex
	 */
	public void refreshPage(int screenIndex) {
		// Re-renders one screen of the current page. A child screen takes its frame path from
		// child screenIndex-1; screen 0 takes the page's own frame path, or "" when it has none.
		// The neighbouring pages and the adjacent screens are emptied first. Rendering is skipped
		// while the environment is busy. For example, screenIndex 2 empties screens 1 and 3 and
		// renders children[1].
		pageToken = "";
		clearTempFiles();
		PageData pageData = pageLoader.getPage(this, pageLoader.getPageTable()
				.getNames().get(currentIndex));

		String pageName;
		if (pageData.getChildren() != null && screenIndex > 0 
				&& (pageData.getChildren().get(screenIndex - 1).getFrame() != null )) {
			pageName = pageData.getChildren().get(screenIndex - 1).getFrame()
					.getPath();
			AppEnvironment.getInstance().setCurrentPath(pageName);
			AppEnvironment.getInstance().setFramePath(pageName);
		} else {
			pageName = "";
		}
		if (screenIndex == 0) {
			if (pageData.getFrame() != null)
				pageName = pageData.getFrame().getPath();
			AppEnvironment.getInstance().setCurrentPath(pageName);
			AppEnvironment.getInstance().setFramePath(pageName);
		}
		
		clearScroll(currentIndex - 1);
		clearScroll(currentIndex + 1);
		if (screenIndex + 1 < currentScroll.getChildCount()) {
			((AbsoluteLayout) currentScroll.getChildAt(screenIndex + 1))
			.removeAllViews();
		}
		if (screenIndex - 1 > -1) {
			((AbsoluteLayout) currentScroll.getChildAt(screenIndex - 1))
			.removeAllViews();
		}
		if(AppEnvironment.getInstance().isBusy()){
			return;
		}
		updateLayoutAt(screenIndex);
	}

	/**
	 * load page based on the page index.
	 * 
	 * @param index
	 */
	public void loadPage(int index) {
		// Accepts 0..pageTotal inclusive. pageTotal itself builds the home layout, and any
		// exception while doing so is swallowed.
		if (index > pageTotal || index < 0)
			return;
		// Create home layout if is home index
		if (index == pageTotal) {
			try{
				ScrollLayout scrollLayout = (ScrollLayout) scrollLayouts.get(index);
				AbsoluteLayout layoutView = (AbsoluteLayout) scrollLayout
						.getChildAt(0);
				HomeLayoutRenderer homeLayoutRenderer = new HomeLayoutRenderer();
				homeLayoutRenderer.apply(this, layoutView, pageLoader, bookName);
			}
			catch(Exception e){

			}
			return;
		}
		PageData pageData = pageLoader.getPage(this, pageLoader.getPageTable()
				.getNames().get(index));
		// && binds tighter than ||, so the layout is rebuilt when it is empty, or when its first
		// child is not tagged TAG_EFFECT and is either not tagged TAG_IMAGE or belongs to a fixed
		// page. An existing effect view is therefore kept, and an online image is kept unless the
		// page is fixed.
		if (scrollLayouts != null && scrollLayouts.size() > index) {
			ScrollLayout scrollLayout = (ScrollLayout) scrollLayouts.get(index);
			AbsoluteLayout layoutView = (AbsoluteLayout) scrollLayout
					.getChildAt(0);
			// skip layouts that already show the page effect or the online image
			if (layoutView.getChildCount() < 1
					|| (layoutView.getChildAt(0).getTag() == null || !((String) layoutView.getChildAt(0).getTag())
					.equalsIgnoreCase(PageEffectRenderer.TAG_EFFECT))
					&& (layoutView.getChildAt(0).getTag() == null || !((String) layoutView.getChildAt(0).getTag())
					.equalsIgnoreCase(PageEffectRenderer.TAG_IMAGE) || pageData.isFixed())) {
				PageClearer.clear(this, layoutView);
				//Set the layout tag to the page data name
				layoutView.setTag(R.id.tag_first, pageData.getName());
				// Online pages that are not fixed and have a cached path show that image. Other
				// pages get their page effect, or a transparent background when they are hidden.
				if(onlineTurnController != null && !pageData.isFixed() && !TextUtils.isEmpty(pageData.getCachedPath())){
					showBackgroundImage(layoutView, pageData.getCachedPath());
				}else{
					ActionHandler action = new ActionHandler();

					action.setName(pageData.getName());
					if (pageData.getFrame() != null) {
						PageEffectRenderer renderer = new PageEffectRenderer(
								pageData.getFrame());
						if(renderer.apply(this, layoutView, pageLoader, action)){
							if(!AppEnvironment.getInstance().getStack().isEmpty()){
								((StackItem)AppEnvironment.getInstance().getStack().lastElement()).setCount(1);
							}
						}
					}else if(PageData.HIDDEN.equalsIgnoreCase(pageData.getType())){
						layoutView.setBackgroundColor(Color.TRANSPARENT);
					}
				}
			}
		}
	}
	/**
	 * 加载单个页面的内容
	 * @param pageData
	 * @param layout
	 */
	public void loadPageContent(PageData pageData,AbsoluteLayout layout){
		// The second clause contains both !isFixed() and isFixed(), so it always holds. The method
		// therefore returns early only when the first child is tagged TAG_EFFECT, and online image
		// views are replaced.
		if (layout.getChildCount() >= 1
				&& !( (layout.getChildAt(0).getTag() == null || !((String)layout
					.getChildAt(0).getTag())
					.equalsIgnoreCase(PageEffectRenderer.TAG_EFFECT))
				&& (!pageData.isFixed()
					|| layout.getChildAt(0).getTag() == null || !((String)layout
					.getChildAt(0).getTag()).equalsIgnoreCase(PageEffectRenderer.TAG_IMAGE)
					|| pageData.isFixed()))
				) {
			return;
		}
		PageClearer.clear(this, layout);
		if(onlineTurnController != null && !pageData.isFixed() && !TextUtils.isEmpty(pageData.getCachedPath())){
			showBackgroundImage(layout, pageData.getCachedPath());
		}else{
			ActionHandler action = new ActionHandler();

			action.setName(pageData.getName());
			if (pageData.getFrame() != null) {

				PageEffectRenderer renderer = new PageEffectRenderer(
						pageData.getFrame());
				renderer.apply(this, layout, pageLoader, action);
				// Unlike loadPage, the stack count is set whether or not the effect render
				// succeeded.
				if(!AppEnvironment.getInstance().getStack().isEmpty()){
					((StackItem)AppEnvironment.getInstance().getStack().lastElement()).setCount(1);
				}
			}else if(PageData.HIDDEN.equalsIgnoreCase(pageData.getType())){
				layout.setBackgroundColor(Color.TRANSPARENT);
			}
		}
	}
	
	/**
	 * Show online background image
	 * @param layout
	 * @param path
	 */
	public void showBackgroundImage(AbsoluteLayout layout, String path){
		// A full-page image at 0,0, sized to the loader's width and height and stretched with
		// FIT_XY. The TAG_IMAGE tag lets loadPage keep it on later calls.
		ImageView imageView = new ImageView(this); 
		android.widget.AbsoluteLayout.LayoutParams layoutParams = ViewItem.createLayoutParams(pageLoader, 0, 0, pageLoader.getWidth(), pageLoader.getHeight());
		ImageLoader.getInstance().apply(imageView, this, pageLoader, path, null,layoutParams, null);
		imageView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
		imageView.setTag(PageEffectRenderer.TAG_IMAGE) ;
		layout.addView(imageView, layoutParams);
	}

	/**
	 * remove layout view based on the index.
	 * 
	 * @param index
	 */
	protected void clearScroll(int index) {
		// Both orientation branches test the same thing, so any index at or beyond pageTotal
		// returns here; negative indexes return next. For example, with pageTotal 5,
		// clearScroll(5) and clearScroll(-1) do nothing.
		if (ReaderController.vertical && index + 1 > pageTotal || !ReaderController.vertical
				&& index + 1 > pageTotal) {
			return;
		}
		if (index < 0 || index == pageTotal)
			return;
		if (scrollLayouts != null && scrollLayouts.size() == 0){
			return;
		}
		ScrollLayout scroll = (ScrollLayout) scrollLayouts.get(index);
		// Every screen of that page is emptied. Then the environment's page name is reset to the
		// current page's name, or cleared when the name is empty.
		for (int i = 0; i < scroll.getChildCount(); i++) {
			AbsoluteLayout layout = (AbsoluteLayout) scroll.getChildAt(i);
			layout.removeAllViews();
		}
		if (currentIndex < pageTotal) {
			PageData pageData = pageLoader.getPage(this, pageLoader.getPageTable()
					.getNames().get(currentIndex));
			if (pageData != null && pageData.getName() != null && !pageData.getName().equalsIgnoreCase("")) {
				AppEnvironment.getInstance()
						.setPageName(pageData.getName());
			} else {
				AppEnvironment.getInstance().clearPageName();
			}
		}
	}

	/**
	 * preload page one before index and page one behind index.
	 */
	public void preloadCurrent() {
		// Uses the static pageIndex rather than currentIndex.
		loadPage(pageIndex + 1);
		loadPage(pageIndex - 1);
	}

	/**
	 * preload the current index layout and page based on index.
	 */
	public void setupCurrent() {
		// updateCurrentPage must run first, because loadPage and selectPage use currentPageData
		// and currentScroll. Page 0 loads only its next page and leaves the pager at its initial
		// item; other pages load both neighbours and move the pager there. Child screen 1 is
		// preloaded for pages that have children.
		updateCurrentPage();
		loadPage(currentIndex);
		selectPage(currentIndex);
		if (currentIndex == 0) {
			loadPage(currentIndex + 1);
		} else {
			loadPage(currentIndex + 1);
			loadPage(currentIndex - 1);
			viewPager.setCurrentItem(currentIndex);
		}
		if (currentIndex != pageTotal) {
			if(currentPageData.getChildren() != null){
				updateLayoutAt(1);
			}
		}
	}

	/**
	 * update current page data and current scroll layout
	 */
	public void updateCurrentPage() {
		// An index past the page table, such as the home index, leaves currentPageData null, but
		// that index's scroll and first screen are still taken.
		if(pageLoader.getPageTable().getNames().size() > currentIndex){
			currentPageData = pageLoader.getPage(this, pageLoader.getPageTable()
					.getNames().get(currentIndex));
		}else{
			currentPageData = null;
		}
		currentScroll = (ScrollLayout) scrollLayouts.get(currentIndex);
		currentLayout = (AbsoluteLayout) currentScroll.getChildAt(0);

	}

	/**
	 * Saves and resets everything tied to the page being left; callers must call it before
	 * currentPageData changes. lastPageData keeps that page for the hidden-stack logic. Each list
	 * is saved before it is cleared, so no reading data is lost. Nothing happens when there is no
	 * current page.
	 */
	public void clearState() {
		if (currentPageData != null) {
			lastPageData = currentPageData;
			ReaderState.getInstance().reset();
			ReaderState.getInstance().release();
			ReaderState.getInstance().setPageListener(null);
			ReaderState.getInstance().pause();
			ReaderState.getInstance().stopAll();
			pageEndTime = System.currentTimeMillis();
			ReadRecorder.getInstance().saveReadIds(readIds, pageStartTime,
					pageEndTime, currentPageData.getName(), Reader.this);
			readIds.clear();
			saveRecords();
			clearRecords();
			ReadRecorder.getInstance().saveButtonRecords(slipList, normalList,
					pageStartTime, pageEndTime, currentPageData.getName(),
					Reader.this);
			if (normalList != null) {
				normalList.clear();
			}
			if (slipList != null) {
				slipList.clear();
			}
			pageToken = "";
			clearTempFiles();
			ReaderState.getInstance().setViewListener(null);
			ReaderState.getInstance().resetTimer();
			ReaderState.getInstance().stopState();
			// Resets currentScroll, which still refers to the page being left.
			currentScroll.resetScroll();
			if(LoadingDialog.dialog != null && LoadingDialog.dialog.isShowing()){
				LoadingDialog.dialog.dismiss();
			}
			TextViewHelper.get(this).reset();
		}
	}

	public void onPageLeave() {
	}


	/**
	 * Records are saved under the current page's name, so the call must come before
	 * currentPageData moves on.
	 */
	public void saveRecords() {
		ReadRecorder.getInstance().saveRecords(records,
				currentPageData.getName(), this);
	}

	public void saveRecordBatch(RecordBatch batch) {
		ReadRecorder.getInstance().saveRecordBatch(batch, currentPageData.getName(),
				this);
	}

	public void clearRecords() {
		// Without an ad manager, the records are kept from page to page.
		if (adManager != null && records.size() > 0) {
			records.clear();
		}
	}

	/**
	 * Requires at least one open hidden layer. The top container is dropped from the stack. An
	 * empty stack restores the page underneath and re-enables paging; otherwise the new top's page
	 * becomes current. The new depth is then reported.
	 */
	public void goBackPage() {
		clearState();
		hiddenLayers.remove(hiddenLayers.size() - 1);
		if(hiddenLayers.size() == 0){
			viewPager.setPagingEnabled(true);
			currentScroll.setScrollEnabled(true);
			currentPageData = pageLoader.getPage(this, hiddenPageName);
		}else{
			currentPageData = pageLoader.getPage(this, ((PageContainer)hiddenLayers.get(hiddenLayers.size() - 1)).getPageName());
		}
		ReaderState.getInstance().updateState(currentIndex,
				currentScroll.getCurrentScreen(), hiddenLayers.size());
	}

	public void clearTempFiles() {
		Log.v(TAG, "shan chu wen jia temp");
		TempFileCleaner cleaner = new TempFileCleaner();
		// The book path is cleaned only once it is known; the shared temp directory is always
		// deleted.
		if (!TextUtils.isEmpty(bookPath)) {
			cleaner.clean(bookPath);
		}
		cleaner.deleteDir(new File(AppPaths.tempDir));
	}

	public void goBack() {

		System.out.println("Reader goBack from :" + from);
		// When from names an activity class, that activity is started and this one finishes. from
		// is cleared, so a later launch reads it from its extras again. If the class cannot be
		// found, nothing is started but the activity still finishes.
		if (from != null && !from.equals("")) {
			Intent intent = null;
			Bundle extras = null;
			try {
				intent = new Intent(this, Class.forName(from));
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			if (intent != null) {
				extras = intent.getExtras();
				if(extras != null){
					extras.putSerializable("user", user);
					intent.putExtras(extras);
				}
				startActivity(intent);
			}
			from = null;
			finish();
		} else {

			// Otherwise the launching intent is returned as the result, carrying the current index
			// as "defaultBookMark" and the user, but only when it had extras.
			Intent intent = getIntent();
			Bundle extras = intent.getExtras();
			if (extras != null) {
				extras.putInt("defaultBookMark", currentIndex);
				extras.putSerializable("user", user);
				intent.putExtras(extras);
				setResult(RESULT_OK, intent);
			}
			finish();
		}
		overridePendingTransition(0, android.R.anim.fade_out);
	}

	@Override
	public AdManager getAdManager() {
		return adManager;
	}
	/**
	 * Clear the layouts around the page index and reload the current layout
	 */
	public void refreshAll(){
		// Empties the pages around the static pageIndex, then reloads and lays out the current
		// screen again.
		clearScroll(pageIndex - 1);
		clearScroll(pageIndex);
		clearScroll(pageIndex + 1);
		AppEnvironment.getInstance().clearPageName();
		loadPageContent(currentPageData, currentLayout);
		getPageLayout(currentPageData, currentScroll, currentLayout);
	}
}
