/*
 * Plain mutable holder for a shop's free-shipping threshold and shipping fee, plus record
 * bookkeeping fields. Each getter returns its field as stored, and each setter overwrites it with
 * no checks. The class implements Serializable, so every field type must stay serializable for
 * Java serialization to keep working.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class FreightEntity implements Serializable {

  /**
   * amount : 包邮金额
   * createTime : 创建时间
   * freight : 运费
   * idx : id
   * idxCode : 唯一code
   * shopIdx : 店铺idx
   * status : 状态
   * updateTime : 更新时间
   * version : 版本号
   */

  private Integer amount;
  private String createTime;
  /**
   * freight, like amount above, is a boxed Integer, so it stays null when never set, and a caller
   * that unboxes it to int would throw NullPointerException.
   */
  private Integer freight;
  private String idx;
  private String idxCode;
  private String shopIdx;
  /**
   * status and version are primitive ints, so unlike the boxed amounts they read 0 when never set
   * rather than null.
   */
  private int status;
  private String updateTime;
  private int version;

  public Integer getAmount() {
    return amount;
  }

  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public Integer getFreight() {
    return freight;
  }

  public void setFreight(Integer freight) {
    this.freight = freight;
  }

  public String getIdx() {
    return idx;
  }

  public void setIdx(String idx) {
    this.idx = idx;
  }

  public String getIdxCode() {
    return idxCode;
  }

  public void setIdxCode(String idxCode) {
    this.idxCode = idxCode;
  }

  public String getShopIdx() {
    return shopIdx;
  }

  public void setShopIdx(String shopIdx) {
    this.shopIdx = shopIdx;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  public int getVersion() {
    return version;
  }

  public void setVersion(int version) {
    this.version = version;
  }
}
