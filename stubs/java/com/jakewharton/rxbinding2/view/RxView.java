// Stand-in for RxBinding's RxView: a view's clicks as an observable (it takes the view's click
// listener while subscribed).
package com.jakewharton.rxbinding2.view;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class RxView {
    private static final Object CLICK = new Object();

    private RxView() {
    }

    public static Observable<Object> clicks(View view) {
        return new Observable<Object>() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                View.OnClickListener listener = v -> observer.onNext(CLICK);
                observer.onSubscribe(Disposables.fromAction(() -> view.setOnClickListener(null)));
                view.setOnClickListener(listener);
            }
        };
    }
}
