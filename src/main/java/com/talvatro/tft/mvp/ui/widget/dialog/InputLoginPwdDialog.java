/*
 * A password-entry dialog built on BaseNiceDialog. Callers set the margin, the outside-cancel
 * flag, the button texts and the click listeners through chained setters, then call show.
 * convertView applies those settings and wires the buttons when the view is built, so values set
 * before show take effect. Each listener gets the dialog itself, so it can read the entered
 * password through getPeContent and reveal the error text with showError.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class InputLoginPwdDialog extends BaseNiceDialog {
    private boolean outCancel = false;
    private int margin = 50;
    private String positiveText, negativeText;
    private OnPositiveClickListener positiveClickListener;
    private OnNegativeClickListener negativeClickListener;
    private PwdEditText peContent;
    private TextView tvError;

    public static InputLoginPwdDialog getInstance() {
        return new InputLoginPwdDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.popup_pwd;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // The stored settings are pushed to the base dialog here, during view conversion. The
        // defaults are no outside cancel and a margin of 50.
        setOutCancel(outCancel);
        setMargin(margin);

        TextView tvConfirm = holder.getView(R.id.tv_confirm);
        TextView tvCancle = holder.getView(R.id.tv_cancel);
        peContent = holder.getView(R.id.et_pwd);
        tvError = holder.getView(R.id.tv_error);
        // A null text leaves the label from the layout in place; the same holds for the negative
        // button.
        if (positiveText != null) {
            tvConfirm.setText(positiveText);
        }
        if (negativeText != null) {
            tvCancle.setText(negativeText);
        }


        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing at all, not even dismiss, so the
                // listener must dismiss the dialog itself.
                if (positiveClickListener != null) {
                    positiveClickListener.onClick(InputLoginPwdDialog.this);
                }
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (negativeClickListener != null) {
                    negativeClickListener.onClick(InputLoginPwdDialog.this);
                }
            }
        });
    }

    /**
     * Returns null until convertView has bound the views; the same holds for getTvError.
     */
    public PwdEditText getPeContent() {
        return peContent;
    }

    public TextView getTvError() {
        return tvError;
    }

    /**
     * True from the moment the fragment is attached until its removal has started.
     */
    public boolean isShowing() {
        return isAdded() && !isRemoving();
    }

    public InputLoginPwdDialog setDialogMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public InputLoginPwdDialog setDialogOutCancel(boolean out) {
        this.outCancel = out;
        return this;
    }

    public InputLoginPwdDialog setNegativeText(String content, OnNegativeClickListener listener) {
        this.negativeText = content;
        this.negativeClickListener = listener;
        return this;
    }

    public InputLoginPwdDialog setPositiveText(String content, OnPositiveClickListener listener) {
        this.positiveText = content;
        this.positiveClickListener = listener;
        return this;
    }

    public InputLoginPwdDialog show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager());
        return this;
    }

    /**
     * Requires convertView to have run first, because tvError is bound there.
     */
    public void showError() {
        tvError.setVisibility(View.VISIBLE);
    }

    public interface OnPositiveClickListener {
        void onClick(InputLoginPwdDialog dialog);
    }

    public interface OnNegativeClickListener {
        void onClick(InputLoginPwdDialog dialog);
    }
}
