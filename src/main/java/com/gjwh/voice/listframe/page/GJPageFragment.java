/*
 * A base fragment for a tabbed page. Subclasses give the layout, view model, tab layout, pager and
 * pager adapter, and this class wires them together once the view exists and then starts a full
 * load. Subclasses supply refresh, and its results arrive through showData, showEmpty or
 * showError. Data is handed to the subclass's flushToData. onPagesLoaded is the only place the tip
 * is hidden, so a subclass calls it after filling the pages.
 */
package com.gjwh.voice.listframe.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telroren.listframe.FeatureConfig;
import com.telroren.listframe.RefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of tabs over a ViewPager: it loads its tab data (refresh), and hands what arrives to
 * flushToData, which fills the pager adapter; an empty or failed load shows a tip instead.
 */
public abstract class GJPageFragment<VM extends ViewModel, B extends ViewDataBinding, A extends GJPageFragmentAdapter<?>>
        extends Fragment implements RefreshListener {
    private B binding;
    private VM viewModel;
    private A adapter;
    private TabLayout tabLayout;
    private TextView tip;

    protected abstract int getContentViewId();

    protected abstract A createAdapter();

    protected abstract VM createViewModel();

    protected abstract TabLayout createTabLayout(View contentView);

    protected abstract ViewPager createViewPager(View contentView);

    protected abstract void flushToData(List<Object> list, RefreshMode mode);

    public FeatureConfig.Builder buildFragmentConfig(Bundle bundle) {
        return new FeatureConfig.Builder();
    }

    protected FeatureConfig.PageConfig.Builder pageConfigBuilder() {
        return new FeatureConfig.PageConfig.Builder();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be a data binding layout, or binding is null and getRoot fails. The
        // binding stays available to subclasses through binding().
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        tabLayout = createTabLayout(view);
        ViewPager viewPager = createViewPager(view);
        adapter = createAdapter();
        viewPager.setAdapter(adapter);
        // The adapter is set before setupWithViewPager, so the tabs are built from its pages and
        // follow its later changes.
        tabLayout.setupWithViewPager(viewPager);
        FeatureConfig.Builder config = buildFragmentConfig(getArguments());
        FeatureConfig.PageConfig pageConfig = config == null ? null : config.build().getPageConfig();
        // The page config is null unless the subclass sets one in buildFragmentConfig. When it is
        // null, the tab layout keeps the mode it already has.
        if (pageConfig != null) {
            tabLayout.setTabMode(pageConfig.style.tabMode);
        }
        // Attached before the first refresh so that showEmpty and showError can use it.
        tip = StatusTip.attach(view);
        initView(view);
        refresh(RefreshMode.REPLACE_ALL);
    }

    protected void initView(View contentView) {
    }

    public B binding() {
        return binding;
    }

    public VM viewModel() {
        return viewModel;
    }

    public TabLayout tabLayout() {
        return tabLayout;
    }

    public A pageAdapter() {
        return adapter;
    }

    public Context hostContext() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return requireContext();
    }

    public void showData(List<?> list, RefreshMode mode) {
        // The list is copied into a new List<Object>, so flushToData may keep or change it without
        // touching the caller's list.
        flushToData(new ArrayList<Object>(list), mode);
    }

    public void showEmpty(String text, RefreshMode mode) {
        // The tip shows only while the pager has no pages. With pages already in place, an empty
        // or failed load leaves them visible.
        if (adapter.getCount() == 0) {
            StatusTip.show(tip, text);
        }
    }

    public void showError(String text, RefreshMode mode) {
        showEmpty(text, mode);
    }

    /** The pages are in the pager: the tip goes. */
    protected void onPagesLoaded() {
        tip.setVisibility(View.GONE);
    }
}
