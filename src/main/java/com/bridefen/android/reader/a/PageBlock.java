package com.bridefen.android.reader.a;

/**
 * An image of a page.
 */
public class PageBlock extends PageElement {
}
