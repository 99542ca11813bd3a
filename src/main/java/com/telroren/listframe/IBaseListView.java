/*
 * The callbacks a list presenter uses to report results to its page: whether more pages remain,
 * plus data, empty or error results, each tagged with the refresh mode that asked for it.
 * getActivity has Fragment's signature, so a fragment implementing this interface already provides
 * it.
 */
package com.telroren.listframe;

import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.LineItem;

import java.util.List;

/** What a list presenter hands its results to. */
public interface IBaseListView {
    FragmentActivity getActivity();

    void setHasMore(boolean hasMore);

    void showData(List<? extends LineItem<?, ?>> list, RefreshListener.RefreshMode mode);

    void showEmpty(String tip, RefreshListener.RefreshMode mode);

    void showError(String tip, RefreshListener.RefreshMode mode);

    void onRefreshSuccess(List<? extends LineItem<?, ?>> list, RefreshListener.RefreshMode mode);

    void onRefreshError(String tip, RefreshListener.RefreshMode mode);

    void onSuccess(List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> list, RefreshListener.RefreshMode mode);

    void onError(String errorMsg, int code, RefreshListener.RefreshMode mode);
}
