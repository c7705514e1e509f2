package com.bridefen.android.reader.mainfile;

import android.app.Application;

/**
 * The application the reader runs in.
 */
public class CommonApplication extends Application {
}
