/*
 * Form screen that submits a new WeChat group with a name, a remark and a proof image. Picking the
 * image previews it from the local file at once and hands its path to UploadPresenter, which
 * reports back through showMessage (storing the uploaded URL) or showWarning. The commit button
 * calls createGroup, which takes no arguments; the trimmed name, the trimmed remark and the stored
 * URL are offered to it through the WxGroupDetailView getters. On success showWxGroupId closes the
 * screen with RESULT_OK. Both presenters are created in loadData and detached in onDestroy.
 */
package com.norletor.haowujiayi.view.wxgroup;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.gallery.ImagePicker;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.UploadPresenter;
import com.norletor.haowujiayi.presenter.wxgroup.WxGroupCreatePresenter;
import com.norletor.haowujiayi.presenter.wxgroup.WxGroupCreatePresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.MessageView;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.List;

/**
 * 创建微信群: name, remark and the group's QR proof image (uploaded when picked), then submit.
 */
public class GroupCreateActivity extends BaseActivity implements MessageView, WxGroupDetailView {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_prove)
    ImageView ivProve;
    @BindView(R.id.tv_how)
    TextView tvHow;
    @BindView(R.id.btn_commit)
    TextView btnCommit;

    private WxGroupCreatePresenter presenter;
    private UploadPresenter uploader;
    /**
     * URL of the uploaded proof image; null until an upload succeeds.
     */
    private String proveImage;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, GroupCreateActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.group_create_activity;
    }

    @Override
    protected void initView() {
        tvHow.setOnClickListener(v -> Navigator.openHowFindEwm(activity));
        ivProve.setOnClickListener(v -> ImagePicker.openGallery(new ImagePicker.PickCallback() {
            @Override
            public void onSuccess(int code, List<cn.finalteam.galleryfinal.model.PhotoInfo> photos) {
                ImageLoader.with(activity).load("file://" + photos.get(0).getPhotoPath()).intoWithBackground(ivProve);
                uploader.uploadImage(photos.get(0).getPhotoPath());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
            }
        }));
        btnCommit.setOnClickListener(v -> presenter.createGroup());
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("创建微信群");
    }

    @Override
    protected void loadData() {
        presenter = new WxGroupCreatePresenterImpl(this);
        uploader = new UploadPresenter(this);
    }

    @Override
    public void showMessage(String path, String url) {
        // The new URL replaces any earlier one, so a second pick that uploads overrides the first;
        // the local path is not kept.
        proveImage = url;
    }

    @Override
    public void showWarning(String path, String message) {
        // A failed upload leaves proveImage as it was: null if nothing has uploaded yet, otherwise
        // the previous URL, even though the preview now shows the new pick.
        hideLoading();
        ToastUtils.show("上传图片失败");
    }

    @Override
    public String getWxGroupName() {
        // Trimmed, so a name of only spaces reads as an empty string.
        return etName.getText().toString().trim();
    }

    @Override
    public String getWxGroupRemark() {
        return etRemark.getText().toString().trim();
    }

    @Override
    public String getWxGroupProveImage() {
        return proveImage;
    }

    @Override
    public void showWxGroupId(String wxGroupId) {
        ToastUtils.show("提交成功，请等待审核");
        // The result is set before finish so it goes out with the close; the returned id itself is
        // not used.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSubmit() {
        ToastUtils.show("提交失败");
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detach();
        if (uploader != null) uploader.detach();
        super.onDestroy();
    }
}
