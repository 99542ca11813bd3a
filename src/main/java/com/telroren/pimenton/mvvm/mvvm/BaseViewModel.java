/*
 * Collects the RxJava disposables that subclasses add and disposes all of them when the view model
 * is cleared.
 */
package com.telroren.pimenton.mvvm.mvvm;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A view model whose requests stop when it is cleared. */
public class BaseViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        // Clearing disposes every held item but keeps the container usable.
        disposables.clear();
        super.onCleared();
    }
}
