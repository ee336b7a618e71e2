/*
 * Shows product results for a search term. newIntent puts the term into the launching intent, and
 * handleIntent reads it back into keyWords. initView hosts a ProductListFragment that receives the
 * term as an argument, and bindEvents shows it in the toolbar. initView and bindEvents both read
 * keyWords, so they depend on handleIntent having run first.
 */
package com.norletor.haowujiayi.view.search.result.activity;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.product.list.ProductListFragment;
import com.norletor.haowujiayi.view.search.result.widget.ToolbarSearchResult;

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    ToolbarSearchResult toolbar;

    @BindView(R.id.fl_frag)
    FrameLayout flFrag;
    /**
     * Null if the intent had no "key" extra; that null then goes to both the fragment and the
     * toolbar.
     */
    private String keyWords;

    public static Intent newIntent(Context context, String keyWords) {
        Intent in = new Intent(context, SearchResultActivity.class);
        // The extra name "key" must match the one read in handleIntent.
        in.putExtra("key", keyWords);
        return in;
    }

    @Override
    protected Object createContentView() {
        return R.layout.search_result_activity;
    }

    @Override
    protected void initView() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        ProductListFragment listFragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        // The argument name is keyWords, not the intent's key, so ProductListFragment must read
        // this name.
        bundle.putString("keyWords", keyWords);
        listFragment.setArguments(bundle);
        // Uses add rather than replace, so each run of initView puts another fragment into
        // fl_frag.
        transaction.add(R.id.fl_frag, listFragment).commit();
    }

    @Override
    protected void handleIntent(Intent in) {
        keyWords = in.getStringExtra("key");
    }

    @Override
    protected void bindEvents() {
        toolbar.setKeyWords(keyWords);
    }

    @Override
    protected void loadData() {

    }


}
