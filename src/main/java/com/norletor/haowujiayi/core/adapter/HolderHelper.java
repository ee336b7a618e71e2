/*
 * Subclass of DialogViewHolder over a row's View that also keeps a back-reference to its
 * ItemViewHolder, set by ItemViewHolder's constructor.
 */
package com.norletor.haowujiayi.core.adapter;

import android.view.View;

import com.norletor.haowujiayi.core.widget.DialogViewHolder;

public class HolderHelper extends DialogViewHolder {

    private ItemViewHolder holder;

    public HolderHelper(View itemView) {
        super(itemView);
    }


    public ItemViewHolder getHolder() {
        return holder;
    }

    public void setHolder(ItemViewHolder holder) {
        this.holder = holder;
    }
}
