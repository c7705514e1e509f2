/*
 * Inflates a layout, builds a themed dialog and reads strings through literal numeric ids inside a
 * Robolectric activity. It then checks that each literal still resolves to a view of the expected
 * kind or to the expected text. If regenerated resources shift an id, this test fails.
 */
package com.bridefen.android.pad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.adsdk.core.widget.RoundedTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The generated resources keep the numeric ids that the code writes as literals. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void literalIdsResolveToTheirResources() {
        // A fully set-up activity gives the themed context that both the inflater and the dialog
        // need.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // As ContentPurchaser and OrderLauncher show their order dialog.
        View layout = LayoutInflater.from(activity).inflate(2130903055, null);
        Dialog dialog = new Dialog(activity, 2131099681);
        dialog.setContentView(layout);
        dialog.show();
        // instanceof is false for null, so this fails if the literal id names another kind of view
        // or nothing in this layout.
        assertTrue(layout.findViewById(2131165257) instanceof Button);
        assertEquals(activity.getString(R.string.order_ali),
                ((Button) layout.findViewById(2131165258)).getText().toString());

        // As CrashHandler.getErrorMessage reads its messages.
        RoundedTextView view = new RoundedTextView(activity);
        view.setText(activity.getString(2131034347));
        assertEquals("抱歉，网络连接出错", view.getText().toString());
        // Both R classes must hold the same value for this string, or a literal taken from one
        // would miss in the other.
        assertEquals(com.bridefen.android.pad.independent.R$string.net_info_userpassword_error_411,
                R.string.net_info_userpassword_error_411);
        assertEquals("true", activity.getString(2131034458));
    }
}
