/*
 * Shows an untitled, centered agreement dialog whose text opens the agreement page through the
 * in-app web route, and whose apply button is gated by a checkbox. A press on the apply button
 * closes the dialog only when the box is checked, but the registered listener hears the checkbox
 * state on every press. onStart then fixes the window at 280dp wide.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

/**
 * @func 申请卡协议对话框
 */
public class AgreementDialog extends DialogFragment {

    private ApplyCardBtnClickListener mApplyCardBtnClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, so it comes
        // first here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_final_main_agreement, null);
        TextView tvAgreement = (TextView) view.findViewById(R.id.tv_agreement);
        final CheckBox cbAgree = (CheckBox) view.findViewById(R.id.cb_agree);
        Button btnApplyCard = (Button) view.findViewById(R.id.btn_apply_card);

        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The agreement type is fixed at 1 in the query string.
                String url = "https://service.example/apkp_new/"
                        + "/viewModel/tftAgreement?"
                        + "agreementType="
                        + 1;

                ARouter.getInstance().build("/Tft/Web")
                        .withString("web_view_url", url)
                        .navigation();
            }
        });

        btnApplyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the box unchecked the dialog stays open, so the user can still tick it and
                // press again.
                if (cbAgree.isChecked()) {
                    dismiss();
                }

                // The listener is optional and gets both checked and unchecked presses, so the
                // host decides how to react when the agreement is not accepted.
                if (mApplyCardBtnClickListener != null) {
                    mApplyCardBtnClickListener.click(cbAgree.isChecked());
                }
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        // A transparent window background lets only the inflated layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // 280dp is converted to pixels for the current screen density, and the height follows the
        // content.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(getActivity(), 280), ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }

    public void setApplyCardBtnClickListener(ApplyCardBtnClickListener applyCardBtnClickListener){
        this.mApplyCardBtnClickListener = applyCardBtnClickListener;
    }

    public interface ApplyCardBtnClickListener{
        void click(boolean isAgree);
    }
}
