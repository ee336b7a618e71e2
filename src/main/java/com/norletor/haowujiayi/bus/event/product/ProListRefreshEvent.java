package com.norletor.haowujiayi.bus.event.product;

/**
 * Carries no data; tells the product lists to refresh.
 */
public class ProListRefreshEvent {
}
