/*
 * Holds a group's name, proof image and remark for a create request. All three are strings that
 * stay null until their setters run, and nothing is validated.
 */
package com.norletor.haowujiayi.entities.request;

public class WXGroupCreateBody {

    private String wxGroupName;

    private String wxGroupProveImage;

    private String wxGroupRemark;

    public String getWxGroupName() {
        return wxGroupName;
    }

    public String getWxGroupProveImage() {
        return wxGroupProveImage;
    }

    public String getWxGroupRemark() {
        return wxGroupRemark;
    }

    public void setWxGroupName(String wxGroupName) {
        this.wxGroupName = wxGroupName;
    }

    public void setWxGroupProveImage(String wxGroupProveImage) {
        this.wxGroupProveImage = wxGroupProveImage;
    }

    public void setWxGroupRemark(String wxGroupRemark) {
        this.wxGroupRemark = wxGroupRemark;
    }
}
