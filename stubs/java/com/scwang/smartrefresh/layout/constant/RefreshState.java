// Stand-in for SmartRefreshLayout's (com.scwang.smartrefresh:SmartRefreshLayout 1.x) RefreshState: the states of the
// pull-down refresh.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish
}
