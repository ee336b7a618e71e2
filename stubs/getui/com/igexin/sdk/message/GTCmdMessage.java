// Stand-in for the Getui push SDK (not the real one): a command result (never sent here).
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;

    public int getAction() {
        return action;
    }
}
