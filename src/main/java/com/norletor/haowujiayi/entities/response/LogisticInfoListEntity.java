/*
 * Holds one serializable entry with plain accessors: a data string, a sender name, a sender phone
 * string and a boxed Long sendTime.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class LogisticInfoListEntity implements Serializable {

    private String data;
    private String sendName;
    private String sendPhone;
    /**
     * sendTime is boxed, so it is null until set, and unboxing it to long in that case throws
     * NullPointerException.
     */
    private Long sendTime;

    public String getData() {
        return data;
    }

    public String getSendName() {
        return sendName;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }
}
