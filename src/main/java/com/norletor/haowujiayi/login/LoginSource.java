/*
 * Account operations contract, where each operation reports its String result asynchronously
 * through the callback instead of returning it.
 */
package com.norletor.haowujiayi.login;

import com.norletor.haowujiayi.network.ResultCallback;

public interface LoginSource {

    void login(String account, String pwd, ResultCallback<String> callback);
    void register(String tel, String pwd, String code, String inviter, ResultCallback<String> callback);
    void resetPassword(String tel, String code, String password, ResultCallback<String> callback);
}
