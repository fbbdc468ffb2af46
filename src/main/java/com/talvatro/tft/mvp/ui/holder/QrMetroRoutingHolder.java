/*
 * Fills one metro trip row from QrMetroRoutingData: amount, a time, entry and exit station names,
 * a status name, and a tag image chosen by order status code. A trip with no exit data yet still
 * gets a full row. The entry time stands in for the missing exit time, and the exit line reads as
 * in progress.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.jess.arms.base.BaseHolder;

public class QrMetroRoutingHolder extends BaseHolder<QrMetroRoutingData> {

    @BindView(R.id.routing_amount)
    public TextView routingAmount;
    @BindView(R.id.routing_time)
    public TextView routingTime;
    @BindView(R.id.routing_state)
    public TextView routingState;
    @BindView(R.id.routing_station_pull_out)
    public TextView routingStationPullOUt;
    @BindView(R.id.routing_station_pull_in)
    public TextView routingStationPullIn;
    @BindView(R.id.iv_time_out_tag)
    public ImageView ivTimeOutTag;

    public QrMetroRoutingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(QrMetroRoutingData data, int position) {
        routingAmount.setText("消费"+data.getAmount()+"元");
        // Shows the exit time when present. When it is null or empty, the row falls back to the
        // entry time, so a trip still underway displays when it began.
        if (TextUtils.isEmpty(data.getOutStationTime())){
            routingTime.setText(data.getInStationTime());
        }else{
            routingTime.setText(data.getOutStationTime());
        }

        // 根据订单状态显示对应的标签
        switch (data.getOrderStatus()){

            // Besides the four codes the bus row handles, "09" here shows a repay tag. Any other
            // code hides the image, which resets a recycled row. A null status would throw
            // NullPointerException.
            case "03":
                ivTimeOutTag.setVisibility(View.VISIBLE);
                ivTimeOutTag.setImageResource(R.drawable.cancel_tag);
                break;
            case "04":
                ivTimeOutTag.setVisibility(View.VISIBLE);
                ivTimeOutTag.setImageResource(R.drawable.not_paid_tag);
                break;
            case "05":
                ivTimeOutTag.setVisibility(View.VISIBLE);
                ivTimeOutTag.setImageResource(R.drawable.refund_tag);
                break;
            case "06":
                ivTimeOutTag.setVisibility(View.VISIBLE);
                ivTimeOutTag.setImageResource(R.drawable.route_time_out_icon);
                break;
            case "09":
                ivTimeOutTag.setVisibility(View.VISIBLE);
                ivTimeOutTag.setImageResource(R.drawable.repay_tag);
                break;
            default:
                ivTimeOutTag.setVisibility(View.GONE);
                break;


        }

        routingStationPullIn.setText(data.getInStationName());
        // A null or empty exit station means the trip has not ended, so a fixed 出站：行程中 label
        // replaces the name.
        if (TextUtils.isEmpty(data.getOutStationName())){
            routingStationPullOUt.setText("出站：行程中");
        }else{
            routingStationPullOUt.setText(data.getOutStationName());
        }
        routingState.setText(data.getRoutingStatusName());
    }
}
