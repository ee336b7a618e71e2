/*
 * Implements shop operations as Retrofit calls, including several not declared in ShopService such
 * as applying for a shop, payment info, Wxa code images, profile updates, upgrade orders and
 * protocol signing. Each method forwards or builds a request and runs it on the IO scheduler. The
 * result goes to a ResultCallback on the Android main thread through an ApiObserver. getCoupons
 * and getUpgradeOrder read the shop index from HWJYApp, while the other shop-scoped calls take it
 * as a parameter. updateShopInfo and signProtocol share one endpoint and differ only in the map
 * they send.
 */
package com.norletor.haowujiayi.shop;

import io.reactivex.Observable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.entities.request.ApplyShopBody;
import com.norletor.haowujiayi.entities.request.PayInfoBody;
import com.norletor.haowujiayi.entities.request.ShopBindBody;
import com.norletor.haowujiayi.entities.request.WxaCodeBody;
import com.norletor.haowujiayi.entities.response.CouponListEntity;
import com.norletor.haowujiayi.entities.response.GbuyShareEntity;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.entities.response.PayinfoOrderEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.ShopDataEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.WxaCodeEntity;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class ShopServiceImpl extends PackageMarker implements ShopService {

    /**
     * Retrofit proxy created in the constructor; every method uses it.
     */
    private ShopApi api;

    public ShopServiceImpl() {
        this.api = ApiClient.buildClient().createService(ShopApi.class);
    }

    @Override
    public void getShopInfo(ResultCallback<ShopOpenEntity> callback) {
        api.getShopInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ShopOpenEntity>(callback));
    }

    /**
     * The endpoint emits ShopDataEntity, but the observer is typed Object, so the callback
     * receives the parsed response without a specific type.
     */
    public void applyShop(ApplyShopBody applyShopBody, ResultCallback<Object> callback) {
        api.applyShop(applyShopBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Object>(callback));
    }

    /**
     * Forwards the caller's body unchanged; the result arrives as PayinfoOrderEntity.
     */
    public void getPayInfo(PayInfoBody body, ResultCallback<PayinfoOrderEntity> callback) {
        api.getPayInfo(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PayinfoOrderEntity>(callback));
    }


    @Override
    public void bindShop(ShopBindBody body, ResultCallback<String> callback) {
        api.bindShop(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    /**
     * Both Wxa code methods post to the same endpoint and differ only in the factory that builds
     * the body: this one uses the share and the product, and getNormalWxaCode uses only the
     * product.
     */
    public void getGbuyWxaCode(GbuyShareEntity share, ProductEntity product, ResultCallback<WxaCodeEntity> callback) {
        api.getWxaCode(WxaCodeBody.createGbuy(share, product))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<WxaCodeEntity>(callback));
    }

    /**
     * Body comes from WxaCodeBody.createNormal with no share data.
     */
    public void getNormalWxaCode(ProductEntity product, ResultCallback<WxaCodeEntity> callback) {
        api.getWxaCode(WxaCodeBody.createNormal(product))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<WxaCodeEntity>(callback));
    }

    @Override
    public void getShopBarcode(String shopIdx, ResultCallback<String> callback) {
        // The shop index is placed in the URL path, and the barcode arrives as a String.
        api.getShopBarcode(shopIdx)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    public void updateShopInfo(String shopName,
                               String headimgurl,
                               String shopPhone,
                               String shopIdx,
                               ResultCallback<Object> callback) {
        // All four keys are sent on every call; a null argument is still put into the map, since
        // HashMap allows null values.
        Map<String, String> params = new HashMap<>();
        params.put("shopName", shopName);
        // The headimgurl argument is sent under the key shopImgUrl.
        params.put("shopImgUrl", headimgurl);
        params.put("shopIdx", shopIdx);
        params.put("shopPhone", shopPhone);
        // The endpoint emits ShopDataEntity, which is delivered to the callback as Object.
        api.updateShopInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Object>(callback));
    }

    @Override
    public void getCoupons(ResultCallback<CouponListEntity> callback) {
        // Uses the shop index held by HWJYApp, so it must be set before this call.
        api.getCoupons(HWJYApp.getInstance().getShopIdx())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CouponListEntity>(callback));
    }

    @Override
    public void getShopData(String shopIdx, ResultCallback<ShopDataEntity> callback) {
        api.getShopData(shopIdx)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ShopDataEntity>(callback));
    }

    public void getUpgradeOrder(ResultCallback<OrderInfoByshopEntity> callback) {
        // This is the only GET endpoint here; the app's shop index is placed in the path.
        api.getUpgradeOrder(HWJYApp.getInstance().getShopIdx())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<OrderInfoByshopEntity>(callback));
    }

    public void signProtocol(String shopIdx,
                             ResultCallback<Object> callback) {
        // Reuses the profile update endpoint but sends only these two keys, so name, image and
        // phone are not part of this request.
        Map<String, String> params = new HashMap<>();
        //标识是否签署协议
        params.put("signProtocol", "2");
        params.put("shopIdx", shopIdx);
        api.updateShopInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Object>(callback));
    }

    /**
     * In Retrofit, paths that start with a slash resolve from the host root and ignore any path in
     * the base URL, while the others append to the base URL; keep this in mind when changing the
     * base URL.
     */
    public interface ShopApi {
        @POST("api/ggpo/channeluser/shopInfo")
        Observable<ShopOpenEntity> getShopInfo();

        @POST("api/channeluser/applyShop")
        Observable<ShopDataEntity> applyShop(@Body ApplyShopBody applyShopBody);

        @POST("/api/ggpo/order/appShopPayInfo")
        Observable<PayinfoOrderEntity> getPayInfo(@Body PayInfoBody body);

        @POST("/api/channeluser/wxRelatedxcxShop")
        Observable<String> bindShop(@Body ShopBindBody body);

        @POST("api/ggpo/channeluser/getWxaCodeImg")
        Observable<WxaCodeEntity> getWxaCode(@Body WxaCodeBody param);

        @POST("api/channelprofile/queryShopData/{id}")
        Observable<ShopDataEntity> getShopData(@Path("id") String shopIdx);

        @POST("/api/ggpo/offlineuser/updateOfflineShopInfo")
        Observable<ShopDataEntity> updateShopInfo(@Body Map<String, String> map);

        @POST("api/ggpo/channelshop/shopBarcode/{id}")
        Observable<String> getShopBarcode(@Path("id") String shopIdx);

        @GET("/api/ggpo/order/getGgpoUpgradeOrderByShopId/{shopIdx}")
        Observable<OrderInfoByshopEntity> getUpgradeOrder(@Path("shopIdx") String shopIdx);

        @POST("api/item/coupon/queryItemCouponInfo/{shopIdx}")
        Observable<CouponListEntity> getCoupons(@Path("shopIdx") String shopIdx);
    }

}
