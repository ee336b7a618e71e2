/*
 * Search entry screen. Submitting a keyword in the toolbar opens the results page and asks the
 * presenter to save the keyword, and a vertical list shows the stored history. loadData creates
 * the presenter and requests the history, which arrives through showHistory. The delete button
 * asks for confirmation before the presenter clears the history, and clearHistory then empties the
 * list. Tapping a history row opens results for that keyword through the adapter.
 */
package com.norletor.haowujiayi.view.search.index.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.presenter.searchindex.SearchIndexPresenter;
import com.norletor.haowujiayi.presenter.searchindex.SearchIndexPresenterImpl;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.core.widget.dialog.ConfirmDialog;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.search.index.SearchIndexView;
import com.norletor.haowujiayi.view.search.index.widget.ToolbarSearch;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchIndexView {
    @BindView(R.id.toolbar)
    ToolbarSearch toolbar;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.fl_history)
    RecyclerView flHistory;
    @BindView(R.id.iv_delete)
    Button delete;
    
    private SearchKeywordAdapter adapter;
    
    /**
     * Assigned only in loadData, so search and the delete confirmation depend on it having run.
     */
    SearchIndexPresenter presenter;
    
    
    public static Intent newIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }
    
    
    private void search(String keyword) {
        presenter.saveKeyword(keyword);
    }
    
    @Override
    protected Object createContentView() {
        return R.layout.search_index_activity;
    }
    
    @Override
    protected void initView() {
        
        adapter = new SearchKeywordAdapter(flHistory);
        flHistory.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // A half-dp divider between history rows, drawn in the divider color.
        flHistory.addItemDecoration(new ColorDividerDecoration(DensityUtils2.dp2px(activity, 0.5f), ResourceUtils.getColor(activity, R.color.divider), 1));
        flHistory.setAdapter(adapter);
    }
    
    @Override
    protected void bindEvents() {
        toolbar.setToolbarCallback(new ToolbarSearch.ToolbarCallback() {
            
            @Override
            public void onBack() {
                finish();
            }
            
            @Override
            public void onSearch(String keyword) {
                // Navigation starts first, then the keyword is saved through the presenter.
                startSearch(keyword);
                search(keyword);
            }
        });
    }
    
    @Override
    public void clearHistory() {
        adapter.setItems(new ArrayList<>());
    }
    
    @Override
    protected void loadData() {
        presenter = new SearchIndexPresenterImpl(this);
        presenter.loadHistory();
    }
    
    @Override
    public void showHistory(List<String> historyList) {
        // A null or empty list leaves the current rows unchanged, so an emptied history is shown
        // only through clearHistory.
        if(null!= historyList&&!historyList.isEmpty()){
            // keep only the ten most recent keywords
            List<String> items = historyList.size() > 10 ? historyList.subList(0, 10) : historyList;
            adapter.setItems(items);
        }
    }
    
    public void startSearch(String keyword) {
        Navigator.openSearchResult((Context) activity, keyword);
    }
    
    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setMessage("\u60a8\u786e\u5b9a\u8981\u6e05\u7a7a\u5417?");
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.clearHistory();
            }
            
            @Override
            public void onCancel() {
            
            }
            
            @Override
            public void onDismiss() {
            
            }
        });
        // Shown with an empty fragment tag.
        dialog.show(getFragmentManager(),"");
    }
    
}
