/*
 * Polls ShopServiceImpl.getUpgradeOrder to find out whether an upgrade payment has completed, and
 * shows the order once it has. pollPayStatus sends one request. When that request finishes without
 * a paid result, a background thread waits three seconds and posts the next pollPayStatus call to
 * the UI thread. The paid flag stops the loop, and retryCount ends it with a timeout message after
 * twenty rounds.
 */
package com.norletor.haowujiayi.presenter.shop2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.view.pay.PayOrderView;

public class PayResultPresenterImpl implements PayResultPresenter{

    private PayOrderView view;

    private CompositeDisposable disposables = new CompositeDisposable();

    private ShopServiceImpl api;

    //重试次数
    private int retryCount = 0;

    /**
     * Set to true to stop polling, on a paid order, a server error or detach; onSuccess sets it
     * back to false for any other result.
     */
    private boolean paid = false;

    public PayResultPresenterImpl(PayOrderView view){
        this.view = view;
        api = new ShopServiceImpl();
    }

    @Override
    public void detach() {
       if(disposables != null){
           // Marking paid keeps onFinish from scheduling another round.
           paid = true;
           disposables.dispose();
       }
    }

    public void pollPayStatus(){
        try{
            Logger.debug("count->"+retryCount);
            // The count rises once per finished request, so calls made while it is 0 to 19 each
            // send a request and the next call shows the timeout instead. That is twenty rounds of
            // three-second waits, about a minute plus request time.
            if(retryCount >= 20){
                view.showError("支付超时");
                return;
            }
            api.getUpgradeOrder(new ResultCallback<OrderInfoByshopEntity>() {
                @Override
                public void onStart() {
                    ToastUtils.show(R.string.net_error);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if(view != null) {
                        paid = true;
                        view.showError(errorMessage);
                    }
                }

                @Override
                public void onFailure(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(OrderInfoByshopEntity rsp) {
                    if(view != null)
                        if(rsp != null && rsp.getPayStatus() == 3){
                            paid = true;
                            view.showOrderInfo(rsp);
                        }else{
                            paid = false;
                        }
                }

                @Override
                public void onUnauthorized() {

                }

                @Override
                public void onFinish() {
                    if(view != null){
                        if(!paid) {
                            // The wait runs off the UI thread so it does not block it, and the
                            // next poll is posted back through the view's activity.
                            new Thread(() -> {
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    Logger.debug(e.getMessage());
                                }
                                view.getActivity2().runOnUiThread(() -> {
                                    pollPayStatus();
                                });
                            }).start();
                        }
                        // Counted for every finished request, paid or not, as long as the view is
                        // set.
                        retryCount++;
                    }
                }
            });
        }catch (Exception ex){

        }
    }
}
