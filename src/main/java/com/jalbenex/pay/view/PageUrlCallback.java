/*
 * Receives a page URL result, alongside the BaseView methods.
 */
package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;
import com.jalbenex.pay.presenter.entity.TFGetPageUrlBackBean;

public interface PageUrlCallback extends BaseView {
    void onPageUrl(TFGetPageUrlBackBean getPageUrlBackBean);
}
