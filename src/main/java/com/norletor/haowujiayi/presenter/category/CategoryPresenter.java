/*
 * Turns category requests from the screen into CategoryRepository calls and sends each callback on
 * to a CategorySearchView method. Top-level and child category lists both pass through
 * sortVisibleCategories, which orders them by numeric sequence and drops entries whose display
 * flag is not 1. Every request's Disposable goes into one CompositeDisposable, so detach disposes
 * all of them at once. loadSubCategories relies on the view already holding a selected parent id,
 * and without one it sends nothing.
 */
package com.norletor.haowujiayi.presenter.category;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.category.CategoryRepository;
import com.norletor.haowujiayi.category.CategoryRepositoryImpl;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.request.CategoryBody;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.category.CategorySearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryPresenter implements CategoryContract {

    private CategorySearchView view;
    /**
     * Built in the constructor as a CategoryRepositoryImpl, so each presenter has its own
     * repository instance.
     */
    private CategoryRepository model;
    /**
     * Collects the Disposable of every request started here; once detach has disposed it, RxJava
     * disposes any handle added later straight away.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    public CategoryPresenter(CategorySearchView categorySearchView) {
        this.view = categorySearchView;
        this.model = new CategoryRepositoryImpl();
    }

    @Override
    public void detach() {
        subscriptions.dispose();
    }

    @Override
    public void loadCategories(String cateType) {
        CategoryBody body = new CategoryBody();
        // The level is fixed at "1" here and the results go to showParents, while
        // loadSubCategories leaves the level unset and sends a parent index instead.
        body.setCateLevel("1");
        body.setCateType(cateType);
        model.fetchCategories(body, new ResultCallback<List<CategoryEntity>>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

                view.showError();
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("请稍候...");
                // The request's Disposable arrives through onFailure, and keeping it here lets
                // detach release it.
                subscriptions.add(d);
            }

            @Override
            public void onSuccess(List<CategoryEntity> categories) {
                view.showParents(sortVisibleCategories(categories));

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
     * Returns a new list holding only the entries whose display flag equals 1, in ascending
     * numeric sequence order; the passed list itself is also reordered in place by
     * Collections.sort.
     */
    private List<CategoryEntity> sortVisibleCategories(List<CategoryEntity> categories) {
        // 排序一下分类数据
        Collections.sort(categories, (o1, o2) -> {
            int result = 0;
            try {
                // Sequences compare as numbers, not text: for "2" and "10" the values 2 and 10
                // give "2" first, whereas a string compare would put "10" first.
                Integer it1 = Integer.parseInt(o1.getSequence());
                Integer it2 = Integer.parseInt(o2.getSequence());
                result = Integer.compare(it1, it2);
            } catch (Exception e) {
                // A missing or non-numeric sequence on either side makes the pair count as equal
                // instead of ending the sort with an exception.
                result = 0;
            }
            return result;
        });
        // 过滤一下不可见的分类
        List<CategoryEntity> validCategories = new ArrayList<>();
        for (CategoryEntity category : categories) {
            // Any other display value, such as 0 or 2, drops the entry, and the kept entries stay
            // in their sorted order.
            if (category.getDisplay() == 1) {
                validCategories.add(category);
            }
        }
        return validCategories;
    }

    @Override
    public void loadShopCategories() {
        model.fetchShopCategories(new ResultCallback<CategoryShopAllEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.onLoadFailed();
            }

            @Override
            public void onFailure(Disposable d) {
                subscriptions.add(d);
                view.showLoading("");
            }

            @Override
            public void onSuccess(CategoryShopAllEntity categoryShopAllEntity) {

                view.showShops(categoryShopAllEntity);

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

    @Override
    public void loadSubCategories() {
        // With no selected parent the method only shows the loading state and returns, so no
        // request is sent and no callback follows.
        if (StringUtils.isEmpty(view.getSelectedParentId())) {
            view.showLoading();
            return;
        }
        CategoryBody body = new CategoryBody();
        // The parent index is read again here; the same value is passed on to onSuccess.
        final String parentId = view.getSelectedParentId();
        body.setUpIdx(parentId);
        // The type is cleared and no level is set, so only the parent index narrows this request.
        body.setCateType(null);
        model.fetchCategories(body, new ResultCallback<List<CategoryEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // On error the no-argument showLoading is called, the same view call used when no
                // parent is selected.
                view.showLoading();
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("请稍候...");
                subscriptions.add(d);
            }

            @Override
            public void onSuccess(List<CategoryEntity> categories) {
                // The parent index captured at request time is used, so the children stay with
                // the parent they were requested for.
                view.showChildren(parentId, sortVisibleCategories(categories));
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
}
