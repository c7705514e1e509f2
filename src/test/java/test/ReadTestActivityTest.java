/*
 * Drives the app from the home screen's settings to the read-test screen against a local content
 * server, and waits for the first page file to appear on disk. A second test presses the screen's
 * buttons without connecting and checks only the turn it builds.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.db.DbHelper;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.screen.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.ContentServer;
import stubs.StartApp;

/** The read-test screen opened from the test settings, reading the shelf's book through the online service. */
@RunWith(RobolectricTestRunner.class)
public class ReadTestActivityTest {

    /**
     * Searches the view tree depth first and returns the first Button whose text equals text
     * exactly, or null when none does.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theTestSettingsOpenTheReadTestWhichReadsTheFirstPageThroughTheOnlineService() throws Exception {
        ContentServer server = new ContentServer(new File("stubs/server/content")).start();
        StartApp.host(RuntimeEnvironment.getApplication(), server);
        // A static flag that outlives the test, so the finally block turns it off again.
        AppConfig.testConfigEnabled = true;
        try {
            ContentItem item = new ContentItem();
            item.setId(1011);
            BookGroup book = new BookGroup();
            book.setContentId(101);
            book.getItems().add(item);
            // Puts one book on the shelf, content 101 with the single volume 1011, which is the
            // volume whose page the test waits for.
            new DbHelper(MyApplication.appContext).saveBookGroup(book, "", 3);

            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.showSettingFragment();
            // Runs the work posted to the main looper so the settings view exists before the
            // click.
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.rb_switchtest).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            button(home.getWindow().getDecorView(), "阅读测试").performClick();
            // Robolectric records the start instead of launching it, so the test builds the screen
            // itself from that intent.
            Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
            assertEquals(ReadTestActivity.class.getName(), opened.getComponent().getClassName());

            ReadTestActivity test = Robolectric.buildActivity(ReadTestActivity.class, opened).setup().get();
            test.findViewById(R.id.connect_service_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            test.findViewById(R.id.submit_turn_btn).performClick();
            File page = new File(StoragePaths.booksDir + "1011/page1.xml");
            // The page appears asynchronously, so the test polls every 50 ms for up to 20 seconds
            // before asserting.
            for (long end = System.currentTimeMillis() + 20000; !page.exists() && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
            }
            assertTrue(page.exists());
        } finally {
            AppConfig.testConfigEnabled = false;
            // Runs even when an assertion fails, so the server's port and threads don't leak into
            // later tests.
            server.stop();
        }
    }

    @Test
    public void nextPageAndSubmitBeforeConnectingOnlyBuildTheTurn() {
        ContentItem item = new ContentItem();
        item.setId(1011);
        BookGroup book = new BookGroup();
        book.setContentId(101);
        book.getItems().add(item);
        // The book goes straight in the intent's "content" extra, so neither the home screen nor
        // the database is needed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadTestActivity.class).putExtra("content", book);
        ReadTestActivity test = Robolectric.buildActivity(ReadTestActivity.class, intent).setup().get();
        test.findViewById(R.id.go_nextpage_btn).performClick();
        test.findViewById(R.id.submit_turn_btn).performClick();
        // Pressing next page and submit before any connection yields turn id 1.
        assertEquals(1, test.turn.getTurnId());
    }
}
