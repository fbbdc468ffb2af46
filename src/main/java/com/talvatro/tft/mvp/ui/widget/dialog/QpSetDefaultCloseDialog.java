/*
 * Bottom-anchored menu with set-default, close and cancel entries. The first two dismiss the
 * dialog and then call onSetDefault or onUnsign on the listener if one is set. Cancel only
 * dismisses.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.Gravity;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class QpSetDefaultCloseDialog extends BaseNiceDialog {
    private OnItemClickListener mOnItemClickListener;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_qp_set_default_or_close;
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
        // The close entry is reported to the listener as onUnsign.
        holder.setOnClickListener(R.id.tv_close, v -> {
            dismiss();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onUnsign();
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
    }

    /**
     * The click handlers read this field when clicked, so it can be set before or after the dialog
     * is shown.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onSetDefault();

        void onUnsign();
    }
}
