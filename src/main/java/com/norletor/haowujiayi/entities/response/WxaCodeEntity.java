/*
 * Holds two Strings, each passed unchanged through its getter and setter.
 */
package com.norletor.haowujiayi.entities.response;

public class WxaCodeEntity {

    /**
     * These fields are package-private, so code in the same package can bypass the accessors.
     */
    String imgUrl;
    String msg;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMsg() {
        return msg;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
