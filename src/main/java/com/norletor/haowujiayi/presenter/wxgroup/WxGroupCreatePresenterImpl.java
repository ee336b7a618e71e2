/*
 * Presenter that validates the group form held by the view, packs its name, proof image and remark
 * into a WXGroupCreateBody and submits it through WXGroupServiceImpl. Each ResultCallback event
 * maps to one view method. The disposable from onFailure goes into a CompositeDisposable that
 * detach disposes.
 */
package com.norletor.haowujiayi.presenter.wxgroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.request.WXGroupCreateBody;
import com.norletor.haowujiayi.image.ImageUploader;
import com.norletor.haowujiayi.image.ImageUploaderImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.wxgroup.WxGroupDetailView;
import com.norletor.haowujiayi.wxgroup.WXGroupService;
import com.norletor.haowujiayi.wxgroup.WXGroupServiceImpl;

public class WxGroupCreatePresenterImpl implements WxGroupCreatePresenter {
    private CompositeDisposable disposables = new CompositeDisposable();
    WxGroupDetailView view;
    private ImageUploader groupCreateModel;
    private WXGroupService groupModel;

    public WxGroupCreatePresenterImpl(WxGroupDetailView viewModule) {
        view = viewModule;
        groupCreateModel = new ImageUploaderImpl();
        groupModel = new WXGroupServiceImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void createGroup() {
        // Fields are checked in the order name, remark, image; the first empty one shows its toast
        // and nothing is sent, so with both name and image empty only the name prompt appears.
        if (StringUtils.isEmpty(view.getWxGroupName())) {
            ToastUtils.show("请输入名称");
            return;
        }
        if (StringUtils.isEmpty(view.getWxGroupRemark())) {
            ToastUtils.show("请输入描述");
            return;
        }
        if (StringUtils.isEmpty(view.getWxGroupProveImage())) {
            ToastUtils.show("请上传图片");
            return;
        }
        // The view getters are read again here rather than reused from the checks above, so the
        // body holds whatever the view returns at this point.
        WXGroupCreateBody body = new WXGroupCreateBody();
        body.setWxGroupName(view.getWxGroupName());
        body.setWxGroupProveImage(view.getWxGroupProveImage());
        body.setWxGroupRemark(view.getWxGroupRemark());
        groupModel.uploadWXChatGroup(body, new ResultCallback<Object>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                // Neither the code nor the message is passed on; the view only gets onSubmit.
                view.onSubmit();
            }

            @Override
            public void onFailure(Disposable d) {
                // The loading indicator is shown when the disposable arrives and hidden again in
                // onFinish.
                view.showLoading("请稍后...");
                disposables.add(d);
            }

            @Override
            public void onSuccess(Object responseData) {
                // The view receives an empty string; the response data itself is not read.
                view.showWxGroupId("");
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });


    }


}
