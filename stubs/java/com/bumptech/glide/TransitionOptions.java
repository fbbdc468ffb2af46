// Stand-in for Glide's TransitionOptions: whether a loaded resource fades in over what its view
// showed.
package com.bumptech.glide;

@SuppressWarnings("unchecked")
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {

    protected int crossFadeMillis;

    public final CHILD dontTransition() {
        crossFadeMillis = 0;
        return (CHILD) this;
    }
}
