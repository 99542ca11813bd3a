package com.telroren.pimenton.oldlib.core.mvp.view;

/** A view that a presenter shows its results on. */
public interface IBaseView {
}
