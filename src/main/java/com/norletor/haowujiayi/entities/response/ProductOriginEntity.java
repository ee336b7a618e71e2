/*
 * Stores one origin record as plain fields with getters and setters; ProductEntity holds a list of
 * these in its itemBasicOriginImageXcxes field. No value is checked, converted or defaulted, so
 * what is set is exactly what is read back, including null.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * Serializable, so Java serialization works only while each Object-typed field holds null or a
 * serializable value.
 */
public class ProductOriginEntity implements Serializable {

    /**
     * Typed Object here but String in ProductAttrEntity, so the same field name does not carry the
     * same type across these entities.
     */
    private Object attributeName;
    private Object createTime;
    private Object ext;
    private String idx;
    private String idxCode;
    /**
     * Nothing here ties officialItemIdx to the idx or itemOfficialIdx of the ProductEntity whose
     * list holds this record, so the values can differ.
     */
    private String officialItemIdx;
    private String originCnName;
    private Object originCode;
    private Object originEnName;
    /**
     * A plain String that is stored and returned without any format or emptiness check.
     */
    private String originImage;
    private Object status;
    private Object updateTime;
    private Object version;

    public Object getAttributeName() {
        return attributeName;
    }

    public Object getCreateTime() {
        return createTime;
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

    public String getOfficialItemIdx() {
        return officialItemIdx;
    }

    public String getOriginCnName() {
        return originCnName;
    }

    public Object getOriginCode() {
        return originCode;
    }

    public Object getOriginEnName() {
        return originEnName;
    }

    public String getOriginImage() {
        return originImage;
    }

    public Object getStatus() {
        return status;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getVersion() {
        return version;
    }

    public void setAttributeName(Object attributeName) {
        this.attributeName = attributeName;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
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

    public void setOfficialItemIdx(String officialItemIdx) {
        this.officialItemIdx = officialItemIdx;
    }

    public void setOriginCnName(String originCnName) {
        this.originCnName = originCnName;
    }

    public void setOriginCode(Object originCode) {
        this.originCode = originCode;
    }

    public void setOriginEnName(Object originEnName) {
        this.originEnName = originEnName;
    }

    public void setOriginImage(String originImage) {
        this.originImage = originImage;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}
