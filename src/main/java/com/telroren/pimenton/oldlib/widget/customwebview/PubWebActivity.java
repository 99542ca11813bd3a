/*
 * An activity that hosts one WebView under the app's title bar. onCreate sets up the WebView and
 * then calls load, which subclasses override to read their own extras. Both paths end in show,
 * which applies the title bar, full-screen flag and optional fixed height before loading the URL.
 * Back steps through the page's history before leaving the activity.
 */
package com.telroren.pimenton.oldlib.widget.customwebview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.ui.BaseActivity;
import com.telroren.pimenton.ui.utils.DensityUtils;
import com.telroren.pimenton.ui.widgets.TelrorenActionBar;

/** A web page in the app, under the app's title bar unless the page draws its own. */
@Route(path = "/common/PubWebActivity")
public class PubWebActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NATIVE_TITLE = "nativeTitle";
    public static final String EXTRA_TITLE = "title";
    protected WebView webView;

    /**
     * Only builds the intent; the caller starts it.
     */
    public static Intent creatIntent(Context context, String url, boolean nativeTitle, String title) {
        return new Intent(context, PubWebActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_NATIVE_TITLE, nativeTitle)
                .putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pub_web);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView instead of being handed to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // This must come after webView is assigned, because show reads and loads through it.
        load(getIntent());
    }

    protected void load(Intent intent) {
        show(intent.getStringExtra(EXTRA_URL), intent.getBooleanExtra(EXTRA_NATIVE_TITLE, true),
                intent.getStringExtra(EXTRA_TITLE), false, 0);
    }

    /** Shows the page, heightDp high at the top of the screen when above 0. */
    protected void show(String url, boolean nativeTitle, String title, boolean fullScreen, int heightDp) {
        TelrorenActionBar titleBar = findViewById(R.id.web_title_bar);
        titleBar.setVisibility(nativeTitle ? View.VISIBLE : View.GONE);
        // A null or empty title leaves the title bar's current title.
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
        // The flag is only ever added here and never cleared.
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The cast expects the WebView's parent to be a LinearLayout. Weight 0 makes the fixed
        // height apply instead of weighted sharing of the remaining space.
        if (heightDp > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
            params.height = DensityUtils.dp2px(this, heightDp);
            params.weight = 0;
            webView.setLayoutParams(params);
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first goes through the page's own history and closes the activity only when there
        // is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
