package com.bridefen.android.reader.mainfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.db.DbHelper;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.pad.screen.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** A downloaded book opened as the shelf opens it, read page by page and closed with its bookmark. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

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

    @Test
    public void downloadedBookOpensReadsOnAndReturnsItsBookmark() throws Exception {
        // The book as a download leaves it: its folder under the books folder, its row on the shelf.
        File folder = new File(StoragePaths.booksDir + "1011");
        folder.mkdirs();
        for (File file : new File("stubs/server/content/books/1011").listFiles()) {
            Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ContentItem item = new ContentItem();
        item.setId(1011);
        BookGroup book = new BookGroup();
        book.setContentId(101);
        book.getItems().add(item);
        new DbHelper(MyApplication.appContext).saveBookGroup(book, "", 1);

        Activity shelf = Robolectric.buildActivity(Activity.class).setup().get();
        MyApplication.openReader(book, shelf, null, false);
        Intent opened = shadowOf(shelf).getNextStartedActivityForResult().intent;
        Reader reader = Robolectric.buildActivity(Reader.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("page1.xml", reader.currentPageData.getName());
        assertTrue(texts(Reader.currentLayout, new ArrayList<String>()).contains("时事周刊"));

        reader.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("page2.xml", reader.currentPageData.getName());
        assertTrue(texts(Reader.currentLayout, new ArrayList<String>()).contains("第2页"));

        reader.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(reader.isFinishing());
        assertEquals(1, shadowOf(reader).getResultIntent().getIntExtra("defaultBookMark", -1));
    }
}
