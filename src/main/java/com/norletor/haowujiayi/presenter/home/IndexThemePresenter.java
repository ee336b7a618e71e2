/*
 * Loads a theme's product list page by page for a BannerView and, after each page is shown, asks
 * for market activity data for that page's products. refresh resets the page counter to 1 and
 * loadMore raises it; both then call loadThemePage, whose callbacks use page to choose between
 * first-page and next-page view methods. Every request's Disposable is kept in one
 * CompositeDisposable, which detach disposes.
 */
package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.entities.response.IndexThemeEntity;
import com.norletor.haowujiayi.entities.response.IndexThemeRetListEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.product.ProductServiceImpl;
import com.norletor.haowujiayi.view.main.home.BannerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class IndexThemePresenter implements PagedPresenter {

    private BannerView view;
    private AdRepository productRepository;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Page number of the latest request, starting at 1. The callbacks read this field when they
     * run, not a copy taken when the request began, so a refresh issued while a later page is in
     * flight changes which branch that page's reply takes.
     */
    private int page = 1;

    public IndexThemePresenter(BannerView view) {
        this.view = view;
        this.productRepository = new AdRepositoryImpl();
    }

    /**
     * Parses each product's official id into a Long and drops duplicates through a HashSet, so ids
     * "12", "12" and "7" give two entries. An id that fails to parse is logged and skipped, and
     * the array order follows the set, not the list.
     */
    private Long[] toItemIds(List<ProductEntity> datas) {
        Set<Long> ids = new HashSet<>();
        for (ProductEntity datum : datas) {
            try {
                ids.add(Long.parseLong(datum.getItemOfficialIdx()));
            } catch (Exception e) {
                Logger.log(e.getMessage());
            }
        }
        return ids.toArray(new Long[ids.size()]);
    }

    @Override
    public void detach() {
        this.disposables.dispose();
    }

    /**
     * Fetches activity data for the given ids and passes only a successful result to the view;
     * start, finish, error and unauthorized are ignored.
     */
    public void loadActivities(Long[] itemIds) {
        new ProductServiceImpl().getMarketData(itemIds, new ResultCallback<ProductActivityEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(ProductActivityEntity datas) {
                view.showProductActivity(datas);
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onUnauthorized() {
            }
        });
    }

    @Override
    public void refresh() {
        this.page = 1;
        this.loadThemePage();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request and rolled back if it fails, so the next
        // loadMore asks for the same page again.
        this.page++;
        this.loadThemePage();
    }

    public void loadThemePage() {
        new AdRepositoryImpl().fetchThemeList(view.getThemeCode(), this.page, new ResultCallback<IndexThemeEntity>() {
            @Override
            public void onStart() {
                // Picks the loading indicator from page: the refresh indicator for page 1, the
                // load-more indicator for any later page.
                if (page == 1) {
                    view.showRefreshLoading();
                } else {
                    view.showLoadMoreLoading();
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(IndexThemeEntity datas) {
                // A missing reply or an empty result list shows the empty state on the first page
                // and the no-more state on later pages; page is left as it is.
                if (StringUtils.isEmpty(datas)
                        || StringUtils.isEmpty(datas.getRetList())
                        || StringUtils.isEmpty(datas.getRetList())) {
                    if (page == 1) {
                        view.showEmpty();
                    } else {
                        view.showNoMore();
                    }
                } else {
                    List<ProductEntity> items = new ArrayList<>();
                    for (IndexThemeRetListEntity retItem : datas.getRetList()) {
                        // Entries whose product is empty are left out, so items can be shorter
                        // than the result list.
                        if (!StringUtils.isEmpty(retItem.getT())) {
                            items.add(retItem.getT());
                        }
                    }
                    if (page == 1) {
                        view.showProducts(items);
                    } else {
                        view.showMoreProducts(items);
                    }
                    // The activity lookup covers only this page's products.
                    loadActivities(toItemIds(items));
                }
            }

            @Override
            public void onError(int i, String s) {
                if (page == 1) {
                    view.showRefreshError();
                } else {
                    view.showLoadMoreError();
                    // Only a failed later page is rolled back; a failed first page keeps page at
                    // 1.
                    page--;
                }
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onUnauthorized() {
            }
        });
    }
}
