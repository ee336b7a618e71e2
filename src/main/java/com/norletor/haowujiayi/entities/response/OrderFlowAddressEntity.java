/*
 * Plain holder for one order's delivery and identity details. It has twelve private fields, each
 * with a getter that returns it and a setter that overwrites it, with no checks, copying or
 * derived values. Nothing is validated, so every String may be null or empty until set, and
 * isDefaultAddress reads 0 until set.
 */
package com.norletor.haowujiayi.entities.response;

public class OrderFlowAddressEntity {

    private String address;
    private String city;
    private String district;
    private String idNo;
    /**
     * Kept as an int rather than a boolean, so any integer can be stored; the setter accepts every
     * value and nothing here defines which ones mark a default.
     */
    private int isDefaultAddress;
    /**
     * memberIdx and orderNo are free Strings with no format check, so a mismatched or empty value
     * is stored as given.
     */
    private String memberIdx;
    private String orderNo;
    private String othersideCardidImage;
    private String phone;
    /**
     * Stored independently of othersideCardidImage; nothing requires both image fields to be set
     * together or to be non-empty.
     */
    private String positiveCardidImage;
    private String province;
    private String realName;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getIdNo() {
        return idNo;
    }

    public int getIsDefaultAddress() {
        return isDefaultAddress;
    }

    public String getMemberIdx() {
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIsDefaultAddress(int isDefaultAddress) {
        this.isDefaultAddress = isDefaultAddress;
    }

    public void setMemberIdx(String memberIdx) {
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
}
