/*
 * Popup showing the message content as text with one button that dismisses the dialog and then
 * follows the message's jump URL through goJumpUrl.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.widget.Button;
import android.widget.TextView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 带按钮
 */

public class MessagePopupCryBtnDialog extends MessagePopupBaseDialog {

    /**
     * Arguments go through createArgs so the base class finds the data under its key.
     */
    public static MessagePopupCryBtnDialog newInstance(MessagePopupResult data) {
        MessagePopupCryBtnDialog dialog = new MessagePopupCryBtnDialog();
        dialog.setArguments(createArgs(data));
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_message_popup_cry_btn;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Must come first: the base call fills mData before it is read below.
        super.convertView(holder, dialog);

        TextView    tvDesc   = holder.getView(R.id.tv_desc);
        Button      btnBtn   = holder.getView(R.id.btn_button);

        // 描述
        tvDesc.setText(mData.getContent());
        // 按钮
        btnBtn.setText(mData.getBtnName());
        btnBtn.setOnClickListener(v -> {
            dialog.dismissAllowingStateLoss();
            goJumpUrl();
        });
    }
}
