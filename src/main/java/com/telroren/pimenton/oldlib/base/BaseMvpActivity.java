package com.telroren.pimenton.oldlib.base;

import android.os.Bundle;

/** An old screen with a presenter, made by initInject on create and detached on destroy. */
public abstract class BaseMvpActivity<P extends IBasePresenter<?>> extends BaseActivity {
    protected P mPresenter;

    protected abstract P initInject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initInject();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
