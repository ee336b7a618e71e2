package com.norletor.haowujiayi.bus.event.product;

/**
 * A product went on shelf. A kind of ProListRefreshEvent, so the product lists subscribed to that
 * class (RxBus matches by instanceof) refresh.
 */
public class ProductOnShelfEvent extends ProListRefreshEvent {
}
