package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;

/**
 * Popup content callback for the settings screen. It receives the popup's view and layout id, and
 * owns the two click handlers.
 */
public class FingerSettingActivity$6 implements CommonPopupWindow.ViewInterface {
    public final FingerSettingActivity this$0;

    public FingerSettingActivity$6(FingerSettingActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow.ViewInterface
    public void getChildView(View view, int layoutResId) {
        FingerSettingActivity.access$202(this$0, view.findViewById(R.id.tv_title));
        FingerSettingActivity.access$302(this$0, view.findViewById(R.id.tv_content));
        FingerSettingActivity.access$402(this$0, view.findViewById(R.id.tv_confirm));
        FingerSettingActivity.access$502(this$0, view.findViewById(R.id.v_line));
        FingerSettingActivity.access$602(this$0, view.findViewById(R.id.tv_cancel));
        FingerSettingActivity.access$600(this$0).setOnClickListener(new FingerSettingActivity$6$1(this));
        FingerSettingActivity.access$400(this$0).setOnClickListener(new FingerSettingActivity$6$2(this));
    }
}
