/*
 * Retrieves and updates order data: online order lists and details, shop upgrade orders,
 * logistics, and the offline order list, detail, count, shipping and refund audit flows. Each
 * method shapes its arguments into path values or request bodies, often adding the shop index from
 * the HWJYApp singleton. It passes the Retrofit Observable from OrderApi to an ApiObserver
 * wrapping the caller's callback. Requests run on the RxJava IO scheduler and results are observed
 * on the Android main thread. All three paged list requests ask for pages of 10.
 */
package com.norletor.haowujiayi.order;

import io.reactivex.Observable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.request.OfflineListBody;
import com.norletor.haowujiayi.entities.request.OfflineListRefundBody;
import com.norletor.haowujiayi.entities.request.OfflineProSendBody;
import com.norletor.haowujiayi.entities.request.OfflineRefundBody;
import com.norletor.haowujiayi.entities.request.OrderListBody;
import com.norletor.haowujiayi.entities.response.OfflineCountUpEntity;
import com.norletor.haowujiayi.entities.response.OrderDetailEntity;
import com.norletor.haowujiayi.entities.response.OrderDetailOfflineEntity;
import com.norletor.haowujiayi.entities.response.OrderEntity;
import com.norletor.haowujiayi.entities.response.OrderFlowEntity;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.entities.response.OrderOfflineEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class OrderRepository extends PackageMarker implements OrderSource {

    /**
     * Created once when the repository is constructed, and every method below reuses it.
     */
    private OrderApi api = ApiClient.buildClient().createService(OrderApi.class);

    @Override
    public void fetchShopUpgradeOrders(final ResultCallback<OrderInfoByshopEntity> callback) {

        // When StringUtils.isEmpty reports the current shop index as empty, no request is made.
        // The callback instead gets onSuccess(null) synchronously on the caller's thread, so
        // callbacks must accept a null entity.
        if (StringUtils.isEmpty(HWJYApp.getInstance().getShopIdx())) {
            callback.onSuccess(null);
        } else {
            api.queryShopUpgradeOrders(HWJYApp.getInstance().getShopIdx())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<OrderInfoByshopEntity>(callback));
        }
    }

    @Override
    public void fetchOfflineRefundOrders(Integer refundStatus, int page, final ResultCallback<OrderOfflineEntity> callback) {
        // The page comes from the caller and the size is fixed at 10, so only the page number
        // varies between calls.
        OfflineListRefundBody body = new OfflineListRefundBody();
        body.setPage(page);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        body.setSize(10);
        // A null refundStatus leaves the filter field unset in the body; e.g. null sends no
        // status, while 1 sends 1.
        if (refundStatus != null) {
            body.setRefundOrderStartus(refundStatus);
        }
        api.queryOfflineRefundOrders(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<OrderOfflineEntity>(callback));
    }

    @Override
    public void fetchOrderList(String shopId, int page, int orderStatus, final ResultCallback<OrderEntity> callback) {

        // The guard tests the shop index held by HWJYApp, while the path uses the shopId argument.
        // When the app's index is empty, the callback gets onSuccess(null) and nothing is sent.
        if (StringUtils.isEmpty(HWJYApp.getInstance().getShopIdx())) {
            callback.onSuccess(null);
        } else {
            // Paging rides in the body while the shop id and status go in the path; e.g. shopId
            // "8", orderStatus 2 and page 1 post OrderListBody(1, 10) to
            // api/ggpo/order/orderList/8/2.
            OrderListBody body = new OrderListBody(page, 10);
            api.queryOrders(shopId, orderStatus, body)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<OrderEntity>(callback));
        }
    }

    @Override
    public void fetchOrderDetail(String orderNo, final ResultCallback<OrderDetailEntity> callback) {
        // Only the order number is sent, as a path segment of a GET, and no shop index is
        // attached.
        api.queryOrderDetail(orderNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<OrderDetailEntity>(callback));
    }

    @Override
    public void auditRefund(String orderNo, String subOrderNo, int status, final ResultCallback<String> callback) {
        // subOrderNo is sent as the refund number through setRefundNo, and status is passed
        // through unchanged as the audit value.
        OfflineRefundBody body = new OfflineRefundBody();
        body.setOrderNo(orderNo);
        body.setRefundNo(subOrderNo);
        body.setRefundStatus(status);
        api.postRefundAudit(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    @Override
    public void fetchOrderFlow(String logisticsNo, String logisticsCode, final ResultCallback<OrderFlowEntity> callback) {

        // logisticsNo fills the {suborderno} path segment and logisticsCode fills {orderno}, in
        // that order.
        api.queryLogistics(logisticsNo, logisticsCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<OrderFlowEntity>(callback));
    }

    @Override
    public void shipOfflineOrders(String proid, List<String> orderNoList, final ResultCallback<String> callback) {

        // proid becomes the dispatch staff id, and the whole order number list goes into one body,
        // so every listed order is covered by a single request.
        OfflineProSendBody body = new OfflineProSendBody();
        body.setOrderNoList(orderNoList);
        body.setDispatchStaffId(proid);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        api.postOfflineShip(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    @Override
    public void fetchOfflineCountUp(final ResultCallback<OfflineCountUpEntity> callback) {

        // Unlike the upgrade and online list fetches, there is no empty-shop check here; the shop
        // index goes straight into the path.
        api.countOfflineOrders(HWJYApp.getInstance().getShopIdx())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<OfflineCountUpEntity>(callback));
    }

    @Override
    public void fetchOfflineOrders(String name, int orderStatus, int page, final ResultCallback<OrderOfflineEntity> callback) {

        OfflineListBody body = new OfflineListBody();
        // The name argument is sent as the body's order number.
        body.setOrderNo(name);
        // Only positive statuses are sent, so 0 or a negative value leaves the status unset; e.g.
        // orderStatus 0 omits the field, while 3 sets it to 3.
        if (orderStatus > 0) {
            body.setOrderStatus(orderStatus);
        }
        body.setPage(page);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        body.setSize(10);
        api.queryOfflineOrders(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<OrderOfflineEntity>(callback));
    }

    @Override
    public void fetchOfflineOrderDetail(String orderNo, final ResultCallback<OrderDetailOfflineEntity> callback) {

        // The order number and the current shop index become the two path segments, in that order.
        api.queryOfflineOrderDetail(orderNo, HWJYApp.getInstance().getShopIdx())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<OrderDetailOfflineEntity>(callback));
    }

    public interface OrderApi {

        //获取线下订单列表
        @POST("api/ggpo/offlineOrder/getOfflineOrderList")
        Observable<OrderOfflineEntity> queryOfflineOrders(@Body OfflineListBody body);

        //获取线下商品退货订单列表
        @POST("api/ggpo/offlineOrder/getOfflineRefundOrderList")
        Observable<OrderOfflineEntity> queryOfflineRefundOrders(@Body OfflineListRefundBody body);

        @GET("/api/ggpo/order/getGgpoUpgradeOrderByShopId/{shopIdx}")
        Observable<OrderInfoByshopEntity> queryShopUpgradeOrders(@Path("shopIdx") String shopIdx);

        /**
         * The int status is written into the path as its decimal text.
         */
        @POST("api/ggpo/order/orderList/{id}/{status}")
        Observable<OrderEntity> queryOrders(@Path("id") String id,
                                     @Path("status") int status,
                                     @Body OrderListBody body);

        @POST("/api/ggpo/order/viewLogistics/{suborderno}/{orderno}")
        Observable<OrderFlowEntity> queryLogistics(@Path("suborderno") String logisticsNo,
                                            @Path("orderno") String logisticsCode);

        @GET("/api/channelorder/getOrderDetail/{orderNO}")
        Observable<OrderDetailEntity> queryOrderDetail(@Path("orderNO") String id);

        @POST("api/ggpo/offlineOrder/getOfflineOrderDetail/{orderNo}/{shopIdx}")
        Observable<OrderDetailOfflineEntity> queryOfflineOrderDetail(@Path("orderNo") String orderNo, @Path("shopIdx") String shopIdx);

        //审核退货订单
        @POST("api/ggpo/offlineOrder/auditOfflineRefundOrder")
        Observable<String> postRefundAudit(@Body OfflineRefundBody body);

        @POST("api/ggpo/offlineOrder/offlineShippingSelfOrder")
        Observable<String> postOfflineShip(@Body OfflineProSendBody body);

        /**
         * {shopId} receives the shop index that fetchOfflineCountUp reads from HWJYApp.
         */
        @POST("api/ggpo/offlineOrder/countOrderNumber/{shopId}")
        Observable<OfflineCountUpEntity> countOfflineOrders(@Path("shopId") String shopId);

    }

}
