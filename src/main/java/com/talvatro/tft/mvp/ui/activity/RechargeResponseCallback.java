/*
 * Retrofit callback for the recharge request; it drives the NFC page from the server's answer. A
 * transport failure, an empty body or a status from 1 to 4 opens the retry page. Status 0 opens
 * the success page with the order and closes the NFC page. Any other status shows the server
 * message, or a default text when that message is empty.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.mellebex.tsm.bean.BaseHeadRespInfo;
import com.mellebex.tsm.bean.se.APDURespInfo;
import com.dranomex.commonsdk.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeResponseCallback implements Callback<BaseHeadRespInfo<APDURespInfo>> {

    private final OldAndStudentCardNfcActivity activity;
    /**
     * The order given at construction, not data from the response, is what the success page
     * receives.
     */
    private final QueryOrderResp orderInfo;

    /**
     * 创建充次回调实例
     *
     * @param activity  当前页面实例
     * @param orderInfo 当前订单基本信息
     */
    public RechargeResponseCallback(OldAndStudentCardNfcActivity activity,
                                    QueryOrderResp orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onFailure(Call<BaseHeadRespInfo<APDURespInfo>> call, Throwable t) {
        // Here the retry page opens before loading is hidden, the reverse of the order in
        // onResponse.
        activity.goRechargeFail();
        activity.hideLoading();
    }

    @Override
    public void onResponse(@NonNull Call<BaseHeadRespInfo<APDURespInfo>> call, @NonNull Response<BaseHeadRespInfo<APDURespInfo>> response) {
        // Loading is hidden first, before any branch, so every response path ends with the dialog
        // dismissed.
        activity.hideLoading();
        BaseHeadRespInfo<APDURespInfo> body = response.body();
        // Retrofit gives a null body for unsuccessful HTTP responses; the user is then sent to
        // the retry page, with loading already hidden.
        if (null == body) {
            activity.goRechargeFail();
            return;
        }
        LogUtils.logDebug("圈存", body.toString());
        switch (body.getStatus()) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putSerializable("order_Info", orderInfo);
                ARouter.getInstance()
                        .build("/Tft/old_student_recharge_success")
                        .with(bundle)
                        .navigation();
                // Closing the NFC page leaves the success page in its place.
                activity.killMyself();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                activity.goRechargeFail();
                break;
            // Any status not listed, including negative values, keeps the user on the NFC page
            // with a message.
            default:
                String msg = body.getMessage();
                activity.showMessage(TextUtils.isEmpty(msg) ? "充次失败，请稍后再试" : msg);
                break;
        }
    }
}
