/*
 * Presenter for a paged place search on a map screen, which sends the view's keyword and city to
 * LocationRepository.searchPlaces. The page field is the only state: search resets it to 1 and
 * loadMore raises it, and both then call fetchPage, which requests the current page. Page 1
 * results go to showMapResults and later pages go to showPoiList. Errors are reported differently
 * for the two cases.
 */
package com.norletor.haowujiayi.presenter.shop2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import android.text.TextUtils;

import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.TencentMapQueryEntity;
import com.norletor.haowujiayi.location.LocationRepository;
import com.norletor.haowujiayi.location.LocationRepositoryImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.main.shop.MapContentView;

public class MapSearchPresenter implements Presenter{
    private MapContentView view;

    private LocationRepository api;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Number of the page most recently requested, starting at 1; the callbacks read it to tell a
     * fresh search from a load-more.
     */
    private int page = 1;

    public MapSearchPresenter(MapContentView view){
        this.view = view;
        api = new LocationRepositoryImpl();
    }

    private void fetchPage(){
        // Without a keyword no request is sent and a page raised by loadMore is stepped back.
        if(TextUtils.isEmpty(view.getSearchKeyword())){
            ToastUtils.show("请输入搜索关键字");
            if (page > 1)
                page--;
            return;
        }
        api.searchPlaces(view.getSearchKeyword(), view
                        .getCity(), page,
                new ResultCallback<TencentMapQueryEntity>() {
                    @Override
                    public void onStart() {
                        view.onNetError();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // A page 1 error goes to the search error display with the server message;
                        // an error on a later page shows the load-more error instead.
                        if (page == 1)
                            view.showSearchError(errorMessage);
                        else {
                            page--;
                            view.showLoadMoreError();
                        }
                    }

                    @Override
                    public void onFailure(Disposable d) {
                        disposables.add(d);
                        // Only a fresh search clears earlier results and shows the loading
                        // indicator, so a load-more keeps the current list visible.
                        if (page == 1) {
                            view.resetResults();
                            view.showLoading("");
                        }
                    }

                    @Override
                    public void onSuccess(TencentMapQueryEntity rsp) {
                        // A status other than 0 in an otherwise successful response is handled
                        // like an error, with a null message on page 1.
                        if (rsp.getStatus() == 0) {
                            if (page == 1)
                                view.showMapResults(rsp.getData());
                            else
                                view.showPoiList(rsp.getData());
                        } else {
                            if (page == 1)
                                view.showSearchError(null);
                            else {
                                page--;
                                view.showLoadMoreError();
                            }
                        }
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
    public void detach() {
        disposables.dispose();
    }

    public void search(){
        // Resetting to 1 makes the callbacks treat the response as a new result set rather than
        // another page.
        page = 1;
        fetchPage();
    }

    /**
     * The page is stepped back if the request fails or is skipped, so the next loadMore retries it.
     */
    public void loadMore(){
        page ++;
        fetchPage();
    }
}
