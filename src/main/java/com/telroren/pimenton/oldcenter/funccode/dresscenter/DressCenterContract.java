/*
 * Declares the view and presenter pair for the dress center's top section: the presenter's loadTop
 * fetches the data and hands the resulting bean to the view's showTop.
 */
package com.telroren.pimenton.oldcenter.funccode.dresscenter;

import com.telroren.pimenton.oldlib.base.IBasePresenter;
import com.telroren.pimenton.oldlib.bean.response.DressCenterTopBean;
import com.telroren.pimenton.oldlib.core.mvp.view.IBaseView;

public interface DressCenterContract {

    interface View extends IBaseView {
        void showTop(DressCenterTopBean bean);
    }

    interface Presenter extends IBasePresenter<View> {
        void loadTop();
    }
}
