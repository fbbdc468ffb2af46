// Stand-in for RxErrorHandler's ResponseErrorListener: the program's handling of a failed request,
// set on the GlobalConfigModule by its ConfigModule.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
