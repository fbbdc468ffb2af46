/*
 * Shows the cached user's real name and ID number in masked form plus a portrait, read once from
 * the local user cache in initData. No injection is set up and no presenter is used.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/realNameInfo")
public class RealNameInfoActivity extends BaseActivity{

    @BindView(R.id.civ_user_head_portrait)
    public CircleImageView mCiPortrait;

    @BindView(R.id.tv_real_name)
    public TextView mTvRealName;

    @BindView(R.id.tv_id_card)
    public TextView mTvIdCard;

    /**
     * Empty because this screen has no presenter to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_real_name_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showUserRealNameInfo();
    }

    /**
     * 实名信息：姓名和身份证号打码显示
     */
    private void showUserRealNameInfo() {
        // With no cached user the method returns and the views keep their layout defaults;
        // otherwise SensitiveInfoUtils masks both values before display, and the same portrait
        // drawable is passed for both of the loader's fallback arguments.
        User user = UserCacheImpl.getInstance().getUser(this);
        if (user == null) {
            return;
        }
        mTvRealName.setText(SensitiveInfoUtils.maskRealname(user.getRealName()));
        mTvIdCard.setText(SensitiveInfoUtils.maskIdCardNumber(user.getIdCardNO()));
        GlideImageLoader.loadImage(this, user.getHeadPic(), mCiPortrait, R.drawable.icon_portrait, R.drawable.icon_portrait);
    }
}
