/*
 * Holds one price record for a product as Strings: supply, retail and buying prices, platform and
 * user profit with their rates, a hot flag and record metadata. Each getter returns its field and
 * each setter overwrites it, so nothing is computed or validated here.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class GbuyPriceGgpoEntity implements Serializable{
    /**
     * Prices are text; a reader must parse them before arithmetic, and string comparison orders
     * "100" before "99".
     */
    private String supplyPrice;
    private String retailPrice;
    private String updateTime;
    private String isHot;
    private String itemOfficialIdx;
    private String idx;
    /**
     * Profit and rate are stored, not derived: setting retailPrice to 100 and supplyPrice to 80
     * leaves platformProfit and userProfit exactly as they were, so keeping them consistent falls
     * to whoever fills this object.
     */
    private String platformProfit;
    private String status;
    private String createTime;
    private String platformProfitRate;
    private String buyingPrice;
    private String userProfit;
    private String version;
    private String userProfitRate;

    /**
     * Accessors pass values through unchanged, null included.
     */
    public String getSupplyPrice() {return supplyPrice;}

    public void setSupplyPrice(String supplyPrice) {this.supplyPrice = supplyPrice;}

    public String getRetailPrice() {return retailPrice;}

    public void setRetailPrice(String retailPrice) {this.retailPrice = retailPrice;}

    public String getUpdateTime() {return updateTime;}

    public void setUpdateTime(String updateTime) {this.updateTime = updateTime;}

    public String getIsHot() {return isHot;}

    public void setIsHot(String isHot) {this.isHot = isHot;}

    public String getItemOfficialIdx() {return itemOfficialIdx;}

    public void setItemOfficialIdx(String itemOfficialIdx) {this.itemOfficialIdx = itemOfficialIdx;}

    public String getIdx() {return idx;}

    public void setIdx(String idx) {this.idx = idx;}

    public String getPlatformProfit() {return platformProfit;}

    public void setPlatformProfit(String platformProfit) {this.platformProfit = platformProfit;}

    public String getStatus() {return status;}

    public void setStatus(String status) {this.status = status;}

    public String getCreateTime() {return createTime;}

    public void setCreateTime(String createTime) {this.createTime = createTime;}

    public String getPlatformProfitRate() {return platformProfitRate;}

    public void setPlatformProfitRate(String platformProfitRate) {this.platformProfitRate = platformProfitRate;}

    public String getBuyingPrice() {return buyingPrice;}

    public void setBuyingPrice(String buyingPrice) {this.buyingPrice = buyingPrice;}

    public String getUserProfit() {return userProfit;}

    public void setUserProfit(String userProfit) {this.userProfit = userProfit;}

    public String getVersion() {return version;}

    public void setVersion(String version) {this.version = version;}

    public String getUserProfitRate() {return userProfitRate;}

    /**
     * Final pair; like the others it does not convert the rate text.
     */
    public void setUserProfitRate(String userProfitRate) {this.userProfitRate = userProfitRate;}
}
