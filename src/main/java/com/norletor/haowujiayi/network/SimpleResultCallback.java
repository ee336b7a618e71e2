/*
 * No-op implementation of every ResultCallback method, so subclasses override only the events they
 * need. Events that are not overridden are silently ignored.
 */
package com.norletor.haowujiayi.network;

import io.reactivex.disposables.Disposable;

/**
 * 接口回调
 */

public class SimpleResultCallback<T> implements ResultCallback<T> {

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int errCode, String errMsg) {
    }

    @Override
    public void onFailure(Disposable d) {
    }

    @Override
    public void onSuccess(T result) {

    }

    @Override
    public void onUnauthorized() {

    }

    @Override
    public void onFinish() {

    }
}
