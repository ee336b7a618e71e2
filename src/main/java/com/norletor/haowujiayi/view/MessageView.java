/*
 * Page view that can show a message or a warning, each tagged with a type string.
 */
package com.norletor.haowujiayi.view;

import com.norletor.haowujiayi.app.PageView;

public interface MessageView extends PageView {

    void showMessage(String message,String type);

    void showWarning(String message,String type);

}
