/*
 * Shows a read-only summary of the cached user's profile (avatar, masked phone number, gender,
 * birthday, profession and a version label) and routes to the device-management or data-export
 * screens. initData reads the user once from UserCacheImpl and returns early if none is cached,
 * leaving every view as the layout defines it. The sex, birthday and profession rows are made
 * visible only when their value maps to a displayable entry. The view fields are filled by
 * ButterKnife from the layout returned by initView before initData uses them.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;
import com.jess.arms.di.component.AppComponent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Route(path = "/Tft/personalInfoBrowse")
public class PersonalInfoBrowseActivity extends BaseAppActivity {

    @BindView(R.id.civ_avatar)
    public CircleImageView mCivAvatar;
    @BindView(R.id.tv_nickname)
    public TextView mTvNickname;
    @BindView(R.id.rl_nickname)
    public RelativeLayout mRlNickname;
    @BindView(R.id.tv_tel)
    public TextView mTvTel;

    @BindView(R.id.tv_gender)
    public TextView mTvGender;
    @BindView(R.id.rl_sex)
    public RelativeLayout mRlSex;
    @BindView(R.id.tv_birthday)
    public TextView mTvBirthday;
    @BindView(R.id.rl_birthday)
    public RelativeLayout mRlBirthday;
    @BindView(R.id.tv_profession)
    public TextView mTvProfession;
    @BindView(R.id.rl_profession)
    public RelativeLayout mRlProfession;

    @BindView(R.id.tv_login_device)
    public TextView mTvLoginDevice;
    @BindView(R.id.tv_version)
    public TextView mTvVersion;

    /**
     * Indexed directly by the user's gender code; index 0 is never displayed because initData
     * requires a code of at least 1, so codes 1 to 3 map to male, female and undisclosed.
     */
    public String[] genderArray = {"", "男", "女", "保密"};
    /**
     * Indexed by the profession code under the same rule: only codes 1 to 9 are shown, while 0 and
     * out-of-range codes leave the row untouched.
     */
    public String[] professionArray = {"", "教师", "学生", "公务员", "程序员", "工程师", "设计师", "个体商户", "经营管理", "其他"};

    @Override
    public void initData(Bundle savedInstanceState) {
        User mUser = UserCacheImpl.getInstance().getUser(this);
        if (mUser == null) return;
        // The same placeholder drawable is passed for both the loading and the error image.
        GlideImageLoader.loadImage(this, mUser.getHeadPic(), mCivAvatar, R.drawable.icon_portrait, R.drawable.icon_portrait);

        //手机号
        if (!TextUtils.isEmpty(mUser.getMsisdn())) {
            String msisdn = mUser.getMsisdn();
            // Keeps the first three characters and those at positions 7 to 10 and masks the middle
            // four, so an 11-digit value 12345678901 becomes 123****8901.
            String regex = msisdn.substring(0, 3) + "****" + msisdn.substring(7, 11);
            mTvTel.setText(regex);
        }
        //性别
        if (mUser.getGender() > 0 && mUser.getGender() < genderArray.length) {
            mTvGender.setText(genderArray[mUser.getGender()]);
            mRlSex.setVisibility(View.VISIBLE);
        }
        //出生日期
        if (!TextUtils.isEmpty(mUser.getBirthday())) {
            // Parses the stored text as year/month/day plus time, then formats it with a second
            // formatter as a Chinese-style year-month-day string without the time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
            // If parsing fails the exception is swallowed and the birthday row is not made
            // visible.
            try {
                Date date = simpleDateFormat.parse(mUser.getBirthday());
                simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                String formatTime = simpleDateFormat.format(date);
                mTvBirthday.setText(formatTime);
                mRlBirthday.setVisibility(View.VISIBLE);
            } catch (ParseException ignored) {}
        }
        //职业类型
        if (mUser.getProfession() > 0 && mUser.getProfession() < professionArray.length) {
            mTvProfession.setText(professionArray[mUser.getProfession()]);
            mRlProfession.setVisibility(View.VISIBLE);
        }
        //版本
        mTvVersion.setText(String.format("V%1$s", "6.3.0"));
    }

    @OnClick({R.id.tv_login_device, R.id.btn_export})
    public void onViewClicked(View view) {
        // Dispatches by view id to an ARouter path; the destinations are resolved only by these
        // path strings.
        switch (view.getId()) {
            case R.id.tv_login_device:
                ARouter.getInstance().build("/Tft/loginDeviceManager").navigation();
                break;
            case R.id.btn_export:
                ARouter.getInstance().build("/Tft/personalInfoExport").navigation();
                break;
            default:
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a white status bar, then returns the layout resource for this screen.
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_personal_info_browse;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
