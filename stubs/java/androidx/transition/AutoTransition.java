// Stand-in for androidx.transition's AutoTransition: fade out, move/resize, fade in, as the framework's AutoTransition.
package androidx.transition;

public class AutoTransition extends Transition {
    public AutoTransition() {
    }

    @Override
    android.transition.Transition toFramework() {
        return new android.transition.AutoTransition();
    }
}
