/*
 * Presenter for the search index screen that keeps keyword history on the device rather than
 * fetching it over the network. Keywords are saved and read through SearchHistory, with the view's
 * activity as context. Both saving and clearing end by updating the history shown in the view.
 */
package com.norletor.haowujiayi.presenter.searchindex;

import io.reactivex.disposables.CompositeDisposable;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.helper.PreferenceStore;
import com.norletor.haowujiayi.helper.SearchHistory;
import com.norletor.haowujiayi.product.ProductService;
import com.norletor.haowujiayi.product.ProductServiceImpl;
import com.norletor.haowujiayi.view.search.index.SearchIndexView;

import java.util.List;

public class SearchIndexPresenterImpl implements SearchIndexPresenter{

    private SearchIndexView view;

    private CompositeDisposable disposables = new CompositeDisposable();

    private ProductService api;

    public SearchIndexPresenterImpl(SearchIndexView view){
        this.view = view;
        api = new ProductServiceImpl();
    }

    @Override
    public void detach() {

    }

    @Override
    public void saveKeyword(String keyword) {
        // Empty keywords are ignored; a saved keyword is followed by loadHistory so the new entry
        // appears at once.
        if(!StringUtils.isEmpty(keyword)){
            SearchHistory.saveSearchKeyword(view.getActivity2(),keyword);
            loadHistory();
        }
    }

    @Override
    public void loadHistory() {
        List<String> keywords = SearchHistory.loadSearchHistory(view.getActivity2());
        // An empty history clears the view instead of showing an empty list.
        if(keywords.isEmpty())
            view.clearHistory();
        else
            view.showHistory(keywords);
    }


    @Override
    public void clearHistory() {
        // Clearing writes an empty string under the search_key preference, then empties the view
        // without reloading.
        PreferenceStore.putString(view.getActivity2(),"search_key","");
        view.clearHistory();
    }
}
