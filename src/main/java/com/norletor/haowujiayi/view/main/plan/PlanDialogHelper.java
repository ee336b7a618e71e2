/*
 * Builds and shows a level-up dialog on the given activity. The title carries the shop title for
 * the user's new level, and the list shows each privilege's name in order.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.app.Activity;
import android.app.AlertDialog;

import com.norletor.haowujiayi.app.ShopNames;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;

import java.util.List;

public class PlanDialogHelper {
    private Activity activity;

    public PlanDialogHelper(Activity activity) {
        this.activity = activity;
    }

    /** Tells the user the level reached and lists the privileges it brings. */
    public void showLevelUpDialog(UserInfoEntity userInfo, List<AdCodeEntity> privileges) {
        // An empty privilege list gives a dialog with only the title and the button. The items
        // have no click handler, so they are for display only.
        String[] names = new String[privileges.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = privileges.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle("恭喜升级为" + ShopNames.getShopTitle(userInfo.getGgpoChanneluserExt().getUserLevel()))
                .setItems(names, null)
                .setPositiveButton("知道了", null)
                .show();
    }
}
