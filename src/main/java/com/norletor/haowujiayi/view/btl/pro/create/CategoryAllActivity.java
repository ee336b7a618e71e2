/*
 * Shows the categories in a four-column grid under a pull-to-refresh layout and submits the one
 * the user taps. loadData creates the presenter and starts a refresh. The refresh listener calls
 * presenter.loadCategories, and the results come back through showCategories or showError. Both of
 * those end the refresh and set the empty layout's state. Tapping an item passes its idx to
 * presenter.submitCategory. exitApp returns RESULT_OK to the caller and finishes, and every finish
 * detaches the presenter.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.presenter.product.CategoryPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 文件描述：所有分类界面
 */
public class CategoryAllActivity extends BaseActivity implements ProCreateCategoryView {

    @BindView(R.id.toolbar) ToolbarNormal toolbar;
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    @BindView(R.id.view_empty) EmptyLayout viewEmpty;

    /**
     * Stays null until loadData runs, yet the refresh listener and item clicks both dereference
     * it, so neither may fire before loadData.
     */
    protected CategoryPresenter presenter;// for categories

    private CategoryAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, CategoryAllActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_category_all;
    }

    @Override
    protected void initView() {
        // Four cells per row, so ten categories fill two full rows and half of a third.
        recycler.setLayoutManager(new GridLayoutManager(activity, 4));
        recycler.setAdapter(adapter = new CategoryAdapter(recycler));

        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(false);
        // Every refresh, whether pulled by the user or started by autoRefresh, goes through this
        // listener to reload the categories.
        refresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.loadCategories());

    }

    @Override
    public void showCategories(List<CategoryEntity> result) {
        // A delay of 0 stops the refresh indicator at once, before the result is examined.
        refresh.finishRefresh(0);
        // A non-empty result replaces the adapter's items. Otherwise the old items stay, and the
        // empty layout gets state 1 with a retry that calls autoRefresh again.
        if (!StringUtils.isEmpty(result)) {
            adapter.setItems(result);
            viewEmpty.setState(0, null);
        } else {
            viewEmpty.setState(1, () -> refresh.autoRefresh());
        }
    }

    @Override
    public void showError(String msg) {
        refresh.finishRefresh(0);
        // The error text goes to the empty layout together with the same retry action.
        viewEmpty.setState(3, msg, () -> refresh.autoRefresh());
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void finish() {
        // Detaching here covers every way of leaving, including exitApp, which calls finish.
        presenter.detach();
        super.finish();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("新建分类");
    }

    @Override
    protected void loadData() {
        // The presenter must exist before autoRefresh() fires the refresh listener, which calls
        // presenter.loadCategories().
        presenter = new CategoryPresenter(this);
        refresh.autoRefresh();
    }

    @Override
    public void exitApp() {
        ToastUtils.show("添加成功");
        // The caller receives RESULT_OK with an empty Intent that carries no category data.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void hideLoading3() {
        // Uses the same state and retry action as an empty category list.
        viewEmpty.setState(1, () -> refresh.autoRefresh());
    }

    //-----------------------------------------adapter--------------------

    private class CategoryAdapter extends SingleLayoutAdapter<CategoryEntity> {

        CategoryAdapter(RecyclerView recycler) {
            super(recycler, R.layout.item_category_all);
        }

        @Override
        protected void fillItem(HolderHelper holder, int position, int width, CategoryEntity entity) {

            // A null image URL falls back to the launcher icon, and every image is circle-cropped.
            ImageView imgIcon = (ImageView) holder.getView(R.id.iv_cover);
            //图片圆形
            ImageLoader.with(activity)
                    .load(entity.getCategoryImage() == null ? R.mipmap.ic_launcher : entity.getCategoryImage())
                    .circleCrop()
                    .intoWithBackground(imgIcon);
            // The presenter field is read when the click happens, not when the item is bound.
            holder.setText(R.id.tv_name, entity.getName())
                    .setOnItemClickListener(v -> presenter.submitCategory(entity.getIdx()));
        }
    }


}
