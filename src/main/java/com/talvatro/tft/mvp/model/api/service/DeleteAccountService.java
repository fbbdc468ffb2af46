package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.AccountDeleteState;
import com.talvatro.tft.mvp.model.entity.DeleteAccountParams;
import com.talvatro.tft.mvp.model.entity.DeleteAccountVerifyConditionsResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Account cancellation calls. Every body is the project's RequestBody, raw except in
 * requestDeleteAccount. Reasons come back as a String array. Frozen days come back as a String
 * that callers must parse to get a count. accountCancel and backCancel return untyped data.
 */
public interface DeleteAccountService {

    /**
     * Request to check if user's account can be deleted and if not , checks caused
     */
    @POST("apkp_new/userModule/cancelVerify")
    Observable<BaseJson<DeleteAccountVerifyConditionsResult>> verifyDeleteAccountConditions(@Body RequestBody json);

    /**
     * Request supported reasons for delete account.
     */
    @POST("apkp_new/userModule/cancelReasonList")
    Observable<BaseJson<String[]>> supportDeleteAccountReasons(@Body RequestBody json);

    /**
     * Request to deleteAccount.
     */
    @POST("apkp_new/userModule/accountCancel")
    Observable<BaseJson> requestDeleteAccount(@Body RequestBody<DeleteAccountParams> params);

    /**
     * Request to undo deleted account.
     */
    @POST("apkp_new/userModule/backCancel")
    Observable<BaseJson> undoDeleteAccount(@Body RequestBody json);

    /**
     * Request user status.
     */
    @POST("apkp_new/userModule/queryUserStatus")
    Observable<BaseJson<AccountDeleteState>> queryUserDeleteAccountState(@Body RequestBody json);


    /**
     * Request user frozen days.
     */
    @POST("apkp_new/userModule/userFrozenDay")
    Observable<BaseJson<String>> queryFrozenDays(@Body RequestBody json);

}
