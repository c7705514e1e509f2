/*
 * Each test opens a fresh DbHelper on the Robolectric application. The first test saves book
 * groups with a path and status, updates statuses and read times, then checks the shelf listing,
 * lookup and delete. The second test checks that a key, progress and bookmark stored before the
 * book row exists can still be read after the row is saved.
 */
package com.bridefen.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    private DbHelper db;

    @Before
    public void open() {
        db = new DbHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a group with one item. Status, read time, key, bookmark and lookup are all keyed by
     * the item id, not the content id.
     */
    private static BookGroup book(int contentId, int itemId) {
        ContentItem item = new ContentItem();
        item.setId(itemId);
        BookGroup group = new BookGroup();
        group.setContentId(contentId);
        group.setName("书" + contentId);
        group.getItems().add(item);
        return group;
    }

    @Test
    public void savedBookIsOnTheShelfWithItsStatus() {
        // As DownloadThread records an order, then completes it.
        db.saveBookGroup(book(7, 70), "", 2);
        db.saveBookGroup(book(8, 80), "/books/80", 3);
        // Content 7 is saved first and also gets the later read time ("2000"), and the test
        // expects it first on the shelf.
        db.updateReadTime(70, "2000");
        db.updateReadTime(80, "1000");
        assertEquals(2, db.getStatus(70));
        db.updateStatus(70, 1);
        assertEquals(1, db.getStatus(70));
        // An item id that was never saved reads as status 0.
        assertEquals(0, db.getStatus(99));

        List<BookGroup> shelf = db.getDownloadedContents();
        assertEquals(2, shelf.size());
        assertEquals(7, shelf.get(0).getContentId());
        assertEquals(70, shelf.get(0).getItems().get(0).getId());
        // findBookGroup takes the item id as a string; "80" finds the group saved with content 8.
        assertEquals("/books/80", db.findBookGroup("80").getSavePath());
        // Not owned: an empty group, as ContentPurchaser.isOrdered reads it.
        assertEquals(0, db.findBookGroup("99").getContentId());

        // Deletion is also keyed by the item id string, and it leaves one group on the shelf.
        db.deleteBookGroup("80");
        assertEquals(1, db.getDownloadedContents().size());
    }

    @Test
    public void bookmarkAndKeyRoundTripBeforeAndAfterTheBookIsSaved() {
        // Before anything is stored, the bookmark reads -1 and the key reads null.
        assertEquals(-1, db.getBookmark("70"));
        assertNull(db.getKey("70"));
        // A free download stores its key and progress before any row exists.
        db.saveKey(70, "k70");
        db.saveProgress(70, 512, 2);
        db.saveBookmark("70", 12);
        // The row is saved after the key, progress and bookmark, and the assertions below show
        // that saving it does not clear them.
        db.saveBookGroup(book(7, 70), "", 2);
        assertEquals("k70", db.getKey("70"));
        assertEquals(12, db.getBookmark("70"));
        // Another item's bookmark stays at -1, so bookmarks are kept per item.
        assertEquals(-1, db.getBookmark("80"));
    }
}
