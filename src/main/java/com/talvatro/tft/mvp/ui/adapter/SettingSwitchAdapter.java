/*
 * Lists settings rows that each show a title, a switch and an optional divider, through the
 * getHolder and getLayoutId hooks of DefaultAdapterExtension. setData writes the row's title, tags
 * the switch with its position and attaches the holder's listener. That listener reads the
 * position back when the switch is toggled.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.SettingListData;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class SettingSwitchAdapter extends DefaultAdapterExtension<SettingListData> {

    public SettingSwitchAdapter(List<SettingListData> settingItems) {
        super(settingItems);

    }


    @Override
    public BaseHolder<SettingListData> getHolder(View view, int viewType) {
        return new SettingSwitchHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_setting_switch;
    }

    public class SettingSwitchHolder extends BaseHolder<SettingListData>{

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.setting_item_divider)
        public LinearLayout llDivider;
        @BindView(R.id.sw_setting)
        public Switch mSwitch;

        //设置为已经显示结点
        public final int IS_SHOW = 2;

        public final int MESSAGE_NOTICE = 0;
        public final int SYSTEM_NOTICE = 1;
        public final int ACCOUNT_NOTICE = 2;

        public SettingSwitchHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SettingListData data, int position) {

            tvTitle.setText(data.getTitle());

            // The tag carries the row position into the shared listener, which receives only the
            // CompoundButton.
            mSwitch.setTag(position);
            mSwitch.setOnCheckedChangeListener(onCheckedChangeListener);

            //设置分割线是否显示
            if(data.getIsShowDivider() == IS_SHOW){
                llDivider.setVisibility(View.VISIBLE);
            }
            else{
                llDivider.setVisibility(View.GONE);
            }
        }

        /**
         * This is a field initializer, so each holder owns one listener instance, and setData
         * reattaches it on every bind.
         */
        public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                //获取位置信息时，进行转化
                Object objPosition = buttonView.getTag();
                // The cast unboxes the Integer that setData stored as the tag.
                int position = (int)objPosition;
            }
        };
    }
}
