/*
 * Tests push handling by feeding JSON payloads through PushManager.deliver and checking what the
 * app does: the sound it plays, the notification it posts, whether it opens the handle-later
 * dialog, and which shop it reports to the backend. `push` builds a type-2 payload from a shop id,
 * a processLater flag and a sound file name. Before each test, the service's static helpers are
 * cleared by reflection, and `sounds` reads SoundPlayer's static SoundPool so the shadow can
 * report which raw resources were played. A shop id must be stored through AccountStore before
 * delivery, because a push counts only when it matches that shop.
 */
package com.norletor.haowujiayi.platform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.SoundPool;

import com.igexin.sdk.PushManager;
import com.norletor.haowujiayi.AppTest;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.data.local.AccountStore;
import com.norletor.haowujiayi.helper.SoundPlayer;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.service.DialogActivity;
import com.norletor.haowujiayi.service.PushIntentService;
import com.norletor.haowujiayi.view.order.list.OrderIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

public class PushTest extends AppTest {
    /**
     * The arguments are joined into the JSON without escaping, so they must not contain quotes or
     * backslashes.
     */
    private static String push(String shopId, int processLater, String sound) {
        return "{\"shopId\":\"" + shopId + "\",\"type\":2,\"processLater\":" + processLater + ",\"soundFileName\":\"" + sound
                + "\",\"app_content\":\"<p>3笔订单未处理</p>\",\"notify_title\":\"新订单\",\"notify_content\":\"您有新订单\"}";
    }

    @Before
    public void freshPushHelpers() throws Exception { // the service keeps them in statics, which outlive a test's app
        // The names must match PushIntentService's static fields; if one is renamed,
        // getDeclaredField throws and every test fails here.
        for (String name : new String[]{"session", "notificationHelper"}) {
            Field f = PushIntentService.class.getDeclaredField(name);
            f.setAccessible(true);
            // A null target is used because the fields are static.
            f.set(null, null);
        }
    }

    private void deliver(String json) {
        PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), json.getBytes(StandardCharsets.UTF_8));
        // Settle lets the service and any activity it starts run before the checks.
        phone.settle();
    }

    private NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private SoundPool sounds() throws Exception {
        Field f = SoundPlayer.class.getDeclaredField("soundPool");
        f.setAccessible(true);
        // The static field is read with a null target; the shadow of this pool records played
        // resources.
        return (SoundPool) f.get(null);
    }

    @Test
    public void orderPushRingsNotifiesAndOpensTheHandleLaterDialog() throws Exception {
        // The stored shop 2001 is the one the pushes below address.
        new AccountStore(RuntimeEnvironment.getApplication()).saveShop("2001", 4); // the shop of an earlier session
        loggedIn();
        String cid = HWJYApp.getInstance().getToken();
        assertNotNull("client id", cid);
        // After login, the client id the app holds must be saved as pushCid on the backend's first
        // shop row.
        assertEquals(cid, backend.table("shops").get(0).getAsJsonObject().get("pushCid").getAsString());

        // processLater 1 opens the dialog, and this sound name plays R.raw.co.
        deliver(push("2001", 1, "3_cancleOrder.m4a"));
        assertTrue(phone.front() instanceof DialogActivity);
        assertTrue(shadowOf(sounds()).wasResourcePlayed(R.raw.co));
        // The order notification is posted under id 2000 and needs an existing channel.
        Notification n = shadowOf(notifications()).getNotification(2000);
        assertEquals("新订单", n.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull("channel", notifications().getNotificationChannel(n.getChannelId()));

        phone.tap("btn_wait");
        assertFalse(phone.front() instanceof DialogActivity);
        // The handle-later report reaches the backend asynchronously, so the check polls until the
        // field appears.
        assertTrue(phone.waitFor(() -> backend.table("shops").get(0).getAsJsonObject().has("processLater")));

        // A second push opens the dialog again; its send button leads to the order list.
        deliver(push("2001", 1, "6_newOrder.m4a"));
        phone.tap("btn_send");
        assertTrue(phone.front() instanceof OrderIndexActivity);
    }

    @Test
    public void otherShopsPushesAreIgnoredAndOnlyProcessLaterOnesOpenTheDialog() throws Exception {
        new AccountStore(RuntimeEnvironment.getApplication()).saveShop("2001", 4);
        launch();
        // Shop 2002 does not match the stored 2001, so no notification is posted and no sound is
        // played.
        deliver(push("2002", 1, "6_newOrder.m4a"));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertFalse(shadowOf(sounds()).wasResourcePlayed(R.raw.no));

        deliver(push("2001", 0, "unknown.m4a")); // an unknown sound falls back to the new-order one
        assertTrue(shadowOf(sounds()).wasResourcePlayed(R.raw.no));
        // With processLater 0 the notification has no content intent and no dialog opens.
        assertNull(shadowOf(notifications()).getNotification(2000).contentIntent);
        assertFalse(phone.front() instanceof DialogActivity);
    }
}
