package com.norletor.haowujiayi.shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norletor.haowujiayi.AppTest;

import org.robolectric.annotation.Config;

/** Shop-area test base, on a tall phone so the shop forms fit the screen. */
@Config(qualifiers = "w360dp-h780dp")
public abstract class ShopTest extends AppTest {
    static {
        // Set once when the class loads, before any subclass test starts.
        System.setProperty("hwjy.gallery", "stubs/host/gallery");
    }

    protected JsonObject shop(String idx) {
        for (JsonElement e : backend.table("shops")) if (idx.equals(e.getAsJsonObject().get("idx").getAsString())) return e.getAsJsonObject();
        // No shop has this idx.
        return null;
    }

}
