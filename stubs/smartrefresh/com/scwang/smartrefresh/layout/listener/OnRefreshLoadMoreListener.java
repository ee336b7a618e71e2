// Stand-in for SmartRefreshLayout 1.1.0-alpha (not the real library): both listeners in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
