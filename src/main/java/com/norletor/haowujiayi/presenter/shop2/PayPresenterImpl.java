/*
 * Presenter that asks ShopServiceImpl.getPayInfo for pay order data, building the request from the
 * shop info the view holds. submitPayment copies the recharge type and the shop's index, open id,
 * nickname and user index into a PayInfoBody. The success handler passes the body's order fee
 * together with the response to PayDataView.loadPayinfo.
 */
package com.norletor.haowujiayi.presenter.shop2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.request.PayInfoBody;
import com.norletor.haowujiayi.entities.response.PayinfoOrderEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.view.pay.PayDataView;

public class PayPresenterImpl implements PayPresenter{

    private CompositeDisposable disposables = new CompositeDisposable();

    private PayDataView view;

    private ShopServiceImpl api;

    public PayPresenterImpl(PayDataView view){
        this.view = view;
        api = new ShopServiceImpl();
    }


    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void submitPayment() {
        // Without shop info no request is sent and a toast reports it; getShopInfo is read again
        // for each field that is copied.
        if(view.getShopInfo() != null){
            // Declared final so the anonymous callback can read it in onSuccess.
            final PayInfoBody info = new PayInfoBody();
            info.setRechargeType(view.getRechargeType());
            info.setShopIdx(view.getShopInfo().getIdx());
            info.setUserAccount(view.getShopInfo().getOpenId());
            info.setUserName(view.getShopInfo().getWxNickName());
            info.setUserIdx(view.getShopInfo().getUserIdx());
            api.getPayInfo(info, new ResultCallback<PayinfoOrderEntity>() {
                @Override
                public void onStart() {
                    ToastUtils.show(R.string.net_error);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // The server message is prefixed with a payment-error label before it is
                    // toasted.
                    ToastUtils.show("支付错误："+errorMessage);
                }

                @Override
                public void onFailure(Disposable d) {
                    // The Disposable is kept for detach, and the loading indicator shown here is
                    // hidden in onFinish.
                    disposables.add(d);
                    view.showLoading("");
                }

                @Override
                public void onSuccess(PayinfoOrderEntity rsp) {
                    view.loadPayinfo(info.getOrderFee(),rsp);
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
        }else{
            ToastUtils.show("没有获取到店铺信息");
        }
    }
}
