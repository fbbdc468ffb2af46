/*
 * Tests switching to the assist mode from Mine › 设置 › 切换版本: confirming sets the mode and opens the
 * assist home, whose 切换到标准模式 leads back to the standard home, while cancelling leaves the mode off
 * and starts no screen. The shared helper reaches the version screen and taps the assist button,
 * and each test then answers the confirmation dialog itself.
 */
package com.talvatro.tft.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.app.utils.assist.AssistModeUtils;
import com.talvatro.tft.mvp.ui.activity.AssistMainActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NFCReadCard;
import com.talvatro.tft.mvp.ui.activity.SettingActivity;
import com.talvatro.tft.mvp.ui.activity.SwitchVersionActivity;

import org.junit.Test;

/** The assist (elder) mode, switched on the settings' version screen; cancelling keeps the mode. */
public class AssistModeTest extends AppTest {

    /** Mine › 设置 › 切换版本, the assist mode chosen there. */
    public static SwitchVersionActivity assistModeChosen() throws Exception {
        tapMineRow("设置");
        SettingActivity settings = nextOf(SettingActivity.class);
        tap(settings, "切换版本");
        SwitchVersionActivity versions = nextOf(SwitchVersionActivity.class);
        // Only taps the button; the 是否设置为辅助模式 dialog stays open so the caller chooses tv_positive
        // or tv_negative.
        tap(versions.findViewById(R.id.btn_assist_mode));
        return versions;
    }

    /** The assist home shows the server's functions; its 老年卡充次 reads the elder card. */
    @Test
    public void theAssistModeOpensItsHomeWithTheServersFunctions() throws Exception {
        nfcOn();
        logIn();
        SwitchVersionActivity versions = assistModeChosen();
        clickInDialog("是否设置为辅助模式", R.id.tv_positive);
        assertTrue(AssistModeUtils.isAssistMode());

        AssistMainActivity home = nextOf(AssistMainActivity.class);
        // Waits until the whitelist JSON holds mf_tft_mall, so the server's functions have arrived
        // before the screenshot.
        await(() -> WhiteListUtils.getWhiteListJson().contains("mf_tft_mall"));
        // The assist home raises a permission prompt; cancelling it clears the way for the tile
        // tap.
        tap(awaitDialog("有权限未授权"), "取消");
        shoot(home, "assist-home");
        tap(home, "老年卡充次");
        nextOf(NFCReadCard.class);
    }

    /** One tap on the assist home's 切换到标准模式 opens the standard home. */
    @Test
    public void oneTapOnTheAssistHomeSwitchesBackToTheStandardHome() throws Exception {
        logIn();
        assistModeChosen();
        clickInDialog("是否设置为辅助模式", R.id.tv_positive);
        AssistMainActivity home = nextOf(AssistMainActivity.class);
        // Clears screens already started, so follow returns the one that the switch tap opens.
        drainStarted();
        tap(home, "切换到标准模式");
        FinalFinalMainActivity main = follow(FinalFinalMainActivity.class);
        await(() -> shows(main, "乘车码"));
    }

    /**
     * Cancelling the confirmation leaves assist mode off, and no screen is started.
     */
    @Test
    public void cancellingKeepsTheStandardMode() throws Exception {
        assistModeChosen();
        clickInDialog("是否设置为辅助模式", R.id.tv_negative);
        assertFalse(AssistModeUtils.isAssistMode());
        // Gives any delayed start 500 ms to happen, so the null check shows that none came.
        settle(500);
        assertNull(nextStarted());
    }
}
