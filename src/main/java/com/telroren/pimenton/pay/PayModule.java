package com.telroren.pimenton.pay;

import android.app.Activity;
import android.app.Dialog;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.utils.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/** The user's balance from the server, kept for the screens that show it; the recharge dialog is not in this build. */
@Service
public class PayModule extends AbsXService implements IPayModule {
    private final BehaviorSubject<Double> balanceSubject = BehaviorSubject.create();
    private volatile double balance;

    @Override
    public Dialog showRechargeDialog(Activity activity) {
        return null;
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
        ResultCallback.subscribe(RoomApiClient.getInstance().getGuguBalance(), new ResultCallback<GuGuBalanceResponse>() {
            @Override
            public void onSuccess(GuGuBalanceResponse data) {
                balance = data.getBalance();
                balanceSubject.onNext(balance);
            }
        });
    }
}
