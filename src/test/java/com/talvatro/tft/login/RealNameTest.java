/*
 * Drives the real-name verification screens through the stub server and checks both what they show
 * and what they store. The channels helper registers a fresh number and opens the tickets row on
 * the mine screen, which sends an unverified user to the guide. It then returns the channel picker
 * once its three rows are in place, and the bank-card and Alipay tests start from there. Outcomes
 * are read from the stub server's user record, where realNameStatus is "1" for a new number and
 * "0" after a passing check, and from the cached user. The face-setting and info tests log in as
 * the demo user, who is already verified.
 */
package com.talvatro.tft.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.ConfirmRealNameActivity;
import com.talvatro.tft.mvp.ui.activity.GuideToRealnameActivity;
import com.talvatro.tft.mvp.ui.activity.RealNameAuthActivity;
import com.talvatro.tft.mvp.ui.activity.RealNameInfoActivity;
import com.talvatro.tft.mvp.ui.activity.SettingSecurityActivity;
import com.talvatro.tft.mvp.ui.activity.ToRealNameAuthActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;

import stubserver.ServerState;

/** Choosing the channel (after the real-name guide), real name by bank card, by Alipay, seeing the real-name info; face setting. */
public class RealNameTest extends AppTest {

    /**
     * Each call registers the given number afresh, so every test that uses it needs a number no
     * other test registers.
     */
    private static ToRealNameAuthActivity channels(String phone) throws Exception {
        newUser(phone);
        // my tickets need the real name (@NeedRealName): an unverified user is led to the guide
        tap(mine().findViewById(R.id.rv_services), "我的卡券");
        GuideToRealnameActivity guide = follow();
        tap(guide.findViewById(R.id.btn_guide_to_realname));
        ToRealNameAuthActivity channels = follow();
        // The channel rows appear after the screen opens, so this waits for all three. The taps
        // below rely on the bank card being row 0 and Alipay row 1.
        await(() -> channels.linearLayout.getChildCount() == 3);
        return channels;
    }

    @Test
    public void realNameByBankCard() throws Exception {
        String phone = "13900000031";
        ToRealNameAuthActivity channels = channels(phone);
        assertTrue(shows(channels, "银行卡认证"));
        // the back row stands first, at the top
        assertEquals(0, channels.findViewById(R.id.ll_rz_back).getTop());
        tap(channels.linearLayout.getChildAt(0));
        RealNameAuthActivity byCard = follow();
        assertTrue(showsExactly(byCard, "银行卡认证"));
        // each agreement link opens its page
        tap(byCard, "《快捷支付服务协议》");
        assertTrue(page(follow(WebActivity.class)).contains("快捷支付服务协议"));
        tap(byCard, "《二维码使用协议》");
        assertTrue(page(follow(WebActivity.class)).contains("二维码使用协议"));
        // Every field the next button needs is filled before the first submit. The ID number's
        // last digit fails the check, which leaves the ID number as the field to refuse.
        byCard.mEtRealName.setText("钱七");
        byCard.mEtIdNumber.setText("110101199003072018");
        byCard.mEtCardNumber.setText("6222020200112233446");
        byCard.mEtPhoneNumber.setText(phone);
        tap(byCard.findViewById(R.id.tv_get_vc));
        // The tap asks the stub server for a code, and the test waits until the server has one
        // recorded for this number before reading it.
        await(() -> server().smsCode(phone) != null);
        byCard.mEtVerifyCode.setText(smsCode(phone));
        byCard.mEtCardPassword.setText("123456");
        tap(byCard.mCbAgree);
        tap(byCard.findViewById(R.id.ll_rn_authentication_next));
        idle();
        // the ID number's check digit is wrong
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("身份证"));

        byCard.mEtIdNumber.setText("110101199003072017");
        // a name of spaces only is refused before anything is sent
        byCard.mEtRealName.setText("  ");
        tap(byCard.findViewById(R.id.ll_rn_authentication_next));
        idle();
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("姓名"));
        byCard.mEtRealName.setText("钱七");
        tap(byCard.findViewById(R.id.ll_rn_authentication_next));
        // Success shows as the screen finishing. The record then holds status "0" and one bound
        // card, and the cached user counts as verified.
        await(byCard::isFinishing);
        ServerState.UserRecord record = server().user(phone);
        assertEquals("0", record.realNameStatus);
        assertEquals(1, record.bankCards.size());
        assertTrue(cachedUser().hasRealNameComplected());
    }

    @Test
    public void realNameByAlipayEndsWhereAlipayRefuses() throws Exception {
        ToRealNameAuthActivity channels = channels("13900000032");
        tap(channels.linearLayout.getChildAt(1));
        ConfirmRealNameActivity byAlipay = follow();
        tap(byAlipay, "《快捷支付服务协议》");
        assertTrue(page(follow(WebActivity.class)).contains("快捷支付服务协议"));
        byAlipay.et_con_name.setText("孙八");
        byAlipay.et_con_card.setText("110101199003072017");
        // the 同意 box and the agreement stand before 去支付宝认证
        assertTrue(top(byAlipay.checkBox) < top(byAlipay.ll_confirm_real) && top(find(byAlipay.getWindow().getDecorView(), "《快捷支付服务协议》")) < top(byAlipay.ll_confirm_real));
        tap(byAlipay.checkBox);
        shoot(byAlipay, "alipay-real-name");
        tap(byAlipay.ll_confirm_real);
        await(() -> dialogWith("未通过") != null);
        // The refused Alipay check leaves the record at "1", the status every new number starts
        // with.
        assertEquals("1", server().user("13900000032").realNameStatus);
    }

    /** Face setting for a verified user; the face SDK's service (here none) refuses its start. */
    @Test
    public void setUpFaceRecognitionUpToTheFaceSdk() throws Exception {
        // Granted before the face screen opens, so the run does not depend on a permission prompt.
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn();
        SettingSecurityActivity security = settings("账户与安全");
        tap(security.tvFaceSetting);
        com.talvatro.tft.mvp.ui.activity.FaceSettingActivity face = follow();
        // With no face set up, the open-face row shows and the switch stays hidden. The toast
        // awaited next is the refusal of the face SDK's start.
        assertEquals(android.view.View.VISIBLE, face.llOpenFace.getVisibility());
        assertTrue(!face.faceSwitch.isShown());
        await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        tap(face.tvCheck);
        assertTrue(!face.btnAgree.isEnabled());
        tap(face.tvSites);
        com.talvatro.tft.mvp.ui.activity.FaceSiteListActivity sites = follow();
        // The site list holds the two sites the stub server returns.
        assertEquals(2, sites.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void seeTheRealNameInfo() throws Exception {
        logIn();
        SettingSecurityActivity security = settings("账户与安全");
        assertEquals("已认证", security.tvCertified.getText().toString());
        tap(security.findViewById(R.id.rl_certification));
        RealNameInfoActivity info = follow();
        // The demo user's name is shown with all but its last character masked, and only the first
        // digit of the ID card is checked.
        assertEquals("**明", info.mTvRealName.getText().toString());
        assertTrue(info.mTvIdCard.getText().toString().startsWith("5"));
    }
}
