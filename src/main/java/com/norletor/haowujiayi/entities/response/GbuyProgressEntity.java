/*
 * Holds one response record that bundles a list of GBuyGroupEntity items, one GbuyGroupGgpoEntity
 * and two int counters behind plain getters and setters. No logic sits between the accessors and
 * the fields.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;
import java.util.List;

public class GbuyProgressEntity implements Serializable {

    /**
     * The setter stores the caller's list reference without copying, so later changes to that list
     * show through here. The field is null until it is set.
     */
    private List<GBuyGroupEntity> ggpoWxchatgroupList;
    private GbuyGroupGgpoEntity itemGroupGgpo;
    /**
     * Both counters are primitive ints, so an instance that was never set reads 0, which looks the
     * same as a real zero.
     */
    private int spreadAccount;
    private int spreadSuccessAccount;

    public List<GBuyGroupEntity> getGgpoWxchatgroupList() {
        return ggpoWxchatgroupList;
    }

    public GbuyGroupGgpoEntity getItemGroupGgpo() {
        return itemGroupGgpo;
    }

    public int getSpreadAccount() {
        return spreadAccount;
    }

    public int getSpreadSuccessAccount() {
        return spreadSuccessAccount;
    }

    public void setGgpoWxchatgroupList(List<GBuyGroupEntity> ggpoWxchatgroupList) {
        this.ggpoWxchatgroupList = ggpoWxchatgroupList;
    }

    public void setItemGroupGgpo(GbuyGroupGgpoEntity itemGroupGgpo) {
        this.itemGroupGgpo = itemGroupGgpo;
    }

    public void setSpreadAccount(int spreadAccount) {
        this.spreadAccount = spreadAccount;
    }

    public void setSpreadSuccessAccount(int spreadSuccessAccount) {
        this.spreadSuccessAccount = spreadSuccessAccount;
    }

}
