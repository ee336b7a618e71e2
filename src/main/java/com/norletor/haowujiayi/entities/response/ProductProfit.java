/*
 * Holds two profit amounts as strings, stored exactly as set; callers must parse them before
 * arithmetic and handle null when a setter was never called.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class ProductProfit implements Serializable {
    private String groupProfit;// 团购收益
    private String userProfit;// 使用产品赚一个

    public String getGroupProfit() {
        return groupProfit;
    }

    public String getUserProfit() {
        return userProfit;
    }

    public void setGroupProfit(String groupProfit) {
        this.groupProfit = groupProfit;
    }

    public void setUserProfit(String userProfit) {
        this.userProfit = userProfit;
    }
}
