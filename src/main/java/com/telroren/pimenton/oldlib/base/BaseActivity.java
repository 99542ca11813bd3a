package com.telroren.pimenton.oldlib.base;

import android.os.Bundle;

import com.telroren.pimenton.oldlib.manager.LaaoActivityManager;

/**
 * The old screens' base: held in LaaoActivityManager under its class name while it lives, and with
 * dark status bar text unless isLightStatusBar says otherwise.
 */
public class BaseActivity extends com.telroren.pimenton.ui.BaseActivity {
    private boolean finishWithoutAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LaaoActivityManager.push(getClass().getName(), this);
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
