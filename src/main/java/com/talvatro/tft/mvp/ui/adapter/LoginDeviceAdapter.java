/*
 * Lists the devices an account has signed in on, showing each device name and last login time. The
 * first row is labelled as the current device, and tapping any row opens a device detail page.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.LoginDevice;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class LoginDeviceAdapter extends DefaultAdapterExtension<LoginDevice> {
    public LoginDeviceAdapter(List<LoginDevice> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LoginDevice> getHolder(View v, int viewType) {
        return new LoginDeviceHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_login_device;
    }

    /**
     * Its annotated fields are assigned by LoginDeviceAdapter$LoginDeviceHolder_ViewBinding, which
     * uses the same three ids.
     */
    public class LoginDeviceHolder extends BaseHolder<LoginDevice> {
        @BindView(R.id.tv_login_device_name)
        public TextView tvLoginDeviceName;
        @BindView(R.id.tv_current_device)
        public TextView tvCurrentDevice;
        @BindView(R.id.tv_login_device_time)
        public TextView tvLoginDeviceTime;

        public LoginDeviceHolder(View view) {
            super(view);
        }

        @Override
        public void setData(LoginDevice data, int position) {
            tvLoginDeviceName.setText(data.getPhoneName());
            tvLoginDeviceTime.setText(String.format("最近登录时间：%s", data.getLastLoginTime()));
            // Only position 0 gets the current-device label, so the data list must put the current
            // device first.
            tvCurrentDevice.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(view -> {
                // The tapped record travels as a Parcelable under "login_device_info", so the page
                // at this route must read it with that same key.
                ARouter.getInstance().build("/Tft/loginDeviceInfo")
                        .withParcelable("login_device_info", data)
                        .navigation();
            });
        }
    }
}
