/*
 * Shows one recharge order as a row. setData fills in the creation time, a success or failure
 * label, the item image, name and price, and a one-item total whose amount is shown in red.
 * Tapping the row opens the order screen through Navigator with the entity from the last setData
 * call.
 */
package com.norletor.haowujiayi.view.order.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.Locale;

public class OrderPayItem extends LinearLayout {

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;


    /**
     * Null until setData runs, so a tap before that does nothing.
     */
    private OrderInfoByshopEntity orderInfo;

    public OrderPayItem(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.order_open_item, this);
        ButterKnife.bind(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderInfo != null) {
                    Navigator.openOrderOpen(getContext(), orderInfo);
                }
            }
        });
    }

    public void setData(OrderInfoByshopEntity orderInfo) {
        this.orderInfo = orderInfo;
        tvCode.setText(DateUtils.formatDate(orderInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // Only pay status 3 shows the success label; every other value shows failure.
        if (orderInfo.getPayStatus() == 3) {
            tvStatus.setText("交易成功");
        } else {
            tvStatus.setText("交易失败");
        }
        ImageLoader.with(getContext())
                .placeholderAndFallback(R.mipmap.image_loading)
                .load(orderInfo.getRechargeItemImg())
                .intoWithBackground(ivCover);
        tvTitle.setText(orderInfo.getRechargeItemName());
        tvPrice.setText(PriceFormatter.formatPrice(orderInfo.getOrderFee() + ""));
        tvCount.setText("×1");
        // The count is fixed at 1, matching the ×1 label above.
        String countText = String.format(Locale.CHINA, "共%d个商品     合计: ¥%s", 1,
                PriceFormatter.formatAmount(orderInfo.getOrderFee() + ""));
        SpannableString spannableString = SpannableString.valueOf(countText);
        final ForegroundColorSpan redSpan = new ForegroundColorSpan(
                ContextCompat.getColor(getContext(), R.color.red));
        // The red span starts just after the last colon, so only the amount part is colored; if
        // the amount is 12.00, it covers " ¥12.00". With SPAN_EXCLUSIVE_INCLUSIVE, text inserted
        // at the end would also be red.
        spannableString.setSpan(redSpan, countText.lastIndexOf(":") + 1, countText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStatistics.setText(spannableString);
    }
}
