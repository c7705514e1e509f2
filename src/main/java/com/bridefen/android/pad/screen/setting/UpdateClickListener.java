/*
 * Click handler for a content row's action button, whose Integer tag holds the row state. A tag of
 * 0 turns the button into a download button by setting tag 4 and relabeling it, 1 opens the item
 * in the reader, and 4 starts a purchase of the item's first entry. Any other tag does nothing.
 */
package com.bridefen.android.pad.screen.setting;

import android.app.Activity;
import android.view.View;

import com.bridefen.android.models.ContentItem;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.down.ContentPurchaser;
import com.bridefen.android.pad.screen.MyApplication;

class UpdateClickListener implements View.OnClickListener {
    final ItemViewHolder fragment;

    UpdateClickListener(ItemViewHolder holder) {
        super();
        fragment = holder;
    }

    @Override
    public void onClick(View view) {
        // The tag must already hold an Integer; at state 0 the first tap only relabels, so a
        // purchase takes a second tap.
        if (((Integer) fragment.actionButton.getTag()).intValue() == 0) {
            fragment.actionButton.setTag(Integer.valueOf(4));
            fragment.actionButton.setText(MyApplication.appContext.getString(R.string.content_status_download));
        } else if (((Integer) fragment.actionButton.getTag()).intValue() == 1) {
            MyApplication.openReader(fragment.item, (Activity) fragment.context, null, false);
        } else if (((Integer) fragment.actionButton.getTag()).intValue() == 4) {
            // Needs at least one entry in the item's list.
            ContentItem contentItem = (ContentItem) fragment.item.getItems()
                    .get(0);
            (new ContentPurchaser(fragment.context, fragment.item, contentItem)).purchase();
        }
    }
}
