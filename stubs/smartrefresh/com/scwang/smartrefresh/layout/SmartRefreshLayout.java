// Stand-in for SmartRefreshLayout 1.1.0-alpha (not the real library): a vertical container of header, content and footer; a pull is autoRefresh()/autoLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Header and footer are plain rows of a vertical LinearLayout here, shown or hidden only by sync()
 * through visibility, with no touch dragging or animation, whereas the library's layout is a
 * ViewGroup that moves them as the user pulls.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RefreshHeader header;
    private final RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int[] colors;
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore, refreshing, loading, noMoreData;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = headerCreator != null ? headerCreator.createRefreshHeader(context, this) : new MaterialHeader(context);
        footer = footerCreator != null ? footerCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (colors != null) setPrimaryColors(colors);
        sync();
    }

    private void sync() {
        header.getView().setVisibility(refreshing ? VISIBLE : GONE);
        footer.setNoMoreData(noMoreData);
        footer.getView().setVisibility(loading || noMoreData ? VISIBLE : GONE);
    }

    public SmartRefreshLayout setPrimaryColors(int... primaryColors) {
        colors = primaryColors;
        header.setPrimaryColors(primaryColors);
        footer.setPrimaryColors(primaryColors);
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] c = new int[primaryColorId.length];
        for (int i = 0; i < c.length; i++) c[i] = getContext().getColor(primaryColorId[i]);
        colors = c; // the header creator calls this before header and footer exist; onFinishInflate applies it
        return footer == null ? this : setPrimaryColors(c);
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this; // nothing scrolls to the end here: loading starts only by autoLoadMore()
    }

    @Override
    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        return this; // the content is never scrolled by the footer here
    }

    @Override
    public SmartRefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        return this; // the content is never scrolled by the header here
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        sync();
        handler.postDelayed(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
            else finishRefresh(3000);
        }, delayed);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) return false;
        loading = true;
        sync();
        handler.post(() -> {
            if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
            else finishLoadMore(2000);
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        // The success flag is ignored, so the header looks the same either way, whereas the
        // library's header shows a failed state when success is false.
        handler.postDelayed(() -> {
            refreshing = false;
            sync();
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success) {
        // The success flag is ignored here, whereas the library lets the footer show a failed
        // state when success is false.
        return finishLoad(delayed, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoad(0, true);
    }

    private SmartRefreshLayout finishLoad(int delayed, boolean noMore) {
        handler.postDelayed(() -> {
            loading = false;
            noMoreData |= noMore;
            sync();
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        sync();
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }
}
