/*
 * Tests the 个人信息 profile against the stub server. Each test creates or adds a user with its own
 * phone number and opens BasicInfoActivity from the Mine tab's phone number or from settings.
 * Saves are checked on both sides: the server's user record (nickName, gender, headPic) and the
 * user cached by UserCacheImpl. Refusals (an empty nickname, no avatar chosen) are read from the
 * latest toast before a valid save. One test logs out and in again to see saved values reloaded;
 * another starts logged out and reaches the profile through the login.
 */
package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.ui.activity.BasicInfoActivity;
import com.talvatro.tft.mvp.ui.activity.ModifyAvatarActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** The profile: nickname and gender saved, an empty nickname refused, a built-in avatar set. */
public class ProfileTest extends AppTest {

    private static final String PHONE = "13900001001";

    @Test
    public void nicknameAndGenderAreSavedAndAnEmptyNicknameIsRefused() throws Exception {
        ServerState.UserRecord user = newUser(PHONE);
        tap(mine().findViewById(R.id.tv_phone_number));
        BasicInfoActivity page = follow();

        // Clearing the nickname before the toolbar's save makes that save be refused with 昵称不能为空.
        page.mEtNickName.setText("");
        tap(page.findViewById(R.id.toolbar_more));
        idle();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        page.mEtNickName.setText("小云");
        tap(page.findViewById(R.id.ll_gender));
        idle();
        // Tapping 女 in the gender sheet both picks the gender and dismisses the sheet, which the
        // next check confirms.
        tap(page, "女");
        // the gender sheet is gone once a gender is picked
        assertNull(dialogWith(R.id.dialog_list));
        tap(page.findViewById(R.id.toolbar_more));
        await(() -> "小云".equals(user.nickName));
        // The server stores 女 as gender 2; the third test awaits the same value.
        assertEquals(2, user.gender);
        await(() -> "当前信息修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Checking the cache as well shows that the save updated the locally cached user, not only
        // the server record.
        assertEquals("小云", UserCacheImpl.getInstance().getUser(app()).getNickName());
        shoot(page, "basic-info");
    }

    @Test
    public void aBuiltInAvatarBecomesTheHeadPicture() throws Exception {
        ServerState.UserRecord user = newUser("13900001002");
        tap(mine().findViewById(R.id.tv_phone_number));
        BasicInfoActivity info = follow();
        tap(info.findViewById(R.id.civ_avatar));
        ModifyAvatarActivity page = follow(ModifyAvatarActivity.class);

        // Tapping set-as-avatar before any picture is chosen is refused with 请选择头像.
        tap(page.findViewById(R.id.tv_set_as_avatar));
        idle();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        tap(page.findViewById(R.id.civ_avatar_second));
        idle();
        tap(page.findViewById(R.id.tv_set_as_avatar));
        // A non-empty headPic on the server record shows that the chosen built-in avatar was
        // uploaded.
        await(() -> !user.headPic.isEmpty());
        await(() -> UserCacheImpl.getInstance().getUser(app()).getHeadPic().endsWith(user.headPic));
        // The cached head picture is the server's headPic prefixed by the local stub server's http
        // address, so the ends-with and starts-with checks together pin both parts.
        assertTrue(UserCacheImpl.getInstance().getUser(app()).getHeadPic().startsWith("http://127.0.0.1:"));
        shoot(page, "modify-avatar");
    }

    /** The gender and avatar set on 个人信息 show there after logging out and in again. */
    @Test
    public void genderAndAvatarShowAfterLoggingInAgain() throws Exception {
        ServerState.UserRecord user = newUser("13900001003");
        tap(mine().findViewById(R.id.tv_phone_number));
        BasicInfoActivity info = follow();
        tap(info.findViewById(R.id.ll_gender));
        idle();
        tap(info, "女");
        tap(info.findViewById(R.id.toolbar_more));
        await(() -> user.gender == 2);
        tap(info.findViewById(R.id.civ_avatar));
        ModifyAvatarActivity avatar = follow(ModifyAvatarActivity.class);
        tap(avatar.findViewById(R.id.civ_avatar_third));
        idle();
        tap(avatar.findViewById(R.id.tv_set_as_avatar));
        await(() -> !user.headPic.isEmpty());

        SettingActivity settings = settings();
        tap(settings.tvSettingExit);
        // Logout goes through the confirm dialog, and the login below waits for the cached user to
        // be cleared first.
        clickInDialog("您确定要退出登录吗", R.id.tv_positive);
        await(() -> cachedUser() == null);
        logIn("13900001003", "Abc12345");
        tap(mine().findViewById(R.id.tv_phone_number));
        BasicInfoActivity again = follow();
        // The gender is read at once, while the avatar is awaited and compared with the default
        // icon_portrait, which shows that the saved picture replaced the placeholder after the
        // fresh login.
        assertEquals("女", again.mTvGender.getText().toString());
        await(() -> again.mCivAvatar.getDrawable() != null
                && shadowOf(again.mCivAvatar.getDrawable()).getCreatedFromResId() != R.drawable.icon_portrait);
        shoot(again, "basic-info-logged-in-again");
    }

    /** Settings opened logged out: 个人资料 leads to the login, and once logged in there it opens the profile. */
    @Test
    public void theProfileOpensFromSettingsAfterLoggingInThere() throws Exception {
        // The user exists only on the server, with no login, so settings opens logged out and 个人资料
        // leads to NewLoginActivity.
        server().addUser("13900001004", "Abc12345");
        SettingActivity settings = settings();
        tap(settings, "个人资料");
        NewLoginActivity login = follow();
        login.mEtPhoneNewLogin.setText("13900001004");
        login.mEtPwdNewLogin.setText("Abc12345");
        // The protocol checkbox must be checked before the login button is tapped, as the test
        // sets it explicitly.
        login.cbProtocol.setChecked(true);
        tap(login.mBtLoginNewLogin);
        awaitLoggedIn();
        await(login::isFinishing);
        // Started screens are drained first, so that follow looks at what the second tap on 个人资料
        // opens rather than at the login's leftovers.
        drainStarted();
        tap(settings, "个人资料");
        follow(BasicInfoActivity.class);
    }
}
