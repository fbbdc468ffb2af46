/*
 * Shows a popup dialog whose only content is one image taken from the popup data. The base dialog
 * supplies the arguments, the shared view setup, mData and the jump. Tapping the image closes the
 * dialog and then follows the jump address.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.widget.ImageView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class MessagePopupImgDialog extends MessagePopupBaseDialog {

    public static MessagePopupImgDialog newInstance(MessagePopupResult data) {
        MessagePopupImgDialog dialog = new MessagePopupImgDialog();
        dialog.setArguments(MessagePopupBaseDialog.createArgs(data));
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_message_popup_img;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        super.convertView(holder, dialog);

        // 查找资源
        ImageView ivImage = (ImageView) holder.getView(R.id.iv_image);

        // 加载图片
        GlideImageLoader.loadImage(getContext(), mData.getImgUrl(), ivImage);

        // 点击图片后关闭自己并跳转
        ivImage.setOnClickListener(v -> {
            // The dialog is closed before goJumpUrl runs, so the jump starts with the popup
            // already going away.
            dialog.dismissAllowingStateLoss();
            goJumpUrl();
        });

    }

}
