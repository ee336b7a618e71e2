/*
 * Implements the category operations as Retrofit POST calls declared in the nested CategoryApi.
 * Each method builds its request from its arguments. The shop-scoped calls also read the current
 * shop index from the HWJYApp singleton at call time. The request then runs on RxJava's io
 * scheduler, is observed on the Android main thread and is subscribed with an ApiObserver built
 * around the caller's callback. Methods return at once, so the callback has not run yet when a
 * method returns.
 */
package com.norletor.haowujiayi.category;

import io.reactivex.Observable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.request.CategoryAllBody;
import com.norletor.haowujiayi.entities.request.CategoryBody;
import com.norletor.haowujiayi.entities.request.CategoryDelBody;
import com.norletor.haowujiayi.entities.request.CategoryShopBody;
import com.norletor.haowujiayi.entities.response.CategoryAllEntity;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class CategoryRepositoryImpl extends PackageMarker implements CategoryRepository {

    /**
     * Created once per repository instance, when the object is constructed, and shared by every
     * method below.
     */
    private CategoryApi api = ApiClient.buildClient().createService(CategoryApi.class);

    @Override
    public void fetchAllCategories(int page, ResultCallback<CategoryAllEntity> callback) {
        // Only the page varies; the second constructor argument is fixed at 100, and unlike the
        // shop calls no shop index is added.
        api.getAllCategories(new CategoryAllBody(page, 100))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void fetchShopCategories(ResultCallback<CategoryShopAllEntity> callback) {
        // Uses fixed arguments 1, 50 and 2 plus the shop index; the body is identical to the one
        // in fetchUpPageShopCategories, and only the endpoint differs.
        api.getShopAllCategories(new CategoryShopBody(1, 50, 2, HWJYApp.getInstance().getShopIdx()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void fetchCategories(CategoryBody body, ResultCallback<List<CategoryEntity>> callback) {
        api.queryCategories(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void addShopCategory(String categoryId, ResultCallback<String> callback) {
        // Both values go into the URL path rather than a body, so shop "7" and category "12" post
        // to .../addOfflineShopCategory/7/12.
        api.addShopCategory(HWJYApp.getInstance().getShopIdx(), categoryId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void deleteShopCategories(List<String> ids, ResultCallback<String> callback) {
        // The body carries the shop index and the whole id list, so all ids go out in one request
        // rather than one call per id.
        CategoryDelBody body = new CategoryDelBody();
        body.setShopId(HWJYApp.getInstance().getShopIdx());
        body.setCategoryIdList(ids);
        api.deleteCategories(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));

    }

    @Override
    public void fetchUpPageShopCategories(ResultCallback<CategoryShopAllEntity> callback) {
        api.getItemUpPageCategories(new CategoryShopBody(1, 50, 2, HWJYApp.getInstance().getShopIdx()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    public interface CategoryApi {

        @POST("api/offlineShop/item/achieveAllOfflineItemCategory")
        Observable<CategoryAllEntity> getAllCategories(@Body CategoryAllBody body);

        @POST("api/item/cate/category")
        Observable<List<CategoryEntity>> queryCategories(@Body CategoryBody body);

        @POST("api/offlineShop/item/deleteOfflineShopCategory")
        Observable<String> deleteCategories(@Body CategoryDelBody body);

        @POST("api/offlineShop/item/achieveAllOfflineItemCategoryByShopId")
        Observable<CategoryShopAllEntity> getShopAllCategories(@Body CategoryShopBody body);

        @POST("api/offlineShop/item/addOfflineShopCategory/{shopId}/{itemCategoryXcxId}")
        Observable<String> addShopCategory(@Path("shopId") String shopId, @Path("itemCategoryXcxId") String categoryId);

        @POST("api/offlineShop/item/selectCategoryShopWhereItemUpPage")
        Observable<CategoryShopAllEntity> getItemUpPageCategories(@Body CategoryShopBody body);
    }
}
