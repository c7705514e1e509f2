/*
 * Starts a ContentServer on the local content folder and points the app at it with StartApp.host.
 * It then sets both paper switches and builds the welcome screen, waiting until it finishes. The
 * activity it started must be PaperReader, which opens at page1.xml with the effect-tagged
 * background first and the headline text second in Reader.currentLayout. finally resets the static
 * switches and stops the server whatever the outcome.
 */
package com.bridefen.android.vcpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bridefen.android.pad.independent.IndependentPadActivity;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.reader.layout.PageEffectRenderer;
import com.bridefen.android.reader.mainfile.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.ContentServer;
import stubs.StartApp;

/** The paper reader as the welcome screen opens it when the paper comes first: the paper shipped in the app's assets. */
@RunWith(RobolectricTestRunner.class)
public class PaperReaderTest {

    @Test
    public void theWelcomeScreenOpensThePaperOnItsFirstPage() throws Exception {
        ContentServer server = new ContentServer(new File("stubs/server/content")).start();
        StartApp.host(RuntimeEnvironment.getApplication(), server);
        AppConfig.paperEnabled = true;
        AppConfig.paperFirst = true;
        try {
            Activity welcome = Robolectric.buildActivity(IndependentPadActivity.class).setup().get();
            // Idles the main looper every 50 ms until the welcome screen is finishing, at most 20
            // s.
            for (long end = System.currentTimeMillis() + 20000; !welcome.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent next = shadowOf(welcome).getNextStartedActivity();
            assertEquals(PaperReader.class.getName(), next.getComponent().getClassName());
            PaperReader paper = Robolectric.buildActivity(PaperReader.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("page1.xml", paper.currentPageData.getName());
            // Child order is checked: index 0 is the background view carrying TAG_EFFECT, index 1
            // the page's first TextView.
            assertEquals(PageEffectRenderer.TAG_EFFECT, Reader.currentLayout.getChildAt(0).getTag());
            assertEquals("今日要闻", ((TextView) Reader.currentLayout.getChildAt(1)).getText().toString());
        } finally {
            AppConfig.paperEnabled = false;
            AppConfig.paperFirst = false;
            server.stop();
        }
    }
}
