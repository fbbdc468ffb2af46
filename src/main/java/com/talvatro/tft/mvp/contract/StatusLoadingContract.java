/*
 * Lets a screen switch between loading, content, empty, error and no-network states.
 */
package com.talvatro.tft.mvp.contract;

/**
 *各种状态下的加载显示
 */
public interface StatusLoadingContract {
    /**
     * 正常加载、空页面、错误页面、无网络页面状态
     */
    interface View {
        void showEmpty();
        void showContent();
        void showContentLoading();
        void showContentError();
        void showContentNoNetwork();
    }
}
