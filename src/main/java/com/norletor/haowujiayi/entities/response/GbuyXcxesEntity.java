/*
 * Stores one record of fifteen String fields, with a getter and a setter for each. The fields
 * cover attribute idx, name and value, creator and updater idx, times, status and version. Nothing
 * is parsed or validated: times, status and version stay as text exactly as set, and each field is
 * null until assigned.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class GbuyXcxesEntity implements Serializable {

    /**
     * attributeIdx, attributeName and attributeValue are independent; setting one never updates
     * the others.
     */
    private String attributeIdx;
    private String attributeName;
    private String attributeValue;
    private String createByMemberIdx;
    /**
     * Kept as a String rather than a date type, so sorting it or doing arithmetic on it requires
     * the caller to parse it. An unset value is null.
     */
    private String createTime;
    private String editType;
    private String ext;
    private String idx;
    private String idxCode;
    private String itemXcxIdx;
    private String remark;
    /**
     * status is text, so checks must use equals; comparing with == tests reference identity and
     * can fail for equal contents.
     */
    private String status;
    private String updateByMemberIdx;
    private String updateTime;
    /**
     * version is also a String, so comparing two versions numerically needs parsing first, because
     * in lexical order "10" sorts before "9".
     */
    private String version;

    public String getAttributeIdx() {
        return attributeIdx;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public String getCreateByMemberIdx() {
        return createByMemberIdx;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEditType() {
        return editType;
    }

    public String getExt() {
        return ext;
    }

    public String getIdx() {
        return idx;
    }

    public String getIdxCode() {
        return idxCode;
    }

    public String getItemXcxIdx() {
        return itemXcxIdx;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateByMemberIdx() {
        return updateByMemberIdx;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    public void setAttributeIdx(String attributeIdx) {
        this.attributeIdx = attributeIdx;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public void setCreateByMemberIdx(String createByMemberIdx) {
        this.createByMemberIdx = createByMemberIdx;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEditType(String editType) {
        this.editType = editType;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }

    public void setItemXcxIdx(String itemXcxIdx) {
        this.itemXcxIdx = itemXcxIdx;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateByMemberIdx(String updateByMemberIdx) {
        this.updateByMemberIdx = updateByMemberIdx;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
