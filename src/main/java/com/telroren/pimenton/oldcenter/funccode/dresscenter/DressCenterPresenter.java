/*
 * Fetches the dress center's top data for the bound view. loadTop issues getDressInfo through the
 * shared RoomApiClient and registers it with addSubscribe. Each emitted bean is forwarded to
 * showTop.
 */
package com.telroren.pimenton.oldcenter.funccode.dresscenter;

import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.base.BaseSubscriber;
import com.telroren.pimenton.oldlib.bean.response.DressCenterTopBean;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;

/**
 * 我的-装扮
 */
public class DressCenterPresenter extends BasePresenter<DressCenterContract.View> implements DressCenterContract.Presenter {


    public DressCenterPresenter(DressCenterContract.View view) {
        super(view);
    }

    @Override
    public void loadTop() {
        addSubscribe(RoomApiClient.getInstance().getDressInfo(), new BaseSubscriber<DressCenterTopBean>() {
            @Override
            public void onNext(DressCenterTopBean o) {
                // When bView is null at the time the response arrives, the bean is dropped.
                if (bView != null) {
                    bView.showTop(o);
                }
            }
        });
    }
}
