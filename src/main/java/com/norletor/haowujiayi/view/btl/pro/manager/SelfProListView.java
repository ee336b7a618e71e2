/*
 * Callbacks for a page that lists products in pages: first and further pages, refresh end, footer
 * loading, empty state, and lists of selected, further and deleted ids.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.SelfProListEntity;

import java.util.List;

public interface SelfProListView extends PageView {
    void showSelfProList(SelfProListEntity list);

    void onRefreshComplete();

    void showMoreList(SelfProListEntity list);


    void hideLoadingMore();

    void showSelectedIds(List<String> ids);

    void showMoreIds(List<String> ids);

    void showDeletedIds(List<String> ids);


    void showFooterLoading();

    void hideFooterLoading();
    void showEmpty();

}
