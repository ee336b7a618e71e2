/*
 * Holds a CompositeDisposable that detach disposes; the constructor keeps no reference to the
 * view, and loadData makes no request.
 */
package com.norletor.haowujiayi.presenter.bounty;

import io.reactivex.disposables.CompositeDisposable;
import com.norletor.haowujiayi.view.earn.bounty.BountyView;

public class BountyPresenter implements BountyContract {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    public BountyPresenter(BountyView view) {

    }

    @Override
    public void detach() {
        compositeDisposable.dispose();
    }

    @Override
    public void loadData() {

    }
}
