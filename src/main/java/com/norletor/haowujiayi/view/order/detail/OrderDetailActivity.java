/*
 * Shows one order's detail screen. The receiver, fee breakdown, order number and creation time
 * come from the OrderContentEntity passed in the intent, and the products are grouped by sub-order
 * in a list. loadData starts two presenter requests, and their results arrive through
 * onDetailLoaded and onFlowLoaded, which each decrement a shared counter. exitApp goes on only
 * after both have arrived. It then picks the latest logistics entry, taken from the flow response
 * or from a timeline built from the detail, and shows it with a link to the flow screen.
 */
package com.norletor.haowujiayi.view.order.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.OrderAddressEntity;
import com.norletor.haowujiayi.entities.response.OrderContentEntity;
import com.norletor.haowujiayi.entities.response.OrderDetailEntity;
import com.norletor.haowujiayi.entities.response.OrderFlowEntity;
import com.norletor.haowujiayi.entities.response.OrderLosisticsEntity;
import com.norletor.haowujiayi.entities.response.OrderProductEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.order.detail.OrderDetailContract;
import com.norletor.haowujiayi.presenter.order.detail.OrderDetailPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.order.OrderTimelineBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class OrderDetailActivity extends BaseActivity implements OrderDetailCallback {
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
    @BindView(R.id.tv_income_title)
    TextView tvIncomeTitle;
    @BindView(R.id.tv_income_value)
    TextView tvIncomeValue;
    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.tv_code_value)
    TextView tvCodeValue;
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


    private OrderDetailContract presenter;

    private OrderContentEntity orderContent;

    @OnClick(R.id.ll_gbuy)
    public void onViewClicked() {

    }

    /**
     * The extra is stored under "entity", the same key handleIntent reads back with
     * getSerializableExtra, so the two keys must stay in step.
     */
    public static Intent newIntent(Context context, OrderContentEntity entity) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("entity", entity);
        return intent;
    }


    @Override
    protected Object createContentView() {
        return R.layout.order_detail_activity;
    }

    @Override
    protected void initView() {

        // Relies on handleIntent having already set orderContent. The group-buy row stays hidden
        // until exitApp sees a status other than 10, 50 or 60.
        llGbuy.setVisibility(View.GONE);
        //收货人、手机号、地址、身份证码
        OrderAddressEntity receiver = orderContent.getOrderAddress();

        // Without an address, the receiver and address texts keep whatever the layout gives them.
        if (null != receiver) {
            tvReceive.setText(receiver.getRealName() +
                    "      " +
                    receiver.getPhone());

            StringBuilder linker = new StringBuilder();

            linker.append(receiver.getAddress());
            linker.append("\n");
            linker.append("身份证号码：");
            linker.append(receiver.getIdNo());

            tvLinker.setText(linker);
        }
        // All fees are in cents and shown with a ¥ prefix; the discount also gets a leading minus.
        tvCountValue.setText(formatMoney(orderContent.getOrderSaleFee()));
        tvOffValue.setText(formatDiscountFee(orderContent.getOrderDiscountFee()));
        tvTransValue.setText(formatMoney(orderContent.getFreight()));
        tvPayCountValue.setText(formatMoney(orderContent.getOrderRealFee()));
        tvCodeValue.setText(orderContent.getOrderNo());
        tvTimeValue.setText(DateUtils.formatDate(orderContent.getCreateTime(), "yyyy/MM/dd HH:mm:ss"));

        rvProduct.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvProduct.setNestedScrollingEnabled(false);
        rvProduct.addItemDecoration(new ColorDividerDecoration(
                DensityUtils2.dpToPx(activity, 8f),
                ContextCompat.getColor(activity, R.color.bg_color),
                1
        ));

        /*
            进行商品分组
         */
        Map<String, String> subOrderMapping = new HashMap<>();

        // Items are keyed by sub-order number, falling back to the item's order number when that
        // is empty. For each key, subOrderMapping keeps the order number of the last item seen
        // with it.
        for (int i = 0; i < orderContent.getOrderItems().size(); i++) {
            OrderProductEntity orderProduct = orderContent.getOrderItems().get(i);

            String subOrderNo = StringUtils.isEmpty(orderProduct.getSubOrderNo()) ?
                    orderProduct.getOrderNo() :
                    orderProduct.getSubOrderNo();

            if (!productsByOrderNo.containsKey(subOrderNo)) {
                productsByOrderNo.put(subOrderNo, new ArrayList<OrderProductEntity>());
            }

            subOrderMapping.put(subOrderNo, orderProduct.getOrderNo());
            productsByOrderNo.get(subOrderNo).add(orderProduct);
        }

        // Group order follows the ArrayMap's key iteration, which need not match the order of the
        // items.
        List<String> subOrderNos = new ArrayList<>(productsByOrderNo.keySet());

        OrderGroupAdapter groupAdapter = new OrderGroupAdapter(
                rvProduct,
                orderContent.getOrderStatus(),
                subOrderNos,
                productsByOrderNo,
                subOrderNo -> {
                    // A group click does nothing until the detail has loaded, and nothing for
                    // statuses 10, 50 and 60. Otherwise it opens the flow screen for that
                    // sub-order and its parent order number; the status must parse as an integer.
                    if(orderDetail == null){
                        return;
                    }
                    switch (Integer.parseInt(orderDetail.getOrderStatus())){
                        case 10:
                        case 50:
                        case 60:
                            break;
                        default:
                            Navigator.openOrderFlow(activity, orderDetail, subOrderNo, subOrderMapping.get(subOrderNo));
                            break;
                    }
                }
        );
        rvProduct.setAdapter(groupAdapter);
    }

    private OrderDetailEntity orderDetail;
    private OrderFlowEntity orderFlow;

    /**
     * Example: 150 cents gives "-¥" followed by PriceFormatter.formatFen(150).
     */
    private String formatDiscountFee(int cent) {
        return "-" + formatMoney(cent);
    }

    private String formatMoney(int cent) {
        return "¥" + PriceFormatter.formatFen(cent);
    }

    @Override
    public void onDetailLoaded(OrderDetailEntity entity) {
        orderDetail = entity;
        // Counts this request as done before exitApp checks whether the flow has also arrived.
        pendingCount.decrementAndGet();

        // Profit is in cents. A null entity or zero profit shows "¥0"; otherwise 1250 becomes 12.5
        // yuan for formatYuan.
        if(entity == null || StringUtils.isEmpty(entity.getOrderProfit()) || entity.getOrderProfit() == 0){
            tvIncomeValue.setText("¥0");
        }else{
            tvIncomeValue.setText("¥" +  PriceFormatter.formatYuan(entity.getOrderProfit() / 100.0));
        }
        exitApp();
    }


    @Override
    public void onFlowLoaded(OrderFlowEntity entity) {
        // A null flow is allowed; exitApp then builds the timeline from the detail instead.
        orderFlow = entity;
        pendingCount.decrementAndGet();
        exitApp();
    }

    List<OrderLosisticsEntity> logisticsList;
    ArrayMap<String, List<OrderProductEntity>> productsByOrderNo = new ArrayMap<>();
    /**
     * Starts at 2, one for each request in loadData, and each callback decrements it.
     */
    AtomicInteger pendingCount = new AtomicInteger(2);

    // Runs once both the detail and the flow requests have returned
    private void exitApp() {

        // Returns while either request is still outstanding, so the first callback to arrive never
        // renders anything.
        if(pendingCount.get() > 0){
            return;
        }

        // A missing detail leaves the logistics area as the layout set it.
        if(orderDetail == null){
            return;
        }

        switch (Integer.parseInt(orderDetail.getOrderStatus())){
            case 10:
            case 50:
            case 60:
                break;
            default:
                llGbuy.setVisibility(View.VISIBLE);
                break;
        }

        // Server logistics entries are used when present and non-empty. Otherwise a timeline is
        // built from the detail: the group variant for group-buying orders and the paid variant
        // for the rest.
        if(orderDetail.getGroupBuying()){

            if(orderFlow != null && orderFlow.getSyncOrderLosisticsDatas() != null && !orderFlow.getSyncOrderLosisticsDatas().isEmpty()){
                logisticsList = orderFlow.getSyncOrderLosisticsDatas();
            }else{
                logisticsList = OrderTimelineBuilder.buildGroupOrderTimeline(orderDetail, null);
            }
        }else{
            if(orderFlow != null && orderFlow.getSyncOrderLosisticsDatas() != null && !orderFlow.getSyncOrderLosisticsDatas().isEmpty()){
                logisticsList = orderFlow.getSyncOrderLosisticsDatas();
            }else{
                logisticsList = OrderTimelineBuilder.buildPaidOrderTimeline(orderDetail, null);
            }
        }

        if (!logisticsList.isEmpty()) {

            // Date strings are compared in reverse, so with the yyyy-MM-dd HH:mm:ss form parsed
            // below, the latest entry sorts to index 0.
            Collections.sort(logisticsList, new Comparator<OrderLosisticsEntity>() {
                @Override
                public int compare(OrderLosisticsEntity o1, OrderLosisticsEntity o2) {
                    return o2.getDateTime().compareTo(o1.getDateTime());
                }
            });

            OrderLosisticsEntity logistics = logisticsList.get(0);

            // Reparses that entry's time and reformats it onto two lines, month and day above the
            // time.
            String datatime = DateUtils.formatDate(DateUtils.parseToMillis(logistics.getDateTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd\nHH:mm:ss");
            tvDate.setText(datatime);
            tvTitle.setText(logistics.getRemark() + " >");
        } else {
            tvTitle.setText("暂无物流信息");
        }
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the flow screen for the first item's sub-order in the detail, so the
                // detail must list at least one item.
                Navigator.openOrderFlow(activity, orderDetail, orderDetail.getItemList().get(0).getSubOrderNo(), orderDetail.getOrderNo());
            }
        });
    }

    @Override
    protected void handleIntent(Intent intent) {
        orderContent = (OrderContentEntity) intent.getSerializableExtra("entity");
    }

    @Override
    public void finish() {
        // Only loadData sets presenter, hence the null check before detaching.
        if (presenter != null) {
            presenter.detach();
        }
        super.finish();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle(R.string.order_detail_title);
    }

    @Override
    protected void loadData() {
        // The activity is the callback for both requests. orderContent must hold at least one
        // item, because the flow request uses the first item's sub-order number.
        presenter = new OrderDetailPresenter(this);
        presenter.loadOrderFlow(orderContent.getOrderItems().get(0).getSubOrderNo(), orderContent.getOrderNo());
        presenter.loadOrderDetail(orderContent.getOrderNo());
    }
}
