/*
 * Fills withdraw_note_item rows, given through the constructor's list, from maps holding a label
 * under "key" and its text under "value".
 */
package com.norletor.haowujiayi.view.earn.drawnote;

import android.support.v7.widget.RecyclerView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.seller.R;

import java.util.HashMap;
import java.util.List;

public class WithdrawNoteAdapter extends SingleLayoutAdapter<HashMap<String, String>> {

    public WithdrawNoteAdapter(RecyclerView review, List<HashMap<String, String>> data) {
        super(review, R.layout.withdraw_note_item, data);
    }


    @Override
    protected void fillItem(HolderHelper holder, int position, final int viewType, final HashMap<String, String> data) {

        // A map missing either entry yields null from get, and that null is what setText receives.
        holder.setText(R.id.tv_name, data.get("key"))
                .setText(R.id.tv_value, data.get("value"));

    }
}
