/*
 * Shows an order's product rows in a vertical list, one 30dp-tall row per item with its name,
 * quantity and formatted sale fee, and clips the list to three rows behind a "more" bar until that
 * bar is tapped. Each constructor inflates the layout into this view and binds llContent and
 * rlMore, so setData can be called right after construction. setData chooses clipped or full
 * height from the list size and the expanded flag, then rebuilds every row.
 */
package com.norletor.haowujiayi.view.earn.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.entities.response.EarnDetailOrderItemListEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

/**
 * 应赚 订单列表 的 商品列表 的更多按钮
 */
public class EarnDetailsProList extends LinearLayout {
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;

    /**
     * Only ever set to true, by the "more" tap, so every later setData on this view shows all
     * rows.
     */
    private boolean expanded = false;

    public EarnDetailsProList(Context context) {
        super(context);
        initView();
    }

    public EarnDetailsProList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EarnDetailsProList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.earn_details_pro_list, this);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.rl_more)
    public void onViewClicked() {

    }

    public void setData(List<EarnDetailOrderItemListEntity> list) {
        // more than three items: show only three rows until "more" is tapped
        if (list.size() > 3&&!expanded) {
            rlMore.setVisibility(VISIBLE);
            // -1 is MATCH_PARENT; the height is three times the per-row height used below, so with
            // five items only the first three rows are visible and the bar shows.
            llContent.setLayoutParams(new LayoutParams(-1, 3* DensityUtils2.dip2px(getContext(),30)));
        }else {
            rlMore.setVisibility(GONE);
            llContent.setLayoutParams(new LayoutParams(-1, LayoutParams.WRAP_CONTENT));
        }
        // Set on every call and replaces the listener attached at bind time; a tap unclips the
        // existing rows in place without rebuilding them.
        rlMore.setOnClickListener(v -> {
            expanded=true;
            rlMore.setVisibility(GONE);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(-1, LayoutParams.WRAP_CONTENT);
            llContent.setLayoutParams(layoutParams);
            llContent.requestLayout();
        });
        // Drops rows from any earlier call so a reused view does not stack old items under new
        // ones.
        llContent.removeAllViews();

        for (EarnDetailOrderItemListEntity entity : list) {
            View inflate = View.inflate(getContext(), R.layout.earn_details_content_item, null);
            LayoutParams layoutParams = new LayoutParams(-1, DensityUtils2.dip2px(getContext(), 30));
            inflate.setLayoutParams(layoutParams);
            new DialogViewHolder(inflate)
                    .setText(R.id.tv_name, entity.getItemName())
                    .setText(R.id.tv_cost, "x" + entity.getBuyNum() + "   " + PriceFormatter.format("" + entity.getSaleFee()));
            llContent.addView(inflate);
        }
    }

}
