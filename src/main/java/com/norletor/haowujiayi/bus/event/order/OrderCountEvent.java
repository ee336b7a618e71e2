package com.norletor.haowujiayi.bus.event.order;

/**
 * Carries no data; tells the mine page to reload its order counts.
 */
public class OrderCountEvent {
}
