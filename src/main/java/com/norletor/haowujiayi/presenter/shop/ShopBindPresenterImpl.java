/*
 * Binds the current shop to a WeChat account: bindWechat turns a login result map into a
 * ShopBindBody and sends it through ShopService, reporting the outcome on BindWxView. The shop
 * index comes from the HWJYApp singleton. Each request's Disposable goes into a composite that
 * detach disposes.
 */
package com.norletor.haowujiayi.presenter.shop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.request.ShopBindBody;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.shop.ShopService;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.view.shop.bind.BindWxView;

import java.util.Map;

public class ShopBindPresenterImpl implements ShopBindPresenter {
    private BindWxView view;
    private ShopService shopRepository;
    private CompositeDisposable disposables;

    public ShopBindPresenterImpl(BindWxView view) {
        disposables = new CompositeDisposable();
        this.view = view;
        this.shopRepository = new ShopServiceImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void bindWechat(Map<String, String> map) {
        // A null or empty map sends no request; the loading indicator is hidden and the call
        // returns.
        if (map == null || map.keySet().size() == 0) {
            view.hideLoading();
            return;
        }
        ShopBindBody body = new ShopBindBody();
        body.setChannalshopIdx(HWJYApp.getInstance().getShopIdx());
        body.setHeadImage(map.get("profile_image_url"));
        // The same openid entry fills both the openid and the openIdGzh fields.
        body.setOpenid(map.get("openid"));
        body.setOpenIdGzh(map.get("openid"));
        body.setRealName(map.get("name"));
        // Sex is 1 only when the gender entry equals the literal in this comparison, and 0 for any
        // other value.
        body.setSex(map.get("gender").equals("男") ? 1 : 0);
        body.setUnionId(map.get("unionid"));
        body.setWxNickName(map.get("screen_name"));

        shopRepository.bindShop(body, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                // An error message is shown twice, once through ToastUtils and once through the
                // view.
                ToastUtils.show(msg);
                view.showToast(msg);
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(String message) {
                // On success the server's message is toasted and the view is then told to exit the
                // app.
                ToastUtils.show(message);
                view.exitApp();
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
