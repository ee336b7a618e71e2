/*
 * Group-buy detail record that gathers counts, prices, a QR code value, participation and success
 * flags, two lists and one nested group item record. Each getter and setter passes its field
 * through unchanged. Unlike the other entities here, it implements neither Serializable nor
 * Parcelable, so it cannot be placed in an Intent extra as is.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

/**
 * 拼团详情
 */

public class GbuyDetailEntity {

  /**
   * collageGroupBuyingAccount : 拼团人数
   * examineGroupBuyingAccount : 待审核人数
   * ggpoWxchatgroupList : 团购对应群列表
   * groupBuyingJournalList : 团购记录
   * insufficientNumber : 不足人数
   * itemGroupGgpo : 组合信息
   * marketPrice : 市场价
   * openGidx : 团购idx
   * partake : 是否参与
   * qrCode : 二维码
   * sellingPrice : 团购价
   * shareGroupBuyingAccount : 分享团购人数
   * success : 是否成功
   */

  private int collageGroupBuyingAccount;
  private int examineGroupBuyingAccount;
  /**
   * Holds GBuyGroupEntity items, which are Parcelable, even though this class itself is not.
   */
  private List<GBuyGroupEntity> ggpoWxchatgroupList;
  /**
   * Both lists stay null until set, so callers must null-check them before iterating. The getter
   * hands back the stored list itself, so changes made to it show up in this object.
   */
  private List<GroupBuyingJournalListEntity> groupBuyingJournalList;
  /**
   * insufficientNumber is an int and defaults to 0 when never set.
   */
  private int insufficientNumber;
  private GbuyGroupGgpoEntity itemGroupGgpo;
  /**
   * Prices here are Strings, whereas GBuyNoteEntity keeps them as Integer, so moving values
   * between the two classes needs a conversion.
   */
  private String marketPrice;
  private String openGidx;
  /**
   * partake and success are primitive booleans, so an unset value reads as false, the same result
   * GBuyGroupEntity.getScuccess gives for null.
   */
  private boolean partake;
  private String qrCode;
  private String sellingPrice;
  private int shareGroupBuyingAccount;
  private boolean success;

  public int getCollageGroupBuyingAccount() {
    return collageGroupBuyingAccount;
  }

  public void setCollageGroupBuyingAccount(int collageGroupBuyingAccount) {
    this.collageGroupBuyingAccount = collageGroupBuyingAccount;
  }

  public int getExamineGroupBuyingAccount() {
    return examineGroupBuyingAccount;
  }

  public void setExamineGroupBuyingAccount(int examineGroupBuyingAccount) {
    this.examineGroupBuyingAccount = examineGroupBuyingAccount;
  }

  public List<GBuyGroupEntity> getGgpoWxchatgroupList() {
    return ggpoWxchatgroupList;
  }

  public void setGgpoWxchatgroupList(List<GBuyGroupEntity> ggpoWxchatgroupList) {
    this.ggpoWxchatgroupList = ggpoWxchatgroupList;
  }

  public List<GroupBuyingJournalListEntity> getGroupBuyingJournalList() {
    return groupBuyingJournalList;
  }

  public void setGroupBuyingJournalList(
      List<GroupBuyingJournalListEntity> groupBuyingJournalList) {
    this.groupBuyingJournalList = groupBuyingJournalList;
  }

  public int getInsufficientNumber() {
    return insufficientNumber;
  }

  public void setInsufficientNumber(int insufficientNumber) {
    this.insufficientNumber = insufficientNumber;
  }

  public GbuyGroupGgpoEntity getItemGroupGgpo() {
    return itemGroupGgpo;
  }

  public void setItemGroupGgpo(GbuyGroupGgpoEntity itemGroupGgpo) {
    this.itemGroupGgpo = itemGroupGgpo;
  }

  public String getMarketPrice() {
    return marketPrice;
  }

  public void setMarketPrice(String marketPrice) {
    this.marketPrice = marketPrice;
  }

  public String getOpenGidx() {
    return openGidx;
  }

  public void setOpenGidx(String openGidx) {
    this.openGidx = openGidx;
  }

  public boolean isPartake() {
    return partake;
  }

  public void setPartake(boolean partake) {
    this.partake = partake;
  }

  public String getQrCode() {
    return qrCode;
  }

  public void setQrCode(String qrCode) {
    this.qrCode = qrCode;
  }

  public String getSellingPrice() {
    return sellingPrice;
  }

  public void setSellingPrice(String sellingPrice) {
    this.sellingPrice = sellingPrice;
  }

  public int getShareGroupBuyingAccount() {
    return shareGroupBuyingAccount;
  }

  public void setShareGroupBuyingAccount(int shareGroupBuyingAccount) {
    this.shareGroupBuyingAccount = shareGroupBuyingAccount;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }
}
