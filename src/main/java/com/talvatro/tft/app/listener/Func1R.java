package com.talvatro.tft.app.listener;

/**
 * A callback that takes nothing and gives one value (a factory).
 */
public interface Func1R<R> {
    R run();
}
