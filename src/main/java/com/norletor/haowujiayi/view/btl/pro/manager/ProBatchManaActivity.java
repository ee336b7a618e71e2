/*
 * Shows a seller's products for batch operations: on-sale products, which can be taken off shelf
 * or marked hot, or off-shelf products, which can be put back on shelf, chosen by the boolean
 * isDown intent extra. Pull-to-refresh and load-more ask SelfProListPresenter for pages, and the
 * presenter answers through the SelfProListView callbacks, which fill the adapter or show empty
 * and error states. Tapping a row toggles its product idx in the adapter's selection list. The
 * action buttons send that list to the presenter, and the shelf success callbacks drop the
 * matching rows and clear the selection. A shelf success also sets changed, so finish reports
 * RESULT_OK to the caller.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.ProductImageEntity;
import com.norletor.haowujiayi.entities.response.SelfProIndexEntity;
import com.norletor.haowujiayi.entities.response.SelfProListEntity;
import com.norletor.haowujiayi.entities.response.SelfProductEntity;
import com.norletor.haowujiayi.presenter.product2.SelfProListPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.btl.pro.create.CategorySelectDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProBatchManaActivity extends BaseActivity implements SelfProListView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.itv_down)
    ImageTextView itvDown;
    @BindView(R.id.itv_hot)
    ImageTextView itvHot;
    @BindView(R.id.itv_type)
    ImageTextView itvType;
    /**
     * Holds null until the first type-button tap creates the dialog; onActivityResult calls
     * loadCategories on it when request 10007 returns RESULT_OK.
     */
    protected CategorySelectDialog typePopup;

    /**
     * All three bottom buttons route here. For the shelf and hot buttons an empty selection only
     * shows a "please select" toast; otherwise the adapter's live selection list is passed to the
     * presenter.
     */
    @OnClick({R.id.itv_down, R.id.itv_hot, R.id.itv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_down:
                if (StringUtils.isEmpty(adapter.getDataCount())) {
                    ToastUtils.show("请选择");
                } else {
                    // The same button puts products on shelf when the screen lists off-shelf
                    // products (isDown true) and takes them off shelf otherwise, matching the
                    // label set in initView.
                    if (isDown) {
                        presenter.onShelf(adapter.getDataCount());
                    } else {
                        presenter.offShelf(adapter.getDataCount());
                    }
                }
                break;
            case R.id.itv_hot:
                if (StringUtils.isEmpty(adapter.getDataCount())) {
                    ToastUtils.show("请选择");
                } else {
                    presenter.addHot(adapter.getDataCount());
                }
                break;
            case R.id.itv_type:
                // A new dialog replaces any earlier one on each tap.
                typePopup = new CategorySelectDialog(activity);
                typePopup.setOnCategorySelectListener(entity -> {

                });
                break;
        }
    }

    private ProBatchAdapter adapter;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    private SelfProListPresenter presenter;
    /**
     * Read from the isDown extra, false when the extra is absent; true means the list shows
     * off-shelf products.
     */
    private boolean isDown;

    @Override
    protected Object createContentView() {
        return R.layout.activity_pro_batch_mana;
    }

    @Override
    protected void initView() {
        // Both gestures pass isDown as the only filter, with the other three arguments null.
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                presenter.reloadList(null, isDown, null, null);
            }

            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadNextPage(null, isDown, null, null);
            }
        });
        recycler.addItemDecoration(new ColorDividerDecoration(DensityUtils2.dpToPx(activity, 1.0F),
                ResourceUtils.getColor(activity, R.color.divider), 1, 1));
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter = new ProBatchAdapter(recycler));
        // Here isDown must already have been set by handleIntent. Off-shelf mode relabels the
        // button to "put on shelf" and hides the hot button, so hot marking is only offered for
        // on-sale products.
        if (isDown) {
            itvDown.setMDrawable(R.mipmap.mana_up_batch);
            itvDown.setText("上架");
            itvHot.setVisibility(View.GONE);
        } else {
            itvDown.setMDrawable(R.mipmap.mana_down_batch);
            itvDown.setText("下架");
        }
    }

    @Override
    public void showSelfProList(SelfProListEntity entity) {
        // Ends the refresh animation with no delay. A null entity or an empty retList also closes
        // load-more with no more data and shows empty state 1, whose retry runs autoRefresh again;
        // otherwise the page replaces the adapter's items.
        refresh.finishRefresh(0);
        if (StringUtils.isEmpty(entity) || StringUtils.isEmpty(entity.getRetList())) {
            refresh.finishLoadMoreWithNoMoreData();
            viewEmpty.setState(1, () -> refresh.autoRefresh());
        } else {
            viewEmpty.setState(0, null);
            adapter.setItems(entity.getRetList());
        }
    }

    @Override
    public void showSelectedIds(List<String> ids) {
        // Handles a successful off-shelf request. Matching rows are collected first and removed in
        // a second loop, so the adapter's list is not changed while it is being iterated, and an
        // id that matches several rows removes each of them.
        changed = true;
        ToastUtils.show("下架成功");
        // Drop the selected products from the list
        List<SelfProIndexEntity> dataList = new ArrayList<>();
        for (String s : adapter.getDataCount()) {
            for (SelfProIndexEntity e : adapter.getItems()) {
                if (s.equals(e.getItemBasicExtXcx().getIdx())) {
                    dataList.add(e);
                }
            }
        }
        for (SelfProIndexEntity entity : dataList) {
            adapter.removeItem(entity);
        }
        // Clearing the live selection list means the shelf and hot buttons show the "please
        // select" toast until new rows are tapped.
        adapter.getDataCount().clear();
    }

    @Override
    public void onRefreshComplete() {
        refresh.finishLoadMore(0);
    }

    @Override
    public void showMoreList(SelfProListEntity entity) {
        if (StringUtils.isEmpty(entity) || StringUtils.isEmpty(entity.getRetList())) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore(0);
            adapter.addItems(entity.getRetList());
        }
    }

    @Override
    public void showMoreIds(List<String> ids) {
        // Put-on-shelf counterpart of showSelectedIds: it removes the selected rows in the same
        // two passes, then clears the selection.
        changed = true;
        ToastUtils.show("上架成功");
        List<SelfProIndexEntity> dataList = new ArrayList<>();
        for (String s : adapter.getDataCount()) {
            for (SelfProIndexEntity e : adapter.getItems()) {
                if (s.equals(e.getItemBasicExtXcx().getIdx())) {
                    dataList.add(e);
                }
            }
        }
        for (SelfProIndexEntity entity : dataList) {
            adapter.removeItem(entity);
        }
        adapter.getDataCount().clear();
    }

    @Override
    public void hideLoadingMore() {
        // Reports a failed off-shelf request; rows and selection are left unchanged.
        ToastUtils.show("下架失败");
    }

    @Override
    protected void handleIntent(Intent intent) {
        isDown = intent.getBooleanExtra("isDown", false);
    }

    @Override
    public void showDeletedIds(List<String> ids) {
        ToastUtils.show("热卖设置成功");
    }

    @Override
    public void showEmpty() {
        ToastUtils.show("上架失败");
    }

    @Override
    public void showFooterLoading() {
        refresh.finishRefresh(0);
        viewEmpty.setState(3, () -> refresh.autoRefresh());
    }

    @Override
    public void hideFooterLoading() {
        ToastUtils.show("热卖设置失败");
    }

    /**
     * Binds each SelfProIndexEntity to item_pro_batch and owns the selection that the activity's
     * buttons and callbacks read through getDataCount.
     */
    private class ProBatchAdapter extends SingleLayoutAdapter<SelfProIndexEntity> {
        /**
         * Selection lives here and holds product idx strings. The shelf success callbacks clear
         * these ids after removing rows.
         */
        private ArrayList<String> selectedIds = new ArrayList<>();

        public ProBatchAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_pro_batch);
        }

        @Override
        protected void fillItem(HolderHelper helper, int type, int position, final SelfProIndexEntity entity) {
            SelfProductEntity pro = entity.getItemBasicExtXcx();
            ImageView iv_cover = (ImageView) helper.getView(R.id.iv_cover);
            // whiteBackground holds JSON text, which is parsed into ProductImageEntity so that its
            // medium image can be loaded, with the loading image as both placeholder and fallback.
            ProductImageEntity whiteBackground = new Gson().fromJson(pro.getWhiteBackground(), ProductImageEntity.class);
            ImageLoader.with(helper.getContext())
                    .placeholder(R.mipmap.image_loading)
                    .fallback(R.mipmap.image_loading)
                    .load(whiteBackground.getMedium())
                    .intoWithBackground(iv_cover);
            // The retail price is turned into text with + "" because PriceFormatter.format is
            // given a string here.
            helper.setText(R.id.tv_name, pro.getCnName())
                    .setText(R.id.tv_price, "¥ " + PriceFormatter.format(pro.getItemPriceGgpo().getRetailPrice() + ""))
                    .setText(R.id.tv_sellnum, String.format(Locale.CHINA, "销量：%s ", pro.getSalesVolumeOrder()));
            // Turnover is retail price times order sales volume; for example, 12 and 5 give 60
            // before formatting. A null sales volume shows 0 instead, which also keeps the
            // multiplication from unboxing null.
            if (pro.getSalesVolumeOrder() != null) {
                helper.setText(R.id.tv_turnover, String.format(Locale.CHINA, "成交额¥%s", PriceFormatter.format((pro.getItemPriceGgpo().getRetailPrice() * pro.getSalesVolumeOrder()) + "")));
            } else {
                helper.setText(R.id.tv_turnover, String.format(Locale.CHINA, "成交额¥%s", 0));
            }
            // createTime is parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException before it can be formatted as yyyy/MM/dd.
            helper.setText(R.id.tv_inventory, String.format(Locale.CHINA, "库存：%s", entity.getItemBasicExtXcx().getMinibuykerStock()))

                    .setText(R.id.tv_date, String.format(Locale.CHINA, "%s", DateUtils.formatDate(Long.valueOf(pro.getCreateTime()), "yyyy/MM/dd")));
            // The hot mark shows only when isHot equals 1.
            if (entity.getOfflineShopItemXcx().getIsHot() == 1) {
                helper.setVisibility(R.id.iv_hot_mark, View.VISIBLE);
            } else {
                helper.setVisibility(R.id.iv_hot_mark, View.GONE);
            }
            // Rows are recycled, so the check icon is set from the selection on every bind, not
            // only on click.
            if (selectedIds.contains(entity.getItemBasicExtXcx().getIdx())) {
                helper.setImageResource(R.id.iv_check, R.mipmap.category_select);
            } else {
                helper.setImageResource(R.id.iv_check, R.drawable.border_gray_10);
            }
            // Toggle selection on item click
            helper.setOnItemClickListener(v -> {
                // The toggle updates only this row's check icon and does not notify the adapter;
                // the contains check keeps each idx in the list at most once.
                if (selectedIds.contains(entity.getItemBasicExtXcx().getIdx())) {
                    selectedIds.remove(entity.getItemBasicExtXcx().getIdx());
                    helper.setImageResource(R.id.iv_check, R.drawable.border_gray_10);
                } else {
                    selectedIds.add(entity.getItemBasicExtXcx().getIdx());
                    helper.setImageResource(R.id.iv_check, R.mipmap.category_select);
                }
            });
        }

        /**
         * Returns the live selection list, not a copy, so the activity's clear() empties the
         * adapter's own selection.
         */
        public List<String> getDataCount() {
            return selectedIds;
        }

    }

    /**
     * Set by either shelf success callback; finish turns it into RESULT_OK.
     */
    boolean changed = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads the open category dialog's categories when request 10007 succeeds; the super
        // call runs for every result.
        if (resultCode == RESULT_OK && requestCode == 10007) {
            typePopup.loadCategories();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // The result must be set before super.finish() for the caller to receive RESULT_OK. The
        // presenter is detached here and again in onDestroy.
        if (changed) {
            setResult(RESULT_OK);
        }
        presenter.detach();
        super.finish();
    }

    @Override
    protected void bindEvents() {
        // The title is "batch manage" followed by either "off-shelf products" or "on-sale
        // products", depending on isDown.
        String text = isDown ? "已下架商品" : "出售中商品";
        toolbar.setTitle("批量管理" + text);

    }

    @Override
    protected void loadData() {
        // The presenter is created before autoRefresh because the onRefresh callback calls it.
        presenter = new SelfProListPresenter(this);
        refresh.autoRefresh();
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes before loadData has created the presenter.
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }
}
