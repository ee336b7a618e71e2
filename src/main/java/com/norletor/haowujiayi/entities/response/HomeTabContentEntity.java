/*
 * Holds a tab name and a nullable Integer type, and reads the type back with a default so callers
 * never get null.
 */
package com.norletor.haowujiayi.entities.response;

public class HomeTabContentEntity {
    private String tabName;
    private Integer tabType;

    public String getTabName() {
        return tabName;
    }

    /**
     * Substitutes 0 for a missing type: after setTabType(null), or with no set at all, the getter
     * returns 0, while after setTabType(3) it returns 3.
     */
    public Integer getTabType() {
        return tabType == null ? 0 : tabType;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabType(Integer tabType) {
        this.tabType = tabType;
    }
}
