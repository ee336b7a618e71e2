/*
 * Contract for reporting errors and messages to the input screen.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import com.norletor.haowujiayi.app.PageView;

public interface ProInputView extends PageView {
    void showError(String message);

    void showMessage(String message);
}
