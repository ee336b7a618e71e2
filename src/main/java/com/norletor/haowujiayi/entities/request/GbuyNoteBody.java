/*
 * Request body carrying only a shop id, fixed at construction.
 */
package com.norletor.haowujiayi.entities.request;

public class GbuyNoteBody {

    private String shopIdx;

    public GbuyNoteBody(String shopIdx) {
        this.shopIdx = shopIdx;
    }
}
