/*
 * Drives the category step of product creation: loadCategories fetches the shop's categories and
 * submitCategory adds a new one, both through CategoryRepository. The Disposable of each request,
 * received in onFailure, is collected in one CompositeDisposable that detach disposes. An
 * unauthorized answer in either flow ends in view.logout.
 */
package com.norletor.haowujiayi.presenter.product;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.CategoryAllEntity;
import com.norletor.haowujiayi.category.CategoryRepository;
import com.norletor.haowujiayi.category.CategoryRepositoryImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.create.ProCreateCategoryView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CategoryPresenter implements Presenter {
    private ProCreateCategoryView view;
    /**
     * Page sent with every fetch; nothing in this class changes it, so loadCategories always
     * requests page 1.
     */
    private int page = 1;
    private CategoryRepository model;
    /**
     * Package-private, unlike the other fields; holds each request's Disposable so detach can
     * cancel them together.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    public CategoryPresenter(ProCreateCategoryView context) {
        this.view = context;
        model = new CategoryRepositoryImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();

    }

    /**
     * Adds a category named title; loading is shown once the request's Disposable arrives in
     * onFailure and hidden in onFinish, and success calls view.exitApp.
     */
    public void submitCategory(String title) {
        model.addShopCategory(title, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String errMsg) {
                view.showMessage(errMsg);
            }

             @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
                view.showLoading("");
            }

            @Override
            public void onSuccess(String data) {
                view.exitApp();
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {
            view.hideLoading();
            }
        });
    }

    /**
     * Fetches the categories for the current page; an error passes the server message to
     * view.showError.
     */
    public void loadCategories() {
        model.fetchAllCategories(page, new ResultCallback<CategoryAllEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String errMsg) {
               view.showError(errMsg);
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(CategoryAllEntity data) {
                // Whenever StringUtils.isEmpty judges the response or its record list empty,
                // hideLoading3 runs instead of showCategories; the || short-circuits, so
                // getRecords is never called on a response already judged empty.
                if (StringUtils.isEmpty(data)||StringUtils.isEmpty(data.getRecords())){
                    view.hideLoading3();
                    return;
                }
                view.showCategories(data.getRecords());
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
