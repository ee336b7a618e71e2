/*
 * Groups a message, four boxed Integer flags and a list of HomeTabContentEntity tabs into one
 * response object with plain accessors. Unlike HomeTabContentEntity.getTabType, none of these
 * getters substitutes a default, so each returns null when its field was never set.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class HomeTabEntity {

    private String message;
    /**
     * These flags are Integer, not int, so an expression like getOfficialTabOpen() == 1 unboxes
     * the value and throws NullPointerException when it is null. Check for null first, or use
     * Integer.valueOf(1).equals(...).
     */
    private Integer officialCategoryOpen;
    private Integer officialItemOpen;
    private Integer officialTabOpen;
    private Integer signProtocol;
    /**
     * The list is stored by reference as given, without a copy, and is null until setTabList is
     * called.
     */
    private List<HomeTabContentEntity> tabList;

    public String getMessage() {
        return message;
    }

    public Integer getOfficialCategoryOpen() {
        return officialCategoryOpen;
    }

    public Integer getOfficialItemOpen() {
        return officialItemOpen;
    }

    public Integer getOfficialTabOpen() {
        return officialTabOpen;
    }

    public Integer getSignProtocol() {
        return signProtocol;
    }

    public List<HomeTabContentEntity> getTabList() {
        return tabList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOfficialCategoryOpen(Integer officialCategoryOpen) {
        this.officialCategoryOpen = officialCategoryOpen;
    }

    public void setOfficialItemOpen(Integer officialItemOpen) {
        this.officialItemOpen = officialItemOpen;
    }

    public void setOfficialTabOpen(Integer officialTabOpen) {
        this.officialTabOpen = officialTabOpen;
    }

    public void setSignProtocol(Integer signProtocol) {
        this.signProtocol = signProtocol;
    }

    public void setTabList(List<HomeTabContentEntity> tabList) {
        this.tabList = tabList;
    }

}
