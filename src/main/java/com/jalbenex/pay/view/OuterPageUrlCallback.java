package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;
import com.jalbenex.pay.presenter.entity.TFGetPageUrlBackBean;

/**
 * 获取外部页面地址
 */
public interface OuterPageUrlCallback extends BaseView {
    /**
     * 获取外部页面地址请求成功
     */
    void onGetOuterPageUrlSuccess(TFGetPageUrlBackBean getPageUrlBackBean);
}
