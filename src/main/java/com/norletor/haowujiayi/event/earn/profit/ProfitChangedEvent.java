package com.norletor.haowujiayi.event.earn.profit;

/**
 * Carries no data; tells the withdrawable-money page to reload the amount.
 */
public class ProfitChangedEvent {
}
