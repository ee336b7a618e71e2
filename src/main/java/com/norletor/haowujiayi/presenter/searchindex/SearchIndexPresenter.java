/*
 * Declares the presenter contract for the search index screen: saving a keyword, showing search
 * history and clearing it.
 */
package com.norletor.haowujiayi.presenter.searchindex;

import com.norletor.haowujiayi.presenter.Presenter;

public interface SearchIndexPresenter extends Presenter{

    /**
     * 保存搜索记录
     */
    void saveKeyword(String keyword);

    /**
     * 读取并显示搜索历史
     */
    void loadHistory();

    /**
     * 清空搜索历史
     */
    void clearHistory();
}
