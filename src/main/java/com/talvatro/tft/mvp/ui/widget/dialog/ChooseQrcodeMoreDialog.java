/*
 * Bottom-anchored menu dialog with four rows. The first row reports choice 1 to a registered
 * listener. Two others open in-app web pages through the ARouter "/Tft/Web" route, passing the
 * page address in the web_view_url extra. The last row only closes, and every row closes the
 * dialog after it acts.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.umeng.analytics.MobclickAgent;

public class ChooseQrcodeMoreDialog extends BaseNiceDialog  {

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_qrcode_more;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Runs once the dialog exists, pinning its window to the bottom of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        holder.setOnClickListener(R.id.tv_skin_management, view -> {
            if(mOnItemClickListener != null) {
                // The listener is told before dismiss is called, so it runs while the dialog is
                // still showing.
                mOnItemClickListener.onChoose(1);
            }
            dismiss();
        });
        holder.setOnClickListener(R.id.tv_skin_introduce, view -> {
            ARouter.getInstance()
                    .build("/Tft/Web")
                    .withString("web_view_url", "https://app.transit.example/apkp_new//viewModel/tftAgreement?agreementType=Introduction_card_face_skin_change")
                    .navigation();
            dismiss();
        });
        holder.setOnClickListener(R.id.tv_help, view -> {
            // Logs a Umeng analytics event for the help tap before navigating.
            MobclickAgent.onEvent(dialog.getContext(), "click_qrcode_help");
            ARouter.getInstance()
                    .build("/Tft/Web")
                    .withString("web_view_url", "https://app.transit.example/apkp_new/viewModel/qrHelp")
                    .navigation();
            dismiss();
        });
        holder.setOnClickListener(R.id.tv_cancel, view -> dismiss());
    }

    /**
     * Optional; when it is unset, the first row just closes the dialog.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onChoose(int position);
    }
}
