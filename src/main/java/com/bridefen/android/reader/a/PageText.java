package com.bridefen.android.reader.a;

/**
 * A text of a page.
 */
public class PageText extends PageElement {
}
