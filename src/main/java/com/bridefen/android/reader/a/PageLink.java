package com.bridefen.android.reader.a;

/**
 * A link of a page; type "hiddenPage" marks an area that opens the hidden page it leads to.
 */
public class PageLink extends PageElement {
}
