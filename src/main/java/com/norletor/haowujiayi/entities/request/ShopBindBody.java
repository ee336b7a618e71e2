/*
 * Holds the user details sent when binding to a shop: a channel shop idx, head image, two open
 * ids, union id, real name, sex, phone and nickname. The fields are plain strings plus one int.
 * Each setter stores its argument unchanged, and each getter returns the field as is.
 */
package com.norletor.haowujiayi.entities.request;

public class ShopBindBody {
    /**
     * Under the JavaBeans naming of the accessors, the property name is spelled exactly as this
     * field, channalshopIdx.
     */
    private String channalshopIdx;

    private String headImage;

    private String openIdGzh;

    /**
     * openid and openIdGzh are independent fields. Nothing here links or compares them.
     */
    private String openid;

    private String realName;

    /**
     * A primitive int, so it reads 0 until set. No range check is applied.
     */
    private int sex;

    private String tel;

    private String unionId;

    private String wxNickName;

    public String getChannalshopIdx() {
        return channalshopIdx;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getOpenIdGzh() {
        return openIdGzh;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRealName() {
        return realName;
    }

    public int getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setChannalshopIdx(String channalshopIdx) {
        this.channalshopIdx = channalshopIdx;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setOpenIdGzh(String openIdGzh) {
        this.openIdGzh = openIdGzh;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }
}
