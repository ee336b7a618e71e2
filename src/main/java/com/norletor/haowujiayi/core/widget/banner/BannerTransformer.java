package com.norletor.haowujiayi.core.widget.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page animations of Banner; DEFAULT is the plain slide, which changes nothing on the page.
 */
public class BannerTransformer implements ViewPager.PageTransformer {
    public static final BannerTransformer DEFAULT = new BannerTransformer();

    /**
     * Leaving every page untouched keeps ViewPager's own sliding.
     */
    @Override
    public void transformPage(View page, float position) {
    }
}
