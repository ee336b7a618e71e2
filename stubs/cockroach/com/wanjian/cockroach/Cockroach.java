// Stand-in for the Cockroach crash catcher 1.x (not the real library): an uncaught exception of any thread goes to the app's handler instead of ending the app.
package com.wanjian.cockroach;

import android.os.Looper;

public final class Cockroach {
    private static ExceptionHandler handler;

    public interface ExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    // The library re-runs Looper.loop() inside a catch from a posted message; under Robolectric that loop never
    // returns to the host, so here the main looper is only re-run when the main thread itself is ending by a throw
    // (on a device). Under Robolectric such a throw reaches the code that ran the main looper or clicked the view.
    public static synchronized void install(ExceptionHandler exceptionHandler) {
        handler = exceptionHandler;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            handler.handlerException(thread, e);
            if (thread != Looper.getMainLooper().getThread() || !ending()) return;
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable t) {
                    handler.handlerException(thread, t);
                }
            }
        });
    }

    private static boolean ending() {
        for (StackTraceElement s : new Throwable().getStackTrace()) {
            if (s.getMethodName().equals("dispatchUncaughtException")) return true;
        }
        return false;
    }
}
