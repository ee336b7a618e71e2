/*
 * Presenter for editing a shop's name, header image and phone, which it sends through
 * ShopServiceImpl.updateShopInfo. submitUpdate validates the three fields from ShopUpdateView,
 * then sends them with the shop index taken from the HWJYApp singleton. The callback shows errors
 * as toasts, logs out on an unauthorized response and closes the screen on success. The request
 * Disposable is kept so detach can cancel it.
 */
package com.norletor.haowujiayi.presenter.shop2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.image.ImageUploader;
import com.norletor.haowujiayi.image.ImageUploaderImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.view.shop.update.ShopUpdateView;

public class ShopUpdatePresenterImpl implements ShopUpdatePresenter{
    private ShopUpdateView view;

    private CompositeDisposable disposables = new CompositeDisposable();

    private ShopServiceImpl api;

    private ImageUploader model;

    public ShopUpdatePresenterImpl(ShopUpdateView view){
        this.view = view;

        api = new ShopServiceImpl();
        model = new ImageUploaderImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void submitUpdate() {
        // Checks run in order: header path, shop name, phone, each only for emptiness. The prompt
        // for the first empty field is shown and nothing is sent.
        if(StringUtils.isEmpty(view
                .getHeaderPath())){
            view.showToast("请上传店铺头像");
        }else if(StringUtils.isEmpty(view
                .getShopName())){
            view.showToast("请输入店铺名称");
        }else if(StringUtils.isEmpty(view
                .getShopPhone())){
            view.showToast("请输入商家联系电话");
        }else{
            api.updateShopInfo(view
                            .getShopName(), view
                            .getHeaderPath(), view
                            .getShopPhone(),
                    HWJYApp.getInstance().getShopIdx(), new ResultCallback<Object>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            view.showToast(errorMessage);
                        }

                        @Override
                        public void onFailure(Disposable d) {
                            // Shows loading with no message when the request Disposable arrives;
                            // onFinish hides it again.
                            view.showLoading(null);
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object rsp) {
                            view.finishWithSuccess();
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
}
