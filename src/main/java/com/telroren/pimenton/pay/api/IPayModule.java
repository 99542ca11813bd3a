package com.telroren.pimenton.pay.api;

import android.app.Activity;
import android.app.Dialog;

import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

/** Payments: the user's balance, the recharge price cards and the recharge dialog. */
public interface IPayModule {
    /** Shows the recharge dialog over the activity; null when it can't be shown. */
    Dialog showRechargeDialog(Activity activity);

    /** The balance last queried, in hundredths. */
    double getGuGuBalance();

    /** Emits the balance after each query. */
    Observable<Double> getGuGuBalanceSubject();

    /** Queries the balance from the server. */
    void queryGuGuPrice();

    void queryGuGuPrice(ResultCallback<GuGuBalanceResponse> callback);

    /** The price cards last queried. */
    List<GuGuPriceCardResponse> getGuGuPriceList();

    void querySugaryPriceList(ResultCallback<List<GuGuPriceCardResponse>> callback);
}
