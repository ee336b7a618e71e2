/*
 * Shows the analysis screen for one group-buying activity: a summary header above a paged list of
 * journal entries, inside a pull-to-refresh layout. The two ids travel as intent extras built by
 * newIntent and read back in handleIntent, and getGid and exitApp hand them out again. A pull-down
 * or autoRefresh calls presenter.loadDetail, and reaching the list end calls
 * presenter.loadNextPage. Results and failures come back through the GBuyAnalyzeView methods
 * below, and most of them end the pending refresh or load-more spinner.
 */
package com.norletor.haowujiayi.view.gbuy.analyze;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.GbuyDetailEntity;
import com.norletor.haowujiayi.entities.response.GroupBuyingJournalListEntity;
import com.norletor.haowujiayi.gbuy.detail.GroupBuyDetailContract;
import com.norletor.haowujiayi.gbuy.detail.GroupBuyDetailPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.gbuy.detail.GbuyMemberAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class GBuyAnalyzeActivity extends BaseActivity implements GBuyAnalyzeView {

    private String gid;
    private String pid;

    /**
     * Takes pid before gid; handleIntent reads both back under the same extra keys, so the keys
     * must stay in step.
     */
    public static Intent newIntent(Context context, String pid, String gid) {
        return new Intent(context, GBuyAnalyzeActivity.class)
                .putExtra("gid", gid)
                .putExtra("pid", pid);
    }

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.rv_all)
    RecyclerView rvAll;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    private GbuyMemberAdapter adapter;
    private HeaderLayout header;
    /**
     * Null until loadData runs, which is why onDestroy checks it before detaching.
     */
    private GroupBuyDetailContract presenter;


    @Override
    protected Object createContentView() {
        return R.layout.activity_gbuy_pro_all;
    }

    @Override
    protected void initView() {
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                presenter.loadDetail();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                presenter.loadNextPage();
            }
        });
        rvAll.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new GbuyMemberAdapter(rvAll);
        // The header starts hidden and appears only once showDetail has data; as an adapter header
        // view it scrolls with the journal rows instead of staying fixed.
        header = new HeaderLayout(activity);
        header.setVisibility(View.GONE);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.addHeaderView(header);
        rvAll.setAdapter(adapter);
    }

    @Override
    public void showDetail(GbuyDetailEntity entity) {
        header.setVisibility(View.VISIBLE);
        // finishRefresh(0) stops the pull-down spinner with no delay, and state 0 is set on the
        // empty layout with no message.
        refresh.finishRefresh(0);
        header.setData(entity);
        viewEmpty.setState(0, null);
    }

    @Override
    public void appendJournals(List<GroupBuyingJournalListEntity> list) {
        // An empty page means the list has ended, so load-more switches to its no-more-data state
        // instead of finishing normally and nothing is added.
        if (StringUtils.isEmpty(list)) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore(0);
            adapter.addItems(list);
        }
    }

    @Override
    public void showFirstJournals(List<GroupBuyingJournalListEntity> list, int position) {
        adapter.isHeaderPosition(position);
        // On an empty first page the adapter is left untouched and load-more is closed off;
        // neither branch ends the refresh spinner here.
        if (StringUtils.isEmpty(list)) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            // The first page replaces the adapter's items.
            adapter.setItems(list);
        }
    }

    @Override
    public void showError(String message) {
        refresh.finishRefresh(0);
        // Both spinners are closed so neither keeps running; the retry button calls autoRefresh,
        // which reruns the same onRefresh path as a pull-down.
        refresh.finishLoadMoreWithNoMoreData();
        viewEmpty.setState(3, message, new EmptyLayout.RetryListener() {
            @Override
            public void onRetry() {
                refresh.autoRefresh();
            }
        });
    }

    @Override
    protected void handleIntent(Intent intent) {
        gid = intent.getStringExtra("gid");
        pid = intent.getStringExtra("pid");
    }

    @Override
    public void onNetError() {
        refresh.finishRefresh(0);
        // Same handling as showError, but with state 4 and no message text.
        refresh.finishLoadMoreWithNoMoreData();
        viewEmpty.setState(4, new EmptyLayout.RetryListener() {
            @Override
            public void onRetry() {
                refresh.autoRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("群团购活动分析");
    }

    @Override
    protected void loadData() {
        // The presenter must exist before refresh.autoRefresh(), whose refresh callback calls
        // presenter.loadDetail().
        presenter = new GroupBuyDetailPresenter(this);
        refresh.autoRefresh();
    }

    @Override
    public String exitApp() {
        return pid;
    }

    @Override
    public String getGid() {
        return gid;
    }
}
