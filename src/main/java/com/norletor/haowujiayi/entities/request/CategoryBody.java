/*
 * Request body with category level, type and upIdx, all strings, each null until its setter runs.
 */
package com.norletor.haowujiayi.entities.request;

public class CategoryBody {

    private String cateLevel;
    private String cateType;
    private String upIdx;

    public void setCateLevel(String cateLevel) {
        this.cateLevel = cateLevel;
    }

    public void setCateType(String cateType) {
        this.cateType = cateType;
    }

    public void setUpIdx(String upIdx) {
        this.upIdx = upIdx;
    }
}
