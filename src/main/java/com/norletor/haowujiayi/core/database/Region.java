/*
 * Holds one region's code, name, parent code and level as passed to the constructor; only the name
 * can be read back.
 */
package com.norletor.haowujiayi.core.database;

/**
 * One row of the area table.
 */
public class Region {

    private int code;
    private String name;
    private int parentCode;
    private int level;

    public Region(int code, String name, int parentCode, int level) {
        this.code = code;
        this.name = name;
        this.parentCode = parentCode;
        this.level = level;
    }

    public String getName() {
        return name;
    }
}
