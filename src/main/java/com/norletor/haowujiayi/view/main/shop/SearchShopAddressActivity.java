/*
 * Lets the user search places by city and keyword and returns the place they tap. The search
 * button calls the presenter's search, and a pull-up calls loadMore. The presenter reads the city
 * and keyword back through the getters and answers through the view callbacks, which fill the list
 * with setItems, addItems or clearItems. The presenter exists only once loadData has run, and it
 * is detached in onDestroy.
 */
package com.norletor.haowujiayi.view.main.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.TencentMapContentEntity;
import com.norletor.haowujiayi.presenter.shop2.MapSearchPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Searches places by city and keyword; a tapped place goes back to the caller as extra "address".
 */
public class SearchShopAddressActivity extends BaseActivity implements MapContentView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    private MapSearchPresenter presenter;
    private AddressAdapter adapter;

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, SearchShopAddressActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.search_shop_address_activity;
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("门店地址");
        toolbar.setBackClickListener(v -> finish());
        // Pull-down refresh is off; only pulling up at the end of the list asks the presenter for
        // the next page.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(layout -> presenter.loadMore());
    }

    @Override
    protected void initView() {
        rvAddress.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AddressAdapter(rvAddress);
        rvAddress.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Until this runs the presenter is null, so both the search tap and the load-more listener
        // depend on loadData having run.
        presenter = new MapSearchPresenter(this);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        presenter.search();
    }

    @Override
    public void showMapResults(List<TencentMapContentEntity> results) {
        // Replaces the whole list. An empty or null result also shows a not-found toast.
        adapter.setItems(results);
        if (results == null || results.isEmpty()) ToastUtils.show("没有找到相关地址");
    }

    @Override
    public String getSearchKeyword() {
        // Both inputs are trimmed, so a keyword made only of spaces reaches the presenter as
        // empty.
        return etKeyword.getText().toString().trim();
    }

    @Override
    public String getCity() {
        return etCity.getText().toString().trim();
    }

    @Override
    public void showCity(String city) {
        etCity.setText(city);
    }

    @Override
    public void showPoiList(List<TencentMapContentEntity> poiList) {
        // Ends the load-more spinner at once (0 ms delay), then appends the next page to the
        // current items.
        refresh.finishLoadMore(0);
        adapter.addItems(poiList);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void showSearchError(String msg) {
        // Falls back to a generic search-failure message when the presenter gives none.
        ToastUtils.show(msg == null ? "地址搜索失败" : msg);
    }

    @Override
    public void showLoadMoreError() {
        // Ends the spinner with success set to false, so the load is marked as failed.
        refresh.finishLoadMore(0, false);
    }

    @Override
    public void resetResults() {
        adapter.clearItems();
    }

    @Override
    protected void onDestroy() {
        // Null if the activity closes before loadData ran.
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    private class AddressAdapter extends SingleLayoutAdapter<TencentMapContentEntity> {
        AddressAdapter(RecyclerView recycler) {
            super(recycler, android.R.layout.simple_list_item_2);
        }

        @Override
        protected void fillItem(HolderHelper holder, int viewType, int position, TencentMapContentEntity item) {
            holder.setText(android.R.id.text1, item.getTitle());
            holder.setText(android.R.id.text2, item.getAddress());
            // Tapping returns the whole entity under the extra "address" with RESULT_OK and closes
            // the screen. The entity must be Parcelable or Serializable for putExtra to accept it.
            holder.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra("address", item));
                finish();
            });
        }
    }
}
