/*
 * A base fragment for one scrolling list. It builds a RecyclerView inside a FrameLayout, takes its
 * presenter and adapter from subclasses, and starts a full load once the view exists. Subclasses
 * supply refresh. Results come back through showData, showEmpty or showError, and each of these
 * clears the loading flag. That flag, the presenter's hasMore and the config's loadMore together
 * decide when the scroll listener may ask for a next page. The presenter is detached when the view
 * is destroyed.
 */
package com.gjwh.voice.listframe.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gjwh.voice.listframe.AbsListPresenter;
import com.telroren.listframe.FeatureConfig;
import com.telroren.listframe.IBaseListView;
import com.telroren.listframe.RefreshListener;
import com.telroren.listframe.adapter.ListLineAdapter;
import com.telroren.listframe.component.LineItem;

import java.util.Collections;
import java.util.List;

/**
 * A list page: its presenter loads the line items, the adapter draws them. With a list config that
 * is enabled, reaching the end of the list loads the next page while the presenter says there is
 * more. An empty or failed first page shows a tip.
 */
public abstract class GJChildPageFragment<P extends AbsListPresenter<?>, A extends ListLineAdapter>
        extends Fragment implements IBaseListView, RefreshListener {
    protected RecyclerView mListView;
    protected P presenter;
    protected A adapter;
    private TextView tip;
    /**
     * Read from the list config when the view is created. It is false with the default config,
     * which leaves paging off.
     */
    private boolean loadMore;
    private boolean hasMore;
    /**
     * True from the moment a load is asked for until a show method runs, which keeps one scroll
     * from starting a second next-page load while one is pending. If a load never reports back,
     * paging stays blocked.
     */
    private boolean loading;

    protected abstract P createPresenter();

    protected abstract A createAdapter();

    public FeatureConfig.Builder buildFragmentConfig(Bundle bundle) {
        return new FeatureConfig.Builder();
    }

    protected FeatureConfig.ListConfig.Builder createListConfigBuilder() {
        return new FeatureConfig.ListConfig.Builder();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        mListView = new RecyclerView(requireContext());
        mListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        root.addView(mListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        adapter = createAdapter();
        mListView.setAdapter(adapter);
        FeatureConfig.Builder config = buildFragmentConfig(getArguments());
        loadMore = config != null && config.build().getListConfig().loadMore;
        // The tip is added to the root after the list, before the first load, so the show methods
        // can use it.
        tip = StatusTip.attach(view);
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only while scrolling down (dy > 0) once the list can scroll no further
                // down, that is, when its end is reached.
                if (loadMore && hasMore && !loading && dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    refresh(RefreshMode.ADD_TO_TAIL);
                }
            }
        });
        initView(view);
        // Set before the first refresh so that a scroll during that load cannot ask for a next
        // page.
        loading = true;
        refresh(RefreshMode.REPLACE_ALL);
    }

    protected void initView(View view) {
    }

    public RecyclerView getRecyclerView() {
        return mListView;
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void showData(List<? extends LineItem<?, ?>> list, RefreshMode mode) {
        loading = false;
        tip.setVisibility(View.GONE);
        // A full reload replaces the rows, while a next page appends them after the current ones.
        if (mode == RefreshMode.REPLACE_ALL) {
            adapter.setItems(list);
        } else {
            adapter.addItems(list);
        }
    }

    /** An empty next page only ends the paging; an empty list shows the tip. */
    @Override
    public void showEmpty(String text, RefreshMode mode) {
        loading = false;
        if (mode == RefreshMode.REPLACE_ALL) {
            adapter.setItems(Collections.<LineItem<?, ?>>emptyList());
        }
        // With REPLACE_ALL the rows were just cleared, so the tip shows. With ADD_TO_TAIL it shows
        // only if there were no rows before.
        if (adapter.getItemCount() == 0) {
            StatusTip.show(tip, text);
        }
    }

    @Override
    public void showError(String text, RefreshMode mode) {
        loading = false;
        // Errors never clear rows, so a failed next page leaves the shown rows as they are.
        if (adapter.getItemCount() == 0) {
            StatusTip.show(tip, text);
        }
    }

    @Override
    public void onRefreshSuccess(List<? extends LineItem<?, ?>> list, RefreshMode mode) {
        showData(list, mode);
    }

    @Override
    public void onRefreshError(String tip, RefreshMode mode) {
        showError(tip, mode);
    }

    @Override
    public void onDestroyView() {
        // Detaching disposes the presenter's pending requests and drops its view, so no result
        // reaches this fragment after its views are gone.
        presenter.detach();
        super.onDestroyView();
    }
}
