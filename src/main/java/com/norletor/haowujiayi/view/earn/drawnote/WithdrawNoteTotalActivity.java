/*
 * Shows the withdrawal summary as three label and amount rows: amount under application, amount
 * being withdrawn, and total withdrawn. initView fills the rows with ¥0.00 and attaches the
 * adapter; loadData creates the presenter and asks it to load; the result arrives in
 * showDrawNoteTotal, which swaps in the formatted amounts. onDestroy detaches the presenter.
 */
package com.norletor.haowujiayi.view.earn.drawnote;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.DrawNoteTotalEntity;
import com.norletor.haowujiayi.presenter.drawnote.DrawNoteContract;
import com.norletor.haowujiayi.presenter.drawnote.DrawNotePresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawNoteTotalActivity extends BaseActivity implements WithdrawNoteView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.rv_note)
    RecyclerView rvNote;

    private WithdrawNoteAdapter adapter;
    private DrawNoteContract presenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, WithdrawNoteTotalActivity.class);
    }

    /**
     * Builds one row in the shape WithdrawNoteAdapter reads: the label under "key" and the text
     * under "value".
     */
    private HashMap<String, String> createItem(String key, String value) {
        HashMap<String, String> item = new HashMap<>(3);
        item.put("key", key);
        item.put("value", value);
        return item;
    }

    @Override
    protected Object createContentView() {
        return R.layout.withdraw_note_total_activity;
    }

    @Override
    protected void initView() {
        // Draws a 1dp divider in the divider colour between rows.
        rvNote.addItemDecoration(new ColorDividerDecoration(
                DensityUtils2.dip2px(activity, 1),
                ContextCompat.getColor(activity, R.color.divider),
                1));
        rvNote.setLayoutManager(new LinearLayoutManager(activity));
        List<HashMap<String, String>> data = new ArrayList<>();

        // These rows show until data arrives; showDrawNoteTotal replaces all three, in the same
        // order.
        data.add(createItem("申请中金额", "¥0.00"));
        data.add(createItem("提现中金额", "¥0.00"));
        data.add(createItem("累计提现金额", "¥0.00"));

        adapter = new WithdrawNoteAdapter(rvNote,data);
        rvNote.setAdapter(adapter);

    }

    @Override
    public String getToken() {
        // The token handed out is the app-wide shop idx, read again on each call.
        return HWJYApp.getInstance().getShopIdx();
    }

    @Override
    public void showDrawNoteTotal(DrawNoteTotalEntity data) {
        // A null result is ignored, leaving the zero rows or the previous totals on screen; a
        // non-null one needs the adapter that initView creates.
        if (data!=null){
            List<HashMap<String, String>> data1 = new ArrayList<>();
            data1.add(createItem("申请中金额", PriceFormatter.format("" + data.getApplyDrawMoney())));
            data1.add(createItem("提现中金额", PriceFormatter.format("" + data.getInDrawMoney())));
            data1.add(createItem("累计提现金额",PriceFormatter.format("" +  data.getTotalDrawMoney())));
            adapter.setItems(data1);
        }
    }

    @Override
    protected void onDestroy() {
        // presenter is created only in loadData, so it can still be null here.
        if (presenter!=null){
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("提现记录");
    }

    @Override
    protected void loadData() {
        // A new presenter is made on each call; the field holds the latest one, which onDestroy
        // detaches.
        presenter=new DrawNotePresenter(this);
        presenter.loadDrawNote();
    }
}
