/*
 * Edits the shop's avatar, name and phone. handleIntent reads the entity from the launching
 * Intent, and initView copies it into the form. loadData creates the update presenter and the
 * image uploader. The commit button either submits at once or first uploads a newly cropped
 * avatar, and the upload callbacks showMessage and showWarning continue or stop that chain. The
 * presenter reads the form back through the ShopUpdateView getters and ends with
 * finishWithSuccess; onDestroy detaches both presenters.
 */
package com.norletor.haowujiayi.view.shop.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.presenter.UploadPresenter;
import com.norletor.haowujiayi.presenter.shop2.ShopUpdatePresenter;
import com.norletor.haowujiayi.presenter.shop2.ShopUpdatePresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.MessageView;
import com.norletor.haowujiayi.view.ToolbarNormal;

/**
 * 描述：修改店铺资料
 */

public class ShopUpdateActivity extends BaseActivity implements MessageView, ShopUpdateView {

    /**
     * Extra key shared by newIntent and handleIntent.
     */
    private static final String SHOP_PARAMS_NAME = "SHOP_PARAMS_NAME";
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_des)
    TextView tvHeaderDes;
    @BindView(R.id.et_shopname)
    EditText etShopname;
    @BindView(R.id.et_shopphone)
    EditText etShopphone;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    private ShopUpdatePresenter presenter;
    /**
     * Null if the Intent carried no entity, in which case initView leaves the form blank.
     */
    private ShopOpenEntity shopEntity;
    private UploadPresenter uploader;
    /**
     * Holds either the remote image address taken from the entity or, after a crop, a local file
     * path; the presenter reads it through getHeaderPath.
     */
    private String headerPath;
    /**
     * True only while a cropped image is waiting to be uploaded; commit uploads it first, and a
     * successful upload clears it.
     */
    private boolean headerChanged;

    public static Intent newIntent(Context context, ShopOpenEntity entity) {
        Intent intent = new Intent(context, ShopUpdateActivity.class);
        // handleIntent reads this back with getSerializableExtra, so the entity has to be
        // Serializable.
        intent.putExtra(SHOP_PARAMS_NAME, entity);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.shop_update_activity;
    }

    @Override
    protected void initView() {
        // Depends on handleIntent having run first; otherwise shopEntity is still null and nothing
        // is filled in.
        if (shopEntity != null) {
            ImageLoader.with(activity)
                    .load(shopEntity.getImage())
                    .circleCrop()
                    .fallback(R.mipmap.shop_user_def)
                    .intoWithBackground(ivHeader);
            etShopname.setText(shopEntity.getName());
            etShopphone.setText(shopEntity.getShopPhone());
            // Seeding headerPath with the current image lets a commit without a new avatar submit
            // the existing address.
            headerPath = shopEntity.getImage();
        }
    }

    @Override
    public String getHeaderPath() {
        return headerPath;
    }

    @Override
    public void showMessage(String title, String url) {
        // The upload is done, so the url argument replaces the local file path and the presenter
        // submits the uploaded address.
        hideLoading();
        headerPath = url;
        // Reset so that another commit does not upload the same file again.
        headerChanged = false;
        presenter.submitUpdate();
    }

    @Override
    public String getShopName() {
        return etShopname.getEditableText().toString();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showWarning(String title, String msg) {
        // headerChanged stays true here, so the next commit retries the upload.
        hideLoading();
        ToastUtils.show("上传店铺头像失败！");
    }

    @Override
    public String getShopPhone() {
        return etShopphone.getEditableText().toString();
    }

    @Override
    protected void handleIntent(Intent intent) {
        shopEntity = (ShopOpenEntity) intent.getSerializableExtra(SHOP_PARAMS_NAME);
    }

    @Override
    public void finishWithSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
        ToastUtils.show("资料修改成功");
    }

    @Override
    protected void onDestroy() {
        // Either presenter is null if the activity is destroyed before loadData ran.
        if (presenter != null)
            presenter.detach();
        if (uploader != null)
            uploader.detach();
        super.onDestroy();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle(R.string.shop_update_title);
    }

    @Override
    protected void loadData() {
        presenter = new ShopUpdatePresenterImpl(this);
        uploader = new UploadPresenter(this);
    }

    @OnClick({R.id.iv_header, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header://修改头像
                // The picked and cropped image arrives in cropAfter below.
                cn.finalteam.rxgalleryfinal.ui.fragment.MediaGridFragment.setImageStoreDir("haowujiayi_seller");
                //选中图片后更新头像
                cn.finalteam.rxgalleryfinal.ui.RxGalleryListener.getInstance().setRadioImageCheckedListener(new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {
                    @Override
                    public void cropAfter(Object obj) {
                        ImageLoader.with(getActivity2())
                                .load("file://" + obj.toString())
                                .intoWithBackground(ivHeader);
                        headerChanged = true;
                        headerPath = obj.toString();
                    }

                    @Override
                    public boolean isActivityFinish() {
                        return true;
                    }
                });
                // Opens a single-choice picker with cropping. The subscribed handler only logs;
                // the header is updated in cropAfter.
                cn.finalteam.rxgalleryfinal.RxGalleryFinal.with(this)
                        .image().radio()
                        .crop()
                        .imageLoader(cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType.PICASSO) //设置图片加载器
                        .subscribe(new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent event) throws Exception {
                                cn.finalteam.rxgalleryfinal.utils.Logger.i("------>>>>只要选择图片就会触发");
                            }
                        })
                        .openGallery();
                break;
            case R.id.btn_commit://提交
                // With a new avatar, submission waits for the upload, and showMessage then calls
                // submitUpdate. Otherwise the current fields go straight to the presenter.
                if (headerChanged) {
                    showLoading("");
                    uploader.uploadImage(headerPath);
                } else
                    presenter.submitUpdate();
                break;
        }
    }

}
