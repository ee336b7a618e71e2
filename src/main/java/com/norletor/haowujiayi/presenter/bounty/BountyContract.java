/*
 * Presenter contract for the bounty screen, with a single data-loading call.
 */
package com.norletor.haowujiayi.presenter.bounty;

import com.norletor.haowujiayi.presenter.Presenter;

public interface BountyContract  extends Presenter {

    void loadData();
}
