package com.norletor.haowujiayi.view.h5;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView with JavaScript and DOM storage on, which the app's H5 pages need.
 */
public class ZHWebView extends WebView {
    /**
     * This is the only constructor, so the view is created from layout XML or from code with an
     * AttributeSet.
     */
    public ZHWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
