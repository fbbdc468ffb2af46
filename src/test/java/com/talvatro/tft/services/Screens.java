package com.talvatro.tft.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.LoginModel;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.presenter.LoginPresenter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;
import stubserver.StubServer;

/**
 * What the services tests share: the stand-in backend, the demo user logged in through the
 * program's own login presenter, and following the screens the program opens.
 */
final class Screens {

    private Screens() {
    }

    static void startServer() {
        System.setProperty(Hosts.API_HOST_PROPERTY, StubServer.start());
    }

    static void stopServer() {
        StubServer.stop();
        System.clearProperty(Hosts.API_HOST_PROPERTY);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static ServerState.UserRecord demo() {
        return StubServer.state().user(ServerState.DEMO_PHONE);
    }

    /** Logs the demo user in with the login screen's presenter and keeps him as the program does. */
    static User login() throws InterruptedException {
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
            public void showLoading() { }
            public void hideLoading() { }
            public void showMessage(String message) { }
            public void launchActivity(Intent intent) { }
            public void killMyself() { }
        };
        new LoginPresenter(new LoginModel(component.repositoryManager()), view, component.rxErrorHandler(),
                component.appManager(), app()).doLoginByPwd(ServerState.DEMO_PHONE, ServerState.DEMO_PASSWORD, true);
        await(() -> user[0] != null);
        UserCacheImpl.getInstance().saveUser(app(), user[0]);
        return user[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while real time passes, so answers from the server come back to it. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("still waiting after 15 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        idle();
    }

    /** The next screen the program started (ARouter and startActivity alike), or null. */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static Intent awaitStarted(Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent intent = nextStarted();
            while (intent != null && !type.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
                intent = nextStarted();
            }
            next[0] = intent;
            return intent != null;
        });
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Opens the screen the program asked for, as the system would. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        return open(type, awaitStarted(type));
    }

    /** Waits for the text on the screen; on a timeout the texts shown are in the failure. */
    static void awaitText(Activity activity, String text) throws InterruptedException {
        try {
            await(() -> textShown(activity, text));
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            texts(activity.getWindow().getDecorView(), shown);
            throw new AssertionError("\"" + text + "\" not shown; shown: " + shown);
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static boolean textShown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text's view, or the nearest view around it that takes taps. */
    static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static TextView findExact(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findExact(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A shown dialog holding the text. */
    static Dialog dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && find(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** A shown dialog holding a view with the id. */
    static Dialog dialogWithView(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Types the digits on the payment password popup the program shows. */
    static void typePayPassword(String digits) throws InterruptedException {
        await(() -> shadowOf(app()).getLatestPopupWindow() != null
                && shadowOf(app()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        for (char digit : digits.toCharArray()) {
            View key = findExact(popup.getContentView(), String.valueOf(digit));
            assertNotNull("no key " + digit, key);
            key.performClick();
        }
        idle();
    }

    static Dialog awaitDialogWith(String text) throws InterruptedException {
        await(() -> dialogWith(text) != null);
        return dialogWith(text);
    }

    static void click(Dialog dialog, String text) {
        TextView button = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", button);
        button.performClick();
        idle();
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
