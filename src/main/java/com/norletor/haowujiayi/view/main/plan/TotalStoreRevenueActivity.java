/*
 * Shows a vertical list of poster images fetched by ad code, with pull-to-refresh and a button
 * that posts a navigation event. loadData creates an AdCodePresenter and starts a refresh whose
 * listener requests the codes. The results arrive in onAdCodesLoaded, which replaces the adapter's
 * items. The button posts NavEvent(2) on the RxBus and closes the activity, and onDestroy detaches
 * the presenter.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.event.NavEvent;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.presenter.AdCodePresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TotalStoreRevenueActivity extends BaseActivity implements AdCodePresenter.AdCodeListener {

    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.btn_to_shop)
    Button btnToShop;

    /**
     * Created in loadData and called by the refresh listener; it stays null if the activity is
     * destroyed before loadData runs, which the check in onDestroy covers.
     */
    private AdCodePresenter presenter;
    /**
     * Kept so that onAdCodesLoaded can replace the list's items.
     */
    private ImageAdapter adapter;

    @Override
    protected Object createContentView() {
        return R.layout.activity_total_store_revenue;
    }

    @Override
    protected void initView() {
        rvImage.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvImage.addItemDecoration(new ColorDividerDecoration(2, ResourceUtils.getColor(activity, R.color.transparent), 1));

        // Starts with an empty list so the RecyclerView has an adapter before any data arrives.
        rvImage.setAdapter(adapter = new ImageAdapter(rvImage, new ArrayList<>()));
    }

    @Override
    public void onAdCodesLoaded(String type, List<AdCodeEntity> adCodeEntities) {
        // The indicator stops on every reply, including an empty one.
        refresh.finishRefresh(0);
        // A null or empty result keeps the images already shown, so a refresh that returns nothing
        // does not clear the list.
        if (adCodeEntities != null && !adCodeEntities.isEmpty()) {
            adapter.setItems(adCodeEntities);
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TotalStoreRevenueActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the button's click handler to this activity's views.
        ButterKnife.bind(this);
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
        toolbar.setTitle("店铺交易总金额");
    }

    @Override
    protected void loadData() {
        // The presenter is created before refresh.autoRefresh() because the refresh listener calls it.
        presenter = new AdCodePresenter(this);

        // The ad-code key chooses which set of images the presenter returns, and each pull
        // requests that same key again.
        refresh.setOnRefreshListener(refreshlayout -> presenter.loadAdCodes("店铺总额_haibao"));
        refresh.autoRefresh();
    }

    @OnClick(R.id.btn_to_shop)
    public void toMyShop() {
        // Posts NavEvent(2) for the bus's subscribers, then closes this screen.
        RxBus.getInstance().post(new NavEvent(2));
        finish();
    }

    private class ImageAdapter extends SingleLayoutAdapter<AdCodeEntity> {

        public ImageAdapter(RecyclerView rv, List<AdCodeEntity> data) {
            super(rv, R.layout.text_image_item, data);
        }

        @Override
        protected void fillItem(HolderHelper helper, int position, int itemType, AdCodeEntity item) {
            // Each row loads its entity's image URL into the cover view through ImageLoader.
            ImageView imageView = (ImageView) helper.getView(R.id.iv_cover);

            ImageLoader.with(activity).load(item.getImage())
                    .intoWithBackground(imageView);
        }
    }
}
