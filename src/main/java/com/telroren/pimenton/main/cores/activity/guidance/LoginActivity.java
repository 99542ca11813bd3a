package com.telroren.pimenton.main.cores.activity.guidance;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.login.core.fragment.PswLoginFragment;
import com.telroren.pimenton.mvvm.mvvm.SingleFragmentActivity;

/** The password login, opened from the code login with the phone typed there (extra "phone"). */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends SingleFragmentActivity<PswLoginFragment> {
    @Override
    protected PswLoginFragment createFragment() {
        return PswLoginFragment.Companion.newInstance(getIntent().getStringExtra(PswLoginFragment.KEY_PHONE));
    }
}
