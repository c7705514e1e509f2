/*
 * Drives the opening ad, the banners, the interstitials and the video ads against an AdServer
 * started on the local ad folder before each test and stopped after it. Listeners append short
 * words to the shared events list, which tests compare by content and order; server.bids() and
 * server.impressions() give the counts the server reports. Loading and reporting run on other
 * threads, so await idles the main looper in 50 ms steps until a condition holds or 20 s pass,
 * then asserts it. countdownEndsWhenClosed finds an ad's countdown thread by scanning live
 * threads' stack frames for a named runnable.
 */
package com.c.a.fullscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adsdk.core.listener.AdListener;
import com.adsdk.core.listener.DestroyListener;
import com.adsdk.core.listener.PauseListener;
import com.adsdk.core.listener.ResumeListener;
import com.adsdk.core.listener.StartListener;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.InstalledAppLoader;
import com.ixrora.model.MenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import stubs.AdServer;

/** The opening ad, the store banner and the video ads against the ad server stand-in, reached by the SDK's own host names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdSdkTest {

    private AdServer server;
    private Activity activity;
    /**
     * Shared by all listeners, so one list holds the order of every ad's callbacks; JUnit makes a
     * fresh instance per test, so it starts empty.
     */
    private final List<String> events = new ArrayList<String>();

    /**
     * Each listener only appends a word: failed is shared by all of them, and the video listener
     * says click where the others say clicked.
     */
    private final AdListener opening = new AdListener() {
        public void onAdPresent() { events.add("present"); }
        public void onAdDismissed() { events.add("dismissed"); }
        public void onAdFailed() { events.add("failed"); }
        public void onAdClicked() { events.add("clicked"); }
    };
    private final StartListener bannerListener = new StartListener() {
        public void onAdReady() { events.add("ready"); }
        public void onAdFailed() { events.add("failed"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdCancel() { events.add("cancel"); }
    };
    private final DestroyListener videoListener = new DestroyListener() {
        public void onAdReady() { events.add("ready"); }
        public void onAdFailed() { events.add("failed"); }
        public void onAdClose() { events.add("close"); }
        public void onAdClick() { events.add("click"); }
    };

    @Before
    public void start() throws Exception {
        server = new AdServer(new File("stubs/server/ad")).start();
        // The ad cache lives on external storage, mounted as on a device.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The condition is evaluated once more after the loop, so one met right at the deadline
        // still passes and a timed-out one fails here.
        assertTrue(condition.call());
    }

    /** The video was fetched whole into the file the ad plays. */
    private static void assertFetched(String path) throws Exception {
        // Compares the served video.mp4 with the file at path byte for byte; a missing file makes
        // readAllBytes throw.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/ad/video.mp4").toPath()), Files.readAllBytes(new File(path).toPath()));
    }

    /** Built as the welcome screen's OpenLayoutAd builds it: app id, slot id, skip delay, width, height. */
    private FullscreenAdView openingAd() {
        FullscreenAdView view = new FullscreenAdView(activity, "pad_app", "pad_open", 3000, 1280, 800);
        view.setAdListener(opening);
        view.show();
        return view;
    }

    @Test
    public void openingAdIsFetchedThenShownOverTheActivityUntilItsCountdownEnds() throws Exception {
        // First launch: nothing to show yet; the creative is fetched for the next one.
        openingAd();
        await(() -> events.contains("failed"));
        // The second show below presents only once this preference, read with default 0, has
        // reached 1.
        await(() -> (Integer) AdPreferences.get(activity, "FullscreenAdViewNum", 0) == 1);
        assertEquals(1, server.bids());

        // Cleared so index 0 is the second show's first callback.
        events.clear();
        FullscreenAdView view = openingAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("present", events.get(0));
        // A parent shows the view was added over the activity.
        assertNotNull(view.getParent());
        assertEquals(View.VISIBLE, view.getVisibility());
        await(() -> server.impressions() == 1);

        // idleFor advances the looper clock 3.5 s, past the 3000 ms skip delay given in openingAd,
        // so the dismissal runs with no real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(events.contains("dismissed"));
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void openingAdFailsWithTheAdServerDown() throws Exception {
        // With the server stopped first, the fetch fails; the half second lets any late write land
        // before FullscreenAdViewNum must still be 0.
        server.stop();
        openingAd();
        await(() -> events.contains("failed"));
        Thread.sleep(500);
        assertEquals(0, (int) (Integer) AdPreferences.get(activity, "FullscreenAdViewNum", 0));
    }

    @Test
    public void storeBannerShowsTheCreativeAndReportsTheImpression() throws Exception {
        AdImageData banner = storeBanner(1280, 200);
        await(() -> events.contains("ready"));
        // cancel must come first, before the ready awaited above.
        assertEquals("cancel", events.get(0));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        await(() -> server.impressions() == 1);
    }

    @Test
    public void interstitialVideoIsFetchedThenShownInItsDialogAndClosedOnce() throws Exception {
        // Only construction and setListener come before ready, so loading starts there without a
        // show.
        InterstitialVideoAd ad = new InterstitialVideoAd(activity, "pad_app", "pad_video", 1280, 800);
        ad.setListener(videoListener);
        await(() -> events.contains("ready"));
        assertEquals(1, server.bids());
        // start mounted external storage, so the video lands under
        // Environment.getExternalStorageDirectory().
        assertEquals(new File(Environment.getExternalStorageDirectory(), "xingchendata/promo.mp4").getPath(), ad.videoPath);
        assertFetched(ad.videoPath);

        // The device's media stack decodes the first frame (at 1 us), which sizes the dialog.
        ShadowMediaMetadataRetriever.addFrame(ad.videoPath, 1, Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888));
        ad.show2(activity);
        await(() -> server.impressions() == 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's layout is the first child of its content frame; its child at index 2 acts
        // as the close control.
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // show2 also prepares the next ad, which is ready once fetched.
        await(() -> events.size() == 3);
        // Sorted because close and the second ready may come in either order.
        assertEquals(Arrays.asList("close", "ready", "ready"), events.stream().sorted().collect(Collectors.toList()));
        // Two bids: the first load and the one show2 prepared.
        assertEquals(2, server.bids());
        // Shown again with no first frame decoded, the dialog keeps its own size; its countdown ends with it.
        ShadowMediaMetadataRetriever.reset();
        // The dialog's countdown runs in CountdownTask, which dismissing the latest dialog must
        // end.
        countdownEndsWhenClosed("CountdownTask", () -> ad.show2(activity), () -> ShadowDialog.getLatestDialog().dismiss());
    }

    @Test
    public void bannerViewSendsItsBidThenShowsTheCreativeWithItsLabel() throws Exception {
        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);
        // Added to its container before the listener is set and show is called, as a screen would.
        BannerAdView banner = new BannerAdView(activity, "pad_app", "pad_banner", 1280, 200);
        container.addView(banner);
        banner.setListener(bannerListener);
        banner.show();
        await(() -> events.contains("ready"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("示例横幅广告", banner.brandLabel.getText().toString());
    }

    @Test
    public void interstitialVideoLoadsAgainOnceItsLoadEndedAndOneMadeWhileLoadingFailsToShow() throws Exception {
        // Three ads share one slot: the first starts a load, meanwhile is shown while that load
        // runs and fails, and the third, made after ready, loads again; that gives failed, ready,
        // ready in that exact order and 2 bids, not 3.
        new InterstitialVideoAd(activity, "pad_app", "pad_video", 1280, 800).setListener(videoListener);
        InterstitialVideoAd meanwhile = new InterstitialVideoAd(activity, "pad_app", "pad_video", 1280, 800);
        meanwhile.setListener(videoListener);
        meanwhile.show2(activity);
        await(() -> events.contains("ready"));
        new InterstitialVideoAd(activity, "pad_app", "pad_video", 1280, 800).setListener(videoListener);
        await(() -> events.size() == 3);
        assertEquals(Arrays.asList("failed", "ready", "ready"), events);
        assertEquals(2, server.bids());
    }

    @Test
    public void launchableAppsAreListedWhenALabelIsStyledText() {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.packageName = "com.example.reader";
        app.activityInfo.name = "com.example.reader.Main";
        // The label is a Spanned, not a String; the bold markup must be dropped so the title is
        // the bare text.
        app.nonLocalizedLabel = Html.fromHtml("<b>阅读</b>");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
        List<?> apps = InstalledAppLoader.loadLaunchableApps(activity);
        // The entry added here is expected last in the returned list.
        assertEquals("阅读", ((MenuItem) apps.get(apps.size() - 1)).getTitle());
    }

    @Test
    public void pasterVideoIsFetchedWithItsAnswersLabelThenPlaysShownOnceWithItsAnswersClickAndStatsAndClosesOnce() throws Exception {
        // The paster runs on Wi-Fi only.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);
        PasterVideoAdView paster = new PasterVideoAdView(activity, "pad_app", "pad_paster", 1280, 720);
        paster.setAdListener(new ResumeListener() {
            public void onAdShown() { events.add("shown"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdFailed() { events.add("failed"); }
            public void onAdClicked() { events.add("clicked"); }
        });
        container.addView(paster);
        // The wait ends once videoUrl is no longer the empty string; assertFetched then reads it
        // as a file path.
        await(() -> !"".equals(paster.videoUrl));
        assertEquals(1, server.bids());
        assertFetched(paster.videoUrl);
        // Lets the label text posted to the main thread be set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("示例贴片广告", paster.brandLabel.getText().toString());

        paster.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, paster.getVisibility());
        await(() -> server.impressions() == 1);
        // Child 1 is the clickable area; its click opens the ad's link as a started activity's
        // data.
        paster.getChildAt(1).performClick();
        assertEquals("http://www.example.com/paster", shadowOf(activity).getNextStartedActivity().getDataString());
        paster.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exact order: shown once, then clicked, then closed.
        assertEquals(Arrays.asList("shown", "clicked", "closed"), events);
        assertEquals(View.GONE, paster.getVisibility());
    }

    @Test
    public void videoAdsCountdownsEndWhenTheirDialogIsDismissedOrTheirViewRemoved() throws Exception {
        // No first frame is decoded: the dialog keeps its own size.
        PlainInterstitialVideoAd plain = new PlainInterstitialVideoAd(activity, "pad_app", "pad_video", 1280, 800);
        countdownEndsWhenClosed("PlainCountdownTask", () -> plain.show3(activity), () -> ShadowDialog.getLatestDialog().dismiss());

        // The paster needs Wi-Fi here too.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);
        PasterVideoAdView paster = new PasterVideoAdView(activity, "pad_app", "pad_paster", 1280, 720);
        container.addView(paster);
        await(() -> !"".equals(paster.videoUrl));
        // The paster's countdown runs in CountdownPoller and must end once the view leaves its
        // container.
        countdownEndsWhenClosed("CountdownPoller", paster::play, () -> container.removeView(paster));
    }

    @Test
    public void bannerAndInterstitialReportFailureForAnEmptyAnswerAMissingCreativeOrOneThatIsNoImage() throws Exception {
        storeBanner(640, 100);  // a size with no ad: empty answer
        await(() -> events.contains("failed"));
        server.stop();
        // The field now holds this second server, so stop() in @After stops it rather than the
        // first.
        server = new AdServer(new File("src/test/resources/unusable-ad")).start();
        events.clear();
        storeBanner(1280, 200);  // its creative is missing: an error status
        await(() -> events.contains("failed"));
        events.clear();
        InterstitialAdView image = new InterstitialAdView(activity, "pad_app", "pad_interstitial", 1024, 768);
        image.setListener(new PauseListener() {
            public void onAdReady() { events.add("ready"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdFailed() { events.add("failed"); }
            public void onAdClicked() { events.add("clicked"); }
        });
        image.requestAd();  // its creative is no image
        await(() -> events.contains("failed"));
    }

    /** The store banner of the given size, as StoreFragment shows it: added to its container, then built. */
    private AdImageData storeBanner(int width, int height) {
        // The container is the activity's content before the banner is added, and buildViews runs
        // after setListener so its callbacks reach events.
        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);
        AdImageData banner = new AdImageData(activity, "pad_app", "pad_banner", width, height);
        container.addView(banner);
        banner.setListener(bannerListener);
        banner.buildViews();
        return banner;
    }

    /** The live threads running the SDK's runnable of that name. */
    private static Set<Thread> running(String runnable) {
        // Snapshots every live thread's stack and keeps threads with a frame whose class is
        // exactly com.c.a.fullscreen plus that name; only threads executing inside the runnable at
        // that moment match.
        return Thread.getAllStackTraces().entrySet().stream().filter(thread -> Arrays.stream(thread.getValue())
                .anyMatch(frame -> frame.getClassName().equals("com.c.a.fullscreen." + runnable))).map(Map.Entry::getKey).collect(Collectors.toSet());
    }

    /** Shows a video ad, awaits the countdown thread that showing starts, closes the ad and awaits that thread's end. */
    private static void countdownEndsWhenClosed(String runnable, Runnable show, Runnable close) throws Exception {
        // Threads already running that runnable are set aside, so the wait ends only when a new
        // one appears and only new ones must end after close.
        Set<Thread> before = running(runnable);
        show.run();
        await(() -> !before.containsAll(running(runnable)));
        Set<Thread> started = running(runnable);
        // Removing the earlier threads leaves just those this show began.
        started.removeAll(before);
        close.run();
        // Each started thread must have ended within await's 20 s.
        await(() -> started.stream().noneMatch(Thread::isAlive));
    }
}
