// Stand-in for IRecyclerView's (com.aspsine:irecyclerview) load-more callback: called when the list comes to rest with its load-more footer in view.
package com.aspsine.irecyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
