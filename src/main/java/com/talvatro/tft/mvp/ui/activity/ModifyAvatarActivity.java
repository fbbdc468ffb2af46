/*
 * Lets a logged-in user pick one of five built-in avatars and submit that choice as their profile
 * picture. On start it loads the cached user's current head picture into the large avatar view.
 * Tapping a built-in avatar stores its drawable id in mSelectedImageResId, then recolors the five
 * borders so only the tapped one is highlighted. Tapping the set button turns the stored id into
 * its 0-based position and sends it, with the other cached profile fields, through the presenter's
 * modifyUserInfo. If nothing has been picked, it shows a toast instead. Dagger supplies the
 * presenter in setupActivityComponent, and the submit path relies on it.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerModifyAvatarComponent;
import com.talvatro.tft.mvp.contract.ModifyAvatarContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.ModifyUserInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.talvatro.tft.mvp.presenter.ModifyAvatarPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/Tft/modifyAvatar")
@NeedLogin
public class ModifyAvatarActivity extends BaseAppActivity<ModifyAvatarPresenter> implements ModifyAvatarContract.View {

    @BindView(R.id.civ_avatar)
    public CircleImageView mCivAvatar;
    @BindView(R.id.civ_avatar_first)
    public CircleImageView mCivAvatarFirst;
    @BindView(R.id.civ_avatar_second)
    public CircleImageView mCivAvatarSecond;
    @BindView(R.id.civ_avatar_third)
    public CircleImageView mCivAvatarThird;
    @BindView(R.id.civ_avatar_fourth)
    public CircleImageView mCivAvatarFourth;
    @BindView(R.id.civ_avatar_fifth)
    public CircleImageView mCivAvatarFifth;

    @BindView(R.id.tv_set_as_avatar)
    public TextView mTvSetAsAvatar;

    /**
     * Null until the user taps one of the five built-in avatars, and afterwards always one of
     * their drawable ids; setSelectedAvatar treats null as nothing chosen.
     */
    private Integer mSelectedImageResId = null; // 记录用户选中的内置头像ID

    @Override
    public void showModifySuccess(ModifyUserInfo infor) {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component gets the app component and this activity as the view, and inject sets
        // mPresenter; setSelectedAvatar calls mPresenter, so injection must have happened before
        // the set button can be used.
        DaggerModifyAvatarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The head picture comes from the cached user, not from the server; icon_portrait is
        // passed for both fallback image arguments, so a missing or failing picture shows the
        // default portrait.
        GlideImageLoader.loadImage(this, UserCacheImpl.getInstance().getUser(this).getHeadPic(), mCivAvatar,
                R.drawable.icon_portrait, R.drawable.icon_portrait);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar is styled before the layout id is handed back, so the screen opens with
        // the white bar.
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_modify_avatar;
    }

    @OnClick({R.id.civ_avatar_first, R.id.civ_avatar_second, R.id.civ_avatar_third, R.id.civ_avatar_fourth,
            R.id.civ_avatar_fifth, R.id.tv_set_as_avatar})
    public void onClick(View view) {
        // Each avatar case uses the same order: store the id first, because setSelected only
        // highlights when mSelectedImageResId is non-null, then clear every border before
        // highlighting one. For example, tapping the third after the first resets the first to
        // translucent and colors the third with the accent.
        switch (view.getId()) {
            case R.id.civ_avatar_first:
                mSelectedImageResId = R.drawable.ic_buildin_avatar_first;

                deselectAll(); // 先清除所有选中
                setSelected(mCivAvatarFirst);
                break;
            case R.id.civ_avatar_second:
                mSelectedImageResId = R.drawable.ic_buildin_avatar_second;

                deselectAll(); // 先清除所有选中
                setSelected(mCivAvatarSecond);
                break;
            case R.id.civ_avatar_third:
                mSelectedImageResId = R.drawable.ic_buildin_avatar_third;

                deselectAll(); // 先清除所有选中
                setSelected(mCivAvatarThird);
                break;
            case R.id.civ_avatar_fourth:
                mSelectedImageResId = R.drawable.ic_buildin_avatar_fourth;

                deselectAll(); // 先清除所有选中
                setSelected(mCivAvatarFourth);
                break;
            case R.id.civ_avatar_fifth:
                mSelectedImageResId = R.drawable.ic_buildin_avatar_fifth;

                deselectAll(); // 先清除所有选中
                setSelected(mCivAvatarFifth);
                break;
            // Submitting reads whatever id the last avatar tap stored; the highlight colors play
            // no part in it.
            case R.id.tv_set_as_avatar:
                // 将选择的头像设置为用户头像
                setSelectedAvatar();

                break;
        }
    }

    /**
     * Resets all five built-in avatar borders to the translucent color; calling it before
     * setSelected keeps at most one avatar highlighted.
     */
    private void deselectAll() {
        mCivAvatarFirst.setPortraitColor(
                getResources().getColor(R.color.translucent));
        mCivAvatarSecond.setPortraitColor(
                getResources().getColor(R.color.translucent));
        mCivAvatarThird.setPortraitColor(
                getResources().getColor(R.color.translucent));
        mCivAvatarFourth.setPortraitColor(
                getResources().getColor(R.color.translucent));
        mCivAvatarFifth.setPortraitColor(
                getResources().getColor(R.color.translucent));
    }

    private void setAsAvatar() {
    }

    /**
     * Linear scan over the five ids in display order that returns the matching position or -1. For
     * example, ic_buildin_avatar_fourth gives 3. The ids that onClick stores are all in this
     * array, so setSelectedAvatar gets 0 to 4.
     */
    private int avatarIndexOf(int resId) {
        int[] avatars = {R.drawable.ic_buildin_avatar_first, R.drawable.ic_buildin_avatar_second,
                R.drawable.ic_buildin_avatar_third, R.drawable.ic_buildin_avatar_fourth,
                R.drawable.ic_buildin_avatar_fifth};
        for (int i = 0; i < avatars.length; i++) {
            if (avatars[i] == resId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Colors the given avatar with the accent color only when a selection exists; onClick assigns
     * the id just before calling this, so from there the check passes.
     */
    private void setSelected(CircleImageView civAvatar) {
        if (mSelectedImageResId != null) {
            civAvatar.setPortraitColor(
                    getResources().getColor(R.color.colorAccent));
        }
    }

    /**
     * 将当前选中的头像设置为用户头像
     */
    private void setSelectedAvatar() {
        // With no avatar picked, the user is prompted and no request is made.
        if (mSelectedImageResId != null) {
            // The index is boxed into the map and read back as Object, so String.valueOf yields
            // its decimal text; picking the fourth avatar sends a single PicInfo with key
            // "picIndex" and value "3".
            Map<String, Object> requestParams = new HashMap<>();
            // Sends the position of the chosen avatar among the five built-in ones.
            requestParams.put("picIndex", avatarIndexOf(mSelectedImageResId));

            // The other profile fields are sent as cached, so only the picture changes.
            User user = UserCacheImpl.getInstance().getUser(this);
            mPresenter.modifyUserInfo(user.getNickName(),
                    Collections.singletonList(new PicInfo("picIndex", String.valueOf(requestParams.get("picIndex")))),
                    user.getBirthday(), user.getGender(), user.getProfession());
        } else {
            showTaostMessage();
        }

    }

    /**
     * Shows a short toast asking the user to choose an avatar; setSelectedAvatar's empty-selection
     * branch is what calls it.
     */
    private void showTaostMessage() {
        ArmsUtils.toastText("请选择头像");
    }
}
