/*
 * Serializable record pairing group-buy timing and prices with a nested GbuyGroupGgpoEntity; its
 * getters and setters pass values straight through with no checks.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class GBuyNoteEntity implements Serializable{

  /**
   * The first group-buy time and both prices are boxed and may be null, whereas the two spread
   * counts are primitive ints and default to 0.
   */
  private Long firstGroupBuyingTime;
  /**
   * The nested entity must stay Serializable, which GbuyGroupGgpoEntity is, or serializing this
   * object fails with NotSerializableException.
   */
  private GbuyGroupGgpoEntity itemGroupGgpo;
  private Integer marketPrice;
  private String openGidx;
  private Integer sellingPrice;
  private int spreadAccount;
  private int spreadSuccessAccount;

  public Long getFirstGroupBuyingTime() {
    return firstGroupBuyingTime;
  }

  public void setFirstGroupBuyingTime(Long firstGroupBuyingTime) {
    this.firstGroupBuyingTime = firstGroupBuyingTime;
  }

  public GbuyGroupGgpoEntity getItemGroupGgpo() {
    return itemGroupGgpo;
  }

  public void setItemGroupGgpo(GbuyGroupGgpoEntity itemGroupGgpo) {
    this.itemGroupGgpo = itemGroupGgpo;
  }

  public Integer getMarketPrice() {
    return marketPrice;
  }

  public void setMarketPrice(Integer marketPrice) {
    this.marketPrice = marketPrice;
  }

  public String getOpenGidx() {
    return openGidx;
  }

  public void setOpenGidx(String openGidx) {
    this.openGidx = openGidx;
  }

  public Integer getSellingPrice() {
    return sellingPrice;
  }

  public void setSellingPrice(Integer sellingPrice) {
    this.sellingPrice = sellingPrice;
  }

  public int getSpreadAccount() {
    return spreadAccount;
  }

  public void setSpreadAccount(int spreadAccount) {
    this.spreadAccount = spreadAccount;
  }

  public int getSpreadSuccessAccount() {
    return spreadSuccessAccount;
  }

  public void setSpreadSuccessAccount(int spreadSuccessAccount) {
    this.spreadSuccessAccount = spreadSuccessAccount;
  }

}
