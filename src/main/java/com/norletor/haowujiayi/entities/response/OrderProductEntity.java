/*
 * Carries one product line of an order as a plain serializable bean: item identity, pricing and
 * quantity figures, order and logistics references, and status values. Every field has a getter
 * and setter that read or store it as is. No method computes, validates or relates one field to
 * another, so realFee, saleFee and discountFee stay whatever the last setter or deserializer put
 * there. Primitive fields read 0 when never set, while the Integer and Object fields read null.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives the ID from
 * the class structure. Adding, removing or retyping any field makes previously serialized
 * instances fail to deserialize with InvalidClassException.
 */
public class OrderProductEntity implements Serializable {

    private String idx;
    private String idxCode;
    /**
     * createTime and updateTime are primitive long values, so an absent timestamp reads as 0
     * rather than null. Nothing in the class converts them to a date or checks their order.
     */
    private long createTime;
    private long updateTime;
    private String createUserIdxCode;
    /**
     * Typed as Object, so it accepts any value, and callers must check its runtime type before
     * casting. Serializing this entity throws NotSerializableException if the value stored here is
     * not itself serializable. The same holds for seckillIdx, channelSupplyPrice and
     * customsGoodsId.
     */
    private Object updateUserIdxCode;
    private String remark;
    private String itemNo;
    private String itemImage;
    private String itemName;
    private String unitIdxCode;
    /**
     * The money and count fields from unitPrice through sharePost are plain int values with no
     * stated unit and no derived relationship. realFee is not recalculated from unitPrice, buyNum
     * or any deduction, so changing one field leaves the others as they were.
     */
    private int unitPrice;
    private int buyNum;
    private int saleFee;
    private int lockDeductionFee;
    private int realFee;
    private int sharePost;
    private String orderNo;
    private String logisticsNo;
    private Object seckillIdx;
    /**
     * status is a primitive int that reads 0 when unset, while orderStatus further down is a
     * nullable Integer. The two are stored independently and never kept in step.
     */
    private int status;
    private String barcode;
    private String specification;
    private String itemCategoryIdx;
    private String itemIdxCode;
    private String itemBrandIdx;
    private String itemBrandName;
    private int version;
    /**
     * The boxed fields goodsGweight, tax, profitMoney and orderStatus can be null. Auto-unboxing
     * any of their getters into an int then throws NullPointerException, so check for null before
     * arithmetic or comparison.
     */
    private Integer goodsGweight;
    private String subOrderNo;
    private int stockLockNum;
    private Object channelSupplyPrice;
    private Integer tax;
    private Integer profitMoney;
    /**
     * supplyPrice is a String while the other price fields are int. Comparing or adding it to them
     * needs an explicit parse, which throws NumberFormatException on blank or non-numeric text.
     */
    private String supplyPrice;
    private Integer orderStatus;
    private Object customsGoodsId;
    private int discountFee;

    public String getIdx() {
        return idx;
    }

    public String getIdxCode() {
        return idxCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getCreateUserIdxCode() {
        return createUserIdxCode;
    }

    public Object getUpdateUserIdxCode() {
        return updateUserIdxCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getItemName() {
        return itemName;
    }

    public String getUnitIdxCode() {
        return unitIdxCode;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public int getSaleFee() {
        return saleFee;
    }

    public int getRealFee() {
        return realFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public int getStatus() {
        return status;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getSpecification() {
        return specification;
    }

    public String getItemCategoryIdx() {
        return itemCategoryIdx;
    }

    public String getItemIdxCode() {
        return itemIdxCode;
    }

    public String getItemBrandIdx() {
        return itemBrandIdx;
    }

    public String getItemBrandName() {
        return itemBrandName;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Under the JavaBeans convention this pair exposes a property named goodsGweight, spelled
     * exactly as the field. Renaming either accessor changes the property name seen by code that
     * maps beans by property.
     */
    public Integer getGoodsGweight() {
        return goodsGweight;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateUserIdxCode(String createUserIdxCode) {
        this.createUserIdxCode = createUserIdxCode;
    }

    public void setUpdateUserIdxCode(Object updateUserIdxCode) {
        this.updateUserIdxCode = updateUserIdxCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setUnitIdxCode(String unitIdxCode) {
        this.unitIdxCode = unitIdxCode;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setSaleFee(int saleFee) {
        this.saleFee = saleFee;
    }

    public void setRealFee(int realFee) {
        this.realFee = realFee;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setItemCategoryIdx(String itemCategoryIdx) {
        this.itemCategoryIdx = itemCategoryIdx;
    }

    public void setItemIdxCode(String itemIdxCode) {
        this.itemIdxCode = itemIdxCode;
    }

    public void setItemBrandIdx(String itemBrandIdx) {
        this.itemBrandIdx = itemBrandIdx;
    }

    public void setItemBrandName(String itemBrandName) {
        this.itemBrandName = itemBrandName;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setGoodsGweight(Integer goodsGweight) {
        this.goodsGweight = goodsGweight;
    }

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }

    public int getStockLockNum() {
        return stockLockNum;
    }

    public void setStockLockNum(int stockLockNum) {
        this.stockLockNum = stockLockNum;
    }

    public Object getChannelSupplyPrice() {
        return channelSupplyPrice;
    }

    public void setChannelSupplyPrice(Object channelSupplyPrice) {
        this.channelSupplyPrice = channelSupplyPrice;
    }

    public Integer getTax() {
        return tax;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public Integer getProfitMoney() {
        return profitMoney;
    }

    public void setProfitMoney(Integer profitMoney) {
        this.profitMoney = profitMoney;
    }

    public String getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(String supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Object getCustomsGoodsId() {
        return customsGoodsId;
    }

    public void setCustomsGoodsId(Object customsGoodsId) {
        this.customsGoodsId = customsGoodsId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public int getLockDeductionFee() {
        return lockDeductionFee;
    }

    public void setLockDeductionFee(int lockDeductionFee) {
        this.lockDeductionFee = lockDeductionFee;
    }

    public int getSharePost() {
        return sharePost;
    }

    public void setSharePost(int sharePost) {
        this.sharePost = sharePost;
    }

    public Object getSeckillIdx() {
        return seckillIdx;
    }

    public void setSeckillIdx(Object seckillIdx) {
        this.seckillIdx = seckillIdx;
    }

    public int getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(int discountFee) {
        this.discountFee = discountFee;
    }
}
