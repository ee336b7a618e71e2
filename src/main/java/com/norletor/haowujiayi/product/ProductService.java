/*
 * Declares asynchronous product lookups: a filtered search, profit for one item, and market data
 * for several items, each reporting its result through a ResultCallback instead of returning it.
 */
package com.norletor.haowujiayi.product;

import com.norletor.haowujiayi.entities.request.SearchBody;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductProfit;
import com.norletor.haowujiayi.entities.response.SearchResultEntity;
import com.norletor.haowujiayi.network.ResultCallback;

public interface ProductService {

    void searchItems(SearchBody body, ResultCallback<SearchResultEntity> callback);

    void getItemProfit(String itemId, ResultCallback<ProductProfit> callback);

    void getMarketData(Long[] itemIds, ResultCallback<ProductActivityEntity> callback);
}
