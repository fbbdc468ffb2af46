package com.talvatro.tft.misc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.LoginModel;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.presenter.LoginPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.TransitDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;
import stubserver.StubServer;

/**
 * What the e-invoice, life-service and merchant tests share: the stand-in backend started afresh
 * for each test and the app pointed at it, a logged-in demo user, screens opened by their routes
 * as the program opens them, and the main looper run while the answers come back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public abstract class MiscAreaTest {

    /** The screen started last, for a failure's message. */
    private static Activity shown;

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        String url = StubServer.start();
        // later starts take the same port, so the address the app was given stays right
        System.setProperty(StubServer.PORT_PROPERTY, url.replaceAll(".*:(\\d+)/$", "$1"));
        System.setProperty(Hosts.API_HOST_PROPERTY, url);
        System.setProperty("amap.location", "28.5020,108.5010");
    }

    /** Each test starts from the server's own state. */
    @Before
    public void restartTheServer() {
        shown = null;
        StubServer.stop();
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(StubServer.PORT_PROPERTY);
        System.clearProperty(Hosts.API_HOST_PROPERTY);
        System.clearProperty("amap.location");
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

    /**
     * Logs the demo user in through the program's LoginModel and LoginPresenter, and keeps the
     * user in the program's user cache as the login screen does.
     */
    static User logIn() throws Exception {
        SPUtils.getInstance().put("sp_agree_privacy_policy", true);
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(app());
        User[] user = new User[1];
        LoginContract.View view = new LoginContract.View() {
            public void loginSuccess(BaseResult<User> result) { user[0] = result.getData(); }
            public void loginFail(String message) { }
            public void loginFail(String code, String message) { }
            public void sendSMSSuccess() { }
            public void sendSMSFail(String message) { }
            public void captchaSuccess(String message) { }
            public void loginDoubleCheck() { }
            public void noLoginDoubleCheck() { }
            public void faceStatus(FaceResult data) { }
            public void onHighFrequencyPreCheckPassed() { }
            public void showMessage(String message) { }
        };
        new LoginPresenter(new LoginModel(component.repositoryManager()), view, component.rxErrorHandler(),
                component.appManager(), app()).doLoginByPwd(ServerState.DEMO_PHONE, ServerState.DEMO_PASSWORD, true);
        await(() -> user[0] != null);
        user[0].setMsisdn(ServerState.DEMO_PHONE);
        UserCacheImpl.getInstance().saveUser(app(), user[0]);
        return user[0];
    }

    /** Opens a route as the program does (ARouter) and starts the screen it leads to. */
    static <T extends Activity> T open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return follow();
    }

    /** Opens a postcard (a route with its extras) as the program does and starts the screen it leads to. */
    static <T extends Activity> T open(Postcard postcard) throws Exception {
        postcard.navigation();
        return follow();
    }

    /**
     * Starts the screen the program asked for last. The program's loading shade (TransitDialog),
     * which runs a task and then opens the screen the task leads to, is started on the way.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow() throws Exception {
        while (true) {
            Intent next = nextStarted();
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity started = Robolectric.buildActivity(type, next).setup().get();
            shown = started;
            if (!(started instanceof TransitDialog)) {
                return (T) started;
            }
        }
    }

    /** The next activity the program started (ARouter and startActivity alike). */
    static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        return next[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while real time passes, until done. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("still waiting on " + (shown == null ? "no screen" : shown.getClass().getSimpleName() + " " + texts(shown)));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        idle();
    }

    /** Whether a visible text view of the screen (or of a dialog it shows), or the latest toast, contains the text. */
    static boolean shows(Activity activity, String text) {
        String toast = ShadowToast.getTextOfLatestToast();
        if (find(activity.getWindow().getDecorView(), text) != null || toast != null && toast.contains(text)) {
            return true;
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return popup() != null && find(popup(), text) != null;
    }

    /** Clicks the visible view showing the text (or its clickable parent). */
    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = find(dialog.getWindow().getDecorView(), text);
            }
        }
        if (view == null && popup() != null) {
            view = find(popup(), text);
        }
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // a row of a list (a drop-down's): the list's item click
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The content of the popup window showing last (a drop-down list), if one shows. */
    static View popup() {
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /** The texts the screen shows, for a failure's message. */
    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        texts(view, sb);
        return sb.toString();
    }

    private static void texts(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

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
