package com.bridefen.android.reader.a;

/**
 * A shape of a page: a box filled with its colour.
 */
public class PageShape extends PageElement {
}
