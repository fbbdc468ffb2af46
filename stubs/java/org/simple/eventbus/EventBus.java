// Stand-in for AndroidEventBus's EventBus: delivers each posted event to the registered objects'
// @Subscriber methods with the same tag whose parameter type takes the event, on the thread mode
// they ask for (MAIN is posted to the main looper). postSticky keeps the last event of a type and
// tag for registerSticky.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";
    private static final EventBus sDefault = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final List<Object[]> mStickyEvents = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mAsync = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "EventBus-async");
        t.setDaemon(true);
        return t;
    });

    private static final class Subscription {
        final WeakReference<Object> subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Class<?> eventType, Subscriber annotation) {
            this.subscriber = new WeakReference<>(subscriber);
            this.method = method;
            this.eventType = eventType;
            this.tag = annotation.tag();
            this.mode = annotation.mode();
        }
    }

    public static EventBus getDefault() {
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1
                        || Modifier.isStatic(method.getModifiers()) || isRegistered(subscriber, method)) {
                    continue;
                }
                method.setAccessible(true);
                mSubscriptions.add(new Subscription(subscriber, method, box(method.getParameterTypes()[0]), annotation));
            }
        }
    }

    public void registerSticky(Object subscriber) {
        register(subscriber);
        for (Object[] sticky : mStickyEvents) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber.get() == subscriber && matches(s, sticky[0], (String) sticky[1])) {
                    deliver(s, sticky[0]);
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            Object o = s.subscriber.get();
            if (o == null || o == subscriber) {
                mSubscriptions.remove(s);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (Subscription s : mSubscriptions) {
            if (matches(s, event, tag)) {
                deliver(s, event);
            }
        }
    }

    public void postSticky(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (Object[] sticky : mStickyEvents) {
            if (sticky[0].getClass() == event.getClass() && sticky[1].equals(tag)) {
                mStickyEvents.remove(sticky);
            }
        }
        mStickyEvents.add(new Object[]{event, tag});
    }

    private boolean isRegistered(Object subscriber, Method method) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber.get() == subscriber && s.method.equals(method)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(Subscription s, Object event, String tag) {
        return s.tag.equals(tag) && s.eventType.isInstance(event) && s.subscriber.get() != null;
    }

    private void deliver(Subscription s, Object event) {
        switch (s.mode) {
            case POST:
                invoke(s, event);
                break;
            case ASYNC:
                mAsync.execute(() -> invoke(s, event));
                break;
            case MAIN:
            default:
                mMainHandler.post(() -> invoke(s, event));
                break;
        }
    }

    private void invoke(Subscription s, Object event) {
        Object subscriber = s.subscriber.get();
        if (subscriber == null || !mSubscriptions.contains(s)) {
            return;
        }
        try {
            s.method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Cannot call " + s.method, e);
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
