/*
 * Drives ContentOperation and ApiClient against a local ContentServer that serves files from
 * stubs/server/content. It checks both the returned codes and what each call leaves in
 * MyApplication's static fields. Before each test the server starts, AppConfig points at it, the
 * statics are cleared and the app signs in without a stored user; after each test the server
 * stops. The codes asserted are 200 for success, 411 for a wrong password, -1 for a comment page
 * asked for out of order, and 1 when the server cannot be reached.
 */
package com.bridefen.android.pad.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.Channel;
import com.bridefen.android.models.Comment;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.pad.data.CommentSubmission;
import com.bridefen.android.pad.data.ContentPageInfo;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import stubs.ContentServer;

/** The store's data as the app loads it through ContentOperation and ApiClient, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentOperationTest {

    private ContentServer server;
    private Context context;
    /**
     * The instance comes from getInstance, but the results it produces land in MyApplication
     * statics, which setup resets because they outlive a test.
     */
    private final ContentOperation operation = ContentOperation.getInstance();

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        server = new ContentServer(new File("stubs/server/content")).start();
        context = RuntimeEnvironment.getApplication();
        // Every request below reaches the local server through this url, which changes with each
        // server start.
        AppConfig.serverUrl = server.url();
        AppConfig.initSdk(context);
        // channelCode starts null so the first test can see loadChannels set it; the cleared maps
        // keep pages from an earlier test out of this one.
        MyApplication.channelCode = null;
        MyApplication.channelContents.clear();
        MyApplication.searchResults.clear();
        // A null user signs in without an account; 200 is the success code throughout these tests.
        assertEquals(200, ApiClient.getInstance().login(context, null));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void channelsLoadAndAChannelPagesOn() {
        assertEquals(200, operation.loadChannels(context));
        // Besides returning 200, loadChannels sets the current channel code and fills channelList.
        assertEquals("news", MyApplication.channelCode);
        assertEquals(3, MyApplication.channelList.size());
        // Channels of type NEWSAGENCY are left out, so none of the three listed may carry it.
        for (Object channel : MyApplication.channelList) {
            assertTrue(!"NEWSAGENCY".equals(((Channel) channel).getType()));
        }

        // The same call twice fills one page object: the first call gives 12 of the 22 items, and
        // the second adds the other 10, so item 13 comes from the second call.
        assertEquals(200, operation.loadContent(context, AppConfig.channelCode, true, false));
        ContentPageInfo page = MyApplication.channelContents.get(AppConfig.channelCode);
        assertEquals(22, page.getTotal());
        assertEquals(12, page.getCount());
        assertEquals(200, operation.loadContent(context, AppConfig.channelCode, true, false));
        assertEquals(22, page.getCount());
        assertEquals(22, page.getItems().size());
        assertEquals("少年文艺", page.getItems().get(13).getName());
    }

    @Test
    public void submittedCommentIsListedAndScores() {
        // The reported score is rounded: 4.5 alone comes back as 5, and 4.5 with 3 (mean 3.75)
        // comes back as 4.
        int book = 109;
        CommentSubmission first = operation.submitComment(context, new CommentSubmission(book, 4.5f, "好书"));
        assertEquals(200, first.getResultCode());
        assertEquals(5f, first.getScore().getScore(), 0.001f);
        CommentSubmission second = operation.submitComment(context, new CommentSubmission(book, 3f, "一般"));
        assertEquals(4f, second.getScore().getScore(), 0.001f);
        // submitComment also refreshes commentPage, newest first, so the second comment heads the
        // list and the total counts both.
        List<Comment> comments = MyApplication.commentPage.getComments();
        assertEquals("一般", comments.get(0).getContent());
        assertEquals(2, MyApplication.commentPage.getTotal());
    }

    @Test
    public void aLaterCommentPageBeforeTheFirstIsAnErrorCode() {
        operation.submitComment(context, new CommentSubmission(109, 4f, "好书"));
        operation.submitComment(context, new CommentSubmission(109, 3f, "一般"));
        // With the held page dropped, asking for a later page while no first page is held returns
        // -1.
        MyApplication.commentPage = null;
        assertEquals(-1, operation.loadComments(context, 109, 1, 1, ContentOperation.commentType));
    }

    @Test
    public void searchFindsABookByPartOfItsTitle() {
        // The search text is a part of the title; results are keyed in searchResults by that same
        // text.
        assertEquals(200, operation.loadSearchAll(context, "演义", true, true));
        List<BookGroup> found = MyApplication.searchResults.get("演义").getItems();
        assertEquals(1, found.size());
        assertEquals("三国演义", found.get(0).getName());
    }

    @Test
    public void signInWithTheStoredAccountOrItsError() {
        UserInfo stored = new UserInfo();
        stored.setAccountName("tester");
        stored.setPassword("wrong");
        // A wrong password yields 411. The right one then signs in and leaves currentUser with the
        // account name and a session.
        assertEquals(411, ApiClient.getInstance().login(context, stored));
        stored.setPassword("123456");
        assertEquals(200, ApiClient.getInstance().login(context, stored));
        assertEquals("tester", MyApplication.currentUser.getAccountName());
        assertNotNull(MyApplication.currentUser.getSession());
    }

    @Test
    public void anUnreachableServerIsCodeOne() {
        // With the server stopped, both the channel load and the sign-in return 1 rather than
        // throwing.
        server.stop();
        assertEquals(1, operation.loadChannels(context));
        assertEquals(1, ApiClient.getInstance().login(context, null));
    }
}
