/*
 * Request body with a recharge type and the shop and user details, all filled through setters.
 */
package com.norletor.haowujiayi.entities.request;

public class PayInfoBody {

    /**
     * rechargeType and orderFee are ints that read 0 until their fields are filled; the string
     * fields read null.
     */
    private int rechargeType;
    private String shopIdx;
    private String userAccount;
    private String userName;
    private String userIdx;
    private int orderFee;

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserIdx(String userIdx) {
        this.userIdx = userIdx;
    }

    public int getOrderFee() {
        return orderFee;
    }
}
