/*
 * Presenter that asks VipServiceImpl for the user's VIP levels and shows either the list or an
 * error message on the VipView. Disposables from onFailure are gathered so detach can cancel the
 * request.
 */
package com.norletor.haowujiayi.presenter.vip;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.entities.response.VIPLevelUpEntity;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.vip.VipView;
import com.norletor.haowujiayi.vip.VipService;
import com.norletor.haowujiayi.vip.VipServiceImpl;

import java.util.List;

public class VipLevelPresenterImpl implements VipLevelPresenter {

    private CompositeDisposable disposables = new CompositeDisposable();
    private VipView view;
    private VipService model;
    private AdRepositoryImpl levelModel;

    public VipLevelPresenterImpl(VipView viewModule) {
        view = viewModule;
        model = new VipServiceImpl();
        levelModel = new AdRepositoryImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void loadVipLevels() {
        model.getUserLevels(new ResultCallback<List<VIPLevelUpEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String msg) {
                // Only the message text reaches the view; the code is ignored.
                view.showMessage(msg);
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<VIPLevelUpEntity> responseData) {
                view.showLevels(responseData);
            }

            // An unauthorized reply does nothing here, and no loading state is shown or cleared by
            // this request.
            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

}
