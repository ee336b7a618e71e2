/*
 * Loads the freight rules, delivery rule and delivery staff that a FreightDeliverymanView shows,
 * with one repository call per method. The three methods do not depend on each other and can be
 * called in any order, and each keeps its Disposable in the shared subscriptions so detach
 * releases all of them. None of them shows or hides a loading indicator. Only loadFreight reacts
 * to onStart and onUnauthorized; the other two leave those callbacks empty.
 */
package com.norletor.haowujiayi.presenter.deliveryman;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.entities.response.DispatchEntity;
import com.norletor.haowujiayi.entities.response.FreightEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.offline.OfflineRuleRepo;
import com.norletor.haowujiayi.offline.OfflineRuleRepoImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.manager.trans.FreightDeliverymanView;

import java.util.List;

public class LoadDataPresenter implements Presenter {

    private FreightDeliverymanView view;
    private OfflineRuleRepo repository;

    /**
     * Has package-level access, unlike the private subscriptions of the other presenters here, so
     * classes in the same package can reach it.
     */
    CompositeDisposable subscriptions = new CompositeDisposable();

    public LoadDataPresenter(FreightDeliverymanView freightDeliverymanView) {
        this.view = freightDeliverymanView;
        this.repository = new OfflineRuleRepoImpl();
    }

    @Override
    public void detach() {
        subscriptions.dispose();
    }

    public void loadFreight() {
        this.repository.getFreightRules(new ResultCallback<List<FreightEntity>>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A freight load error calls view.exitApp; the error code and message are dropped.
                view.exitApp();
            }

            @Override
            public void onFailure(Disposable d) {
                subscriptions.add(d);
            }

            @Override
            public void onSuccess(List<FreightEntity> freightEntities) {
                view.showFreights(freightEntities);

            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //查询配送规则
    public void loadDispatch() {
        repository.getDispatchRule(new ResultCallback<DispatchEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.showEmpty();
            }

            @Override
            public void onFailure(Disposable d) {
                subscriptions.add(d);
            }

            @Override
            public void onSuccess(DispatchEntity dispatchEntity) {
                // The loaded DispatchEntity is not passed to the view; success only calls
                // hideLoading8.
                view.hideLoading8();
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    //查询所有配送员
    public void loadDeliveryMen() {
        repository.getStaff(new ResultCallback<List<DeliverymanEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A staff load error shows the normal content view instead of an error state.
                view.showContent();
            }

            @Override
            public void onFailure(Disposable d) {
                subscriptions.add(d);
            }

            @Override
            public void onSuccess(List<DeliverymanEntity> deliverymanEntities) {
                view.showDeliverymen(deliverymanEntities);

            }

            // As in loadDispatch, an unauthorized response does nothing here.
            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

}
