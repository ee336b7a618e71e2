/*
 * Contract for the shop's membership-level queries: current level data for one shop, the level-up
 * conditions and the list of user levels, each answered through a ResultCallback.
 */
package com.norletor.haowujiayi.vip;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.VIPLevelUpEntity;
import com.norletor.haowujiayi.entities.response.VIPNowEntity;

import java.util.List;

public interface VipService {
    void getLevelUpData(String shopIdx, ResultCallback<VIPNowEntity> callback);
    void getLevelUpConditions(ResultCallback<VIPLevelUpEntity> callback);
    void getUserLevels(ResultCallback<List<VIPLevelUpEntity>> callback);

}
