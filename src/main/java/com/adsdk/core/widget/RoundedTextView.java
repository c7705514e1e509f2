/*
 * A TextView that paints a filled rounded rectangle in a fixed colour behind its text. onDraw
 * paints the rectangle over the view's measured size first, then lets TextView draw the text on
 * top of it.
 */
package com.adsdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

public class RoundedTextView extends TextView {

    private Context context;
    private int backgroundColor = 0x8c8c8c8c;
    /**
     * Used as both the x and y radius of every corner, in pixels.
     */
    private int cornerRadius = 20;


    public RoundedTextView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Painted before super.onDraw, so the text lands on top of the rectangle.
        drawRoundedBackground(canvas, getMeasuredWidth(), getMeasuredHeight(), this);
        super.onDraw(canvas);
    }

    public void drawRoundedBackground(Canvas canvas, int mWidth, int mHeight,
                                      View mView) {
        // Nothing is painted before the view has a positive measured size.
        if (mWidth <= 0 || mHeight <= 0)
            return;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        RectF rect = new RectF(0, 0, mWidth, mHeight);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }
}
