// Stand-in for androidx.transition's TransitionManager, over the framework's TransitionManager.
package androidx.transition;

import android.view.ViewGroup;

/**
 * Delegates to the framework's TransitionManager rather than the library's own.
 */
public class TransitionManager {
    public static void beginDelayedTransition(ViewGroup sceneRoot) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot);
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot, transition == null ? null : transition.framework());
    }

    public static void endTransitions(ViewGroup sceneRoot) {
        android.transition.TransitionManager.endTransitions(sceneRoot);
    }
}
