package com.talvatro.tft;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvatro.tft.app.receiver.JpushReceiver;
import com.talvatro.tft.app.support.JsNativeProvider;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.ReceiveCouponActivityDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.TransitDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;
import stubserver.StubServer;

/**
 * What the tests share: the stand-in backend in-process with the app pointed at it (afresh for each
 * test) and the phone in its city; the user logged in through the login screen; screens opened as
 * the program starts them, and closed after the test; the main looper run while the answers come
 * back; what is shown found and tapped as a finger does, front first (the popup, the dialogs, the
 * screen); the keys of a keyboard or pad pressed; a page's calls into the JS bridge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public abstract class AppTest {

    private static final File SHOTS = new File("target/screens");

    /** The payment password the tests give the demo user. */
    public static final String PAY_PASSWORD = "135790";

    /** The screens the test opened, the latest last. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        String url = StubServer.start();
        // later starts take the same port, so the address the app was given stays right
        System.setProperty(StubServer.PORT_PROPERTY, url.replaceAll(".*:(\\d+)/$", "$1"));
        System.setProperty(Hosts.API_HOST_PROPERTY, url);
        // the phone stands in the map stand-in's city (stubs/data/amap/city.json)
        System.setProperty("amap.location", "28.5020,108.5010");
    }

    /**
     * The phone's clock is out of the server's rush hours, in which the home checks no open trips
     * and so shows none of the popups that follow that check.
     */
    @Before
    public void outOfTheRushHours() {
        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("HH:mm");
        LocalTime now = LocalTime.now();
        server().rushHours = new String[][]{{now.plusHours(2).format(hhmm), now.plusHours(3).format(hhmm)}};
    }

    /**
     * The screens the test opened are closed (their fragments leave the event bus), their work still
     * under way (requests, timers) is stopped, and the server starts again from its own state.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : SCREENS) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished or destroyed by the program
            }
        }
        SCREENS.clear();
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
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

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static ServerState server() {
        return StubServer.state();
    }

    public static ServerState.UserRecord demo() {
        return server().user(ServerState.DEMO_PHONE);
    }

    public static User cachedUser() {
        return UserCacheImpl.getInstance().getUser(app());
    }

    // ---- logging in

    /** Logs the demo user in. */
    public static User logIn() throws Exception {
        return logIn(ServerState.DEMO_PHONE, ServerState.DEMO_PASSWORD);
    }

    /** Logs the demo user in, with the payment password. */
    public static User logInToPay() throws Exception {
        server().setPayPassword(demo(), PAY_PASSWORD);
        return logIn();
    }

    /** Logs the user in through the login screen, as every logged-in job starts; the screens it leads to are passed over. */
    public static User logIn(String phone, String password) throws Exception {
        SPUtils.getInstance().put("sp_agree_privacy_policy", true);
        UserCacheImpl.getInstance().clearUser(app());
        NewLoginActivity login = open("/Tft/newLogin");
        login.mEtPhoneNewLogin.setText(phone);
        login.mEtPwdNewLogin.setText(password);
        login.cbProtocol.setChecked(true);
        tap(login.mBtLoginNewLogin);
        awaitLoggedIn();
        settle(500); // the jump to home goes through ARouter and lands a moment after the login
        drainStarted();
        return cachedUser();
    }

    /** A user who has just registered (no balance, no trips), real-named when a name is given, logged in. */
    public static ServerState.UserRecord newUser(String phone, String realName) throws Exception {
        ServerState.UserRecord user = server().addUser(phone, "Abc12345");
        if (realName != null) {
            user.realName = realName;
            user.idCardNo = "110101199003072017";
            user.realNameStatus = "0";
        }
        logIn(phone, "Abc12345");
        return user;
    }

    public static ServerState.UserRecord newUser(String phone) throws Exception {
        return newUser(phone, null);
    }

    /**
     * Waits for the login to end. When the number is still logged in on another device, the login
     * screen asks first: the user goes on.
     */
    public static void awaitLoggedIn() throws InterruptedException {
        await(() -> cachedUser() != null || dialogWith("其他设备登录") != null);
        if (cachedUser() == null) {
            clickInDialog("其他设备登录", R.id.tv_positive);
            await(() -> cachedUser() != null);
        }
    }

    /** The SMS code the server last "sent" to the number. */
    public static String smsCode(String phone) {
        return server().smsCode(phone).code;
    }

    // ---- screens

    /** The app started from its launcher. */
    public static SplashActivity launchSplash() {
        return launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), SplashActivity.class.getName()));
    }

    /** The main screen, privacy accepted and the start's permissions asked before. */
    public static FinalFinalMainActivity mainScreen() {
        SPUtils.getInstance().put("sp_agree_privacy_policy", true);
        SPUtils.getInstance().put("sp_launch_request_permission", true);
        return launch(FinalFinalMainActivity.class, null);
    }

    /** The main screen on the Mine tab, once its rows are served. */
    public static FinalFinalMainActivity mine() throws InterruptedException {
        FinalFinalMainActivity main = mainScreen();
        tap(main.findViewById(R.id.bbi_mine));
        await(() -> find(main.findViewById(R.id.rv_services), "设置") != null);
        drainStarted();
        return main;
    }

    /** The login screen as one not logged in reaches it: Mine › 登录/注册. */
    public static NewLoginActivity loginScreen() throws Exception {
        tap(mine(), "登录/注册");
        return follow();
    }

    /** Mine › 设置, then the settings' rows one after another (账户与安全, ...): the screen the last leads to. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T settings(String... rows) throws Exception {
        tap(mine().findViewById(R.id.rv_services), "设置");
        Activity screen = follow();
        for (String row : rows) {
            tap(screen, row);
            screen = follow();
        }
        return (T) screen;
    }

    /** The main screen's Mine tab, its row of that title (the server's list) tapped: the row's screen is started next. */
    public static FinalFinalMainActivity tapMineRow(String title) throws InterruptedException {
        FinalFinalMainActivity main = mine();
        View rows = main.findViewById(R.id.rv_services);
        await(() -> find(rows, title) != null);
        tap(rows, title);
        return main;
    }

    /** The main screen, its home tile of that title tapped: the tile's screen is started next. */
    public static FinalFinalMainActivity tapHomeTile(String title) throws InterruptedException {
        FinalFinalMainActivity main = mainScreen();
        await(() -> shows(main, title));
        drainStarted();
        tap(main, title);
        return main;
    }

    /** Opens a route as the program does (ARouter) and starts the screen it leads to. */
    public static <T extends Activity> T open(String path) throws Exception {
        return open(ARouter.getInstance().build(path));
    }

    /** Opens a postcard (a route with its extras) as the program does and starts the screen it leads to. */
    public static <T extends Activity> T open(Postcard postcard) throws Exception {
        drainStarted();
        postcard.navigation();
        return follow();
    }

    /** Opens the app's web screen on a page, as the program's callers do. */
    public static <T extends Activity> T openWeb(String url) throws Exception {
        return open(ARouter.getInstance().build("/Tft/Web").withString("web_view_url", url));
    }

    /** Starts the screen the program asked for next (a loading shade, TransitDialog, on the way too). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow() throws Exception {
        return (T) follow(Activity.class);
    }

    /**
     * Starts the screen the program asked for next, which must be of the type. The loading shade
     * (TransitDialog) that runs a task and then opens the screen the task leads to is started on the way,
     * and so is the home's campaign-coupon popup, which the home opens on its own time.
     */
    public static <T extends Activity> T follow(Class<T> type) throws Exception {
        Activity started = start(awaitStarted());
        while (started instanceof TransitDialog && type != TransitDialog.class
                || started instanceof ReceiveCouponActivityDialog && type != ReceiveCouponActivityDialog.class) {
            started = start(awaitStarted());
        }
        if (!type.isInstance(started)) {
            throw new AssertionError("started " + started.getClass().getName() + ", not " + type.getName());
        }
        return type.cast(started);
    }

    /** The next screen started that is of the type (others started before it are passed over), started. */
    public static <T extends Activity> T nextOf(Class<T> type) throws Exception {
        return type.cast(start(awaitStarted(type)));
    }

    /** The next screen the program started (ARouter and startActivity alike), or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    public static Intent awaitStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertNotNull(next[0].getComponent());
        return next[0];
    }

    /**
     * The next screen of the type the program started; others started before it are passed over,
     * but a loading shade (TransitDialog) is started, as its task opens the screen.
     */
    public static Intent awaitStarted(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while (found[0] == null && (next = nextStarted()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                } else if (next.getComponent() != null && TransitDialog.class.getName().equals(next.getComponent().getClassName())) {
                    launch(TransitDialog.class, next);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Forgets the screens started so far (those the main screen or a login opened by themselves). */
    public static void drainStarted() {
        shadowOf(app()).clearNextStartedActivities();
    }

    /** Starts the screen of the intent, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        return (T) launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Creates and shows a screen; it is closed after the test. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        SCREENS.add(screen);
        return screen.setup().get();
    }

    /** The phone has NFC, and it is on. */
    public static void nfcOn() {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app())).setEnabled(true);
    }

    /** The user opens a push of that type, its msgProfile the JSON given, as the push SDK hands it to JpushReceiver. */
    public static void openPush(int msgType, String profile) {
        JsonObject message = new JsonObject();
        message.addProperty("msgType", msgType);
        message.add("msgProfile", JsonParser.parseString(profile));
        JsonObject extra = new JsonObject();
        extra.addProperty("message", message.toString());
        new JpushReceiver().onReceive(app(), new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", extra.toString()));
    }

    /** Hands a shown screen a new intent (onNewIntent), as the system does for a screen in front. */
    public static void newIntent(Activity screen, Intent intent) {
        for (ActivityController<?> controller : SCREENS) {
            if (controller.get() == screen) {
                controller.newIntent(intent);
                idle();
                return;
            }
        }
        throw new AssertionError("not opened here: " + screen);
    }

    // ---- the main looper

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while real time passes, until done (answers come back on other threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("still waiting; " + onScreen());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        idle();
    }

    /** Runs the main looper for a while. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** What is shown, for a failure's message: the screen opened last, the dialogs, the latest toast. */
    private static String onScreen() {
        StringBuilder shown = new StringBuilder();
        if (!SCREENS.isEmpty()) {
            Activity last = SCREENS.get(SCREENS.size() - 1).get();
            shown.append(last.getClass().getSimpleName()).append(' ');
        }
        for (View root : front(SCREENS.isEmpty() ? null : SCREENS.get(SCREENS.size() - 1).get())) {
            texts(root, shown);
        }
        return shown.append("; last toast: ").append(ShadowToast.getTextOfLatestToast()).toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    // ---- what is shown

    /** What a finger meets, front first: the popup showing, the dialogs shown (the latest first), the screen. */
    private static List<View> front(Activity activity) {
        List<View> roots = new ArrayList<>();
        if (popup() != null) {
            roots.add(popup());
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).getWindow() != null) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        if (activity != null) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    /** The content of the popup window showing last (a drop-down, a pay sheet, a password pad), if one shows. */
    public static View popup() {
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /** Whether the screen, a dialog or popup over it, or the latest toast shows a text containing this. */
    public static boolean shows(Activity activity, String text) {
        String toast = ShadowToast.getTextOfLatestToast();
        return toast != null && toast.contains(text) || find(front(activity), text, false) != null;
    }

    /** Whether the screen, or a dialog or popup over it, shows just this text. */
    public static boolean showsExactly(Activity activity, String text) {
        return find(front(activity), text, true) != null;
    }

    /** The visible text view reading just this text, else the first whose text contains it, or null. */
    public static TextView find(View root, String text) {
        TextView exact = find(root, view -> text.contentEquals(((TextView) view).getText()));
        return exact != null ? exact : find(root, view -> ((TextView) view).getText().toString().contains(text));
    }

    private static TextView find(List<View> roots, String text, boolean exactly) {
        for (View root : roots) {
            TextView found = exactly ? find(root, view -> text.contentEquals(((TextView) view).getText())) : find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first visible text view (its parents visible too) that is as asked. */
    private static TextView find(View view, Predicate<View> asked) {
        return (TextView) find(view, v -> v instanceof TextView && asked.test(v), true);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Predicate<View> asked, boolean visible) {
        if (visible && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (asked.test(view)) {
            return (V) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), asked, visible);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of the type in the tree. */
    public static <V extends View> V find(View root, Class<V> type) {
        return find(root, type::isInstance, false);
    }

    /** The shown view with that id (its parents shown too), or null. */
    public static View shown(View root, int id) {
        return find(root, view -> view.getId() == id, true);
    }

    /** How far down the screen the view starts, in pixels: what stands above what. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    // ---- tapping

    /** Taps the text in front (the popup, the dialogs, then the screen): in each, just that text before a longer one holding it. */
    public static void tap(Activity activity, String text) {
        tapShown(find(front(activity), text, false), text);
    }

    /** Taps the text inside the view (a list, where the same text also shows elsewhere). */
    public static void tap(View root, String text) {
        tapShown(find(root, text), text);
    }

    /** Taps the text in the dialog. */
    public static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    private static void tapShown(View found, String text) {
        assertNotNull("no \"" + text + "\" shown; " + onScreen(), found);
        tap(found);
    }

    /**
     * Taps the view as a finger does: the view that takes the tap is the nearest of it and its
     * parents that handles clicks (or a check box) and is clickable, a row of a list by the list's
     * item click; where none is, the tap does nothing.
     */
    public static void tap(View view) {
        View target = view;
        while (!takesTaps(target) && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                assertTrue("a finger can't tap the row " + target + "; " + onScreen(), tappable(target));
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            target = (View) target.getParent();
        }
        if (!takesTaps(target)) {
            // no listener on the way: the nearest clickable view, else the view itself
            for (target = view; !target.isClickable() && target.getParent() instanceof View; ) {
                target = (View) target.getParent();
            }
            target = target.isClickable() ? target : view;
        }
        assertTrue("a finger can't tap " + name(target) + ": hidden, of no size or disabled; " + onScreen(), tappable(target));
        if (target.isClickable()) {
            target.performClick();
        }
        idle();
    }

    /** Touches the view as a finger does, down and up on it: how a field takes focus (a secure field opens its keyboard). */
    public static void touch(View view) {
        assertTrue("a finger can't touch " + name(view) + ": hidden, of no size or disabled; " + onScreen(), tappable(view));
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Whether a finger can tap the view: shown with its parents, of some size on screen, enabled. */
    private static boolean tappable(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.isEnabled();
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.toString();
        }
    }

    private static boolean takesTaps(View view) {
        return view.isClickable() && (view.hasOnClickListeners() || view instanceof Checkable);
    }

    // ---- dialogs

    /** The dialog shown (the latest first) that shows the text, or null. */
    public static Dialog dialogWith(String text) {
        for (Dialog dialog : dialogs()) {
            if (find(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The dialog shown that shows a view of that id, or null. */
    public static Dialog dialogWith(int id) {
        for (Dialog dialog : dialogs()) {
            if (shown(dialog.getWindow().getDecorView(), id) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).getWindow() != null) {
                shown.add(dialogs.get(i));
            }
        }
        return shown;
    }

    /** Waits for a dialog showing the text. */
    public static Dialog awaitDialog(String text) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        await(() -> (found[0] = dialogWith(text)) != null);
        return found[0];
    }

    /** Waits for a dialog showing the text and taps the text there (the button reading just that text first). */
    public static void clickInDialog(String text) throws InterruptedException {
        tap(awaitDialog(text), text);
    }

    /** Waits for a dialog showing the text and taps its button of that id. */
    public static void clickInDialog(String text, int button) throws InterruptedException {
        tap(awaitDialog(text).findViewById(button));
    }

    /** Waits for a dialog showing the view of that id and taps it. */
    public static void clickInDialog(int id) throws InterruptedException {
        await(() -> dialogWith(id) != null);
        tap(dialogWith(id).findViewById(id));
    }

    // ---- keys

    /** Presses the key with that label (its text or description) on the keyboard or pad in front, once it shows. */
    public static void press(String key) throws InterruptedException {
        View[] found = new View[1];
        await(() -> (found[0] = key(key)) != null);
        tap(found[0]);
    }

    /** Presses a key for each character. */
    public static void type(String keys) throws InterruptedException {
        for (char key : keys.toCharArray()) {
            press(String.valueOf(key));
        }
    }

    private static View key(String key) {
        List<View> roots = front(null);
        for (View root : roots) {
            View found = find(root, view -> (key.equals(String.valueOf(view.getContentDescription()))
                    || view instanceof TextView && key.contentEquals(((TextView) view).getText())) && takesTaps(view), true);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types a code into the code boxes (their hidden EditText), as the user's keyboard does. */
    public static void typeCode(ViewGroup boxes, String code) {
        EditText input = find(boxes, EditText.class);
        assertNotNull("no input in " + boxes, input);
        input.setText(code);
        idle();
    }

    // ---- a page's side of the JS bridge

    public static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView(), WebView.class);
    }

    /** The page that the screen's web view last loaded, as the server gave it (Robolectric's web view draws no HTML). */
    public static String page(Activity activity) throws IOException {
        return new String(new URL(shadowOf(webView(activity)).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Calls a bridge method as an H5 page does, window.android.method(JSON.stringify({callback,
     * data, extra})); the page's callback is "cb".
     */
    public static void callBridge(Activity web, String method, String dataJson) throws Exception {
        Object bridge = shadowOf(webView(web)).getJavascriptInterface("android");
        assertNotNull("no JS bridge on the page", bridge);
        assertTrue(bridge instanceof JsNativeProvider);
        String params = "{\"callback\":\"cb\",\"extra\":\"" + method + "\",\"data\":" + dataJson + "}";
        bridge.getClass().getMethod(method, String.class).invoke(bridge, params);
        idle();
    }

    private static String seenJs;

    /** The result the app calls the page's callback with next: cb(extra, resultJson). */
    public static JsonObject awaitCallback(Activity web) throws InterruptedException {
        String[] js = new String[1];
        await(() -> (js[0] = shadowOf(webView(web)).getLastEvaluatedJavascript()) != null
                && js[0] != seenJs && js[0].startsWith("cb("));
        seenJs = js[0];
        String args = js[0].substring(3, js[0].length() - 1);
        // the second argument is the result as a JSON string
        String result = JsonParser.parseString("[" + args + "]").getAsJsonArray().get(1).getAsString();
        return JsonParser.parseString(result).getAsJsonObject();
    }

    // ---- pictures

    /** The screen, and over it the dialogs and the popup it shows (not those of the screens beneath), as target/screens/<name>.png. */
    public static void shoot(Activity activity, String name) throws IOException {
        idle();
        View decor = activity.getWindow().getDecorView();
        // a control's change of state animates (a check box's tick), whose frames no draw runs here: its end is shown
        decor.jumpDrawablesToCurrentState();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Activity owner = dialogs.get(i).getOwnerActivity();
            if (owner != null && owner != activity) {
                continue; // a dialog of a screen beneath shows in that screen's window, not over this one
            }
            View dialogDecor = dialogs.get(i).getWindow().getDecorView();
            dialogDecor.jumpDrawablesToCurrentState();
            WindowManager.LayoutParams params = dialogs.get(i).getWindow().getAttributes();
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
        View popup = popup() == null ? null : popup().getRootView();
        if (popup != null && popup.getApplicationWindowToken() == decor.getApplicationWindowToken()) {
            // the popup of this screen, where its window's gravity and offsets put it, over the screen as its popup dims it
            canvas.drawColor(Color.argb((int) ((1 - activity.getWindow().getAttributes().alpha) * 255), 0, 0, 0));
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getLayoutParams();
            int horizontal = Gravity.getAbsoluteGravity(params.gravity, 0) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = params.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            canvas.save();
            canvas.translate(horizontal == Gravity.CENTER_HORIZONTAL ? (width - popup.getWidth()) / 2 + params.x
                            : horizontal == Gravity.RIGHT ? width - popup.getWidth() - params.x : params.x,
                    vertical == Gravity.CENTER_VERTICAL ? (height - popup.getHeight()) / 2 + params.y
                            : vertical == Gravity.BOTTOM ? height - popup.getHeight() - params.y : params.y);
            popup.draw(canvas);
            canvas.restore();
        }
        SHOTS.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(SHOTS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
