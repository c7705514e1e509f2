/*
 * Runs the main menu. A radio group's choice either asks MyApplication to switch the top-level
 * page (shelf, store, user or account center) or puts a settings-style page into R.id.content of
 * the child fragment manager under a tag. The test, debug and read-online buttons are removed
 * according to AppConfig flags before the listener is set. The first remaining button is then
 * clicked to pick the start page. Open register or mcp child pages act as sub-pages: handleBack
 * pops them, and a click on the main area pops them or returns to the first button.
 */
package com.bridefen.android.pad.screen.home;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.screen.setting.AccountFragment;
import com.bridefen.android.pad.screen.setting.LoginFragment;
import com.bridefen.android.pad.screen.setting.HelpFragment;
import com.bridefen.android.pad.screen.setting.ShareAccountsFragment;
import com.bridefen.android.pad.screen.setting.ConfigFragment;
import com.bridefen.android.pad.screen.setting.TestConfigFragment;
import com.bridefen.android.pad.screen.setting.McpFragment;
import com.bridefen.android.pad.screen.setting.PreferenceListFragment;
import com.bridefen.android.pad.screen.setting.VersionFragment;
import com.bridefen.android.pad.screen.setting.RegisterFragment;

public class HomeFragment extends BaseFragment {
	private RadioGroup radioGroup;
	
	/**
	 * Tags under which child pages are added and found again. In this class, mcp and register are
	 * only looked up, never added.
	 */
	public static final String TAG_MCP = "mcp";
	public static final String TAG_MANAGER = "manager";
	public static final String TAG_REGISTER = "register";
	public static final String TAG_LOGIN = "login";
	public static final String TAG_ABOUT = "about";
	public static final String TAG_SHARE = "share";
	public static final String TAG_HELP = "help";
	public static final String TAG_TEST = "test";
	public static final String TAG_DEBUG = "debug";
	public static final String TAG_READ = "read";
	
    static HomeFragment newInstance(String title) {
    	HomeFragment newFragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("titlename", title);
        newFragment.setArguments(args);

        return newFragment;
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.home, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		this.radioGroup = (RadioGroup) getActivity().findViewById(R.id.mainmenu);
		RadioButton rbTest = (RadioButton) getActivity().findViewById(R.id.rb_switchtest);
		RadioButton rbDebug = (RadioButton) getActivity().findViewById(R.id.rb_switchdebug);
		RadioButton rbRead = (RadioButton) getActivity().findViewById(R.id.rb_readonline);
		// Buttons are removed before the listener is set and before getChildAt(0) is used, so
		// index 0 is the first button still shown.
		if (!AppConfig.testConfigEnabled) {
			radioGroup.removeView(rbTest);
		}
		if (!AppConfig.debugConfigEnabled) {
			radioGroup.removeView(rbDebug);
		}
		if (!AppConfig.readConfigEnabled) {
			radioGroup.removeView(rbRead);
		}

		LinearLayout main = (LinearLayout) getActivity().findViewById(R.id.home_main);
	    FrameLayout content = (FrameLayout) this.getActivity().findViewById(R.id.content);
	    
		this.radioGroup.setOnCheckedChangeListener(checkedListener);
		// Checking the button fires checkedListener, which opens the start page. A button that is
		// already checked raises no event.
		radioGroup.getChildAt(0).performClick();

		main.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (handleBack())
					return;
				
				// Every listed id is a menu button, so any selection returns to the first one.
				// With nothing checked (-1), nothing happens.
				switch (radioGroup.getCheckedRadioButtonId()) {
				case R.id.rb_about:
				case R.id.rb_help:
				case R.id.rb_share:
				case R.id.rb_personal_center:
				case R.id.rb_bookstore:
				case R.id.rb_bookshelf:
				case R.id.rb_switchtest:
				case R.id.rb_switchdebug:
				case R.id.rb_readonline:
				case R.id.rb_settings:
					radioGroup.getChildAt(0).performClick();
					break;
				}
			}
		});
		
		// Taps on the content area close the soft keyboard.
		content.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyboard();
			}
		});
	}
	
	/**
	 * Needs the focused view's window token. With no focus or no input manager, it does nothing.
	 */
	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm == null || getActivity().getCurrentFocus() == null) {
			return;
		}
		imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	/**
	 * Shelf, store and personal center switch pages through MyApplication. Only a case that sets
	 * both found and a fragment replaces the child page. For example, rb_bookstore sets found but
	 * no fragment, so the content stays. rb_bookshelf also wakes the shelf worker once the shelf
	 * has registered itself.
	 */
	RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Events from any other group are ignored.
			if (group != radioGroup) {
				return;
			}

			Fragment fragment = null;
			String fragName = "";
			boolean found = false;
			switch (checkedId) {
			case R.id.rb_bookshelf:
				MyApplication ma = (MyApplication) getActivity().getApplicationContext();
				ma.switchToPage(MyApplication.BOOKSHELF);
				if (ma.bookShelf != null) {
					ma.bookShelf.wakeWorker();
					found = ma.bookShelf.refreshProgressState();
				}

				break;
			case R.id.rb_bookstore:
				ma = (MyApplication) getActivity().getApplicationContext();
				ma.switchToPage(MyApplication.BOOKSTORE);
				found = true;
				break;
			case R.id.rb_personal_center:
				ma = (MyApplication) getActivity().getApplicationContext();
				fragment = new AccountFragment();
				fragName = "account";
				// A user counts as logged in only with a non-null, non-empty user id; otherwise
				// the login page is shown instead.
				if (MyApplication.currentUser != null && MyApplication.currentUser.getUserId() != null
						&& !"".equals(MyApplication.currentUser.getUserId())) {
					ma.switchToPage(MyApplication.USER_CENTER);
				} else {
					fragment = new LoginFragment();
					fragName = TAG_LOGIN;
					ma.switchToPage(MyApplication.ACCOUNT_CENTER);
				}
				found = true;
				break;
			case R.id.rb_settings:
				// Settings shows a LoginFragment under the tag "feedback".
				fragment = new LoginFragment();
				fragName = "feedback";
				found = true;
				break;
			case R.id.rb_about:
				fragment = new VersionFragment();
				fragName = TAG_ABOUT;
				found = true;
				break;
			case R.id.rb_help:
				fragment = new HelpFragment();
				fragName = TAG_HELP;
				found = true;
				break;
			case R.id.rb_share:
				fragment = new ShareAccountsFragment();
				fragName = TAG_SHARE;
				found = true;
				break;
			case R.id.rb_readonline:
				fragment = new PreferenceListFragment();
				fragName = TAG_READ;
				found = true;
				break;
			case R.id.rb_switchtest:
				fragment = new TestConfigFragment();
				fragName = TAG_TEST;
				found = true;
				break;
			case R.id.rb_switchdebug:
				fragment = new ConfigFragment();
				fragName = TAG_DEBUG;
				found = true;
				break;
			}

			if (found && fragment != null) {
				switchFragment(fragment, fragName);
			}
		}
	};
	
	/**
	 * Pops one entry from the child back stack when a register or mcp child exists, and returns
	 * true so the caller treats the event as handled. Otherwise it returns false and changes
	 * nothing.
	 */
	public boolean handleBack() {
		RegisterFragment registerFragment = (RegisterFragment) (this.getChildFragmentManager().findFragmentByTag(TAG_REGISTER));
		McpFragment mcpFragment = (McpFragment) (this.getChildFragmentManager().findFragmentByTag(TAG_MCP));
		if (registerFragment != null || mcpFragment != null) {
			// 当前存在子模块
			FragmentManager fragmentManager = this.getChildFragmentManager();
			fragmentManager.popBackStack();
			return true;
		}
		return false;
	}

	/**
	 * Acts only while personal center is selected. It adds the account or login page only if none
	 * with that tag is present, so repeated calls do not reload it.
	 */
	public void showAccountFragment () {
		if (radioGroup.getCheckedRadioButtonId() == R.id.rb_personal_center) {
			// 个人中心
			if (MyApplication.currentUser != null
					&& MyApplication.currentUser.getUserId() != null
					&& !"".equals(MyApplication.currentUser.getUserId())) {
				// Looks up TAG_MANAGER, while checkedListener adds its account page as "account",
				// so the first call after that replaces the page once.
				if (this.getChildFragmentManager().findFragmentByTag(HomeFragment.TAG_MANAGER) == null) {
					Fragment fragment = new AccountFragment();
					switchFragment(fragment, HomeFragment.TAG_MANAGER);
				}
			} else {
				if (this.getChildFragmentManager().findFragmentByTag(HomeFragment.TAG_LOGIN) == null) {
					Fragment fragment = new LoginFragment();
					switchFragment(fragment, HomeFragment.TAG_LOGIN);
				}
			}
		}
	}
	
	public void switchFragment(Fragment fragment, String tag) {
		FragmentManager fragmentManager = this.getChildFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager .beginTransaction();
		// popBackStack is asynchronous, so the pop runs after this method returns, not before the
		// replace. The child manager is the activity's, whose back stack also holds this page, so
		// only an open register or mcp child is popped.
		handleBack();
		fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
		// replace removes whatever child sits in R.id.content and adds the new page under tag.
		// Nothing is added to the back stack, so back does not undo menu switches.
		fragmentTransaction.replace(R.id.content, fragment, tag);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		// commit is applied asynchronously and throws IllegalStateException once the state has
		// been saved.
		fragmentTransaction.commit();
	}
	
	/**
	 * Ignored when no mcp child is present.
	 */
	void setMcpIndex(int index) {
		McpFragment mcpFragment = (McpFragment)(this.getChildFragmentManager().findFragmentByTag(TAG_MCP));
		if (mcpFragment != null) {
			mcpFragment.setCurrentIndex(index);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		LinearLayout ll = (LinearLayout) this.getActivity().findViewById(
				R.id.home);
		
		// The new params replace the old ones, so only width, height and the weight from
		// weight_content remain. That resource can differ per orientation.
		ll.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, this
						.getResources().getInteger(R.integer.weight_content)));
	}

	/**
	 * A download changed: the list of the settings page shown, when it lists books, shows it.
	 */
	void refresh(int id) {
		McpFragment mcp = (McpFragment) getChildFragmentManager().findFragmentByTag(TAG_MCP);
		if (mcp != null) {
			mcp.refresh();
		}
	}
}
