/*
 * Holds one record of nine values: a primitive long createTime, five strings, and three values
 * typed only as Object, each with a getter and a setter. The Object-typed status, updateTime and
 * version keep whatever runtime type was stored, so readers must check that type before casting.
 */
package com.norletor.haowujiayi.entities.response;

public class IndexThemeEBean {

    /**
     * createTime is a primitive long and defaults to 0 when never set, whereas the Object-typed
     * updateTime defaults to null.
     */
    private long createTime;
    private String esTypeName;
    private String id;
    private String idx;
    private String itemIdx;
    /**
     * A cast such as (Integer) getStatus() throws ClassCastException if a String or another type
     * was stored, so test with instanceof first.
     */
    private Object status;
    private String themeIdx;
    private Object updateTime;
    private Object version;

    public long getCreateTime() {
        return createTime;
    }

    public String getEsTypeName() {
        return esTypeName;
    }

    public String getId() {
        return id;
    }

    public String getIdx() {
        return idx;
    }

    public String getItemIdx() {
        return itemIdx;
    }

    public Object getStatus() {
        return status;
    }

    public String getThemeIdx() {
        return themeIdx;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getVersion() {
        return version;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEsTypeName(String esTypeName) {
        this.esTypeName = esTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setItemIdx(String itemIdx) {
        this.itemIdx = itemIdx;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setThemeIdx(String themeIdx) {
        this.themeIdx = themeIdx;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}
