/*
 * Shows payment methods as a single-choice list. The adapter keeps the selected index. Each
 * holder's setData shows the check mark only on that row. When a row is tapped, it stores the new
 * index, redraws every row and then reports the tapped position and payment type to the registered
 * listener.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.AggregatePayment;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class AggregatePaymentAdapter extends DefaultAdapterExtension<AggregatePayment.PayType> {

    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    private int selectPosition = -1;

    private ChangePositionListener listener;

    public void setOnChangePositionListener(ChangePositionListener listener) {
        this.listener = listener;
    }

    public AggregatePaymentAdapter(List<AggregatePayment.PayType> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<AggregatePayment.PayType> getHolder(View v, int viewType) {
        return new AggregatePaymentHolder(v);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is needed because both the previously and newly selected rows must be
        // redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_aggregate_payment;
    }

    public interface ChangePositionListener {
        void onChange(int position, AggregatePayment.PayType payType);
    }

    public class AggregatePaymentHolder extends BaseHolder<AggregatePayment.PayType> {
        /**
         * These fields are filled by the matching ViewBinding class, not by this constructor.
         */
        @BindView(R.id.iv_payment_checked)
        public ImageView ivPaymentChecked;
        @BindView(R.id.iv_payment_logo)
        public ImageView ivPaymentLogo;
        @BindView(R.id.tv_payment_name)
        public TextView tvPaymentName;

        public AggregatePaymentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(AggregatePayment.PayType data, int position) {
            ivPaymentChecked.setVisibility(position == selectPosition ? View.VISIBLE : View.GONE);
            tvPaymentName.setText(data.getName());
            GlideImageLoader.loadImage(itemView.getContext(), data.getIcon(), ivPaymentLogo);
            // The click uses the position captured at this bind; the full refresh after each
            // selection rebinds every row and renews it. The listener is optional and skipped when
            // null.
            itemView.setOnClickListener(v -> {
                setSelectPosition(position);
                if (listener != null) {
                    listener.onChange(position, data);
                }
            });
        }
    }
}
