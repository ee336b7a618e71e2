/*
 * Holds the items and settings until start builds a fresh adapter and one dot per item; the
 * pager's page listener keeps the dots in step with the page, whether it changed by a swipe or by
 * the next runnable. The timed advance runs on the view's own message queue through postDelayed,
 * so startAutoPlay and stopAutoPlay only add or remove that one runnable.
 */
package com.norletor.haowujiayi.core.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norletor.haowujiayi.core.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through images, one per item (the ImageCallback loads each), with a dot per page and an
 * optional timed advance.
 */
public class Banner<T> extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout dots;
    /**
     * setData stores the given list itself, and the adapter reads its size and items live.
     */
    private List<T> data = new ArrayList<>();
    private ImageCallback<T> imageCallback;
    private boolean autoPlay;
    private int interval = 3000;
    private int indicatorPadding = 4;
    /**
     * Moves one page forward and wraps: with three items, page 2 goes to 0. It reposts itself
     * every time, even with no data, so it runs until removed, and reads interval afresh for each
     * delay.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 0) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
            }
            postDelayed(this, interval);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the dots are added after the pager so they
        // draw above it at the bottom centre.
        addView(pager, new LayoutParams(-1, -1));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /** Shows the pages of the data set last, and starts the timed advance when auto play is on. */
    public void start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // imageCallback is used without a null check, so it must be set before start lets
                // pages be created.
                imageCallback.onBindImage(data.get(position), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dots.removeAllViews();
        // indicatorPadding is in dp: at density 2 and the default 4, margin is 8 px, so each dot
        // is 16 px wide and 8 px from the next.
        int margin = DensityUtils.dp2px(getContext(), indicatorPadding);
        for (int i = 0; i < data.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(margin * 2, margin * 2);
            params.setMargins(margin / 2, margin, margin / 2, margin);
            dots.addView(new View(getContext()), params);
        }
        // Highlights the first dot for the new adapter; later pages are marked by the page
        // listener.
        showDot(0);
        // Auto play starts here only when setAutoPlay(true) came before start.
        if (autoPlay) {
            startAutoPlay();
        }
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // A new oval is built for every dot on each call; a position past the last dot leaves
            // all of them dimmed.
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(dot);
        }
    }

    public void startAutoPlay() {
        // Removing first keeps repeated calls from queueing several loops at once.
        removeCallbacks(next);
        postDelayed(next, interval);
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(false, transformer);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /** Size in dp of the space around each dot. */
    public void setIndicatorPadding(int indicatorPadding) {
        this.indicatorPadding = indicatorPadding;
    }

    public void setImageCallback(ImageCallback<T> imageCallback) {
        this.imageCallback = imageCallback;
    }

    public interface ImageCallback<T> {
        void onBindImage(T item, ImageView imageView);
    }
}
