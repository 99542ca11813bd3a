/*
 * Hosts one fragment in fl_fragment_content. parseIntent runs before the layout is set. initView
 * then reuses a restored fragment or adds a new one from createFragment.
 */
package com.telroren.pimenton.mvvm.mvvm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telroren.pimenton.mvvm.R;
import com.telroren.pimenton.ui.BaseActivity;

/** A screen that shows one page: parseIntent, then initView puts createFragment's page in place. */
public abstract class SingleFragmentActivity<F extends Fragment> extends BaseActivity {
    protected F fragment;

    protected abstract F createFragment();

    protected void parseIntent() {
    }

    @SuppressWarnings("unchecked")
    protected void initView() {
        // After the activity is recreated, the fragment manager restores the page. Looking it up
        // first keeps a second copy from being added on top.
        fragment = (F) getSupportFragmentManager().findFragmentById(R.id.fl_fragment_content);
        if (fragment == null) {
            fragment = createFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_content, fragment).commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        // The layout must be set before initView, so that the container id exists when the
        // transaction runs.
        setContentView(R.layout.activity_single_fragment);
        initView();
    }
}
