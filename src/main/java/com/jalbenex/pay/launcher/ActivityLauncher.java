package com.jalbenex.pay.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Starts an activity for a result and hands the result to a callback instead of the activity's
 * onActivityResult, through a view-less fragment added to the caller.
 */
public class ActivityLauncher {
    private static final String TAG = "ActivityLauncher";

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final FragmentActivity activity;
    private final RouterFragment router;

    private ActivityLauncher(FragmentActivity activity) {
        this.activity = activity;
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment found = manager.findFragmentByTag(TAG);
        if (found instanceof RouterFragment) {
            router = (RouterFragment) found;
        } else {
            router = new RouterFragment();
            manager.beginTransaction().add(router, TAG).commitNowAllowingStateLoss();
        }
    }

    public static ActivityLauncher with(FragmentActivity activity) {
        return new ActivityLauncher(activity);
    }

    public void startForResult(Class<?> clazz, Callback callback) {
        startForResult(new Intent(activity, clazz), callback);
    }

    public void startForResult(Intent intent, Callback callback) {
        router.start(intent, callback);
    }

    public static class RouterFragment extends Fragment {
        private final SparseArray<Callback> callbacks = new SparseArray<>();
        private int nextCode = 1;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        void start(Intent intent, Callback callback) {
            int requestCode = nextCode;
            nextCode = nextCode % 0xffff + 1;
            callbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = callbacks.get(requestCode);
            callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
