/*
 * Binds a single image-button card on the home feed whose click action comes from the item data.
 * setUpView sets the background and sizes the button itself by the item's ratio. For the matching
 * display id and a JSON object payload, it parses a SkinFunctionItemData. It then wires the button
 * to record that item's event id and run the item through Router.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;
import com.talvatro.tft.mvp.ui.dynamicui.Router;

/**
 * @描述: 特价爆款
 */
public class DynamicTftActHolder extends DynamicBaseHolder {

    public static final int DISPLAY_ID = 10007;
    public static final int LAYOUT_ID = R.layout.item_layout_dynamic_tft_act;


    private AppCompatImageView mIvBackground;
    private AppCompatImageButton mIbtnTftAct;

    public DynamicTftActHolder(View itemView) {
        super(itemView);
        mIbtnTftAct = (AppCompatImageButton) itemView.findViewById(R.id.ibtn_tft_act);
        mIvBackground = (AppCompatImageView) itemView.findViewById(R.id.iv_background);
    }

    @Override
    public void setUpView(SkinContentItemData data, int position, DynamicHomeRecyclerAdapter adapter) {
        setupBackground(mIvBackground,data.getBgImg(),data.getBgColor());
        // Unlike the other cards here, the height ratio is applied to the button rather than a
        // container, and no offset is set.
        setupContainerHeightWithRatio(mIbtnTftAct, data.getRatio());
        if (DISPLAY_ID != data.getDisplayId() || data.getData() == null || !data.getData().isJsonObject()) {
            return;
        }

        SkinFunctionItemData functionItemData = getGson().fromJson(data.getData(), SkinFunctionItemData.class);
        if (functionItemData == null) {


            return;
        }
        // The listener captures this parsed item, so each successful bind replaces the action with
        // the current item's event id and route.
        mIbtnTftAct.setOnClickListener(view -> {
            StatisticsUtils.clickEvent(functionItemData.getEventId());
            Router.doAction(mContext, functionItemData);
        });

    }

    @Override
    public double getDefaultRatio() {
        return 0.3d;
    }

}
