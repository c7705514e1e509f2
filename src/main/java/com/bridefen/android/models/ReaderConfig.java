package com.bridefen.android.models;

/**
 * The reader's settings as the reader holds them. The app only holds it.
 */
public class ReaderConfig {
}
