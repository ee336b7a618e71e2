/*
 * Loads a shop's categories and sends deletion of categories by id through a CategoryRepository,
 * reporting the outcome to a CategoryView. Both requests go through anonymous ResultCallbacks
 * whose disposables are kept in a CompositeDisposable that detach disposes. Errors are written to
 * Logger before the view is told.
 */
package com.norletor.haowujiayi.presenter.product2;

import com.norletor.haowujiayi.category.CategoryRepository;
import com.norletor.haowujiayi.category.CategoryRepositoryImpl;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.manager.CategoryView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

public class ShopCategoryPresenter implements Presenter {
    private CategoryView view;
    private CategoryRepository model;
    /**
     * Gathers the request disposables. Once detach has disposed it, any disposable added
     * afterwards is disposed immediately.
     */
    CompositeDisposable  disposables = new CompositeDisposable();

    public ShopCategoryPresenter(CategoryView view) {
        this.view = view;
        model = new CategoryRepositoryImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    /**
     * Sends the ids to deleteShopCategories. On success the same list object is given to
     * showCategoryNames.
     */
    public void offShelf(List<String> ids){
        model.deleteShopCategories(ids, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(String data) {
                view.showCategoryNames(ids);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The error message is logged before the view is told, so a failure leaves a trace
                // even if the view ignores it.
                Logger.error(msg);
                view.showError();

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
                view.showLoading("");
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }
        });

    }

    /**
     * Arrays.asList wraps the arguments without copying; a call with no ids sends an empty list.
     */
    public void offShelf(String... ids){
        offShelf(Arrays.asList(ids));
    }

    public void loadShopCategories() {
        model.fetchShopCategories(new ResultCallback<CategoryShopAllEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(CategoryShopAllEntity data) {
                // The null test comes first, so getRecords is never called on a null response. A
                // null response and records that StringUtils.isEmpty judges empty both lead to
                // showNoCategories.
                if(data == null || StringUtils.isEmpty(data.getRecords())){
                    view.showNoCategories();
                }else{
                    view.showCategories(data.getRecords());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                Logger.error(msg);
                view.showLoadFailed();

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
            }

            // Unlike offShelf, this callback does not log out when the request is unauthorized.
            @Override
            public void onUnauthorized() {

            }
        });
    }

}
