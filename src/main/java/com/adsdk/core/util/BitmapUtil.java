/*
 * Cuts a bitmap into an equal grid of tiles, optionally scales each tile, and returns the tiles as
 * Bitmaps or Drawables. The source can be a resource id, an asset file name or a caller's bitmap.
 * Each split method walks rows, then columns, with 1-based indices and hands each cell to
 * getScaledTile or getTileDrawable. Those two compute the cell rectangle and crop it through
 * cropBitmap. A split method that decodes its own source recycles it once every tile is cut. The
 * static appContext is shared state that decodeAsset reads, so the asset split methods assign it
 * before they decode.
 */
package com.adsdk.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具类
 * 切图集 辅助方法
 */
public final class BitmapUtil {

    /**
     * Written by splitAssetToDrawables, splitResourceToBitmaps and splitAssetToBitmaps, and read
     * only by decodeAsset; a direct decodeAsset call works only after one of those has stored a
     * context here.
     */
    private static Context appContext;

    /**
     * The rectangle must lie inside the source, or Bitmap.createBitmap throws
     * IllegalArgumentException. The tile is never the source itself (which createBitmap returns for
     * the whole of an immutable source), so recycling the source leaves the tile intact.
     */
    public static Bitmap cropBitmap(Bitmap dBitmap, int px,
                                    int py, int tileWidth, int tileHeight) {

        // Bitmap.createBitmap may hand back the source object itself when the rectangle covers the
        // whole of an immutable source, so the result is checked by identity below.
        Bitmap tile = Bitmap.createBitmap(dBitmap, px, py,
                tileWidth, tileHeight);
        return tile == dBitmap ? dBitmap.copy(dBitmap.getConfig(), false) : tile;

    }

    public static Bitmap getScaledTile(Context appcontext,
                                       Bitmap dBitmap, int rowIndex, int columnIndex,
                                       int rowCount, int columnCount, float scale,
                                       boolean recyleSource) {

        // Cell origin from 1-based indices, multiplying before dividing: width 300, columnCount 3,
        // columnIndex 2 gives x = 1 * 300 / 3 = 100.
        int targetWidth = (columnIndex - 1) * dBitmap
                .getWidth() / columnCount;
        int targetHeight = (rowIndex - 1) * dBitmap
                .getHeight() / rowCount;
        // Integer division drops any remainder; a 301-pixel-wide source in 3 columns gives
        // 100-pixel tiles, and the rightmost pixel column falls in no tile.
        int tileWidth = dBitmap.getWidth() / columnCount;
        int tileHeight = dBitmap.getHeight() / rowCount;

        // Cropping happens before the optional recycle below, and cropBitmap never returns the
        // source, so the tile survives recycling it.
        Bitmap dtile = BitmapUtil.cropBitmap(dBitmap,
                targetWidth, targetHeight, tileWidth, tileHeight);

        if (recyleSource) {
            recycleBitmap(dBitmap);
        }

        // A scale of exactly 1 skips the second bitmap; 0.5 turns a 100x100 tile into 50x50 with
        // filtering on.
        if (scale != 1) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            dtile = Bitmap.createBitmap(dtile, 0, 0,
                    dtile.getWidth(), dtile.getHeight(),
                    matrix, true);
        }

        return dtile;
    }

    /**
     * Works the same way as getScaledTile, never recycles the source, and wraps the tile in a
     * BitmapDrawable tied to the context's resources.
     */
    public static Drawable getTileDrawable(Context appcontext,
                                           Bitmap resBitmap, int rowIndex,
                                           int columnIndex, int rowCount,
                                           int columnCount, float scale) {

        int targetWidth = (columnIndex - 1) * resBitmap
                .getWidth() / columnCount;
        int targetHeight = (rowIndex - 1) * resBitmap
                .getHeight() / rowCount;
        int tileWidth = resBitmap.getWidth() / columnCount;
        int tileHeight = resBitmap.getHeight() / rowCount;
        Bitmap tileBitmap = BitmapUtil.cropBitmap(
                resBitmap, targetWidth, targetHeight,
                tileWidth, tileHeight);

        // Without scaling, the drawable wraps the cropped tile directly.
        if (scale != 1.0) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);

            tileBitmap = Bitmap.createBitmap(tileBitmap,
                    0, 0, tileBitmap.getWidth(),
                    tileBitmap.getHeight(), matrix, true);
        }

        Drawable drawable = new BitmapDrawable(
                appcontext.getResources(), tileBitmap);

        return drawable;
    }

    /**
     * Tiles are stored row by row, so slot = (row - 1) * columnCount + (column - 1); in a 2-row by
     * 3-column split, row 2, column 1 lands in result[3].
     */
    public static Drawable[] splitResourceToDrawables(
            Context appcontext, int resid, int rowCount,
            int columnCount, float scale) {

        // Zero rows or columns give an empty array, and the loops below never run, so no tile size
        // is divided by zero.
        Drawable[] result = new Drawable[columnCount *
                rowCount];

        Bitmap resBitmap = decodeResource(appcontext,
                resid);

        int i = 0;
        for (int irow = 1; irow <= rowCount; irow++) {
            for (int icol = 1; icol <= columnCount; icol++) {
                Drawable drawable = getTileDrawable(
                        appcontext, resBitmap, irow, icol,
                        rowCount, columnCount, scale);

                result[i] = drawable;
                ++i;
            }
        }

        // The decoded source is owned here and released once cut; the tiles keep their own pixels
        // because cropBitmap never returns the source.
        if (resBitmap != null && !(resBitmap.isRecycled())) {
            resBitmap.recycle();
        }
        return result;
    }

    public static Drawable[] splitAssetToDrawables(
            Context appcontext, String filename,
            int rowCount, int columnCount, float scale) {

        // Stored before decodeAsset, which reads only this field and not its own parameter.
        appContext = appcontext;

        Drawable[] result = new Drawable[columnCount *
                rowCount];

        // decodeAsset returns null when the file cannot be opened.
        Bitmap resBitmap = decodeAsset(filename);

        int i = 0;
        for (int irow = 1; irow <= rowCount; irow++) {
            for (int icol = 1; icol <= columnCount; icol++) {
                Drawable drawable = getTileDrawable(
                        appcontext, resBitmap, irow, icol,
                        rowCount, columnCount, scale);

                result[i] = drawable;
                ++i;
            }
        }

        if (resBitmap != null && !(resBitmap.isRecycled())) {
            resBitmap.recycle();
        }
        return result;
    }

    /**
     * 将一个资源Id指向的图像进行分割
     *
     * @param resid       图像Id
     * @param rowCount    分割行数
     * @param columnCount 分割列数
     * @param scale       缩放比例
     * @return {@link Bitmap}[]
     */
    public static Bitmap[] splitResourceToBitmaps(
            Context appcontext, int resid, int rowCount,
            int columnCount, float scale) {

        // Assigned although the resource path below decodes with the passed context directly.
        appContext = appcontext;

        Bitmap[] result = new Bitmap[columnCount *
                rowCount];

        Bitmap resBitmap = decodeResource(appcontext,
                resid);

        int i = 0;
        for (int irow = 1; irow <= rowCount; irow++) {
            for (int icol = 1; icol <= columnCount; icol++) {
                // Passes false for recycling because the source is recycled once after the loop,
                // not after the first tile.
                Bitmap bitmap = getScaledTile(appcontext,
                        resBitmap, irow, icol, rowCount,
                        columnCount, scale, false);

                result[i] = bitmap;
                ++i;
            }
        }

        if (resBitmap != null && !(resBitmap.isRecycled())) {
            resBitmap.recycle();
        }

        return result;
    }

    public static Bitmap[] splitAssetToBitmaps(
            Context appcontext, String filename,
            int rowCount, int columnCount, float scale) {

        appContext = appcontext;

        Bitmap[] result = new Bitmap[columnCount *
                rowCount];

        // Needs appContext, set just above.
        Bitmap resBitmap = decodeAsset(filename);

        int i = 0;
        for (int irow = 1; irow <= rowCount; irow++) {
            for (int icol = 1; icol <= columnCount; icol++) {
                Bitmap bitmap = getScaledTile(appcontext,
                        resBitmap, irow, icol, rowCount,
                        columnCount, scale, false);

                result[i] = bitmap;
                ++i;
            }
        }

        if (resBitmap != null && !(resBitmap.isRecycled())) {
            resBitmap.recycle();
        }
        return result;
    }

    /**
     * 将一个Bitmap进行分割，得到Bitmap[]
     *
     * @param sourceBitmap 原始图像
     * @param rowCount     分割行数
     * @param columnCount  分割列数
     * @param scale        缩放比例
     * @return {@link Bitmap}[]
     */
    public static Bitmap[] splitBitmapToTiles(
            Context appcontext, Bitmap sourceBitmap,
            int rowCount, int columnCount, float scale) {

        // The caller keeps ownership of sourceBitmap; it is neither recycled here nor affected by
        // recycling the returned tiles.
        Bitmap[] result = new Bitmap[columnCount *
                rowCount];

        int i = 0;
        for (int irow = 1; irow <= rowCount; irow++) {
            for (int icol = 1; icol <= columnCount; icol++) {
                Bitmap bitmap = getScaledTile(appcontext,
                        sourceBitmap, irow, icol, rowCount,
                        columnCount, scale, false);

                result[i] = bitmap;
                ++i;
            }
        }

        return result;
    }

    /**
     * Decodes a raw resource stream into an ARGB_8888 bitmap; BitmapFactory.decodeStream returns
     * null when the data is not a decodable image.
     */
    public static Bitmap decodeResource(Context context,
                                        int resourceId) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Four bytes per pixel with alpha, whatever format the image file uses.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        InputStream is = context.getResources()
                .openRawResource(resourceId);
        Bitmap bitmap = BitmapFactory.decodeStream(is,
                null, options);

        return bitmap;
    }

    public static Bitmap decodeAsset(String filename) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        InputStream is;
        // Opens the named asset through the shared appContext; an IOException is printed and leads
        // to a null return.
        try {
            is = appContext.getAssets().open(filename);
            Bitmap bitmap = BitmapFactory.decodeStream(is,
                    null, options);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Null and already-recycled bitmaps are ignored, so repeat calls do nothing.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !(bitmap.isRecycled())) {
            bitmap.recycle();
        }
    }

    /**
     * 按列截取图像
     *
     * @param sourceBitmap 原始图像
     * @param indexX       水平方向位置（从1开始）
     * @param halfCount    水平方向分割份数
     * @return 截取出的图像
     */
    public static Bitmap getSlice(Bitmap sourceBitmap,
                                  int indexX, int halfCount) {

        // Strips are full height and 1-based: width 200 with halfCount 4 gives 50-pixel strips,
        // and indexX 3 starts at x = 100.
        int width = sourceBitmap.getWidth() / halfCount;
        // Unlike cropBitmap, this returns the source object itself when halfCount is 1 and the
        // source is immutable, so recycling one recycles the other.
        Bitmap result = Bitmap.createBitmap(
                sourceBitmap,
                (indexX - 1) * width,
                0,
                width,
                sourceBitmap.getHeight());

        return result;
    }

    /**
     * A null array is ignored, and null elements are skipped by recycleBitmap.
     */
    public static void recycleBitmaps(Bitmap[] bitmaps) {
        if (bitmaps != null) {
            for (Bitmap bitmap : bitmaps) {
                recycleBitmap(bitmap);
            }
        }
    }

    public static Bitmap drawableToBitmap(
            Drawable drawable) {

        Bitmap bitmap;
        // A BitmapDrawable yields its own bitmap, not a copy, so recycling the result also breaks
        // the drawable.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable)
                    .getBitmap();
        } else if (drawable instanceof NinePatchDrawable) {
            // A nine-patch is rendered at its intrinsic size into a new ARGB_8888 bitmap, which
            // the caller then owns.
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ?
                            Bitmap.Config.ARGB_8888 :
                            Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        } else {
            // Any other drawable type is rejected.
            throw new IllegalArgumentException(
                    "can not support this drawable to bitmap now!!!");
        }
        return bitmap;
    }

    /**
     * Scales uniformly so the result covers at least the target in both dimensions, keeping the
     * aspect ratio; a null bitmap returns null.
     */
    public static Bitmap scaleToFill(Bitmap bitmap,
                                     int targetWidth, int targetHeight) {
        Bitmap result;
        if (bitmap == null) {
            result = null;
        } else {
            // Example: a 100x50 bitmap with a 200x200 target gives xScale 2 and yScale 4.
            float xScale = (float) targetWidth /
                    (float) bitmap.getWidth();
            float yScale = (float) targetHeight /
                    (float) bitmap.getHeight();
            int newWidth;
            int newHeight;
            // The larger factor wins, so the example above uses 4 and produces 400x200, filling
            // the height and overflowing the width.
            if (xScale > yScale) {
                newWidth = (int) (bitmap.getWidth() *
                        xScale);
                newHeight = (int) (bitmap.getHeight() *
                        xScale);
            } else if (xScale <= yScale) {
                newWidth = (int) (bitmap.getWidth() *
                        yScale);
                newHeight = (int) (bitmap.getHeight() *
                        yScale);
            } else {
                newHeight = 0;
                newWidth = 0;
            }

            result = Bitmap.createScaledBitmap(bitmap,
                    newWidth, newHeight, true);
        }

        return result;
    }
}
