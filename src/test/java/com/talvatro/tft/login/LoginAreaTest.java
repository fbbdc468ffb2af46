package com.talvatro.tft.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ServerState;
import stubserver.StubServer;

/**
 * What the login and security tests share: the stand-in backend started for the class and the app
 * pointed at it, screens opened by their routes as the program opens them, the main looper run
 * while the answers come back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public abstract class LoginAreaTest {

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        System.setProperty(Hosts.API_HOST_PROPERTY, StubServer.start());
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(Hosts.API_HOST_PROPERTY);
    }

    static ServerState server() {
        return StubServer.state();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static User cachedUser() {
        return UserCacheImpl.getInstance().getUser(app());
    }

    /** Opens a route as the program does (ARouter) and starts the screen it leads to. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(String path) throws Exception {
        drainStarted();
        ARouter.getInstance().build(path).navigation();
        return follow();
    }

    /** Starts the screen the program asked for last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow() throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return (T) Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Logs the user in through the login screen (the path every logged-in job starts from). */
    static User logIn(String phone, String password) throws Exception {
        com.talvatro.tft.mvp.ui.activity.NewLoginActivity login = open("/Tft/newLogin");
        login.mEtPhoneNewLogin.setText(phone);
        login.mEtPwdNewLogin.setText(password);
        login.cbProtocol.setChecked(true);
        login.mBtLoginNewLogin.performClick();
        awaitLoggedIn();
        drainStarted();
        return cachedUser();
    }

    /**
     * Waits for the login to end. When the number is still logged in on another device (a former
     * test's app), the login screen asks first: the user goes on.
     */
    static void awaitLoggedIn() throws InterruptedException {
        await(() -> cachedUser() != null || otherDeviceDialog() != null);
        if (cachedUser() == null) {
            otherDeviceDialog().findViewById(com.talvatro.tft.R.id.tv_positive).performClick();
            await(() -> cachedUser() != null);
        }
    }

    private static android.app.Dialog otherDeviceDialog() {
        return dialogSaying("其他设备登录");
    }

    /** The message dialog showing that text, or null. */
    static android.app.Dialog dialogSaying(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.widget.TextView content = dialog.isShowing() ? dialog.findViewById(com.talvatro.tft.R.id.tv_content) : null;
            if (content != null && content.getText().toString().contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Waits for the message dialog saying that text and taps its button. */
    static void tapInDialog(String text, int button) throws InterruptedException {
        await(() -> dialogSaying(text) != null);
        dialogSaying(text).findViewById(button).performClick();
        idle();
    }

    /** Presses the key with that label on the keyboard shown last. */
    static void press(String key) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            if (shown.get(i).isShowing()) {
                shown.get(i).getWindow().getDecorView().findViewsWithText(found, key, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            }
            if (!found.isEmpty()) {
                found.get(0).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no key " + key);
    }

    /** Forgets the screens started so far (the main screen a login goes back to). */
    static void drainStarted() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Types a code into the code boxes (their hidden EditText), as the user's keyboard does. */
    static void typeCode(ViewGroup boxes, String code) {
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof android.widget.EditText) {
                ((android.widget.EditText) boxes.getChildAt(i)).setText(code);
                idle();
                return;
            }
        }
        throw new AssertionError("no input in " + boxes);
    }

    /** The SMS code the server last "sent" to the number. */
    static String smsCode(String phone) {
        return server().smsCode(phone).code;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while real time passes, until done. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("still waiting; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                    System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        idle();
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
