/*
 * Bottom-anchored dialog with two phone-number rows and a cancel row. The two number rows report 1
 * or 2 to the registered listener, and only the cancel row closes the dialog.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.Gravity;
import android.view.View;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ChooseTelDialog extends BaseNiceDialog  {
    private ViewHolder mViewHolder;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_tel;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Keeps a reference to the holder of the bound layout for the life of the dialog.
        mViewHolder = holder;
        holder.setOnClickListener(R.id.tv_tft_card_tel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike cancel, this row does not dismiss, so the listener must close the dialog
                // itself if it should go away.
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onChoose(1);
                }
            }
        });
        holder.setOnClickListener(R.id.tv_shop_tel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports 2 so the listener can tell this row from the first one, which reports 1.
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onChoose(2);
                }
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * With no listener set, the two number rows do nothing when tapped.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onChoose(int position);
    }
}
