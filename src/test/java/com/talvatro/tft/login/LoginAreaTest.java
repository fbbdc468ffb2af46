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
        await(() -> cachedUser() != null);
        return cachedUser();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while real time passes, until done. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("still waiting", System.currentTimeMillis() < end);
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
