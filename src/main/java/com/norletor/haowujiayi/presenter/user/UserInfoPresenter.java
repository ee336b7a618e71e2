/*
 * Presenter contract for sending an edited user profile to the server.
 */
package com.norletor.haowujiayi.presenter.user;

import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.presenter.Presenter;

public interface UserInfoPresenter extends Presenter {
    void uploadUserInfo(UserInfoEntity entity);
}
