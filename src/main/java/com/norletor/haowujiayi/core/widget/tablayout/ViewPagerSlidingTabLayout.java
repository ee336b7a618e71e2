/*
 * Builds one tab per title inside a single horizontal LinearLayout held by the scroll view, and
 * keeps the tab colours in step with the pager through showSelected, which runs on page changes,
 * on tab taps and once after setup. Each tab is a LinearLayout whose child 0 is the title and
 * child 1 the badge; getTitleView and setTabMsgCount rely on that order. setViewPager must run
 * before setCurrentTab or getCurrentTab, which use the stored pager.
 */
package com.norletor.haowujiayi.core.widget.tablayout;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of titled tabs over a ViewPager of fragments: tapping a tab shows its page, and the
 * selected tab follows the pager. Each tab can carry a message count badge.
 */
public class ViewPagerSlidingTabLayout extends HorizontalScrollView {
    /**
     * Holds the tab views in order; a child's index equals its tab index.
     */
    private final LinearLayout tabs;
    private ViewPager viewPager;

    public ViewPagerSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab row to the scroll view's width when the tabs are
        // narrower, so the layout weights below can spread them out.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(-1, -1));
    }

    /** Fills the pager with the fragments, one tab per title. */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentManager fragmentManager, List<Fragment> fragments) {
        this.viewPager = viewPager;
        // The adapter reads the list on each call, so the pager has as many pages as fragments,
        // which may differ from the number of titles.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Clears tabs from an earlier call so repeated setup does not stack rows.
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> setCurrentTab(index));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setPadding(4, 24, 4, 24);
            tab.addView(title);
            TextView badge = new TextView(getContext());
            GradientDrawable red = new GradientDrawable();
            red.setColor(Color.RED);
            red.setCornerRadius(100);
            badge.setBackground(red);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10);
            badge.setPadding(10, 0, 10, 0);
            badge.setVisibility(GONE);
            tab.addView(badge);
            tabs.addView(tab, new LinearLayout.LayoutParams(-2, -1, 1)); // as wide as its title and badge, sharing what is left
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        // Colours the starting tab, since no page-change event fires for the page already shown.
        showSelected(viewPager.getCurrentItem());
    }

    public void setCurrentTab(int index) {
        viewPager.setCurrentItem(index);
        // Colours at once rather than waiting for the pager's callback, which need not fire when
        // index is already the current page.
        showSelected(index);
    }

    public int getCurrentTab() {
        return viewPager.getCurrentItem();
    }

    public TextView getTitleView(int index) {
        return (TextView) ((LinearLayout) tabs.getChildAt(index)).getChildAt(0);
    }

    /** Shows count in the tab's badge; 0 or less hides it. */
    public void setTabMsgCount(int index, int count) {
        // Example: count 3 shows "3"; count 0 sets the text to "0" but hides the badge.
        TextView badge = (TextView) ((LinearLayout) tabs.getChildAt(index)).getChildAt(1);
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    private void showSelected(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == position ? Color.RED : Color.DKGRAY);
        }
    }
}
