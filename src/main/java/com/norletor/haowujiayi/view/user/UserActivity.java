/*
 * Reads the user and shop from the intent, fills the form in initView, and on commit writes the
 * edited nickname into that same user object before handing it to the presenter. The presenter
 * answers through onUpdateFailed or onUserInfoUpdated. Only success posts the object on RxBus and
 * closes the screen.
 */
package com.norletor.haowujiayi.view.user;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.presenter.user.UserInfoPresenter;
import com.norletor.haowujiayi.presenter.user.UserInfoPresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

/**
 * Profile of the logged-in user: shows it with the shop's name, saves an edited nickname and posts
 * the updated user on RxBus for the mine tab.
 */
public class UserActivity extends BaseActivity implements UserView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    private UserInfoPresenter presenter;
    private UserInfoEntity user;
    private ShopOpenEntity shop;

    /**
     * Either entity may be null when the mine tab has not loaded it yet.
     */
    public static Intent newIntent(Context context, UserInfoEntity user, ShopOpenEntity shop) {
        Intent intent = new Intent(context, UserActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("shop", shop);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent) {
        user = (UserInfoEntity) intent.getSerializableExtra("user");
        // A missing user becomes an empty entity, so initView and onCommit never meet null. A
        // missing shop stays null and leaves the shop line blank.
        if (user == null) user = new UserInfoEntity();
        shop = (ShopOpenEntity) intent.getSerializableExtra("shop");
    }

    @Override
    protected Object createContentView() {
        return R.layout.user_activity;
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("个人资料");
    }

    @Override
    protected void initView() {
        ImageLoader.with(activity).load(user.getHeadimgurl()).circleCrop().fallback(R.mipmap.user_icon_def).intoWithBackground(ivHeader);
        etNickname.setText(user.getNickname());
        tvTel.setText(user.getTel());
        if (shop != null) tvShop.setText(shop.getName());
    }

    @Override
    protected void loadData() {
        presenter = new UserInfoPresenterImpl(this);
    }

    @OnClick(R.id.btn_commit)
    public void onCommit() {
        // The nickname is taken untrimmed and set on the held entity before upload. It is not
        // reverted if the update fails, so a later commit sends it again.
        user.setNickname(etNickname.getEditableText().toString());
        showLoading("请稍候");
        presenter.uploadUserInfo(user);
    }

    @Override
    public void onUpdateFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onUserInfoUpdated() {
        ToastUtils.show("资料修改成功");
        // Posts the edited entity itself, so subscribers receive the object this screen changed,
        // with the new nickname.
        RxBus.getInstance().post(user);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null only if the activity is destroyed before loadData ran.
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }
}
