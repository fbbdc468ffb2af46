/*
 * Shows a dialog in one of two modes, picked by a type string stored in the fragment arguments:
 * entering an invitation code, or a notice after registration succeeds. `newInstance` puts the
 * type in a `Bundle` but keeps the listener only in a field. `onCreate` reads the type, sets the
 * dialog's margin, dim and cancel options, and recovers a lost listener. `convertView` then hides
 * or shows views and binds buttons for that mode. In both modes the ensure button calls the
 * listener only when one exists, and the cancel icon always just dismisses.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * <pre>
 *     desc  : 输入邀请码
 * </pre>
 *
 * @see InvitationDialog#newInstance(String, OnClickEnsureListener)
 */
public class InvitationDialog extends BaseNiceDialog {
    private static final String DIALOG_TYPE = "dialog_type";
    /**
     * `convertView` compares the argument against these exact strings, so any other value binds no
     * mode-specific handlers.
     */
    public static final String INVITATION_DIALOG_TYPE_INVITATION = "invitation_dialog_type_invitation";
    public static final String INVITATION_DIALOG_TYPE_REGISTER_SUCCESS = "invitation_dialog_type_alert";
    private String mDialogType;
    private OnClickEnsureListener mListener;


    /**
     * The listener does not go into the `Bundle`, so it is lost when the fragment is recreated;
     * `onCreate` then tries to get it from the host.
     */
    public static InvitationDialog newInstance(String dialog_type, OnClickEnsureListener listener) {
        InvitationDialog invitationDialog = new InvitationDialog();
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TYPE, dialog_type);
        invitationDialog.setOnClickEnsureListener(listener);
        invitationDialog.setArguments(bundle);
        return invitationDialog;
    }

    public interface OnClickEnsureListener{
        void onInvitationClick(String invitationCode);
        void onInvitationRegisterSuccess();
    }

    private void setOnClickEnsureListener(OnClickEnsureListener listener) {
        this.mListener = listener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_invitation;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
        // A null or empty type skips all wiring, including the cancel icon's handler.
        if (!TextUtils.isEmpty(mDialogType)) {
            if (mDialogType.equals(INVITATION_DIALOG_TYPE_INVITATION)) {
                final EditText etIC = viewHolder.getView(R.id.et_dialog_invitation_code);
                // Opens the soft keyboard as soon as code entry is shown.
                KeyboardUtils.showSoftInput(getActivity());
                viewHolder.getView(R.id.btn_dialog_invitation_ensure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no listener, tapping ensure does nothing and the dialog stays open.
                        if (mListener != null) {
                            // Input is trimmed before checking: " AB12C3 " becomes "AB12C3", whose
                            // length of 6 passes, while "AB12" shows the red length alert and
                            // keeps the dialog open.
                            String s = etIC.getText().toString().trim();
                            if (TextUtils.isEmpty(s)) {
                                ((TextView) viewHolder.getView(R.id.tv_dialog_invitation_alert)).setText("邀请码不能为空");
                                ((TextView) viewHolder.getView(R.id.tv_dialog_invitation_alert)).setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.red));
                            }else if(s.length() != 6){
                                ((TextView) viewHolder.getView(R.id.tv_dialog_invitation_alert)).setText("请输入6位大写字母+数字");
                                ((TextView) viewHolder.getView(R.id.tv_dialog_invitation_alert)).setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.red));
                            }
                            else {
                                // The dialog is dismissed before the callback, so the listener
                                // runs after the dismiss call.
                                baseNiceDialog.dismissAllowingStateLoss();
                                mListener.onInvitationClick(s);
                            }
                        }
                    }
                });
            }else if (mDialogType.equals(INVITATION_DIALOG_TYPE_REGISTER_SUCCESS)) {
                // In success mode the cancel icon and input row are made `INVISIBLE`, so they keep
                // their layout space while the success text appears.
                viewHolder.getView(R.id.iv_dialog_invitation_cancel).setVisibility(View.INVISIBLE);
                viewHolder.getView(R.id.ll_dialog_input_invitation).setVisibility(View.INVISIBLE);
                viewHolder.getView(R.id.tv_dialog_invitation_register_success).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.btn_dialog_invitation_ensure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            baseNiceDialog.dismissAllowingStateLoss();
                            mListener.onInvitationRegisterSuccess();
                        }
                    }
                });
            }
            // This runs in both modes, so the cancel icon gets a handler even when success mode
            // has made it invisible.
            viewHolder.getView(R.id.iv_dialog_invitation_cancel).setClickable(true);
            viewHolder.getView(R.id.iv_dialog_invitation_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baseNiceDialog.dismissAllowingStateLoss();
                }
            });
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog has a margin of 30, a dim of 0.5, and does not close on a touch outside it.
        setMargin(30);
        setDimAmount(0.5f);
        setOutCancel(false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDialogType = arguments.getString(DIALOG_TYPE);
        }
        // After recreation the listener is taken from the host when it implements the interface.
        if (mListener == null) {
            // A parent fragment that implements the interface takes priority over the activity.
            if (getParentFragment() instanceof OnClickEnsureListener) {
                mListener = (OnClickEnsureListener) getParentFragment();
            } else if (getActivity() instanceof OnClickEnsureListener) {
                mListener = (OnClickEnsureListener) getActivity();
            }
        }
    }
}
