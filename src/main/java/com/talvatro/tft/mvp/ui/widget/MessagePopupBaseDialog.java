/*
 * Base for message popups: it reads a MessagePopupResult from the fragment arguments into mData,
 * wires the close button, and offers goJumpUrl, which routes to the message's jump URL and records
 * the click. Subclasses build their arguments with createArgs and call super.convertView before
 * reading mData.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.os.Bundle;
import android.widget.ImageButton;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.MessageCenterHelper;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 消息弹框基类
 */

public abstract class MessagePopupBaseDialog extends BaseNiceDialog {

    public ImageButton mIbtnClose;
    public static final String ARG_MESSAGE_POPUP_DATA = "arg_message_popup_data";
    public MessagePopupResult mData;

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mIbtnClose = holder.getView(R.id.ibtn_close);
        // Tapping outside does not close the popup; only the close button or a subclass action
        // does.
        dialog.setOutCancel(false);
        dialog.setMargin(40);

        // 关闭
        mIbtnClose.setOnClickListener(v -> dialog.dismissAllowingStateLoss());

        // 获取参数
        Bundle ar = getArguments();
        // Without arguments or data there is nothing to show, so the dialog dismisses itself.
        if (ar == null) {
            dialog.dismissAllowingStateLoss();
            return;
        }
        mData = (MessagePopupResult) ar.getSerializable(ARG_MESSAGE_POPUP_DATA);
        if (mData == null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    public static Bundle createArgs(MessagePopupResult data) {
        Bundle ar = new Bundle();
        ar.putSerializable(ARG_MESSAGE_POPUP_DATA, data);
        return ar;
    }

    public void goJumpUrl() {
        // 跳转
        try {
            // Routing errors are swallowed so that the click below is still recorded.
            Router.doAction(getContext(), new AutoAction(mData.getJumpUrl()));
        } catch (Exception e) {
        }
        // 消息点击状态
        MessageCenterHelper.clickMessage(getContext(), mData.getMessageId(), "POPUP_BOX");
    }
}
