// Stand-in for RxBinding's RxTextView: a TextView's text, now and after each change, as an observable
// (a TextWatcher while subscribed).
package com.jakewharton.rxbinding2.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

public final class RxTextView {
    private RxTextView() {
    }

    public static InitialValueObservable<CharSequence> textChanges(TextView view) {
        return new TextObservable<>(view, s -> s);
    }

    public static InitialValueObservable<TextViewTextChangeEvent> textChangeEvents(TextView view) {
        // Events here hold only the text, where RxBinding's also hold the view and the change's
        // start, before and count.
        return new TextObservable<>(view, TextViewTextChangeEvent::new);
    }

    private static final class TextObservable<T> extends InitialValueObservable<T> {
        private final TextView mView;
        private final Function<CharSequence, T> mMap;

        TextObservable(TextView view, Function<CharSequence, T> map) {
            this.mView = view;
            this.mMap = map;
        }

        private T value(CharSequence s) {
            try {
                return mMap.apply(s);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected T getInitialValue() {
            return value(mView.getText());
        }

        @Override
        protected void subscribeListener(Observer<? super T> observer) {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    observer.onNext(value(s));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            observer.onSubscribe(Disposables.fromAction(() -> mView.removeTextChangedListener(watcher)));
            mView.addTextChangedListener(watcher);
        }
    }
}
