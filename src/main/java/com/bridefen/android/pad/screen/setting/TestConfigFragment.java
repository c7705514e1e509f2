/*
 * Builds the developer test settings screen and keeps each change both persisted and mirrored in
 * AppConfig. Switch rows read their start state from AppConfig.getTestBoolean and spinner rows
 * from getTestInt, and their listeners are handed this fragment with the row's index or key.
 * saveBoolValue and saveSpinnerValue store a new value through AppConfig's save methods, then copy
 * it into the matching static field. Switch changes that touch sharing rebuild the share list, and
 * the last key's spinner reapplies orientation at once.
 */
package com.bridefen.android.pad.screen.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.screen.DialogUtil;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.widget.MySwitch;

/**
 * Lists the TEST_KEYS settings: every key except the last two is a switch row, the last two are
 * spinner rows, then a reset button and the read-test screen's button.
 */
public class TestConfigFragment extends BaseFragment {

	String[] keys;
	private String[] labels;
	LinearLayout container;
	
	public TestConfigFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ScrollView layout = (ScrollView) inflater.inflate(
				R.layout.fragment_settings, null);

		this.container = (LinearLayout) layout.findViewById(R.id.fragment_container);

		keys = AppConfig.TEST_KEYS;
		// Switch labels come from this array by index, so it needs at least keys.length - 2
		// entries.
		labels = getResources().getStringArray(R.array.display_labels);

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
		param.topMargin = 20; param.leftMargin = 50; param.rightMargin = 50;
		
		// With 18 keys the switches cover indices 0 to 15, matching saveBoolValue's cases, and
		// indices 16 and 17 become the force-login and redirect spinners.
		for (int i = 0; i < keys.length - 2; i++) {
			container.addView(createSwitchRow(i), param);
		}

		View forceLoginSpinner = createSpinnerRow(keys[keys.length - 2],
						getResources().getString(R.string.forcelogin_label),
						R.array.forcelogin_entries, 0);
		container.addView(forceLoginSpinner, param);
		
		View redirectSpinner = createSpinnerRow(keys[keys.length - 1],
						getResources().getString(R.string.redirect_label),
						R.array.redirect_entries, 0);
		container.addView(redirectSpinner, param);
		
		Button resetButton = new Button(getActivity());
		resetButton.setWidth(90);
		resetButton.setHeight(48);
		resetButton.setBackgroundResource(R.drawable.button_normal_red);		
		resetButton.setText("重置"); 
		resetButton.setTextColor(getResources().getColor(R.color.text_title_dark));
		container.addView(resetButton, param);
		resetButton.setOnClickListener(resetListener);

		// The read-test screen, on the shelf's first book.
		Button readTestButton = new Button(getActivity());
		readTestButton.setBackgroundResource(R.drawable.button_normal);
		readTestButton.setText("阅读测试");
		container.addView(readTestButton, param);
		readTestButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tap does nothing while the downloaded list is null or empty.
				if (MyApplication.downloadedContents != null && !MyApplication.downloadedContents.isEmpty()) {
					MyApplication.openReadTest((BookGroup) MyApplication.downloadedContents.get(0), getActivity(), null);
				}
			}
		});
	}

	/**
	 * Created with this fragment at construction, before populateViews attaches it.
	 */
	private OnClickListener resetListener = new ResetClickListener(this);
	
	private View createSpinnerRow(String key, String desc, int options,
			int defaultValue) {
		View row = LayoutInflater.from(getActivity()).inflate(R.layout.item_spinner, null);
		
		TextView name = (TextView) row.findViewById(R.id.txt_name);
		Spinner value = (Spinner) row.findViewById(R.id.spinner);

		name.setText(desc);
		// The entries come from the given string-array resource; the stored int is used directly
		// as the selected index, so it must lie within that array.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), options,
					android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		value.setAdapter(adapter);
		
		value.setSelection(AppConfig.getTestInt(getActivity(), key, defaultValue));
		value.setOnItemSelectedListener(new SpinnerSelectedListener(this, key));

		return row;
	}
	
	private View createSwitchRow(final int position) {
		View row = LayoutInflater.from(getActivity()).inflate(R.layout.item_switch, null);
		TextView name = (TextView) row.findViewById(R.id.txt_name);
		MySwitch value = (MySwitch) row.findViewById(R.id.swith);

		name.setText(labels[position]);
		// Keys are indexed by the same position as labels, so a label and its stored flag share
		// one index.
		if (AppConfig.getTestBoolean(getActivity(), keys[position])) {
			value.setChecked(true);
		} else {
			value.setChecked(false);
		}

		value.setOnCheckedChangeListener(new TestSwitchListener(this, position));

		return row;
	}

	/**
	 * Persists first, then updates one AppConfig flag chosen by position; positions outside 0 to
	 * 15 are only persisted.
	 */
	protected void saveBoolValue(String key, boolean value, int position) {
		AppConfig.saveTestBoolean(getActivity(), key, value);
		// Set only by the sharing switches, positions 1 to 8, so the share list is rebuilt once
		// per such change: position 3 updates weiboEnabled and rebuilds, position 9 updates
		// logEnabled and does not.
		boolean shareListChanged = false;

		switch (position) {
		case 0:
			AppConfig.paperEnabled = value;
			break;
		case 1:
			AppConfig.weixinEnabled = value;
			shareListChanged = true;
			break;
		case 2:
			AppConfig.wxMomentsEnabled = value;
			shareListChanged = true;
			break;
		case 3:
			AppConfig.weiboEnabled = value;
			shareListChanged = true;
			break;
		case 4:
			AppConfig.qzoneEnabled = value;
			shareListChanged = true;
			break;
		case 5:
			AppConfig.qqEnabled = value;
			shareListChanged = true;
			break;
		case 6:
			AppConfig.emailEnabled = value;
			shareListChanged = true;
			break;
		case 7:
			AppConfig.facebookEnabled = value;
			shareListChanged = true;
			break;
		case 8:
			AppConfig.twitterEnabled = value;
			shareListChanged = true;
			break;
		case 9:
			AppConfig.logEnabled = value;
			break;
		case 10:
			AppConfig.paperFirst = value;
			break;
		case 11:
			AppConfig.readPaperEnabled = value;
			break;
		case 12:
			AppConfig.purchaseLoginEnabled = value;
			break;
		case 13:
			AppConfig.registerEnabled = value;
			break;
		case 14:
			AppConfig.commentEnabled = value;
			break;
		case 15:
			AppConfig.twAliEnabled = value;
			break;
		default:
			break;
		}
		
		if (shareListChanged) AppConfig.buildShareList();
	}

	/**
	 * Stores the chosen index, then matches the key against the last two keys: the second-to-last
	 * sets forceLogin, and the last sets orientation and applies it to the current activity
	 * straight away. Any other key is only stored.
	 */
	protected void saveSpinnerValue(String key, int position) {
		AppConfig.saveTestInt(getActivity(), key, position);

		if (key.equals(keys[keys.length - 2])) {
			AppConfig.forceLogin = position;
		} else if (key.equals(keys[keys.length - 1])) {			
			AppConfig.orientation = position;
			DialogUtil.applyOrientation(getActivity());
		}
	}
}
