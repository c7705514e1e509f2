/*
 * Builds the reading-settings screen from AppConfig.READ_KEYS: one switch row per key except the
 * last four, one text row for each of the last four, then save and reset buttons. Switch rows
 * start from AppConfig.getReadBoolean and text rows from getReadString, and their listeners are
 * handed this fragment and the row's index. saveBoolValue and saveTextValue take that index to
 * persist a value and update the matching AppConfig static field. The display-mode row is picked
 * through showValuePopup, and picks wait in selectedValues until SaveAllListener writes them.
 */
package com.bridefen.android.pad.screen.setting;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.widget.MySwitch;

public class PreferenceListFragment extends BaseFragment {

	LinearLayout container;
	String[] keys;
	/**
	 * Pending text values keyed by key index; PopupOptionListener fills index 13 and
	 * SaveAllListener writes each entry through saveTextValue.
	 */
	SparseArray selectedValues;
	/**
	 * The open display-mode popup, kept so PopupOptionListener can dismiss it and clear the field.
	 */
	PopupWindow popup;
	
	public PreferenceListFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@SuppressLint("InflateParams") @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ScrollView layout = (ScrollView) inflater.inflate(R.layout.fragment_settings, null);

		this.container = (LinearLayout) layout.findViewById(R.id.fragment_container);

		keys = AppConfig.READ_KEYS;
		
		// A new array per view creation, so picks not yet saved are lost when the view is rebuilt.
		selectedValues = new SparseArray();
		
		populateViews();

		return layout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		container.removeAllViews();
	}

	final void populateViews() {
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// One LayoutParams instance is shared by every row and button added below.
		param.topMargin = 20; param.leftMargin = 50; param.rightMargin = 50;
		
		// With 14 keys this makes switch rows for indices 0 to 9, matching saveBoolValue's cases,
		// and the loop below makes text rows for 10 to 13, matching saveTextValue's cases and the
		// popup check at position 13.
		for (int i = 0; i < keys.length - 4; i++) {
			container.addView(createSwitchRow(i), param);
		}

		for (int i = 0; i < 4; i++) {
			container.addView(createTextRow(keys[keys.length - 4 + i], keys.length - 4 + i), param);
		}
		
		Button saveButton = new Button(getActivity());
		saveButton.setWidth(90);
		saveButton.setHeight(48);
		saveButton.setBackgroundResource(R.drawable.button_normal);		
		saveButton.setText(getResources().getString(R.string.settings_account_layout_5)); 
		saveButton.setTextColor(getResources().getColor(R.color.text_title_dark));
		container.addView(saveButton,param);	
		saveButton.setOnClickListener(saveListener);
		
		Button resetButton = new Button(getActivity());
		resetButton.setWidth(90);
		resetButton.setHeight(48);
		resetButton.setBackgroundResource(R.drawable.button_normal_red);		
		resetButton.setText(getResources().getString(R.string.settings_preferences_reset)); 
		resetButton.setTextColor(getResources().getColor(R.color.text_title_dark));
		container.addView(resetButton, param);
		resetButton.setOnClickListener(resetListener);
	}
	
	/**
	 * Both listeners are created with the fragment instance during construction, before any view
	 * exists.
	 */
	private OnClickListener saveListener = new SaveAllListener(this);
	private OnClickListener resetListener = new PreferenceResetListener(this);
	
	@SuppressLint("InflateParams")
	private View createTextRow(String key, final int position) {
		View row = LayoutInflater.from(getActivity()).inflate(R.layout.item_edittext, null);
		TextView name = (TextView) row.findViewById(R.id.txt_name);
		EditText value = (EditText) row.findViewById(R.id.txt_edit);

		name.setText(key);
		value.setText(AppConfig.getReadString(getActivity(), key));

		// Index 13 holds the display mode: the edit box is hidden and a button showing the mode's
		// name is used instead.
		if (position != 13) {
			value.addTextChangedListener(new TextChangeWatcher(this, position));
		} else {
			// this value is picked from a popup instead of typed
			value.setVisibility(View.GONE);
			Button display_model = (Button) row.findViewById(R.id.txt_value);
			display_model.setTextSize(18);
			display_model.setVisibility(View.VISIBLE);

			String value_str = AppConfig.getReadString(getActivity(), key);
			// Only stored values 0, 1 and 3 get a label; any other value leaves the button's text
			// from the layout.
			if (value_str.equals("0")) {
				display_model.setText(getString(R.string.display_model_global));
			} else if (value_str.equals("1")) {
				display_model.setText(getString(R.string.display_model_orientation));
			} else if (value_str.equals("3")) {
				display_model.setText(getString(R.string.display_model_Interface));
			}

			display_model.setOnClickListener(new ValueButtonListener(this, display_model));
		}

		return row;
	}
	
	/**
	 * Each option carries the same tag string that createTextRow maps back to a label, so a pick
	 * and a later reload show the same text.
	 */
	public void showValuePopup(Button tButton) {
		LinearLayout containerLayout = new LinearLayout(getActivity());
		containerLayout.setOrientation(LinearLayout.VERTICAL);
		containerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		containerLayout.setBackgroundResource(R.drawable.popup_bg);
		
		TextView globalSet = new TextView(getActivity());
		globalSet.setTextColor(getResources().getColor(R.color.item_title));
		globalSet.setTextSize(22);
		globalSet.setText("  " + getString(R.string.display_model_global));
		globalSet.setTag("0");
		globalSet.setOnClickListener(new PopupOptionListener(this, tButton));
		
		TextView orientationSet = new TextView(getActivity());
		orientationSet.setTextColor(getResources().getColor(R.color.item_title));
		orientationSet.setTextSize(22);
		orientationSet.setText("  " + getString(R.string.display_model_orientation));
		orientationSet.setTag("1");
		orientationSet.setOnClickListener(new PopupOptionListener(this, tButton));
		
		TextView interfaceSet = new TextView(getActivity());
		interfaceSet.setTextColor(getResources().getColor(R.color.item_title));
		interfaceSet.setTextSize(22);
		interfaceSet.setText("  " + getString(R.string.display_model_Interface));
		interfaceSet.setTag("3");
		interfaceSet.setOnClickListener(new PopupOptionListener(this, tButton));
		
		containerLayout.addView(globalSet);
		containerLayout.addView(orientationSet);
		containerLayout.addView(interfaceSet);
		
		int location[] = new int[2];
		tButton.getLocationOnScreen(location);
		
		// The popup is as wide as the button, and it is stored in the field so a later option tap
		// can close it.
		popup = new PopupWindow(containerLayout, tButton.getWidth(), LayoutParams.WRAP_CONTENT, false);
		
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		// An empty background drawable is set because on older platform versions a PopupWindow
		// only dismisses on outside touches when it has a background.
		popup.setBackgroundDrawable(new BitmapDrawable());
		popup.setAnimationStyle(R.style.PopupAnimation);
		// Placed by screen coordinates just under the button: a button at (100, 400) with height
		// 48 opens the popup at (100, 448).
		popup.showAtLocation(tButton, Gravity.NO_GRAVITY, location[0], location[1] + tButton.getHeight());		
	}


	@SuppressLint("InflateParams")
	private View createSwitchRow(final int position) {
		View row = LayoutInflater.from(getActivity()).inflate(R.layout.item_switch, null);
		TextView name = (TextView) row.findViewById(R.id.txt_name);
		MySwitch value = (MySwitch) row.findViewById(R.id.swith);

		name.setText(keys[position]);
		if (AppConfig.getReadBoolean(getActivity(), keys[position])) {
			value.setChecked(true);
		} else {
			value.setChecked(false);
		}

		value.setOnCheckedChangeListener(new SwitchCheckListener(this, position));
		
		return row;
	}

	/**
	 * Always persists under keys[position]; only positions 10 to 13 also update an in-memory
	 * AppConfig field.
	 */
	void saveTextValue(int position, String value) {
		AppConfig.saveReadString(getActivity(), keys[position], value);

		switch (position) {
		case 10:
			AppConfig.bookKey = value;
			break;
		case 11:
			AppConfig.bookPath = value;
			break;
		case 12:
			AppConfig.logPath = value;
			break;
		case 13:
			AppConfig.displayMode = value; 
			break;
		default:
			break;
		}
	}

	/**
	 * The key is passed separately from position; position alone picks which AppConfig flag, 0 to
	 * 9, is updated, and other positions are only persisted.
	 */
	protected void saveBoolValue(String key, boolean value, int position) {
		AppConfig.saveReadBoolean(getActivity(), key, value);
		switch (position) {
		case 0:
			AppConfig.phoneOrPad = value;
			break;
		case 1:
			AppConfig.readFromSdcard = value;
			break;
		case 2:
			AppConfig.myLogControl = value;
			break;
		case 3:
			AppConfig.adControl = value;
			break;
		case 4:
			AppConfig.imageZoomOut = value;
			break;
		case 5:
			AppConfig.pageZoomIn = value;
			break;
		case 6:
			AppConfig.copyrightPage = value;
			break;
		case 7:
			AppConfig.firstAppearMenu = value;
			break;
		case 8:
			AppConfig.menuVisible = value;
			break;
		case 9:
			AppConfig.bottomMenu = value;
			break;
		default:
			break;
		}
	}

}
