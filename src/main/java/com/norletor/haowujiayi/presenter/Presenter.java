/*
 * Common lifecycle contract: detach releases whatever request tracking a presenter still holds.
 */
package com.norletor.haowujiayi.presenter;

public interface Presenter {
    void detach();
}
