/*
 * Page callbacks for a user-info update: failure with a message, or success.
 */
package com.norletor.haowujiayi.view.user;

import com.norletor.haowujiayi.app.PageView;

public interface UserView extends PageView {
    void onUpdateFailed(String msg);

    void onUserInfoUpdated();
}
