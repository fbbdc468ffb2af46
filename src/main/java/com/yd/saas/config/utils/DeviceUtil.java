/*
 * Keeps the application context and the switches and identifiers that YdConfig sets, and builds
 * the "device" and "app" JSON objects sent with ad requests. Screen values come from the context's
 * display metrics, or from the system's metrics before init has run. The device object includes
 * IMEI, Android ID and MAC only when their isCanUse switches allow, and always includes the OAID
 * that OaidUtils stores. The date helpers and isAppList work with SPUtil to tell whether the app
 * list was reported today. It also holds bitmap helpers for rounding corners and drawing a view
 * offscreen.
 */
package com.yd.saas.config.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Device and app facts for ad requests, the SDK's settings made by YdConfig, and view helpers.
 */
public class DeviceUtil {

    /**
     * Null until init runs. The package, version, install and intent helpers then return empty,
     * zero or false instead of failing.
     */
    private static Context context;

    public static String appId = "";
    public static String channelId = "";
    public static String subChannel = "";

    /**
     * The IMEI, Android ID and MAC switches decide which of those identifiers getDeviceInfo adds.
     */
    public static boolean isCanUseAndroid = true;
    public static boolean isCanUseIMEI = true;
    public static boolean isCanUseMac = true;
    public static boolean isCanUseIMSI = true;
    public static boolean isCanUseLocation = true;

    public static boolean isInitializeGDT = true;
    public static boolean isInitializeKS = true;
    public static boolean isInitializeBD = true;
    public static boolean isInitializeCSJ = true;
    public static boolean isInitializeQTT = true;

    /** Personalised ads allowed (AdPersonalizedManager). */
    public static boolean personalizedState = true;

    /**
     * IMEI and MAC are sent as stored here and are never read from the device in this class. Once
     * isGetAndroidID is true, androidId returns deviceAndroidID instead of querying Settings.
     */
    public static String deviceImei = "";
    public static boolean isGetImei = false;
    public static String deviceAndroidID = "";
    public static boolean isGetAndroidID = false;
    public static String deviceMac = "";
    public static boolean isGetMac = false;

    /** The OAID, once the OAID SDK has given one (OaidUtils). */
    static String oaid = "";

    /** The host app's own data sent with config requests. */
    public static final Map<String, Object> customMap = new HashMap<>();

    /** Apps to look for, set from a config reply and cleared once reported. */
    public static JSONArray appList;

    /** Keeps the application context; set by ConfigLib when YdConfig initialises. */
    public static void init(Context ctx) {
        // Holding the application context, rather than an Activity, lets this static field outlive
        // any screen without keeping it alive.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static long getBootTime() {
        return System.currentTimeMillis();
    }

    private static DisplayMetrics metrics() {
        // Falls back to system metrics when there is no context, so sizes still come out before
        // initialisation.
        return context != null ? context.getResources().getDisplayMetrics()
                : android.content.res.Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dpValue) {
        // The +0.5 rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5
        // = 28.0, which becomes 28.
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int px2dip(int pxValue) {
        // Same rounding in reverse: 100px at density 3 gives 33.33 + 0.5, which becomes 33.
        return (int) (pxValue / metrics().density + 0.5f);
    }

    public static int getMobileWidth() {
        return metrics().widthPixels;
    }

    public static int getMobileHeight() {
        return metrics().heightPixels;
    }

    public static String getSysLanguage() {
        Locale locale = Locale.getDefault();
        // Gives, for example, "zh-CN". A locale with no country gives a trailing dash, such as
        // "en-".
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static String getMyPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    private static PackageInfo packageInfo() {
        try {
            // Null both when there is no context and when the package lookup fails, so the two
            // getters below fall back to "" and 0.
            return context == null ? null : context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo pi = packageInfo();
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    public static int getVersionCode() {
        PackageInfo pi = packageInfo();
        return pi == null ? 0 : pi.versionCode;
    }

    public static String getDate() {
        // Locale.US keeps the digits ASCII whatever the device locale is. isAppList compares this
        // exact text to the stored upload date.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** A request id unique to this request of the place. */
    public static String getReqID(String placeId) {
        // A random UUID with its dashes removed gives 32 hex characters. For place "123" the
        // result is those characters followed by "_123".
        return UUID.randomUUID().toString().replace("-", "") + "_" + placeId;
    }

    /** Whether the app list has been reported today. */
    public static boolean isAppList() {
        try {
            // True only when the stored upload date equals today's. Before init, SPUtil throws
            // IllegalStateException, which reads here as not yet reported.
            return getDate().equals(SPUtil.getInstance().get(SPUtil.UPLOAD_DATE, ""));
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static boolean checkApkExist(String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // A NameNotFoundException means the package is not installed on the device.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean deviceCanHandleIntent(Intent intent) {
        // True only when some activity on the device can handle the intent; without a context it
        // is false.
        return context != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    @SuppressLint("HardwareIds")
    private static String androidId() {
        // Returns the stored value when one was already fetched, when the switch forbids reading,
        // or when there is no context.
        if (isGetAndroidID || !isCanUseAndroid || context == null) {
            return deviceAndroidID;
        }
        // Settings.Secure can return null, which becomes "" so the JSON value is always a string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static JSONObject getDeviceInfo() {
        JSONObject device = new JSONObject();
        try {
            DisplayMetrics dm = metrics();
            device.put("os", "android");
            device.put("osv", Build.VERSION.RELEASE);
            device.put("api_level", Build.VERSION.SDK_INT);
            device.put("make", Build.MANUFACTURER);
            device.put("brand", Build.BRAND);
            device.put("model", Build.MODEL);
            device.put("w", dm.widthPixels);
            device.put("h", dm.heightPixels);
            device.put("density", dm.density);
            device.put("language", getSysLanguage());
            // Each identifier key is left out entirely when its switch is off, rather than sent
            // empty.
            if (isCanUseIMEI) {
                device.put("imei", deviceImei);
            }
            if (isCanUseAndroid) {
                device.put("android_id", androidId());
            }
            if (isCanUseMac) {
                device.put("mac", deviceMac);
            }
            // Always present; empty until the OAID SDK's callback has stored a value.
            device.put("oaid", oaid);
        } catch (JSONException ignored) {
            // the keys and values above are always valid
        }
        return device;
    }

    public static JSONObject getAppInfo() {
        JSONObject app = new JSONObject();
        try {
            app.put("app_id", appId);
            app.put("bundle", getMyPackageName());
            app.put("app_version", getVersionName());
            app.put("version_code", getVersionCode());
            app.put("channel", channelId);
            app.put("sub_channel", subChannel);
        } catch (JSONException ignored) {
            // the keys and values above are always valid
        }
        return app;
    }

    /** The bitmap with its corners rounded to the given radius in pixels. */
    public static Bitmap bitmapToRoundCorner(Bitmap bitmap, int pixels) {
        if (bitmap == null) {
            return null;
        }
        // ARGB_8888 keeps an alpha channel, so the clipped corners can be transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Draws an opaque rounded rectangle as a mask. SRC_IN then keeps the source bitmap only
        // where the mask is, which cuts the corners.
        canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /** Draws a view laid out at the given size into a bitmap. */
    public static Bitmap getViewBitmap(View view, int width, int height) {
        // EXACTLY specs force the view to the given size whatever its layout params say, and
        // layout must follow before draw can place children.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Math.max(1, …) guards a zero measured size, because createBitmap throws for a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
