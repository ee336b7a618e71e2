/*
 * Describes what one VIP level grants as a mutable value object, with each benefit held as an int
 * alongside a level number, a level name and bookkeeping fields. Accessors read and write fields
 * directly, and the class neither interprets benefit values nor checks that level and levelName
 * agree. Unlike the user and shop entities, it does not implement Serializable.
 */
package com.norletor.haowujiayi.entities.response;

/**
 * Only the implicit no-argument constructor exists, so every int benefit reads 0 until set, which
 * cannot be told apart from a stored 0.
 */
public class VIPLevelPrivilegeEntity {
    /**
     * Each benefit, from contractBenefits through train, is an independent int. The class sets no
     * range and does not combine them.
     */
    private int contractBenefits;
    /**
     * Here createTime and updateTime are Strings, while most other entities use longs. Mixing the
     * two needs conversion.
     */
    private String createTime;
    private int entityShop;
    private int foretaste;
    /**
     * An int here, while the other entities hold idx as a String.
     */
    private int idx;
    private int inviteRebate;
    private int itemRebate;
    private int level;
    private String levelName;
    private int newCoupon;
    /**
     * Spelled as it stands in both accessors.
     */
    private int offlineActivites;
    private int shopTemplate;
    private int status;
    private int train;
    private String updateTime;
    private int version;

    public int getContractBenefits() {
        return this.contractBenefits;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getEntityShop() {
        return this.entityShop;
    }

    public int getForetaste() {
        return this.foretaste;
    }

    public int getIdx() {
        return this.idx;
    }

    public int getInviteRebate() {
        return this.inviteRebate;
    }

    public int getItemRebate() {
        return this.itemRebate;
    }

    public int getLevel() {
        return this.level;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public int getNewCoupon() {
        return this.newCoupon;
    }

    public int getOfflineActivites() {
        return this.offlineActivites;
    }

    public int getShopTemplate() {
        return this.shopTemplate;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTrain() {
        return this.train;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public int getVersion() {
        return this.version;
    }

    public void setContractBenefits(int contractBenefits) {
        this.contractBenefits = contractBenefits;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEntityShop(int entityShop) {
        this.entityShop = entityShop;
    }

    public void setForetaste(int foretaste) {
        this.foretaste = foretaste;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setInviteRebate(int inviteRebate) {
        this.inviteRebate = inviteRebate;
    }

    public void setItemRebate(int itemRebate) {
        this.itemRebate = itemRebate;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNewCoupon(int newCoupon) {
        this.newCoupon = newCoupon;
    }

    public void setOfflineActivites(int offlineActivites) {
        this.offlineActivites = offlineActivites;
    }

    public void setShopTemplate(int shopTemplate) {
        this.shopTemplate = shopTemplate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrain(int train) {
        this.train = train;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
