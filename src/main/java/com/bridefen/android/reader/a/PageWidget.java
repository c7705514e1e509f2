package com.bridefen.android.reader.a;

/**
 * A widget of a page: an image that shows the text of its element over it.
 */
public class PageWidget extends PageElement {
}
