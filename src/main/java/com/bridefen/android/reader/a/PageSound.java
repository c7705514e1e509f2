package com.bridefen.android.reader.a;

/**
 * A sound of a page, played when its area is tapped.
 */
public class PageSound extends PageElement {
}
