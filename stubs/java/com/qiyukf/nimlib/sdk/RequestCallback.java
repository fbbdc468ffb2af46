// Stand-in for the Qiyu (NetEase) customer-service SDK: the chat service is not rebuilt; the result of a request.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
