/*
 * Adds a String sellingPrice to every field and accessor inherited from SelfProductEntity.
 */
package com.norletor.haowujiayi.entities.response;

public class ProSearchContentEntity extends SelfProductEntity {
    private String sellingPrice;

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
