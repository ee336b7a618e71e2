/*
 * RecyclerView holder that creates one HolderHelper over the same row View and links it back, so
 * fillItem code can reach either.
 */
package com.norletor.haowujiayi.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemViewHolder extends RecyclerView.ViewHolder {


    final private HolderHelper helper;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.helper = new HolderHelper(itemView);
        this.helper.setHolder(this);
    }

    public HolderHelper getHelper() {
        return helper;
    }
}
