/*
 * Shows each history keyword as a row in one layout, and a tap on a row opens the search result
 * page for that keyword.
 */
package com.norletor.haowujiayi.view.search.index.activity;

import android.support.v7.widget.RecyclerView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

public class SearchKeywordAdapter extends SingleLayoutAdapter<String> {
    
    public SearchKeywordAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.search_keywords_item);
    }
    
    @Override
    protected void fillItem(HolderHelper helper, int position, int viewType, String item) {
    
        helper.setText(R.id.tv_keywords,item);
        // The listener captures the keyword bound to this row, so a tap opens results for that
        // row's text.
        helper.setOnClickListener(v -> {
            Navigator.openSearchResult(helper.getContext(), item);
        });
        
    }
}
