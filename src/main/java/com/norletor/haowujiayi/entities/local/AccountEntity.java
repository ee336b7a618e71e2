/*
 * Plain serialisable holder for the account's username, password and token, with getters and
 * setters and no logic; a field never set reads back as null.
 */
package com.norletor.haowujiayi.entities.local;

import java.io.Serializable;

/**
 * The logged-in account, stored by AccountStore as a serialised object.
 */
public class AccountEntity implements Serializable {

    private String username;
    private String password;
    private String token;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
