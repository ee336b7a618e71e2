/*
 * Holds one entry of four values, a Long partakeDate plus type, user image and user nickname
 * strings, with plain accessors only.
 */
package com.norletor.haowujiayi.entities.response;

public class GroupBuyingJournalListEntity {

    /**
     * partakeDate is a boxed Long, so it may be null, and unboxing it into a long throws
     * NullPointerException when it is unset.
     */
    private Long partakeDate;
    private String type;
    private String userImg;
    private String userNickName;

    public Long getPartakeDate() {
        return partakeDate;
    }

    public String getType() {
        return type;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setPartakeDate(Long partakeDate) {
        this.partakeDate = partakeDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

}
