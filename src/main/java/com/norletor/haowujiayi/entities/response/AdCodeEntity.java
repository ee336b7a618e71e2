/*
 * Serializable record for a banner or theme entry. It holds an image, a name, begin, end, create
 * and update times, several status codes, a weight and the products shown with it. The type field
 * tells the two kinds apart by the THEME and BANNER constants. Each accessor stores or returns its
 * field unchanged, so the class derives no value from another and checks no value.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;
import java.util.List;

/**
 * @description 轮播图实体
 */
public class AdCodeEntity implements Serializable {
    /**
     * 类型：2主题
     */
    public static final int THEME = 2;
    /**
     * 类型：3轮播图
     */
    public static final int BANNER = 3;
    /**
     * The times are boxed Longs and stay null when absent. Nothing checks that beginTime comes
     * before endTime.
     */
    private Long beginTime;
    private Long createTime;
    private Long endTime;
    private String ext;
    private String idx;
    /**
     * 图片链接
     */
    private String image;
    private String info;
    /**
     * Typed as Object and kept exactly as set. A reader must check its runtime type before
     * casting.
     */
    private Object itemIdxs;
    /**
     * 名称
     */
    private String name;
    private Integer sourceStatus;
    private Integer status;
    private Integer timeStatus;
    //轮播图、主题类型：2主题，3轮播图
    private int type;
    /**
     * Like the other times, updateTime is a nullable Long.
     */
    private Long updateTime;
    private Integer version;
    /**
     * The weight is text. Comparing two weights as strings puts "10" before "9", so parse them to
     * order by number.
     */
    private String weight;

    /**
     * Stored apart from idx. Nothing here keeps the two ids consistent.
     */
    private String themeOrBannerIdx;

    /**
     * Java serialization of this object also writes this list, which needs every element to be
     * Serializable.
     */
    private  List<ProductEntity> itemBasicExtXcxes;




    public Long getBeginTime() {
        return beginTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getExt() {
        return ext;
    }

    public String getIdx() {
        return idx;
    }

    public String getImage() {
        return image;
    }

    public String getInfo() {
        return info;
    }

    public Object getItemIdxs() {
        return itemIdxs;
    }

    public String getName() {
        return name;
    }

    public Integer getSourceStatus() {
        return sourceStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTimeStatus() {
        return timeStatus;
    }

    /**
     * type is a primitive int, so it returns 0 until set, a value that matches neither THEME nor
     * BANNER.
     */
    public int getType() {
        return type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Integer getVersion() {
        return version;
    }

    public String getWeight() {
        return weight;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setItemIdxs(Object itemIdxs) {
        this.itemIdxs = itemIdxs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSourceStatus(Integer sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimeStatus(Integer timeStatus) {
        this.timeStatus = timeStatus;
    }

    /**
     * Takes any int. It does not check that the value is THEME or BANNER.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getThemeOrBannerIdx() {
        return themeOrBannerIdx;
    }

    public void setThemeOrBannerIdx(String themeOrBannerIdx) {
        this.themeOrBannerIdx = themeOrBannerIdx;
    }

    public List<ProductEntity> getItemBasicExtXcxes() {
        return itemBasicExtXcxes;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setItemBasicExtXcxes(List<ProductEntity> itemBasicExtXcxes) {
        this.itemBasicExtXcxes = itemBasicExtXcxes;
    }
}
