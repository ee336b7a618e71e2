/*
 * Shows the detail of one offline order: the summary passed in the launching Intent fills the
 * amounts and the product list, and a detail fetched through OfflineOrderDetailPresenter on each
 * pull-to-refresh fills the status steps, address and delivery banner. The presenter hands results
 * back through onOfflineDetailLoaded, which runs the update methods in a fixed order. The selfLift
 * flag is shared state. updateStatusSteps sets it, and the later steps read it to choose pickup or
 * delivery wording, layouts and click targets.
 */
package com.norletor.haowujiayi.view.order.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.database.AreaDbHelper;
import com.norletor.haowujiayi.core.database.Region;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.PhoneDialer;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.LogisticInfoListEntity;
import com.norletor.haowujiayi.entities.response.OrderAddressEntity;
import com.norletor.haowujiayi.entities.response.OrderDetailOfflineEntity;
import com.norletor.haowujiayi.entities.response.OrderOfflineContentEntity;
import com.norletor.haowujiayi.entities.response.OrderProductEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.order.detail.OfflineOrderDetailPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description:线下订单的详情
 */
public class OrderOfflineDetailActivity extends BaseActivity implements OfflineDetailCallback {

    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_linker)
    TextView tvLinker;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.tv_count_title)
    TextView tvCountTitle;
    @BindView(R.id.tv_count_value)
    TextView tvCountValue;
    @BindView(R.id.tv_off_title)
    TextView tvOffTitle;
    @BindView(R.id.tv_off_value)
    TextView tvOffValue;
    @BindView(R.id.tv_trans_title)
    TextView tvTransTitle;
    @BindView(R.id.tv_trans_value)
    TextView tvTransValue;
    @BindView(R.id.tv_pay_count_title)
    TextView tvPayCountTitle;
    @BindView(R.id.tv_pay_count_value)
    TextView tvPayCountValue;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_gbuy)
    LinearLayout llGbuy;
    @BindView(R.id.ios_pay)
    ItemOrderStatus iosPay;
    @BindView(R.id.ios_prepare)
    ItemOrderStatus iosPrepare;
    @BindView(R.id.ios_delivery)
    ItemOrderStatus iosDelivery;
    @BindView(R.id.ios_received)
    ItemOrderStatus iosReceived;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.ll_normal_call)
    LinearLayout llNormalCall;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.view_blank)
    View viewBlank;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.tv_self_name)
    TextView tvSelfName;
    @BindView(R.id.tv_self_mobile)
    TextView tvSelfMobile;
    @BindView(R.id.iv_self_call)
    RelativeLayout ivSelfCall;
    @BindView(R.id.tv_self_address)
    TextView tvSelfAddress;
    @BindView(R.id.ll_self_lift)
    LinearLayout llSelfLift;
    /**
     * Summary read from the launching Intent; it supplies the amounts, creation time, reload order
     * number and product items, and must be set before initView runs.
     */
    private OrderOfflineContentEntity offlineContent;
    private OfflineOrderDetailPresenter presenter;
    /**
     * Latest detail from the presenter; null until the first successful load, and every update
     * method assumes it is set.
     */
    private OrderDetailOfflineEntity detail;
    /**
     * Text shown in the send-time row when the order status is 50.
     */
    public final String refundDoneLabel = "退款完成";
    /**
     * Products keyed by their own order number; cleared and rebuilt on every load so repeated
     * refreshes do not append duplicates.
     */
    ArrayMap<String, List<OrderProductEntity>> productGroups = new ArrayMap<>();
    /**
     * True for a self-pickup order; decided in updateStatusSteps and read by updateStatus,
     * showAddress and updateLogistics, so those must run after it.
     */
    boolean selfLift = false;
    /**
     * Entries from the detail, or an empty list when there are none, so later code can test
     * isEmpty without a null check.
     */
    List<LogisticInfoListEntity> logisticInfoList;

    /**
     * The entity goes under the key "entity", which handleIntent reads back, so both keys must
     * match.
     */
    public static Intent newIntent(Context context, OrderOfflineContentEntity entity) {
        Intent intent = new Intent(context, OrderOfflineDetailActivity.class);
        intent.putExtra("entity", entity);
        return intent;
    }

    /**
     * 显示收货地址
     */
    private void showAddress(OrderAddressEntity entity) {
        // A null address leaves both address layouts unchanged.
        if (entity != null) {
            String cityInfo = "";
            // Province, city and district names are looked up by code and concatenated; if any
            // lookup throws, cityInfo stays empty and the address line shows only the selected
            // address and door number.
            try {
                // 获取省市区地址
                AreaDbHelper areaDbHelper = new AreaDbHelper(activity);
                Region province = areaDbHelper.findByCode(detail.getOrderAddress().getProvince());
                Region city = areaDbHelper.findByCode(detail.getOrderAddress().getCity());
                Region area = areaDbHelper.findByCode(detail.getOrderAddress().getDistrict());
                cityInfo = province.getName() + city.getName() + area.getName();
            } catch (Exception e) {
            }
            // Pickup orders show the customer's name and phone with a waiting-for-pickup note, and
            // tapping the pickup block dials that phone.
            if (selfLift) {
                tvSelfMobile.setText(detail.getOrderAddress().getRealName() + "  " + detail.getOrderAddress().getPhone());
                tvSelfAddress.setText("等待客户自提");
                tvSelfName.setVisibility(View.GONE);
                llSelfLift.setOnClickListener(view -> PhoneDialer.dial(activity, detail.getOrderAddress().getPhone()));
            } else {
                // The selected-address part is inserted only when present, and tapping the call
                // area dials the recipient.
                tvReceive.setText(entity.getRealName() + "      " + entity.getPhone());
                if (StringUtils.isEmpty(entity.getSelectAddress())) {
                    tvLinker.setText(cityInfo + "，楼号门牌" + entity.getAddress());
                } else {
                    tvLinker.setText(cityInfo + entity.getSelectAddress() + "，楼号门牌" + entity.getAddress());
                }
                llNormalCall.setOnClickListener(view -> PhoneDialer.dial(activity, entity.getPhone()));
            }
        }
    }

    /**
     * description：折扣金额
     */
    private String formatDiscount(int price) {
        // Puts a minus sign before the text that formatAmount builds.
        return "-" + formatAmount(price);
    }

    /**
     * description：金额
     */
    private String formatAmount(int price) {
        // Prefixes the ¥ sign to whatever PriceFormatter.formatPrice returns for the value.
        return "\u00a5" + PriceFormatter.formatPrice(price);
    }

    /**
     * 更新订单状态迭代阶段
     */
    private void updateStatusSteps() {
        // 判断是否需要自提
        if (!StringUtils.isEmpty(detail.getOrderStatus()) && detail.getOrderStatus() >= 30 && !StringUtils.isEmpty(detail.getHavaSelfLifting()) && detail.getHavaSelfLifting() == 2) {
            // Pickup is chosen only when the status is at least 30 and the self-lifting flag
            // equals 2, both first passed through StringUtils.isEmpty; the pickup block then
            // replaces the normal address block.
            selfLift = true;
            llNormal.setVisibility(View.GONE);
            llSelfLift.setVisibility(View.VISIBLE);
        } else {
            selfLift = false;
            llNormal.setVisibility(View.VISIBLE);
            llSelfLift.setVisibility(View.GONE);
        }
        // Only the last two step labels differ between pickup and delivery; which steps count as
        // passed is set later by updateStatus.
        llGbuy.setVisibility(View.VISIBLE);
        iosPay.setData(R.mipmap.pay_n, R.mipmap.pay_s, "已付款");
        iosPrepare.setData(R.mipmap.pro_n, R.mipmap.pro_s, "备货中");
        if (selfLift) {
            iosDelivery.setData(R.mipmap.delivery_n, R.mipmap.delivery_s, "自提中");
            iosReceived.setData(R.mipmap.received_n, R.mipmap.received_s, "已自提");
        } else {
            iosDelivery.setData(R.mipmap.delivery_n, R.mipmap.delivery_s, "配送中");
            iosReceived.setData(R.mipmap.received_n, R.mipmap.received_s, "已收货");
        }
    }

    /**
     * description：物流信息
     */
    private void updateLogistics() {
        if (detail != null && !StringUtils.isEmpty(detail.getLogisticInfoList())) {
            logisticInfoList = detail.getLogisticInfoList();
        } else {
            logisticInfoList = new ArrayList<>();
        }
        if (selfLift) {
            // This background overrides the one updateStatus chose, because this method runs after
            // it.
            llGbuy.setBackgroundResource(R.mipmap.order);
            // In self pickup the date of the first entry is shown only when entries exist.
            if (!logisticInfoList.isEmpty()) {
                String date = DateUtils.formatDate(logisticInfoList.get(0).getSendTime(), "MM-dd\nHH:mm:ss");
                tvDate.setText(date);
            }
            tvTitle.setText("自提订单，感谢您的光临!");
        } else {
            // For delivery the first entry supplies the date, and statuses 45 and 50 take
            // precedence over the entry text for the title.
            if (!logisticInfoList.isEmpty()) {
                LogisticInfoListEntity info = logisticInfoList.get(0);
                String date = DateUtils.formatDate(info.getSendTime(), "MM-dd\nHH:mm:ss");
                tvDate.setText(date);
                if (detail.getOrderStatus() == 45) {
                    tvTitle.setText("退款中 >");
                } else if (detail.getOrderStatus() == 50) {
                    tvTitle.setText("退款完成");
                } else {
                    // With a courier name the title spans three lines: entry text, courier name
                    // and courier phone; otherwise it is the entry text followed by an arrow
                    // marker.
                    if (!TextUtils.isEmpty(info.getSendName())) {
                        tvTitle.setText(info.getData() + "\n" + "配送员：" + info.getSendName() + "\n" + "手机号码：" + info.getSendPhone());
                    } else {
                        tvTitle.setText(info.getData() + " >");
                    }
                }
                // The banner opens the flow screen only when entries exist; with none, only the
                // placeholder title is set.
                llGbuy.setOnClickListener(view -> Navigator.openFlow(activity, detail, offlineContent));
            } else {
                tvTitle.setText("暂无物流信息");
            }
        }
    }

    @Override
    protected Object createContentView() {
        return R.layout.order_offline_detail_activity;
    }

    @Override
    protected void initView() {
        // Amounts come from the Intent summary, not the fetched detail, so they appear before any
        // load and refresh does not change them.
        tvCountValue.setText(formatAmount(offlineContent.getOrderSaleFee()));
        tvOffValue.setText(formatDiscount(offlineContent.getOrderDiscountFee()));
        tvTransValue.setText(formatAmount(offlineContent.getFreight()));
        tvPayCountValue.setText(formatAmount(offlineContent.getOrderRealFee()));
        tvTimeValue.setText(DateUtils.formatDate(offlineContent.getCreateTime(),"yyyy/MM/dd HH:mm:ss"));
        // The product list scrolls with the page instead of on its own, and items are separated by
        // an 8dp gap in bg_color.
        rvProduct.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvProduct.setNestedScrollingEnabled(false);
        rvProduct.addItemDecoration(new ColorDividerDecoration(
                DensityUtils2.dp2px(activity, 8),
                ContextCompat.getColor(activity, R.color.bg_color), 1));
        // Only pull-to-refresh is enabled; each refresh reloads by the summary's order number, so
        // presenter must already exist.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            presenter.loadOfflineOrderDetail(offlineContent.getOrderNo());
        });
    }

    @Override
    public void onOfflineDetailLoaded(OrderDetailOfflineEntity detail) {
        // The cover and empty view are cleared and the spinner stopped before the null check, so a
        // null detail still ends the refresh and then switches the empty view to state 3, whose
        // action restarts it.
        viewBlank.setVisibility(View.GONE);
        viewEmpty.setState(0, null);
        refresh.finishRefresh();
        if (detail == null) { viewEmpty.setState(3, () -> refresh.autoRefresh()); return; }
        this.detail = detail;
        // updateStatusSteps must come first because it sets selfLift; updateLogistics comes last
        // so its pickup background replaces the one from updateStatus.
        updateStatusSteps();
        updateStatus();
        showAddress(detail.getOrderAddress());
        // Groups the products; it needs detail set, since the adapter takes the detail's status.
        exitApp();
        updateLogistics();
    }

    @Override
    protected void handleIntent(Intent intent) {
        // initView and the product grouping read this summary, so the extra must be present.
        offlineContent = (OrderOfflineContentEntity) intent.getSerializableExtra("entity");
    }

    @Override
    public void finish() {
        // The null check covers finishing before loadData has created the presenter.
        if (presenter != null) presenter.detach();
        super.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle(R.string.order_detail_title);
    }

    @Override
    protected void loadData() {
        // Created before autoRefresh, since the refresh listener calls it; the blank view then
        // covers the page until the first result.
        presenter = new OfflineOrderDetailPresenter(this);
        refresh.autoRefresh();
        viewBlank.setVisibility(View.VISIBLE);
    }

    /**
     * description : 把所有的商品以各自的订单号分组
     */
    public void exitApp() {
        // For example items with order numbers A, B, A give group A with the first and third item
        // and group B with the second, each in original order.
        productGroups.clear();// 清空之前的分组
        if (StringUtils.isEmpty(offlineContent.getOfflineOrderItems())) {
            rvProduct.setVisibility(View.GONE);
        } else {
            // 获取订单分组所需要的所有子订单
            for (int i = 0; i < offlineContent.getOfflineOrderItems().size(); i++) {
                OrderProductEntity product = offlineContent.getOfflineOrderItems().get(i);
                String orderNo = product.getOrderNo();
                if (!productGroups.containsKey(orderNo)) {
                    productGroups.put(orderNo, new ArrayList<>());
                }
                productGroups.get(orderNo).add(product);
            }
            List<String> keys = new ArrayList<>(productGroups.keySet());
            rvProduct.setVisibility(View.VISIBLE);
            // The adapter receives the detail's status, the group keys and the groups, plus a
            // handler bound to this activity.
            rvProduct.setAdapter(new OfflineOrderAdapter(
                    rvProduct,// 需要适配的recyclerView
                    detail.getOrderStatus(), // 该订单的订单状态
                    keys,// 一个订单下面可能有多个子订单
                    productGroups,// 所有的订单商品都按照自己的订单号进行分组
                    new OfflineOrderHandler(this)));
        }
    }

    /**
     * description : 更新订单状态
     */
    public void updateStatus() {
        // The background switches at status 30; pickup orders get it overwritten later in
        // updateLogistics.
        if (detail.getOrderStatus() < 30) {
            llGbuy.setBackgroundResource(R.mipmap.order);
        } else {
            llGbuy.setBackgroundResource(R.mipmap.deliverying);
        }
        int orderStatus;
        if (detail.getOrderStatus() == 45) {// 如果订单正在退款
            // While refunding, progress uses the original status, so the steps already reached
            // stay marked.
            orderStatus = detail.getOriginalOrderStatus();
        } else {
            orderStatus = detail.getOrderStatus();
        }
        // Each threshold passes one more step: status 30 passes pay, prepare and delivery, and 40
        // or more also passes received.
        if (orderStatus >= 20) {
            iosPay.setPassed(true);
        }
        if (orderStatus >= 25) {
            iosPrepare.setPassed(true);
        }
        if (orderStatus >= 30) {
            iosDelivery.setPassed(true);
        }
        // Checked on the raw status; 50 shows the refund-done label but skips marking received, so
        // only the first three steps are passed.
        if (detail.getOrderStatus() == 50) {
            tvSendTime.setText(refundDoneLabel);
        } else if (orderStatus >= 40) {
            if (selfLift) {
                tvSendTime.setText("到店自提：" + detail.getSendTime());
            } else {
                tvSendTime.setText("送达时间：" + detail.getSendTime());
            }
            iosReceived.setPassed(true);
        } else {
            if (selfLift) {
                tvSendTime.setText("到店自提：" + detail.getSendTime());
            } else {
                tvSendTime.setText("预计送达时间：" + detail.getSendTime());
            }
        }
    }
}
