/*
 * Keeps the user's balance and the coin price cards as last fetched through the room API. Queries
 * update the cached values on success and pass every outcome on to an optional caller callback.
 * The balance also goes out through a BehaviorSubject, so new subscribers get the latest value at
 * once. When the service starts it fetches the balance once; price cards are fetched only on
 * request.
 */
package com.telroren.pimenton.pay;

import android.app.Activity;
import android.app.Dialog;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.pay.recharge.RechargeDialog;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/** The balance and price cards from the server, kept for the screens that show them. */
@Service
public class PayModule extends AbsXService implements IPayModule {
    /** The price cards of the coin currency. */
    private static final int CURRENCY_TYPE = 1;

    /**
     * A BehaviorSubject replays its newest value to each new subscriber and nothing before the
     * first successful query.
     */
    private final BehaviorSubject<Double> balanceSubject = BehaviorSubject.create();
    /**
     * Stays 0 until the first successful balance query.
     */
    private volatile double balance;
    /**
     * An empty list until querySugaryPriceList first succeeds; each success replaces the whole
     * list.
     */
    private volatile List<GuGuPriceCardResponse> priceList = new ArrayList<>();

    @Override
    protected void onStart() {
        // Despite its name, this call fetches the balance.
        queryGuGuPrice();
    }

    @Override
    public Dialog showRechargeDialog(Activity activity) {
        // A null or finishing activity gets no dialog and a null return, which callers must
        // handle.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        RechargeDialog dialog = new RechargeDialog(activity);
        dialog.show();
        return dialog;
    }

    @Override
    public double getGuGuBalance() {
        return balance;
    }

    @Override
    public Observable<Double> getGuGuBalanceSubject() {
        return balanceSubject;
    }

    @Override
    public void queryGuGuPrice() {
        queryGuGuPrice(null);
    }

    @Override
    public void queryGuGuPrice(ResultCallback<GuGuBalanceResponse> callback) {
        // On success the cached balance is set before the subject emits, so a subscriber that
        // reads getGuGuBalance sees the same value. Failure and error leave the last balance in
        // place.
        ResultCallback.subscribe(RoomApiClient.getInstance().getGuguBalance(), new ResultCallback<GuGuBalanceResponse>() {
            @Override
            public void onSuccess(GuGuBalanceResponse data) {
                balance = data.getBalance();
                balanceSubject.onNext(balance);
                if (callback != null) callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (callback != null) callback.onFailed(code, msg);
            }

            @Override
            public void onError(String msg) {
                if (callback != null) callback.onError(msg);
            }
        });
    }

    @Override
    public List<GuGuPriceCardResponse> getGuGuPriceList() {
        return priceList;
    }

    @Override
    public void querySugaryPriceList(ResultCallback<List<GuGuPriceCardResponse>> callback) {
        ResultCallback.subscribe(RoomApiClient.getInstance().getGuGuPriceCard(CURRENCY_TYPE), new ResultCallback<List<GuGuPriceCardResponse>>() {
            @Override
            public void onSuccess(List<GuGuPriceCardResponse> data) {
                // The callback is called on every outcome without a null check, so callers must
                // always pass one.
                priceList = data;
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }
}
