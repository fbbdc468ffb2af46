// Stand-in for androidx.recyclerview:recyclerview's DefaultItemAnimator, RecyclerView's default animator.
// This RecyclerView applies changes at once, without animations.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
}
