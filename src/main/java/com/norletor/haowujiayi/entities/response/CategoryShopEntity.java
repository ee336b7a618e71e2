/*
 * Category record as assigned within a shop: category id, image, name, item count, sequence, shop,
 * status and version. One constructor takes no arguments and the other sets only categoryId. Every
 * other field starts at null or 0 and changes only through its setter.
 */
package com.norletor.haowujiayi.entities.response;

public class CategoryShopEntity {
    private String categoryId;
    private String categoryImg;
    private String categoryName;
    private long createTime;
    private String idx;
    private String idxCode;
    /**
     * Stored as given and never counted from anything here. It is 0 when unset.
     */
    private int itemNumber;
    private String sequence;
    private String shopIdx;
    /**
     * An int here, whereas CategoryEntity keeps status as a String.
     */
    private int status;
    /**
     * Typed as Object while createTime is a long. A reader must check its runtime type before use.
     */
    private Object updateTime;
    private int version;

    /**
     * Leaves every field at its default: null for references, 0 for the numbers.
     */
    public CategoryShopEntity(){}

    /**
     * Sets only categoryId. For example, new CategoryShopEntity("5") still has idx null and
     * itemNumber 0.
     */
    public CategoryShopEntity(String categoryId){
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getIdx() {
        return idx;
    }

    public String getIdxCode() {
        return idxCode;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public String getSequence() {
        return sequence;
    }

    public String getShopIdx() {
        return shopIdx;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
