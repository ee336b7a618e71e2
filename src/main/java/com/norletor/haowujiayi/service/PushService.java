package com.norletor.haowujiayi.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The Getui push service the app declares; PushManager.initialize runs the push connection in it.
 */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; it runs only as a started service.
        return null;
    }
}
