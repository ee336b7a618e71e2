/*
 * Shows the group-buy records as a pull-to-refresh list. initView sets up the refresh layout and
 * the RecyclerView with a GBuyNoteAdapter. loadData then creates the presenter and starts a
 * refresh; that refresh fires the listener, which asks the presenter to load the notes. The
 * presenter reports back through showNotes, showError or onNetError, and each of these stops the
 * refresh spinner. The presenter is detached in onDestroy.
 */
package com.norletor.haowujiayi.view.gbuy.note;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.GBuyNoteEntity;
import com.norletor.haowujiayi.gbuy.note.GroupBuyNoteContract;
import com.norletor.haowujiayi.gbuy.note.GroupBuyNotePresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GBuyNoteActivity extends BaseActivity implements GBuyNoteView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.rv_gbuy_note)
    RecyclerView rvGbuyNote;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    private GBuyNoteAdapter adapter;
    private GroupBuyNoteContract presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, GBuyNoteActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_gbuy_note;
    }

    @Override
    protected void initView() {
        refresh.setEnableRefresh(true);
        // Only pull-down refresh is used: each load replaces the whole list, and there is no
        // paging.
        refresh.setEnableLoadMore(false);
        // The lambda reads presenter when it runs, so it sees the instance that loadData creates
        // later.
        refresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.loadNotes());

        rvGbuyNote.setLayoutManager(new LinearLayoutManager(activity));
        rvGbuyNote.setAdapter(adapter = new GBuyNoteAdapter(rvGbuyNote));
    }

    @Override
    public void showNotes(List<GBuyNoteEntity> entities) {
        // The spinner is stopped before the data is checked, so it stops on both the empty and the
        // filled outcome.
        refresh.finishRefresh(0);

        // On an empty result the adapter is not cleared, so rows from an earlier load stay in the
        // list behind the empty state. The retry callback starts the same refresh path again.
        if (StringUtils.isEmpty(entities)) {
            viewEmpty.setState(1, () -> refresh.autoRefresh());
        } else {
            adapter.setItems(entities);
        }
    }

    @Override
    public void showError(String msg) {
        // State 3 is used for presenter-reported errors. Its retry re-runs autoRefresh and so
        // calls loadNotes again.
        viewEmpty.setState(3, () -> refresh.autoRefresh());
        refresh.finishRefresh(0);
    }

    @Override
    public void onNetError() {
        ToastUtils.show(R.string.net_error);

        refresh.finishRefresh(0);
        refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void onDestroy() {
        // presenter is still null if the activity is destroyed before loadData has run.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("群团购记录");
    }

    @Override
    protected void loadData() {
        // The presenter is created here, not in initView, so the refresh listener set there must
        // not fire before loadData runs; autoRefresh() then triggers the first load.
        presenter = new GroupBuyNotePresenter(this);
        refresh.autoRefresh();
    }
}
