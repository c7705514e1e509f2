/*
 * Binds OnlineService as a client would, turning the binder into IDownloadService, with
 * ContentServer serving books and StartApp.host pointing the app at it. A DownloadListener writes
 * each callback as a short string into a blocking queue, and until() drains that queue in order.
 * The tests check the order in which a turned page, its book and queued books are fetched; the
 * progress strings; the error reported when the server is gone; and how turns are linked.
 */
package com.bridefen.android.online.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.bridefen.android.online.models.Task;
import com.bridefen.android.online.models.Turn;
import com.bridefen.android.pad.screen.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.ContentServer;
import stubs.StartApp;

/** The online service bound as the shelf and the reader bind it, reading books from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineServiceTest {

    private ContentServer server;
    private IDownloadService service;
    private String books;
    /**
     * Callbacks arrive on the service's threads, so a blocking queue lets the test thread wait for
     * them with a timeout.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<String>();

    /** The reader's side of the callback, writing down what it is told. */
    private final DownloadListener callback = new DownloadListener() {
        // Each callback becomes one string. For example, onFinishedXml(1011, 1) is recorded as
        // "layout 1011 1".
        public void onPrepare() { events.add("prepare"); }
        public void onStartDown() { events.add("start"); }
        public void onStopDown() { events.add("stop"); }
        public void onFinishedResOfXml(Turn turn) { events.add("page " + turn.getLayoutName()); }
        public void onException(int code, String msg) { events.add("exception " + code); }
        public void onComplete() { events.add("complete"); }
        public void onFinishedXml(int version, int id) { events.add("layout " + version + " " + id); }
    };

    @Before
    public void bind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new ContentServer(new File("stubs/server/content")).start();
        AppConfig.initConfigs(app);
        StartApp.host(app, server);
        // The trailing slash lets paths be joined directly, as in books + "1011/image.png".
        books = app.getFilesDir() + "/books/";

        Intent intent = new Intent(app, OnlineService.class);
        // A one-element array holds the binder because the anonymous connection cannot assign a
        // local variable.
        final IDownloadService[] bound = new IDownloadService[1];
        app.bindService(intent, new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder b) { bound[0] = DownloadServiceStub.asInterface(b); }
            public void onServiceDisconnected(ComponentName name) {}
        }, Context.BIND_AUTO_CREATE);
        // onServiceConnected runs on the main looper, so it must be idled before bound[0] is read,
        // or service would be null.
        shadowOf(Looper.getMainLooper()).idle();
        service = bound[0];
    }

    @After
    public void stop() {
        server.stop();
    }

    private static Task task(int item, int content, String path) {
        Task task = new Task();
        task.setId(item);
        task.setContentId(content);
        task.setPath(path);
        return task;
    }

    private static Turn turn(int book, int item, int page) {
        Turn turn = new Turn();
        turn.setBookId(book);
        turn.setId(item);
        turn.setTurnId(page);
        return turn;
    }

    /**
     * Collects events up to and including last. If nothing arrives for 30 s, poll adds null and
     * the loop stops, so a missing event shows up as a trailing null that fails the list
     * comparison instead of hanging the test.
     */
    private List<String> until(String last) throws InterruptedException {
        List<String> seen = new ArrayList<String>();
        String event;
        do {
            event = events.poll(30, TimeUnit.SECONDS);
            seen.add(event);
        } while (event != null && !event.equals(last));
        return seen;
    }

    @Test
    public void theTurnedPageComesFirstThenTheBookThenTheQueue() throws Exception {
        // The started download counts toward the pending count along with the two queued tasks,
        // giving 3.
        service.startDownload(callback, books, 1011, 101);
        service.addTasks(Arrays.asList(task(1131, 113, books), task(1141, 114, books)));
        assertEquals(3, service.getPendingCount());

        // Turning to page 1 is expected to produce page2.xml before page1.xml, and both come
        // before the rest of the book completes.
        service.startTurn(turn(101, 1011, 1));
        List<String> seen = until("page page2.xml");
        assertEquals(Arrays.asList("prepare", "start", "layout 1011 1", "page page2.xml"), seen);
        assertTrue(new File(books + "1011/image.png").exists());
        assertEquals(Arrays.asList("page page1.xml", "complete"), until("complete"));
        assertTrue(new File(books + "1011/page1.xml").exists());

        // Then the queued books, one after another.
        long end = System.currentTimeMillis() + 30000;
        // The queued books send no event the test waits for, so getPendingCount is polled every
        // 200 ms for up to 30 s.
        while (service.getPendingCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        assertEquals(0, service.getPendingCount());
        for (int item : new int[] {1131, 1141}) {
            for (String file : new String[] {"content.opf", "page1.xml", "page2.xml", "image.png"}) {
                assertTrue(item + "/" + file, new File(books + item + "/" + file).exists());
            }
        }
        // Reading progress is the item id and a percent separated by ';'; here the last queued
        // item, 1141, is expected at 100.
        assertEquals("1141;100", service.getReadingProgress());
    }

    @Test
    public void progressIsIdAndPercentAndALostServerIsANetworkError() throws Exception {
        service.startDownload(callback, books, 1111, 111);
        // Before any page is fetched, the status of the started item reads 0 percent.
        assertEquals("1111;0", service.getDownloadStatus(1111));
        // Stopping the server before the turn makes the fetch fail, and the first event must be
        // exception code 1.
        server.stop();
        service.startTurn(turn(111, 1111, 0));
        assertEquals("exception 1", events.poll(30, TimeUnit.SECONDS));
    }

    @Test
    public void turnsAreLinkedInTheOrderReadAndANullTurnIsDropped() throws Exception {
        service.startDownload(callback, books, 1111, 111);
        server.stop();
        Turn first = turn(111, 1111, 0);
        Turn second = turn(111, 1111, 1);
        // startTurn links each turn to the one before it. The links are checked right after the
        // calls, so they must be set before startTurn returns, even with the server stopped.
        service.startTurn(first);
        service.startTurn(second);
        assertSame(first, second.getPrevious());
        assertSame(second, first.getNext());
        // The test passes as long as a null turn does not throw; nothing else is asserted.
        service.updateTurnInfo(null);
    }
}
