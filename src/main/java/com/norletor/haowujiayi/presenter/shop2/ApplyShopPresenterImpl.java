/*
 * Presenter for a shop application form. It checks the view's fields and, if they pass, submits
 * them through ShopServiceImpl.applyShop. Validation and submission both read straight from
 * ApplyShopView, and the callback reports errors, success and an unauthorized response back to the
 * same view. The request Disposable is kept so detach can cancel a pending submission.
 */
package com.norletor.haowujiayi.presenter.shop2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.request.ApplyShopBody;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.view.shop.auditshop.ApplyShopView;

public class ApplyShopPresenterImpl implements ApplyShopPresenter{

    private CompositeDisposable disposables = new CompositeDisposable();

    private ApplyShopView view;

    private ShopServiceImpl api;

    public ApplyShopPresenterImpl(ApplyShopView view) {
        this.view = view;
        api = new ShopServiceImpl();
    }


    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void submit() {
        // Fields are checked in order: header image path, shop name, phone, address. The first
        // failure toasts its prompt and nothing is sent; the phone must pass isPhoneNumber, not
        // just be non-empty.
        if (StringUtils.isEmpty(view
                .getHeaderPath())) {
            ToastUtils.show("请上传店铺头像");
        } else if (StringUtils.isEmpty(view
                .getShopName())) {
            ToastUtils.show("请输入店铺名称");
        } else if (!StringUtils.isPhoneNumber(view
                .getPhone())) {
            ToastUtils.show("请输入联系电话");
        } else if (StringUtils.isEmpty(view
                .getAddress())) {
            ToastUtils.show("请输入门店地址");
        } else {
            // City, district, province and coordinates are copied into the body without any
            // validation.
            ApplyShopBody body = new ApplyShopBody();
            body.setImage(view.getHeaderPath());
            body.setName(view.getShopName());
            body.setShopPhone(view.getPhone());
            body.setAddress(view.getAddress());
            body.setCity(view.getCity());
            body.setDistrict(view.getDistrict());
            body.setLatitude(view.getLatitude());
            body.setLongitude(view.getLongitude());
            body.setProvince(view.getProvince());
            api.applyShop(body, new ResultCallback<Object>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    view.showToast(errorMessage);
                }

                @Override
                public void onFailure(Disposable d) {
                    // The loading indicator is shown here, when the request's Disposable is handed
                    // over, and onFinish hides it again.
                    view.showLoading("");
                    disposables.add(d);
                }

                @Override
                public void onSuccess(Object rsp) {
                    view.onOpenSuccess();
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
