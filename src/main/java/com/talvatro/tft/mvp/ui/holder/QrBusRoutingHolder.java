/*
 * Fills one bus trip row in a list from a QrBusRoutingData. It shows a status tag image chosen by
 * order status code, plus the amount, time, status name and line name. ButterKnife injects the
 * five views, and the base holder calls setData for each bound position.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.jess.arms.base.BaseHolder;

public class QrBusRoutingHolder extends BaseHolder<QrBusRoutingData> {

    @BindView(R.id.routing_amount)
    public TextView routingAmount;
    @BindView(R.id.routing_time)
    public TextView routingTime;
    @BindView(R.id.routing_state)
    public TextView routingState;
    @BindView(R.id.routing_station)
    public TextView routingStation;
    @BindView(R.id.iv_refund_tag)
    public ImageView ivRefundTag;

    public QrBusRoutingHolder(View itemView) {
        super(itemView);
    }

    /**
     * 根据订单状态显示对应的标签
     */
    @Override
    public void setData(QrBusRoutingData data, int position) {
        // Only codes "03" to "06" show a tag, each with its own drawable. Any other code hides the
        // tag with GONE, which also clears a tag left over from the row this recycled view last
        // showed. A null status throws NullPointerException, because a string switch dereferences
        // its value.
        switch (data.getOrderStatus()){

            case "03":
                ivRefundTag.setVisibility(View.VISIBLE);
                ivRefundTag.setImageResource(R.drawable.cancel_tag);
                break;
            case "04":
                ivRefundTag.setVisibility(View.VISIBLE);
                ivRefundTag.setImageResource(R.drawable.not_paid_tag);
                break;
            case "05":
                ivRefundTag.setVisibility(View.VISIBLE);
                ivRefundTag.setImageResource(R.drawable.refund_tag);
                break;
            case "06":
                ivRefundTag.setVisibility(View.VISIBLE);
                ivRefundTag.setImageResource(R.drawable.route_time_out_icon);
                break;
            default:
                ivRefundTag.setVisibility(View.GONE);
                break;


        }
        // Wraps the amount in the prefix and unit; for example, an amount of 2 gives 消费2元.
        routingAmount.setText("消费"+data.getAmount()+"元");
        routingTime.setText(data.getLineTime());
        routingState.setText(data.getRoutingStatusName());
        routingStation.setText(data.getLineName());


    }
}
