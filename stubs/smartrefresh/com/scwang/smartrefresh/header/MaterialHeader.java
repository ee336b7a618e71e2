// Stand-in for SmartRefreshHeader's MaterialHeader 1.1.0-alpha (not the real library): a spinning progress circle shown while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends ProgressBar implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    /**
     * Only the first colour is used, unlike the library's MaterialHeader, which cycles through all
     * given colours.
     */
    public MaterialHeader setColorSchemeColors(int... colors) {
        setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // the material circle keeps its own colours, as in the library
    }
}
