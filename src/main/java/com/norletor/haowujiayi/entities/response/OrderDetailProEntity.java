/*
 * Holds one entry of OrderDetailEntity's itemList: item name, price, count, sub-order number and
 * logistics strings, as private values behind getter/setter pairs. All accessors pass values
 * through unchanged; itemPrice and number are int and read 0 when unset, and nothing here
 * multiplies them into a line total or checks that they are non-negative.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class OrderDetailProEntity implements Serializable {

    private String itemName;
    private int itemPrice;
    private String logisticCompany;
    private String logisticNo;
    private int number;
    private String subOrderNo;

    public String getItemName() {
        return itemName;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public int getNumber() {
        return number;
    }

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setLogisticCompany(String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }
}
