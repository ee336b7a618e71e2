package com.norletor.haowujiayi.data.event.bus;

import com.norletor.haowujiayi.data.event.home.HomeRefreshEvent;

/**
 * The opened shop was loaded (its id is now known). A kind of HomeRefreshEvent, so the home page,
 * whose tabs depend on the shop id, reloads them.
 */
public class ShopOpenedEvent extends HomeRefreshEvent {
}
