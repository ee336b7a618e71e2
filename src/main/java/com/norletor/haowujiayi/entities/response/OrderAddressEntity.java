/*
 * Holds one set of address and identity values as private fields, each reached only through its
 * own getter and setter, with no checks, defaults or conversions in any accessor.
 * OrderContentEntity and OrderDetailOfflineEntity each keep a reference to one of these. It
 * implements Serializable, and no serialVersionUID is declared, so the JVM derives one from the
 * class shape; adding, removing or retyping a field changes that value.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class OrderAddressEntity implements Serializable {

    private String address;
    private String city;
    /**
     * createTime is a primitive long, so an instance whose setter never ran reads 0 here, while
     * updateTime is an Object and reads null in the same case.
     */
    private long createTime;
    private String district;
    /**
     * idNo and both image fields are plain Strings stored exactly as given; nothing here checks
     * format, length or emptiness.
     */
    private String idNo;
    private String idx;
    /**
     * isDefaultAddress, memberIdx and updateTime are typed Object, so whatever was assigned comes
     * back unchanged; a caller must test the runtime type before casting, because a cast to the
     * wrong type throws ClassCastException.
     */
    private Object isDefaultAddress;
    private Object memberIdx;
    private String orderNo;
    private String othersideCardidImage;
    private String phone;
    private String positiveCardidImage;
    private String province;
    private String realName;
    private String selectAddress;
    /**
     * status and version are primitive int, so they cannot hold null and read 0 until set, which
     * makes an explicit 0 and an unset value look the same.
     */
    private int status;
    private Object updateTime;
    private int version;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDistrict() {
        return district;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdx() {
        return idx;
    }

    public Object getIsDefaultAddress() {
        return isDefaultAddress;
    }

    public Object getMemberIdx() {
        return memberIdx;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOthersideCardidImage() {
        return othersideCardidImage;
    }

    public String getPhone() {
        return phone;
    }

    public String getPositiveCardidImage() {
        return positiveCardidImage;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public String getSelectAddress() {
        return selectAddress;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIsDefaultAddress(Object isDefaultAddress) {
        this.isDefaultAddress = isDefaultAddress;
    }

    public void setMemberIdx(Object memberIdx) {
        this.memberIdx = memberIdx;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOthersideCardidImage(String othersideCardidImage) {
        this.othersideCardidImage = othersideCardidImage;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPositiveCardidImage(String positiveCardidImage) {
        this.positiveCardidImage = positiveCardidImage;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSelectAddress(String selectAddress) {
        this.selectAddress = selectAddress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
