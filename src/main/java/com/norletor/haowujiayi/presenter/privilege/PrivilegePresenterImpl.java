/*
 * Presenter for a privilege screen that fetches ad entries through AdRepository and hands them to
 * PrivilegeView. Both load methods call fetchAdCodes with a callback. loadAdCodes passes the
 * caller's code and shows the list as ad info, while loadPrivileges uses a fixed code and shows
 * the result as table images. Each request's Disposable goes into one shared CompositeDisposable,
 * which detach disposes.
 */
package com.norletor.haowujiayi.presenter.privilege;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.privilege.PrivilegeView;

import java.util.List;

public class PrivilegePresenterImpl implements PrivilegePresenter{

    private PrivilegeView view;

    /**
     * Collects the Disposable of each request from both load methods so detach can cancel every
     * pending fetch at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private AdRepository api;

    public PrivilegePresenterImpl(PrivilegeView view){
        this.view = view;
        api = new AdRepositoryImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void loadAdCodes(String code) {
        api.fetchAdCodes(code,new ResultCallback<List<AdCodeEntity>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
               // A failed ad lookup leaves the screen in its empty state; loadPrivileges has no
               // such fallback and ignores errors.
               view.showEmpty();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> rsp) {
                view.showAdInfo(rsp);
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadPrivileges() {
        // The ad code is fixed here, so the privilege table comes from the same ad source that
        // loadAdCodes uses.
        api.fetchAdCodes("会员特权详情页—表格_privilege", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> rsp) {
                view.showTableImage(rsp);
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
