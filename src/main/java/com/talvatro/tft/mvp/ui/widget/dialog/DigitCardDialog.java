/*
 * Bottom-anchored sheet with three rows: unbind and lose forward to the registered
 * OnItemClickListener, and cancel dismisses.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.Gravity;
import android.view.View;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class DigitCardDialog extends BaseNiceDialog {

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onUnbindCard();

        void onLoseCard();
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_digit_card;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        // Neither forwarded action dismisses the sheet; with no listener set, these taps do
        // nothing.
        holder.setOnClickListener(R.id.tv_unbind, view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onUnbindCard();
            }
        });

        holder.setOnClickListener(R.id.tv_lose, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onLoseCard();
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

}
