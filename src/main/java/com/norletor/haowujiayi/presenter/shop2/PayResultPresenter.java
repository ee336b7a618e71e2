/*
 * Declares no methods of its own beyond those of Presenter.
 */
package com.norletor.haowujiayi.presenter.shop2;

import com.norletor.haowujiayi.presenter.Presenter;

public interface PayResultPresenter extends Presenter{

}
