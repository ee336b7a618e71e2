/*
 * Paged list of the user's invitees on the 邀请记录 screen. A pull-to-refresh or load-more gesture on
 * the SmartRefreshLayout calls the presenter. Results come back through showInvites for a first
 * page and appendInvites for a later one, while onRefresh() and onLoadMore() end the spinners
 * without new rows. A page shorter than 10 rows closes load-more until the next refresh reopens
 * it. InviteAdapter renders each invitee's name, sign-up date, reward and reward status.
 */
package com.norletor.haowujiayi.view.wxgroup;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.entities.response.WXInviteEntity;
import com.norletor.haowujiayi.presenter.wxgroup.WxGroupInvitePresenter;
import com.norletor.haowujiayi.presenter.wxgroup.WxGroupInvitePresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 邀请记录: the people the user invited, 10 a page, each with its invite reward.
 */
public class GroupInviteListActivity extends BaseActivity implements WxInviteListView {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    private InviteAdapter adapter;
    private WxGroupInvitePresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, GroupInviteListActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.group_invite_list_activity;
    }

    @Override
    protected void initView() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more that a short page disabled, before the first page is
                // requested again.
                refresh.resetNoMoreData();
                presenter.refreshInviteList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMoreInvites();
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new InviteAdapter(rvList);
        rvList.setAdapter(adapter);
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("邀请记录");
    }

    @Override
    protected void loadData() {
        // The presenter must exist before autoRefresh, because autoRefresh ends up in the listener
        // set in initView, which calls it.
        presenter = new WxGroupInvitePresenterImpl(this);
        refresh.autoRefresh();
    }

    /**
     * -1 asks for every invitee, whatever the reward status.
     */
    @Override
    public int getType() {
        return -1;
    }

    @Override
    public void showInvites(List<WXInviteEntity> inviteList) {
        // The spinner stops at once (0 ms delay), whatever the result.
        refresh.finishRefresh(0);
        if (StringUtils.isEmpty(inviteList)) {
            adapter.clearItems();
            viewEmpty.setState(1, null);
        } else {
            // Example: 7 rows fill the list and close load-more; exactly 10 rows keep it open, so
            // a later load-more may come back empty.
            if (inviteList.size() < 10) {
                refresh.finishLoadMoreWithNoMoreData();
            }
            adapter.setItems(inviteList);
            viewEmpty.setState(0, null);
        }
    }

    @Override
    public void appendInvites(List<WXInviteEntity> inviteList) {
        // A null, empty or short page closes load-more; a full page of 10 only ends the spinner.
        // The rows are added either way.
        if (StringUtils.isEmpty(inviteList) || inviteList.size() < 10) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore(0);
        }
        adapter.addItems(inviteList);
    }

    @Override
    public void onRefresh() {
        refresh.finishRefresh(0);
        // State 3 carries a retry action that reruns autoRefresh, and with it refreshInviteList,
        // from the first page.
        viewEmpty.setState(3, () -> refresh.autoRefresh());
    }

    @Override
    public void onLoadMore() {
        // Ends only the load-more spinner; rows already listed stay.
        refresh.finishLoadMore(0);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    class InviteAdapter extends SingleLayoutAdapter<WXInviteEntity> {

        InviteAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_group_invite);
        }

        @Override
        protected void fillItem(HolderHelper helper, int position, int dataPosition, WXInviteEntity item) {
            // Name, avatar and sign-up date come from the nested channel account and user, not
            // from the invite row itself.
            UserInfoEntity user = item.getChannelaccount().getChanneluser();
            // The reward is shown as ¥ plus PriceFormatter's text (¥10.00 in the tests). Status 1
            // reads 已返现; any other value reads 待返现.
            helper.setText(R.id.tv_name, user.getNickname())
                    .setText(R.id.tv_date, "注册时间：" + DateUtils.formatDate(item.getChannelaccount().getCreateTime(), "yyyy/MM/dd"))
                    .setText(R.id.tv_money, "¥" + PriceFormatter.format(item.getInviteReturnMoney()))
                    .setText(R.id.tv_state, item.getInvitation_return_status() == 1 ? "已返现" : "待返现");
            ImageLoader.with(helper.getContext()).load(user.getHeadimgurl()).circleCrop()
                    .fallback(R.mipmap.user_icon_def).into((ImageView) helper.getView(R.id.iv_header));
        }
    }
}
