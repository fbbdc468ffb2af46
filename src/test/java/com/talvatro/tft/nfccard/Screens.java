package com.talvatro.tft.nfccard;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerState;
import stubserver.StubServer;

/**
 * What the card tests do as a user would: log in, open the main screen, tap what is shown, follow
 * the screens the program opens, hold a card to the phone; and wait for the answers.
 */
final class Screens {

    private Screens() {
    }

    /** The demo user, real-named, logged in on this phone (his session on the server, his user in the app). */
    static ServerState.UserRecord logIn() {
        ServerState state = StubServer.state();
        ServerState.UserRecord record = state.user(ServerState.DEMO_PHONE);
        record.realName = "王小明";
        record.idCardNo = "510105199001011237";
        record.realNameStatus = "0";
        ServerState.Session session = openSession(state, record);
        User user = new User();
        user.setUserId(record.userId);
        user.setMsisdn(record.phone);
        user.setToken(session.token);
        user.setRealName(record.realName);
        user.setIdCardNO(record.idCardNo);
        user.setRealNameStatus("0");
        UserCacheImpl.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        return record;
    }

    private static ServerState.Session openSession(ServerState state, ServerState.UserRecord record) {
        try {
            java.lang.reflect.Method open = ServerState.class.getDeclaredMethod("openSession", ServerState.UserRecord.class, String.class);
            open.setAccessible(true);
            return (ServerState.Session) open.invoke(state, record, "test-phone");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main screen on its home tab, once the home tiles are shown (privacy already accepted). */
    static FinalFinalMainActivity mainScreen() throws InterruptedException {
        SPUtils.getInstance().put("sp_agree_privacy_policy", true);
        SPUtils.getInstance().put("sp_launch_request_permission", true);
        FinalFinalMainActivity main = Robolectric.buildActivity(FinalFinalMainActivity.class).setup().get();
        await(() -> findText(main.getWindow().getDecorView(), "实体卡") != null, 30_000);
        return main;
    }

    /** Taps the view that shows this text on the screen or a dialog over it (or the first clickable view holding it). */
    static void tap(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = findText(dialog.getWindow().getDecorView(), text);
            }
        }
        assertNotNull("no \"" + text + "\" on " + activity.getClass().getSimpleName(), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The next screen the program started, created and resumed. */
    static <T extends Activity> T follow(Class<T> expected) throws InterruptedException {
        return open(expected).get();
    }

    /** The next screen the program started, created and resumed, with its controller. */
    static <T extends Activity> ActivityController<T> open(Class<T> expected) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15_000);
        if (!expected.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("opened " + next[0].getComponent().getClassName() + ", not " + expected.getName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next[0]).setup();
        idle();
        return controller;
    }

    /** The next screen the program started, by its intent (or null when none within the time). */
    static Intent nextStarted(long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        long end = System.currentTimeMillis() + millis;
        while ((next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return next[0];
    }

    /** Holds a card to the phone while the screen is in front: the system's tag intent to it. */
    static <T extends Activity> void holdCard(ActivityController<T> controller, SimulatedCard card) {
        ShadowCardIsoDep.CARD = card;
        controller.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, ShadowCardIsoDep.isoDepTag()));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while real time passes, so answers from other threads come back. */
    static void await(BooleanSupplier done, long millis) throws InterruptedException {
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

    /** Runs the main looper for a while. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    static boolean shown(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** A shown dialog's text containing this, or null. */
    static String dialogText(String part) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View found = findTextContaining(dialog.getWindow().getDecorView(), part);
                if (found != null) {
                    return ((TextView) found).getText().toString();
                }
            }
        }
        return null;
    }

    static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View findTextContaining(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findTextContaining(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
