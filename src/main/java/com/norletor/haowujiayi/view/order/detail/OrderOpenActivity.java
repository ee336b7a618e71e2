/*
 * Shows the details of one recharge-item order taken from the Intent: cover image, name, price, a
 * summary line with the total in red, the fee breakdown and a payment or creation time. All
 * filling happens in loadData, after handleIntent has restored the entity.
 */
package com.norletor.haowujiayi.view.order.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.Locale;

public class OrderOpenActivity extends BaseActivity {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.tv_trans)
    TextView tvTrans;
    @BindView(R.id.tv_real)
    TextView tvReal;
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;

    /**
     * Order passed under the key "model" by newIntent; loadData assumes it is present.
     */
    private OrderInfoByshopEntity orderInfo;

    public static Intent newIntent(Context context, OrderInfoByshopEntity model) {
        return new Intent(context, OrderOpenActivity.class)
                .putExtra("model", model);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_order_open;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        orderInfo = (OrderInfoByshopEntity) intent.getSerializableExtra("model");
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("订单详情");
    }

    @Override
    protected void loadData() {
        ImageLoader.with(activity)
                .placeholderAndFallback(R.mipmap.image_loading)
                .load(orderInfo.getRechargeItemImg())
                .intoWithBackground(ivCover);
        tvTitle.setText(orderInfo.getRechargeItemName());
        tvPrice.setText("\u00a5" + PriceFormatter.formatPrice(orderInfo.getOrderFee()));
        // The item count is fixed at 1, and the total is the order fee formatted through
        // PriceFormatter with the Locale.CHINA pattern.
        final String content = String.format(Locale.CHINA,
                "共%d个商品     合计: \u00a5%s", 1, PriceFormatter.formatPrice(orderInfo.getOrderFee() + ""));
        SpannableString ss = SpannableString.valueOf(content);
        // The red span runs from just after the last colon to the end, colouring the space, ¥ sign
        // and amount; the pattern holds a single colon, so lastIndexOf finds the one after 合计.
        ss.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(activity, R.color.red)),
                content.lastIndexOf(":") + 1, content.length(),
                SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStatistics.setText(ss);
        tvCount.setText(PriceFormatter.formatPriceText(orderInfo.getOrderFee() + ""));
        // Discount and freight are fixed zero amounts, so the total and the paid amount both show
        // the order fee.
        tvFree.setText("\u00a50.00");
        tvTrans.setText("\u00a50.00");
        tvReal.setText(PriceFormatter.formatPriceText(orderInfo.getOrderFee() + ""));
        // When payStatus is 3 the header shows the payment-success time; any other value shows the
        // creation time.
        if (orderInfo.getPayStatus() == 3) {
            tvState.setText("支付成功时间");
            tvDate.setText(DateUtils
                    .formatDate(orderInfo.getPayTime(), "yyyy/MM/dd HH:mm:ss"));
        } else {
            tvState.setText("订单创建时间");
            tvDate.setText(DateUtils
                    .formatDate(orderInfo.getCreateTime(), "yyyy/MM/dd HH:mm:ss"));
        }
    }
}
