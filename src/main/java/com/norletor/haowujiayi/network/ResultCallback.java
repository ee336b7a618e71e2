package com.norletor.haowujiayi.network;

import a.a.b.b_2;

/**
 * Callbacks one request is reported through; ApiObserver chooses which fire and in what order.
 */
public interface ResultCallback<T> {

    void onStart();

    void onError(int errCode, String errMsg);

    void onFailure(b_2 d);

    void onSuccess(T result);

    void onUnauthorized();

    void onFinish();

}
