// Stand-in for RxLifecycle's LifecycleProvider: a component whose lifecycle events streams can be
// bound to.
package com.trello.rxlifecycle2;

import io.reactivex.Observable;

public interface LifecycleProvider<E> {
    Observable<E> lifecycle();

    <T> LifecycleTransformer<T> bindUntilEvent(E event);

    <T> LifecycleTransformer<T> bindToLifecycle();
}
