package com.telroren.pimenton.pay.api;

import android.app.Activity;
import android.app.Dialog;

/** Payments: the recharge dialog. */
public interface IPayModule {
    /** Shows the recharge dialog over the activity; null when it can't be shown. */
    Dialog showRechargeDialog(Activity activity);
}
