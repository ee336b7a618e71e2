/*
 * Group-buy summary that can cross Android component boundaries as a Parcelable. writeToParcel
 * writes six fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order. Getters and setters read and write the fields directly, except
 * that the success flag's getter turns null into false. The no-argument constructor leaves every
 * field at its default.
 */
package com.norletor.haowujiayi.entities.response;

import android.os.Parcel;
import android.os.Parcelable;

public class GBuyGroupEntity implements Parcelable {

  /**
   * Reads must mirror writeToParcel field by field: a long, three ints, a String, then a value.
   * Reordering or adding a field on only one side shifts every later read.
   */
  protected GBuyGroupEntity(Parcel in) {
    firstGroupBuyingTime = in.readLong();
    shareGroupBuyingAccount = in.readInt();
    collageGroupBuyingAccount = in.readInt();
    examineGroupBuyingAccount = in.readInt();
    openGidx = in.readString();
    // readValue is paired with writeValue so that a null Boolean survives the round trip as null
    // instead of failing.
    scuccess = (Boolean) in.readValue(Boolean.class.getClassLoader());
  }

  public GBuyGroupEntity() {

  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeLong(firstGroupBuyingTime);
    out.writeInt(shareGroupBuyingAccount);
    out.writeInt(collageGroupBuyingAccount);
    out.writeInt(examineGroupBuyingAccount);
    out.writeString(openGidx);
    out.writeValue(scuccess);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  public static final Creator<GBuyGroupEntity> CREATOR = new Creator<GBuyGroupEntity>() {
    @Override
    public GBuyGroupEntity createFromParcel(Parcel in) {
      return new GBuyGroupEntity(in);
    }

    @Override
    public GBuyGroupEntity[] newArray(int size) {
      return new GBuyGroupEntity[size];
    }
  };

  /**
   * 首先团购时间
   */
  private long firstGroupBuyingTime;

  /**
   * 分享团购人数
   */
  private int shareGroupBuyingAccount;

  /**
   * 拼团人数
   */
  private int collageGroupBuyingAccount;
  /**
   * 待审核人数
   */
  private int examineGroupBuyingAccount;

  /**
   * 第一条团购记录idx
   */
  private String openGidx;

  /**
   * 是否团购成功
   */
  private Boolean scuccess;

  public int getCollageGroupBuyingAccount() {
    return collageGroupBuyingAccount;
  }

  public int getExamineGroupBuyingAccount() {
    return examineGroupBuyingAccount;
  }

  public long getFirstGroupBuyingTime() {
    return firstGroupBuyingTime;
  }

  public String getOpenGidx() {
    return openGidx;
  }

  public Boolean getScuccess() {
    // A null flag, whether never set or unparcelled as null, reads as false, so callers always get
    // a non-null Boolean.
    return null == scuccess ? false : scuccess;
  }

  public int getShareGroupBuyingAccount() {
    return shareGroupBuyingAccount;
  }

  public void setCollageGroupBuyingAccount(int collageGroupBuyingAccount) {
    this.collageGroupBuyingAccount = collageGroupBuyingAccount;
  }

  public void setExamineGroupBuyingAccount(int examineGroupBuyingAccount) {
    this.examineGroupBuyingAccount = examineGroupBuyingAccount;
  }

  public void setFirstGroupBuyingTime(long firstGroupBuyingTime) {
    this.firstGroupBuyingTime = firstGroupBuyingTime;
  }

  public void setOpenGidx(String openGidx) {
    this.openGidx = openGidx;
  }

  public void setScuccess(Boolean scuccess) {
    this.scuccess = scuccess;
  }

  public void setShareGroupBuyingAccount(int shareGroupBuyingAccount) {
    this.shareGroupBuyingAccount = shareGroupBuyingAccount;
  }
}
