/*
 * Holds one product's detail record as plain mutable state: mostly String fields, two nested price
 * objects and lists of area, origin and attribute entries. Each getter returns its field and each
 * setter overwrites it, with no parsing, validation, defaults or cross-field updates, so a field
 * stays null until its setter runs. Prices, weights, counts, flags and times are all kept as text,
 * and whoever reads them must convert them. Nested objects and lists are stored by reference, so
 * this record exposes exactly the instances it was given and sees any later changes to them.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情信息
 */
public class GbuyInfoEntity implements Serializable{
    /**
     * Held as text although it counts people, and returned exactly as set; a reader wanting a
     * number must parse it and cope with null or non-numeric text.
     */
    private String collectionRemark;//收藏人数
    /**
     * Status flag kept as free text; no accessor limits it to a fixed set of values, so an
     * unexpected value is stored as given.
     */
    private String collectionStatus;
    private String brandName;//品牌名称
    private String cnName;//商品中文名称
    /**
     * Three category levels sit side by side here (top, parent and own), each as an idx and name
     * pair; nothing checks that a name matches its idx or that the levels nest consistently.
     */
    private String parentCategoryIdx;//父级分类idx
    private String parentCategoryName;
    private String categoryIdx;
    private String categoryName;
    private String topCategoryIdx;//顶级分类idx
    private String topCategoryName;
    /**
     * The setter keeps the caller's list rather than a copy, so later additions or removals on
     * that list show through the getter; the field is null until set, so readers must check before
     * iterating.
     */
    private List<GbuyLimntAreaListEntity> limntAreaList;//限购区域
    /**
     * Independent of the weight field below: each has its own accessors and nothing keeps the two
     * equal, so a reader must pick one deliberately.
     */
    private String itemWeight;//商品重量
    private String itemStateIdx;
    private String deliveryCoefficient;
    private String haveCardId;//身份证有无
    private String searchKeywords;//搜索关键字
    private String mainPush;//商品推荐属性
    private String vendorId;//商品供应商ID
    private String vendorName;//供应商名字
    private String barcode;//商品条码
    /**
     * Ordering value held as text, so sorting on the raw strings compares characters: "10" sorts
     * before "9" unless the reader parses them first.
     */
    private String singleItemOrder;//基大单品排序
    /**
     * idx, id and idxCode are separate fields with separate accessors; none is derived from
     * another, and setting one leaves the others unchanged.
     */
    private String idx;//商品IDX;
    private String id;//商品ID
    private String brandIdx;//品牌IDX
    private String shoppingGuide;//选购指南
    /**
     * Each image reference (large, middle, small, white-background, item and detail) is its own
     * String; setting one never fills or updates another.
     */
    private String imageBig;//大图地址
    private String enName;
    private String specification;//商品规格
    private String weight;//商品重量
    private String idxCode;
    private String status;//商品状态
    private String imageSmall;//URL路径
    private String shippingTemplateIdx;//运费模板IDX
    private String version;//版本号
    private String itemType;//商品进口
    private String esTypeName;
    private String createByMemberIdx;//创建者IDX
    /**
     * Flags such as this are Strings rather than booleans, so a check must compare against the
     * text the data uses, and null may mean either never set or set to null.
     */
    private String isChangePrice;//是否改价
    /**
     * Prices in this class are text too; comparing "99.5" with "100" as strings puts "100" first,
     * so numeric work needs parsing, and these values are independent of the prices in the nested
     * price objects.
     */
    private String seckillItemPrice;//秒杀原价
    /**
     * Purchase limit kept as text; this class does not enforce it against any quantity.
     */
    private String purchaseLimitationCount;
    private String isSeckillItem;//是否秒杀
    private String shopItemPrice;//供应价格
    private String purchaseStatus;//购买标识
    /**
     * Nested price object stored by reference: the getter returns the same instance, so changes
     * made through it alter this record; its class implements Serializable, so it is serialized
     * along with this one.
     */
    private GbuyPriceGgpoEntity itemPriceGgpo;
    /**
     * Like singleItemOrder, an ordering value stored as text and not tied to salesVolume; updating
     * one leaves the other as it was.
     */
    private String salesVolumeOrder;
    private String shippingTemplateName;
    private String itemExtIdx;
    private String imageMiddle;
    private String warehouseName;
    private String itemNo;//商品编码
    /**
     * Independent of upOrLower further down; each has its own accessors and this class never keeps
     * them in step.
     */
    private String ytUpOrLower;//在哪个平台上下架
    private String slogan;//商品标语
    private String ext;
    private String updateByMemberIdx;//更新者IDX
    private String isFreeShipping;//是否包邮
    private String isSynced;//是否同步
    /**
     * Setting this flag does not fill or clear limntAreaList, and setting the list does not change
     * this flag, so the two can disagree.
     */
    private String haveLimitArea;//商品是否有限制区域
    /**
     * Stored separately from the field of the same name in GbuyPriceXcxEntity; nothing copies a
     * stock value between the two objects.
     */
    private String minibuykerStock;//小买家库存
    /**
     * The nested price objects carry their own itemOfficialIdx; this class never compares or
     * copies between them, so any agreement depends on whoever fills them.
     */
    private String itemOfficialIdx;//商品iDX
    private String whiteBackground;//白底图
    private String isKeyOrder;//是否是主打商品
    private String warehouseTypeIdx;//保税进口直邮
    private String batch;
    /**
     * Times are plain text with no format enforced; ordering them by string comparison is only
     * meaningful if every value uses the same fixed-width layout.
     */
    private String updateTime;
    private String originIdx;//商品产地代码
    private String createTime;//商品创建时间
    private String upOrLower;//在哪个平台上下架
    private String detailPage;//详情页
    /**
     * Second nested price object, also held by reference and also Serializable; it and
     * itemPriceGgpo are set independently, and either may be null.
     */
    private GbuyPriceXcxEntity itemPriceXcx;//商品价格
    private String sellingPoint;//商品描述
    private String salesVolume;
    /**
     * Two lists of the same element type kept in separate fields; setting one leaves the other
     * untouched, and both keep the caller's list reference.
     */
    private List<GbuyOriginXcxEntity> basicOriginXcx;//商品原产地
    private List<GbuyOriginXcxEntity> itemBasicOriginImageXcxes;
    /**
     * Attribute entries keep the caller's list reference, like the other list fields, and are null
     * until set.
     */
    private List<GbuyXcxesEntity> attributeXcxes;//商品属性
    private String itemImage;//图片
    private String itemDetailImage;//图片



    /**
     * Accessors from here on are plain JavaBean pairs whose derived property names match the field
     * names, so renaming a field or an accessor changes the property name that bean-based tools
     * see.
     */
    public String getCollectionRemark() {return collectionRemark;}

    public void setCollectionRemark(String collectionRemark) {this.collectionRemark = collectionRemark;}

    public String getCollectionStatus() {return collectionStatus;}

    public void setCollectionStatus(String collectionStatus) {this.collectionStatus = collectionStatus;}

    public String getBrandName() {return brandName;}

    public void setBrandName(String brandName) {this.brandName = brandName;}

    public String getCnName() {return cnName;}

    public void setCnName(String cnName) {this.cnName = cnName;}

    public String getParentCategoryIdx() {return parentCategoryIdx;}

    public void setParentCategoryIdx(String parentCategoryIdx) {this.parentCategoryIdx = parentCategoryIdx;}

    public String getParentCategoryName() {return parentCategoryName;}

    public void setParentCategoryName(String parentCategoryName) {this.parentCategoryName = parentCategoryName;}

    public String getCategoryIdx() {return categoryIdx;}

    public void setCategoryIdx(String categoryIdx) {this.categoryIdx = categoryIdx;}

    public String getCategoryName() {return categoryName;}

    public void setCategoryName(String categoryName) {this.categoryName = categoryName;}

    public String getTopCategoryIdx() {return topCategoryIdx;}

    public void setTopCategoryIdx(String topCategoryIdx) {this.topCategoryIdx = topCategoryIdx;}

    public String getTopCategoryName() {return topCategoryName;}

    public void setTopCategoryName(String topCategoryName) {this.topCategoryName = topCategoryName;}

    /**
     * Returns the stored list itself, so a caller that modifies it changes this record's area list
     * too.
     */
    public List<GbuyLimntAreaListEntity> getLimntAreaList() {return limntAreaList;}

    public void setLimntAreaList(List<GbuyLimntAreaListEntity> limntAreaList) {this.limntAreaList = limntAreaList;}

    public String getItemWeight() {return itemWeight;}

    public void setItemWeight(String itemWeight) {this.itemWeight = itemWeight;}

    public String getItemStateIdx() {return itemStateIdx;}

    public void setItemStateIdx(String itemStateIdx) {this.itemStateIdx = itemStateIdx;}

    public String getDeliveryCoefficient() {return deliveryCoefficient;}

    public void setDeliveryCoefficient(String deliveryCoefficient) {this.deliveryCoefficient = deliveryCoefficient;}

    public String getHaveCardId() {return haveCardId;}

    public void setHaveCardId(String haveCardId) {this.haveCardId = haveCardId;}

    public String getSearchKeywords() {return searchKeywords;}

    public void setSearchKeywords(String searchKeywords) {this.searchKeywords = searchKeywords;}

    public String getMainPush() {return mainPush;}

    public void setMainPush(String mainPush) {this.mainPush = mainPush;}

    public String getVendorId() {return vendorId;}

    public void setVendorId(String vendorId) {this.vendorId = vendorId;}

    public String getVendorName() {return vendorName;}

    public void setVendorName(String vendorName) {this.vendorName = vendorName;}

    public String getBarcode() {return barcode;}

    public void setBarcode(String barcode) {this.barcode = barcode;}

    public String getSingleItemOrder() {return singleItemOrder;}

    public void setSingleItemOrder(String singleItemOrder) {this.singleItemOrder = singleItemOrder;}

    public String getIdx() {return idx;}

    public void setIdx(String idx) {this.idx = idx;}

    public String getId() {return id;}

    public void setId(String id) {this.id = id;}

    public String getBrandIdx() {return brandIdx;}

    public void setBrandIdx(String brandIdx) {this.brandIdx = brandIdx;}

    public String getShoppingGuide() {return shoppingGuide;}

    public void setShoppingGuide(String shoppingGuide) {this.shoppingGuide = shoppingGuide;}

    public String getImageBig() {return imageBig;}

    public void setImageBig(String imageBig) {this.imageBig = imageBig;}

    public String getEnName() {return enName;}

    public void setEnName(String enName) {this.enName = enName;}

    public String getSpecification() {return specification;}

    public void setSpecification(String specification) {this.specification = specification;}

    public String getWeight() {return weight;}

    public void setWeight(String weight) {this.weight = weight;}

    public String getIdxCode() {return idxCode;}

    public void setIdxCode(String idxCode) {this.idxCode = idxCode;}

    public String getStatus() {return status;}

    public void setStatus(String status) {this.status = status;}

    public String getImageSmall() {return imageSmall;}

    public void setImageSmall(String imageSmall) {this.imageSmall = imageSmall;}

    public String getShippingTemplateIdx() {return shippingTemplateIdx;}

    public void setShippingTemplateIdx(String shippingTemplateIdx) {this.shippingTemplateIdx = shippingTemplateIdx;}

    public String getVersion() {return version;}

    public void setVersion(String version) {this.version = version;}

    public String getItemType() {return itemType;}

    public void setItemType(String itemType) {this.itemType = itemType;}

    public String getEsTypeName() {return esTypeName;}

    public void setEsTypeName(String esTypeName) {this.esTypeName = esTypeName;}

    public String getCreateByMemberIdx() {return createByMemberIdx;}

    public void setCreateByMemberIdx(String createByMemberIdx) {this.createByMemberIdx = createByMemberIdx;}

    public String getIsChangePrice() {return isChangePrice;}

    public void setIsChangePrice(String isChangePrice) {this.isChangePrice = isChangePrice;}

    public String getSeckillItemPrice() {return seckillItemPrice;}

    public void setSeckillItemPrice(String seckillItemPrice) {this.seckillItemPrice = seckillItemPrice;}

    public String getPurchaseLimitationCount() {return purchaseLimitationCount;}

    public void setPurchaseLimitationCount(String purchaseLimitationCount) {this.purchaseLimitationCount = purchaseLimitationCount;}

    public String getIsSeckillItem() {return isSeckillItem;}

    public void setIsSeckillItem(String isSeckillItem) {this.isSeckillItem = isSeckillItem;}

    public String getShopItemPrice() {return shopItemPrice;}

    public void setShopItemPrice(String shopItemPrice) {this.shopItemPrice = shopItemPrice;}

    public String getPurchaseStatus() {return purchaseStatus;}

    public void setPurchaseStatus(String purchaseStatus) {this.purchaseStatus = purchaseStatus;}

    /**
     * Returns the nested instance, not a copy; a caller writing into it updates the prices this
     * record reports.
     */
    public GbuyPriceGgpoEntity getItemPriceGgpo() {return itemPriceGgpo;}

    public void setItemPriceGgpo(GbuyPriceGgpoEntity itemPriceGgpo) {this.itemPriceGgpo = itemPriceGgpo;}

    public String getSalesVolumeOrder() {return salesVolumeOrder;}

    public void setSalesVolumeOrder(String salesVolumeOrder) {this.salesVolumeOrder = salesVolumeOrder;}

    public String getShippingTemplateName() {return shippingTemplateName;}

    public void setShippingTemplateName(String shippingTemplateName) {this.shippingTemplateName = shippingTemplateName;}

    public String getItemExtIdx() {return itemExtIdx;}

    public void setItemExtIdx(String itemExtIdx) {this.itemExtIdx = itemExtIdx;}

    public String getImageMiddle() {return imageMiddle;}

    public void setImageMiddle(String imageMiddle) {this.imageMiddle = imageMiddle;}

    public String getWarehouseName() {return warehouseName;}

    public void setWarehouseName(String warehouseName) {this.warehouseName = warehouseName;}

    public String getItemNo() {return itemNo;}

    public void setItemNo(String itemNo) {this.itemNo = itemNo;}

    public String getYtUpOrLower() {return ytUpOrLower;}

    public void setYtUpOrLower(String ytUpOrLower) {this.ytUpOrLower = ytUpOrLower;}

    public String getSlogan() {return slogan;}

    public void setSlogan(String slogan) {this.slogan = slogan;}

    public String getExt() {return ext;}

    public void setExt(String ext) {this.ext = ext;}

    public String getUpdateByMemberIdx() {return updateByMemberIdx;}

    public void setUpdateByMemberIdx(String updateByMemberIdx) {this.updateByMemberIdx = updateByMemberIdx;}

    public String getIsFreeShipping() {return isFreeShipping;}

    public void setIsFreeShipping(String isFreeShipping) {this.isFreeShipping = isFreeShipping;}

    public String getIsSynced() {return isSynced;}

    public void setIsSynced(String isSynced) {this.isSynced = isSynced;}

    public String getHaveLimitArea() {return haveLimitArea;}

    public void setHaveLimitArea(String haveLimitArea) {this.haveLimitArea = haveLimitArea;}

    public String getMinibuykerStock() {return minibuykerStock;}

    public void setMinibuykerStock(String minibuykerStock) {this.minibuykerStock = minibuykerStock;}

    public String getItemOfficialIdx() {return itemOfficialIdx;}

    public void setItemOfficialIdx(String itemOfficialIdx) {this.itemOfficialIdx = itemOfficialIdx;}

    public String getWhiteBackground() {return whiteBackground;}

    public void setWhiteBackground(String whiteBackground) {this.whiteBackground = whiteBackground;}

    public String getIsKeyOrder() {return isKeyOrder;}

    public void setIsKeyOrder(String isKeyOrder) {this.isKeyOrder = isKeyOrder;}

    public String getWarehouseTypeIdx() {return warehouseTypeIdx;}

    public void setWarehouseTypeIdx(String warehouseTypeIdx) {this.warehouseTypeIdx = warehouseTypeIdx;}

    public String getBatch() {return batch;}

    public void setBatch(String batch) {this.batch = batch;}

    public String getUpdateTime() {return updateTime;}

    public void setUpdateTime(String updateTime) {this.updateTime = updateTime;}

    public String getOriginIdx() {return originIdx;}

    public void setOriginIdx(String originIdx) {this.originIdx = originIdx;}

    public String getCreateTime() {return createTime;}

    public void setCreateTime(String createTime) {this.createTime = createTime;}

    public String getUpOrLower() {return upOrLower;}

    public void setUpOrLower(String upOrLower) {this.upOrLower = upOrLower;}

    public String getDetailPage() {return detailPage;}

    public void setDetailPage(String detailPage) {this.detailPage = detailPage;}

    /**
     * Same sharing rule as getItemPriceGgpo: the returned object is the one held here.
     */
    public GbuyPriceXcxEntity getItemPriceXcx() {return itemPriceXcx;}

    public void setItemPriceXcx(GbuyPriceXcxEntity itemPriceXcx) {this.itemPriceXcx = itemPriceXcx;}

    public String getSellingPoint() {return sellingPoint;}

    public void setSellingPoint(String sellingPoint) {this.sellingPoint = sellingPoint;}

    public String getSalesVolume() {return salesVolume;}

    public void setSalesVolume(String salesVolume) {this.salesVolume = salesVolume;}

    /**
     * Returns the held list, which may be null or the same list another record was given.
     */
    public List<GbuyOriginXcxEntity> getBasicOriginXcx() {return basicOriginXcx;}

    public void setBasicOriginXcx(List<GbuyOriginXcxEntity> basicOriginXcx) {this.basicOriginXcx = basicOriginXcx;}

    public List<GbuyOriginXcxEntity> getItemBasicOriginImageXcxes() {return itemBasicOriginImageXcxes;}

    public void setItemBasicOriginImageXcxes(List<GbuyOriginXcxEntity> itemBasicOriginImageXcxes) {this.itemBasicOriginImageXcxes = itemBasicOriginImageXcxes;}

    public List<GbuyXcxesEntity> getAttributeXcxes() {return attributeXcxes;}

    public void setAttributeXcxes(List<GbuyXcxesEntity> attributeXcxes) {this.attributeXcxes = attributeXcxes;}

    public String getItemImage() {return itemImage;}

    public void setItemImage(String itemImage) {this.itemImage = itemImage;}

    public String getItemDetailImage() {return itemDetailImage;}

    /**
     * Last accessor pair; like the rest, it stores the given String unchanged, including null or
     * empty text.
     */
    public void setItemDetailImage(String itemDetailImage) {this.itemDetailImage = itemDetailImage;}
}
