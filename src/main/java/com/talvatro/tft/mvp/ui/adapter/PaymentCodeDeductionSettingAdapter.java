/*
 * Lists payment methods whose order the user can rearrange by dragging; each row shows a method's
 * display name and a drag handle. onItemMove reorders the backing list mInfos in step with the
 * visible move, so reading mInfos afterwards gives the new order. Each row uses
 * item_payment_code_deduction_setting and a PaymentCodeDeductionSettingHolder.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.ItemTouchHelperAdapter;
import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.Collections;
import java.util.List;

public class PaymentCodeDeductionSettingAdapter extends DefaultAdapter<PaymentMethod> implements ItemTouchHelperAdapter {

    public PaymentCodeDeductionSettingAdapter(List<PaymentMethod> infos) {
        super(infos);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // One move is done as a run of adjacent swaps. Example, from 1 to 3: swap(1,2) then
        // swap(2,3) leaves the dragged item at 3 and shifts the old items at 2 and 3 down to 1 and
        // 2. Equal positions run no swap.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mInfos, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mInfos, i, i - 1);
            }
        }
        // One notifyItemMoved matches the single net move the swaps made; the method returns true
        // for every move.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public PaymentCodeDeductionSettingHolder getHolder(View v, int i) {
        return new PaymentCodeDeductionSettingHolder(v);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_payment_code_deduction_setting;
    }

    public static class PaymentCodeDeductionSettingHolder extends BaseHolder<PaymentMethod> {

        @BindView(R.id.tv_title)
        public AppCompatTextView mTvTitle;
        @BindView(R.id.iv_drag)
        public AppCompatImageView mIvDrag;

        private final Unbinder unbinder;

        public PaymentCodeDeductionSettingHolder(View itemView) {
            super(itemView);
            // These bindings are undone in onRelease.
            unbinder = ButterKnife.bind(itemView);
        }

        @Override
        public void onRelease() {
            super.onRelease();
            this.unbinder.unbind();
        }

        @Override
        public void setData(PaymentMethod o, int position) {
            mTvTitle.setText(o.getDisplayName());
        }
    }

}
