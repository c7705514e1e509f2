/*
 * Version screen that, when given a parent container, inflates its layout, titles it with two
 * joined app strings, hides the version text and attaches UpdateCheckClickListener to the update
 * control.
 */
package com.bridefen.android.pad.screen.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.widget.ProgressView;

public class VersionFragment extends BaseFragment {
    /**
     * Package-private, so other classes in this package can reach these views.
     */
    ProgressView progressView;
    TextView versionText;

    public VersionFragment() {
    }

    @Override
    @SuppressLint("InflateParams")
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = null;
        if (group != null) {
            view = inflater.inflate(R.layout.settings_opinion, null);
            initViews(view);
        }
        return view;
    }

    private void initViews(View view) {
        ((TextView) view.findViewById(R.id.settings_name)).setText(MyApplication.appContext.getString(R.string.action_favorite) +
                MyApplication.appContext.getString(R.string.app_name));
        versionText = (TextView) view.findViewById(R.id.settings_version);
        // The version text starts hidden, and nothing in this class shows it again.
        versionText.setVisibility(View.GONE);
        view.findViewById(R.id.settings_update).setOnClickListener(new UpdateCheckClickListener(this));
        com.baidu.autoupdatesdk.c.a(getActivity(), new UpdateCheckCallback(this));
    }

}
