/*
 * Callbacks for a product management page, covering paged product lists and their ids, selected
 * and deleted ids, loading, progress and empty states, errors, and a failed attempt to mark a
 * product hot.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.SelfProListEntity;

import java.util.ArrayList;
import java.util.List;

public interface SelfProManageView extends PageView {

    void showLoading();

    void showSelfProList(SelfProListEntity list);

    void onRefreshComplete();

    void showMoreList(SelfProListEntity list);

    void hideLoading();

    void showIds(List<String> ids);

    void showMoreIds(List<String> ids);

    void showSelectedList(ArrayList<String> ids);

    void showDeletedIds(List<String> ids);

    void showEmpty();

    void hideEmpty();
    void showProgress();

    void hideProgress();

    void showError();

    void showAddHotFailed();
}
