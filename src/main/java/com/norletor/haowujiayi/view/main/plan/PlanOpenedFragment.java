/*
 * Drives the shop-plan tab, a pull-to-refresh screen that asks a membership presenter for the
 * shop's state and then shows either an opened layout or a not-opened layout. Each refresh calls
 * presenter.loadShopOpen, and the presenter answers through the PlanView methods here.
 * showShopOpen picks a layout and calls switchToOpened or switchToNotOpened, which set the opened
 * flag and request VIP and ad data. Those results return through showVipNow, showVipLevelUp and
 * showAds, and failures return through the failure callbacks; most of these callbacks call
 * finishRefresh(0) to stop the indicator. An RxBus subscription can trigger reloads, and onDestroy
 * disposes it and detaches the presenter.
 */
package com.norletor.haowujiayi.view.main.plan;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.data.bus.event.BooleanHolder;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.entities.response.VIPLevelUpEntity;
import com.norletor.haowujiayi.entities.response.VIPNowEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.membership.MembershipPresenter;
import com.norletor.haowujiayi.presenter.membership.MembershipPresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.List;

public class PlanOpenedFragment extends LazyFragment implements PlanView {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_opened)
    OpenedLayout layoutOpened;
    @BindView(R.id.layout_not_open)
    NotOpenLayout layoutNotOpen;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.vp_ad)
    DiscreteScrollView vpAd;
    @BindView(R.id.tv_unlocked_info)
    TextView tvUnlockedInfo;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Created in initListeners. The refresh listener, the bus handler, showEmpty and both switchTo
     * methods call it, so they rely on that having run.
     */
    private MembershipPresenter presenter;
    /**
     * Wraps the ad adapter so the carousel loops; the item-changed listener uses its real position
     * to map a looping page back to an indicator dot.
     */
    private InfiniteScrollAdapter<AdBannerAdapter.AdBannerViewHolder> adapter;
    /**
     * Holds the RxBus subscription so onDestroy can cancel it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Picks which layout receives the VIP-now data in showVipNow and onLoadFailed; set only by
     * switchToOpened and switchToNotOpened.
     */
    public boolean opened = false;

    @Override
    protected Object getLayout() {
        return R.layout.plan_opened_fragment;
    }

    @Override
    protected void onLazyLoad() {
        // Starts a refresh, whose listener set in initData calls presenter.loadShopOpen.
        refresh.autoRefresh();
    }

    @Override
    protected void initListeners() {
        // The presenter must exist before refresh.autoRefresh(), since the refresh listener calls
        // presenter.loadShopOpen().
        presenter = new MembershipPresenterImpl(this);
        refresh.autoRefresh();
    }

    @Override
    protected void initData(Bundle state) {
        // Only pull-to-refresh is enabled; each refresh reloads the shop state from the start.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(refreshlayout -> presenter.loadShopOpen());

        // The not-opened layout's callback opens the payment screen from the host activity.
        layoutNotOpen.setCallback(() -> Navigator.openPay((Context) activity));

        // Any BooleanHolder event whose flag is true reloads the shop state once the tab has made
        // its presenter; the subscription is kept in disposables so onDestroy can cancel it.
        RxBus.getInstance().toObservable(BooleanHolder.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BooleanHolder>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BooleanHolder booleanHolder) {
                // presenter stays null until initListeners runs, so an event that arrives earlier
                // is ignored instead of throwing.
                if (booleanHolder.getFlag() && presenter != null) {
                    presenter.loadShopOpen();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showShopOpen(ShopOpenEntity shopOpenEntity) {
        // An exception while updating, such as a null entity or a host that is not a MainActivity,
        // is logged and swallowed, which can leave the layouts partly updated.
        try {
            llContent.setVisibility(View.VISIBLE);
            // Audit status 4 shows the opened layout and hides the shop mark. Any other value
            // shows the not-opened layout filled from this entity and shows the mark. Visibility
            // is set before the switchTo call, so the right layout is already on screen when the
            // VIP data arrives.
            if (shopOpenEntity.getAuditStatus() == 4) {
                // 已开店
                layoutOpened.setVisibility(View.VISIBLE);
                layoutNotOpen.setVisibility(View.GONE);
                ((MainActivity)getActivity()).setShopMarkVisible(false);
                switchToOpened();
            } else {
                // 未开店
                layoutNotOpen.setData(shopOpenEntity);
                layoutNotOpen.setVisibility(View.VISIBLE);
                layoutOpened.setVisibility(View.GONE);
                ((MainActivity)getActivity()).setShopMarkVisible(true);
                switchToNotOpened();
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    @Override
    public void showUserInfo(UserInfoEntity userInfoEntity, List<AdCodeEntity> adCodeEntityList) {
        // A new helper is built on each call, and it shows the level-up dialog from the given user
        // info and ads.
        PlanDialogHelper helper = new PlanDialogHelper(activity);
        helper.showLevelUpDialog(userInfoEntity, adCodeEntityList);
    }

    @Override
    public void showVipLevelUp(VIPLevelUpEntity entity) {
        refresh.finishRefresh(0);
        // Target data always goes to the opened layout, whatever the opened flag holds.
        layoutOpened.setTargetSucceed(entity);
    }

    @Override
    public void showVipNow(VIPNowEntity entity) {
        refresh.finishRefresh(0);
        // The flag from the most recent switchTo call chooses the layout, so a reply that arrives
        // after the state has flipped lands on the newer layout.
        if (opened) {
            layoutOpened.setNowSucceed(entity);
        } else {
            layoutNotOpen.setNowSucceed(entity);
        }
    }

    @Override
    public void showAds(List<AdCodeEntity> adCodeEntityList) {
        refresh.finishRefresh(0);
        llNotice.setVisibility(View.VISIBLE);
        // The label comes from the cached user's level: -1 selects the first text, and any other
        // level selects the second. Missing user info or a missing extension also selects the
        // second.
        if (HWJYApp.getInstance().getUserInfo() != null && HWJYApp.getInstance().getUserInfo().getGgpoChanneluserExt() != null) {
            int userLevel = HWJYApp.getInstance().getUserInfo().getGgpoChanneluserExt().getUserLevel();
            String text = userLevel == -1 ? "即将解锁的会员特权" : "我的会员特权";
            tvUnlockedInfo.setText(text);
        } else {
            tvUnlockedInfo.setText("我的会员特权");
        }
        // Builds one dot per ad with the first dot highlighted. For example, three ads give
        // yellow, white, white, and an empty list leaves no dots.
        llCircle.removeAllViews();
        for (int i=0; i<adCodeEntityList.size(); i++) {
            ImageView iv = new ImageView(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Puts a 4 dp margin on the left and on the right, converted to pixels for the screen
            // density.
            lp.setMargins(DensityUtils2.dp2px(activity,4), 0, DensityUtils2.dp2px(activity,4), 0);
            iv.setLayoutParams(lp);
            if (i == 0) {
                iv.setImageResource(R.drawable.circle_yellow_4);
            } else {
                iv.setImageResource(R.drawable.circle_white_4);
            }
            llCircle.addView(iv);
        }

        vpAd.setItemTransitionTimeMillis(150);
        vpAd.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.9f).build());
        // InfiniteScrollAdapter repeats the ad items so that scrolling wraps around.
        adapter = InfiniteScrollAdapter.wrap(new AdBannerAdapter(adCodeEntityList));
        vpAd.setAdapter(adapter);
        vpAd.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<AdBannerAdapter.AdBannerViewHolder>() {
            @Override
            public void onCurrentItemChanged(AdBannerAdapter.AdBannerViewHolder currentItemHolder, int adapterPosition) {
                // highlight the indicator dot of the current real position
                for (int i=0; i<llCircle.getChildCount(); i++) {
                    // Compares the real index, not the looping adapter position. For example, with
                    // three ads a page that maps back to the first ad turns dot 0 yellow and dots
                    // 1 and 2 white.
                    if (adapter.getRealCurrentPosition() == i) {
                        ((ImageView)llCircle.getChildAt(i)).setImageResource(R.drawable.circle_yellow_4);
                    } else {
                        ((ImageView)llCircle.getChildAt(i)).setImageResource(R.drawable.circle_white_4);
                    }
                }
            }
        });
    }

    @Override
    public void showEmpty() {
        ((MainActivity)getActivity()).setShopMarkVisible(true);
        llContent.setVisibility(View.VISIBLE);
        refresh.finishRefresh(0);
        layoutOpened.setVisibility(View.GONE);
        layoutNotOpen.setVisibility(View.VISIBLE);
        layoutNotOpen.showNotOpenState();
        presenter.loadPrivilegeAds();
    }

    @Override
    public void hideEmpty() {
        // Hides the content and puts the empty view into state 3. Its retry callback hides the
        // content again and starts a new refresh.
        llContent.setVisibility(View.GONE);
        refresh.finishRefresh(0);
        viewEmpty.setState(3, () -> {
            llContent.setVisibility(View.GONE);
            refresh.autoRefresh();
        });
    }

    @OnClick({R.id.oil_sale, R.id.oil_invite, R.id.oil_group, R.id.oil_point})
    public void gotoGrowthValueInfo(View v) {
        // Chooses the target screen from the clicked view's id; an id without a case does nothing.
        switch (v.getId()) {
            case R.id.oil_sale:
                // 店铺交易总金额
                Navigator.openTotalStoreRevenue(activity);
                break;
            case R.id.oil_invite:
                Navigator.openInvitation(activity);
                break;
            case R.id.oil_group:
                // 团队
                Navigator.openGroupManager(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinish() {
        // Hides the ad notice and stops the refresh indicator.
        llNotice.setVisibility(View.GONE);
        refresh.finishRefresh(0);
    }

    public void switchToOpened() {
        // The flag is set before the loads, so the VIP-now reply is routed to the opened layout.
        opened = true;
        presenter.loadVipNow();
        presenter.loadVipLevelUp();
        presenter.loadPrivilegeAds();
    }

    public void switchToNotOpened() {
        opened = false;
        // The not-opened state requests VIP-now data and ads but not the level-up target.
        presenter.loadVipNow();
        presenter.loadPrivilegeAds();
    }

    @Override
    public void onNetError() {
        refresh.finishRefresh(0);
        // A network failure puts the empty view into state 4. Its retry hides the content and
        // refreshes again.
        viewEmpty.setState(4, new EmptyLayout.RetryListener() {
            @Override
            public void onRetry() {
                llContent.setVisibility(View.GONE);
                refresh.autoRefresh();
            }
        });
    }

    @Override
    public void onLoadFailed() {
        refresh.finishRefresh(0);
        // Only the opened layout resets its values here; in the not-opened state a failed load
        // just stops the refresh indicator.
        if (opened) {
            ((OpenedLayout)layoutOpened).resetNowValues();
        }
    }

    @Override
    public void onVipLevelUpFailed() {
        refresh.finishRefresh(0);
        // Resets the opened layout's target figures after the level-up load fails.
        layoutOpened.resetTargetValues();
    }

    public void autoRefresh() {
        // Lets other classes start the same reload that a pull gesture starts.
        refresh.autoRefresh();
    }

    @Override
    public void onDestroy() {
        // Disposing first stops bus events from reaching the presenter. The presenter is then
        // detached, provided initListeners created one.
        disposables.dispose();

        if (presenter != null) {
            presenter.detach();
        }

        super.onDestroy();
    }
}
