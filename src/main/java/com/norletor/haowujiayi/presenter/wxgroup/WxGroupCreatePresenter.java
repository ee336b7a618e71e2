/*
 * Presenter contract for submitting a new group from the creation form.
 */
package com.norletor.haowujiayi.presenter.wxgroup;

import com.norletor.haowujiayi.presenter.Presenter;

public interface WxGroupCreatePresenter extends Presenter {
    void createGroup();
}
