/*
 * Shows the seller's "mine" tab: the shop header, earnings, withdrawable balance, invite figures,
 * a level-matched profit-multiplier label and the order status badges. A pull or the automatic
 * refresh calls loadData, which starts five presenter loads; the presenter answers through the
 * show* callbacks. Two callbacks start further loads: showShopOpen starts the earnings, profit and
 * order-count loads, and showUserInfo starts the multiplier and invite loads. The fields userInfo,
 * shopInfo, withdrawableAmount and offlineCountUp cache results so the click handlers can pass
 * them to Navigator. RxBus streams refresh the order counts and the header between pulls, and
 * onDestroy disposes them and detaches the presenter.
 */
package com.norletor.haowujiayi.view.main.mine;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.bus.event.order.OrderCountEvent;
import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.DrawProfitEntity;
import com.norletor.haowujiayi.entities.response.OfflineCountUpEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.entities.response.UserInviteEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.mine.MinePresenter;
import com.norletor.haowujiayi.presenter.mine.MinePresenterContract;
import com.norletor.haowujiayi.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

/**
 * Screen behind the "mine" tab. It implements MineView so the presenter can push results into it,
 * and OnRefreshListener so the pull-to-refresh layout can call onRefresh(RefreshLayout) to trigger a reload.
 */
public class MineFragment extends LazyFragment implements MineView, OnRefreshListener {

    @BindView(R.id.iv_mine_invite)
    ImageView ivMineInvite;

    @BindView(R.id.view_line_drawmoney)
    View viewLineDrawmoney;
    @BindView(R.id.view_line_drawmoney1)
    View viewLineDrawmoney1;
    @BindView(R.id.view_line_drawmoney2)
    View viewLineDrawmoney2;

    @BindView(R.id.tv_invite)
    TextView tvInvite;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_waiting_send_mark)
    TextView tvWaitingSendMark;
    @BindView(R.id.tv_waiting_take_mark)
    TextView tvWaitingTakeMark;
    @BindView(R.id.ll_earn_all)
    LinearLayout llEarnAll;
    @BindView(R.id.ll_earn_candraw)
    LinearLayout llEarnCandraw;

    private MinePresenterContract presenter;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.itv_drawmoney_count)
    TextView itvDrawmoneyCount;

    @BindView(R.id.tv_service_mark)
    TextView tvServiceMark;

    @BindView(R.id.tv_withdrawal)
    ImageView tvWithdrawal;

    @BindView(R.id.itv_drawmoney_earn)
    DualTextView itvDrawmoneyEarn;

    @BindView(R.id.iv_drawmoney_icon)
    ImageView ivDrawmoneyIcon;

    @BindView(R.id.tv_drawmoney)
    TextView tvDrawmoney;

    @BindView(R.id.itv_invite_people)
    DualTextView itvInvitePeople;

    @BindView(R.id.itv_invite_money)
    DualTextView itvInviteMoney;

    @BindView(R.id.itv_earn_all_count)
    TextView itvEarnAllCount;

    @BindView(R.id.tv_earn_all)
    TextView tvEarnAll;

    @BindView(R.id.itv_drawmoney_commission)
    DualTextView itvDrawmoneyCommission;

    @BindView(R.id.itv_drawmoney_award)
    DualTextView itvDrawmoneyAward;

    @BindView(R.id.tv_profit_multiplier)
    TextView tvProfitMultiplier;

    @BindView(R.id.ll_profit_multiplier)
    LinearLayout llProfitMultiplier;

    @BindView(R.id.rl_drawmoney)
    RelativeLayout rlDrawmoney;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.view_divider)
    View viewDivider;

    @BindView(R.id.itv_invite_code)
    TextView itvInviteCode;

    @BindView(R.id.itv_all_order)
    ImageTextView itvAllOrder;

    @BindView(R.id.itv_waiting_pay)
    ImageTextView itvWaitingPay;

    @BindView(R.id.itv_waiting_send)
    ImageTextView itvWaitingSend;

    @BindView(R.id.itv_waiting_take)
    ImageTextView itvWaitingTake;

    @BindView(R.id.itv_service)
    ImageTextView itvService;

    @BindView(R.id.itv_weichat_group_manager)
    ImageTextView itvWeichatGroupManager;

    @BindView(R.id.itv_teacher)
    ImageTextView itvTeacher;

    @BindView(R.id.itv_about)
    ImageTextView itvAbout;

    @BindView(R.id.view_line_more)
    View viewLineMore;

    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.ll_header_info)
    LinearLayout llHeaderInfo;

    /**
     * Set by showUserInfo and by the RxBus user stream, and null until one of them runs.
     * showAdCodes reads its user level, and the cover click passes it to the user screen.
     */
    private UserInfoEntity userInfo;
    /**
     * Set by showShopOpen and by the RxBus shop stream. The cover click passes it as it stands, so
     * it is null if no shop result has arrived yet.
     */
    private ShopOpenEntity shopInfo;

    /**
     * Raw, unformatted amount kept only by showMessage. The withdraw button and both earnings
     * layouts pass this string to the withdraw screen, while the label shows the PriceFormatter
     * version.
     */
    private String withdrawableAmount;

    /**
     * Each call starts one independent request. Follow-up loads that need a result (earnings,
     * order counts, multipliers, invite data) are started from the matching show* callbacks, not
     * from here.
     */
    private void loadData(){
        presenter.loadUserInfo();
        presenter.loadShopInfo();
        presenter.loadInviteAd();
        presenter.loadWithdrawableAmount();
        presenter.loadCommission();
    }

    @Override
    public void showMessage(String message) {
        // The raw string is stored before formatting, so the withdraw screen receives the original
        // value rather than the display text.
        withdrawableAmount = message;
        itvDrawmoneyCount.setText(PriceFormatter.format(message));
    }

    @Override
    public void showAdCodes(List<AdCodeEntity> entities) {
        // A null or empty list returns at once, which leaves the multiplier row in whatever
        // visibility it already had.
        if (entities == null || entities.isEmpty()) return;
        // Only the first entry matching the user's level is shown
        for (AdCodeEntity entity : entities) {
            // The user level is turned into a string and compared with each entry's info text. For
            // example, level 2 becomes "2" and matches an entry whose info is "2". This depends on
            // userInfo being set, and loadProfitMultipliers is started only from showUserInfo
            // after a non-null userInfo is stored.
            if (String.valueOf(userInfo.getGgpoChanneluserExt().getUserLevel()).equals(entity.getInfo())) {
                llProfitMultiplier.setVisibility(View.VISIBLE);
                tvProfitMultiplier.setText(entity.getName());
                break;
            }
        }
    }

    @Override
    public void showUserInvite(UserInviteEntity userInfo) {
        // Here the parameter named userInfo is the invite result and hides the userInfo field.
        // Both figures come from that invite result, with only the returned amount passed through
        // PriceFormatter.
        itvInvitePeople.setMainText(userInfo.getNumber());
        itvInviteMoney.setMainText(PriceFormatter.format(userInfo.getInvitationToReturn()));
    }

    @Override
    public void showCounts(Map<String, String> counts) {
        // Only the "totalDeal" entry of the map is shown; any other keys are ignored.
        itvDrawmoneyCommission.setMainText(PriceFormatter.format(counts.get("totalDeal")));
    }

    @Override
    public void showAdCode(AdCodeEntity entity) {
        ImageLoader.with(activity)
                .load(entity.getImage())
                .intoWithBackground(ivMineInvite);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void finishRefresh() {
        // Both finishRefresh and hideLoading end the pull spinner the same way, so any callback
        // that ends a request can stop it.
        finishRefresh2();
    }

    @Override
    public void hideLoading() {
        finishRefresh2();
    }

    @Override
    public void showShopEarn(ShopEarnEntity shopEarnEntity) {
        // A null result skips both labels but still ends the refresh spinner below.
        if (shopEarnEntity!=null){
            itvDrawmoneyEarn.setMainText(PriceFormatter.format(shopEarnEntity.getTotalDeal()));
            Logger.log("entity.getTotalIncome()->"+shopEarnEntity.getUserTotalIncome());
            itvEarnAllCount.setText(PriceFormatter.format(shopEarnEntity.getUserTotalIncome()));
        }
        finishRefresh2();
    }

    @Override
    public void showDrawProfit(DrawProfitEntity drawProfitEntity) {
        // The profit result is not displayed; the callback only stops the spinner.
        finishRefresh2();
    }

    /**
     * Cached for orderClick, which passes it to every order screen. It stays null until the first
     * count result arrives.
     */
    private OfflineCountUpEntity offlineCountUp;

    @Override
    public void showOfflineCountUp(OfflineCountUpEntity offlineCountUp) {
        // Each of the three badges follows the same rule: a count above zero is written as text
        // and shown, and zero or a negative count hides the badge with GONE so it takes no space.
        // For example, a waiting-send count of 3 shows "3", and a count of 0 hides it.
        this.offlineCountUp = offlineCountUp;
        if (offlineCountUp.getOrderStatus20Count()>0){
            tvWaitingSendMark.setText(offlineCountUp.getOrderStatus20Count()+"");
            tvWaitingSendMark.setVisibility(View.VISIBLE);
        }else {
            tvWaitingSendMark.setVisibility(View.GONE);
        }
        if (offlineCountUp.getOrderStatus30Count()>0){
            tvWaitingTakeMark.setText(offlineCountUp.getOrderStatus30Count()+"");
            tvWaitingTakeMark.setVisibility(View.VISIBLE);
        }else {
            tvWaitingTakeMark.setVisibility(View.GONE);
        }

        if (offlineCountUp.getRefundOrderStatusCount()>0){
            tvServiceMark.setText(offlineCountUp.getRefundOrderStatusCount()+"");
            tvServiceMark.setVisibility(View.VISIBLE);
        }else {
            tvServiceMark.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShopOpen(ShopOpenEntity shopInfo) {
        // The avatar is circle-cropped and falls back to the default user icon when the image
        // cannot be used.
        this.shopInfo = shopInfo;
        ImageLoader.with(activity)
                .load(shopInfo.getImage())
                .fallback(R.mipmap.user_icon_def)
                .circleCrop()
                .intoWithBackground(ivCover);
        tvName.setText(shopInfo.getName());
        // These three loads start only after shop info has arrived, so the earnings and order
        // badges never update before the header does.
        presenter.loadShopEarn();
        presenter.loadDrawProfit();
        presenter.loadOrderCounts();
    }

    @Override
    public void showUserInfo(UserInfoEntity userInfoEntity) {
        // The field is overwritten even with null. A null result skips the dependent loads but
        // still stops the spinner.
        this.userInfo = userInfoEntity;
        if (userInfo != null) {
            presenter.loadProfitMultipliers();
            presenter.loadUserInvite();
        }
        finishRefresh2();
    }

    @Override
    public void showNetworkError() {
        // Resets the header to the default icon with a prompt to open shop settings, instead of
        // leaving stale shop data.
        ivCover.setImageResource(R.mipmap.user_icon_def);
        tvName.setText("请前往店铺设置");
    }

    @Override
    public void onShopEarnFailed() {
        finishRefresh2();
    }

    @Override
    public void onNetError() {
        ToastUtils.showRes(R.string.net_error);
        finishRefresh2();
    }

    @Override
    public void logout2() {
        // Only hides the three badges; their old text stays in place until the next count result
        // shows them again.
        tvWaitingSendMark.setVisibility(View.GONE);
        tvWaitingTakeMark.setVisibility(View.GONE);
        tvServiceMark.setVisibility(View.GONE);
    }

    private void finishRefresh2() {
        // A delay of 0 makes SmartRefreshLayout end the refresh animation at once. Several
        // callbacks call this, so the first request to finish stops the spinner.
        refresh.finishRefresh(0);
    }

    @Override
    protected Object getLayout() {
        return R.layout.home_mine_fragment;
    }

    @Override
    protected void initListeners() {
        // The presenter must exist before refresh.autoRefresh() runs, because onRefresh(RefreshLayout) calls loadData, which
        // uses the presenter.
        presenter = new MinePresenter(this);

        refresh.autoRefresh();

        // The raw Observer receives untyped items, so onNext casts each one to OrderCountEvent.
        // Any OrderCountEvent posted elsewhere reloads only the order badges, not the whole
        // screen.
        RxBus.getInstance().toObservable(OrderCountEvent.class).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Adding the subscription to the composite lets onDestroy dispose it together with
                // the two lambda subscriptions.
                disposables.add(disposable);
            }

            public void onOrderCountEvent(OrderCountEvent event) {
                // Guards against an event arriving when no presenter is set.
                if (presenter != null) {
                    presenter.loadOrderCounts();
                }
            }

            @Override
            public void onNext(Object o) {
                onOrderCountEvent((OrderCountEvent) o);
            }

            // Errors are swallowed; by the RxJava contract the stream ends after onError, so no
            // further count events reach this fragment.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // A user posted on the bus goes through showUserInfo, so it also restarts the multiplier
        // and invite loads. Any exception from that path is dropped, so a failure there does not
        // reach the stream's error handling.
        disposables.add(RxBus.getInstance().toObservable(UserInfoEntity.class).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((io.reactivex.functions.Consumer<UserInfoEntity>) info -> {
            this.userInfo = info;
            try {
                showUserInfo(this.userInfo);
            } catch (Exception ignored) {
            }
        }));

        // Unlike showShopOpen, this only redraws the avatar and name and starts no earnings or
        // order-count loads. The early return skips the redraw when the name view is no longer
        // bound.
        disposables.add(RxBus.getInstance().toObservable(ShopOpenEntity.class).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((io.reactivex.functions.Consumer<ShopOpenEntity>) info -> {
            this.shopInfo = info;
            if (this.shopInfo == null || tvName == null) return;
            ImageLoader.with(activity)
                    .load(this.shopInfo.getImage())
                    .fallback(R.mipmap.user_icon_def)
                    .circleCrop()
                    .intoWithBackground(ivCover);
            tvName.setText(this.shopInfo.getName());

        }));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setEnableLoadMore(false) and setOnRefreshListener(this) are called in this order, which registers this fragment as the
        // refresh listener, so onRefresh(RefreshLayout) runs on each pull.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription held so far but leaves the composite usable. Detaching
        // afterwards stops the presenter from calling back into a destroyed view.
        disposables.clear();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Every pull reloads all five sources, including the automatic refresh started in
        // initListeners.
        loadData();
    }

    @OnClick({R.id.iv_cover, R.id.tv_withdrawal, R.id.ll_earn_all, R.id.ll_earn_candraw, R.id.itv_invite_code,
            R.id.iv_mine_invite, R.id.itv_invite_people, R.id.itv_invite_money, R.id.itv_weichat_group_manager, R.id.itv_teacher,R.id.itv_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                // The cached user and shop objects are passed as they are, so either may be null
                // if its load has not returned.
                Navigator.openUser(activity, userInfo, shopInfo);
                break;

            case R.id.tv_withdrawal:
                Navigator.openToDraw(activity, withdrawableAmount);
                break;

            case R.id.ll_earn_all:
            // Both earnings layouts open the same withdraw screen as the withdraw button, with the
            // same cached amount.
            case R.id.ll_earn_candraw:
                //可提现
                Navigator.openToDraw(activity, withdrawableAmount);
                break;

            case R.id.itv_invite_code:
            // The invite code row and the invite banner image share one destination.
            case R.id.iv_mine_invite:
                Navigator.openInvitation(activity);
                break;

            case R.id.itv_invite_people:
            // Both invite figures open the same invite list.
            case R.id.itv_invite_money:
                Navigator.openGroupInviteList(activity);
                break;
            case R.id.itv_weichat_group_manager:
                Navigator.openGroupManager(activity);
                break;
            case R.id.itv_teacher:
                Navigator.openMyTeacher(activity);
                break;
            case R.id.itv_about:
                Navigator.openAboutHWJY(activity);
                break;
        }
    }

    @OnClick({R.id.itv_waiting_pay, R.id.itv_waiting_send, R.id.itv_waiting_take, R.id.itv_service, R.id.itv_all_order})
    public void orderClick(View view) {
        switch (view.getId()) {
            //待付款
            case R.id.itv_waiting_pay:
                Navigator.openOrderIndexOffline(activity, 10, offlineCountUp);
                break;
            //待发货
            case R.id.itv_waiting_send:
                Navigator.openOrderIndexOffline(activity, 20, offlineCountUp);
                break;
            //待收货
            case R.id.itv_waiting_take:
                Navigator.openOrderIndexOffline(activity, 30, offlineCountUp);
                break;
            //售后
            case R.id.itv_service:
                Navigator.openOrderIndexOffline(activity, 50, offlineCountUp);
                break;
            //全部订单
            case R.id.itv_all_order:
                Navigator.openOrderIndexOffline(activity, -1, offlineCountUp);
                break;
            // Any other clicked view falls back to the all-orders call used just above.
            default:
                Navigator.openOrderIndexOffline(activity, -1, offlineCountUp);
                break;

        }
    }

    @OnClick({R.id.itv_drawmoney_award, R.id.itv_drawmoney_earn, R.id.itv_drawmoney_commission})
    public void earnClick(View view) {
        switch (view.getId()) {
            //累计收益
            case R.id.itv_drawmoney_earn:
                Navigator.openShopEarn(activity);
                break;

            //分销收入
            case R.id.itv_drawmoney_commission:
                Navigator.openGroupEarn(activity);
                break;

            //奖赏收入
            case R.id.itv_drawmoney_award:
                // The award figure opens no screen; it only shows a toast.
                ToastUtils.show("敬请期待！");
                break;

        }
    }

}
