package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.utils.ArmsUtils;
import com.talvatro.tft.mvp.model.LoginModel;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerState;
import stubserver.StubServer;

/**
 * What the profile, message, ride-code and trip tests share: the stand-in backend in-process with
 * the app pointed at it, a user logged in through the program's login model, screens opened as the
 * program starts them, and the main looper run while the answers come back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public abstract class AreaTest {

    private static final File SCREENS = new File("target/screens");

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        System.setProperty(Hosts.API_HOST_PROPERTY, StubServer.start());
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(Hosts.API_HOST_PROPERTY);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static ServerState state() {
        return StubServer.state();
    }

    /** Logs the phone in with its password through LoginModel and keeps the user, as the login screen does. */
    static User login(String phone, String password) {
        SPUtils.getInstance().put("sp_agree_privacy_policy", true);
        LoginModel model = new LoginModel(ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager());
        User user = model.login(phone, password, "").blockingFirst().getData();
        assertNotNull("login refused", user);
        UserCacheImpl.getInstance().saveUser(app(), user);
        return user;
    }

    /** A user who has just registered (no balance, no trips) and logged in. */
    static User newUser(String phone) {
        state().addUser(phone, "Pass1234");
        return login(phone, "Pass1234");
    }

    static User demoUser() {
        return login(ServerState.DEMO_PHONE, ServerState.DEMO_PASSWORD);
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the program started last (ARouter or startActivity), opened. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A openStarted(Class<A> type) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, 10_000);
        if (!type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName() + ", not " + type.getName());
        }
        return open(type, next[0]);
    }

    /** The next screen started that is of the type (others started before it are passed over). */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A nextOf(Class<A> type) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent intent;
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (type.getName().equals(intent.getComponent().getClassName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        }, 10_000);
        return open(type, next[0]);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while real time passes, until done (answers come back on other threads). */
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

    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    static boolean textShown(Activity activity, String text) {
        if (find(activity.getWindow().getDecorView(), text) != null) {
            return true;
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    /** The visible text view whose text contains the given text, or null. */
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

    /**
     * Clicks the shown text (in the dialogs in front first, then the activity): the text view, or
     * the nearest clickable view holding it.
     */
    static void clickText(Activity activity, String text) {
        TextView found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (found == null && dialog.isShowing()) {
                found = find(dialog.getWindow().getDecorView(), text);
            }
        }
        if (found == null) {
            found = find(activity.getWindow().getDecorView(), text);
        }
        clickFound(found, text);
    }

    /** Clicks the shown text inside the view (a list, where the same text also shows elsewhere). */
    static void clickText(View root, String text) {
        clickFound(find(root, text), text);
    }

    private static void clickFound(TextView found, String text) {
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        View target = found;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.isClickable() ? target : found).performClick();
        idle();
    }

    static boolean dialogShows(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the view of that id in the dialog shown in front. */
    static void clickInDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view != null) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** The activity's window as target/screens/<name>.png. */
    static void shoot(Activity activity, String name) throws IOException {
        idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        SCREENS.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, "profileqr-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
