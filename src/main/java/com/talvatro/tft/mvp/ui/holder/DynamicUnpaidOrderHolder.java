/*
 * Shows or hides the home-feed unpaid-order reminder card. When the item lacks the expected
 * display id or payload, the container is hidden and the whole row is set to GONE. Otherwise a
 * JSON object payload is parsed into UnpaidOrderData, whose order title and template fill the two
 * text lines. The pay button posts an EventBus message tagged for the go-to-pay action. The
 * container is then sized, given a fixed offset and made visible, which a recycled row needs if an
 * earlier bind hid it.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.Offset;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.model.entity.UnfinishOrder;
import com.talvatro.tft.mvp.model.entity.UnpaidOrderData;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;

import org.simple.eventbus.EventBus;

public class DynamicUnpaidOrderHolder extends DynamicBaseHolder {

    public static final int DISPLAY_ID = 10011;
    public static final int LAYOUT_ID = R.layout.item_layout_dynamic_unpaid_order;

    public TextView mTvHeadline;
    public TextView mTvSubline;
    public TextView mTvTips;
    public Button mBtnGoToPay;

    public ConstraintLayout mContainer;


    public DynamicUnpaidOrderHolder(View itemView) {
        super(itemView);

        mTvHeadline = (TextView) itemView.findViewById(R.id.tv_headline);
        mTvSubline = (TextView) itemView.findViewById(R.id.tv_subline);
        mTvTips = (TextView) itemView.findViewById(R.id.tv_tips);
        mBtnGoToPay = (Button) itemView.findViewById(R.id.btn_go_to_pay);

        mContainer = (ConstraintLayout) itemView.findViewById(R.id.container);

    }

    @SuppressLint("CheckResult")
    @Override
    public void setUpView(SkinContentItemData data, int position, DynamicHomeRecyclerAdapter adapter) {
        // Both hideContainer and GONE are applied so the row takes no space in the list when it
        // has nothing to show.
        if (DISPLAY_ID != data.getDisplayId() || data.getData() == null) {
            hideContainer(mContainer);
            itemView.setVisibility(View.GONE);
            return;
        }

        // A payload that is not a JSON object skips all text and click binding but still falls
        // through to the sizing and visibility steps below.
        if (data.getData().isJsonObject()) {
            UnpaidOrderData unpaidOrderData = getGson().fromJson(data.getData(), UnpaidOrderData.class);
            // Returning here also skips the sizing, offset and visibility steps at the end of the
            // method.
            if (unpaidOrderData == null) {
                return;
            }
            UnfinishOrder unpaidOrder = unpaidOrderData.getUnpaidOrder();
            if (unpaidOrder != null) {
                String headline = unpaidOrder.getTitle();
                String miniprint = unpaidOrder.getTemp();

                // An empty or null title leaves the headline TextView with the text it already
                // had.
                if (StringUtil.isNotEmpty(headline)) {
                    mTvHeadline.setText(headline);
                }
                // The template must contain "%s". Each "%s" is replaced by the count wrapped in an
                // orange font tag. For example, "You have %s orders" with 2 becomes "You have
                // <font color='#F86A18'>2</font> orders", rendered by Html.fromHtml.
                if (StringUtil.isNotEmpty(miniprint) && miniprint.contains("%s")) {

                    miniprint = miniprint.replace("%s", "<font color='#F86A18'>" + unpaidOrder.getUnfinishNum() + "</font>");
                    mTvSubline.setText(Html.fromHtml(miniprint));
                }
            }


            mBtnGoToPay.setOnClickListener(view -> {
                // The posted Message carries no fields, so subscribers tell it apart only by the
                // tag string.
                Message msg = Message.obtain();
                EventBus.getDefault().post(msg, "event_tag_click_unpaid_order_go_to_pay");
            });
        }

        setupContainerHeightWithRatio(mContainer, data.getRatio());
        // The offset is fixed in code rather than read from the item data, as the other cards do.
        setupOffset(mContainer, new Offset(8, 0, 12, 12));
        itemView.setVisibility(View.VISIBLE);
    }

    @Override
    public double getDefaultRatio() {
        return 0.33d;
    }


}
