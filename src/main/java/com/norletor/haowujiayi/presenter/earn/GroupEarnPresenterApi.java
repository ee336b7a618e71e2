/*
 * Contract that a group-earnings screen calls to load its summary and its order details.
 */
package com.norletor.haowujiayi.presenter.earn;

import com.norletor.haowujiayi.presenter.Presenter;

public interface GroupEarnPresenterApi extends Presenter{

    void loadGroupInfo();

    void loadGroupDetail();
}
