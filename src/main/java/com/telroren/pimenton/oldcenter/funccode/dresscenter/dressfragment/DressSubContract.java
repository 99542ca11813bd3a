/*
 * Declares the contract between one dress tab's list screen and its presenter. fetchDressList and
 * applyDress take request parameter maps, and their replies come back through onDressListLoaded
 * and onDressApplied respectively.
 */
package com.telroren.pimenton.oldcenter.funccode.dresscenter.dressfragment;

import com.telroren.pimenton.oldlib.base.IBasePresenter;
import com.telroren.pimenton.oldlib.bean.response.DressResponseBean;
import com.telroren.pimenton.oldlib.core.mvp.view.IBaseView;
import com.telroren.pimenton.oldlib.imcommon.bean.DressUpResponse;

import java.util.Map;

public interface DressSubContract {

    interface View extends IBaseView {
        void onDressListLoaded(DressUpResponse bean);

        void onDressApplied(DressResponseBean bean);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchDressList(Map<String, Object> params);

        void applyDress(Map<String, Object> params);
    }
}
