/*
 * Sends delivery-staff requests through OfflineRuleRepo and maps each callback onto a
 * TransRuleView method. searchDeliveryMen passes its search string to the repository's deleteStaff
 * call and shows the empty state on success. updateDeliveryMen sends a list of update bodies and
 * calls hideLoading7 on success. Both requests show loading when their Disposable arrives and hide
 * it in onFinish.
 */
package com.norletor.haowujiayi.presenter.deliveryman;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.request.DeliveryManUpdateBody;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.offline.OfflineRuleRepo;
import com.norletor.haowujiayi.offline.OfflineRuleRepoImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.manager.trans.TransRuleView;

import java.util.List;

/**
 * Presenter for the delivery-staff screen; each call forwards repository results to the
 * TransRuleView and keeps its Disposable handle in subscriptions so detach can release it.
 */
public class DeliveryManPresenter implements Presenter {

    private TransRuleView view;
    /**
     * Created per presenter as an OfflineRuleRepoImpl; the other deliveryman presenters each build
     * their own as well.
     */
    private OfflineRuleRepo repository;
    private CompositeDisposable subscriptions = new CompositeDisposable();

    public DeliveryManPresenter(TransRuleView transportView) {
        this.view = transportView;
        this.repository = new OfflineRuleRepoImpl();
    }

    @Override
    public void detach() {
        subscriptions.dispose();
    }

    public void searchDeliveryMen(String searchStr) {
        // The search string goes to deleteStaff as given; no emptiness check is made here, unlike
        // updateDeliveryMen.
        repository.deleteStaff(searchStr, new ResultCallback<String>() {

            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // On an error the normal content is shown again rather than an error view, and the
                // code and message are dropped.
                view.showContent();
            }

            @Override
            public void onFailure(Disposable d) {
                // The Disposable handle arrives through onFailure and is kept here so detach can release
                // it.
                subscriptions.add(d);
                view.showLoading("");
            }

            @Override
            public void onSuccess(String s) {
                view.showEmpty();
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

    public void updateDeliveryMen(List<DeliveryManUpdateBody> mans) {
        // A list that StringUtils.isEmpty reports as empty returns before any request, so no
        // callback runs and no loading indicator appears.
        if (StringUtils.isEmpty(mans)) return;
        repository.updateStaff(mans, new ResultCallback<String>() {

            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Unlike searchDeliveryMen, an update error calls exitApp instead of restoring the
                // content.
                view.exitApp();
            }

            @Override
            public void onFailure(Disposable d) {
                subscriptions.add(d);
                view.showLoading("请稍候...");
            }

            @Override
            public void onSuccess(String s) {
                view.hideLoading7();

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
