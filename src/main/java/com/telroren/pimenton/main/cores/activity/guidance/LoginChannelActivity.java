package com.telroren.pimenton.main.cores.activity.guidance;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.login.core.fragment.CodeLoginFragment;
import com.telroren.pimenton.mvvm.mvvm.SingleFragmentActivity;

/** The login page the app opens when a user must sign in: SMS code login. */
@Route(path = "/login/LoginChannelActivity")
public class LoginChannelActivity extends SingleFragmentActivity<CodeLoginFragment> {
    @Override
    protected CodeLoginFragment createFragment() {
        return new CodeLoginFragment();
    }
}
