/*
 * Shows a one-line notice module. When the display id matches and data exists, a JSON object is
 * parsed into a message and its content is shown. A throttled tap records the message click and
 * opens its detail URL through the "/Tft/Web" route. The module then gets a ratio height and a
 * fixed offset and is made visible. In every other case it is set to zero height and GONE.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.MessageCenterHelper;
import com.talvatro.tft.mvp.model.entity.Offset;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 通知栏模块
 */
public class DynamicBroadcastHolder extends DynamicBaseHolder {

    public static final int LAYOUT_ID = R.layout.item_layout_dynamic_broadcast;
    public static final int DISPLAY_ID = 10008;

    private ConstraintLayout mContainer;
    private ImageView mIvBgBroadcast;
    private TextView mTvBroadcastContent;

    public DynamicBroadcastHolder(View itemView) {
        super(itemView);
        mContainer = itemView.findViewById(R.id.container);
        mTvBroadcastContent = itemView.findViewById(R.id.tv_broadcast_content);
        mIvBgBroadcast = itemView.findViewById(R.id.iv_bg_broadcast);
    }

    @Override
    public double getDefaultRatio() {
        // On a 1080 px wide screen this gives (int)(1080 × 0.12) = 129 px.
        return 0.12;
    }

    @Override
    public void setUpView(SkinContentItemData skinItemData, int position, DynamicHomeRecyclerAdapter adapter) {

        if (DISPLAY_ID == skinItemData.getDisplayId() && skinItemData.getData() != null) {
            // Only a JSON object is parsed. Any other payload still shows the module, but no text
            // is set and any earlier click handler is cleared.
            boolean isJsonObject = skinItemData.getData().isJsonObject();
            if (isJsonObject) {
                TftMessage broadcastData = getGson().fromJson(skinItemData.getData(), TftMessage.class);
                if (broadcastData == null) {
                    // A null message returns before height, offset and visibility are set, so the
                    // module keeps whatever state the previous bind left.
                    return;
                }
                mTvBroadcastContent.setText(broadcastData.getContent());
                // setSelected(true) is what lets a TextView with marquee ellipsizing start
                // scrolling.
                mTvBroadcastContent.setSelected(true);
                // A tap at 0 ms passes, one at 400 ms is dropped and one at 700 ms passes. The
                // lambda keeps this bind's message, so taps open the last bound notice.
                RxView.clicks(mIvBgBroadcast).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(object -> {
                    MessageCenterHelper.clickMessage(mContext, broadcastData.getMessageId(), "NEWS");
                    ARouter.getInstance()
                            .build("/Tft/Web")
                            .withString("web_view_url", broadcastData.getDetailUrl())
                            .navigation(mContext);
                });
            } else {
                mIvBgBroadcast.setOnClickListener(null);
            }

            setupContainerHeightWithRatio(mContainer, skinItemData.getRatio());
            // This fixed offset is used instead of any offset carried by the item data.
            setupOffset(mContainer,new Offset(8,0,0,0));

            itemView.setVisibility(View.VISIBLE);
            return;
        }

        // Both steps are applied: the container gets zero height and the whole item is removed
        // from layout.
        hideContainer(mContainer);
        itemView.setVisibility(View.GONE);
    }
}
