/*
 * Presenter that copies a user profile into a string map, sends it through EarningsRepoImpl and
 * routes each callback event to the UserView. Disposables handed over through onFailure are kept
 * in one CompositeDisposable, which detach disposes so pending requests stop once the view is
 * gone.
 */
package com.norletor.haowujiayi.presenter.user;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.earnings2.EarningsRepoImpl;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.user.UserView;

import java.util.HashMap;
import java.util.Map;

public class UserInfoPresenterImpl implements UserInfoPresenter {

    private UserView view;
    private EarningsRepoImpl model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public UserInfoPresenterImpl(UserView viewModule) {
        view = viewModule;
        model = new EarningsRepoImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void uploadUserInfo(UserInfoEntity user) {
        // Eight keys, one per profile field; HashMap accepts null, so an unset field is put as a
        // null value rather than left out.
        Map<String, String> params = new HashMap<>();
        params.put("area", user.getArea());
        params.put("birthday", user.getBirthday());
        params.put("city", user.getCity());
        params.put("country", user.getCountry());
        params.put("headimgurl", user.getHeadimgurl());
        params.put("nickname", user.getNickname());
        params.put("province", user.getProvince());
        params.put("sex", user.getSex());
        model.updateUserInfo(params, new ResultCallback<Object>() {
            @Override
            public void onStart() {
                // No network: the request was dropped without onFinish, so the loading ends here.
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.onUpdateFailed(msg);
            }

            @Override
            public void onFailure(Disposable d) {
                // Kept so detach can cancel the request; once the composite is disposed, RxJava
                // disposes anything added to it at once.
                disposables.add(d);
            }

            @Override
            public void onSuccess(Object responseData) {
                view.onUserInfoUpdated();
            }

            @Override
            public void onUnauthorized() {
                // An unauthorized reply logs the user out instead of showing an error.
                view.logout();
            }

            @Override
            public void onFinish() {
                // hideLoading is also called from onStart, so the indicator is cleared on either
                // path.
                view.hideLoading();
            }
        });
    }


}
