/*
 * Launches IndependentPadActivity as a device would and follows it into HomeActivity. It then
 * drives the store grid, the book detail dialog, comments, shelf downloads and deletes, purchase,
 * settings, sharing, the update prompt and sign-in, under Robolectric with native graphics. Each
 * test starts a fresh ContentServer and AdServer from files under stubs/server, clears statics
 * that outlive activities, and hands the content server to StartApp.host. Tests change what the
 * server serves or how it answers through its public fields books, profile, hold and ranges. await
 * drains the main looper until a condition holds, and runService plays the system's part by
 * building DownloadService from its latest start intent.
 */
package com.bridefen.android.pad.independent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.content.Intent;
import android.os.Looper;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.api.ApiConfig;
import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.db.DbHelper;
import com.bridefen.android.models.Comment;
import com.bridefen.android.pad.down.DownloadManager;
import com.bridefen.android.pad.down.DownloadService;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.screen.home.HomeActivity;
import com.bridefen.android.pad.screen.share.ShareControlActivity;

import android.support.v4.app.DialogFragment;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;

import cn.sharesdk.framework.Platform;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import stubs.AdServer;
import stubs.ContentServer;
import stubs.StartApp;

/**
 * The app started as a device starts it: the welcome screen, then the home screen with the store,
 * the detail dialog, the shelf and the account pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private ContentServer server;
    private AdServer adServer;
    private Application app;

    @Before
    public void start() throws Exception {
        server = new ContentServer(new File("stubs/server/content")).start();
        adServer = new AdServer(new File("stubs/server/ad")).start();
        app = RuntimeEnvironment.getApplication();
        // The app's statics outlive one test's activities.
        MyApplication.currentUser = null;
        MyApplication.channelContents.clear();
        // The app is pointed at this test's content server before any activity is built.
        StartApp.host(app, server);
    }

    @After
    public void stop() {
        server.stop();
        adServer.stop();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // Waits up to 20 seconds, draining the main looper and then sleeping 50 ms each round; the
        // closing assertTrue turns a timeout into a failure.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }

    /** Builds the launcher activity as a device does and waits until it has gone on to the next screen. */
    private Activity launch() {
        // setup runs create, start and resume only; the wait for the welcome screen to move on
        // happens in home.
        return Robolectric.buildActivity(IndependentPadActivity.class).setup().get();
    }

    private HomeActivity home(Activity welcome) throws Exception {
        // The welcome screen finishes when it starts its successor. That intent must name
        // HomeActivity, and building it runs the home screen through setup.
        await(() -> welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    @Test
    public void welcomeReachesHomeWithChannelsInTheMenuAndBooksInTheStoreThenASecondPageOnPullAndADetailOnTap() throws Exception {
        HomeActivity home = home(launch());
        // The support library wraps the channel fragment's list in a frame of its own.
        ViewGroup menuFragment = (ViewGroup) ((ViewGroup) home.findViewById(R.id.menu_frame)).getChildAt(0);
        ListView menu = (ListView) menuFragment.getChildAt(0);
        // The three channels the server lists fill the menu, and news becomes the current code.
        assertEquals(3, menu.getAdapter().getCount());
        assertEquals("news", MyApplication.channelCode);

        PullToRefreshGridView grid = (PullToRefreshGridView) home.findViewById(R.id.pull_refresh_grid);
        // The store opens on the first channel of the menu: a page of 12 of its 13 books.
        await(() -> grid.getRefreshableView().getAdapter().getCount() == 12);
        // By the time the first page is in, the application holds its DownloadService.
        assertNotNull(((MyApplication) app).downloadService);

        // A pull hands the grid to the listener the store registered.
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
        listener.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener<GridView>) listener.get(grid)).onRefresh(grid);
        // The second page brings the store's 13th book, one more than the 12 of the first page.
        await(() -> grid.getRefreshableView().getAdapter().getCount() == 13);

        // A tap on a book opens its detail dialog.
        grid.getRefreshableView().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(HomeActivity.DIALOG_TAG)).getDialog().isShowing());
    }

    /**
     * The fragment is looked up by tag on each call, so callers get whichever detail dialog is
     * current.
     */
    private static DialogFragment detail(HomeActivity home) {
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(HomeActivity.DIALOG_TAG);
    }

    /** Taps the store's book at the position once the store shows its first page. */
    private static DialogFragment openDetail(HomeActivity home, int position) throws Exception {
        GridView grid = ((PullToRefreshGridView) home.findViewById(R.id.pull_refresh_grid)).getRefreshableView();
        // Waiting for the 12-book first page ensures the child at the position exists before the
        // tap.
        await(() -> grid.getAdapter().getCount() == 12);
        grid.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return detail(home);
    }

    @Test
    public void aBookWhoseVolumesAreNotOutYetOpensItsDetail() throws Exception {
        // The server's book with contentId 104 gets an empty item list before launch; position 0
        // in the grid is expected to show that book.
        for (int i = 0; i < server.books.length(); i++) {
            if (server.books.getJSONObject(i).getInt("contentId") == 104) {
                server.books.getJSONObject(i).put("items", new JSONArray());
            }
        }
        assertTrue(openDetail(home(launch()), 0).getDialog().isShowing());
    }

    @Test
    public void theCommentListPagesOnToItsEleventhComment() throws Exception {
        HomeActivity home = home(launch());
        // The comments are submitted through the API before the dialog opens, so the first page
        // the dialog loads already includes them.
        for (int i = 1; i <= 12; i++) {
            ApiConfig.getInstance(app).submitScore(104, 4, "评论" + i);
        }
        ListView comments = (ListView) openDetail(home, 0).getDialog().findViewById(R.id.shelf_book_list);
        // The footer is added once the first page has been listed.
        await(() -> comments.getFooterViewsCount() == 1);
        ListAdapter list = comments.getAdapter();
        // The footer, "加载更多", asks for the next page.
        list.getView(list.getCount() - 1, null, comments).performClick();
        await(() -> comments.getAdapter().getCount() == 12);
        // Newest first across both pages: of comments 1 to 12, the item at index 10 is 评论2.
        assertEquals("评论2", ((Comment) comments.getAdapter().getItem(10)).getContent());
    }

    @Test
    public void aCommentPageThatArrivesAfterItsListWasLeftIsDropped() throws Exception {
        HomeActivity home = home(launch());
        // With 22 comments there is a later page to fetch when the footer is tapped.
        for (int i = 1; i <= 22; i++) {
            ApiConfig.getInstance(app).submitScore(104, 4, "评论" + i);
        }
        Dialog detail = openDetail(home, 0).getDialog();
        ListView comments = (ListView) detail.findViewById(R.id.shelf_book_list);
        await(() -> comments.getFooterViewsCount() == 1);
        ListAdapter list = comments.getAdapter();
        list.getView(list.getCount() - 1, null, comments).performClick();
        // The review tab takes the list's place while its next page loads.
        detail.findViewById(R.id.text_review).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        // Twenty comments in commentPage mean the later page has arrived. The sleep and idle then
        // let its posted result run while the list is no longer shown, and the test passes if
        // nothing throws.
        await(() -> MyApplication.commentPage.getComments().size() == 20);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCommentSentThenTheDetailClosedIsStillConfirmed() throws Exception {
        // A stored account with the right password, so the launch signs in with it and a review
        // can be sent.
        storeUser("123456");
        HomeActivity home = home(launch());
        DialogFragment detail = openDetail(home, 0);
        detail.getDialog().findViewById(R.id.text_review).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RatingBar) detail.getDialog().findViewById(R.id.comment_rating_bar)).setRating(4);
        ((EditText) detail.getDialog().findViewById(R.id.comment_input)).setText("好书");
        detail.getDialog().findViewById(R.id.submit_button).performClick();
        // The dialog is dismissed right after the send, before the reply, and the comment_pass
        // toast is still awaited.
        detail.dismiss();
        home.getSupportFragmentManager().executePendingTransactions();
        await(() -> app.getString(R.string.comment_pass).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the shelf from the title bar's store button. */
    private static GridView openShelf(HomeActivity home) {
        // The button_store tap, once the looper runs, replaces the store with the shelf, whose
        // grid is shelf_items.
        home.findViewById(R.id.button_store).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) home.findViewById(R.id.shelf_items);
    }

    /** Long-presses the shelf's first cover and confirms the delete, then runs the service as the system would. */
    private void deleteFirstBook(GridView shelf) {
        // The long-press raises a confirmation AlertDialog. Its positive button starts
        // DownloadService with the delete, which runService then executes.
        shelf.getChildAt(0).findViewById(R.id.iv_shelf_cover).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runService();
        assertEquals(0, shelf.getChildCount());
    }

    /** Runs the download service with the last intent that started it, as the system would. */
    private void runService() {
        // Queued main-thread work runs first so that the start request has been made.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        // Services started earlier are skipped until DownloadService's intent turns up, so the
        // queue must hold one.
        while (!started.getComponent().getClassName().equals(DownloadService.class.getName())) {
            started = shadowOf(app).getNextStartedService();
        }
        // Robolectric only records started services, so this one is built, created and given the
        // intent with flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPasswordBookDownloadsWithItsPasswordAndNotWithAWrongOne() throws Exception {
        HomeActivity home = home(launch());
        // The folder that a completed download of book 1051 fills, checked once the right password
        // has been used.
        File book = new File(StoragePaths.booksDir + "1051");
        // The wrong password is tried first and then the right one, each round opening the second
        // book's detail afresh.
        for (String password : new String[] {"wrong", "open1051"}) {
            // The store's second book needs a password.
            openDetail(home, 1).getDialog().findViewById(R.id.download_button).performClick();
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) prompt.findViewById(R.id.edt_pwd)).setText(password);
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Only in the wrong round does hold make the server stop partway, so the shelf bar can
            // be seen mid-download; null lets the right round run straight through.
            server.hold = password.equals("wrong") ? new CountDownLatch(1) : null;
            runService();
            if (password.equals("wrong")) {
                // The shelf's bar shows the half the server has sent, then all of it.
                detail(home).dismiss();
                GridView shelf = openShelf(home);
                ProgressBar bar = (ProgressBar) shelf.getChildAt(0).findViewById(R.id.shelf_progress);
                // 49 is the bar's value while the server holds the rest of the file.
                await(() -> bar.getProgress() == 49);
                server.hold.countDown();
                // The server keeps the key: the download stops, paused on the shelf, and no book is made.
                await(() -> DownloadManager.getInstance(app).getTask(1051).getState() == 1 && bar.getProgress() == 100);
                assertFalse(book.exists());
                // No key is stored for 1051 after the failed round.
                assertTrue(TextUtils.isEmpty(new DbHelper(app).getKey("1051")));
                // The failed task is deleted and the view goes back, so the right-password round
                // starts from the store again.
                deleteFirstBook(shelf);
                home.findViewById(R.id.button_back).performClick();
            }
        }
        await(() -> new File(book, "content.opf").exists());
        // With the right password, the server's key for 1051 ends up in the database.
        assertEquals("k1051-abcdef", new DbHelper(app).getKey("1051"));
    }

    @Test
    public void aServerThatIgnoresTheRangeSendsTheWholeBookInPlaceOfTheDownloadedPart() throws Exception {
        HomeActivity home = home(launch());
        // A leftover four-byte partial file for 1051, as a resumed download would find it.
        File part = new File(StoragePaths.tempDir + "1051.temp");
        part.getParentFile().mkdirs();
        java.nio.file.Files.write(part.toPath(), "part".getBytes());
        // With ranges off, the server ignores the requested range and sends the whole book; the
        // book must still unpack with its content.opf.
        server.ranges = false;
        openDetail(home, 1).getDialog().findViewById(R.id.download_button).performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.edt_pwd)).setText("open1051");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runService();
        await(() -> new File(StoragePaths.booksDir + "1051", "content.opf").exists());
    }

    @Test
    public void deletingADownloadedBookRemovesItsRowItsFolderAndItsCell() throws Exception {
        HomeActivity home = home(launch());
        // A book as a download leaves it: its folder, its row on the shelf.
        File book = new File(StoragePaths.booksDir + "1041");
        book.mkdirs();
        new File(book, "content.opf").createNewFile();
        // Book 104 is saved through DbHelper as the server returns it. The static list is then
        // reloaded, since the shelf reads MyApplication.downloadedContents.
        new DbHelper(app).saveBookGroup(ApiConfig.getInstance(app).getContent(104, false, false), "", 1);
        MyApplication.downloadedContents = new DbHelper(app).getDownloadedContents();

        deleteFirstBook(openShelf(home));
        // The delete run through the service removes both the folder and every downloaded row.
        assertFalse(book.exists());
        assertTrue(new DbHelper(app).getDownloadedContents().isEmpty());
    }

    @Test
    public void backFromTheSettingsPageThatAPurchaseOpensForSignInReturnsToTheStore() throws Exception {
        HomeActivity home = home(launch());
        // Set before the buy tap, which builds the order dialog with the select_order_iab choice.
        AppConfig.twAliEnabled = true;
        openDetail(home, 0).getDialog().findViewById(R.id.buy_button).performClick();
        // The order dialog shows after the buy tap's work completes, so its option is awaited.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.select_order_iab) != null);
        // The choice that ContentPurchaser hands to AliPayClickListener; signed out, it asks for a sign-in.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_order_iab).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentByTag(HomeActivity.SETTING_TAG) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Back must remove only the settings fragment and leave the detail dialog under it
        // showing.
        home.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag(HomeActivity.SETTING_TAG));
        assertTrue(detail(home).getDialog().isShowing());
    }

    @Test
    public void theTitleBarOpensTheSettingsPageWhoseHelpShowsTheServersPage() throws Exception {
        HomeActivity home = home(launch());
        // The store button opens the shelf, where the shelf button opens the settings page.
        openShelf(home);
        home.findViewById(R.id.button_shelf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rb_help).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView help = (WebView) home.findViewById(R.id.settings_help_webview);
        await(() -> shadowOf(help).getLastLoadedUrl() != null);
        // The help page's last url is fetched directly to check what the server returned, because
        // Robolectric's WebView renders nothing.
        String page = new String(new URL(shadowOf(help).getLastLoadedUrl()).openStream().readAllBytes(), "UTF-8");
        assertTrue(page.contains("<h1>帮助</h1>"));
    }

    @Test
    public void aNewerVersionOnTheServerBringsTheUpdatePromptWithAllItsChoices() throws Exception {
        // A version string newer than the app's makes the launch show the update prompt with its
        // three buttons.
        server.profile.put("version", "pad/9.0");
        home(launch());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.download_new), prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(R.string.switch_version), prompt.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals(app.getString(R.string.cancel), prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void aShareFromTheDetailDialogReachesTheTappedPlatformWithTheCover() throws Exception {
        HomeActivity home = home(launch());
        // The favourite image opens the share dialog, which is awaited through the thumbnail file
        // for 104 it saves.
        openDetail(home, 0).getDialog().findViewById(R.id.favoutite_image).performClick();
        await(() -> new File(StoragePaths.thumbnailDir + "104").exists());
        GridView platforms = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.share_grid);
        // Each platform cell is built from the adapter to read its name, and only the one matching
        // share_sina is clicked at its position.
        for (int i = 0; i < platforms.getAdapter().getCount(); i++) {
            View cell = platforms.getAdapter().getView(i, null, platforms);
            if (((TextView) cell.findViewById(R.id.platform_name)).getText().toString().equals(app.getString(R.string.share_sina))) {
                platforms.performItemClick(cell, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The tap starts ShareControlActivity, whose share button hands the post on.
        // Platform.shared is then read by platform name to check the image path.
        Activity editor = Robolectric.buildActivity(ShareControlActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        editor.findViewById(R.id.share_button).performClick();
        assertEquals("104.jpg", new File(Platform.shared.get("SinaWeibo").imagePath).getName());
    }

    @Test
    public void withoutNetworkOnlyTheConfirmDialogShows() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection at launch.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity welcome = launch();
        // Half a second lets any background start work finish before the looper drains. Only the
        // confirm dialog may result, with no next screen and no signed-in user.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertNull(MyApplication.currentUser);
    }

    @Test
    public void aStoredUserTheServerRejectsIsClearedAndTheAppSignsInWithoutOne() throws Exception {
        // The stored account carries a password that the server refuses.
        storeUser("wrong-password");

        home(launch());
        // The refused account is wiped from storage, and the app still signs in without one: a
        // user id but no account name.
        assertEquals("", AccountHelper.loadUser(app).getAccountName());
        assertFalse(MyApplication.currentUser.getUserId().isEmpty());
        assertTrue(TextUtils.isEmpty(MyApplication.currentUser.getAccountName()));
    }

    /** Signs out from the settings page's personal center, which then shows the login page. */
    private static HomeActivity loginPage(HomeActivity home) throws Exception {
        // Opens settings, then the personal center, then signs out; the login page counts as shown
        // once its feedback_name field exists.
        home.showSettingFragment();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rb_personal_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.account_user_logout).performClick();
        await(() -> home.findViewById(R.id.feedback_name) != null);
        return home;
    }

    @Test
    public void theLoginPageSignsInWithTheAccountTyped() throws Exception {
        HomeActivity home = loginPage(home(launch()));
        ((EditText) home.findViewById(R.id.feedback_name)).setText("tester");
        ((EditText) home.findViewById(R.id.feedback_contact)).setText("123456");
        home.findViewById(R.id.feedback_submit).performClick();
        // account_user_account appears once the sign-in has replaced the login page with the
        // account page.
        await(() -> home.findViewById(R.id.account_user_account) != null);
        assertEquals("tester", AccountHelper.loadUser(app).getAccountName());
    }

    @Test
    public void signingOutOpensTheLoginPageWhereANewAccountRegistersAndSignsIn() throws Exception {
        HomeActivity home = loginPage(home(launch()));

        // feedback_clear switches the login page to the registration form that the next lines
        // fill.
        home.findViewById(R.id.feedback_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) home.findViewById(R.id.register_name)).setText("newreader");
        ((EditText) home.findViewById(R.id.register_mail)).setText("new@reader.com");
        ((EditText) home.findViewById(R.id.register_pwd)).setText("abcdef");
        ((EditText) home.findViewById(R.id.register_pwd_confirm)).setText("abcdef");
        home.findViewById(R.id.register_btn).performClick();
        await(() -> home.findViewById(R.id.account_user_account) != null);
        // The account page ends its text with the new name, and the name is saved for later
        // launches.
        assertTrue(((TextView) home.findViewById(R.id.account_user_account)).getText().toString().endsWith("newreader"));
        assertEquals("newreader", AccountHelper.loadUser(app).getAccountName());
    }

    /** The stored account "tester" with the given password, as a sign-in saved it. */
    private void storeUser(String password) {
        // Saved through AccountHelper before launch, so the next launch signs in with this
        // account.
        UserInfo stored = new UserInfo();
        stored.setAccountName("tester");
        stored.setPassword(password);
        AccountHelper.saveUser(app, stored);
    }
}
