// Stand-in for the Getui push SDK (not the real one): a notification message (never sent here).
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
