/*
 * Runs the two dress-tab requests through the shared RoomApiClient and passes each emitted
 * response straight to the view. The list query from getUserAttireByMap goes to onDressListLoaded,
 * and the wear or take-off call through getUserDress goes to onDressApplied. Both subscriptions
 * are registered with addSubscribe from BasePresenter, and the caller's parameter map is passed to
 * the request as given.
 */
package com.telroren.pimenton.oldcenter.funccode.dresscenter.dressfragment;

import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.base.BaseSubscriber;
import com.telroren.pimenton.oldlib.bean.response.DressResponseBean;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.oldlib.imcommon.bean.DressUpResponse;

import java.util.Map;

public class DressSubPresenter extends BasePresenter<DressSubContract.View> implements DressSubContract.Presenter {


    public DressSubPresenter(DressSubContract.View view) {
        super(view);
    }

    @Override
    public void fetchDressList(Map<String, Object> params) {
        addSubscribe(RoomApiClient.getInstance().getUserAttireByMap(params), new BaseSubscriber<DressUpResponse>() {
            @Override
            public void onNext(DressUpResponse bean) {
                bView.onDressListLoaded(bean);
            }
        });
    }

    @Override
    public void applyDress(Map<String, Object> params) {
        addSubscribe(RoomApiClient.getInstance().getUserDress(params), new BaseSubscriber<DressResponseBean>() {
            @Override
            public void onNext(DressResponseBean bean) {
                bView.onDressApplied(bean);
            }
        });
    }
}
