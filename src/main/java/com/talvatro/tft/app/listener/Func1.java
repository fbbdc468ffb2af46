package com.talvatro.tft.app.listener;

/**
 * A callback that takes one value.
 */
public interface Func1<T> {
    void run(T t);
}
