/*
 * Each test starts a local ContentServer serving files from stubs/server/content and points
 * AppConfig at its URL. One account is then taken through registration, login, an order and
 * pay-status check on a priced item, and a key fetch both before and after the server marks the
 * item paid.
 */
package com.bridefen.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.crypto.CipherUtils;
import com.bridefen.android.exception.KeyFetchException;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.pad.screen.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.ContentServer;

/** The content server's rules that downloads rest on: accounts, orders, pay status and content keys. */
@RunWith(RobolectricTestRunner.class)
public class ApiConfigTest {

    private ContentServer server;
    private ApiConfig api;
    private Context context;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        // serverUrl is set after initConfigs and before initSdk and getInstance. The test relies
        // on the ApiConfig obtained last to reach the local server.
        server = new ContentServer(new File("stubs/server/content")).start();
        context = RuntimeEnvironment.getApplication();
        AppConfig.initConfigs(context);
        AppConfig.serverUrl = server.url();
        AppConfig.initSdk(context);
        api = ApiConfig.getInstance(context);
    }

    @After
    public void stop() {
        // The server is stopped after each test so the next setup can start a fresh one.
        server.stop();
    }

    @Test
    public void signInAndKeysFollowTheAccountAndWhatItOwns() throws Exception {
        assertEquals(200, AccountHelper.register(context, "reader", "pw", "r@example.com"));
        // Registering the same account a second time is expected to return 413 rather than 200.
        assertEquals(413, AccountHelper.register(context, "reader", "pw", "r@example.com"));
        UserInfo user = api.login("reader", "pw");
        assertFalse(user.getToken().isEmpty());

        // Takes the id of the first item in the first group that the content listing returns, and
        // treats it as the priced item.
        int paidItem = api.getContents("magazine", 0, 1, true, false).getItems().get(0).getItems().get(0).getId();
        assertTrue(api.fetchOrder(context, paidItem).isPaymentRequired());
        assertEquals("Failure", api.fetchPayStatus(Integer.parseInt(user.getUserId()), paidItem, "t", 6f).getStatus());
        try {
            api.fetchKey(paidItem, null);
            fail("priced content has no key until paid");
        } catch (KeyFetchException expected) {
        }
        // Only the server's paid state changes here; the same order call then reports that no
        // payment is needed.
        server.markPaid(user.getUserId(), paidItem);
        assertFalse(api.fetchOrder(context, paidItem).isPaymentRequired());
        // The key arrives encrypted with the user's secret and is expected to decrypt to "k", then
        // the item id, then "-abcdef".
        assertEquals("k" + paidItem + "-abcdef", CipherUtils.decrypt(api.fetchKey(paidItem, null), user.getSecret()));
    }
}
