/*
 * Wraps a single int entryStatus, which reads 0 until setEntryStatus is called.
 */
package com.norletor.haowujiayi.entities.response;

public class UserOrderEntity {
    private int entryStatus;

    public int getEntryStatus() {
        return this.entryStatus;
    }

    public void setEntryStatus(int entryStatus) {
        this.entryStatus = entryStatus;
    }
}
