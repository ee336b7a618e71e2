// Stand-in for SmartRefreshLayout's ClassicsFooter 1.1.0-alpha (not the real library): a text line saying loading or no more data.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int p = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, p, 0, p);
        setNoMoreData(false);
    }

    public ClassicsFooter setDrawableSize(float dp) {
        return this; // this footer draws no arrow or progress image
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        setText(noMoreData ? "没有更多数据了" : "正在加载...");
        return true;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        setBackgroundColor(colors[0]);
        if (colors.length > 1) setTextColor(colors[1]);
    }
}
