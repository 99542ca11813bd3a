package com.telroren.pimenton.pay.api;

import android.app.Activity;
import android.app.Dialog;

import io.reactivex.Observable;

/** Payments: the user's balance and the recharge dialog. */
public interface IPayModule {
    /** Shows the recharge dialog over the activity; null when it can't be shown. */
    Dialog showRechargeDialog(Activity activity);

    /** The balance last queried, in hundredths. */
    double getGuGuBalance();

    /** Emits the balance after each query. */
    Observable<Double> getGuGuBalanceSubject();

    /** Queries the balance from the server. */
    void queryGuGuPrice();
}
