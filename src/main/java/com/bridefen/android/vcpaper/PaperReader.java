package com.bridefen.android.vcpaper;

import com.bridefen.android.reader.mainfile.Reader;

/**
 * The newspaper reader: the reader opened on a channel's paper (extra "channel_code"), which it
 * shows without the menu.
 */
public class PaperReader extends Reader {
}
