/*
 * Pages through product search results for the keyword and category the ProSearchView currently
 * holds, using OfflineItemService.searchProducts. refreshProducts resets the shared page counter
 * to 1 and shows the result, while loadNextPage advances it and appends. Both read keyword and
 * category from the view at call time, so an edit to the search fields takes effect on the next
 * request. detach clears rather than disposes the CompositeDisposable, so the presenter can still
 * track new requests afterwards.
 */
package com.norletor.haowujiayi.presenter.product;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.ProSearchEntity;
import com.norletor.haowujiayi.offlineitem.OfflineItemService;
import com.norletor.haowujiayi.offlineitem.OfflineItemServiceImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.create.ProSearchView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ProductSearchPresenter implements Presenter {
    private ProSearchView view;
    private OfflineItemService model;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last page requested; package-private, starts at 1 and is shared by both load methods, e.g. a
     * refresh followed by two loadNextPage calls requests pages 1, 2 and 3.
     */
    int page = 1;
    public ProductSearchPresenter(ProSearchView view) {
        this.view = view;
        model = new OfflineItemServiceImpl();
    }

    /**
     * This detach cancels tracked requests, so callbacks do not reach a view that is gone.
     */
    @Override
    public void detach() {
        disposables.clear();
    }

    public void refreshProducts() {
        page = 1;
        model.searchProducts(view.getKeyword(), view.getCategory(), page, new ResultCallback<ProSearchEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String errMsg) {
                // A failed refresh calls view.onLoadMore and leaves page at 1.
                view.onLoadMore();
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(ProSearchEntity data) {
               view.showSearchResult(data);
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

    public void loadNextPage() {
        // page is incremented before the request and rolled back on error, so a failed page is
        // requested again the next time.
        page++;
        model.searchProducts(view.getKeyword(), view.getCategory(), page, new ResultCallback<ProSearchEntity>() {
            @Override
            public void onStart() {
               view.onNetError();
            }

            @Override
            public void onError(int code, String errMsg) {
             // Example: after page 2 loaded, a failed page 3 puts page back to 2, and clearResult
             // is then called on the view.
             page--;
             view.clearResult();
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(ProSearchEntity data) {
               // Pages after the first go to appendResult, whereas refreshProducts uses
               // showSearchResult.
               view.appendResult(data);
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
