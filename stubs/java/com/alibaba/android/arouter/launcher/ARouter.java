// Stand-in for ARouter's launcher: init finds the app's @Route paths and @Interceptor classes (see
// RouteTable); build(path) makes a Postcard; navigation sets the Postcard's destination, passes it
// through the interceptors by priority on a background executor, off the caller's call (handed to it
// from the main looper, so what the caller does after navigation, such as saving a mode, comes
// first), and then starts the activity with the extras, flags, options and transition (for a result
// when a request code is given), on the main thread.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.utils.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Keeps one router per init, its interceptors made once in the constructor and run in priority
 * order before the activity starts. Unlike the library, the chain has no timeout, so a navigation
 * whose interceptor never calls onContinue or onInterrupt never starts and nothing reports it.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final Map<String, RouteTable> sTables = new ConcurrentHashMap<>();
    private static volatile ARouter sInstance;
    /** The interceptors' thread pool, as the library's; its threads don't keep the process alive. */
    private static final Executor sExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ARouter task pool");
        thread.setDaemon(true);
        return thread;
    });

    private final Application mApplication;
    private final RouteTable mTable;
    private final List<IInterceptor> mInterceptors = new ArrayList<>();

    private ARouter(Application application, RouteTable table) {
        this.mApplication = application;
        this.mTable = table;
        List<Class<?>> classes = new ArrayList<>(table.interceptors);
        classes.sort(Comparator.comparingInt(c -> c.getAnnotation(Interceptor.class).priority()));
        for (Class<?> c : classes) {
            try {
                IInterceptor interceptor = (IInterceptor) c.getDeclaredConstructor().newInstance();
                interceptor.init(application);
                mInterceptors.add(interceptor);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Cannot make the interceptor " + c.getName(), e);
            }
        }
    }

    public static synchronized void init(Application application) {
        RouteTable table = sTables.computeIfAbsent(application.getPackageName(),
                p -> RouteTable.scan(ARouter.class.getClassLoader(), p));
        sInstance = new ARouter(application, table);
    }

    public static ARouter getInstance() {
        ARouter instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    public Postcard build(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path);
    }

    /** The uri's path, with each query parameter as a string extra. */
    public Postcard build(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.getPath())) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        }
        Postcard postcard = new Postcard(uri.getPath());
        for (String name : uri.getQueryParameterNames()) {
            postcard.withString(name, uri.getQueryParameter(name));
        }
        return postcard;
    }

    /** Called by Postcard.navigation; returns null, as for every activity route. */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        Class<?> destination = mTable.routes.get(postcard.getPath());
        // A path with no route only logs a warning and returns null; the library would also call
        // the navigation callback's onLost or its degrade service.
        if (destination == null) {
            Log.w(TAG, "There is no route matched the path [" + postcard.getPath() + "]");
            return null;
        }
        postcard.setDestination(destination);
        Context from = context == null ? mApplication : context;
        new Handler(Looper.getMainLooper()).post(
                () -> sExecutor.execute(() -> intercept(mInterceptors.iterator(), postcard, from, requestCode)));
        return null;
    }

    private void intercept(Iterator<IInterceptor> interceptors, Postcard postcard, Context from, int requestCode) {
        if (!interceptors.hasNext()) {
            onMainThread(() -> start(from, postcard, requestCode));
            return;
        }
        interceptors.next().process(postcard, new InterceptorCallback() {
            private boolean mAnswered;

            @Override
            public void onContinue(Postcard p) {
                if (answer()) {
                    intercept(interceptors, p, from, requestCode);
                }
            }

            @Override
            public void onInterrupt(Throwable exception) {
                if (answer()) {
                    Log.i(TAG, "Navigation to " + postcard.getPath() + " was interrupted: " + exception);
                }
            }

            private synchronized boolean answer() {
                boolean first = !mAnswered;
                mAnswered = true;
                return first;
            }
        });
    }

    private static void start(Context from, Postcard postcard, int requestCode) {
        Intent intent = new Intent(from, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        if (postcard.getFlags() != 0) {
            intent.setFlags(postcard.getFlags());
        }
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (requestCode >= 0 && from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode, postcard.getOptionsBundle());
        } else {
            from.startActivity(intent, postcard.getOptionsBundle());
        }
        if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1 && from instanceof Activity) {
            ((Activity) from).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
    }

    private static void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
