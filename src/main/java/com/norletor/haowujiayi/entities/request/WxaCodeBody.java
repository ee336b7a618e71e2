/*
 * Builds a request body holding a page path and an is_hyaline flag. The constructor is private, so
 * instances come from the two factories, which get the path from ShareNavigator and always set
 * is_hyaline to true.
 */
package com.norletor.haowujiayi.entities.request;

import com.norletor.haowujiayi.entities.response.GbuyShareEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.share.ShareNavigator;

public class WxaCodeBody {
    String path;
    /**
     * Both fields are package-private and have no setters, so only code in this package can change
     * them after construction.
     */
    boolean is_hyaline;

    private WxaCodeBody(String path) {
        this.path = path;
        this.is_hyaline = true;
    }

    /**
     * Passes the product first and the group-buy entity second, the reverse of this method's own
     * parameter order.
     */
    public static WxaCodeBody createGbuy(GbuyShareEntity gbuyShareEntity, ProductEntity itemExtXcx) {
        return new WxaCodeBody(ShareNavigator.buildChatGroupBuyPath(itemExtXcx, gbuyShareEntity));
    }

    public static WxaCodeBody createNormal(ProductEntity productEntity) {
        return new WxaCodeBody(ShareNavigator.buildProductSharePath(productEntity));
    }

    public String getPath() {
        return path;
    }

    public boolean isIs_hyaline() {
        return is_hyaline;
    }
}
