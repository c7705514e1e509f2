/*
 * Lays out book 1011 on disk and in the database as a download would, opens it through
 * MyApplication.openReader from a bare activity, and drives the resulting Reader or PaperReader
 * under Robolectric. tapDownloadedBook prepares the files and the shelf row and returns the intent
 * the shelf started. openDownloadedBook then builds the Reader from that intent and drains the
 * main looper. Checks read the static Reader.currentLayout and the activity's currentPageData, so
 * each one follows a looper idle after paging. tapMenu and background reach the menu popup and the
 * page's background view.
 */
package com.bridefen.android.reader.mainfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.db.DbHelper;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.reader.common.AppEnvironment;
import com.bridefen.android.reader.config.AppPaths;
import com.bridefen.android.reader.layout.PageEffectRenderer;
import com.bridefen.android.reader.share.DefaultShareActivity;
import com.bridefen.android.vcpaper.PaperReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** A downloaded book opened as the shelf opens it: read page by page and closed with its bookmark; its menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest {

    /**
     * Collects the text of every TextView under view, depth first, into found and returns that
     * same list; a view that is neither TextView nor ViewGroup adds nothing, and button labels
     * count too since Button extends TextView.
     */
    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Book 1011 as a download leaves it (its first page framed by its image), tapped on the shelf: the reader it starts. */
    private static Intent tapDownloadedBook() throws Exception {
        // The book as a download leaves it: its folder under the books folder, its row on the shelf.
        File folder = new File(StoragePaths.booksDir + "1011");
        // mkdirs just returns false when the folder already exists, so a second call in one test
        // reuses it.
        folder.mkdirs();
        for (File file : new File("stubs/server/content/books/1011").listFiles()) {
            // REPLACE_EXISTING lets a repeated call overwrite the copies, which resets any edit
            // made to them since.
            Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        File page1 = new File(folder, "page1.xml");
        // Because the copy above has just reset page1.xml, this replacement runs once per call,
        // never twice; it matches the exact opening tag and changes nothing if the tag differs.
        Files.write(page1.toPath(), new String(Files.readAllBytes(page1.toPath()), "UTF-8")
                .replace("<page name=\"page1\">", "<page name=\"page1\" background=\"image.png\">").getBytes("UTF-8"));
        ContentItem item = new ContentItem();
        item.setId(1011);
        BookGroup book = new BookGroup();
        book.setContentId(101);
        book.getItems().add(item);
        // openReader below receives this same BookGroup, holding one item whose id names the book
        // folder.
        new DbHelper(MyApplication.appContext).saveBookGroup(book, "", 1);

        // getNextStartedActivity hands back the intent without running it, so each caller chooses
        // which activity class to build from it.
        Activity shelf = Robolectric.buildActivity(Activity.class).setup().get();
        MyApplication.openReader(book, shelf, null, false);
        return shadowOf(shelf).getNextStartedActivity();
    }

    private static Reader openDownloadedBook() throws Exception {
        Reader reader = Robolectric.buildActivity(Reader.class, tapDownloadedBook()).setup().get();
        // setup runs create through resume; idling then runs what the reader posted meanwhile,
        // which the page checks rely on.
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    /** A double tap on the page opens the reader's menu; the tap on its entry with this text. */
    private static void tapMenu(Reader reader, String entry) {
        // Sends down, up, down at point 10,10 at times t, t+100 and t+200 (i == 1 gives the up),
        // so the second down falls inside the double-tap window; no final up is sent.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            Reader.currentLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, i == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_DOWN, 10, 10, 0));
        }
        // The menu is the application's latest PopupWindow, read as a flat row: each Button whose
        // label equals entry is clicked, so a missing label clicks nothing and a duplicate clicks
        // twice.
        ViewGroup bar = (ViewGroup) shadowOf(reader.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof Button && ((Button) bar.getChildAt(i)).getText().toString().equals(entry)) {
                bar.getChildAt(i).performClick();
            }
        }
        // Runs the click's posted work before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewWithTag returns null when no view carries the tag, and the cast keeps null.
     */
    private static ImageView background() {
        return (ImageView) Reader.currentLayout.findViewWithTag(PageEffectRenderer.TAG_EFFECT);
    }

    @Test
    public void downloadedBookOpensReadsOnAndReturnsItsBookmark() throws Exception {
        // The reader's result carries defaultBookMark 1, matching pager item 1 on which it was
        // closed; -1 would mean the extra is missing.
        Reader reader = openDownloadedBook();

        assertEquals("page1.xml", reader.currentPageData.getName());
        assertTrue(texts(Reader.currentLayout, new ArrayList<String>()).contains("时事周刊"));

        // Paging changes currentPageData only after the looper is idled.
        reader.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("page2.xml", reader.currentPageData.getName());
        assertTrue(texts(Reader.currentLayout, new ArrayList<String>()).contains("第2页"));

        // onKeyUp is called directly rather than dispatched, so only the reader's own back
        // handling runs.
        reader.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(reader.isFinishing());
        assertEquals(1, shadowOf(reader).getResultIntent().getIntExtra("defaultBookMark", -1));
    }

    @Test
    public void aLinkToAPageTheBookLacksLeavesThePageShown() throws Exception {
        // The intent exists before the Reader is built, so page1.xml can still be edited: a 9 by 9
        // link at the origin pointing at page9.xml.
        Intent opened = tapDownloadedBook();
        File page1 = new File(StoragePaths.booksDir + "1011/page1.xml");
        Files.write(page1.toPath(), new String(Files.readAllBytes(page1.toPath()), "UTF-8")
                .replace("</page>", "<link x=\"0\" y=\"0\" width=\"9\" height=\"9\" action=\"page9.xml\"/></page>").getBytes("UTF-8"));
        Reader reader = Robolectric.buildActivity(Reader.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View link = null;
        // Keeps the last child whose class is exactly View, not a subclass; if none matches, link
        // stays null and performClick throws NullPointerException.
        for (int i = 0; i < Reader.currentLayout.getChildCount(); i++) {
            link = Reader.currentLayout.getChildAt(i).getClass() == View.class ? Reader.currentLayout.getChildAt(i) : link;
        }
        link.performClick();
        assertEquals("page1.xml", reader.currentPageData.getName());
    }

    @Test
    public void withThePaperSwitchOnAShelfTapShowsTheBooksFirstPageInThePaperReader() throws Exception {
        // readPaperEnabled is static, so finally resets it to keep it from reaching later tests.
        AppConfig.readPaperEnabled = true;
        MyApplication.channelCode = "news";
        try {
            Intent opened = tapDownloadedBook();
            assertEquals(PaperReader.class.getName(), opened.getComponent().getClassName());
            PaperReader paper = Robolectric.buildActivity(PaperReader.class, opened).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("page1.xml", paper.currentPageData.getName());
            // PaperReader's page is read through the same static Reader.currentLayout.
            assertTrue(texts(Reader.currentLayout, new ArrayList<String>()).contains("时事周刊"));
            paper.finish();
        } finally {
            AppConfig.readPaperEnabled = false;
        }
    }

    @Test
    public void aPictureFromTheGalleryBecomesThePagesBackgroundAlsoWhenTheBookIsOpenedAgain() throws Exception {
        Reader reader = openDownloadedBook();
        // To the second page and back.
        reader.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        reader.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        tapMenu(reader, "更换背景");
        // The dialog that follows is answered with its first item, which must start a pick intent
        // for result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(reader).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        // The gallery hands back its picture's row, whose second column is the picture's file.
        final File file = new File(reader.getCacheDir(), "picked.png");
        // An 8 by 6 bitmap filled blue, saved as PNG; the checks read only pixel 0,0.
        Bitmap picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        FileOutputStream out = new FileOutputStream(file);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Uri picked = Uri.parse("content://gallery/images/7");
        // The resolver returns this cursor for the picked URI: one row, null for every column but
        // 1, and a close that does nothing.
        shadowOf(reader.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return column == 1 ? file.getPath() : null;
            }

            @Override
            public void close() {
            }
        });
        // The captured gallery intent ties this RESULT_OK, with the picked URI as data, to the
        // reader's request.
        shadowOf(reader).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));

        Bitmap shown = ((BitmapDrawable) background().getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(0, 0));

        // Kept under the first page's name, it is that page's background when the book opens again.
        File kept = new File(AppPaths.bgImageDir + AppEnvironment.getInstance().getCurrentUserDir(), "page1.xml");
        // Nothing idles the main looper here, so the file is written by another thread; polled
        // every 50 ms, the loop ends once it exists or after 10 s.
        for (long end = System.currentTimeMillis() + 10000; !kept.isFile() && System.currentTimeMillis() < end; Thread.sleep(50)) {
        }
        // Closing the first reader before reopening; the reopen recopies the book, while the kept
        // picture lies outside its folder.
        reader.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        reader = openDownloadedBook();
        assertEquals("page1.xml", reader.currentPageData.getName());
        // The background arrives later, so each 50 ms round idles the looper until the view has a
        // drawable, at most 10 s.
        for (long end = System.currentTimeMillis() + 10000; background().getDrawable() == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Color.BLUE, ((BitmapDrawable) background().getDrawable()).getBitmap().getPixel(0, 0));
        reader.finish();
    }

    @Test
    public void theMenusShareReachesTheShareScreenWithTheScreenshot() throws Exception {
        Reader reader = openDownloadedBook();
        tapMenu(reader, "分享");
        Intent share = null;
        // Each 50 ms round idles the looper and takes the next started activity, stopping at the
        // first one or after 10 s.
        for (long end = System.currentTimeMillis() + 10000; share == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            share = shadowOf(reader).getNextStartedActivity();
        }
        assertEquals(DefaultShareActivity.class.getName(), share.getComponent().getClassName());
        // The IMAGE extra names a saved screenshot file, which must be as wide as the page layout.
        Bitmap screenshot = BitmapFactory.decodeFile(share.getStringExtra("IMAGE"));
        assertEquals(Reader.currentLayout.getWidth(), screenshot.getWidth());
    }
}
