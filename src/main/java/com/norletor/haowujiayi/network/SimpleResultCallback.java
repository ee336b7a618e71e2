package com.norletor.haowujiayi.network;

import a.a.b.b_2;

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
    public void onFailure(b_2 d) {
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
