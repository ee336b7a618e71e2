/*
 * Holds earnings summary figures, three amounts and three counts, all as String. Even the counts
 * need parsing before use, and an absent value comes back as null rather than 0.
 */
package com.norletor.haowujiayi.entities.response;

public class EarnDetailEntity {

//"hasDrawMoney": "0.00",//可提现
//"hasDrawNum": "0",
//"hasProfitMoney": "0.00",
//"hasProfitNum": "0",
//"notProfitMoney": "0.00",
//"notProfitNum": "0"

private String hasDrawMoney;
private String hasDrawNum;
private String hasProfitMoney;
private String hasProfitNum;
private String notProfitMoney;

    public String getHasDrawMoney() {
        return hasDrawMoney;
    }
 
    public String getHasDrawNum() {
        return hasDrawNum;
    }
 
    public String getHasProfitMoney() {
        return hasProfitMoney;
    }
 
    public String getHasProfitNum() {
        return hasProfitNum;
    }
 
    public String getNotProfitMoney() {
        return notProfitMoney;
    }
 
    public String getNotProfitNum() {
        return notProfitNum;
    }
 
    public void setHasDrawMoney(String hasDrawMoney) {
        this.hasDrawMoney = hasDrawMoney;
    }
 
    public void setHasDrawNum(String hasDrawNum) {
        this.hasDrawNum = hasDrawNum;
    }
 
    public void setHasProfitMoney(String hasProfitMoney) {
        this.hasProfitMoney = hasProfitMoney;
    }
 
    public void setHasProfitNum(String hasProfitNum) {
        this.hasProfitNum = hasProfitNum;
    }
 
    public void setNotProfitMoney(String notProfitMoney) {
        this.notProfitMoney = notProfitMoney;
    }
 
    public void setNotProfitNum(String notProfitNum) {
        this.notProfitNum = notProfitNum;
    }

/**
 * Declared after the accessors; the position of a field in Java does not change how the getters
 * and setters behave.
 */
private String notProfitNum;

}
