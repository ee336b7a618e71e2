package com.norletor.haowujiayi.entities.event;

/**
 * Asks the main screen to switch to the tab at this index.
 */
public class NavEvent {

    /**
     * Set only by the constructor here.
     */
    int index;

    public NavEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
