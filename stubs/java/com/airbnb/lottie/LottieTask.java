// Stand-in for Lottie's (com.airbnb.android:lottie) LottieTask: a result that arrives later; listeners added before or
// after it arrives get it on the main thread.
package com.airbnb.lottie;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LottieTask<T> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LottieListener<T>> listeners = new ArrayList<>();
    private T result;

    LottieTask() {
    }

    public synchronized LottieTask<T> addListener(LottieListener<T> listener) {
        if (result != null) {
            T value = result;
            handler.post(() -> listener.onResult(value));
        } else {
            listeners.add(listener);
        }
        return this;
    }

    synchronized void setResult(T value) {
        result = value;
        List<LottieListener<T>> toCall = new ArrayList<>(listeners);
        listeners.clear();
        handler.post(() -> {
            for (LottieListener<T> listener : toCall) listener.onResult(value);
        });
    }
}
