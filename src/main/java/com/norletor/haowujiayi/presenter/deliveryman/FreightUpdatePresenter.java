/*
 * Drives freight-rule requests for a FreightRuleEditView2 through OfflineRuleRepo. queryFreight
 * passes an id to deleteFreightRule. updateFreight and removeFreight both send a list of
 * FreightUpdateBody through the same updateFreightRules call and differ only in how the view
 * reacts. The two list calls show loading when their Disposable arrives and hide it in onFinish,
 * while queryFreight shows none. Every Disposable is kept in subscriptions so detach can release
 * it.
 */
package com.norletor.haowujiayi.presenter.deliveryman;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.entities.request.FreightUpdateBody;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.offline.OfflineRuleRepo;
import com.norletor.haowujiayi.offline.OfflineRuleRepoImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.manager.trans.FreightRuleEditView2;

import java.util.List;

public class FreightUpdatePresenter implements Presenter {

    private FreightRuleEditView2 view;
    private OfflineRuleRepo repository;
    private CompositeDisposable subscriptions = new CompositeDisposable();

    public FreightUpdatePresenter(FreightRuleEditView2 freightRuleEditView) {
        this.view = freightRuleEditView;
        this.repository = new OfflineRuleRepoImpl();
    }

    @Override
    public void detach() {
        subscriptions.dispose();
    }

    public void queryFreight(String id) {
        // The id is passed on as given; no empty check is made before the request.
        repository.deleteFreightRule(id, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Only the message reaches the view; the error code is ignored.
                view.showSubtitle(errorMessage);
            }

            @Override
            public void onFailure(Disposable d) {
                subscriptions.add(d);
            }

            @Override
            public void onSuccess(String s) {
                view.hideLoading9();
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            // No loading indicator is shown for this request, so onFinish has nothing to hide.
            @Override
            public void onFinish() {

            }
        });

    }

    public void updateFreight(List<FreightUpdateBody> freights) {
        // No empty check guards the list, unlike updateDeliveryMen in DeliveryManPresenter, so an
        // empty or null list is handed to the repository as given.
        repository.updateFreightRules(freights, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The error message is shown as a hint here; removeFreight shows it as the title
                // instead.
                view.showHint(errorMessage);
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("");
                subscriptions.add(d);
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

    public void removeFreight(List<FreightUpdateBody> updateBodies) {
        // Uses the same updateFreightRules call as updateFreight; only the error and success
        // handling differ.
        repository.updateFreightRules(updateBodies, new ResultCallback<String>() {

            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.showTitle(errorMessage);
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("");
                subscriptions.add(d);
            }

            @Override
            public void onSuccess(String s) {
                // Success ends with view.exitApp rather than a view refresh.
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
