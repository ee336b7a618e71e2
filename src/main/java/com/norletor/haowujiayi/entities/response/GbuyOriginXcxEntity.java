/*
 * Holds one origin entry for a product as Strings: origin code, Chinese and English names, an
 * image reference and record metadata. Each getter returns its field and each setter overwrites it
 * with no checks, so unset fields are null. GbuyInfoEntity keeps two separate lists of these
 * objects.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class GbuyOriginXcxEntity implements Serializable{

    /**
     * Links back to a product only by this text value; no reference to a GbuyInfoEntity is held,
     * and nothing checks that the value matches one.
     */
    private String officialItemIdx;//官方商品的IDX
    private String attributeName;//商品原产地的名称
    private String originCode;//原产地code
    private String originCnName;//原产地中文名
    private String originEnName;//原产地英文名
    /**
     * originCode, the two names and the image are set independently; changing the code does not
     * update the names or the image.
     */
    private String originImage;//原产地图片
    private String createTime;//创建时间
    private String updateTime;//修改时间
    private String idxCode;
    private String ext;
    private String status;
    private String version;
    private String idx;



    /**
     * Plain JavaBean accessors: values pass through unchanged, including null or empty strings.
     */
    public String getOfficialItemIdx() {return officialItemIdx;}

    public void setOfficialItemIdx(String officialItemIdx) {this.officialItemIdx = officialItemIdx;}

    public String getAttributeName() {return attributeName;}

    public void setAttributeName(String attributeName) {this.attributeName = attributeName;}

    public String getOriginCode() {return originCode;}

    public void setOriginCode(String originCode) {this.originCode = originCode;}

    public String getOriginCnName() {return originCnName;}

    public void setOriginCnName(String originCnName) {this.originCnName = originCnName;}

    public String getOriginEnName() {return originEnName;}

    public void setOriginEnName(String originEnName) {this.originEnName = originEnName;}

    public String getOriginImage() {return originImage;}

    public void setOriginImage(String originImage) {this.originImage = originImage;}

    public String getCreateTime() {return createTime;}

    public void setCreateTime(String createTime) {this.createTime = createTime;}

    public String getUpdateTime() {return updateTime;}

    public void setUpdateTime(String updateTime) {this.updateTime = updateTime;}

    public String getIdxCode() {return idxCode;}

    public void setIdxCode(String idxCode) {this.idxCode = idxCode;}

    public String getExt() {return ext;}

    public void setExt(String ext) {this.ext = ext;}

    public String getStatus() {return status;}

    public void setStatus(String status) {this.status = status;}

    public String getVersion() {return version;}

    public void setVersion(String version) {this.version = version;}

    public String getIdx() {return idx;}

    public void setIdx(String idx) {this.idx = idx;}
}
