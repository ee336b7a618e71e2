/*
 * Hosts a web page in a ZHWebView with pull-to-refresh, a loading placeholder and a toolbar.
 * handleIntent reads the URL, title and refresh flag from the intent. initView wires the refresh
 * listener and both web clients. loadData puts the placeholder in state 2 and loads the page
 * hidden until progress passes 50. After that first load, handleUrl routes each link: it either
 * loads the link in this view or, for URLs containing platformapi/startapp, starts payment-status
 * polling, launches the URL as an external intent and closes.
 */
package com.norletor.haowujiayi.view.h5;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.shop2.PayResultPresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.pay.PayOrderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class H5Activity extends BaseActivity {

    /**
     * Placeholder over the page: loadData sets it to state 2, and onProgressChanged sets it back
     * to 0.
     */
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.web)
    ZHWebView webView;
    @BindView(R.id.h5_toolbar)
    ToolbarNormal toolbar;

    @BindView(R.id.web_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Starts as the LOAD_URL extra and is then replaced in onPageStarted by each page that begins
     * loading.
     */
    private String url;
    /**
     * From LOAD_TITLE; when it is non-empty it fixes the toolbar title, and titles reported by
     * pages are ignored.
     */
    private String title;

    private PayResultPresenterImpl payTask;
    /**
     * Stays true until the first progress report above 50; while it is true, handleUrl returns
     * false so the WebView follows navigation on its own.
     */
    private boolean initialLoading = true;
    /**
     * From the REFRESH extra, defaulting to true; initView reads it only once, so it must be set
     * before initView runs.
     */
    private boolean refreshEnabled = true;
    /**
     * Cleared on every page start; while it is true, onProgressChanged leaves the placeholder as
     * it is.
     */
    private boolean emptyHidden = false;

    @Override
    protected Object createContentView() {
        return R.layout.web_activity;
    }

    @Override
    protected void initView() {
        // Reloads the URL the view currently shows rather than the intent URL; the null check
        // covers a refresh that arrives after onDestroy cleared webView.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            if (webView != null) {
                webView.loadUrl(webView.getUrl());
            }
        });
        refreshLayout.setEnableRefresh(refreshEnabled);
        refreshLayout.setEnableLoadMore(false);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }

            // The alert text is shown as a toast, and returning false leaves the alert to
            // WebView's default handling.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                ToastUtils.show(message);
                return false;
            }

            // Confirm and prompt texts are also toasted, and then the default handling runs.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                ToastUtils.show(message);
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                ToastUtils.show(message);
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            // Progress above 50 counts as loaded: it ends the initial-load phase, returns the
            // placeholder to state 0, shows the view that loadUrl hid, and ends any
            // pull-to-refresh. Example: reports of 10, 60 and 100 act at 60 and again at 100,
            // where the state check skips the placeholder step.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (viewEmpty != null && newProgress > 50) {
                    initialLoading = false;
                    if (!emptyHidden && viewEmpty.getState() != 0) {
                        viewEmpty.setState(0, null);
                        webView.setVisibility(View.VISIBLE);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(0, true);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            // The page's own title reaches the toolbar only when no LOAD_TITLE was given and the
            // app settings enable web titles.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (toolbar != null && TextUtils.isEmpty(H5Activity.this.title)
                    && HWJYApp.getInstance().getSettings().isWebTitleEnabled()) {
                    toolbar.setTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                //此方法L以上有效
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            private String pageUrl;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Each new page updates the activity's url and clears emptyHidden, so the placeholder
            // logic in onProgressChanged applies again.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                H5Activity.this.url = url;
                pageUrl = url;
                emptyHidden = false;
                Logger.debug("onPageStarted:" + H5Activity.this.url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Logger.error(errorCode + ";" + description);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            // Any SSL certificate error cancels the load instead of proceeding.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            // Both overloads, the request-based one from Lollipop on and the string one before it,
            // pass the URL string to handleUrl, so routing is the same on every API level.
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
        // LOAD_URL and LOAD_TITLE may be null; REFRESH is true when the extra is absent.
        url = intent.getStringExtra("LOAD_URL");
        title = intent.getStringExtra("LOAD_TITLE");
        refreshEnabled = intent.getBooleanExtra("REFRESH", true);
    }

    private List<String> urlHistory = new ArrayList<>();

    /**
     * Returns false during the initial load so the WebView navigates by itself. After that it
     * always returns true. A URL containing platformapi/startapp starts polling, is launched as an
     * intent, and the activity finishes. Any other URL is loaded into this view explicitly.
     */
    private boolean handleUrl(String nowUrl) {
        if (initialLoading) {
            return false;
        } else if (nowUrl.contains("platformapi/startapp")) {
            // The presenter's view routes loading and hiding to the activity and opens the
            // pay-succeed page with the order info; the other callbacks do nothing.
            payTask = new PayResultPresenterImpl(new PayOrderView() {

                // Inside this anonymous class the call is qualified so it reaches the activity's
                // method rather than this one.
                @Override
                public void showLoading(String title) {
                    H5Activity.this.showLoading("");
                }

                @Override
                public void showError(String msg) {

                }

                @Override
                public void onNetError() {

                }

                @Override
                public void logout() {

                }

                @Override
                public Activity getActivity2() {
                    return null;
                }

                @Override
                public void showOrderInfo(OrderInfoByshopEntity orderInfo) {
                    Navigator.openPaySucceed(H5Activity.this.activity, orderInfo);
                }

                // Same here: the qualified hideLoading() calls the activity's rather than
                // itself.
                @Override
                public void hideLoading() {
                    H5Activity.this.hideLoading();
                }
            });
            // Polling starts before the external launch and finish(); payTask is kept so that
            // onDestroy can detach it.
            payTask.pollPayStatus();

            try {
                // URI_INTENT_SCHEME parsing turns the link into an Intent. Clearing the component
                // and selector and adding CATEGORY_BROWSABLE limits it to activities that accept
                // browsable links. A malformed URL or a missing app is only logged, and the
                // activity still finishes.
                final Intent intent = Intent.parseUri(nowUrl, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            } catch (URISyntaxException | ActivityNotFoundException e) {
                e.printStackTrace();
            }
            finish();
        } else {
            webView.loadUrl(nowUrl);
        }
        return true;
    }

    /**
     * Stops any load in progress before closing; the null check is needed because onDestroy nulls
     * webView.
     */
    @Override
    public void finish() {
        if (webView != null) {
            webView.stopLoading();
        }
        super.finish();
    }

    boolean errorShown = false;

    /**
     * Back goes through the web history first and closes the activity only when there is no
     * history left.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The presenter is detached first. Then the child views are removed and the WebView paused
     * before webView and refreshLayout are nulled. Code that may run later checks those fields for
     * null.
     */
    @Override
    protected void onDestroy() {
        if (payTask != null) {
            payTask.detach();
        }
        viewEmpty.removeAllViews();
        refreshLayout.removeAllViews();
        webView.freeMemory();
        webView.onPause();
        webView = null;
        refreshLayout = null;
        System.gc();
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    protected void bindEvents() {
        // A title from the intent takes priority; without one, the toolbar waits for
        // onReceivedTitle.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
        toolbar.setBackClickListener(view -> onBackPressed());
    }

    @Override
    protected void loadData() {
        // Placeholder state 2 is shown during loading, and onProgressChanged switches it back once
        // progress passes 50.
        viewEmpty.setState(2, null);
        loadUrl(url);
    }

    private void loadUrl(String url) {
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // The view stays invisible until onProgressChanged shows it again after progress passes
        // 50.
        webView.setVisibility(View.INVISIBLE);
        webView.loadUrl(url);
    }
}
