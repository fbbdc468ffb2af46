/*
 * Popup showing an image loaded from the message's image URL and one button that dismisses the
 * dialog and then follows the jump URL through goJumpUrl.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.widget.Button;
import android.widget.ImageView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 图片弹框
 */

public class MessagePopupImgBtnDialog extends MessagePopupBaseDialog {

    /**
     * Data is stored through createArgs, the same path as the other popups, so the base class can
     * read it back.
     */
    public static MessagePopupImgBtnDialog newInstance(MessagePopupResult data) {
        MessagePopupImgBtnDialog dialog = new MessagePopupImgBtnDialog();
        dialog.setArguments(createArgs(data));
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_message_popup_img_btn;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Runs the base setup first so mData is filled and the close button is wired before the
        // views use them.
        super.convertView(holder, dialog);

        ImageView   ivImage = holder.getView(R.id.iv_image);
        Button      btnBtn  = holder.getView(R.id.btn_button);

        // 图片
        GlideImageLoader.loadImage(getContext(), mData.getImgUrl(), ivImage);
        // 按钮
        btnBtn.setText(mData.getBtnName());
        // Dismisses first, then routes to the jump URL and records the click.
        btnBtn.setOnClickListener(v -> {
            dialog.dismissAllowingStateLoss();
            goJumpUrl();
        });
    }

}
