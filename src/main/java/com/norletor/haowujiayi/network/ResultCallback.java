/*
 * Callback contract driven by ApiObserver: onFailure receives the Disposable, onSuccess may get
 * null, onFinish ends.
 */
package com.norletor.haowujiayi.network;

import io.reactivex.disposables.Disposable;

public interface ResultCallback<T> {

    void onStart();

    void onError(int errCode, String errMsg);

    void onFailure(Disposable d);

    void onSuccess(T result);

    void onUnauthorized();

    void onFinish();

}
