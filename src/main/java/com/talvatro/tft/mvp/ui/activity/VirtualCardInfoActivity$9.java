package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.model.entity.CheckDeleteCardResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles the check-delete-card response. Errors raised by the request go to the RxErrorHandler
 * passed to the constructor.
 */
public class VirtualCardInfoActivity$9 extends ErrorHandleSubscriber<BaseJson<CheckDeleteCardResponse>> {
    public final VirtualCardInfoActivity activity;

    public VirtualCardInfoActivity$9(VirtualCardInfoActivity activity, RxErrorHandler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onNext(BaseJson<CheckDeleteCardResponse> data) {
        if (data.isSuccess()) {
            boolean isOpenChannel;
            // Only openCardChannelType 1 counts as an open channel. Any other value passes false
            // to goDeleteCardActivity.
            if (data.getData().openCardChannelType == 1) {
                isOpenChannel = true;
            } else {
                isOpenChannel = false;
            }
            this.activity.goDeleteCardActivity(isOpenChannel);
        } else if (data.getStatus() == 1) {
            this.activity.showMessage("\u4e3a\u4fdd\u969c\u7528\u6237\u4f7f\u7528\u5b89\u5168\uff0c\u5361\u7247\u53ea\u80fd\u7531\u5f00\u5361\u7684\u5929\u5e9c\u901a\u8d26\u53f7\u7533\u8bf7\u5220\u9664");
        } else {
            this.activity.showMessage(data.getMessage());
        }
    }
}
