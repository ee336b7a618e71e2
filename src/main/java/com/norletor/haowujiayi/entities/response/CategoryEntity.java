/*
 * Serializable category record with many identifiers: id, idx, idxCode, officialIdx,
 * parentCategoryId, topCategoryId and shopIdx. It also holds a direct parent reference, so
 * categories can be linked upward into a chain. Level, type, status, version and updateTime are
 * kept as Strings, createTime as a long, display as an int and sys as a boolean. Every accessor
 * stores or returns its field unchanged, with no validation and no value derived from another
 * field.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class CategoryEntity implements Serializable {

    private String categoryImage;
    private String categoryLevel;
    private String categoryType;
    private String code;
    /**
     * A long that reads 0 when unset, while updateTime below is a String. The two times do not
     * share a format.
     */
    private long createTime;
    private int display;
    private String esTypeName;
    private String fullName;
    private String id;
    private String idx;
    private String idxCode;
    private String name;
    private String officialIdx;
    /**
     * Holds a whole CategoryEntity. Serializing one category therefore writes its entire ancestor
     * chain as well.
     */
    private CategoryEntity parent;
    /**
     * Kept beside parent. Nothing here checks that both name the same category.
     */
    private String parentCategoryId;
    /**
     * A primitive int that reads 0 until set.
     */
    private int resId;
    /**
     * seq and sequence are independent Strings. Setting one leaves the other unchanged.
     */
    private String seq;
    private String sequence;
    private String shopIdx;
    /**
     * Status is a String here, whereas CategoryShopEntity keeps status as an int.
     */
    private String status;
    /**
     * Under JavaBeans naming the boolean getter is isSys and the property is sys. It is false
     * until set.
     */
    private boolean sys;
    private String topCategoryId;
    private String updateTime;
    /**
     * version is a String, so it is compared as text, not as a number.
     */
    private String version;

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryLevel() {
        return categoryLevel;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDisplay() {
        return display;
    }

    public String getEsTypeName() {
        return esTypeName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getIdx() {
        return idx;
    }

    public String getIdxCode() {
        return idxCode;
    }

    public String getName() {
        return name;
    }

    public String getOfficialIdx() {
        return officialIdx;
    }

    /**
     * Returns the stored parent object itself, not a copy, so edits through it change the shared
     * ancestor.
     */
    public CategoryEntity getParent() {
        return parent;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public int getResId() {
        return resId;
    }

    public String getSeq() {
        return seq;
    }

    public String getSequence() {
        return sequence;
    }

    public String getShopIdx() {
        return shopIdx;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSys() {
        return sys;
    }

    public String getTopCategoryId() {
        return topCategoryId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCategoryLevel(String categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setEsTypeName(String esTypeName) {
        this.esTypeName = esTypeName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficialIdx(String officialIdx) {
        this.officialIdx = officialIdx;
    }

    /**
     * Makes no check against a parent that is this same object. Such a link would make any upward
     * walk loop forever.
     */
    public void setParent(CategoryEntity parent) {
        this.parent = parent;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSys(boolean sys) {
        this.sys = sys;
    }

    public void setTopCategoryId(String topCategoryId) {
        this.topCategoryId = topCategoryId;
    }

    /**
     * Takes any string. The value is neither parsed nor checked against createTime.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
