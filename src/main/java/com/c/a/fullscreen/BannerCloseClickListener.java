/*
 * Turns a tap into message 3 on the given AdImageData's handler, leaving the close work to that
 * handler.
 */
package com.c.a.fullscreen;

import android.view.View;

class BannerCloseClickListener implements View.OnClickListener {
    final AdImageData owner;

    BannerCloseClickListener(AdImageData adImageData) {
        owner = adImageData;
    }

    @Override
    public void onClick(View v) {
        owner.handler.sendEmptyMessage(3);
    }
}
