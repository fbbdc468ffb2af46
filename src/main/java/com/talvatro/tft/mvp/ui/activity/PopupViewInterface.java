/*
 * Wires the views of the popup that FingerprintLoginActivity builds: getChildView sets the cancel
 * view to close the popup through the activity's hidePopupWindow.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;

public class PopupViewInterface implements CommonPopupWindow.ViewInterface {

    private final FingerprintLoginActivity activity;

    public PopupViewInterface(FingerprintLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Closing the popup leaves fingerprint listening on; listening stops only in the activity's
     * onStop.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // 取消：关闭弹窗，可再点指纹图标重试或改用账号登录
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> activity.hidePopupWindow());
    }
}
