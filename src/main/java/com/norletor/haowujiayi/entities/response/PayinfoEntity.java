/*
 * Holds the string fields of a payment parameter set. It combines appId, nonceStr, packageInfo,
 * paySign, signType and timeStamp with the cusid, reqsn, trxid and trxstatus fields also found in
 * PayEntity. Each field has a getter and setter that store or return the value unchanged, and
 * nothing links or validates them.
 */
package com.norletor.haowujiayi.entities.response;

public class PayinfoEntity {

    /**
     * PayEntity names this field appid, while here it is appId, so the JavaBeans property names
     * differ between the two classes and code that maps one onto the other by name will not match
     * them.
     */
    private String appId;
    private String cusid;
    private String nonceStr;
    private String packageInfo;
    /**
     * paySign and sign are two independent String fields. Setting one does not change the other,
     * and neither is checked here.
     */
    private String paySign;
    private String payinfo;
    private String randomstr;
    private String reqsn;
    private String sign;
    private String signType;
    /**
     * timeStamp is a String rather than a number, so it keeps whatever text it was given and any
     * numeric use needs parsing first.
     */
    private String timeStamp;
    private String trxid;
    private String trxstatus;

    public String getAppId() {
        return appId;
    }

    public String getCusid() {
        return cusid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    public String getPaySign() {
        return paySign;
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

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTrxid() {
        return trxid;
    }

    public String getTrxstatus() {
        return trxstatus;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCusid(String cusid) {
        this.cusid = cusid;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageInfo(String packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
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

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTrxid(String trxid) {
        this.trxid = trxid;
    }

    public void setTrxstatus(String trxstatus) {
        this.trxstatus = trxstatus;
    }
}
