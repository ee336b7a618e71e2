package com.norletor.haowujiayi.entities.response;

import com.google.gson.Gson;

/**
 * Image URLs held as JSON text in a product's image fields (whiteBackground, mainPush, ...).
 */
public class ProductImageEntity {

    private String small;
    private String medium;

    /**
     * Gives null for null or empty text.
     */
    public static ProductImageEntity parseData(String json) {
        // A new Gson per call; malformed text throws JsonSyntaxException instead of giving null,
        // and missing keys leave getters null.
        return new Gson().fromJson(json, ProductImageEntity.class);
    }

    public String getSmall() {
        return small;
    }

    public String getMedium() {
        return medium;
    }
}
