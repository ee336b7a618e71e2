/*
 * Pairs an IndexThemeEBean in e with a ProductEntity in t; they are set and read independently,
 * and either may be null.
 */
package com.norletor.haowujiayi.entities.response;

public class IndexThemeRetListEntity  {

    private IndexThemeEBean e;
    private ProductEntity t;

    public IndexThemeEBean getE() {
        return e;
    }

    public ProductEntity getT() {
        return t;
    }

    public void setE(IndexThemeEBean e) {
        this.e = e;
    }

    public void setT(ProductEntity t) {
        this.t = t;
    }

}
