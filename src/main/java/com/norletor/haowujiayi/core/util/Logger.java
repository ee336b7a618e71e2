/*
 * Wraps android.util.Log behind one global enabled flag. Most methods tag with the caller's source
 * file name and prefix the message with the caller's line number and method name, both read from a
 * fresh stack trace. The index 2 lookup holds only while a helper is called straight from the
 * public method. In that case frame 0 is the helper, frame 1 the logging method and frame 2 its
 * caller.
 */
package com.norletor.haowujiayi.core.util;

import android.util.Log;

import java.util.Locale;

public class Logger {
    /**
     * Public and mutable: setEnabled and setDebug both write it, and every log method checks it
     * first.
     */
    public static boolean enabled = true;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    // Stack index 2 is the caller of the public logging method.
    public static String callerFileName() {
        return new Exception().getStackTrace()[2].getFileName();
    }

    public static String lineInfo() {
        StackTraceElement stackTrace = new Exception().getStackTrace()[2];
        return new StringBuffer("[").append(stackTrace.getLineNumber()).append(" | ").append(stackTrace.getMethodName()).append("]").toString();
    }

    public static String callerInfo() {
        StackTraceElement stackTrace = new Exception().getStackTrace()[2];
        return new StringBuffer("[").append(stackTrace.getFileName()).append(" | ").append(stackTrace.getLineNumber()).append(" | ").append(stackTrace.getMethodName()).append("]").toString();
    }

    public static void debug(String message) {
        if (enabled) {
            // lineInfo already brackets its output, so this prints [[42 | onCreate]]message, while
            // error prints [42 | onCreate]message.
            Log.d(callerFileName(), "[" + lineInfo() + "]" + message);
        }
    }

    public static void errorFormat(String format, Object... args) {
        if (enabled) {
            // Formatting runs only when enabled, with the Chinese locale, and a format that
            // mismatches its arguments throws.
            Log.e(callerFileName(), lineInfo() + String.format(Locale.CHINA, format, args));
        }
    }

    public static void debugWithTag(String tag, String message) {
        if (enabled) {
            Log.d(tag, "[" + callerInfo() + "]" + message);
        }
    }

    public static void error(String message) {
        if (enabled) {
            Log.e(callerFileName(), lineInfo() + message);
        }
    }

    public static void errorWithTag(String tag, String message) {
        if (enabled) {
            Log.e(tag, lineInfo() + message);
        }
    }

    // Names the callers use. Each logs itself, so the stack index 2 read above stays its caller.
    public static void setDebug(boolean value) { enabled = value; }
    public static boolean isDebug() { return enabled; }
    public static void log(String message) { if (enabled) Log.d(callerFileName(), "[" + lineInfo() + "]" + message); }
    /**
     * Joins the parts with single spaces, so log(tag, "a", "b") ends in "a b".
     */
    public static void log(String tag, String... message) { if (enabled) Log.d(tag, "[" + callerInfo() + "]" + String.join(" ", message)); }
    public static void d(String message) { if (enabled) Log.d(callerFileName(), "[" + lineInfo() + "]" + message); }
    public static void print(String message) { if (enabled) Log.d(callerFileName(), "[" + lineInfo() + "]" + message); }
    public static void info(String message) { if (enabled) Log.i(callerFileName(), lineInfo() + message); }
    public static void e(String message) { if (enabled) Log.e(callerFileName(), lineInfo() + message); }
    /**
     * Passing the Throwable makes Log append its stack trace.
     */
    public static void e(String message, Throwable t) { if (enabled) Log.e(callerFileName(), lineInfo() + message, t); }
}
