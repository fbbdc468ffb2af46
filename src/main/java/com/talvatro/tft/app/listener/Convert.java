package com.talvatro.tft.app.listener;

/**
 * Turns one value into another, e.g. adds scheduling and lifecycle binding to an Observable.
 */
public interface Convert<T, R> {
    R convert(T t);
}
