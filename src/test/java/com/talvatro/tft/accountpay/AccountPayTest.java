package com.talvatro.tft.accountpay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.TransitDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerState;
import stubserver.StubServer;

/**
 * What the account and payment tests share: the stand-in backend started for the class and the
 * app pointed at it, the demo user logged in through the login screen, screens opened by their
 * routes as the program opens them, the main looper run while the answers come back, and the
 * text shown in screens, dialogs and popups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public abstract class AccountPayTest {

    /** The payment password the tests give the demo user. */
    static final String PAY_PASSWORD = "135790";

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        System.setProperty(Hosts.API_HOST_PROPERTY, StubServer.start());
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(Hosts.API_HOST_PROPERTY);
    }

    /** Each test starts from a fresh server state. */
    @After
    public void restartServer() {
        StubServer.stop();
        System.setProperty(Hosts.API_HOST_PROPERTY, StubServer.start());
    }

    static ServerState server() {
        return StubServer.state();
    }

    static ServerState.UserRecord demo() {
        return server().user(ServerState.DEMO_PHONE);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The demo user, with a payment password, logged in through the login screen. */
    static User logIn() throws Exception {
        server().setPayPassword(demo(), PAY_PASSWORD);
        NewLoginActivity login = open("/Tft/newLogin");
        login.mEtPhoneNewLogin.setText(ServerState.DEMO_PHONE);
        login.mEtPwdNewLogin.setText(ServerState.DEMO_PASSWORD);
        login.cbProtocol.setChecked(true);
        login.mBtLoginNewLogin.performClick();
        await(() -> UserCacheImpl.getInstance().getUser(app()) != null);
        shadowOf(app()).clearNextStartedActivities();
        return UserCacheImpl.getInstance().getUser(app());
    }

    /** Opens a route as the program does (ARouter) and starts the screen it leads to. */
    static <T extends Activity> T open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return follow();
    }

    /**
     * Starts the screen the program asked for last; the program's loading shade (TransitDialog),
     * which checks the user and then opens the screen, is started on the way.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow() throws Exception {
        while (true) {
            Intent[] next = new Intent[1];
            await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            Activity started = Robolectric.buildActivity(type, next[0]).setup().get();
            if (!(started instanceof TransitDialog)) {
                return (T) started;
            }
        }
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

    /** Text shown in the screen. */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The showing dialog with that text, or null. */
    static Dialog dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Clicks the view showing that text in a showing dialog. */
    static void clickInDialog(String text) throws InterruptedException {
        await(() -> dialogWith(text) != null);
        View root = dialogWith(text).getWindow().getDecorView();
        // the button that reads just that text, before a longer line that contains it
        ArrayList<View> exact = new ArrayList<>();
        root.findViewsWithText(exact, text, View.FIND_VIEWS_WITH_TEXT);
        exact.removeIf(view -> !text.equals(((TextView) view).getText().toString()));
        (exact.isEmpty() ? find(root, text) : exact.get(0)).performClick();
        idle();
    }

    /** A screen's presenter, for the steps a gesture starts (a drag that ends). */
    static Object presenter(Activity activity) throws ReflectiveOperationException {
        java.lang.reflect.Field field = com.jess.arms.base.BaseActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        return field.get(activity);
    }

    /** Clicks the row (the nearest clickable view) that shows that text. */
    static void clickRow(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("no row with " + text, view != null);
        view.performClick();
        idle();
    }

    /** The popup shown last (pay sheets, password pads). */
    static View popup() {
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView();
    }

    /** The first showing view with that text, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
