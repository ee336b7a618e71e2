/*
 * Loads freight rules through OfflineRuleRepo.getFreightRules and hands them to a FreightListView.
 * The Disposable received in onFailure is added to a CompositeDisposable that detach disposes,
 * after which RxJava disposes any later addition immediately. Errors switch the view to its
 * load-error state and unauthorized answers call logout.
 */
package com.norletor.haowujiayi.presenter.product;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.FreightEntity;
import com.norletor.haowujiayi.offline.OfflineRuleRepo;
import com.norletor.haowujiayi.offline.OfflineRuleRepoImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.manager.trans.FreightListView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FreightPresenter implements Presenter {
    private FreightListView view;
    private OfflineRuleRepo model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public FreightPresenter(FreightListView view) {
        this.view = view;
        model = new OfflineRuleRepoImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    public void loadFreights() {
        // Takes no paging or shop argument; which rules come back is decided by the repository.
        model.getFreightRules(new ResultCallback<List<FreightEntity>>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String errMsg) {
                // On error showLoadError is called, and the code and message are discarded.
                view.showLoadError();
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<FreightEntity> data) {
               // The list reaches showFreights unchanged, so empty and null results are for the
               // view to handle.
               view.showFreights(data);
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
}
