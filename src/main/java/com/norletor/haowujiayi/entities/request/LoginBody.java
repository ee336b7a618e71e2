package com.norletor.haowujiayi.entities.request;

public class LoginBody {

    private String account;
    private String pwd;
    /**
     * The push client id, not an auth token; may be null.
     */
    private String token;

    /**
     * Argument order is account, pwd, token; all are strings, so a swap still compiles.
     */
    public LoginBody(String account, String pwd, String token) {
        this.account = account;
        this.pwd = pwd;
        this.token = token;
    }
}
