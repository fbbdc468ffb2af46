/*
 * Base presenter for paging screens; it adds no members and only requires a refresh/load-more
 * view.
 */
package com.talvatro.tft.mvp.ui.base;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

public class BasePagingPresenter<T, M extends IModel, V extends com.talvatro.tft.mvp.IRefreshLoadMoreView<T>> extends BasePresenter<M, V> {
}
