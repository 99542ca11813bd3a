package com.telroren.pimenton.oldlib.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** An old page with a presenter, made by createPresenter on create and detached on destroy. */
public abstract class BaseMvpFragment<P extends IBasePresenter<?>> extends Fragment {
    protected P mPresenter;
    protected Context mContext;

    public abstract P createPresenter();

    /** The page's name in usage reports; "" for none. */
    public String getPageId() {
        return "";
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
