package com.telroren.pimenton.mvvm.mvvm;

/** A screen's view model (the same as BaseViewModel). */
public class AbsViewModel extends BaseViewModel {
}
