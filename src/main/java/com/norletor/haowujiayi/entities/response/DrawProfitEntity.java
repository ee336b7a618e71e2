/*
 * Holds two money amounts as the String values received, so a caller must parse them before doing
 * any arithmetic or comparison.
 */
package com.norletor.haowujiayi.entities.response;

public class DrawProfitEntity {

/*
    "alreadyMoney": "0.00",
    "waittingMoney": "0.00"
 */

private String alreadyMoney;
private String waittingMoney;

    public String getAlreadyMoney() {
        return alreadyMoney;
    }
 
    public String getWaittingMoney() {
        return waittingMoney;
    }
 
    public void setAlreadyMoney(String alreadyMoney) {
        this.alreadyMoney = alreadyMoney;
    }
 
    public void setWaittingMoney(String waittingMoney) {
        this.waittingMoney = waittingMoney;
    }


}
