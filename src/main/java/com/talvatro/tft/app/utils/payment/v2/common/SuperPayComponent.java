/*
 * Payment host that also supplies the Rx transformer wrapped around payment requests.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import io.reactivex.ObservableTransformer;

public interface SuperPayComponent extends PayComponent {

    <T> ObservableTransformer<T, T> providePayTransformer(boolean autoHideLoading);

}
