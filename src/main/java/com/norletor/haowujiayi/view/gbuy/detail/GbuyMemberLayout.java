/*
 * Compound view that shows watch, join and share counts above a list of member activity. Each
 * constructor runs initView, which inflates view_gbuy_member into this layout and binds the
 * fields. It then attaches a vertical list backed by a GbuyMemberAdapter. Neither the counts nor
 * the adapter's data are filled here.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.seller.R;

@Deprecated
public class GbuyMemberLayout extends LinearLayout {

    @BindView(R.id.dtv_watch_count)
    DualTextView dtvWatchCount;
    @BindView(R.id.dtv_join_count)
    DualTextView dtvJoinCount;
    @BindView(R.id.dtv_share_count)
    DualTextView dtvShareCount;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private GbuyMemberAdapter adapter;

    public GbuyMemberLayout(Context context) {
        super(context);
        initView();
    }

    public GbuyMemberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GbuyMemberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    void initView() {
        // Inflation must come before ButterKnife.bind, since binding looks up the ids among the
        // children just added.
        inflate(getContext(), R.layout.view_gbuy_member, this);
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turns off nested scrolling so the list moves with an outer scrolling parent instead of
        // scrolling on its own.
        rvList.setNestedScrollingEnabled(false);
        adapter = new GbuyMemberAdapter(rvList);
        rvList.setAdapter(adapter);

    }
}
