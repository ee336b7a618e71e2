/*
 * Request body with tel, pwd, code and inviter, all strings set once in the constructor.
 */
package com.norletor.haowujiayi.entities.request;

public class RegisterBody {

    private String tel;
    private String pwd;
    private String code;
    private String inviter;

    public RegisterBody(String tel, String pwd, String code, String inviter) {
        this.tel = tel;
        this.pwd = pwd;
        this.code = code;
        this.inviter = inviter;
    }
}
