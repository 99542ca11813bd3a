/*
 * Pairs a presenter interface, PeerView, whose setPeerId starts loading, with the view callback
 * that receives each merged batch, its time, a failure flag and a first-page flag.
 */
package com.telroren.pimenton.im.ui.system;

import com.telroren.pimenton.oldlib.base.IBasePresenter;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;
import com.telroren.pimenton.oldlib.core.mvp.view.IBaseView;

import java.util.List;

/**
 * 交互契约
 */

public class SystemMsgContract {

    interface PeerView extends IBasePresenter<ContractView> {
        void setPeerId(String peerId);
    }

    interface ContractView extends IBaseView {

        void onMessagesLoaded(long cTime, List<SystemMsgBean.MessageBean> messages, boolean failed, boolean isFirstPage);

    }

}
