package com.talvatro.tft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.app.globalconfig.MyAppLifecycles;
import com.talvatro.tft.app.utils.SkinUtils;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.entity.SkinHomeData;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The start: from the launcher, through the splash screen and its privacy dialog, to the main screen
 * and its five tabs, against the stand-in backend. Each screen shown is saved as a PNG under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartTest {

    private static final File SCREENS = new File("target/screens");

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        System.setProperty(Hosts.API_HOST_PROPERTY, StubServer.start());
        // The phone stands in the map stand-in's city (stubs/data/amap/city.json).
        System.setProperty("amap.location", "28.5000,108.5000");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(Hosts.API_HOST_PROPERTY);
        System.clearProperty("amap.location");
    }

    /** Launcher → privacy accepted → main screen with the home tiles of the server's layout; then every tab. */
    @Test
    public void fromTheLauncherToTheMainScreen() throws Exception {
        // The user has allowed location, so the home tab can show the weather where the phone is.
        shadowOf(application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SplashActivity splash = launchSplash();
        Dialog privacy = awaitDialog(R.id.btn_agree);
        shoot(splash, "01-splash-privacy-dialog");
        privacy.findViewById(R.id.btn_agree).performClick();
        idle();
        assertTrue(SPUtils.getInstance().getBoolean("sp_agree_privacy_policy", false));

        // A root or emulator warning may follow; "do not remind again" goes on.
        Dialog warning = findDialog(R.id.tv_negative);
        if (warning != null) {
            shoot(splash, "02-splash-environment-warning");
            warning.findViewById(R.id.tv_negative).performClick();
        }

        Intent next = awaitStartedActivity();
        assertEquals(FinalFinalMainActivity.class.getName(), next.getComponent().getClassName());
        if (!splash.isFinishing()) {
            shoot(splash, "03-splash");
        }

        FinalFinalMainActivity main = Robolectric.buildActivity(FinalFinalMainActivity.class, next).setup().get();
        Dialog permissionIntro = awaitDialog(R.id.tv_positive);
        shoot(main, "04-main-permission-intro");
        permissionIntro.findViewById(R.id.tv_positive).performClick();

        // The home tab shows the layout the server sent (its tiles), once it has been fetched and saved.
        await(() -> serverLayout() != null && textShown(main, "乘车码"), 30_000);
        assertEquals("stand-in", serverLayout().getTemplateName());
        settle(3_000);
        shoot(main, "05-tab-home");

        String[] tabs = {"06-tab-trip", "07-tab-wealth", "08-tab-message", "09-tab-mine"};
        int[] items = {R.id.bbi_trip, R.id.bbi_wealth, R.id.bbi_message, R.id.bbi_mine};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(items[i]).performClick();
            settle(3_000);
            shoot(main, tabs[i]);
            followStartedActivity(tabs[i]);
        }

        // Back moves the task to the back; the main screen is not finished.
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // The next start: with consent given, the application preloads the splash ad
        // (MyAppLifecycles), and the splash screen shows it for three seconds.
        new MyAppLifecycles(application()).preloadAd(application(), true);
        SplashActivity again = launchSplash();
        await(() -> again.findViewById(R.id.layout_tft_ad_container).getVisibility() == View.VISIBLE
                || shadowOf(application()).peekNextStartedActivity() != null, 15_000);
        if (again.findViewById(R.id.layout_tft_ad_container).getVisibility() == View.VISIBLE) {
            settle(1_000);
            shoot(again, "11-next-start-splash-ad");
        }
        assertEquals(FinalFinalMainActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }

    /** Declining the privacy policy shows the quit dialog; quitting closes the app without going on. */
    @Test
    public void decliningPrivacyShowsTheQuitDialog() throws Exception {
        SplashActivity splash = launchSplash();
        awaitDialog(R.id.btn_disagree).findViewById(R.id.btn_disagree).performClick();
        idle();
        Dialog quit = awaitDialog(R.id.btn_quit_app);
        shoot(splash, "10-splash-privacy-declined");
        assertFalse(SPUtils.getInstance().getBoolean("sp_agree_privacy_policy", false));

        quit.findViewById(R.id.btn_quit_app).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(application()).getNextStartedActivity());
    }

    /** Switching to the mine tab shows the function list that the server holds for it. */
    @Test
    public void aTabSwitchShowsThatTabsContentFromTheServer() throws Exception {
        SPUtils.getInstance().put("sp_agree_privacy_policy", true);
        SPUtils.getInstance().put("sp_launch_request_permission", true);
        FinalFinalMainActivity main = Robolectric.buildActivity(FinalFinalMainActivity.class).setup().get();
        main.findViewById(R.id.bbi_mine).performClick();
        // The server's mine-tab function list (stubserver.StartContent), not the built-in defaults.
        await(() -> textShown(main, "免密支付"), 30_000);
        assertTrue(textShown(main, "我的卡券"));
    }

    // ------------------------------------------------------------------ helpers

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    private static SplashActivity launchSplash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(application(), SplashActivity.class.getName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher);
        return controller.setup().get();
    }

    private static SkinHomeData serverLayout() {
        SkinHomeData saved = SkinUtils.distinctFromCache();
        return saved != null && !saved.isDefault() ? saved : null;
    }

    /** The next activity the program started (ARouter and startActivity alike). */
    private static Intent awaitStartedActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(application()).getNextStartedActivity()) != null, 15_000);
        return next[0];
    }

    /** A tab that opens another screen (the message tab's login, when nobody is logged in): shoot it too. */
    private static void followStartedActivity(String name) throws Exception {
        Intent started = shadowOf(application()).getNextStartedActivity();
        if (started == null || started.getComponent() == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, started).setup().get();
        settle(2_000);
        shoot(screen, name + "-opens-" + type.getSimpleName());
        screen.finish();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper while real time passes, so that requests answered on other threads and
     * timers (splash countdown, Rx intervals) come back to it.
     */
    private static void await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("still waiting after " + millis + " ms");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        idle();
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static Dialog findDialog(int buttonId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(buttonId) != null
                    && dialog.findViewById(buttonId).getVisibility() == View.VISIBLE) {
                return dialog;
            }
        }
        return null;
    }

    private static Dialog awaitDialog(int buttonId) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        await(() -> (found[0] = findDialog(buttonId)) != null, 10_000);
        return found[0];
    }

    private static boolean textShown(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static boolean findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The activity's window, and over it the dialogs it shows, as target/screens/<name>.png. */
    private static void shoot(Activity activity, String name) throws IOException {
        idle();
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog dialog : shownDialogs()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            int left = (width - dialogDecor.getWidth()) / 2;
            int vertical = params.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int top = vertical == Gravity.BOTTOM ? height - dialogDecor.getHeight()
                    : vertical == Gravity.TOP ? 0 : (height - dialogDecor.getHeight()) / 2;
            canvas.save();
            canvas.translate(left, top);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        SCREENS.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static List<Dialog> shownDialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }
}
