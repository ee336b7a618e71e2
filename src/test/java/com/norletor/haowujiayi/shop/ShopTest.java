package com.norletor.haowujiayi.shop;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norletor.haowujiayi.AppTest;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.data.local.AppStorage;
import com.norletor.haowujiayi.entities.local.AccountEntity;
import com.norletor.haowujiayi.view.main.MainActivity;

import org.robolectric.annotation.Config;

/** Shop-area test base, on a tall phone so the shop forms fit the screen. */
@Config(qualifiers = "w360dp-h780dp")
public abstract class ShopTest extends AppTest {
    static {
        System.setProperty("hwjy.gallery", "stubs/host/gallery");
    }

    /** Starts the app with this seeded user's account saved (13800000001: trial shop, 13800000002: no shop). */
    protected void loggedInAs(String tel) {
        new AppStorage(HWJYApp.getInstance()).markFirstInDone();
        AccountEntity account = new AccountEntity();
        account.setUsername(tel);
        account.setPassword(PASSWORD);
        HWJYApp.getInstance().setAccount(account);
        launch();
        assertTrue(phone.waitFor(() -> phone.front() instanceof MainActivity));
    }

    protected JsonObject shop(String idx) {
        for (JsonElement e : backend.table("shops")) if (idx.equals(e.getAsJsonObject().get("idx").getAsString())) return e.getAsJsonObject();
        return null;
    }

}
