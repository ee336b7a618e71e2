/*
 * Serializable record of one group-buy item setup, holding its timing, prices, status strings,
 * images and nested item info; GBuyNoteEntity and GbuyDetailEntity both embed it. Getters and
 * setters pass fields through directly, and the only logic is that getGroupBuying maps a null flag
 * to false. Time fields come in two forms: Long for the create, update, begin and end times, and
 * String for the validity fields, so callers must handle each kind differently.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class GbuyGroupGgpoEntity implements Serializable {

  /**
   * createTime : 创建时间
   * groupBeginTime : 团购开始时间
   * groupBuying : 是否团购
   * groupDescribe : 团购描述
   * groupDetailDescribe : 团购详细描述
   * groupEndTime : 团购结束时间
   * groupItemPrice : 团购商品价格
   * groupStatus : 团购状态
   * groupValidityBeginTime : 团购开始有效期
   * groupValidityEndTime : 团购结束有效期
   * groupValidityNum : 团购有效期天数
   * groupValidityTime : 团购到期时间
   * idx : 团购id
   * img : 公共头图
   * itemInfo : 商品详情
   * itemName : 商品名称
   * itemPrice : 价格
   * itemXcxIdx : 商品编号
   * status : 状态
   * timeStatus : 时间状态
   * title : 团购标题
   * updateTime : 更新时间
   * version : 版本号
   * whiteBackground : 白底图
   */

  private Long createTime;
  /**
   * createTime, groupBeginTime, groupEndTime and updateTime are boxed Longs, so they stay null
   * when unset, and unboxing them to long would throw NullPointerException.
   */
  private Long groupBeginTime;
  /**
   * groupBuying is a nullable Boolean; read it through getGroupBuying, which never returns null.
   */
  private Boolean groupBuying;
  private String groupDescribe;
  private String groupDetailDescribe;
  private Long groupEndTime;
  private String groupItemPrice;
  private String groupStatus;
  /**
   * The validity begin, end and expiry times are Strings, unlike the Long times above, so
   * comparing them with those times needs parsing first.
   */
  private String groupValidityBeginTime;
  private String groupValidityEndTime;
  /**
   * groupValidityNum is primitive, so an unset value reads as 0.
   */
  private int groupValidityNum;
  private String groupValidityTime;
  private String idx;
  private String img;
  /**
   * itemInfo is written by Java serialization along with this object, so GbuyInfoEntity must be
   * Serializable or writing this object fails.
   */
  private GbuyInfoEntity itemInfo;
  private String itemName;
  /**
   * itemPrice and groupItemPrice are Strings, so callers must parse them before doing any
   * arithmetic.
   */
  private String itemPrice;
  private String itemXcxIdx;
  private String status;
  private String timeStatus;
  private String title;
  private Long updateTime;
  /**
   * version is a String here but an int in FreightEntity.
   */
  private String version;
  private String whiteBackground;

  public Long getCreateTime() {
    return createTime;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public Long getGroupBeginTime() {
    return groupBeginTime;
  }

  public void setGroupBeginTime(Long groupBeginTime) {
    this.groupBeginTime = groupBeginTime;
  }

  public Boolean getGroupBuying() {
    // Maps a null flag to false, so passing null to setGroupBuying reads back as false, and
    // callers can unbox the result without a null check.
    return null == groupBuying ? false : groupBuying;
  }

  public void setGroupBuying(Boolean groupBuying) {
    this.groupBuying = groupBuying;
  }

  public String getGroupDescribe() {
    return groupDescribe;
  }

  public void setGroupDescribe(String groupDescribe) {
    this.groupDescribe = groupDescribe;
  }

  public String getGroupDetailDescribe() {
    return groupDetailDescribe;
  }

  public void setGroupDetailDescribe(String groupDetailDescribe) {
    this.groupDetailDescribe = groupDetailDescribe;
  }

  public Long getGroupEndTime() {
    return groupEndTime;
  }

  public void setGroupEndTime(Long groupEndTime) {
    this.groupEndTime = groupEndTime;
  }

  public String getGroupItemPrice() {
    return groupItemPrice;
  }

  public void setGroupItemPrice(String groupItemPrice) {
    this.groupItemPrice = groupItemPrice;
  }

  public String getGroupStatus() {
    return groupStatus;
  }

  public void setGroupStatus(String groupStatus) {
    this.groupStatus = groupStatus;
  }

  public String getGroupValidityBeginTime() {
    return groupValidityBeginTime;
  }

  public void setGroupValidityBeginTime(String groupValidityBeginTime) {
    this.groupValidityBeginTime = groupValidityBeginTime;
  }

  public String getGroupValidityEndTime() {
    return groupValidityEndTime;
  }

  public void setGroupValidityEndTime(String groupValidityEndTime) {
    this.groupValidityEndTime = groupValidityEndTime;
  }

  public int getGroupValidityNum() {
    return groupValidityNum;
  }

  public void setGroupValidityNum(int groupValidityNum) {
    this.groupValidityNum = groupValidityNum;
  }

  public String getGroupValidityTime() {
    return groupValidityTime;
  }

  public void setGroupValidityTime(String groupValidityTime) {
    this.groupValidityTime = groupValidityTime;
  }

  public String getIdx() {
    return idx;
  }

  public void setIdx(String idx) {
    this.idx = idx;
  }

  public String getImg() {
    return img;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public GbuyInfoEntity getItemInfo() {
    return itemInfo;
  }

  public void setItemInfo(GbuyInfoEntity itemInfo) {
    this.itemInfo = itemInfo;
  }

  public String getItemName() {
    return itemName;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public String getItemPrice() {
    return itemPrice;
  }

  public void setItemPrice(String itemPrice) {
    this.itemPrice = itemPrice;
  }

  public String getItemXcxIdx() {
    return itemXcxIdx;
  }

  public void setItemXcxIdx(String itemXcxIdx) {
    this.itemXcxIdx = itemXcxIdx;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getTimeStatus() {
    return timeStatus;
  }

  public void setTimeStatus(String timeStatus) {
    this.timeStatus = timeStatus;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Long getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public String getWhiteBackground() {
    return whiteBackground;
  }

  public void setWhiteBackground(String whiteBackground) {
    this.whiteBackground = whiteBackground;
  }
}
