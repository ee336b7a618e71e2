/*
 * Pairs an idx string with a wxGroupProveImage string. The two-argument constructor removes Java's
 * implicit no-argument one, so each instance starts with both values supplied.
 */
package com.norletor.haowujiayi.entities.response;

public class GroupCodeImageBody {

    /**
     * Package-private access lets same-package classes read or write these fields directly,
     * bypassing the accessors.
     */
    String idx;
    String wxGroupProveImage;

    public GroupCodeImageBody(String idx,String wxGroupProveImage){
        this.idx = idx;
        this.wxGroupProveImage = wxGroupProveImage;
    }

    public String getIdx() {
        return idx;
    }

    public String getWxGroupProveImage() {
        return wxGroupProveImage;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setWxGroupProveImage(String wxGroupProveImage) {
        this.wxGroupProveImage = wxGroupProveImage;
    }
}
