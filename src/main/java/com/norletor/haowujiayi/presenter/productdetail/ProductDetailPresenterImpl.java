/*
 * Presenter for a product detail screen that loads four independent pieces: a group-buy share,
 * marketing activities, the item's profit and a page of related products. Share data comes from
 * GroupBuySource and the other three come from ProductService. The product id for profit and
 * related items is read from the view at call time. Each load pairs one request with an anonymous
 * ResultCallback whose handlers update ProductDetailView, and detach disposes the shared
 * CompositeDisposable.
 */
package com.norletor.haowujiayi.presenter.productdetail;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.request.SearchBody;
import com.norletor.haowujiayi.entities.response.GbuyShareEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductProfit;
import com.norletor.haowujiayi.entities.response.SearchResultEntity;
import com.norletor.haowujiayi.groupbuy.GroupBuyRepository;
import com.norletor.haowujiayi.groupbuy.GroupBuySource;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.product.ProductService;
import com.norletor.haowujiayi.product.ProductServiceImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.product.detail.ProductDetailView;

public class ProductDetailPresenterImpl implements ProductDetailPresenter{

    /**
     * loadActivities, loadProfit and loadRelatedProducts add their request Disposable here in
     * onFailure; detach disposes them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private ProductDetailView view;

    private ProductService productApi;

    private GroupBuySource shareApi;

    public ProductDetailPresenterImpl(ProductDetailView view){
        this.view = view;
        productApi = new ProductServiceImpl();
        shareApi = new GroupBuyRepository();
    }
    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void loadShareInfo(String shareId) {
        shareApi.fetchShare(shareId,new ResultCallback<GbuyShareEntity>() {
            @Override
            public void onStart() {
                ToastUtils.show(R.string.net_error);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.show(errorMessage);
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("");
            }

            @Override
            public void onSuccess(GbuyShareEntity rsp) {
                view.showShare(rsp);
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void loadActivities(Long[] shareCode) {
        productApi.getMarketData(shareCode, new ResultCallback<ProductActivityEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(ProductActivityEntity rsp) {
                view.showActivity(rsp);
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
    public void loadProfit() {
        // The product id is turned into text by concatenating it with an empty string before it is
        // passed to getItemProfit.
        productApi.getItemProfit(""+view.getProductId(), new ResultCallback<ProductProfit>() {
            @Override
            public void onStart() {
                view.onNetError();

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Any error hides the profit section rather than showing a message.
                view.hideProfit();
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("请稍后...");
                disposables.add(d);
            }

            @Override
            public void onSuccess(ProductProfit rsp) {
                // A successful call with no body is handled like an error and hides the profit
                // section, so showProfit never receives null.
                if(rsp != null)
                    view.showProfit(rsp);
                else
                    view.hideProfit();
            }

            @Override
            public void onUnauthorized() {
                // An unauthorized response logs the user out through the view.
                view.logout();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void loadRelatedProducts() {
        // Requests the first page of ten items related to the current product, keyed by its id.
        final SearchBody search = new SearchBody();
        search.setItemidx(view.getProductId());
        search.setPage(1);
        search.setSize(10);
        productApi.searchItems(search, new ResultCallback<SearchResultEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.hideRelatedProducts();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(SearchResultEntity rsp) {
                // A null result hides the section. Otherwise the list is shown with a flag that
                // says whether more items exist than this page holds; the 10 matches the page size
                // set above. getTotal is text parsed with Integer.parseInt, so a total of 25 gives
                // true and 10 gives false, and non-numeric text would throw.
                if(rsp == null)
                    view.hideRelatedProducts();
                else
                    view.showProductList(Integer.parseInt(rsp.getTotal()) > 10,rsp.getRetList());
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
