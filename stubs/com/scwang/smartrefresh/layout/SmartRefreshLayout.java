package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (1.x is not served; the served 2.x needs the old support library): a pull
 * down of its content, from the top, by more than 64dp starts a refresh, which lasts until finishRefresh; when load
 * more is on and more data is left, a pull up by as much at the content's end loads more until finishLoadMore. It
 * draws no header or footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean refreshing;
    private OnRefreshListener refreshListener;
    private boolean enableLoadMore;
    private boolean loading;
    private boolean noMoreData;
    private OnLoadMoreListener loadMoreListener;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /** Starts a refresh now, as a pull would. */
    public boolean autoRefresh() {
        if (refreshing || refreshListener == null) return false;
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    public RefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    private boolean atEnd() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return content == null || !content.canScrollVertically(1);
    }

    private boolean canLoadMore() {
        return enableLoadMore && !loading && !noMoreData && !refreshing && loadMoreListener != null;
    }

    private boolean atTop() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && (enableRefresh && !refreshing && event.getY() > downY && atTop()
                || canLoadMore() && event.getY() < downY && atEnd());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pull = 64 * getResources().getDisplayMetrics().density;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && enableRefresh && !refreshing
                && event.getY() - downY > pull && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && canLoadMore() && downY - event.getY() > pull) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }
}
