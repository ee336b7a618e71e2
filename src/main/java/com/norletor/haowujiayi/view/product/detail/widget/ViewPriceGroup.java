/*
 * Shows a group-buying product's count of items already grouped and its postage line. bindPrice
 * works out the count from the group start time and two counters on the entity, then formats both
 * texts in Locale.CHINA.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.Locale;

public class ViewPriceGroup extends LinearLayout {

    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;

    @BindView(R.id.tv_express)
    TextView tvExpress;

    public ViewPriceGroup(Context context) {
        super(context);
        initView();
    }

    public ViewPriceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewPriceGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_pro_group_price, this);
        ButterKnife.bind(this);
    }

    public void bindPrice(ProductEntity entity, String postAge) {
        int groupItemCount = 0;

        // 商品已开团的总数
        try {
            long currentTime = System.currentTimeMillis();
            Long groupBeginTime = entity.getGroupBeginTime();
            // 1000 * 60 * 60 * 8 is 28,800,000 ms, or eight hours, computed as an int. If now is
            // at least the begin time plus that, the count is the grouped count plus the item
            // number; before that, it is the item number alone. Any exception in this block, such
            // as unboxing a null begin time, leaves the count at 0.
            if (currentTime >= groupBeginTime + 1000 * 60 * 60 * 8) { // 开团时间加8小时
                // 开团时间加8小时不晚于当前时间，说明有开团
                groupItemCount = entity.getItemGroupBuyingCount() + entity.getGroupItemNum().intValue();
            } else {
                groupItemCount = entity.getGroupItemNum().intValue();
            }
        } catch (Exception e) {

        }

        tvGroupNum.setText(String.format(Locale.CHINA, "已团 %s 件", groupItemCount));
        // The postage fills the product_post string resource. A null or empty postage is replaced
        // by a fixed fallback literal.
        tvExpress.setText(String.format(Locale.CHINA, ResourceUtils.getString(getContext(), R.string.product_post), StringUtils.isEmpty(postAge) ? "免邮" : postAge));
    }

}
