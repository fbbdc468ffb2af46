/*
 * Lists apps the user has authorized. Each row shows the app's logo, its name and the
 * authorization time. Tapping a row opens the authorization detail route with that row's record
 * passed as a serializable extra.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.ConnectUserAuth;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ConnectUserAuthAdapter extends DefaultAdapter<ConnectUserAuth> {
    public ConnectUserAuthAdapter(List<ConnectUserAuth> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ConnectUserAuth> getHolder(View v, int viewType) {
        return new UserAuthHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user_auth_app;
    }

    public static class UserAuthHolder extends BaseHolder<ConnectUserAuth> {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;
        @BindView(R.id.layout_content)
        public ConstraintLayout mLayoutContent;

        public UserAuthHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ConnectUserAuth data, int position) {
            // An empty logo falls back to the placeholder, so a reused row never keeps the
            // previous app's image.
            if (StringUtil.isNotEmpty(data.getAppLogo())) {
                GlideImageLoader.loadImage(ContextUtils.obtainContext(), data.getAppLogo(), mIvIcon);
            } else {
                mIvIcon.setImageResource(R.drawable.shape_icon_placeholder);
            }

            mTvTitle.setText(data.getAppName());
            // Prefixes the time with a fixed label. A null time is printed as the text "null" by
            // String.format.
            mTvDesc.setText(String.format("授权时间:%s", data.getAuthTime()));

            // Set again on each bind, so the listener captures the current row's data even when
            // the holder is reused.
            mLayoutContent.setOnClickListener(view -> {
                ARouter.getInstance()
                        .build("/Tft/authorizationDetail")
                        .withSerializable("EXTRA_AUTHORIZATION_APP_INFO", data)
                        .navigation();
            });
        }
    }
}
