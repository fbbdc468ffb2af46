// Stand-in for Banner's (com.youth.banner) OnBannerListener: called with the index of the clicked page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
