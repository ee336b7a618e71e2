/*
 * Holds a LunchView together with a login source, a shop service and an earnings repository, all
 * created in the constructor.
 */
package com.norletor.haowujiayi.presenter.lunch;

import com.norletor.haowujiayi.login.LoginRepository;
import com.norletor.haowujiayi.login.LoginSource;
import com.norletor.haowujiayi.shop.ShopService;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.earnings2.EarningsRepo;
import com.norletor.haowujiayi.earnings2.EarningsRepoImpl;
import com.norletor.haowujiayi.view.lunch.LunchView;

public class LunchPresenter {
    private LoginSource goodsModel;
    private ShopService categoryModel;
    private EarningsRepo bannerModel;
    private LunchView view;

    /**
     * Each model is built directly here, so every LunchPresenter gets its own instances rather
     * than shared ones.
     */
    public LunchPresenter(LunchView view) {
        this.view = view;
        this.goodsModel = new LoginRepository();
        this.categoryModel = new ShopServiceImpl();
        this.bannerModel = new EarningsRepoImpl();
    }
}
