/*
 * Request body for a search by item id or name within channelIdSets, with page and page size, all
 * fixed at construction.
 */
package com.norletor.haowujiayi.entities.request;

public class ProSearchBody {

    private String itemIdOrName;
    private String channelIdSets;
    private int page;
    private int size;

    public ProSearchBody(String itemIdOrName, String channelIdSets, int page, int size) {
        this.itemIdOrName = itemIdOrName;
        this.channelIdSets = channelIdSets;
        this.page = page;
        this.size = size;
    }
}
