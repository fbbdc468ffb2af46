// Stand-in for androidx.core's ActivityOptionsCompat, over the framework's ActivityOptions.
package androidx.core.app;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;

public class ActivityOptionsCompat {
    private final ActivityOptions mActivityOptions;

    protected ActivityOptionsCompat() {
        mActivityOptions = null;
    }

    private ActivityOptionsCompat(ActivityOptions options) {
        mActivityOptions = options;
    }

    public static ActivityOptionsCompat makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return new ActivityOptionsCompat(ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
    }

    public static ActivityOptionsCompat makeBasic() {
        return new ActivityOptionsCompat(ActivityOptions.makeBasic());
    }

    public Bundle toBundle() {
        return mActivityOptions == null ? null : mActivityOptions.toBundle();
    }
}
