package com.gjwh.voice.listframe;

import com.telroren.listframe.IBaseListView;
import com.telroren.listframe.RefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Loads a list's pages for its view; its requests end when the view goes. */
public abstract class AbsListPresenter<V extends IBaseListView> {
    protected V mView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AbsListPresenter(V view) {
        mView = view;
    }

    public V getListView() {
        return mView;
    }

    public void loadData(RefreshListener.RefreshMode mode) {
        request(mode);
    }

    /** Starting a full reload drops the requests still running. */
    public void request(RefreshListener.RefreshMode mode) {
        if (mode == RefreshListener.RefreshMode.REPLACE_ALL) {
            disposables.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void detach() {
        disposables.clear();
        mView = null;
    }
}
