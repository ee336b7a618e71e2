/*
 * Declares operations for a shop's freight rules, dispatch rule and delivery staff, covering
 * reads, updates and deletes, each reporting through a ResultCallback. The read methods take no
 * shop argument, so the implementation supplies the shop itself. Updates accept whole lists or
 * bodies, and deletes take a single identifier.
 */
package com.norletor.haowujiayi.offline;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.request.DeliveryManUpdateBody;
import com.norletor.haowujiayi.entities.request.DispatchUpdateBody;
import com.norletor.haowujiayi.entities.request.FreightUpdateBody;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.entities.response.DispatchEntity;
import com.norletor.haowujiayi.entities.response.FreightEntity;

import java.util.List;

/**
 * 线下商家规则集合
 */

public interface OfflineRuleRepo {

    void getFreightRules(ResultCallback<List<FreightEntity>> callback);

    void updateDispatchRule(DispatchUpdateBody dispatchRule,
                            ResultCallback<String> callback);

    void deleteFreightRule(String rule_idx,
                           ResultCallback<String> callback);


    /**
     * Takes the full list in one call. Each element is a FreightUpdateBody rather than the
     * FreightEntity that getFreightRules returns.
     */
    void updateFreightRules(List<FreightUpdateBody> freightUpdateBodies,
                            ResultCallback<String> callback);

    void getDispatchRule(ResultCallback<DispatchEntity> callback);

    void deleteStaff(String idx_code,
                     ResultCallback<String> callback);

    void updateStaff(List<DeliveryManUpdateBody> staffList,
                     ResultCallback<String> callback);

    void getStaff(ResultCallback<List<DeliverymanEntity>> callback);
}
