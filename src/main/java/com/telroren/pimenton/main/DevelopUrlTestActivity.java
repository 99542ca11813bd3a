/*
 * A developer screen that picks the backend environment, stores a custom base URL, toggles a
 * force-close-debug flag and opens a URL in a web dialog. The layout is bound first, then the
 * stored environment selects one radio button, and the listeners keep the custom URL field shown
 * and validated for that choice. Submitting writes the matching environment code, and for the
 * custom choice a normalized origin, to EnvConfig. It then runs exitApp, which closes this screen
 * and restarts the app after a delay. Toggling the checkbox saves the flag and restarts the same
 * way.
 */
package com.telroren.pimenton.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.oldlib.Utils.AppRestartUtils;
import com.telroren.pimenton.oldlib.base.BaseActivity;
import com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow.FloatWindow;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.utils.AppContext;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.config.EnvConfig;
import com.telroren.pimenton.web.activity.GJWebDialog;
import com.telroren.pimenton.web.activity.WebTicketParam;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.utils.AppVersionUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

@Route(path = "/main/DevelopUrlTestActivity")
public class DevelopUrlTestActivity extends BaseActivity {
    /**
     * This error text is set on the custom URL field whenever parseHttpUrl returns null, both on
     * blur and on submit.
     */
    private static final String URL_ERROR_MESSAGE =
            "请输入完整的 http:// 或 https:// 地址，仅支持域名/IP及可选端口";

    private RadioGroup envRadioGroup;
    private RadioButton testRadio;
    private RadioButton yufaRadio;
    private RadioButton onlineRadio;
    private RadioButton customRadio;
    private View customUrlContainer;
    private EditText customUrlInput;
    private TextView versionCodeText;
    private TextView versionNameText;
    private TextView dynamicText;
    private CheckBox forceCloseDebugCheckBox;
    private View submitButton;
    private View webDialogButton;

    // Returns the normalized scheme://host[:port] form, or null unless the input is a bare http(s) origin.
    @Nullable
    private String parseHttpUrl(String rawUrl) {
        if (TextUtils.isEmpty(rawUrl)) {
            return null;
        }

        String trimmedUrl = rawUrl.trim();
        // The input is trimmed first, so surrounding spaces do not count toward the 300-character
        // cap: 301 characters after trimming return null.
        if (trimmedUrl.length() > 300) {
            return null;
        }

        try {
            URI uri = new URI(trimmedUrl);
            String scheme = uri.getScheme();
            if (scheme == null || (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))) {
                return null;
            }
            if (TextUtils.isEmpty(uri.getHost())
                    || uri.getRawUserInfo() != null
                    || uri.getRawQuery() != null
                    || uri.getRawFragment() != null) {
                return null;
            }

            String path = uri.getRawPath();
            if (!TextUtils.isEmpty(path) && !"/".equals(path)) {
                return null;
            }

            // getPort is -1 when no port is written, and -1 passes this check. Ports 0 and above
            // 65535 are refused.
            int port = uri.getPort();
            if (port == 0 || port > 65535) {
                return null;
            }

            return new URI(scheme.toLowerCase(Locale.US), null, uri.getHost().toLowerCase(Locale.US), port, null, null, null)
                    .toASCIIString();
        } catch (URISyntaxException ignored) {
            return null;
        }
    }

    private void bindView(View contentView) {
        envRadioGroup = contentView.findViewById(R.id.config_huanjing_radiogroup);
        testRadio = contentView.findViewById(R.id.config_url_test);
        yufaRadio = contentView.findViewById(R.id.config_url_yufa);
        onlineRadio = contentView.findViewById(R.id.config_url_online);
        customRadio = contentView.findViewById(R.id.config_url_custom);
        customUrlContainer = contentView.findViewById(R.id.custom_url_input_container);
        customUrlInput = contentView.findViewById(R.id.custom_url_input);
        // The field is prefilled with the stored custom URL before any environment is restored, so
        // switching to the custom option shows the saved value.
        customUrlInput.setText(EnvConfig.getCustomBaseUrl());
        customUrlInput.setOnFocusChangeListener(this::onCustomUrlFocusChanged);
        // This listener is attached before onCreate calls restoreEnvSelection. That way the
        // restoring check() call also runs onEnvChecked and sets the custom field's visibility.
        envRadioGroup.setOnCheckedChangeListener(this::onEnvChecked);

        versionCodeText = contentView.findViewById(R.id.tv_version_code);
        versionNameText = contentView.findViewById(R.id.tv_version_name);
        dynamicText = contentView.findViewById(R.id.tv_dynamic);
        forceCloseDebugCheckBox = contentView.findViewById(R.id.force_close_debug_checkbox);
        // The stored state is applied before the listener is attached. Attaching it first would
        // make this setChecked call save the flag and restart the app at once.
        forceCloseDebugCheckBox.setChecked(AppContext.isForceCloseDebug());
        forceCloseDebugCheckBox.setOnCheckedChangeListener(this::onForceCloseChanged);
        submitButton = contentView.findViewById(R.id.config_submit);
        submitButton.setOnClickListener(this::onSubmitClicked);
        dynamicText.setOnClickListener(v -> AppRouter.navigate("/debug/DebugDynamicActivity"));

        webDialogButton = contentView.findViewById(R.id.btn_webdialog);
        webDialogButton.setOnClickListener(v -> showWebDialog(contentView, v));
    }

    // Environment type: 1 pre-release, 2 test, 3 custom, anything else online
    private void restoreEnvSelection() {
        switch (EnvConfig.getEnvType()) {
            case 2:
                envRadioGroup.check(testRadio.getId());
                break;
            case 1:
                envRadioGroup.check(yufaRadio.getId());
                break;
            case 3:
                envRadioGroup.check(customRadio.getId());
                break;
            default:
                envRadioGroup.check(onlineRadio.getId());
                break;
        }
    }

    /**
     * The field is validated only when it loses focus, only while the custom option is selected
     * and only if it has text. A valid value clears any earlier error.
     */
    private void onCustomUrlFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus && customRadio.isChecked() && !TextUtils.isEmpty(customUrlInput.getText())) {
            customUrlInput.setError(parseHttpUrl(customUrlInput.getText().toString()) == null
                    ? URL_ERROR_MESSAGE
                    : null);
        }
    }

    /**
     * Leaving the custom option hides its input and clears a stale error, so the error does not
     * show again when the option is picked later.
     */
    private void onEnvChecked(RadioGroup radioGroup, int checkedId) {
        boolean isCustomUrlSelected = checkedId == R.id.config_url_custom;
        customUrlContainer.setVisibility(isCustomUrlSelected ? View.VISIBLE : View.GONE);
        if (!isCustomUrlSelected) {
            customUrlInput.setError(null);
        }
    }

    /**
     * Each toggle saves the new value and restarts the app immediately. There is no confirm step.
     */
    private void onForceCloseChanged(CompoundButton buttonView, boolean isChecked) {
        AppContext.setForceCloseDebug(isChecked);
        exitApp();
    }

    /**
     * Radio buttons map to stored codes: test 2, pre-release 1, online 0, custom 3. A checked id
     * that matches none of them saves nothing but still reaches exitApp.
     */
    private void onClick(View target) {
        if (target.getId() == R.id.config_submit) {
            int checkedRadioButtonId = envRadioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.config_url_test) {
                EnvConfig.setEnvType(2);
            } else if (checkedRadioButtonId == R.id.config_url_yufa) {
                EnvConfig.setEnvType(1);
            } else if (checkedRadioButtonId == R.id.config_url_online) {
                EnvConfig.setEnvType(0);
            } else if (checkedRadioButtonId == R.id.config_url_custom) {
                // An invalid custom URL puts the error and focus on the field and returns before
                // anything is saved or the app restarts.
                String customBaseUrl = parseHttpUrl(customUrlInput.getText().toString());
                if (customBaseUrl == null) {
                    customUrlInput.setError(URL_ERROR_MESSAGE);
                    customUrlInput.requestFocus();
                    return;
                }

                customUrlInput.setError(null);
                // The normalized origin is saved before the environment code 3 that points at it.
                EnvConfig.setCustomBaseUrl(customBaseUrl);
                EnvConfig.setEnvType(3);
            }
            exitApp();
        }
    }

    private void onSubmitClicked(View target) {
        // Delegates to onClick, which checks the id again.
        onClick(target);
    }

    private void showWebDialog(View rootView, View target) {
        EditText webDialogEditText = rootView.findViewById(R.id.ed_webdialog);
        String url = webDialogEditText.getText().toString();
        // An empty field opens nothing. Any non-empty text is passed to the dialog without the
        // origin check used for the custom URL.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        GJWebDialog.newInstance(new WebTicketParam.Builder()
                .url(url)
                .gravity(17)
                .cancelable(false)
                .build()).showDialog(getSupportFragmentManager());
    }

    protected void exitApp() {
        // An open floating window under this key makes the live module leave its channel before
        // the restart.
        if (FloatWindow.get("FLOAT_WINDOW_ROOM") != null) {
            ServiceLocator.getService(ILiveModule.class).leaveChannelFromOut();
        }
        JPushInterface.deleteAlias(AppContextHolder.getContext(), 200);
        // The activity finishes first, and the restart is scheduled 500 ms later through BaseApp.
        finish();
        BaseApp.postDelayed(AppRestartUtils::restartApp, 500L);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_module_develop_url_act);
        // Views and listeners must be bound before restoreEnvSelection, which uses the radio
        // fields and relies on the env listener.
        bindView(getWindow().getDecorView());
        restoreEnvSelection();
        // Both labels read the build number and version name of the running app from
        // BaseApp.context.
        versionCodeText.setText("构建号:" + AppVersionUtils.getVersionCode(BaseApp.context));
        versionNameText.setText("版本号:" + AppVersionUtils.getVersionName(BaseApp.context));
    }
}
