/*
 * Collects a shop name and an avatar image and submits a shop application. Tapping the avatar
 * picks a photo from the gallery and stores its local path in headerPath. Tapping open checks both
 * inputs, then either submits directly or first uploads the avatar through UploadPresenter. A
 * successful upload arrives in showMessage, which replaces headerPath with the returned URL,
 * records it in uploadedUrl and submits, so a later tap with no new photo skips the upload.
 * onOpenSuccess shows ShopApplyDialog and finishes with RESULT_OK once the user confirms.
 */
package com.norletor.haowujiayi.view.shop.auditshop;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.gallery.ImagePicker;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.presenter.UploadPresenter;
import com.norletor.haowujiayi.presenter.shop2.ApplyShopPresenter;
import com.norletor.haowujiayi.presenter.shop2.ApplyShopPresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.MessageView;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.List;

public class ShopAuditActivity extends BaseActivity implements MessageView, ApplyShopView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_header_des)
    TextView tvHeaderDes;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_tick)
    ImageView ivTick;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    /**
     * Holds the local file path of the picked avatar until an upload succeeds, and the uploaded
     * URL after that.
     */
    private String headerPath;
    /**
     * The last URL an upload returned; when it equals headerPath, the current avatar needs no new
     * upload.
     */
    private String uploadedUrl;

    /**
     * Both presenters are created in loadData, not at construction, and stay null until it runs.
     */
    private ApplyShopPresenter auditPresenter;
    private UploadPresenter shopPresenter;


    @Override
    protected Object createContentView() {
        return R.layout.shop_audit_activity;
    }


    @Override
    protected void initView() {

    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public String getProvince() {
        return null;
    }

    @Override
    public String getAddress() {
        return null;
    }

    @Override
    public String getCity() {
        return null;
    }

    @Override
    public String getHeaderPath() {
        return headerPath;
    }

    @Override
    public String getShopName() {
        // Read at call time, so the presenter gets the name as it stands when submit runs.
        return etName.getEditableText().toString();
    }

    @Override
    public String getDistrict() {
        return null;
    }

    @Override
    public String getLatitude() {
        return null;
    }

    /**
     * Upload success path: the returned URL becomes what getHeaderPath returns during submit, and
     * uploadedUrl marks it as done. For example, after picking /sdcard/a.jpg and an upload
     * returning url U, both fields become U, and pressing open again submits without uploading.
     */
    @Override
    public void showMessage(String key, String url) {
        headerPath = url;
        uploadedUrl = url;
        auditPresenter.submit();
    }

    @Override
    public void showWarning(String code, String description) {
        ToastUtils.show("头像上传失败");
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public String getLongitude() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Either presenter may be null if loadData never ran. Both are detached before
        // super.onDestroy.
        if (auditPresenter != null) {
            auditPresenter.detach();
        }
        if (shopPresenter != null) {
            shopPresenter.detach();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_header, R.id.btn_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header:
                ImagePicker.openGallery(new ImagePicker.PickCallback() {
                    @Override
                    public void onFailure(int requestCode, String error) {
                        ToastUtils.show(error);
                    }

                    @Override
                    public void onSuccess(int requestCode, List<PhotoInfo> result) {
                        ImageLoader.with(getActivity2()).load("file://" + result.get(0).getPhotoPath()).into(ivHeader);
                        // A new pick sets headerPath to a local path that no longer equals
                        // uploadedUrl, which forces a fresh upload before the next submit.
                        headerPath = result.get(0).getPhotoPath();
                    }
                });
                break;
            case R.id.btn_open:
                // The name is checked before the avatar; the first check that fails shows its
                // toast, and nothing is uploaded or submitted.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请输入店铺名称");
                } else if (TextUtils.isEmpty(headerPath)) {
                    ToastUtils.show("请选择店铺头像");
                } else {
                    // An avatar that is already uploaded is submitted directly. Otherwise this
                    // only uploads, and submission follows in the upload callbacks.
                    if (headerPath.equals(uploadedUrl)) {
                        auditPresenter.submit();
                    } else {
                        shopPresenter.uploadImage(headerPath);
                    }
                }
                break;
        }
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle(R.string.shop_audit_title);
    }

    @Override
    public void onOpenSuccess() {
        // On confirm, the result is set to RESULT_OK before finish so the launching screen
        // receives it.
        new ShopApplyDialog(activity).show(() -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void loadData() {
        // The activity is passed as the view to both presenters; onDestroy detaches them.
        auditPresenter = new ApplyShopPresenterImpl(this);
        shopPresenter = new UploadPresenter(this);
    }
}
