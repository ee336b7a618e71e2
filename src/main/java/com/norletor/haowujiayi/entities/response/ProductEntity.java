/*
 * Describes one product: names, category path, stock and delivery text, int flags, group-buy data
 * and image fields, plus nested price objects and lists of attribute and origin records. Fields
 * are read and written only through plain accessors, and all setters store the given value. Most
 * getters return the stored value unchanged, but four do not. getSalesVolume, getSalesVolumeOrder
 * and getGroupItemNum turn null into 0, and getGroupBuying turns null into false, so those four
 * never return null. Nested objects and lists are held by reference, so changes made through a
 * returned list or object show in this instance.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, but Java serialization of an instance succeeds only while each Object-typed field,
 * each list and each list element holds null or a serializable value; the nested entity classes
 * implement Serializable.
 */
public class ProductEntity implements Serializable {

    private String idx;
    private String id;
    /**
     * createTime and updateTime are primitive long, so they read 0 when never set, unlike the
     * nullable Long group times further down.
     */
    private long createTime;
    private long updateTime;
    private String itemNo;
    private String itemType;//商品类型
    private String cnName;//中文名
    private String enName;//英文名
    private String esTypeName;
    private Object barcode;
    private String specification;//规格
    private String slogan;//副标题
    /**
     * Kept as an int rather than a boolean, so any number can be stored, and no value is mapped to
     * a state here.
     */
    private int upOrLower;//是否上架
    private String shoppingGuide;//选购指南
    private String detailPage;//详情
    private String mainPush;//推荐理由
    private String warehouseName; //所属仓库
    private String warehouseTypeIdx; //所属类型
    private String categoryIdx; //所属分类
    private String categoryName; //所属分类
    private String sellingPoint; //卖点
    /**
     * shopItemPrice and seckillItemPrice are typed Object, so their runtime type is whatever was
     * set, and callers must check it before casting.
     */
    private Object shopItemPrice;
    private Object seckillItemPrice;
    private String topCategoryIdx;//所属一级分类
    private String topCategoryName;//所属一级分类名称
    private String parentCategoryIdx;//所属二级分类
    private String parentCategoryName;//所属二级分类名称
    private String whiteBackground;//商品白底图
    private String searchKeywords;//查询关键字
    /**
     * weight, minibuykerStock and deliveryCoefficient are stored as String, so any numeric use
     * needs parsing by the caller, and Integer.parseInt or Double.parseDouble throw on empty or
     * non-numeric text.
     */
    private String weight;//重量
    private String minibuykerStock;//商城库存
    private String deliveryCoefficient;//配送系数
    /**
     * isChangePrice and the other is-prefixed int fields default to 0, and nothing here limits
     * them to 0 and 1.
     */
    private int isChangePrice;
    private Object batch;
    /**
     * The group times are boxed Long, and their getters return null when unset, so unboxing the
     * result straight into a long throws NullPointerException.
     */
    private Long groupBeginTime;//分组开启时间
    private Long groupEndTime;//分组结束时间
    /**
     * Boxed so that it can be null, but getGroupItemNum reports a null as 0.
     */
    private Integer groupItemNum;//拼单人数
    private String groupBuyingPrice;//拼团价格
    /**
     * Primitive and independent of groupItemNum; nothing keeps the two counts consistent.
     */
    private int itemGroupBuyingCount;
    /**
     * A nullable Boolean whose getter maps null to false, so an unset value reads the same as an
     * explicit false.
     */
    private Boolean groupBuying;//是否拼单中

    private int isFreeShipping;
    private int purchaseLimitationCount;
    private String brandIdx;
    private String brandName;
    /**
     * salesVolume and salesVolumeOrder are set separately, and nothing here derives one from the
     * other.
     */
    private Integer salesVolume;//销量
    private Integer salesVolumeOrder;//实际销量
    private int isSeckillItem;//是否秒杀商品
    private String itemGroupGgpoIdx;
    private String economizeNumber;
    private Object itemStateIdx;
    private Object originIdx;
    private Object purchaseStatus;
    private Object collectionStatus;
    private Object imageBig;
    private Object imageMiddle;
    private Object imageSmall;
    private Object itemDetailImage;
    private Object itemImage;
    private Object collectionRemark;
    private Object itemExtIdx;
    /**
     * Typed Object rather than a List, so its contents and shape are not checked.
     */
    private Object limntAreaList;//限购区域
    private int isKeyOrder;
    private Object createByMemberIdx;
    private Object updateByMemberIdx;
    private Object ext;
    private Object version;

    /**
     * itemPriceGgpo and itemPriceXcx are two separate nested price objects; either can be null,
     * and their getters return them with no fallback.
     */
    private ProductEarnEntity itemPriceGgpo;
    private ProductPriceEntity itemPriceXcx;

    /**
     * The same-named field in ProductEarnEntity is never copied from or compared with this one.
     */
    private String itemOfficialIdx;

    /**
     * The lists start as null, not empty, so a caller iterating a getter result must check for
     * null first.
     */
    private List<ProductOriginEntity> itemBasicOriginImageXcxes;

    private List<ProductAttrEntity> attributeXcxes;
    /**
     * A list of plain Object, kept apart from the typed itemBasicOriginImageXcxes list and
     * unchecked as to element type.
     */
    private List<Object> basicOriginXcx;

    public String getIdx() {
        return idx;
    }

    public String getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getItemType() {
        return itemType;
    }

    public String getCnName() {
        return cnName;
    }

    public String getEnName() {
        return enName;
    }

    public String getEsTypeName() {
        return esTypeName;
    }

    public Object getBarcode() {
        return barcode;
    }

    public String getSpecification() {
        return specification;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getUpOrLower() {
        return upOrLower;
    }

    public String getShoppingGuide() {
        return shoppingGuide;
    }

    public String getDetailPage() {
        return detailPage;
    }

    public String getMainPush() {
        return mainPush;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWarehouseTypeIdx() {
        return warehouseTypeIdx;
    }

    public String getCategoryIdx() {
        return categoryIdx;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public Object getShopItemPrice() {
        return shopItemPrice;
    }

    public Object getSeckillItemPrice() {
        return seckillItemPrice;
    }

    public String getTopCategoryIdx() {
        return topCategoryIdx;
    }

    public String getTopCategoryName() {
        return topCategoryName;
    }

    public String getParentCategoryIdx() {
        return parentCategoryIdx;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public String getWhiteBackground() {
        return whiteBackground;
    }

    public String getSearchKeywords() {
        return searchKeywords;
    }

    public String getWeight() {
        return weight;
    }

    public String getMinibuykerStock() {
        return minibuykerStock;
    }

    public String getDeliveryCoefficient() {
        return deliveryCoefficient;
    }

    public int getIsChangePrice() {
        return isChangePrice;
    }

    public Object getBatch() {
        return batch;
    }

    public int getIsFreeShipping() {
        return isFreeShipping;
    }

    public int getPurchaseLimitationCount() {
        return purchaseLimitationCount;
    }

    public String getBrandIdx() {
        return brandIdx;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns 0 when salesVolume is null, so setSalesVolume(null) and setSalesVolume(0) both make
     * this return 0 and callers cannot tell the two apart. The conditional unboxes salesVolume
     * only on the non-null branch, then boxes the result back to Integer, so the return is never
     * null.
     */
    public Integer getSalesVolume() {
        return null == salesVolume ? 0 : salesVolume;
    }

    /**
     * Follows the same null-to-0 rule as getSalesVolume, applied to salesVolumeOrder, and loses
     * the unset state in the same way.
     */
    public Integer getSalesVolumeOrder() {
        return null == salesVolumeOrder ? 0 : salesVolumeOrder;
    }

    public int getIsSeckillItem() {
        return isSeckillItem;
    }

    public String getItemGroupGgpoIdx() {
        return itemGroupGgpoIdx;
    }

    public String getEconomizeNumber() {
        return economizeNumber;
    }

    public Object getItemStateIdx() {
        return itemStateIdx;
    }

    public Object getOriginIdx() {
        return originIdx;
    }

    public Object getPurchaseStatus() {
        return purchaseStatus;
    }

    public Object getCollectionStatus() {
        return collectionStatus;
    }

    public Object getImageBig() {
        return imageBig;
    }

    public Object getImageMiddle() {
        return imageMiddle;
    }

    public Object getImageSmall() {
        return imageSmall;
    }

    public Object getItemDetailImage() {
        return itemDetailImage;
    }

    public Object getItemImage() {
        return itemImage;
    }

    public Object getCollectionRemark() {
        return collectionRemark;
    }

    public Object getItemExtIdx() {
        return itemExtIdx;
    }

    public Object getLimntAreaList() {
        return limntAreaList;
    }

    public int getIsKeyOrder() {
        return isKeyOrder;
    }

    public Object getCreateByMemberIdx() {
        return createByMemberIdx;
    }

    public Object getUpdateByMemberIdx() {
        return updateByMemberIdx;
    }

    public Object getExt() {
        return ext;
    }

    public Object getVersion() {
        return version;
    }

    /**
     * Returns the nested object itself, so setting fields on the result changes this entity's
     * price data.
     */
    public ProductEarnEntity getItemPriceGgpo() {
        return itemPriceGgpo;
    }

    public ProductPriceEntity getItemPriceXcx() {
        return itemPriceXcx;
    }

    public String getItemOfficialIdx() {
        return itemOfficialIdx;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * entity; it is null if never set.
     */
    public List<ProductOriginEntity> getItemBasicOriginImageXcxes() {
        return itemBasicOriginImageXcxes;
    }

    public List<ProductAttrEntity> getAttributeXcxes() {
        return attributeXcxes;
    }

    public List<Object> getBasicOriginXcx() {
        return basicOriginXcx;
    }

    public int getItemGroupBuyingCount() {
        return itemGroupBuyingCount;
    }

    /**
     * Returns false when groupBuying is null, so the result is never null; for example,
     * setGroupBuying(null) followed by this call yields false.
     */
    public Boolean getGroupBuying() {
        return null == groupBuying ? false : groupBuying;
    }

    /**
     * Returns 0 for a null groupItemNum, so an unset value and an explicit 0 read the same to
     * callers.
     */
    public Integer getGroupItemNum() {
        return null == groupItemNum ? 0 : groupItemNum;
    }

    public String getGroupBuyingPrice() {
        return groupBuyingPrice;
    }

    /**
     * Unlike the group getters above, returns null when unset rather than a default.
     */
    public Long getGroupBeginTime() {
        return groupBeginTime;
    }

    public Long getGroupEndTime() {
        return groupEndTime;
    }

    /**
     * Setters store their arguments as given, without trimming, range checks or null checks.
     */
    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Takes a primitive long, so null cannot be passed, and a time never set stays 0.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEsTypeName(String esTypeName) {
        this.esTypeName = esTypeName;
    }

    public void setBarcode(Object barcode) {
        this.barcode = barcode;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    /**
     * Accepts any int; no value is rejected or normalised.
     */
    public void setUpOrLower(int upOrLower) {
        this.upOrLower = upOrLower;
    }

    public void setShoppingGuide(String shoppingGuide) {
        this.shoppingGuide = shoppingGuide;
    }

    public void setDetailPage(String detailPage) {
        this.detailPage = detailPage;
    }

    public void setMainPush(String mainPush) {
        this.mainPush = mainPush;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWarehouseTypeIdx(String warehouseTypeIdx) {
        this.warehouseTypeIdx = warehouseTypeIdx;
    }

    public void setCategoryIdx(String categoryIdx) {
        this.categoryIdx = categoryIdx;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setShopItemPrice(Object shopItemPrice) {
        this.shopItemPrice = shopItemPrice;
    }

    public void setSeckillItemPrice(Object seckillItemPrice) {
        this.seckillItemPrice = seckillItemPrice;
    }

    public void setTopCategoryIdx(String topCategoryIdx) {
        this.topCategoryIdx = topCategoryIdx;
    }

    public void setTopCategoryName(String topCategoryName) {
        this.topCategoryName = topCategoryName;
    }

    public void setParentCategoryIdx(String parentCategoryIdx) {
        this.parentCategoryIdx = parentCategoryIdx;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    public void setWhiteBackground(String whiteBackground) {
        this.whiteBackground = whiteBackground;
    }

    public void setSearchKeywords(String searchKeywords) {
        this.searchKeywords = searchKeywords;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setMinibuykerStock(String minibuykerStock) {
        this.minibuykerStock = minibuykerStock;
    }

    public void setDeliveryCoefficient(String deliveryCoefficient) {
        this.deliveryCoefficient = deliveryCoefficient;
    }

    public void setIsChangePrice(int isChangePrice) {
        this.isChangePrice = isChangePrice;
    }

    public void setBatch(Object batch) {
        this.batch = batch;
    }

    public void setIsFreeShipping(int isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    public void setPurchaseLimitationCount(int purchaseLimitationCount) {
        this.purchaseLimitationCount = purchaseLimitationCount;
    }

    public void setBrandIdx(String brandIdx) {
        this.brandIdx = brandIdx;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Accepts null, which getSalesVolume later reports as 0.
     */
    public void setSalesVolume(Integer salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setSalesVolumeOrder(Integer salesVolumeOrder) {
        this.salesVolumeOrder = salesVolumeOrder;
    }

    public void setIsSeckillItem(int isSeckillItem) {
        this.isSeckillItem = isSeckillItem;
    }

    public void setItemGroupGgpoIdx(String itemGroupGgpoIdx) {
        this.itemGroupGgpoIdx = itemGroupGgpoIdx;
    }

    public void setEconomizeNumber(String economizeNumber) {
        this.economizeNumber = economizeNumber;
    }

    public void setItemStateIdx(Object itemStateIdx) {
        this.itemStateIdx = itemStateIdx;
    }

    public void setOriginIdx(Object originIdx) {
        this.originIdx = originIdx;
    }

    public void setPurchaseStatus(Object purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setCollectionStatus(Object collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setImageBig(Object imageBig) {
        this.imageBig = imageBig;
    }

    public void setImageMiddle(Object imageMiddle) {
        this.imageMiddle = imageMiddle;
    }

    public void setImageSmall(Object imageSmall) {
        this.imageSmall = imageSmall;
    }

    public void setItemDetailImage(Object itemDetailImage) {
        this.itemDetailImage = itemDetailImage;
    }

    public void setItemImage(Object itemImage) {
        this.itemImage = itemImage;
    }

    public void setCollectionRemark(Object collectionRemark) {
        this.collectionRemark = collectionRemark;
    }

    public void setItemExtIdx(Object itemExtIdx) {
        this.itemExtIdx = itemExtIdx;
    }

    public void setLimntAreaList(Object limntAreaList) {
        this.limntAreaList = limntAreaList;
    }

    public void setIsKeyOrder(int isKeyOrder) {
        this.isKeyOrder = isKeyOrder;
    }

    public void setCreateByMemberIdx(Object createByMemberIdx) {
        this.createByMemberIdx = createByMemberIdx;
    }

    public void setUpdateByMemberIdx(Object updateByMemberIdx) {
        this.updateByMemberIdx = updateByMemberIdx;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    /**
     * Stores the given object by reference, so later changes made to it through the caller's
     * reference show here.
     */
    public void setItemPriceGgpo(ProductEarnEntity itemPriceGgpo) {
        this.itemPriceGgpo = itemPriceGgpo;
    }

    public void setItemPriceXcx(ProductPriceEntity itemPriceXcx) {
        this.itemPriceXcx = itemPriceXcx;
    }

    public void setItemOfficialIdx(String itemOfficialIdx) {
        this.itemOfficialIdx = itemOfficialIdx;
    }

    /**
     * Keeps the caller's list reference, so the same list object stays shared until another list
     * is set.
     */
    public void setItemBasicOriginImageXcxes(List<ProductOriginEntity> itemBasicOriginImageXcxes) {
        this.itemBasicOriginImageXcxes = itemBasicOriginImageXcxes;
    }

    public void setAttributeXcxes(List<ProductAttrEntity> attributeXcxes) {
        this.attributeXcxes = attributeXcxes;
    }

    public void setBasicOriginXcx(List<Object> basicOriginXcx) {
        this.basicOriginXcx = basicOriginXcx;
    }

    public void setItemGroupBuyingCount(int itemGroupBuyingCount) {
        this.itemGroupBuyingCount = itemGroupBuyingCount;
    }

    /**
     * Passing null is allowed, and getGroupBuying later reads it as false.
     */
    public void setGroupBuying(Boolean groupBuying) {
        this.groupBuying = groupBuying;
    }

    /**
     * Passing null is allowed, and getGroupItemNum later reads it as 0.
     */
    public void setGroupItemNum(Integer groupItemNum) {
        this.groupItemNum = groupItemNum;
    }

    public void setGroupBuyingPrice(String groupBuyingPrice) {
        this.groupBuyingPrice = groupBuyingPrice;
    }

    /**
     * A null here is stored and returned as null by getGroupBeginTime, and nothing checks that the
     * begin time precedes the end time.
     */
    public void setGroupBeginTime(Long groupBeginTime) {
        this.groupBeginTime = groupBeginTime;
    }

    public void setGroupEndTime(Long groupEndTime) {
        this.groupEndTime = groupEndTime;
    }
}
