// Stand-in for the Getui push SDK (not the real one): keeps the registered receiver service, gives it a client id when push is on, and hands it messages passed to deliver().
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;
import java.util.function.Consumer;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> serviceClass;
    private String clientId;
    private boolean on;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public <T extends Service> void initialize(Context context, Class<T> userServiceClass) {
        // the push connection runs in-process here; the app's own push service is not needed
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> serviceClass) {
        this.serviceClass = serviceClass;
        if (on) turnOnPush(context);
    }

    /** Once push is on and a receiver is registered, the receiver gets the client id. */
    public void turnOnPush(Context context) {
        on = true;
        if (clientId == null) clientId = "cid-" + UUID.randomUUID();
        String cid = clientId;
        toService(context, s -> s.onReceiveClientId(context, cid));
    }

    public void turnOffPush(Context context) {
        on = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return on;
    }

    /** Not in the SDK: a push message arriving from the server, for the start host and tests. */
    public void deliver(Context context, byte[] payload) {
        if (!on) return;
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload(payload);
        toService(context, s -> s.onReceiveMessageData(context, msg));
    }

    private void toService(Context context, Consumer<GTIntentService> call) {
        Class<? extends GTIntentService> cls = serviceClass;
        if (cls == null) return;
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // Each call builds a new instance whose onCreate never runs, unlike an Android
                // service, which always gets onCreate before any other call.
                GTIntentService service = cls.getDeclaredConstructor().newInstance();
                service.attach(app);
                call.accept(service);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
