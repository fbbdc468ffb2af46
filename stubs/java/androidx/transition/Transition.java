// Stand-in for androidx.transition's Transition, over the framework's android.transition.Transition.
package androidx.transition;

/**
 * Models only the duration of the library's much larger Transition.
 */
public abstract class Transition {
    abstract android.transition.Transition toFramework();

    private long mDuration = -1;

    public Transition setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public long getDuration() {
        return mDuration;
    }

    android.transition.Transition framework() {
        android.transition.Transition t = toFramework();
        if (mDuration >= 0) t.setDuration(mDuration);
        return t;
    }
}
