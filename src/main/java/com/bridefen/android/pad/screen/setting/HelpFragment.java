/*
 * Help screen that loads a server-hosted page into a WebView with JavaScript and zoom controls
 * turned on. When a parent container is given, onCreateView binds the WebView and progress bar and
 * calls loadHelpPage straight away. loadHelpPage builds the URL from AppConfig's server address
 * and channel code and hands it to HelpLoadThread. The chrome client is set before the load thread
 * starts, and the web view client is set after it.
 */
package com.bridefen.android.pad.screen.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.BaseFragment;

public class HelpFragment extends BaseFragment {
    ProgressBar progressBar;
    WebView webView;

    public HelpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = null;
        // Without a parent container nothing is inflated or loaded, and null is returned.
        if (group != null) {
            view = inflater.inflate(R.layout.settings_help, null);
            bindViews(view);
        }
        return view;
    }

    private void bindViews(View view) {
        webView = ((WebView) view.findViewById(R.id.settings_help_webview));
        progressBar = ((ProgressBar) view.findViewById(R.id.settings_progressbar));
        loadHelpPage();
    }

    @SuppressLint("SetJavaScriptEnabled")
	public void loadHelpPage() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBuiltInZoomControls(true);
        String helpUrl = AppConfig.serverUrl + "/";
        String channelCode = AppConfig.channelCode;
        // URL = the content server's address + help path formatted with the pad site id + current channel code.
        String askTail = String.format(getResources().getString(R.string.url_help_url), getString(R.string.siteid_pad));
        // With server address S, formatted help path P and channel code C, the result is S + "/" +
        // P + C; no part is escaped.
        String url = new StringBuilder(String.valueOf(helpUrl)).append(askTail).append(channelCode).toString();
        webView.setWebChromeClient(new HelpChromeClient(this));
        // The catch covers only creating and starting the thread; failures inside HelpLoadThread
        // never reach it.
        try {
            loadContentAsync(webView, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.setWebViewClient(new HelpWebViewClient(this));
    }

    public void loadContentAsync(WebView view, String url){
    	(new HelpLoadThread(this, view, url)).start();
    }
}
