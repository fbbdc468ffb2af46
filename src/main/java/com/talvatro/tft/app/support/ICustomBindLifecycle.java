/*
 * Supplies an RxLifecycle transformer that binds an Rx stream to a lifecycle.
 */
package com.talvatro.tft.app.support;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface ICustomBindLifecycle {
    <T> LifecycleTransformer<T> customBindToLifecycle();
}
