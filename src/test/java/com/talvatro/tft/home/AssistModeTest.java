package com.talvatro.tft.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.app.utils.assist.AssistModeUtils;
import com.talvatro.tft.mvp.ui.activity.AssistMainActivity;
import com.talvatro.tft.mvp.ui.activity.SwitchVersionActivity;

import org.junit.Test;

/** Y5: the assist (elder) mode, switched on the settings' version screen; cancelling keeps the mode. */
public class AssistModeTest extends AppTest {

    @Test
    public void theAssistModeOpensItsHomeWithTheServersFunctions() throws Exception {
        logIn();
        SwitchVersionActivity versions = open("/Tft/switchVersion");
        versions.findViewById(R.id.btn_assist_mode).performClick();
        idle();
        clickInDialog("是否设置为辅助模式", R.id.tv_positive);
        assertTrue(AssistModeUtils.isAssistMode());

        Intent home = nextStarted();
        assertEquals(AssistMainActivity.class.getName(), home.getComponent().getClassName());
        start(home);
        await(() -> WhiteListUtils.getWhiteListJson().contains("mf_tft_mall"));
    }

    @Test
    public void cancellingKeepsTheStandardMode() throws Exception {
        SwitchVersionActivity versions = open("/Tft/switchVersion");
        versions.findViewById(R.id.btn_assist_mode).performClick();
        idle();
        clickInDialog("是否设置为辅助模式", R.id.tv_negative);
        assertFalse(AssistModeUtils.isAssistMode());
        assertNull(nextStarted());
    }
}
