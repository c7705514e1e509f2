package com.bridefen.android.reader.layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.bridefen.android.reader.mainfile.Reader;
import com.bridefen.android.reader.a.PageData;
import com.bridefen.android.reader.a.PageLink;
import com.bridefen.android.reader.view.AbsoluteLayout;

public class PageContainer {
	public AbsoluteLayout layout;

	private String pageName;

	private PageData pageData;

	Reader reader;

	public PageContainer(Context context, AbsoluteLayout preLayout,
			PageLoader preLoader, PageData pageData) {
		// The cast runs before the instanceof check below, so a context that is not a Reader fails
		// here.
		reader = (Reader) context;
		this.pageData = pageData;
		this.setPageName(pageData.getName());
		// 配置页容器
		layout = new AbsoluteLayout(context);
		// Alpha 0 makes the page container fully transparent.
		layout.setBackgroundColor(Color.TRANSPARENT);
		layout.setLayoutListener(new PageLayoutListener(this));

		if (context instanceof Reader) {
			// The new layout is added to the shared Reader.currentLayout before the page is
			// rendered and bound into it.
			Reader.currentLayout.addView(layout, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
			reader.loadPageContent(pageData, layout);
			reader.getPageLayout(pageData, reader.currentScroll, layout);

			enableTouch();
		}
	}

	public void enableTouch() {
		// Any link of type "hiddenPage", compared without regard to case, leaves the page
		// without a touch listener.
		for (PageLink link : pageData.getLinks()) {
			// 如果存在隐藏页的属性
			if (link.getType().equalsIgnoreCase("hiddenPage")) {
				return;
			}
		}

		layout.setOnTouchListener(new PageTouchListener(this));
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public void removeLayout() {
		if (layout != null) {
			// The layout is detached from the shared parent before it is emptied. The field is
			// then set to null, so a repeated call does nothing.
			Reader.currentLayout.removeView(layout);
			layout.removeAllViews();
			layout = null;
		}
	}

}
