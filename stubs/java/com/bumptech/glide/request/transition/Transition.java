// Stand-in for Glide's Transition: the animation handed with a resource to Target.onResourceReady
// (this loader passes null; cross-fades are run by the loader itself).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
