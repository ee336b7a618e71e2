/*
 * Contract a map search screen implements so a presenter can read the keyword and city, push
 * point-of-interest results or the city back, toggle loading, report errors and reset results.
 */
package com.norletor.haowujiayi.view.main.shop;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.TencentMapContentEntity;

import java.util.List;

public interface MapContentView extends PageView {
    void showMapResults(List<TencentMapContentEntity> keywordPoiSearchResults);

    String getSearchKeyword();

    String getCity();

    void showCity(String city);

    void showPoiList(List<TencentMapContentEntity> poiList);

    void showLoading();

    void hideLoading();

    void showSearchError(String msg);

    void showLoadMoreError();

    void resetResults();
}
