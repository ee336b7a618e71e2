/*
 * Holds the flat string fields of a payment response: app and customer identifiers, the request
 * serial, return code, signature, and transaction id and status, each with a plain getter and
 * setter.
 */
package com.norletor.haowujiayi.entities.response;

public class PayEntity {

    private String appid;
    private String cusid;
    private String payinfo;
    private String randomstr;
    private String reqsn;

    /**
     * Every field, including retcode and trxstatus, is a String stored without parsing or
     * validation, so status checks must compare the text itself. sign is held as received, and
     * nothing here verifies it against the other fields.
     */
    private String retcode;
    private String sign;
    private String trxid;
    private String trxstatus;

    public String getAppid() {
        return appid;
    }

    public String getCusid() {
        return cusid;
    }

    public String getPayinfo() {
        return payinfo;
    }

    public String getRandomstr() {
        return randomstr;
    }

    public String getReqsn() {
        return reqsn;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getSign() {
        return sign;
    }

    public String getTrxid() {
        return trxid;
    }

    public String getTrxstatus() {
        return trxstatus;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCusid(String cusid) {
        this.cusid = cusid;
    }

    public void setPayinfo(String payinfo) {
        this.payinfo = payinfo;
    }

    public void setRandomstr(String randomstr) {
        this.randomstr = randomstr;
    }

    public void setReqsn(String reqsn) {
        this.reqsn = reqsn;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTrxid(String trxid) {
        this.trxid = trxid;
    }

    public void setTrxstatus(String trxstatus) {
        this.trxstatus = trxstatus;
    }
}
