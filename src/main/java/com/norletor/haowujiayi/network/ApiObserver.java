/*
 * Adapts an RxJava Observer to a ResultCallback. On subscribe it checks network state unless told
 * to skip. When offline it disposes the subscription, shows a toast and calls onStart. Each value
 * produces onSuccess then onFinish. Errors map to onUnauthorized, onSuccess(null) or onError with
 * a status and message, followed by onFinish. onComplete does nothing, so onFinish comes only from
 * onNext or onError.
 */
package com.norletor.haowujiayi.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.seller.R;

import java.io.IOException;

/**
 * api执行入口快速调用,内部对异常进行统一处理
 */
public class ApiObserver<T> implements Observer<T> {

    private boolean skipNetworkCheck;

    private ResultCallback<T> callback;

    public ApiObserver(ResultCallback<T> callback) {
        this(false, callback);
    }

    public ApiObserver(boolean skipNetworkCheck, ResultCallback<T> callback) {
        this.skipNetworkCheck = skipNetworkCheck;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // With skipNetworkCheck set or a network available, the Disposable is handed to onFailure
        // and the request proceeds.
        if (skipNetworkCheck) {
            callback.onFailure(d);
        } else if (HWJYApp.getInstance().getSettings().isNetworkAvailable()) {
            callback.onFailure(d);
        } else {
            if (!d.isDisposed()) {
                d.dispose();
            }
            ToastUtils.show(R.string.net_error);
            callback.onStart();
        }
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
        callback.onFinish();
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("e->" + e.toString());
        if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            Logger.e("exception.code()->" + ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code());
            Logger.e("exception.msg()->" + e.getMessage());
            int status = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code();
            String errBody = null;
            try {
                //noinspection ConstantConditions
                errBody = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).response().errorBody().string();
            } catch (IOException ex) {
                Logger.e(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).message());
            }
            switch (status) {
                case 401:
                    callback.onUnauthorized();
                    break;
                // A 200 or 201 arriving as an error is still reported as success with a null
                // result.
                case 200:
                case 201:
                    callback.onSuccess(null);
                    break;
                default:
                    try {
                        // An empty error body falls back to the HTTP reason message, for example
                        // "Not Found" for a 404.
                        callback.onError(status, StringUtils.isEmpty(errBody) ?
                                ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).message() : errBody);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        } else if (e instanceof ApiException) {
            ApiException exception = ((ApiException) e);
            String code = exception.getCode();
            if ("200".equals(code)) {
                callback.onSuccess(null);
            } else {
                try {
                    // A non-numeric code such as "E01" makes parseInt throw. That is caught here,
                    // so onError is skipped and only onFinish follows.
                    callback.onError(Integer.parseInt(code), exception.getMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            try {
                // Any other throwable, such as a timeout, is reported as 500 with a fixed message.
                callback.onError(500, "未知错误");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        callback.onFinish();
    }

    @Override
    public void onComplete() {

    }
}
