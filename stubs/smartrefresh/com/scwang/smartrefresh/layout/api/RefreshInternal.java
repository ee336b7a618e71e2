// Stand-in for SmartRefreshLayout 1.1.0-alpha (not the real library): what a header or footer gives the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    void setPrimaryColors(int... colors);
}
