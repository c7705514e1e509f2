/*
 * Walks the app from its welcome screen to the home store and opens the detail dialog of a free
 * book, tapping its button twice. It then runs the online ad screen and the Reader the ad screen
 * hands on to, all under Robolectric against a local ContentServer. await polls a condition while
 * draining the main looper, so results that other threads post back get to run. texts gathers
 * every TextView string in a view tree so that assertions can look for a page's text. Each test
 * starts a fresh server and clears the signed-in user and channel pages, because those statics
 * outlive a test.
 */
package com.bridefen.android.pad.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.independent.IndependentPadActivity;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.screen.home.HomeActivity;
import com.bridefen.android.reader.mainfile.Reader;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import stubs.ContentServer;
import stubs.StartApp;

/** A free book read online from the store's detail dialog: through the online ad screen to its pages as they arrive. */
@RunWith(RobolectricTestRunner.class)
public class OnlineReadingTest {

    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = new ContentServer(new File("stubs/server/content")).start();
        // Statics from an earlier test are cleared before the application and this server are
        // handed to StartApp.host.
        MyApplication.currentUser = null;
        MyApplication.channelContents.clear();
        StartApp.host(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Loops until the condition holds or 30 seconds pass, idling the main looper and then sleeping
     * 50 ms each round; the final assertTrue fails the test on timeout.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; !condition.call() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /**
     * Depth-first: a view's own text comes before its children's. The loop condition is false at
     * once for any view that is not a ViewGroup, which ends the recursion. The list passed in is
     * filled and returned.
     */
    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * From the welcome screen to the store, the detail dialog of its n-th free book (the online cache outlives a test),
     * its "下载" then "阅读", the wait cancelled or not: what the ad screen opens.
     */
    private static ShadowActivity.IntentForResult readFreeBookOnline(int n, boolean cancel) throws Exception {
        final Activity welcome = Robolectric.buildActivity(IndependentPadActivity.class).setup().get();
        // The welcome screen finishes once it has started the home screen; that intent is then
        // built into a real HomeActivity.
        await(() -> welcome.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        final GridView grid = ((PullToRefreshGridView) home.findViewById(R.id.pull_refresh_grid)).getRefreshableView();
        // The grid fills asynchronously, so the test waits for both an adapter and laid-out
        // children before looking up positions.
        await(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        // Scans forward, counting books whose first volume is free (price 0, password flag "0").
        // found starts at -1 so the loop stops on the n-th free book counting from zero, leaving
        // free at its grid position. For n=1 with a paid book at 0 and free books at 1 and 2,
        // found goes from -1 to 0 at position 1 and to 1 at position 2, so free ends at 2.
        int free = -1;
        for (int found = -1; found < n; ) {
            ContentItem volume = ((BookGroup) grid.getAdapter().getItem(++free)).getItems().get(0);
            found += volume.getPrice() == 0 && volume.getNeedPassword().equals("0") ? 1 : 0;
        }
        grid.getChildAt(free).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the click has shown the book as a DialogFragment under
        // HomeActivity.DIALOG_TAG.
        DialogFragment detail = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(HomeActivity.DIALOG_TAG);
        Button button = (Button) detail.getDialog().findViewById(R.id.download_button);
        // The first tap on a free book turns the button from 下载 into 阅读; the second tap starts the
        // online ad screen.
        assertEquals("下载", button.getText().toString());
        button.performClick();
        assertEquals("阅读", button.getText().toString());
        button.performClick();

        Intent adScreen = shadowOf(home).getNextStartedActivity();
        assertEquals(DownloadOnlineADActivity.class.getName(), adScreen.getComponent().getClassName());
        final DownloadOnlineADActivity ad = Robolectric.buildActivity(DownloadOnlineADActivity.class, adScreen).setup().get();
        // Cancels the latest dialog, the ad screen's wait, before the ad screen finishes on its
        // own.
        if (cancel) {
            ShadowDialog.getLatestDialog().cancel();
        }
        await(() -> ad.isFinishing());
        // The ad screen's engine is bound as the host binds each of the app's services.
        assertNotNull(ad.getAdEngine());
        // Whatever the ad screen started last; callers read its intent to open the Reader or to
        // check that none came.
        return shadowOf(ad).getNextStartedActivityForResult();
    }

    @Test
    public void theFirstPageShowsWithItsTextAsItArrivesThenTheSecondAfterATurn() throws Exception {
        Intent opened = readFreeBookOnline(0, false).intent;
        // Threads alive before the reader starts, so that the ones it creates can be told apart
        // afterwards.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        final Reader reader = Robolectric.buildActivity(Reader.class, opened).setup().get();
        // Reader.currentLayout is static; the text is awaited because it can reach the layout
        // after currentPageData is set.
        await(() -> reader.currentPageData != null && texts(Reader.currentLayout, new ArrayList<String>()).contains("第1页"));
        assertEquals("page1.xml", reader.currentPageData.getName());

        // Moving the pager to the second item brings page2.xml into the current layout.
        reader.viewPager.setCurrentItem(1);
        await(() -> texts(Reader.currentLayout, new ArrayList<String>()).contains("第2页"));
        assertEquals("page2.xml", reader.currentPageData.getName());
        // Back closes the book, which the thread check below relies on.
        reader.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Leaving the book ends the timer that polled the page's progress.
        for (Thread timer : Thread.getAllStackTraces().keySet()) {
            // Only threads with java.util.Timer's default "Timer-" name that did not exist before
            // the reader started are checked, each given up to 5 seconds.
            if (timer.getName().startsWith("Timer-") && !before.contains(timer)) {
                timer.join(5000);
                assertFalse(timer.isAlive());
            }
        }
    }

    @Test
    public void withTheServerGoneTheReaderShowsItsNetworkError() throws Exception {
        // The second free book, so this test does not read a book an earlier test left in the
        // online cache.
        Intent opened = readFreeBookOnline(1, false).intent;
        // The server stops after the ad screen has handed over the reader intent, so the failure
        // happens inside the reader.
        server.stop();
        Reader reader = Robolectric.buildActivity(Reader.class, opened).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        // The reader reports the lost connection with a toast of net_info_not_available_1 and puts
        // the reader_reload text into its layout.
        await(() -> app.getString(R.string.net_info_not_available_1).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(Reader.currentLayout, new ArrayList<String>()).contains(app.getString(R.string.reader_reload)));
        // Back closes the reader, as in the first test.
        reader.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void aCancelledWaitOpensNoReaderOnTheBookItRemoved() throws Exception {
        // The screen started last is still the ad screen: no reader came after it.
        Intent last = readFreeBookOnline(2, true).intent;
        assertEquals(DownloadOnlineADActivity.class.getName(), last.getComponent().getClassName());
        // No toast at all: the cancelled wait shows no error either.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
