// Stand-in for SmartRefreshLayout's (com.scwang.smartrefresh:SmartRefreshLayout 1.x) OnRefreshListener: called when a
// pull or autoRefresh() starts a refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
