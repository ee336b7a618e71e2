/*
 * The toolbar for the search results screen shows the current search term and reacts to clicks.
 * The back button finishes the hosting activity, and tapping the search area opens the search
 * screen through Navigator. The one- and two-argument constructors pass to the three-argument one,
 * so init runs exactly once for each instance.
 */
package com.norletor.haowujiayi.view.search.result.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

public class ToolbarSearchResult extends LinearLayout {
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.itv_search)
    TextView itvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.itv_type)
    ImageView itvType;

    public ToolbarSearchResult(Context context) {
        this(context, null);
    }

    public ToolbarSearchResult(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarSearchResult(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        // Inflating before binding is required, because ButterKnife finds the child views inside
        // this layout.
        inflate(getContext(), R.layout.search_result_toolbar, this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_search, R.id.backBtn, R.id.itv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                ((Activity) getContext()).finish();
                break;
            case R.id.ll_search:
                Navigator.openSearch(getContext());
                break;
        }
    }

    public void setKeyWords(String keyWords) {
        // Only sets the displayed text; the term is not stored anywhere else in this view.
        itvSearch.setText(keyWords);
    }
}
