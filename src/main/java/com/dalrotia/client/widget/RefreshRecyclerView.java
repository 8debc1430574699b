/*
 * Builds a SmartRefreshLayout in code with a RecyclerView as its content, fills the frame with it,
 * and forwards layout manager and adapter calls to the inner RecyclerView. A screen registers one
 * RefreshLoadMoreListener and ends each refresh or load-more with finishRefresh or finishLoadMore,
 * which take the layout out of its loading state.
 */
package com.dalrotia.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.client.other.RefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A list with pull-to-refresh and load-more: a SmartRefreshLayout holding a RecyclerView.
 */
public class RefreshRecyclerView extends FrameLayout {

    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * There is no defStyle constructor; XML attributes apply to this frame only, never to the
     * inner views.
     */
    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SmartRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // Makes the RecyclerView the content the refresh layout pulls and scrolls.
        refreshLayout.setRefreshContent(recyclerView);
        addView(refreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        // Each call replaces both callbacks; the layout argument the library passes is dropped.
        refreshLayout.setOnRefreshListener(layout -> listener.onRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> listener.onLoadMore());
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
        // A refresh starts the list over, so a no-more-data state left by an earlier
        // finishLoadMore(false) is cleared and load-more is offered again.
        refreshLayout.resetNoMoreData();
    }

    /**
     * Ends a load-more; without more pages the list stops offering load-more.
     */
    public void finishLoadMore(boolean hasMore) {
        if (hasMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
