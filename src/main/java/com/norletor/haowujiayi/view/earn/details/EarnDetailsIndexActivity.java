package com.norletor.haowujiayi.view.earn.details;

import android.content.Context;
import android.content.Intent;

/**
 * The shop's earnings details (opened with nt 0 from the shop earnings tabs): the same list screen.
 */
public class EarnDetailsIndexActivity extends EarnDetailsActivity {

    /**
     * setClass changes only the target class and keeps the extras EarnDetailsActivity.newIntent
     * put in.
     */
    public static Intent newIntent(Context context, int type, int nt) {
        return EarnDetailsActivity.newIntent(context, type, nt).setClass(context, EarnDetailsIndexActivity.class);
    }
}
