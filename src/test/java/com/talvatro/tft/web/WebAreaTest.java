package com.talvatro.tft.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvatro.tft.app.support.JsNativeProvider;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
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
 * What the web-area tests share: the stand-in backend started for the class and the app pointed at
 * it, screens opened by their routes as the program opens them, the main looper run while answers
 * come back, and a page's calls into the JS bridge made the way an H5 page makes them:
 * window.android.method(JSON.stringify({callback, data, extra})), the app answering with
 * callback(extra, resultJson).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public abstract class WebAreaTest {

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        System.setProperty(Hosts.API_HOST_PROPERTY, StubServer.start());
    }

    /**
     * The screens a test opened are closed after it (their fragments leave the event bus), and
     * their work still under way (requests, timers) is stopped, so the next test starts clean.
     */
    @After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : SCREENS) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished or destroyed by the program
            }
        }
        SCREENS.clear();
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(Hosts.API_HOST_PROPERTY);
    }

    protected static ServerState server() {
        return StubServer.state();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static User cachedUser() {
        return UserCacheImpl.getInstance().getUser(app());
    }

    /** Opens a route as the program does (ARouter) and starts the screen it leads to. */
    protected static <T extends Activity> T open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return follow();
    }

    /** Opens the app's web screen on a page, as the program's callers do. */
    protected static <T extends Activity> T openWeb(String url) throws Exception {
        ARouter.getInstance().build("/Tft/Web").withString("web_view_url", url).navigation();
        return follow();
    }

    /** The next screen the program started (null when none). */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts the screen the program asked for last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow() throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        return start(next[0]);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (T) launch(type, intent);
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> SCREENS = new java.util.ArrayList<>();

    /** Creates and shows a screen; it is closed after the test. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        SCREENS.add(screen);
        return screen.setup().get();
    }

    /** Logs the demo user in through the login screen, as every logged-in job starts. */
    protected static User logIn() throws Exception {
        com.talvatro.tft.mvp.ui.activity.NewLoginActivity login = open("/Tft/newLogin");
        login.mEtPhoneNewLogin.setText(ServerState.DEMO_PHONE);
        login.mEtPwdNewLogin.setText(ServerState.DEMO_PASSWORD);
        login.cbProtocol.setChecked(true);
        login.mBtLoginNewLogin.performClick();
        // a former test's app is still logged in with the number: the user goes on
        await(() -> cachedUser() != null || otherDeviceDialog() != null);
        if (cachedUser() == null) {
            otherDeviceDialog().findViewById(com.talvatro.tft.R.id.tv_positive).performClick();
            await(() -> cachedUser() != null);
        }
        login.finish();
        idle();
        while (nextStarted() != null) {
            // the screens the login leads to are not part of these jobs
        }
        return cachedUser();
    }

    private static android.app.Dialog otherDeviceDialog() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            TextView content = dialog.isShowing() ? dialog.findViewById(com.talvatro.tft.R.id.tv_content) : null;
            if (content != null && content.getText().toString().contains("其他设备登录")) {
                return dialog;
            }
        }
        return null;
    }

    // ---- the page's side of the JS bridge

    protected static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView(), WebView.class);
    }

    /** Calls a bridge method as the page does; the page's callback is "cb". */
    protected static void callBridge(Activity web, String method, String dataJson) throws Exception {
        Object bridge = shadowOf(webView(web)).getJavascriptInterface("android");
        assertNotNull("no JS bridge on the page", bridge);
        assertTrue(bridge instanceof JsNativeProvider);
        String params = "{\"callback\":\"cb\",\"extra\":\"" + method + "\",\"data\":" + dataJson + "}";
        Method call = bridge.getClass().getMethod(method, String.class);
        call.invoke(bridge, params);
        idle();
    }

    private static String seenJs;

    /** The result the app calls the page's callback with next (the script it runs on the page). */
    protected static JsonObject awaitCallback(Activity web) throws InterruptedException {
        String[] js = new String[1];
        await(() -> (js[0] = shadowOf(webView(web)).getLastEvaluatedJavascript()) != null
                && js[0] != seenJs && js[0].startsWith("cb("));
        seenJs = js[0];
        String args = js[0].substring(3, js[0].length() - 1);
        // cb("extra","{...result...}"): the second argument is the result as a JSON string
        String result = JsonParser.parseString("[" + args + "]").getAsJsonArray().get(1).getAsString();
        return JsonParser.parseString(result).getAsJsonObject();
    }

    // ---- looper and views

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while real time passes, until done. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("still waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        idle();
    }

    protected static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the text as a finger does: the view that takes the tap is the text's nearest clickable one. */
    protected static void tap(View root, String text) {
        View view = findText(root, text);
        assertNotNull("not shown: " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
