// Stand-in for RxLifecycle's RxLifecycle: transformers that end a stream at a given lifecycle event,
// or at the event that matches the one current when the stream is bound.
package com.trello.rxlifecycle2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RxLifecycle {
    private RxLifecycle() {
    }

    public static <T, R> LifecycleTransformer<T> bindUntilEvent(Observable<R> lifecycle, R event) {
        return new LifecycleTransformer<>(lifecycle.filter(e -> e.equals(event)));
    }

    /**
     * Ends at correspondingEvents(the current event). Bound after the last event (the mapping throws
     * OutsideLifecycleException), the stream ends at once.
     */
    public static <T, R> LifecycleTransformer<T> bind(Observable<R> lifecycle, Function<R, R> correspondingEvents) {
        Observable<Boolean> end = Observable.combineLatest(
                        lifecycle.take(1).map(correspondingEvents),
                        lifecycle.skip(1),
                        (bindUntil, current) -> current.equals(bindUntil))
                .onErrorReturn(t -> {
                    if (t instanceof OutsideLifecycleException) {
                        return true;
                    }
                    throw new RuntimeException(t);
                })
                .filter(b -> b);
        return new LifecycleTransformer<>(end);
    }
}
