package com.talvatro.tft.mvp.ui.widget.dialog;

import android.widget.TextView;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * A small loading box with a line of text, shown while a card or the phone is being read.
 * Tapping outside does not close it.
 */
public class MiniLoadingDialog extends BaseNiceDialog {

    private String text;
    private TextView tvLoading;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        setDimAmount(0.3f);
        setWidth(90);
        setHeight(90);
        setOutCancel(false);
        tvLoading = holder.getView(R.id.tv_loading_dialog);
        // Text set before the view exists is kept in the field and applied here.
        setLoadingText(text);
    }

    /**
     * Safe to call before or after the view is created; returns this for chaining.
     */
    public MiniLoadingDialog setLoadingText(String text) {
        this.text = text;
        if (tvLoading != null) {
            tvLoading.setText(text);
        }
        return this;
    }
}
