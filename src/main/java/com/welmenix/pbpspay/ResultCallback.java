/*
 * Callback base for a request with a typed result: subclasses must implement only onSuccess, and
 * the start, raw response, error and finish hooks do nothing by default.
 */
package com.welmenix.pbpspay;

import com.welmenix.pbpspay.bean.BaseResponseBean;

public abstract class ResultCallback<JSON_TYPE> {

    public void onStart() {
    }

    public abstract void onSuccess(JSON_TYPE data);

    public void onResponse(BaseResponseBean response) {
    }

    public void onError(String error) {

    }

    public void onFinish() {

    }
}
