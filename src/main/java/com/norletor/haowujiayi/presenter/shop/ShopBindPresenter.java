/*
 * Presenter contract for binding the current shop to WeChat from a login result map.
 */
package com.norletor.haowujiayi.presenter.shop;

import com.norletor.haowujiayi.presenter.Presenter;

import java.util.Map;

public interface ShopBindPresenter extends Presenter {
    void bindWechat(Map<String, String> map);
}
