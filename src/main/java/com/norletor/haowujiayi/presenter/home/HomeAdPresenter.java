/*
 * Drives the ad-based home screen. Each load method either asks an ad repository for the ad codes
 * of one slot or asks a product service for marketing data, then pushes the result to a
 * ProductActivityView. Most slot names are the caller's key plus a fixed suffix, while the seckill
 * and group sections use fixed names. Ad lists are sorted by ascending weight before display, and
 * an error or empty list hides the slot. Every request hands its disposable to one
 * CompositeDisposable that detach disposes, and pageIndex is shared by refresh, load-more and the
 * hot-product callbacks.
 */
package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.product.ProductService;
import com.norletor.haowujiayi.product.ProductServiceImpl;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.view.main.home.ProductActivityView;

import java.util.Collections;
import java.util.List;

public class HomeAdPresenter implements ProductCartPresenter {
    private AdRepository adModel;
    private ProductService activityModel;
    private ProductActivityView view;
    /**
     * Collects the disposable of every request started here so that detach can cancel them all
     * together. After dispose, RxJava's CompositeDisposable disposes anything added to it straight
     * away.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Page of the hot-product list that was last asked for. It starts at 1, refreshHotProducts
     * sets it back to 1, and loadMoreHotProducts increments it.
     */
    private int pageIndex = 1;

    /**
     * Keeps the view and builds its own repository and service, so each presenter has separate
     * model objects.
     */
    public HomeAdPresenter(ProductActivityView view) {
        this.view = view;
        this.adModel = new AdRepositoryImpl();
        this.activityModel = new ProductServiceImpl();
    }

    @Override
    public void detach() {
        // Cancels every collected request. A request started after this call has its disposable
        // disposed as soon as onFailure adds it.
        disposables.dispose();
    }

    @Override
    public void loadBanner(String key) {
        // Asks for the slot named key plus "_banner"; for example, key "home" gives "home_banner".
        adModel.fetchAdCodes(key + "_banner", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                // An error hides the banner slot, the same outcome as an empty list.
                view.hideBanner();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                // Registers the disposable so detach can cancel this request, and shows the banner
                // loading indicator here; onFinish hides it again.
                disposables.add(disposable);
                view.showBannerLoading();
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                if (!StringUtils.isEmpty(result)) {
                    try {
                        // Orders ads by ascending weight, so weights 3, 1, 2 are shown as 1, 2, 3.
                        // Any exception from the comparison, such as one from a null weight, is
                        // swallowed and the list is still shown.
                        Collections.sort(result, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));

                    } catch (Exception e) {
                    }
                    view.showBanner(result);
                } else {
                    // An empty list, as judged by StringUtils.isEmpty, hides the banner instead of
                    // showing an empty slot.
                    view.hideBanner();
                }
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {
                view.hideBannerLoading();
            }
        });
    }

    @Override
    public void loadProductActivities(Long[] productIds) {
        // Passes marketing data for the given ids straight to showProductActivity. Errors make no
        // view call, so the view is left as it was.
        activityModel.getMarketData(productIds, new ResultCallback<ProductActivityEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(ProductActivityEntity result) {
                view.showProductActivity(result);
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
    public void loadSeckillActivities(Long[] productIds) {
        // Makes the same request as loadProductActivities; only the receiving view method differs,
        // here showSeckillActivity.
        activityModel.getMarketData(productIds, new ResultCallback<ProductActivityEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(ProductActivityEntity result) {
                view.showSeckillActivity(result);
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
    public void loadGroupActivities(Long[] productIds) {
        // Makes the same request again, with the result going to showGroupActivity, so each
        // section's products are looked up by its own call.
        activityModel.getMarketData(productIds, new ResultCallback<ProductActivityEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(ProductActivityEntity result) {
                view.showGroupActivity(result);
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
    public void loadTheme(String key) {
        // Theme slot name is key plus "_theme". Unlike the banner, this request shows no loading
        // indicator, and both an error and an empty list call hideTheme.
        adModel.fetchAdCodes(key + "_theme", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                view.hideTheme();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                if (!StringUtils.isEmpty(result)) {
                    try {
                        // Sorts by ascending weight as for the banner; a sort exception is
                        // swallowed and the list still reaches showTheme.
                        Collections.sort(result, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                    } catch (Exception e) {
                    }
                    view.showTheme(result);
                } else {
                    view.hideTheme();
                }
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
    public void refreshHotProducts(String key) {
        // Resets paging to 1 before the request, so the page-1 branches in loadHotProducts decide
        // what is shown.
        pageIndex = 1;
        loadHotProducts(key);
    }

    @Override
    public void loadMoreHotProducts(String key) {
        // Moves to the next page before asking. Nothing here or in the callbacks steps it back on
        // error, so a later load-more asks for the page after the failed one.
        pageIndex++;
        loadHotProducts(key);
    }

    @Override
    public void loadKoubei(String key) {
        // Koubei slot name is key plus "_koubei". A sorted, non-empty list goes to
        // showActivityTabs, and an error or empty list calls hideKoubei.
        adModel.fetchAdCodes(key + "_koubei", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                view.hideKoubei();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                if (!StringUtils.isEmpty(result)) {
                    try {
                        Collections.sort(result, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                    } catch (Exception e) {
                    }
                    view.showActivityTabs(result);
                } else {
                    view.hideKoubei();
                }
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
    public void loadSeckillTitle() {
        // Uses the fixed slot name "miaosha_title" instead of a caller key. An error or empty list
        // calls hideSeckill, the same call loadSeckillProducts makes, so either request can hide
        // the section.
        adModel.fetchAdCodes("miaosha_title", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                view.hideSeckill();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                if (!StringUtils.isEmpty(result)) {
                    try {
                        Collections.sort(result, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                    } catch (Exception e) {
                    }
                    view.showSeckillTitle(result);
                } else {
                    view.hideSeckill();
                }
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
    public void loadSeckillProducts() {
        // Fixed slot "miaosha_product" holds the seckill products, sorted by weight before
        // showSeckillProducts receives them.
        adModel.fetchAdCodes("miaosha_product", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                view.hideSeckill();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                if (!StringUtils.isEmpty(result)) {
                    try {
                        Collections.sort(result, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                    } catch (Exception e) {
                    }
                    view.showSeckillProducts(result);
                } else {
                    view.hideSeckill();
                }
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
    public void loadGroupTitle() {
        // Fixed slot "tuan_title" follows the seckill pattern: failure or an empty list calls
        // hideGroup, which loadGroupProducts also calls.
        adModel.fetchAdCodes("tuan_title", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                view.hideGroup();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                if (!StringUtils.isEmpty(result)) {
                    try {
                        Collections.sort(result, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                    } catch (Exception e) {
                    }
                    view.showGroupTitle(result);
                } else {
                    view.hideGroup();
                }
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
    public void loadGroupProducts() {
        // Fixed slot "tuan_product" supplies the group products, sorted by ascending weight; an
        // error or empty list calls hideGroup.
        adModel.fetchAdCodes("tuan_product", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                view.hideGroup();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                if (!StringUtils.isEmpty(result)) {
                    try {
                        Collections.sort(result, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                    } catch (Exception e) {
                    }
                    view.showGroupProducts(result);
                } else {
                    view.hideGroup();
                }
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 首页商品列表
     */
    public void loadHotProducts(String key) {
        // Captures the page this request is for, because pageIndex can change before the reply
        // arrives; both result callbacks compare the two.
        final int page = pageIndex;
        // Slot name is key plus "_hotProduct", and the repository is asked for the single page
        // given by page.
        adModel.fetchAdCodesByPage(key + "_hotProduct", page, new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(int code, String message) {
                // Drops replies for a page that is no longer current. After two load-mores
                // pageIndex is 3, so a late reply for page 2 is ignored. Page-1 replies always
                // pass, even if a load-more has since moved pageIndex on.
                if (page != 1 && page != pageIndex) {
                    return;
                }
                // On page 1 an error shows the empty state; on a later page it shows the no-more
                // state.
                if (page == 1) {
                    view.showHotEmpty();
                } else {
                    view.showHotNoMore();
                }
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                if (page != 1 && page != pageIndex) {
                    return;
                }
                // A non-empty page 1 goes to showActivityAds and a non-empty later page goes to
                // showActivityList. An empty later page means the list has ended.
                if (page == 1) {
                    // 第一页
                    if (!StringUtils.isEmpty(result)) {
                        view.showActivityAds(result);
                    } else {
                        view.showHotEmpty();
                    }
                } else {
                    // 非第一页
                    if (!StringUtils.isEmpty(result)) {
                        view.showActivityList(result);
                    } else {
                        // 没有更多数据
                        view.showHotNoMore();
                    }
                }
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
