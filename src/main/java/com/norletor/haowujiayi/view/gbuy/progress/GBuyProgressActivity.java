/*
 * Shows the progress of one product's group buy. A header with the product block and the group
 * counts sits above a list of the groups. The product id arrives as an intent extra and is read in
 * handleIntent. initView gives that id to the adapter and wires the refresh listener. loadData
 * creates the presenter and starts a refresh, which calls loadProgress with the id. The presenter
 * answers through showProgress, showError or onNetError, and each of these stops the refresh
 * spinner.
 */
package com.norletor.haowujiayi.view.gbuy.progress;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.GbuyProgressEntity;
import com.norletor.haowujiayi.gbuy.progress.GroupBuyProgressContract;
import com.norletor.haowujiayi.gbuy.progress.GroupBuyProgressPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GBuyProgressActivity extends BaseActivity implements GbuyProgressView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    private GbuyProgressAdapter adapter;

    private GroupBuyProgressContract presenter;
    /**
     * Set by handleIntent. The adapter receives whatever productId holds when initView runs, so
     * handleIntent must have run by then.
     */
    private String productId;
    private HeaderLayout headerLayout;

    /**
     * The "proId" key must match the one handleIntent reads.
     */
    public static Intent newIntent(Context context, String productId) {
        return new Intent(context, GBuyProgressActivity.class)
                .putExtra("proId", productId);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_gbuy_progress;
    }

    @Override
    protected void initView() {
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(false);
        // The lambda reads presenter when it runs, so it picks up the instance that loadData
        // creates later.
        refresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.loadProgress(productId));

        adapter = new GbuyProgressAdapter(rvList, productId);

        // The header stays hidden until the first non-null progress arrives, so an empty page
        // shows no blank product block.
        headerLayout = new HeaderLayout(activity);
        headerLayout.setVisibility(View.GONE);
        // Without explicit params, a header built in code would not get MATCH_PARENT width in the
        // list.
        headerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The header is added before setAdapter, so it is in place before the first layout pass.
        adapter.addHeaderView(headerLayout);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(adapter);
    }

    @Override
    public void showProgress(GbuyProgressEntity progress) {
        refresh.finishRefresh(0);
        // A null progress only stops the spinner. The header, the empty state and the list keep
        // their previous contents.
        if (progress != null) {
            headerLayout.setVisibility(View.VISIBLE);
            headerLayout.setData(progress);

            // State 0 is set with no retry callback on every non-null result, even when the group
            // list is empty.
            viewEmpty.setState(0, null);

            // An empty or null group list leaves the adapter's earlier items in place.
            if (!StringUtils.isEmpty(progress.getGgpoWxchatgroupList())) {
                adapter.setItems(progress.getGgpoWxchatgroupList());
            }
        }
    }

    @Override
    public void showError(String msg) {
        refresh.finishRefresh(0);
        // The presenter's message is passed to the empty layout, and its retry runs loadProgress
        // again through autoRefresh.
        viewEmpty.setState(3, msg, () -> refresh.autoRefresh());
    }

    @Override
    protected void handleIntent(Intent intent) {
        productId = intent.getStringExtra("proId");
    }

    @Override
    public void onNetError() {
        ToastUtils.show(R.string.net_error);
        refresh.finishRefresh(0);
        // Network failures use state 4, a different state from showError's 3, but they retry the
        // same way.
        viewEmpty.setState(4, () -> refresh.autoRefresh());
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
        toolbar.setTitle("群团购进度");
    }

    @Override
    protected void loadData() {
        presenter = new GroupBuyProgressPresenter(this);
        refresh.autoRefresh();
    }
}
