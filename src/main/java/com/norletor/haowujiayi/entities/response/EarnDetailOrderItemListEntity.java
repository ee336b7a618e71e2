/*
 * Describes one purchased item inside a sub-order; EarnDetailOrderSubEntity keeps a list of these
 * as its orderItemList. Every field is a private value with a pass-through getter and setter, so
 * the class computes nothing. Amounts come in two forms: saleFee, unitPrice, realFee, discountFee,
 * lockDeductionFee and tax are int, while supplyPrice, channelSupplyPrice and profitMoney are
 * String, so mixing the two kinds in arithmetic needs a parse step first. The orderNo and
 * subOrderNo fields let an item still carry its order keys when it is handled apart from its
 * parent.
 */
package com.norletor.haowujiayi.entities.response;

/**
 * Not Serializable and with only the default constructor, so instances start empty and are filled
 * field by field through the setters.
 */
public class EarnDetailOrderItemListEntity {

/**
 * Kept as a String, so leading zeros in the code survive, which they would not in a numeric type.
 */
private String barcode;//条形码
    public String getBarcode() {
        return barcode;
    }
 
    public int getBuyNum() {
        return buyNum;
    }
 
    public String getChannelSupplyPrice() {
        return channelSupplyPrice;
    }
 
    /**
     * Returns a primitive long, so an item whose time was never set reports 0.
     */
    public long getCreateTime() {
        return createTime;
    }
 
    public String getCreateUserIdxCode() {
        return createUserIdxCode;
    }
 
    public String getCustomsGoodsId() {
        return customsGoodsId;
    }
 
    /**
     * The discount, sale, real, unit and tax amounts are int in this class, and no relation
     * between them is enforced; for example, realFee is not derived from saleFee minus
     * discountFee.
     */
    public int getDiscountFee() {
        return discountFee;
    }
 
    public int getGoodsGweight() {
        return goodsGweight;
    }
 
    public String getIdx() {
        return idx;
    }
 
    public String getIdxCode() {
        return idxCode;
    }
 
    public String getItemBrandIdx() {
        return itemBrandIdx;
    }
 
    public String getItemBrandName() {
        return itemBrandName;
    }
 
    public String getItemCategoryIdx() {
        return itemCategoryIdx;
    }
 
    public String getItemGroupIdx() {
        return itemGroupIdx;
    }
 
    public int getItemGroupStatus() {
        return itemGroupStatus;
    }
 
    public String getItemIdxCode() {
        return itemIdxCode;
    }
 
    public String getItemImage() {
        return itemImage;
    }
 
    public String getItemName() {
        return itemName;
    }
 
    public String getItemNo() {
        return itemNo;
    }
 
    public int getItemType() {
        return itemType;
    }
 
    public int getLockDeductionFee() {
        return lockDeductionFee;
    }
 
    public String getLogisticsNo() {
        return logisticsNo;
    }
 
    public String getOrderNo() {
        return orderNo;
    }
 
    /**
     * Returned as the stored String, so unlike the int amounts a missing value comes back as null
     * rather than 0.
     */
    public String getProfitMoney() {
        return profitMoney;
    }
 
    public int getRealFee() {
        return realFee;
    }
 
    public String getRemark() {
        return remark;
    }
 
    public int getSaleFee() {
        return saleFee;
    }
 
    public String getSeckillIdx() {
        return seckillIdx;
    }
 
    public int getSharePost() {
        return sharePost;
    }
 
    public String getSpecification() {
        return specification;
    }
 
    public int getStatus() {
        return status;
    }
 
    public int getStockLockNum() {
        return stockLockNum;
    }
 
    public String getSubOrderNo() {
        return subOrderNo;
    }
 
    /**
     * supplyPrice and channelSupplyPrice are both String and are kept independently; neither is
     * derived from the other.
     */
    public String getSupplyPrice() {
        return supplyPrice;
    }
 
    public int getTax() {
        return tax;
    }
 
    public String getUnitIdxCode() {
        return unitIdxCode;
    }
 
    public int getUnitPrice() {
        return unitPrice;
    }
 
    public long getUpdateTime() {
        return updateTime;
    }
 
    public String getUpdateUserIdxCode() {
        return updateUserIdxCode;
    }
 
    public int getVersion() {
        return version;
    }
 
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
 
    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }
 
    public void setChannelSupplyPrice(String channelSupplyPrice) {
        this.channelSupplyPrice = channelSupplyPrice;
    }
 
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
 
    public void setCreateUserIdxCode(String createUserIdxCode) {
        this.createUserIdxCode = createUserIdxCode;
    }
 
    public void setCustomsGoodsId(String customsGoodsId) {
        this.customsGoodsId = customsGoodsId;
    }
 
    public void setDiscountFee(int discountFee) {
        this.discountFee = discountFee;
    }
 
    public void setGoodsGweight(int goodsGweight) {
        this.goodsGweight = goodsGweight;
    }
 
    public void setIdx(String idx) {
        this.idx = idx;
    }
 
    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }
 
    public void setItemBrandIdx(String itemBrandIdx) {
        this.itemBrandIdx = itemBrandIdx;
    }
 
    public void setItemBrandName(String itemBrandName) {
        this.itemBrandName = itemBrandName;
    }
 
    public void setItemCategoryIdx(String itemCategoryIdx) {
        this.itemCategoryIdx = itemCategoryIdx;
    }
 
    public void setItemGroupIdx(String itemGroupIdx) {
        this.itemGroupIdx = itemGroupIdx;
    }
 
    public void setItemGroupStatus(int itemGroupStatus) {
        this.itemGroupStatus = itemGroupStatus;
    }
 
    public void setItemIdxCode(String itemIdxCode) {
        this.itemIdxCode = itemIdxCode;
    }
 
    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }
 
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
 
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }
 
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
 
    public void setLockDeductionFee(int lockDeductionFee) {
        this.lockDeductionFee = lockDeductionFee;
    }
 
    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }
 
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
 
    public void setProfitMoney(String profitMoney) {
        this.profitMoney = profitMoney;
    }
 
    public void setRealFee(int realFee) {
        this.realFee = realFee;
    }
 
    public void setRemark(String remark) {
        this.remark = remark;
    }
 
    public void setSaleFee(int saleFee) {
        this.saleFee = saleFee;
    }
 
    public void setSeckillIdx(String seckillIdx) {
        this.seckillIdx = seckillIdx;
    }
 
    public void setSharePost(int sharePost) {
        this.sharePost = sharePost;
    }
 
    public void setSpecification(String specification) {
        this.specification = specification;
    }
 
    public void setStatus(int status) {
        this.status = status;
    }
 
    public void setStockLockNum(int stockLockNum) {
        this.stockLockNum = stockLockNum;
    }
 
    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }
 
    public void setSupplyPrice(String supplyPrice) {
        this.supplyPrice = supplyPrice;
    }
 
    public void setTax(int tax) {
        this.tax = tax;
    }
 
    public void setUnitIdxCode(String unitIdxCode) {
        this.unitIdxCode = unitIdxCode;
    }
 
    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }
 
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
 
    public void setUpdateUserIdxCode(String updateUserIdxCode) {
        this.updateUserIdxCode = updateUserIdxCode;
    }
 
    public void setVersion(int version) {
        this.version = version;
    }



/**
 * buyNum, stockLockNum and itemType default to 0 when absent, so a 0 cannot be told apart from a
 * value that was never sent.
 */
private int buyNum;//购买数量
private String channelSupplyPrice;
private long createTime;
private String createUserIdxCode;
private String customsGoodsId;

private int discountFee;
/**
 * Stored as an int with no unit conversion; whatever number arrives is returned unchanged.
 */
private int goodsGweight;
private String idx;
private String idxCode;
private String itemBrandIdx;

private String itemBrandName;
private String itemCategoryIdx;
private String itemGroupIdx;
/**
 * itemGroupStatus and status are raw ints with no constants defined in this class, so the class
 * gives no meaning to any particular value.
 */
private int itemGroupStatus;
private String itemIdxCode;

private String itemImage;
private String itemName;
private String itemNo;
private int itemType;
private int lockDeductionFee;

private String logisticsNo;
private String orderNo;
/**
 * Per-item profit as a String, separate from the sub-order's own profitMoney; nothing here sums
 * item values into the parent.
 */
private String profitMoney;
private int realFee;
private String remark;

private int saleFee;//销售价格
private String seckillIdx;
private int sharePost;
private String specification;//规格
private int status;//订单状态

private int stockLockNum;//库存锁定数量
/**
 * Matches the field of the same name on the sub-order entity, which keeps the item tied to its
 * sub-order when it is passed around alone.
 */
private String subOrderNo;//子订单编号
private String supplyPrice;//供货价
private int tax;//税费
private String unitIdxCode;

private int unitPrice;//单价
/**
 * Both timestamps are primitive long here, whereas the delivery settings entity keeps its times as
 * String.
 */
private long updateTime;//更新时间
private String updateUserIdxCode;
/**
 * version is only stored and returned; nothing in this class increments or compares it.
 */
private int version;



}
