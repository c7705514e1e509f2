package com.bridefen.android.reader.a;

/**
 * A slider of a page: images shown one at a time, one more on each tap.
 */
public class PageSlider extends PageElement {
}
