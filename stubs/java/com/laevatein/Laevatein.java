// Stand-in for the Laevatein image picker. Its picker screen is an outside activity that isn't in
// this build, so a pick ends as the user backing out of it: the calling activity gets
// onActivityResult(requestCode, RESULT_CANCELED, null).
package com.laevatein;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Laevatein {

    /** The extra of a picker result that holds the chosen uris. */
    static final String EXTRA_RESULT_SELECTION = "com.laevatein.EXTRA_RESULT_SELECTION";

    private final Activity activity;

    private Laevatein(Activity activity) {
        this.activity = activity;
    }

    public static Laevatein from(Activity activity) {
        return new Laevatein(activity);
    }

    public SelectionSpecBuilder choose(Set<MimeType> mimeType) {
        return new SelectionSpecBuilder(activity, mimeType);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data == null ? null : data.<Uri>getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return uris == null ? new ArrayList<Uri>() : uris;
    }

    /** The picker's settings and its start. */
    public static final class SelectionSpecBuilder {
        private final Activity activity;
        private final Set<MimeType> mimeTypes;
        private int minCount;
        private int maxCount;

        SelectionSpecBuilder(Activity activity, Set<MimeType> mimeTypes) {
            this.activity = activity;
            this.mimeTypes = mimeTypes;
        }

        public SelectionSpecBuilder count(int min, int max) {
            minCount = min;
            maxCount = max;
            return this;
        }

        public SelectionSpecBuilder openDrawer(boolean open) {
            return this;
        }

        public void forResult(final int requestCode) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, requestCode, Activity.RESULT_CANCELED, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }
}
