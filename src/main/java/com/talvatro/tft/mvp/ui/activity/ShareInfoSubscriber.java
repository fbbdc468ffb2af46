/*
 * Receives the share-info response for DealingDetailActivity. Errors go to the RxErrorHandler
 * given to the base subscriber, and a reply whose isSuccess is false is dropped with no call back
 * to the activity.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ShareInfoSubscriber extends ErrorHandleSubscriber<BaseJson<ShareInfo>> {
    private final DealingDetailActivity activity;

    public ShareInfoSubscriber(DealingDetailActivity activity, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.activity = activity;
    }

    @Override
    public void onNext(BaseJson<ShareInfo> baseJson) {
        // Only a successful reply reaches the activity, which then starts the share.
        if (baseJson.isSuccess()) {
            activity.getShareInfoSuccess(baseJson.getData());
        }
    }
}
