/*
 * Screen shown after a product is saved. Its title depends on whether the product was new or
 * edited. The continue button reopens the product-type choice and closes this screen. The other
 * button passes productId to presenter.offShelf. The presenter reports back through exitApp, which
 * toasts, posts a ProductOnShelfEvent on RxBus and finishes, or through hideLoading4, which shows
 * a failure toast.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.bus.event.product.ProductOnShelfEvent;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.product.ProductOffShelfPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class CreateSucceedActivity extends BaseActivity implements ProCreateLoadingView {

    @BindView(R.id.toolbar) ToolbarNormal toolbar;
    @BindView(R.id.btn_continue) Button btnContinue;
    @BindView(R.id.btn_up) Button btnUp;
    @BindView(R.id.tv_title) TextView tvTitle;

    private ProductOffShelfPresenter presenter;

    private String productId;
    private boolean isNewProduct;

    /**
     * The keys "id" and "isNew" must match the ones read in handleIntent.
     */
    public static Intent newIntent(Context context, String productId, boolean isNewProduct) {
        return new Intent(context, CreateSucceedActivity.class)
                .putExtra("id", productId)
                .putExtra("isNew", isNewProduct);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_create_pro_succeed;
    }

    @Override
    protected void initView() {
        presenter = new ProductOffShelfPresenter(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        productId = intent.getStringExtra("id");
        // If the extra is missing, isNewProduct becomes false, so loadData shows the
        // edited-product title.
        isNewProduct = intent.getBooleanExtra("isNew", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_continue, R.id.btn_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                // Finishing here keeps this screen off the back stack once the new creation flow
                // opens.
                Navigator.openProCreateType(this);
                finish();
                break;
            case R.id.btn_up:
                // productId is passed as-is, so it is null when the "id" extra was absent.
                presenter.offShelf(productId);
                break;
            default:
        }
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("上架商品");
    }

    @Override
    protected void loadData() {
        if (isNewProduct) {
            tvTitle.setText("成功添加商品");
        } else {
            tvTitle.setText("成功编辑商品");
        }
    }

    @Override
    public void exitApp() {
        ToastUtils.show("上架成功");
        // The event is posted before finish so subscribers on other screens hear about the change.
        RxBus.getInstance().post(new ProductOnShelfEvent());
        finish();
    }

    @Override
    public void hideLoading4() {
        ToastUtils.show("上架失败");
    }
}
