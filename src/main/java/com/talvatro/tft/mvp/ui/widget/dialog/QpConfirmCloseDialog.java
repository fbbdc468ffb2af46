/*
 * Confirm-or-cancel dialog whose title, content, margin and outside-cancel flag are set through
 * chained setters before show, then applied in convertView when the view is built. Confirm
 * dismisses the dialog and then passes this instance to the OnConfirmClickListener. Cancel only
 * dismisses.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class QpConfirmCloseDialog extends BaseNiceDialog {
    private String mTitle, mContent;
    private OnConfirmClickListener mOnConfirmClickListener;
    private boolean outCancel = false;
    /**
     * Default margin passed to setMargin in convertView unless setDialogMargin changes it first.
     */
    private int margin = 50;

    public static QpConfirmCloseDialog getInstance() {
        return new QpConfirmCloseDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_qp_confirm_close;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        setOutCancel(outCancel);
        setMargin(margin);
        TextView tvConfirm = (TextView) holder.getView(R.id.tv_confirm);
        TextView tvCancel = (TextView) holder.getView(R.id.tv_cancel);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        // The text is set each time the view is built, so values set before show appear. A null
        // title or content leaves that view empty.
        tvTitle.setText(mTitle);
        tvContent.setText(mContent);
        // Dismisses before calling the listener and passes this instance, so the caller can tell
        // which dialog fired.
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            mOnConfirmClickListener.onClick(this);
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }

    public QpConfirmCloseDialog setConfirmClickListener(final OnConfirmClickListener confirmClickListener) {
        mOnConfirmClickListener = confirmClickListener;
        return this;
    }

    public QpConfirmCloseDialog setContent(String mContent) {
        this.mContent = mContent;
        return this;
    }

    public QpConfirmCloseDialog setDialogMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public QpConfirmCloseDialog setDialogOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public QpConfirmCloseDialog setTitle(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }

    /**
     * Shows the dialog through the activity's support fragment manager and returns this for
     * chaining.
     */
    public QpConfirmCloseDialog show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager());
        return this;
    }

    public interface OnConfirmClickListener {
        void onClick(QpConfirmCloseDialog qpConfirmCloseDialog);
    }
}
