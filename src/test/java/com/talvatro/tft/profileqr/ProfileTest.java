package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.ui.activity.BasicInfoActivity;
import com.talvatro.tft.mvp.ui.activity.ModifyAvatarActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** The profile (jobs 38, 39): nickname and gender saved, an empty nickname refused, a built-in avatar set. */
public class ProfileTest extends AppTest {

    private static final String PHONE = "13900001001";

    @Test
    public void nicknameAndGenderAreSavedAndAnEmptyNicknameIsRefused() throws Exception {
        ServerState.UserRecord user = newUser(PHONE);
        tap(mine().findViewById(R.id.tv_phone_number));
        BasicInfoActivity page = follow();

        page.mEtNickName.setText("");
        tap(page.findViewById(R.id.toolbar_more));
        idle();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        page.mEtNickName.setText("小云");
        tap(page.findViewById(R.id.ll_gender));
        idle();
        tap(page, "女");
        tap(page.findViewById(R.id.toolbar_more));
        await(() -> "小云".equals(user.nickName));
        assertEquals(2, user.gender);
        await(() -> "当前信息修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小云", UserCacheImpl.getInstance().getUser(app()).getNickName());
        shoot(page, "38-basic-info");
    }

    @Test
    public void aBuiltInAvatarBecomesTheHeadPicture() throws Exception {
        ServerState.UserRecord user = newUser("13900001002");
        tap(mine().findViewById(R.id.tv_phone_number));
        BasicInfoActivity info = follow();
        tap(info.findViewById(R.id.civ_avatar));
        ModifyAvatarActivity page = follow(ModifyAvatarActivity.class);

        tap(page.findViewById(R.id.tv_set_as_avatar));
        idle();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        tap(page.findViewById(R.id.civ_avatar_second));
        idle();
        tap(page.findViewById(R.id.tv_set_as_avatar));
        await(() -> !user.headPic.isEmpty());
        await(() -> UserCacheImpl.getInstance().getUser(app()).getHeadPic().endsWith(user.headPic));
        assertTrue(UserCacheImpl.getInstance().getUser(app()).getHeadPic().startsWith("http://127.0.0.1:"));
        shoot(page, "39-modify-avatar");
    }
}
