/*
 * Declares callback-based lookups of ad codes by name, either for one page or without paging.
 */
package com.norletor.haowujiayi.home;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;

import java.util.List;

public interface AdRepository {

    void fetchAdCodesByPage(String name, int page, ResultCallback<List<AdCodeEntity>> callback);

    void fetchAdCodes(String name, ResultCallback<List<AdCodeEntity>> callback);
}
