package com.bridefen.android.reader.a;

/**
 * A video of a page.
 */
public class PageVideo extends PageElement {
}
