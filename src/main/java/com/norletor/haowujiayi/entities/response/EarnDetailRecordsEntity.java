package com.norletor.haowujiayi.entities.response;

/**
 * One record of EarnDetailsEntity: the shop and its order.
 */
public class EarnDetailRecordsEntity {

    private String shopImage;
    private String shopName;
    /**
     * Left null when the answer has no orderSub, so readers check it first.
     */
    private EarnDetailOrderSubEntity orderSub;

    public String getShopImage() {
        return shopImage;
    }

    public String getShopName() {
        return shopName;
    }

    public EarnDetailOrderSubEntity getOrderSub() {
        return orderSub;
    }
}
