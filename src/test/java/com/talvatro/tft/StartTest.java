package com.talvatro.tft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.app.globalconfig.MyAppLifecycles;
import com.talvatro.tft.app.utils.SkinUtils;
import com.talvatro.tft.mvp.model.entity.SkinHomeData;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;

import org.junit.Test;

/**
 * The start: from the launcher, through the splash screen and its privacy dialog, to the main screen
 * and its five tabs, against the stand-in backend. Each screen shown is saved as a PNG under
 * target/screens/.
 */
public class StartTest extends AppTest {

    /** Launcher → privacy accepted → main screen with the home tiles of the server's layout; then every tab. */
    @Test
    public void fromTheLauncherToTheMainScreen() throws Exception {
        // The user has allowed location, so the home tab can show the weather where the phone is.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SplashActivity splash = launchSplash();
        await(() -> dialogWith(R.id.btn_agree) != null);
        shoot(splash, "01-splash-privacy-dialog");
        clickInDialog(R.id.btn_agree);
        assertTrue(SPUtils.getInstance().getBoolean("sp_agree_privacy_policy", false));

        // A root or emulator warning may follow; "do not remind again" goes on.
        if (dialogWith(R.id.tv_negative) != null) {
            shoot(splash, "02-splash-environment-warning");
            clickInDialog(R.id.tv_negative);
        }

        Intent next = awaitStarted();
        assertEquals(FinalFinalMainActivity.class.getName(), next.getComponent().getClassName());
        if (!splash.isFinishing()) {
            shoot(splash, "03-splash");
        }

        FinalFinalMainActivity main = start(next);
        await(() -> dialogWith(R.id.tv_positive) != null);
        shoot(main, "04-main-permission-intro");
        clickInDialog(R.id.tv_positive);

        // The home tab shows the layout the server sent (its tiles), once it has been fetched and saved.
        await(() -> serverLayout() != null && showsExactly(main, "乘车码"));
        assertEquals("stand-in", serverLayout().getTemplateName());
        settle(3_000);
        shoot(main, "05-tab-home");

        String[] tabs = {"06-tab-trip", "07-tab-wealth", "08-tab-message", "09-tab-mine"};
        int[] items = {R.id.bbi_trip, R.id.bbi_wealth, R.id.bbi_message, R.id.bbi_mine};
        for (int i = 0; i < tabs.length; i++) {
            tap(main.findViewById(items[i]));
            settle(3_000);
            shoot(main, tabs[i]);
            followStartedActivity(tabs[i]);
        }

        // Back moves the task to the back; the main screen is not finished.
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // The next start: with consent given, the application preloads the splash ad
        // (MyAppLifecycles), and the splash screen shows it for three seconds.
        new MyAppLifecycles(app()).preloadAd(app(), true);
        SplashActivity again = launchSplash();
        await(() -> again.findViewById(R.id.layout_tft_ad_container).getVisibility() == View.VISIBLE
                || shadowOf(app()).peekNextStartedActivity() != null);
        if (again.findViewById(R.id.layout_tft_ad_container).getVisibility() == View.VISIBLE) {
            settle(1_000);
            shoot(again, "11-next-start-splash-ad");
        }
        assertEquals(FinalFinalMainActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /** Declining the privacy policy shows the quit dialog; quitting closes the app without going on. */
    @Test
    public void decliningPrivacyShowsTheQuitDialog() throws Exception {
        SplashActivity splash = launchSplash();
        clickInDialog(R.id.btn_disagree);
        await(() -> dialogWith(R.id.btn_quit_app) != null);
        shoot(splash, "10-splash-privacy-declined");
        assertFalse(SPUtils.getInstance().getBoolean("sp_agree_privacy_policy", false));

        clickInDialog(R.id.btn_quit_app);
        assertTrue(splash.isFinishing());
        settle(500);
        assertNull(nextStarted());
    }

    /** Switching to the mine tab shows the function list that the server holds for it. */
    @Test
    public void aTabSwitchShowsThatTabsContentFromTheServer() throws Exception {
        FinalFinalMainActivity main = mainScreen();
        tap(main.findViewById(R.id.bbi_mine));
        // The server's mine-tab function list (stubserver.StartContent), not the built-in defaults.
        await(() -> showsExactly(main, "免密支付"));
        assertTrue(showsExactly(main, "我的卡券"));
    }

    private static SkinHomeData serverLayout() {
        SkinHomeData saved = SkinUtils.distinctFromCache();
        return saved != null && !saved.isDefault() ? saved : null;
    }

    /** A tab that opens another screen (the message tab's login, when nobody is logged in): shoot it too. */
    private static void followStartedActivity(String name) throws Exception {
        Intent started = nextStarted();
        if (started == null || started.getComponent() == null) {
            return;
        }
        Activity screen = start(started);
        settle(2_000);
        shoot(screen, name + "-opens-" + screen.getClass().getSimpleName());
        screen.finish();
        idle();
    }
}
