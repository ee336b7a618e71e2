/*
 * Screen that links the shop owner's WEIXIN account. loadData creates the ShopBindPresenter and
 * fills the avatar and name from the shop entity held by HWJYApp. The open button asks UMShareAPI
 * for the user's WEIXIN platform info. When authorization succeeds, the returned info map goes to
 * presenter.bindWechat; error and cancel only dismiss the loading indicator. The presenter talks
 * back through BindWxView, and onDestroy detaches it.
 */
package com.norletor.haowujiayi.view.shop.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.presenter.shop.ShopBindPresenter;
import com.norletor.haowujiayi.presenter.shop.ShopBindPresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 描述：绑定微信
 */

public class BindWxActivity extends BaseActivity implements BindWxView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.tv_vip_complete)
    TextView tvVipComplete;
    @BindView(R.id.tv_vip_cong)
    TextView tvVipCong;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_open_des)
    TextView tvOpenDes;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.tv_vip_des)
    TextView tvVipDes;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;

    /**
     * Set in loadData and used by the authorization callback, so it stays null until loadData has
     * run; onDestroy checks for that case.
     */
    private ShopBindPresenter presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, BindWxActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_bind_wx;
    }

    @Override
    protected void initView() {
        // Characters 5 to 10 are tinted yellow_light: the end index 11 is exclusive, so the span
        // covers the phrase 请绑定微信号 in the first line and stops before the newline at index 11.
        SpannableString span = new SpannableString("初次见面，请绑定微信号\n这样我就知道您是店铺的主人啦~\n才能将您的店铺收益放入您的APP账号中哦~");
        span.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(activity, R.color.yellow_light))
                , 5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOpenDes.setText(span);
        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener's callbacks bracket the request: onStart shows loading, onError and
                // onCancel hide it, and onComplete leaves it shown while the presenter binds the
                // returned data.
                UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        showLoading("");
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        // Only the map's key set is logged, not its values.
                        Logger.log(new Gson().toJson(map.keySet()));
                        presenter.bindWechat(map);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        Logger.log(throwable.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        hideLoading();
                    }
                });
            }
        });
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    protected void onDestroy() {
        // presenter is still null if the activity is destroyed before loadData ran.
        if (presenter != null)
            presenter.detach();
        super.onDestroy();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("绑定小程序");
    }

    @Override
    protected void loadData() {
        presenter = new ShopBindPresenterImpl(this);
        // The shop entity may be absent, in which case the header image and the name keep what the
        // layout gives them.
        ShopOpenEntity shopEntity = HWJYApp.getInstance().getShopOpen();
        if (shopEntity != null) {
            ImageLoader.with(activity)
                    .load(shopEntity.getImage())
                    .circleCrop()
                    .placeholder(R.mipmap.user_icon_def)
                    .fallback(R.mipmap.user_icon_def)
                    .intoWithBackground(ivHeader);
            tvProName.setText(shopEntity.getName());
        }
    }

    @Override
    public void exitApp() {
        // Returns RESULT_OK to the activity that started this screen, then closes it.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
