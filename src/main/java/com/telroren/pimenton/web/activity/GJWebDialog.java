/*
 * Shows a URL in a WebView inside a dialog fragment set up by a WebTicketParam passed through its
 * arguments. newInstance stores the param, and onCreate reads it back and sets cancelability.
 * onCreateView builds the WebView and loads at once unless lazyLoad is set, and onStart sizes the
 * window and loads if that has not happened yet. The loaded flag keeps the URL from being
 * requested twice.
 */
package com.telroren.pimenton.web.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import com.telroren.pimenton.ui.BaseDialogFragment;
import com.telroren.pimenton.ui.utils.DensityUtils;

/** A web page in a dialog, placed and sized as its WebTicketParam says. */
public class GJWebDialog extends BaseDialogFragment {
    private static final String TAG = "GJWebDialog";
    private static final String ARG_PARAM = "web_ticket_param";
    private WebTicketParam param;
    private WebView webView;
    private boolean loaded;
    private Runnable dismissCallback;

    public static GJWebDialog newInstance(WebTicketParam param) {
        GJWebDialog dialog = new GJWebDialog();
        Bundle args = new Bundle();
        // Stored as Serializable in the arguments Bundle, so the param survives the fragment being
        // recreated.
        args.putSerializable(ARG_PARAM, param);
        dialog.setArguments(args);
        return dialog;
    }

    public void setDismissCallback(Runnable callback) {
        dismissCallback = callback;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here, so onCreate fails if the dialog was not made through
        // newInstance.
        param = (WebTicketParam) requireArguments().getSerializable(ARG_PARAM);
        setCancelable(param.cancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (!param.lazyLoad) {
            load();
        }
        return webView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        window.setGravity(param.gravity);
        // Width always fills the window. A positive heightDp is converted with DensityUtils.dp2px,
        // while 0 or a negative value wraps the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, param.heightDp > 0
                ? DensityUtils.dp2px(requireContext(), param.heightDp) : ViewGroup.LayoutParams.WRAP_CONTENT);
        // For a lazyLoad dialog this is the first load; otherwise the loaded flag makes the call
        // do nothing.
        load();
    }

    private void load() {
        if (!loaded) {
            loaded = true;
            webView.loadUrl(param.url);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including a cancel by touch or back when the dialog is
        // cancelable.
        if (dismissCallback != null) {
            dismissCallback.run();
        }
    }
}
