/*
 * Pager adapter over a fixed list of ready-made Views: a page is added to the container when
 * instantiated and removed when destroyed.
 */
package com.norletor.haowujiayi.core.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    /**
     * Keeps the caller's list itself, not a copy; null gives zero pages.
     */
    public ViewPagerAdapter(List<View> views) {
        if (views != null) {
            this.views = views;
        } else {
            this.views = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The identity test works because instantiateItem returns the page View itself as the key.
        return arg0 == arg1;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = views.get(position);
        container.removeView(v);
    }
}
