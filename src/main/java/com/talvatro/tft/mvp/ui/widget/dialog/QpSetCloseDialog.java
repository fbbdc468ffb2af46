/*
 * Bottom-anchored dialog with a close option and a cancel option. Close dismisses and then calls
 * onClose on the listener if one is set. setCloseButtonName relabels the close button, which
 * exists only after convertView has built the view.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.Gravity;
import android.widget.TextView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StringUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class QpSetCloseDialog extends BaseNiceDialog {
    private OnItemClickListener mOnItemClickListener;
    private TextView mCloseButton;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_qp_close;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Anchors the dialog window to the bottom of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        mCloseButton = holder.getView(R.id.tv_close);
        holder.setOnClickListener(R.id.tv_close, v -> {
            dismiss();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClose();
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
    }

    public void setCloseButtonName(String name) {

        // Empty names are ignored, and so are calls made before convertView stores the button, so
        // the label keeps its layout default. A non-empty name is inserted into a fixed label
        // template.
        if (StringUtil.isEmpty(name)) {
            return;
        }
        if(mCloseButton == null) {
            return;
        }
        mCloseButton.setText(String.format("关闭%s", name));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClose();
    }

}
