/*
 * Base for page units that render views into a page layout. Subclasses implement apply, and the
 * list given to setViews is what releaseViews later walks to stop media, free cached images and
 * detach each view from that same layout. createLayoutParams maps design coordinates to screen
 * position and size through the loader's offset and scale. applyAnimation attaches an entrance
 * animation chosen by a type string.
 */
package com.bridefen.android.reader.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.bridefen.android.pad.R;
import com.bridefen.android.reader.common.AppEnvironment;
import com.bridefen.android.reader.common.gif.GifView;
import com.bridefen.android.reader.common.video.VideoView;
import com.bridefen.android.reader.a.ActionHandler;

import java.util.Iterator;
import java.util.List;

/**
 * 
 *         一个ViewItem表示一个CVE单元，例如:文本，图片，series等。
 * 
 */
public abstract class ViewItem {
	/**
	 * Raw list of the views this item placed on the page; it is null until setViews is called, and
	 * releaseViews returns at once while it is null or empty.
	 */
	private List views = null;

	public static AbsoluteLayout.LayoutParams createLayoutParams(PageLoader pageLoader,
			int deltaX, int deltaY, int expectedW, int expectedH) {
		// measureWidth and measureHeight are called before offset and scale are read, so the
		// params use whatever values those calls leave in the loader.
		pageLoader.measureWidth();
		pageLoader.measureHeight();
		// Only the position adds the loader offset, while width and height are just scaled; with
		// offsetX 40, scale 1.5, deltaX 100 and expectedW 200, x = 40 + 150 = 190 and width = 300,
		// and the int casts drop fractions.
		int x = (int) (pageLoader.getOffsetX() + deltaX * pageLoader.getScale());
		int y = (int) (pageLoader.getOffsetY() + deltaY * pageLoader.getScale());
		int width = (int) (expectedW * pageLoader.getScale());
		int height = (int) (expectedH * pageLoader.getScale());
		return new AbsoluteLayout.LayoutParams(width, height, x, y);
	}

	/**
	 * 释放views中各个View的资源，并将其从pageLayout中移除。
	 */
	public void releaseViews(com.bridefen.android.reader.view.AbsoluteLayout pageLayout) {
		if (pageLayout == null || this.getViews() == null) {
			return;
		}
		if (this.getViews().size() < 1) {
			return;
		}
		// Each view gets cleanup that depends on its type. A VideoView is paused and released only
		// when canPause is true. An ImageView with a non-blank tag releases the image keyed by
		// that tag. A GifView stops playing, and any other ViewGroup is emptied.
		Iterator it = this.getViews().iterator();
		while (it.hasNext()) {
			View view = (View) it.next();
			if (view instanceof com.bridefen.android.reader.common.video.VideoView) {
				if (((VideoView) view).canPause()) {
					((VideoView) view).pause();
					((VideoView) view).releasePlayer();
				}
			} else if (view instanceof com.bridefen.android.reader.view.ImageView) {
				if (view.getTag() != null && !view.getTag().toString().equalsIgnoreCase("")) {
						AppEnvironment.getInstance().releaseImage(view.getTag().toString());
				}
			} else if(view instanceof com.bridefen.android.reader.common.gif.GifView){
				((GifView)view).setPlaying(false);
			} else if(view instanceof ViewGroup){
				((ViewGroup)view).removeAllViews();
			}
			// Removal from pageLayout happens for every view, whatever its type.
			pageLayout.removeView(view);
		}

	}

	public static void applyAnimation(Context context, View view,
			String animType) {
		// A null or empty type always gets the default fade-in.
		if(TextUtils.isEmpty(animType)) {
			view.setAnimation(AnimationUtils.loadAnimation(context,R.anim.defaut_fade_in));
		} else {
			if (view != null) {
				// Type names are matched case-sensitively. zoomfromcenter and zoomtoscreen share
				// R.anim.fade, fade_out and fade_in both load R.anim.fade_in, and any unknown name
				// falls through to the default fade-in.
				if (animType.equals("zoomfromcenter")) {
					view.setAnimation(AnimationUtils.loadAnimation(context,
							R.anim.fade));
				}else if (animType.equals("topmovetodown")) {
					view.setAnimation(AnimationUtils.loadAnimation(context,
							R.anim.push_tail_in));
				} else if (animType.equals("rightmovetoleft")) {
					view.setAnimation(AnimationUtils.loadAnimation(context,
							R.anim.push_left_in));
				} else if (animType.equals("leftmovetoright")) {
					view.setAnimation(AnimationUtils.loadAnimation(context,
							R.anim.push_right_in));
				} else if (animType.equals("fartonear")) {
					view.setAnimation(AnimationUtils.loadAnimation(context,
							R.anim.hyperspace_in));
				} else if (animType.equals("downmovetotop")) {
					view.setAnimation(AnimationUtils.loadAnimation(context,
							R.anim.push_head_in));
				}else if (animType.equals("zoomtoscreen")) {
					view.setAnimation(AnimationUtils.loadAnimation(context,
							R.anim.fade));
				}else if (animType.equals("fade_out")) {
					view.setAnimation(AnimationUtils.loadAnimation(context,
							R.anim.fade_in));
				} else if (animType.equals("fade_in")) {
					view.setAnimation(AnimationUtils.loadAnimation(context,
							R.anim.fade_in));
				}else if(animType.equals("left_rolling_over_right")) {//从左侧旋转前进
					// The four rolling types use property animators instead of setAnimation. Each
					// rotates through 180 degrees while alpha goes from 0 to 1, both over 500 ms
					// in parallel, and starts at once. The left type runs 180 to 360 and the right
					// type 180 to 0.
					ObjectAnimator rotationY = ObjectAnimator.ofFloat(view, "rotationY", 180,360);
					rotationY.setDuration(500);
					AnimatorSet animatorSet = new AnimatorSet();
					ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
					alpha.setDuration(500);
					animatorSet.playTogether(rotationY,alpha);
					animatorSet.start();
				}else if(animType.equals("right_rolling_over_left")) {
					ObjectAnimator rotationY = ObjectAnimator.ofFloat(view, "rotationY", 180,0);
					rotationY.setDuration(500);
					AnimatorSet animatorSet = new AnimatorSet();
					ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
					alpha.setDuration(500);
					animatorSet.playTogether(rotationY,alpha);
					animatorSet.start();
				}else if(animType.equals("top_rolling_over_down")) {//从顶部旋转进入
					ObjectAnimator rotationX = ObjectAnimator.ofFloat(view, "rotationX", 180, 0);
					rotationX.setDuration(500);
					AnimatorSet animatorSet = new AnimatorSet();
					ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
					alpha.setDuration(500);
					animatorSet.playTogether(rotationX,alpha);
					animatorSet.start();
				}else if(animType.equals("down_rolling_over_top")) {
					ObjectAnimator rotationX = ObjectAnimator.ofFloat(view, "rotationX", 180, 360);
					rotationX.setDuration(500);
					AnimatorSet animatorSet = new AnimatorSet();
					ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
					alpha.setDuration(500);
					animatorSet.playTogether(rotationX,alpha);
					animatorSet.start();
				}else {
					view.setAnimation(AnimationUtils.loadAnimation(context,
					R.anim.defaut_fade_in));
				}
			} 
		}
	}

	/**
	 * 
	 * @param context
	 *            当前所在的Activity。
	 * @param pageLayout
	 *            向pageLayout中增加所要渲染的View。
	 * @param pageLoader
	 *            PageLoader是当前页的渲染负责类。
	 * @param actionHandler
	 *            actionHandler负责处理当前页面中的事件。
	 * @return true表示渲染成功。false表示渲染失败。
	 * 
	 *         ViewItem需要根据自己的变量，为pageLayout渲染出所需要的view.
	 */
	public abstract boolean apply(Context context,
			com.bridefen.android.reader.view.AbsoluteLayout pageLayout, PageLoader pageLoader,
			ActionHandler actionHandler);

	/**
	 * @param views
	 *            the views to set
	 */
	public void setViews(List views) {
		// The list reference is stored as given, so later changes to it are what releaseViews will
		// iterate.
		this.views = views;
	}

	/**
	 * @return the views
	 */
	public List getViews() {
		return views;
	}

}
