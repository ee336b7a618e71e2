/*
 * Callbacks a presenter uses to show or clear a page's keyword history.
 */
package com.norletor.haowujiayi.view.search.index;

import com.norletor.haowujiayi.app.PageView;

import java.util.List;

public interface SearchIndexView extends PageView {
    void showHistory(List<String> historyList);
    
    void clearHistory();
}
