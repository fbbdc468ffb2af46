// Stand-in for IRecyclerView's (com.aspsine:irecyclerview) RefreshTrigger: the pull states that IRecyclerView reports to its
// refresh header view (when the header implements it) and to the trigger set with setRefreshListener.
package com.aspsine.irecyclerview;

public interface RefreshTrigger {
    void onStart(boolean automatic, int headerHeight, int finalHeight);

    void onMove(boolean finished, boolean automatic, int moved);

    void onRefresh();

    void onRelease();

    void onComplete();

    void onReset();
}
