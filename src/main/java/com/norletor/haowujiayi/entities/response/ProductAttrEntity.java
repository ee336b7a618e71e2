/*
 * Holds one attribute record as a name and value pair, with identifiers, audit and status fields
 * alongside it; ProductEntity keeps a list of these in its attributeXcxes field. Every setter
 * stores its argument and every getter returns it unchanged, with no checks, defaults or derived
 * values, so a null or empty value set here comes back as it was set.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * Serializable, so Java serialization of an instance succeeds only while every Object-typed field
 * holds null or a serializable value.
 */
public class ProductAttrEntity implements Serializable {

    /**
     * Most fields are typed Object, so any value (a number, a string or a map) can be stored, and
     * a caller must check its runtime type before casting it.
     */
    private Object attributeIdx;
    private String attributeName;
    /**
     * attributeName and attributeValue are kept as given; neither is trimmed or checked for empty
     * text here.
     */
    private String attributeValue;
    private Object createByMemberIdx;
    private Object createTime;
    private Object editType;
    private Object ext;
    private String idx;
    private String idxCode;
    private Object itemXcxIdx;
    private Object remark;
    private Object status;
    private Object updateByMemberIdx;
    private Object updateTime;
    private Object version;

    public Object getAttributeIdx() {
        return attributeIdx;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public Object getCreateByMemberIdx() {
        return createByMemberIdx;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getEditType() {
        return editType;
    }

    public Object getExt() {
        return ext;
    }

    public String getIdx() {
        return idx;
    }

    public String getIdxCode() {
        return idxCode;
    }

    public Object getItemXcxIdx() {
        return itemXcxIdx;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getStatus() {
        return status;
    }

    public Object getUpdateByMemberIdx() {
        return updateByMemberIdx;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getVersion() {
        return version;
    }

    /**
     * Setters for the Object-typed fields accept any value, so passing one of the wrong kind
     * compiles and fails only later, where some caller casts it.
     */
    public void setAttributeIdx(Object attributeIdx) {
        this.attributeIdx = attributeIdx;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public void setCreateByMemberIdx(Object createByMemberIdx) {
        this.createByMemberIdx = createByMemberIdx;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setEditType(Object editType) {
        this.editType = editType;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }

    public void setItemXcxIdx(Object itemXcxIdx) {
        this.itemXcxIdx = itemXcxIdx;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setUpdateByMemberIdx(Object updateByMemberIdx) {
        this.updateByMemberIdx = updateByMemberIdx;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}
