/*
 * Declares the single submit action for a shop application form.
 */
package com.norletor.haowujiayi.presenter.shop2;

import com.norletor.haowujiayi.presenter.Presenter;

public interface ApplyShopPresenter extends Presenter{

    void submit();

}
