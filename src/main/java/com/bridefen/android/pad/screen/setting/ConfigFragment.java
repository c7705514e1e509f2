/*
 * Builds the debug rows from AppConfig's debug and pay key arrays each time the view is created,
 * prefilling each row from the stored debug values. Pending text edits are kept in editedValues by
 * row position and applied in bulk by ConfirmClickListener through saveText, which stores the
 * value, copies it into the matching AppConfig field and reinitializes the SDK. saveSwitch stores
 * a pay switch and mirrors it into its AppConfig flag. resetData clears the stored user and
 * application state and is run by SaveSettingsTask once edits are confirmed.
 */
package com.bridefen.android.pad.screen.setting;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.widget.MySwitch;

/**
 * Debug settings page: one text field per debug key and one switch per pay key, followed by confirm
 * and reset buttons.
 */
public class ConfigFragment extends BaseFragment {
    LinearLayout container;
    /**
     * Maps a text row's position in itemNames to its pending value; ConfirmClickListener reads
     * keys as positions and values as Strings.
     */
    SparseArray editedValues;
    private String[] itemNames;
    String[] switchNames;
    private View.OnClickListener confirmListener;
    private View.OnClickListener resetListener;

    public ConfigFragment() {
        confirmListener = new ConfirmClickListener(this);
        resetListener = new ResetClickListener(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater,
                             ViewGroup viewgroup, Bundle bundle) {
        ScrollView scrollview = (ScrollView) layoutinflater.inflate(
                R.layout.settings_testing, null);
        container = (LinearLayout) scrollview
                .findViewById(R.id.testing_container);
        // Rows follow array order, and positions in these arrays are the indexes that saveText and
        // saveSwitch switch on, so reordering the keys changes which AppConfig field a row writes.
        itemNames = AppConfig.DEBUG_KEYS;
        switchNames = AppConfig.PAY_KEYS;
        // Starts empty with room for 10 entries, so edits not confirmed before the view was
        // recreated are dropped.
        editedValues = new SparseArray(10);
        addItems();
        return scrollview;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the generated rows; onCreateView builds a fresh set from the key arrays.
        container.removeAllViews();
    }

    final void addItems() {
        // One LayoutParams instance with pixel margins of 20 on top and 50 on each side is shared
        // by every row and both buttons.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = 20;
        params.leftMargin = 50;
        params.rightMargin = 50;
        for (int i = 0; i < itemNames.length; i++) {
            container.addView(createTextItem(itemNames[i], i), params);
        }

        for (int i = 0; i < switchNames.length; i++) {
            container.addView(createSwitchItem(i), params);
        }

        // Confirm goes in before reset, and both get the same 90 by 48 pixel size, background and
        // text color.
        Button button = new Button(getActivity());
        button.setWidth(90);
        button.setHeight(48);
        button.setBackgroundResource(R.drawable.actionbar_button_background);
        button.setText("\u786E\u5B9A");
        button.setTextColor(getResources().getColor(R.color.text_white));
        container.addView(button, params);
        button.setOnClickListener(confirmListener);
        button = new Button(getActivity());
        button.setWidth(90);
        button.setHeight(48);
        button.setBackgroundResource(R.drawable.actionbar_button_background);
        button.setText("\u91CD\u7F6E");
        button.setTextColor(getResources().getColor(R.color.text_white));
        container.addView(button, params);
        button.setOnClickListener(resetListener);
    }

    private View createTextItem(String s, int position) {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.settings_testing_text, null);
        TextView textview = (TextView) view.findViewById(R.id.option_name);
        EditText editText = (EditText) view.findViewById(R.id.option_input);
        textview.setText(s);
        // The stored text is set before the watcher is attached, so prefilling a field does not
        // count as an edit.
        editText.setText(AppConfig.getDebugString(getActivity(), s));
        editText.addTextChangedListener(new ConfigTextWatcher(this, position));
        return view;
    }

    private View createSwitchItem(int i) {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.settings_testing_switch, null);
        TextView textview = (TextView) view.findViewById(R.id.option_name);
        MySwitch myswitch = (MySwitch) view.findViewById(R.id.option_switch);
        textview.setText(switchNames[i]);
        // The stored flag is applied before the listener is added, so setting the initial state
        // does not trigger a save.
        if (AppConfig.getDebugBoolean(getActivity(), switchNames[i])) {
            myswitch.setChecked(true);
        } else {
            myswitch.setChecked(false);
        }
        myswitch.setOnCheckedChangeListener(new ConfigSwitchListener(this, i));
        return view;
    }

    protected void saveText(int i, String s) {
        AppConfig.saveDebugString(getActivity(), itemNames[i], s);
        // Positions 0 to 7 each mirror into one AppConfig field; a position past 7 is only stored.
        switch (i) {
            case 0:
                AppConfig.channelCode = s;
                break;
            case 1:
                AppConfig.serverUrl = s;
                break;
            case 2:
                AppConfig.appCode = s;
                break;
            case 3:
                AppConfig.language = s;
                break;
            case 4:
                AppConfig.clientType = s;
                break;
            case 5:
                AppConfig.versionNum = s;
                break;
            case 6:
                AppConfig.channelLevel = s;
                break;
            case 7:
                AppConfig.storagePath = s;
                break;
        }
        // Runs once per saved entry, so confirming three edits clears the initialized flag and
        // calls initSdk three times.
        AccountHelper.initialized = false;
        AppConfig.initSdk(getActivity());
    }

    protected void saveSwitch(String s, boolean flag, int i) {
        AppConfig.saveDebugBoolean(getActivity(), s, flag);
        // s is the stored key and i the row position; only positions 0 to 3 update an AppConfig
        // flag, and any other position is only stored.
        switch (i) {
            case 0:
                AppConfig.vcpayEnabled = flag;
                break;
            case 1:
                AppConfig.aliEnabled = flag;
                break;
            case 2:
                AppConfig.cupEnabled = flag;
                break;
            case 3:
                AppConfig.iabEnabled = flag;
                break;
            default:
                break;
        }
    }

    final void resetData() {
        // Runs on SaveSettingsTask's background thread, just before it logs in again.
        AccountHelper.clearUser(getActivity());
        MyApplication.clearState();
    }

}
