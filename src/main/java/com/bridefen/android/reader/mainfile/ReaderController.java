package com.bridefen.android.reader.mainfile;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bridefen.android.pad.R;
import com.bridefen.android.reader.a.Book;
import com.bridefen.android.reader.config.AppPaths;
import com.bridefen.android.reader.layout.PageLoader;
import com.bridefen.android.reader.view.AbsoluteLayout;
import com.bridefen.android.reader.view.MyViewPager;
import com.bridefen.android.reader.view.ScrollLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds the reader's views for a book: a pager with one ScrollLayout per page (screen 0 the
 * page, the others its children) and one more for the end page, inside the reader's main view.
 */
public class ReaderController {
	public static boolean vertical = false;
	private static ReaderController instance;

	private Reader reader;
	private View mainView;
	private MyViewPager viewPager;
	/**
	 * Holds one layout per page plus one for the end page, in page order. Each layout's first
	 * child is an AbsoluteLayout.
	 */
	private final ArrayList scrollLayouts = new ArrayList();
	private Book book;

	public static synchronized ReaderController getInstance() {
		if (instance == null) {
			instance = new ReaderController();
		}
		return instance;
	}

	public void attach(Reader reader) {
		this.reader = reader;
	}

	public void setMainView(View mainView) {
		this.mainView = mainView;
	}

	/**
	 * Starts afresh for a book found by resolveBookPath or the built-in one.
	 */
	public void prepare() {
		scrollLayouts.clear();
		book = null;
	}

	/**
	 * The book the reader opens without a name: in the app's assets (mode 0, as the paper reader
	 * reads) the book of folder "default/", else the first one in the books folder.
	 */
	public String resolveBookPath(Reader reader) {
		// Mode 0 reads from the app's assets, so the path is relative to them.
		if (ReaderSettings.mode == 0) {
			return "default/";
		}
		// listFiles gives null when the folder is missing or unreadable. Folders come in no set
		// order, and the first one holding a content.opf wins.
		File[] books = new File(AppPaths.dirPrefix).listFiles();
		if (books != null) {
			for (File folder : books) {
				if (new File(folder, "content.opf").exists()) {
					return folder.getPath() + "/";
				}
			}
		}
		// With no book found, the configured default path is used.
		return ReaderSettings.defaultPath;
	}

	/**
	 * Opens the book and builds a page view for each of its pages and the end page; false when
	 * the book cannot be read.
	 */
	public boolean initReader(Reader reader, String bookPath, PageLoader pageLoader) {
		this.reader = reader;
		scrollLayouts.clear();
		// When the book cannot be opened, the layouts stay empty and any earlier pager is left in
		// the frame.
		if (!pageLoader.open(reader, bookPath)) {
			return false;
		}
		book = new Book(bookPath, pageLoader.getPageTable());
		int pages = book.getPageTable().getNames().size();
		Reader.pageCount = pages;
		// The <= adds one layout more than there are pages, for the end page: 10 pages give 11
		// layouts, indexes 0 to 10.
		for (int i = 0; i <= pages; i++) {
			ScrollLayout scroll = new ScrollLayout(reader);
			scroll.addView(new AbsoluteLayout(reader));
			scrollLayouts.add(scroll);
		}
		viewPager = new MyViewPager(reader);
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return scrollLayouts.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View page = (View) scrollLayouts.get(position);
				// A layout can still be attached when it is asked for again. Adding a view that
				// already has a parent throws, so it is added only when it is detached.
				if (page.getParent() == null) {
					container.addView(page);
				}
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// This only detaches the layout; it stays in scrollLayouts and is added again when
				// needed.
				container.removeView((View) object);
			}
		});
		FrameLayout pagesFrame = (FrameLayout) mainView.findViewById(R.id.reader_pages);
		// Drops the pager of an earlier book before the new one goes in.
		pagesFrame.removeAllViews();
		pagesFrame.addView(viewPager);
		return true;
	}

	public MyViewPager getViewPager() {
		return viewPager;
	}

	public int getPageCount() {
		// Counts the pages without the end page, and gives 0 before a book is opened.
		return book == null ? 0 : book.getPageTable().getNames().size();
	}

	public Book getBook() {
		return book;
	}

	public ArrayList getScrollLayouts() {
		return scrollLayouts;
	}

	public View getContentView() {
		return mainView;
	}

	public void release() {
		scrollLayouts.clear();
		viewPager = null;
		mainView = null;
		reader = null;
	}
}
