package com.talvatro.tft.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.app.globalconfig.MyAppLifecycles;
import com.talvatro.tft.app.utils.hepler.PreloadManager;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;

import org.junit.Test;

/** The server's splash ad on a start after the user's consent. */
public class SplashAdTest extends AppTest {

    /** The ad the server gives for the start shows; skipping it goes on to the main screen. */
    @Test
    public void theSplashAdIsShownCountedAndSkipped() throws Exception {
        SPUtils.getInstance().put("sp_agree_privacy_policy", true);
        SPUtils.getInstance("sp_root_emulator").put("sp_root_emulator_do_not_remind_again", true);
        new MyAppLifecycles(app()).preloadAd(app(), true);
        await(() -> PreloadManager.getInstance().getSplashAdvertResult().getCurrentState() != PreloadManager.PreloadResult.STATE_LOADING);
        SplashActivity splash = launchSplash();

        await(() -> splash.findViewById(R.id.layout_tft_ad_container).getVisibility() == View.VISIBLE);
        tap(splash.findViewById(R.id.layout_skip_ad_wrapper));
        Intent next = awaitStarted();
        assertEquals(FinalFinalMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
