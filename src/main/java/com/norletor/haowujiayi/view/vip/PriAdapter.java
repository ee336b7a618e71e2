/*
 * Binds one privilege entry to each cell of a single-layout list: the name text, and the image
 * loaded through ImageLoader. When the entry carries info, it also sets a click that hands that
 * info to Navigator.openPrivilegeInfo.
 */
package com.norletor.haowujiayi.view.vip;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

public class PriAdapter extends SingleLayoutAdapter<AdCodeEntity> {

    public PriAdapter(RecyclerView rv) {
        // Every row uses the vip_pri_adapter layout, so fillItem does not consult itemType.
        super(rv, R.layout.vip_pri_adapter);
    }

    @Override
    protected void fillItem(HolderHelper helper, int position, int itemType, AdCodeEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView ivIcon = (ImageView)helper.getView(R.id.iv_icon);
        ImageLoader.with(helper.getContext())
                .load(item.getImage())
                .into(ivIcon);

        // Entries with null or empty info get no click listener, since TextUtils.isEmpty treats
        // both the same way.
        if (!TextUtils.isEmpty(item.getInfo())) {
            helper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openPrivilegeInfo(helper.getContext(), item.getInfo());
                }
            });
        }

    }
}
