/*
 * Request body with a shop's image, name and phone, and its location as address, province, city,
 * district and coordinates. It has only setters, so nothing in the class reads the fields back;
 * each stays null until its setter runs.
 */
package com.norletor.haowujiayi.entities.request;

public class ApplyShopBody {

    private String image;
    private String name;
    private String shopPhone;
    private String address;
    private String city;
    private String district;
    /**
     * Latitude and longitude are held as strings, not numbers.
     */
    private String latitude;
    private String longitude;
    private String province;

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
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

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
