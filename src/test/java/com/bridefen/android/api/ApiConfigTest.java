package com.bridefen.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.crypto.CipherUtils;
import com.bridefen.android.exception.AccessDeniedException;
import com.bridefen.android.exception.DecryptException;
import com.bridefen.android.exception.KeyFetchException;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.Channel;
import com.bridefen.android.models.Comment;
import com.bridefen.android.models.SettingsInfo;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.pad.data.ContentPageInfo;
import com.bridefen.android.pad.screen.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import stubs.ContentServer;

/** The content server client as the store, the comments and the sign-in call it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiConfigTest {

    private ContentServer server;
    private ApiConfig api;
    private Context context;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        server = new ContentServer(new File("stubs/server/content")).start();
        context = RuntimeEnvironment.getApplication();
        AppConfig.initConfigs(context);
        AppConfig.serverUrl = server.url();
        AppConfig.initSdk(context);
        api = ApiConfig.getInstance(context);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void channelsPagesAndSearch() {
        List<Channel> channels = api.getChannels(AppConfig.channelCode, true).getChannels();
        assertEquals(4, channels.size());
        assertEquals("NEWSAGENCY", channels.get(0).getType());

        // As ContentOperation.loadContent caches a channel and appends its next page.
        SettingsInfo first = api.getContents("magazine", 0, 2, true, false);
        ContentPageInfo cache = new ContentPageInfo();
        cache.setItems(first.getItems());
        cache.setTotal(first.getTotal());
        cache.setCount(first.getItems().size());
        cache.addItems(api.getContents("magazine", cache.getCount(), 2, true, false).getItems());
        assertEquals(5, cache.getTotal());
        assertEquals(4, cache.getCount());
        assertFalse(cache.getItems().get(1).getContentId() == cache.getItems().get(2).getContentId());
        cache.addItems(api.getContents("magazine", cache.getCount(), 2, true, false).getItems());
        assertEquals(5, cache.getCount());

        List<BookGroup> found = api.searchContents("演义", 0, 12, true, true).getItems();
        assertEquals(1, found.size());
        assertEquals("三国演义", found.get(0).getName());
        assertEquals(0, api.searchConditionContents("news", 0, 12, true, true, "演义").getTotal());
    }

    @Test
    public void submittedCommentsAreListedNewestFirstAndScored() {
        int book = api.getContents("book", 0, 1, true, false).getItems().get(0).getContentId();
        api.handleEmpty();
        api.submitScore(book, 5, "好书");
        assertEquals(4f, api.submitScore(book, 3, "一般").getScore(), 0.001f);
        List<Comment> comments = api.getComments(book, 0, 10).getComments();
        assertEquals("一般", comments.get(0).getContent());
        assertEquals(2, api.getComments(book, 0, 10).getTotal());
        assertEquals(1, api.getComments(book, 1, 1).getComments().size());
        assertEquals(4f, api.getContent(book, true, false).getRating(), 0.001f);
    }

    @Test
    public void signInAndKeysFollowTheAccountAndWhatItOwns() throws Exception {
        try {
            api.handleBlock("tester", "wrong");
            fail();
        } catch (DecryptException e) {
            assertEquals(411, e.getErrorCode());
        }
        assertEquals(200, AccountHelper.register(context, "reader", "pw", "r@example.com"));
        assertEquals(413, AccountHelper.register(context, "reader", "pw", "r@example.com"));
        UserInfo user = api.handleBlock("reader", "pw");
        assertFalse(user.getToken().isEmpty());

        int paidItem = api.getContents("magazine", 0, 1, true, false).getItems().get(0).getItems().get(0).getId();
        assertTrue(api.fetchOrder(context, paidItem).isPaymentRequired());
        assertEquals("Failure", api.fetchPayStatus(Integer.parseInt(user.getUserId()), paidItem, "t", 6f).getStatus());
        try {
            api.fetchKey(paidItem);
            fail("priced content has no key until paid");
        } catch (KeyFetchException expected) {
        }
        server.markPaid(user.getUserId(), paidItem);
        assertFalse(api.fetchOrder(context, paidItem).isPaymentRequired());
        assertEquals("k" + paidItem + "-abcdef", CipherUtils.decrypt(api.fetchKey(paidItem), user.getSecret()));
    }

    @Test
    public void unreachableServerIsNoSignal() {
        server.stop();
        try {
            api.getChannels(AppConfig.channelCode, true);
            fail();
        } catch (AccessDeniedException e) {
            assertEquals("No Signal", e.getMessage());
        }
    }
}
