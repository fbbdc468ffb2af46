/*
 * Turns errors from RxErrorHandler into feedback for the user: each error is logged, then checked
 * by type in a fixed order, ApiException first, then EncDecException, then network failures on the
 * client's side and then on the server's side, as NetUtils judges them. Lost-login codes go to the
 * screen in front on the main thread, the two upgrade codes show nothing here, and other errors
 * show a toast. An error that fits none of the branches is only logged.
 */
package com.talvatro.tft.app.globalconfig;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.amalgam.widget.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.http.EncDecException;
import com.talvatro.tft.mvp.model.api.ResponseCode;
import com.talvatro.tft.mvp.ui.activity.TFTBaseActivity;
import com.jess.arms.integration.AppManager;
import com.dranomex.commonsdk.utils.LogUtils;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * RxErrorHandler 的统一错误处理：ErrorHandleSubscriber 未自行处理的错误都到这里。
 * A lost login (1998 timeout, 1999 login elsewhere) opens the token-expired dialog of the screen in
 * front; a force upgrade was already posted by MyGlobalHttpHandler; other business codes show the
 * server's message; a request that failed on this side or on the server's shows a network tip.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    /**
     * Lets the lookup of the current activity and the tokenInvalid call both run on the UI thread,
     * whatever thread the error came on.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void handleResponseError(Context context, Throwable t) {
        LogUtils.logError("网络错误", String.valueOf(t));
        if (t instanceof ApiException) {
            int code = ((ApiException) t).code;
            if (code == ResponseCode.RESPONSE_STATUS_TOKEN_TIMEOUT || code == ResponseCode.RESPONSE_STATUS_LOGIN_CONFLICT) {
                mMainHandler.post(() -> {
                    // Read when the runnable runs, not when the error came, so it is the screen in
                    // front at that moment.
                    Activity activity = AppManager.getAppManager().getCurrentActivity();
                    // With no current activity, or one that is not a TFTBaseActivity, the message
                    // is toasted instead of opening the token dialog.
                    if (activity instanceof TFTBaseActivity) {
                        ((TFTBaseActivity<?>) activity).tokenInvalid(t.getMessage());
                    } else {
                        showMessage(context, t.getMessage());
                    }
                });
            } else if (code != ResponseCode.RESPONSE_STATUS_NEED_UPDATE_VERSION && code != ResponseCode.RESPONSE_STATUS_FORCE_UPGRADE) {
                // Every other business code lands here; the two version codes are left out by the
                // condition above.
                showMessage(context, t.getMessage());
            }
        } else if (t instanceof EncDecException) {
            showMessage(context, t.getMessage());
        } else if (NetUtils.isClientNetException(t)) {
            // Client failure is checked first, so an error that both NetUtils tests accept gets
            // the network-unavailable tip.
            showMessage(context, context.getString(R.string.response_error_network_unavailable));
        } else if (NetUtils.isServerNetException(t)) {
            showMessage(context, context.getString(R.string.response_error_server));
        }
    }

    private static void showMessage(Context context, String message) {
        // A null or empty message shows nothing, so an ApiException without text gives no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showOnUiThread(context, message, Toast.LENGTH_SHORT);
        }
    }
}
