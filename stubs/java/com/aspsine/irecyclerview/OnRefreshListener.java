// Stand-in for IRecyclerView's (com.aspsine:irecyclerview) refresh callback: called when a pull or setRefreshing(true) starts a refresh.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
