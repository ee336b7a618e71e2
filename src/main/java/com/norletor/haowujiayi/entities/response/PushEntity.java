/*
 * Carries one push message: notification title and content, an in-app content string, a shop id,
 * sound settings and an int type, each exposed through a bare getter and setter with no checks.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class PushEntity implements Serializable {
    private String app_content;
    private String notify_content;
    private String notify_title;
    /**
     * processLater is a boxed Integer and may be null, so assigning getProcessLater() to an int
     * throws NullPointerException when it was never set.
     */
    private Integer processLater;
    private String  shopId;
    private String  soundFileName;
    private String  soundType;
    /**
     * type is a primitive int, so when it was never set it reads as 0, the same as an explicit
     * type of 0.
     */
    private int type;

    public String getApp_content() {
        return app_content;
    }

    public String getNotify_content() {
        return notify_content;
    }

    public String getNotify_title() {
        return notify_title;
    }

    public Integer getProcessLater() {
        return processLater;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSoundFileName() {
        return soundFileName;
    }

    public String getSoundType() {
        return soundType;
    }

    public int getType() {
        return type;
    }

    public void setApp_content(String app_content) {
        this.app_content = app_content;
    }

    public void setNotify_content(String notify_content) {
        this.notify_content = notify_content;
    }

    public void setNotify_title(String notify_title) {
        this.notify_title = notify_title;
    }

    public void setProcessLater(Integer processLater) {
        this.processLater = processLater;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSoundFileName(String soundFileName) {
        this.soundFileName = soundFileName;
    }

    public void setSoundType(String soundType) {
        this.soundType = soundType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
