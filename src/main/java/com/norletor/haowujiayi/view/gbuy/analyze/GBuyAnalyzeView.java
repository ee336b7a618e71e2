/*
 * Declares what the group-buy analysis screen must offer: showing the detail, a first or further
 * page of journal entries and an error message, plus two string getters, exitApp and getGid, for
 * its ids.
 */
package com.norletor.haowujiayi.view.gbuy.analyze;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.GbuyDetailEntity;
import com.norletor.haowujiayi.entities.response.GroupBuyingJournalListEntity;

import java.util.List;

public interface GBuyAnalyzeView extends PageView {

    void showDetail(GbuyDetailEntity entity);

    void appendJournals(List<GroupBuyingJournalListEntity> list);

    void showFirstJournals(List<GroupBuyingJournalListEntity> list, int position);

    void showError(String message);

    String exitApp();

    String getGid();
}
