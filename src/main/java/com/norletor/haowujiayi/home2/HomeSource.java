/*
 * Contract for fetching home tab data, delivered asynchronously through a ResultCallback.
 */
package com.norletor.haowujiayi.home2;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.HomeTabEntity;

public interface HomeSource {

    void fetchHomeTab(ResultCallback<HomeTabEntity> callback);

}
