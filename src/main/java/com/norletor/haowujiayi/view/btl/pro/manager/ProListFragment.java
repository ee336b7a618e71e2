/*
 * Shows one paged list of the seller's own products, either the on-shelf or the off-shelf list
 * depending on the isDown argument, and lets the seller act on one row or on a batch of selected
 * rows. Pull-to-refresh, load-more and a ProListRefreshEvent on the bus all ask
 * SelfProCategoryPresenter for data. The presenter answers through the SelfProManageView callbacks
 * below, which fill the adapter, drive the empty view and push counts to the parent ProFragment.
 * Row actions record their row with setSingleEntity, while confirmed batch actions clear
 * isSingleSelect, so each result callback knows whether to update singleEntity or every selected
 * row.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseFragment;
import com.norletor.haowujiayi.bus.event.product.ProListRefreshEvent;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.ConfirmDialog;
import com.norletor.haowujiayi.entities.response.CategoryShopEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.SelfProIndexEntity;
import com.norletor.haowujiayi.entities.response.SelfProListEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.product2.SelfProCategoryPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.btl.pro.create.CategorySelectDialog;
import com.norletor.haowujiayi.view.product.detail.ProductShareHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProListFragment
        extends BaseFragment implements SelfProManageView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    /**
     * Total taken from each page response, then lowered locally as rows move to the other list so
     * the parent tab count stays in step without a reload; for example 20 with 3 batch rows moved
     * becomes 17.
     */
    int total = 0;
    @BindView(R.id.itv_add)
    ImageTextView itvAdd;
    @BindView(R.id.itv_total_manager)
    ImageTextView itvTotalManager;
    @BindView(R.id.itv_trans_manager)
    ImageTextView itvTransManager;
    @BindView(R.id.ll_mana)
    LinearLayout llMana;
    @BindView(R.id.itv_down)
    ImageTextView itvDown;
    @BindView(R.id.itv_hot)
    ImageTextView itvHot;
    @BindView(R.id.itv_type)
    ImageTextView itvType;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.ll_mana_controller)
    LinearLayout llManaController;

    private SelfProCategoryPresenter presenter;
    private SelfProAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Row targeted by the last single-row action; the result callbacks read it only while
     * isSingleSelect is true.
     */
    private SelfProIndexEntity singleEntity;
    /**
     * 判断当前列表是下架商品列表还是上架商品列表
     */
    private boolean isDown = false;
    /**
     * Chooses which path the shelf and hot result callbacks take: true after a row action through
     * setSingleEntity, false once a batch action from the controller bar is confirmed or the
     * category action is started.
     */
    private boolean isSingleSelect = true;

    /**
     * Slide animations for showing and hiding the batch controller bar, loaded in initData and
     * reused by every setManaMode call.
     */
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * Bus subscription for refresh events; disposed before a new subscription is made and again in
     * onDestroy.
     */
    private Disposable refreshDisposable;

    /**
     * The flag travels in the arguments bundle so handleArguments can restore it when the fragment
     * is rebuilt; it stays fixed for the fragment's life.
     */
    public static ProListFragment newInstance(boolean isDown) {
        ProListFragment fragment = new ProListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDown", isDown);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void handleArguments(Bundle bundle) {
        isDown = bundle.getBoolean("isDown", false);
    }

    @Override
    protected Object getLayout() {
        return R.layout.fragment_pro_list;
    }

    @Override
    protected void initListeners() {
        // The presenter is created here, so every click, refresh or row action that uses it
        // depends on this method having run.
        presenter = new SelfProCategoryPresenter(this);
        refresh.autoRefresh();
        // Dropping any earlier bus subscription before subscribing again keeps a repeated call
        // from stacking listeners that would each start a refresh.
        if (refreshDisposable != null)
            refreshDisposable.dispose();
        RxBus.getInstance().toObservable(ProListRefreshEvent.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProListRefreshEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        refreshDisposable = d;
                    }

                    @Override
                    public void onNext(ProListRefreshEvent refreshEvent) {
                        // The bus subscription lives until onDestroy, after the views may already
                        // be unbound, so refresh can be null here and the event is then ignored.
                        if (refresh != null)
                            refresh.autoRefresh();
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
    protected void initData(Bundle savedInstanceState) {
        inAnimation = AnimationUtils.loadAnimation(activity, R.anim.translate_in_bottom_short);
        outAnimation = AnimationUtils.loadAnimation(activity, R.anim.translate_out_bottom_short);
        llMana.setVisibility(View.VISIBLE);

        // The batch shelf button does the opposite of the list's state: the off-shelf list offers
        // putting items back on sale, the on-shelf list offers taking them down.
        if (isDown) {
            itvDown.setText("上架");
            itvDown.setMDrawable(R.mipmap.mana_up_batch);
        } else {
            itvDown.setText("下架");
            itvDown.setMDrawable(R.mipmap.mana_down_batch);
        }

        // The layout manager is kept in a field because setManaMode and updateHotMark look up the
        // views of visible rows by adapter position.
        recycler.setLayoutManager(layoutManager = new LinearLayoutManager(activity));
        //RecycleView缓存区为0
        recycler.setItemViewCacheSize(0);
        // Each row action that sends a request first records the row with setSingleEntity, so the
        // matching result callback updates just that row; review, share and item click only open
        // screens and leave the selection state alone.
        recycler.setAdapter(adapter = new SelfProAdapter(recycler, new SelfProAdapter.OnSelfProActionListener() {
            @Override
            public void onReview(SelfProIndexEntity entity) {
                Navigator.openProductDetail(activity, (ProductEntity) entity.getItemBasicExtXcx());
            }

            @Override
            public void onPullOffShelf(SelfProIndexEntity entity) {
                setSingleEntity(entity);
                presenter.offShelf(entity.getItemBasicExtXcx().getIdx());
            }

            @Override
            public void onPutOnShelf(SelfProIndexEntity entity) {
                setSingleEntity(entity);
                presenter.onShelf(entity.getItemBasicExtXcx().getIdx());
            }

            @Override
            public void onSetHot(SelfProIndexEntity entity) {
                setSingleEntity(entity);
                presenter.addHot(entity.getItemBasicExtXcx().getIdx());
            }

            @Override
            public void onShare(SelfProIndexEntity entity) {
                ProductShareHelper2 shareHelper = new ProductShareHelper2(
                        activity, entity.getItemBasicExtXcx());
                shareHelper.showShareDialog(entity.getItemBasicExtXcx(),
                        null);
            }

            @Override
            public void onCancelHot(SelfProIndexEntity entity) {
                setSingleEntity(entity);
                presenter.removeHot(entity.getItemBasicExtXcx().getIdx());
            }

            @Override
            public void onItemClick(SelfProIndexEntity entity) {
                Navigator.openProductDetail(activity, entity.getItemBasicExtXcx());
            }
        }, true));

        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Clears the no-more-data flag set when an earlier page came back empty, so
                // load-more works again after a reload.
                refresh.resetNoMoreData();
                // Only isDown filters the request; the other criteria are passed as null.
                presenter.reloadList(null, isDown, null, null, null);
            }

            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Asks for the next page with the same criteria as the reload; the page position
                // is not held in this fragment.
                presenter.loadNextPage(null, isDown, null, null, null);
            }
        });
    }


    @Override
    public void showProgress() {
        // Stops the refresh spinner and puts the empty view in state 3, whose retry action starts
        // a new automatic refresh; rows already in the adapter are left in place.
        refresh.finishRefresh(0);
        viewEmpty.setState(3, () -> refresh.autoRefresh());
    }

    @Override
    public void hideProgress() {
        // Shown when taking products off the shelf fails.
        ToastUtils.show("下架失败");
    }

    @Override
    public void showLoading() {
        // Shown when putting products on the shelf fails.
        ToastUtils.show("上架失败");
    }

    @Override
    public void showAddHotFailed() {
        ToastUtils.show("热卖设置失败");
    }

    @Override
    public void showSelfProList(SelfProListEntity entity) {
        // The refresh spinner is stopped first on both paths.
        refresh.finishRefresh(0);
        // A null response and an empty list are handled alike: the adapter is cleared, the tab
        // shows 0, load-more is closed and the empty view in state 1 offers a retry.
        if (StringUtils.isEmpty(entity) || StringUtils.isEmpty(entity.getRetList())) {
            adapter.clearItems();
            ((ProFragment) getParentFragment()).setTabCount(isDown, "0");
            refresh.finishLoadMoreWithNoMoreData();
            viewEmpty.setState(1, () -> refresh.autoRefresh());
        } else {
            // The total must be a decimal string for Integer.parseInt; the same string is passed
            // to the parent tab unchanged.
            total = Integer.parseInt(entity.getTotal());
            viewEmpty.setState(0, null);
            // setItems replaces the whole list, unlike addItems in showMoreList.
            adapter.setItems(entity.getRetList());
            ((ProFragment) getParentFragment()).setTabCount(isDown, entity.getTotal());
        }
    }


    @Override
    public void showMoreList(SelfProListEntity entity) {
        // An empty next page closes paging; rows already shown and the count stay as they were.
        if (StringUtils.isEmpty(entity) || StringUtils.isEmpty(entity.getRetList())) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            // The count is refreshed from every page, so a total that changed on the server since
            // the reload shows up here.
            total = Integer.parseInt(entity.getTotal());
            ((ProFragment) getParentFragment()).setTabCount(isDown, entity.getTotal());
            refresh.finishLoadMore(0);
            adapter.addItems(entity.getRetList());
        }
    }


    @Override
    public void showIds(List<String> shops) {
        // Success path for taking products off the shelf. The parent is asked to refresh the list
        // for !isDown, since the moved products now belong there.
        ToastUtils.show("下架成功");
        ((ProFragment) getParentFragment()).refreshList(!isDown);
        if (isSingleSelect) {//单选的情况
            // The prefix decrement lowers total before the string is built, so a count of 20 shows
            // 19.
            adapter.removeItem(singleEntity);
            ((ProFragment) getParentFragment()).setTabCount(isDown, (--total) + "");
        } else {
            // Each selected idx is matched against every loaded row; matches are gathered before
            // any removal so the scan over getItems is not changed while it runs.
            List<SelfProIndexEntity> tempSelectedList = new ArrayList<>();
            for (String tempIdx : adapter.getSelectedIdxs()) {
                for (SelfProIndexEntity tempEntity : adapter.getItems()) {
                    if (tempIdx.equals(tempEntity.getItemBasicExtXcx().getIdx())) {
                        tempSelectedList.add(tempEntity);
                    }
                }
            }
            for (SelfProIndexEntity tempEntity : tempSelectedList) {
                adapter.removeItem(tempEntity);
            }
            // The count falls by the number of rows actually found, so a selected idx with no
            // loaded row does not lower it; for example 20 with 3 matches gives 17.
            total = total - tempSelectedList.size();
            ((ProFragment) getParentFragment()).setTabCount(isDown, total + "");
            // Selection is cleared only after getSelectedIdxs has been read by the matching loop
            // above.
            adapter.clearSelection();
        }
    }

    @Override
    public void showMoreIds(List<String> shops) {
        // Success path for putting products on the shelf; it follows the same steps as showIds,
        // removing the moved rows here and refreshing the other list through the parent.
        ToastUtils.show("上架成功");
        ((ProFragment) getParentFragment()).refreshList(!isDown);
        if (isSingleSelect) {//单选的情况
            adapter.removeItem(singleEntity);
            ((ProFragment) getParentFragment()).setTabCount(isDown, (--total) + "");
        } else {
            List<SelfProIndexEntity> tempSelectedList = new ArrayList<>();
            for (String tempIdx : adapter.getSelectedIdxs()) {
                for (SelfProIndexEntity tempEntity : adapter.getItems()) {
                    if (tempIdx.equals(tempEntity.getItemBasicExtXcx().getIdx())) {
                        tempSelectedList.add(tempEntity);
                    }
                }
            }
            for (SelfProIndexEntity tempEntity : tempSelectedList) {
                adapter.removeItem(tempEntity);
            }
            total = total - tempSelectedList.size();
            ((ProFragment) getParentFragment()).setTabCount(isDown, total + "");
            adapter.clearSelection();
        }
    }

    @Override
    public void showDeletedIds(List<String> shops) {
        // Hot flag set successfully, so the affected rows are marked as hot.
        updateHotMark(true);

    }

    @Override
    public void showSelectedList(ArrayList<String> shops) {
        // Hot flag removed successfully, so the mark is cleared on the affected rows.
        updateHotMark(false);
    }

    @Override
    public void showEmpty() {
        // Shown when assigning a category to the selected products succeeds.
        ToastUtils.show("分类设置成功");
    }

    @Override
    public void hideEmpty() {
        // Shown when assigning a category fails.
        ToastUtils.show("分类设置失败");
    }

    @Override
    public void onRefreshComplete() {
        // Closes the load-more footer without marking the end of the data.
        refresh.finishLoadMore(0);
    }


    @Override
    public void showError() {
        // Shown when removing the hot flag fails.
        ToastUtils.show("取消热卖设置失败");
    }

    @OnClick({R.id.itv_add, R.id.itv_total_manager, R.id.itv_trans_manager})
    public void onViewClicked(View view) {
        // itv_add opens product creation from this fragment, itv_total_manager enters batch mode
        // and itv_trans_manager opens a separate editing screen.
        switch (view.getId()) {
            case R.id.itv_add:
                Navigator.openProCreateTypeFromFragment(this);
                break;
            case R.id.itv_total_manager:
                try {
                    setManaMode(true);
                } catch (Exception ignored) {
                }
                break;
            case R.id.itv_trans_manager:
                Navigator.openTransRuleEditIndex(activity);
                break;
            default:
        }
    }

    @OnClick({R.id.itv_down, R.id.itv_hot, R.id.itv_type, R.id.iv_dismiss})
    public void onManaControllerClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_down:
                // Every batch action needs at least one selected row; with none a prompt toast is
                // shown and no request is sent.
                if (StringUtils.isEmpty(adapter.getSelectedIdxs())) {
                    ToastUtils.show("请选择");
                    break;
                }
                // The confirmation wording follows the list, and the request is sent only after
                // the user confirms; cancelling or dismissing changes nothing.
                ConfirmDialog confirmDialog = new ConfirmDialog();
                if (isDown) {
                    confirmDialog.setMessage("您确定要上架所选商品吗?");
                } else {
                    confirmDialog.setMessage("您确定要下架所选商品吗?");
                }
                confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Marks the coming result as a batch result before the request, so the
                        // callbacks walk the selected rows instead of singleEntity.
                        isSingleSelect = false;
                        if (isDown) {
                            presenter.onShelf(adapter.getSelectedIdxs());
                        } else {
                            presenter.offShelf(adapter.getSelectedIdxs());
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                confirmDialog.show(getFragmentManager(), "");
                break;
            case R.id.itv_hot:
                if (StringUtils.isEmpty(adapter.getSelectedIdxs())) {
                    ToastUtils.show("请选择");
                    break;
                }
                ConfirmDialog confirmDialog1 = new ConfirmDialog();
                confirmDialog1.setMessage("您确定要设置所选商品为热卖吗?");
                confirmDialog1.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        isSingleSelect = false;
                        presenter.addHot(adapter.getSelectedIdxs());
                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                confirmDialog1.show(getFragmentManager(), "");
                break;
            case R.id.itv_type:
                if (StringUtils.isEmpty(adapter.getSelectedIdxs())) {
                    ToastUtils.show("请选择");
                    break;
                }
                // Set before the dialog opens, so the later category result is treated as a batch
                // result whichever row last set singleEntity.
                isSingleSelect = false;
                new CategorySelectDialog(activity).setOnCategorySelectListener((CategoryShopEntity categoryShopEntity) -> {
                    presenter.setCategory(adapter.getSelectedIdxs(), categoryShopEntity.getCategoryId());
                });
                break;
            case R.id.iv_dismiss:
                // Leaves batch mode: the controller bar slides out and the row select boxes are
                // hidden.
                setManaMode(false);
                break;
            default:
        }
    }

    /**
     * Called before each single-row request so the result callbacks know which row to update; it
     * also switches them back from batch handling.
     */
    public void setSingleEntity(SelfProIndexEntity entity) {
        isSingleSelect = true;
        singleEntity = entity;
    }

    /**
     * is mana = true
     */
    private void setManaMode(boolean mode) {
        // Entering batch mode shows the controller bar when its slide starts and hides the normal
        // action bar when it ends; leaving does the reverse, so one of the two bars is on screen
        // during the slide.
        try {
            if (mode) {
                inAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        llManaController.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llMana.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                llManaController.startAnimation(inAnimation);
            } else {
                outAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        llMana.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llManaController.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                llManaController.startAnimation(outAnimation);
            }
            // The adapter flag covers rows bound later, while the loop below changes only rows
            // already on screen: an empty select box is shown on entry, and the box is cleared and
            // hidden on exit.
            adapter.setEditMode(mode);

            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();

            for (int i = firstPosition; i <= lastPosition; i++) {
                if (mode) {
                    layoutManager.findViewByPosition(i).findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
                    ((ImageView) layoutManager.findViewByPosition(i).findViewById(R.id.iv_select)).setImageResource(R.drawable.border_gray_10);
                } else {
                    ((ImageView) layoutManager.findViewByPosition(i).findViewById(R.id.iv_select)).setImageDrawable(null);
                    layoutManager.findViewByPosition(i).findViewById(R.id.iv_select).setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            // Any exception from the animations or the row updates is logged and swallowed; rows
            // after the one that failed keep their old look.
            Logger.e(e.getMessage(), e);
        }
    }

    private void updateHotMark(boolean hot) {
        // Only the hot flag and its widgets change here; row order and the tab count are
        // untouched.
        if (isSingleSelect) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                SelfProIndexEntity entity = adapter.getItem(i);
                // The first row whose idx matches singleEntity is updated and the scan stops.
                if (entity.getItemBasicExtXcx().getIdx().equals(singleEntity.getItemBasicExtXcx().getIdx())) {
                    // Like the batch path below, the widgets are redrawn only if the row view is live.
                    View solarView = layoutManager.findViewByPosition(i);
                    // The entity is updated whether or not a row view exists, so the data holds
                    // the new state: 1 for hot, -1 for not hot.
                    entity.getOfflineShopItemXcx().setIsHot(hot ? 1 : -1);
                    if (solarView != null) {
                        ImageTextView itvSetHot = solarView.findViewById(R.id.itv_sethot);
                        ImageView ivHotMark = solarView.findViewById(R.id.iv_hot_mark);
                        SelfProAdapter.updateHotState(entity, activity, itvSetHot, ivHotMark);
                    }
                    break;
                }
            }
        } else {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                SelfProIndexEntity entity = adapter.getItem(i);
                // The break below leaves only the inner loop, so every loaded row is still checked
                // against the selection.
                for (String selectedId : adapter.getSelectedIdxs()) {
                    if (entity.getItemBasicExtXcx().getIdx().equals(selectedId)) {
                        View solarView = layoutManager.findViewByPosition(i);
                        entity.getOfflineShopItemXcx().setIsHot(hot ? 1 : -1);
                        // selected items scrolled out of view have no row view
                        if (solarView != null) {
                            ImageTextView itvSetHot = solarView.findViewById(R.id.itv_sethot);
                            ImageView ivHotMark = solarView.findViewById(R.id.iv_hot_mark);
                            SelfProAdapter.updateHotState(entity, activity, itvSetHot, ivHotMark);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * True while the batch controller bar is visible; a caller can then use goBack to leave batch
     * mode instead of leaving the screen.
     */
    public boolean canGoBack() {
        return llManaController.getVisibility() == View.VISIBLE;
    }

    public void goBack() {
        setManaMode(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10008 refreshes only the parent's list for true, 10009 refreshes both
        // lists; other codes or a result other than OK do nothing here.
        if (requestCode == 10008 && resultCode == Activity.RESULT_OK) {
            //new pro
            ((ProFragment) getParentFragment()).refreshList(true);
        } else if (requestCode == 10009 && resultCode == Activity.RESULT_OK) {
            ((ProFragment) getParentFragment()).refreshList(true);
            ((ProFragment) getParentFragment()).refreshList(false);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the presenter and the bus subscription before the fragment goes away; both are
        // checked for null because initListeners may not have run.
        if (presenter != null)
            presenter.detach();
        if (refreshDisposable != null)
            refreshDisposable.dispose();
        super.onDestroy();
    }
}
