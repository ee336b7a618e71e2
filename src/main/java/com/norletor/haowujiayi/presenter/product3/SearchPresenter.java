/*
 * Runs a paged product search for a ProductListView and fetches market data for given product ids.
 * loadFirstPage resets pageIndex to 1 and loadNextPage increments it. Both then call
 * requestSearch, which builds a SearchBody from the view's current filters and posts it. The
 * callback reads pageIndex to choose between replacing and appending results, and to roll back a
 * failed later page. Pages hold 10 items, and the reply's total decides whether more can be
 * loaded.
 */
package com.norletor.haowujiayi.presenter.product3;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.request.SearchBody;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.SearchResultEntity;
import com.norletor.haowujiayi.product.ProductService;
import com.norletor.haowujiayi.product.ProductServiceImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.category.ProductListView;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter implements SearchPresenterApi {
    private CompositeDisposable disposables = new CompositeDisposable();

    private final ProductListView view;
    private ProductService activityModel;
    /**
     * Page number of the latest request: 1 for the first page, raised by loadNextPage, and lowered
     * again when a later page fails. Callbacks read it when they run, not when the request was
     * sent.
     */
    private int pageIndex;

    public SearchPresenter(ProductListView view) {
        this.view = view;
        this.activityModel = new ProductServiceImpl();
    }


    private void requestSearch() {
        SearchBody body = new SearchBody();
        // The view supplies category ids as one comma-separated string, and each piece is parsed
        // to a Long. For example, "3,x,7" gives [3, 7], because the inner catch skips x.
        if (!StringUtils.isEmpty(view.getCategoryIds())) {
            try {
                String[] split = view.getCategoryIds().split(",");
                List<Long> data = new ArrayList<>();
                for (String s : split
                        ) {
                    try {
                        data.add(Long.parseLong(s));
                    } catch (Exception e) {
                        // ids that are not numbers are skipped
                    }
                }

                // If anything in this block throws outside the per-id parse, no request is sent,
                // and the view is reset the way a failed page would be.
                body.setItemCategoryIds(data.toArray(new Long[0]));
            } catch (Exception e) {
                Logger.log(e.getMessage());
                if (pageIndex == 1)
                    view.showLoading();
                else
                    view.finishLoadMore();
                return;
            }
        }
        body.setItemidx(view.getCategoryId());
        Logger.log(view.getCategoryIds());
        String keyword = view.getKeyword();
        if (!StringUtils.isEmpty(keyword))
            body.setItemBrandOrName(keyword);
        body.setPage(pageIndex);
        // The page size of 10 must match the pageIndex * 10 check in onSuccess that decides
        // whether more pages exist.
        body.setSize(10);
        body.setPlatformProfitRateOrder(view.getSortType());
        body.setPriceOrder(view.getBrandId());
        activityModel.searchItems(body, new ResultCallback<SearchResultEntity>() {
            @Override
            public void onStart() {
                if (pageIndex == 1)
                    view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed first page calls showLoading. A failed later page lowers pageIndex, so
                // the next loadNextPage asks for the same page again. For example, if page 3
                // fails, pageIndex goes back to 2 and the retry requests page 3.
                if (pageIndex == 1)
                    view.showLoading();
                else {
                    pageIndex--;
                    view.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(SearchResultEntity searchResultEntity) {
                // When StringUtils.isEmpty reports the reply as empty, page 1 shows the error
                // state, while later pages only end the load-more.
                if (StringUtils.isEmpty(searchResultEntity)) {
                    if (pageIndex == 1)
                        view.showError();
                    else
                        view.finishLoadMore();
                } else {
                    // More pages exist while the total exceeds the items loaded so far. With a
                    // total of 25, page 2 covers 20, so the flag is true; page 3 covers 30, so it
                    // is false. The total arrives as a string and Integer.parseInt throws on a
                    // non-numeric value.
                    if (pageIndex == 1)
                        view.showProducts(Integer.parseInt(searchResultEntity.getTotal()) > pageIndex * 10, searchResultEntity.getRetList());
                    else
                        view.appendProducts(Integer.parseInt(searchResultEntity.getTotal()) > pageIndex * 10, searchResultEntity.getRetList());
                }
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

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void loadActivities(Long[] productId) {
        // Market data for the given ids goes straight to showActivity. Errors and unauthorized
        // replies change nothing in the view.
        activityModel.getMarketData(productId, new ResultCallback<ProductActivityEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(ProductActivityEntity productActivityEntity) {
                view.showActivity(productActivityEntity);
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {
            }
        });
    }


    @Override
    public void loadFirstPage() {
        pageIndex = 1;
        requestSearch();
    }

    @Override
    public void loadNextPage() {
        pageIndex++;
        requestSearch();
    }
}
