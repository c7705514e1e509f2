/*
 * Switches the analytics on through ThirdAdConfig, as the welcome screen does, then calls
 * AnalyticsSession's resume, page start, page end and pause and compares the four entries that
 * g.told() gains, in call order.
 */
package com.bridefen.android.stats.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.b.a.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Screens and page events reach the analytics engine that the app's configuration switches on. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsSessionTest {

    @Test
    public void screensAndPagesAreReportedOnceSwitchedOn() {
        Context context = RuntimeEnvironment.getApplication();
        // As the welcome screen starts the statistics.
        ThirdAdConfig.getInstance(context).init(context);
        assertTrue(ThirdAdConfig.umengEnabled);
        assertTrue(ThirdAdConfig.isTiancaiOpen(context));

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AnalyticsEvent page = new AnalyticsEvent();
        page.setPageName("StoreFragment");
        // Only entries past the size recorded here are compared, so any left by earlier work are
        // ignored.
        int before = g.told().size();
        AnalyticsSession.onResume(screen);
        AnalyticsSession.onPageStart(page);
        AnalyticsSession.onPageEnd(page);
        AnalyticsSession.onPause(screen);
        List<String> told = g.told();
        // Screen entries carry the class name of the plain Activity used, page entries the page
        // name set above.
        assertEquals(Arrays.asList("resume Activity", "begin StoreFragment", "end StoreFragment", "pause Activity"),
                told.subList(before, told.size()));
    }
}
