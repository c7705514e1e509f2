package com.bridefen.android.reader.a;

/**
 * A video of a page.
 */
public class PageLink extends PageElement {
}
