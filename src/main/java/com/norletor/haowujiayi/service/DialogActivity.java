/*
 * Shows an order-reminder dialog built from a push message that the user cannot dismiss.
 * createIntent closes any open instance before starting a new one. handleIntent stores the
 * PushEntity, and loadData renders its app_content as HTML and derives an order-list limit from
 * its type. onNewIntent swaps in a newer entity and renders again. Back presses and outside
 * touches are ignored, so only the two buttons end it: one registers the orders for later
 * processing, the other opens the order list with that limit.
 */
package com.norletor.haowujiayi.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.ActivityStack;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.PushEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.location.LocationRepositoryImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.h5.ZHWebView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DialogActivity extends BaseActivity {

    @BindView(R.id.web)
    ZHWebView web;
    @BindView(R.id.btn_wait)
    TextView btnWait;
    @BindView(R.id.btn_send)
    TextView btnSend;

    private PushEntity pushEntity;

    public String pendingOrderTip="您共有%s笔订单未处理，为了客户体验，请及时处理订单哦~";
    public String unshippedTemplate="未发货的订单数:%s";
    public String awaitingDeliveryTemplate="待提货的订单数:%s";
    public String afterSaleTemplate="售后的订单数:%s";

    private int limit=-1;

    CompositeDisposable disposables=new CompositeDisposable();

    public static Intent createIntent(Context context, PushEntity entity){
        // Open reminders are finished first, so a newer push replaces the one on screen. NEW_TASK
        // is needed because callers such as the push service start it from a service context, not
        // an activity.
        ActivityStack.finishActivitiesOf(DialogActivity.class);
        return new Intent(context,DialogActivity.class)
                .putExtra("entity",entity)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_order_dialog;
    }

    @Override
    protected void initView() {

    }

    /**
     * Maps the push type to the limit later passed to the order list: 1 gives 20, 2 gives 30, 3
     * gives 50, and any other type gives -1. It dereferences pushEntity, so the entity must
     * already have been read from the intent.
     */
    public void loadContent(WebView mWebView, String content) {


        if(pushEntity.getType()==1){
            limit=20;
        }else if(pushEntity.getType()==2){
            limit=30;
        }else if(pushEntity.getType()==3){
            limit=50;
        }else{
            limit=-1;
        }

        WebSettings ws = mWebView.getSettings();
        // Text is scaled to 350% of its normal size.
        ws.setTextZoom(350);
        // A null base URL and an empty history URL load the HTML as a standalone page.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", "");
    }

    @Override
    protected void handleIntent(Intent intent){
        pushEntity= (PushEntity) intent.getSerializableExtra("entity");
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pushEntity= (PushEntity) intent.getSerializableExtra("entity");
        loadContent(web,pushEntity.getApp_content());
    }

    @Override
    protected void bindEvents() {
        hideLoading2();
    }

    @Override
    protected void loadData() {
        // Together with the empty back handler, this leaves the two buttons as the only way out.
        setFinishOnTouchOutside(false);
        loadContent(web,pushEntity.getApp_content());
    }

    @OnClick({R.id.btn_wait, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wait:
                Logger.log("1");
                // The request outlives the dialog, which finishes right after starting it. Its
                // disposable goes into disposables, and errors surface only as a toast.
                ResultCallback<String> resultCallback = new ResultCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onUnauthorized() {

                    }

                    @Override
                    public void onFailure(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {
                        Logger.log("complete");
                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                };
                new LocationRepositoryImpl().setProcessLater(resultCallback);
                finish();
                break;
            case R.id.btn_send:
                // limit is the value set by the last loadContent, for example 30 for a type-2
                // push.
                Navigator.openOrderIndex(activity,limit);
                finish();
                break;
        }
    }
}
