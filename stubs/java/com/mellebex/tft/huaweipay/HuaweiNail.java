// Stands in for the card kit's access to the Huawei wallet service. The wallet's service interface
// is not in the tree, so the service can't be reached: binding is refused (102) and any operation
// fails (500), each through its callback on the main thread.
package com.mellebex.tft.huaweipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mellebex.tft.huaweipay.helper.OnResultCallback;

public class HuaweiNail {
    private static final int BIND_REFUSED = 102;
    private static final int CALL_FAILED = 500;
    private static final String NOT_AVAILABLE = "华为钱包服务不可用";

    private static final HuaweiNail INSTANCE = new HuaweiNail();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnResultCallback callback;

    public static HuaweiNail getInstance() {
        return INSTANCE;
    }

    private HuaweiNail() {
    }

    public void init(Context context, OnResultCallback callback) {
        this.callback = callback;
        post(() -> {
            callback.onPreStart();
            callback.onBindService(BIND_REFUSED, NOT_AVAILABLE);
        });
    }

    public void checkIssueCardConditions() {
        post(() -> callback.onCheckConditions(CALL_FAILED, NOT_AVAILABLE));
    }

    public void preIssueCard() {
        post(() -> callback.onPreissueCard(CALL_FAILED, NOT_AVAILABLE));
    }

    public void issueCard(String orderNo) {
        post(() -> callback.onIssueCard(CALL_FAILED, NOT_AVAILABLE));
    }

    public void recharge(String orderNo, boolean isRetry) {
        post(() -> callback.onRecharge(CALL_FAILED, NOT_AVAILABLE));
    }

    public void queryTrafficCardInfo() {
        post(() -> callback.onQueryCardInfo(CALL_FAILED, NOT_AVAILABLE, null));
    }

    public void queryCardBalance() {
        post(() -> callback.onQueryCardInfo(CALL_FAILED, NOT_AVAILABLE, null));
    }

    public void queryCPLC() {
        post(() -> callback.onQueryCplc(CALL_FAILED, NOT_AVAILABLE, null));
    }

    public void deleteCard() {
        post(() -> callback.onDeleteCard(CALL_FAILED, NOT_AVAILABLE));
    }

    private void post(Runnable task) {
        if (callback != null) {
            main.post(task);
        }
    }
}
