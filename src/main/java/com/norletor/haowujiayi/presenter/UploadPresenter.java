/*
 * Compresses and uploads a local image through ImageUploader for a MessageView, reporting each
 * outcome together with the original path. The loading indicator is shown when the request's
 * Disposable arrives in onFailure and hidden in onFinish. The Disposable is kept in a
 * CompositeDisposable that detach disposes; after that, RxJava disposes any newly added request
 * immediately.
 */
package com.norletor.haowujiayi.presenter;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.image.ImageUploader;
import com.norletor.haowujiayi.image.ImageUploaderImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.MessageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class UploadPresenter implements Presenter {
    private MessageView view;
    private ImageUploader model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public UploadPresenter(MessageView context) {
        this.view = context;
        model = new ImageUploaderImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    public void uploadImage(final String path) {
        // The view's activity is handed to the uploader with the path; path is final so every
        // callback can echo it back to the view.
        model.compressAndUpload(view.getActivity2(), path, new ResultCallback<String>() {
            @Override
            public void onStart() {
                ToastUtils.show(R.string.net_error);
            }

            @Override
            public void onError(int code, String errMsg) {
                view.showWarning(path, errMsg);
            }

            @Override
            public void onFailure(Disposable disposable) {
                Logger.info("开始上传");
                view.showLoading("");
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(String data) {
                // data is the uploader's String result, passed to the view paired with the path it
                // belongs to.
                view.showMessage(path, data);
            }

            @Override
            public void onUnauthorized() {
                view.showWarning(path, "授权失败");
            }

            @Override
            public void onFinish() {
               view.hideLoading();
            }
        });
    }
}
