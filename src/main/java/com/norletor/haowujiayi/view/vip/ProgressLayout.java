/*
 * A horizontal level track that shows each level passed to setData as a node with a progress bar,
 * between two divider strips. init inflates the layout, binds flContent and scroll, and derives
 * sizes and the user's level from app state. setData sorts the levels and adds a leading strip,
 * one item per level from the highest down, and a closing strip, then sets pendingScroll. The next
 * onLayout scrolls the track to the user's level through setCurrent, which VipIndexActivity also
 * calls on page changes.
 */
package com.norletor.haowujiayi.view.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.app.ShopNames;
import com.norletor.haowujiayi.core.util.DensityUtils;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.entities.response.VIPLevelUpEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.Collections;
import java.util.List;

public class ProgressLayout extends LinearLayout{

    /**
     * The width in pixels by which neighbouring items, and the leading strip, overlap; it is
     * applied as a negative end margin.
     */
    private int overlap;
    /**
     * The sorted index of the item whose level equals userLevel. createItemView writes it, and
     * onLayout reads it when pendingScroll is set.
     */
    private int currentPosition;
    private int itemWidth;
    private int startOffset;
    /**
     * Stays 0 when init finds no user info.
     */
    private int userLevel;
    /**
     * The growth value of the current level's item, read when the item for the next level is
     * built.
     */
    int currentGrowth;
    private int dividerWidth;

    @BindView(R.id.fl_content)
    LinearLayout flContent;

    @BindView(R.id.scroll)
    HorizontalScrollView scroll;
    /**
     * setData sets this flag and onLayout clears it, so the scroll runs once, after the new
     * children have been measured and laid out.
     */
    private boolean pendingScroll = false;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        inflate(getContext(), R.layout.vip_progress_view, this);
        ButterKnife.bind(this);

        // Without user info every size stays 0, so items and strips get zero width and setCurrent
        // always scrolls to x = 0.
        if (HWJYApp.getInstance().getUserInfo() != null) {
            userLevel = HWJYApp.getInstance().getUserInfo().getGgpoChanneluserExt().getUserLevel();

            HWJYApp.getInstance().getSettings().getDensity();
            // dp_10 is 10 dp in pixels at the stored density, so the strip is 50 dp wide and each
            // item 40 dp. overlap (23 dp) and startOffset (40 dp) are converted through
            // DensityUtils2.
            int dp_10 = DensityUtils.dp2px(HWJYApp.getInstance().getSettings().getDensity(), 10.0);
            dividerWidth = dp_10 * 5;
            overlap = DensityUtils2.dp2px(getContext(), 23f);
            itemWidth = dp_10 * 4;
            startOffset = DensityUtils2.dp2px(getContext(), 40f);
        }
    }

    public View createItemView(VIPLevelUpEntity item, int position) {
        View view = View.inflate(getContext(), R.layout.vip_progress_item, null);
        ((TextView)view.findViewById(R.id.tv_name)).setText(ShopNames.getShopTitle(item.getLevel()));
        ((TextView)view.findViewById(R.id.tv_point)).setText(item.getGrowthValue() + "成长值");

        ProgressBar pbLevel = (ProgressBar)view.findViewById(R.id.pl_level);
        ImageView ivLevel = (ImageView)view.findViewById(R.id.iv_level);

        // There are four cases by level. The current level is filled and records its growth and
        // position, lower levels are filled, the next level gets a partial bar, and higher levels
        // stay empty.
        if (userLevel == item.getLevel()) { //当前等级
            currentGrowth = item.getGrowthValue();
            ivLevel.setImageResource(R.mipmap.vip_selected);
            pbLevel.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_horizontal));
            pbLevel.setProgress(100);
            currentPosition = position;
        }
        else if (userLevel > item.getLevel()) { //已达成
            pbLevel.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_horizontal));
            ivLevel.setImageResource(R.mipmap.vip_selected);
            pbLevel.setProgress(100);
        }
        else if ((userLevel + 1) == item.getLevel()){ //待达成
            pbLevel.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_horizontal_last));
            ivLevel.setImageResource(R.mipmap.vip_normal);
            // Example: with userLevel 2, currentGrowth 0 and this item at level 3, the bar is 100
            // * (2 - 0) / (3 - 0) = 66 under integer division. A zero or negative denominator
            // gives 0 instead of dividing by zero.
            if((item.getLevel() - currentGrowth) <= 0) {
                pbLevel.setProgress(0);
            }
            else {
                pbLevel.setProgress(100 * (userLevel - currentGrowth ) / (item.getLevel() - currentGrowth) );
                Logger.d("halfpro->" +  100 * (userLevel - currentGrowth ) / (item.getLevel() - currentGrowth));
            }

        }
        else { //未达成
            pbLevel.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_horizontal));
            ivLevel.setImageResource(R.mipmap.vip_normal);
            pbLevel.setProgress(0);
        }

        // Each item is itemWidth wide and pulls the next view left by overlap, so item starts sit
        // itemWidth - overlap apart; setCurrent relies on that spacing.
        LayoutParams params = new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(-overlap);
        view.setLayoutParams(params);

        return view;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pendingScroll) {
            Logger.d("currentPos->" + currentPosition);
            setCurrent(currentPosition);
            pendingScroll = false;
        }
    }

    public void setCurrent(int pos) {
        // The target x is the spacing times pos + 1, minus startOffset. With 40, 23 and 40 dp, pos
        // 2 gives 17 * 3 - 40 = 11 dp. A negative target, such as pos 0 giving -23 dp, is clamped
        // to 0 by the scroll view.
        scroll.smoothScrollTo((itemWidth - overlap) * (pos + 1) - startOffset, 0);
    }

    public void setData(List<VIPLevelUpEntity> levels) {
        // The leading strip also gets the negative end margin, so the first item overlaps it.
        View divider = new View(getContext());
        LayoutParams divParam = new LayoutParams(dividerWidth, DensityUtils2.dp2px(getContext(), 5f));
        divParam.topMargin = DensityUtils2.dp2px(getContext(), 14.5f);
        divParam.setMarginEnd(-overlap);
        divider.setLayoutParams(divParam);
        divider.setBackgroundResource(R.color.black);
        flContent.addView(divider);

        // Sorts the caller's list in place, ascending by level.
        Collections.sort(levels, (o1, o2) -> Integer.compare(o1.getLevel(), o2.getLevel()) );
        // Walking backwards adds the highest level first, so the row reads from highest to lowest
        // while position keeps the ascending index.
        for (int i = levels.size() - 1; i >= 0; i--) {
            VIPLevelUpEntity entity = levels.get(i);
            flContent.addView(createItemView(entity, i));
        }

        divider = new View(getContext());
        divParam = new LayoutParams(dividerWidth, DensityUtils2.dp2px(getContext(), 5f));
        divParam.topMargin = DensityUtils2.dp2px(getContext(), 14.5f);
        divider.setLayoutParams(divParam);
        divider.setBackgroundResource(R.color.yellow_light);
        flContent.addView(divider);

        // Nothing is removed first, so a second setData appends another full set of strips and
        // items.
        pendingScroll = true;
    }
}
