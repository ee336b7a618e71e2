// Stand-in for SmartRefreshLayout 1.1.0-alpha (not the real library): a load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    boolean setNoMoreData(boolean noMoreData);
}
