package com.telroren.pimenton.oldlib.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.telroren.pimenton.oldlib.manager.LaaoActivityManager;
import com.telroren.pimenton.report.ReportHelper;

/**
 * The old screens' base: held in LaaoActivityManager under its class name while it lives, and with
 * dark status bar text unless isLightStatusBar says otherwise. On create it reports doneEvent.
 */
public class BaseActivity extends com.telroren.pimenton.ui.BaseActivity {
    protected final BaseActivity activity = this;
    private boolean finishWithoutAnimation;

    /** The screen's name in logs. */
    public String getTag() {
        return getClass().getSimpleName();
    }

    /** The usage event of this screen being shown; "" for none. */
    public String doneEvent() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LaaoActivityManager.push(getClass().getName(), this);
        if (!TextUtils.isEmpty(doneEvent())) {
            ReportHelper.onEvent(doneEvent());
        }
    }

    @Override
    protected void onDestroy() {
        LaaoActivityManager.pop(getClass().getName());
        super.onDestroy();
    }

    @Override
    public void setStatusMode() {
        if (isLightStatusBar()) {
            setFullScreenBlack();
        } else {
            setFullScreenWhite();
        }
        getWindow().setStatusBarColor(getStatusBarColor());
    }

    /** The status bar's colour behind its text. */
    protected int getStatusBarColor() {
        return android.graphics.Color.TRANSPARENT;
    }

    /** A light status bar background, so dark status bar text. */
    protected boolean isLightStatusBar() {
        return true;
    }

    /** The next finish closes the screen without a transition. */
    public void finishStatic() {
        finishWithoutAnimation = true;
    }

    @Override
    public void finish() {
        super.finish();
        if (finishWithoutAnimation) {
            overridePendingTransition(0, 0);
        }
    }
}
