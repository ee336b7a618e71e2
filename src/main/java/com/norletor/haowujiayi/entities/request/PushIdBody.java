/*
 * Request body linking a push id and platform name to a shop id, all set once in the constructor.
 */
package com.norletor.haowujiayi.entities.request;

public class PushIdBody {

    private String pushId;
    private String platform;
    private String shopIdx;

    public PushIdBody(String pushId, String platform, String shopIdx) {
        this.pushId = pushId;
        this.platform = platform;
        this.shopIdx = shopIdx;
    }
}
