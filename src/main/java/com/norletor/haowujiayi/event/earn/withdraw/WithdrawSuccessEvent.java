package com.norletor.haowujiayi.event.earn.withdraw;

import com.norletor.haowujiayi.event.earn.profit.ProfitChangedEvent;

/**
 * A withdrawal was applied for. A kind of ProfitChangedEvent, so the pages subscribed to that class
 * (RxBus matches by instanceof) reload the money.
 */
public class WithdrawSuccessEvent extends ProfitChangedEvent {
}
