/*
 * Keeps LoadingV2Dialog's behaviour and swaps in the paying layout as its content.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import com.talvatro.tft.R;

/**
 * @Description: 正在支付对话框
 */
public class PayingDialog extends LoadingV2Dialog {

    @Override
    public int provideContentLayout() {
        return R.layout.dialog_paying;
    }
}
