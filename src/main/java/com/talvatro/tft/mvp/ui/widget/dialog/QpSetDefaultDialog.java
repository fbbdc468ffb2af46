/*
 * Bottom-anchored menu with a set-default entry and a cancel entry. Set-default dismisses and then
 * calls onSetDefault on the listener if one is set, while cancel only dismisses.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.Gravity;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class QpSetDefaultDialog extends BaseNiceDialog {
    private OnItemClickListener mOnItemClickListener;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_qp_set_default;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        holder.setOnClickListener(R.id.tv_set_default, v -> {
            dismiss();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onSetDefault();
            }
        });
        // Cancel never notifies the listener.
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
    }

    /**
     * Read at click time, so it can be set before or after the dialog is shown.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onSetDefault();
    }
}
