/*
 * Shows a payment page in a web view, with the URL taken from the url extra that newIntent sets.
 * During loading the placeholder is in state 2 and the view stays hidden until progress passes 50.
 * Each link goes through handleUrl: a URL containing platformapi/startapp is launched as an
 * external intent, and the activity then sets result 998 and finishes. Back always closes the
 * activity without using web history.
 */
package com.norletor.haowujiayi.view.h5;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.umeng.socialize.UMShareAPI;

import java.net.URISyntaxException;

public class H5PayActivity extends BaseActivity {

    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.web)
    ZHWebView webView;
    @BindView(R.id.h5_toolbar)
    ToolbarNormal toolbar;

    private String url;

    /**
     * Stores the URL under the url key that handleIntent reads; the caller receives code 998 only
     * if it starts this activity for a result.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, H5PayActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.web_activity;
    }

    @Override
    protected void initView() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Unlike H5Activity there is no initial-load phase; the placeholder and visibility
                // switch at the first progress report above 50.
                if (viewEmpty != null && newProgress > 50 && viewEmpty.getState() != 0) {
                    viewEmpty.setState(0, null);
                    webView.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.debug("shouldOverrideUrlLoading2:" + request.getUrl().toString());
                return handleUrl(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNow) {
                Logger.debug("shouldOverrideUrlLoading1:" + urlNow);
                return handleUrl(urlNow);
            }
        });
    }

    @Override
    protected void handleIntent(Intent intent) {
        url = intent.getStringExtra("url");
    }

    /**
     * Always returns true, so the view never follows a link by itself, even during the first load.
     */
    private boolean handleUrl(String nowUrl) {
        if (nowUrl.contains("platformapi/startapp")) {

            try {
                final Intent intent = Intent.parseUri(nowUrl, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            } catch (URISyntaxException | ActivityNotFoundException e) {
                e.printStackTrace();
            }
            // Result 998 is set whether or not the external app launched, because launch failures
            // are only logged.
            setResult(998);
            finish();
        } else {
            webView.loadUrl(nowUrl);
        }
        return true;
    }

    @Override
    public void finish() {
        if (webView != null) {
            webView.stopLoading();
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // webView is nulled here, which is why finish() checks it for null.
        viewEmpty.removeAllViews();
        webView.freeMemory();
        webView.onPause();
        webView = null;
        System.gc();
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("支付");
        toolbar.setBackClickListener(view -> onBackPressed());
    }

    @Override
    protected void loadData() {
        viewEmpty.setState(2, null);
        loadUrl(url);
    }

    private void loadUrl(String url) {
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setVisibility(View.INVISIBLE);
        webView.loadUrl(url);
    }
}
