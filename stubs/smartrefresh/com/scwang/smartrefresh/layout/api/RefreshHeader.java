// Stand-in for SmartRefreshLayout 1.1.0-alpha (not the real library): a refresh header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
