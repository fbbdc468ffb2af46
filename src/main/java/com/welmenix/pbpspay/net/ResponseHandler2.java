/*
 * A base ResponseListener that parses the decrypted JSON and reports either typed data through
 * onData or a failure through onBaseError. Both onSuccess and onError run handleFlag, which can
 * close all activities or open a timeout screen for certain flags. Every result path, cancel
 * included, ends with HttpClient.removeRequest, which clears this listener's pending entry and may
 * close the loading dialog.
 */
package com.welmenix.pbpspay.net;

import android.content.Context;
import android.content.Intent;

import com.welmenix.pbpspay.BaseDemoApplication;
import com.welmenix.pbpspay.activity.OverTimeReasonActivity;
import com.welmenix.pbpspay.bean.BaseResponseBean;
import com.welmenix.pbpspay.util.JsonUtils2;
import com.welmenix.pbpspay.util.StringUtils2;
import com.welmenix.pbpspay.util.ToastUtil;

public abstract class ResponseHandler2<JSON_TYPE> implements ResponseListener {
    /**
     * The target class for parseData, so subclasses fix the type of data passed to onData.
     */
    private Class<JSON_TYPE> dataClass;

    public ResponseHandler2(Class<JSON_TYPE> dataClass) {
        this.dataClass = dataClass;
    }

    @Override
    public void onSuccess(String json) {
        BaseResponseBean baseResponse = parseBaseResponse(json);
        if (baseResponse == null) {
            // A body that does not parse as BaseResponseBean is reported with a null bean and the
            // raw body.
            onBaseError(null, json);
        } else if (!"0000000".equals(baseResponse.getFlag()) && !"10001".equals(baseResponse.getH_resCode())
            && StringUtils2.isNullOrEmpty(baseResponse.getType())&&!"false".equals(baseResponse.get_isException_())) {
            onBaseError(baseResponse, handleFlag(json));
        }else{
                {
                JSON_TYPE data = parseData(json);
                if (data != null) {
                    onData(data, json);
                } else {
                    onBaseError(baseResponse, handleFlag(json));
                }
            }
        }
        // Runs after the subclass callback, so the dialog may still be visible while onData or
        // onBaseError is running.
        HttpClient.getInstance().removeRequest(this);
    }

    @Override
    public void onError(String msg) {
            // Status text from HttpClient, such as "503Service Unavailable", is swapped for a
            // friendlier message. Plain text then fails to parse, so onBaseError gets a null bean.
            if(StringUtils2.isNotEmpty(msg)){
                if(msg.contains("503")){
                    msg = "交易拥挤，请稍后重试";
                }else if(msg.contains("502")){
                    msg = "后台系统异常，请稍后重试";
                }
                onBaseError(parseBaseResponse(msg), handleFlag(msg));
            } else {
                onBaseError(null, "");
            }

        HttpClient.getInstance().removeRequest(this);
    }

    /**
     * Never throws for bad JSON: a parse exception or a null result is wrapped, printed, and
     * turned into a null return.
     */
    public BaseResponseBean parseBaseResponse(String json) {
        BaseResponseBean errorDetail = null;
        try {
            errorDetail = JsonUtils2.fromJson(json, BaseResponseBean.class);
            if (errorDetail == null)
                throw new ApiException2("解析出的ResponseError对象为null");
        } catch (Exception e) {
            try {
                throw new ApiException2(e);
            } catch (ApiException2 apiException2) {
                apiException2.printStackTrace();
            }
        }
        return errorDetail;
    }

    public JSON_TYPE parseData(String json) {
        JSON_TYPE data = null;
        try {
            data = JsonUtils2.fromJson(json, dataClass);
            if (data == null)
                throw new ApiException2("解析出的" + dataClass.getSimpleName() + "对象为null");
        } catch (Exception e) {
            try {
                throw new ApiException2(e);
            } catch (ApiException2 apiException2) {
                apiException2.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Always returns json unchanged; the flag only triggers side effects. MA-000003, MA-000005 and
     * MA-000006 close every activity and show the response msg as a toast. MA-HU0001 opens the
     * timeout screen, and any other flag does nothing.
     */
    public String handleFlag(String json){
        if(json!=null) {
            BaseResponseBean baseResponse = JsonUtils2.fromJson(json, BaseResponseBean.class);
            if(baseResponse!=null){
                String flag = baseResponse.getFlag();
                if(!"MA-000005".equals(flag)&&!"MA-000006".equals(flag)&&!"MA-000003".equals(flag)){

                    if("MA-HU0001".equals(flag)){
                        //超时
                        Context mContext = BaseDemoApplication.getInstance().getContext();

                        Intent intent = new Intent(mContext, OverTimeReasonActivity.class);

                        // NEW_TASK is needed because the activity is started from an application
                        // context rather than an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseDemoApplication.getInstance().getContext().startActivity(intent);
                    }else{
                        return json;
                    }
                }else{
                    BaseDemoApplication.finishAll();

                    ToastUtil.show(BaseDemoApplication.getInstance().getContext(), baseResponse.getMsg());
                }
            }
        }
        return json;
    }

    @Override
    public void onCancel() {
        // Only clears this listener's pending entry. CallbackHandler delivers this for message
        // code 2.
        HttpClient.getInstance().removeRequest(this);
    }

    public abstract void onBaseError(BaseResponseBean errorDetail, String errMsg);

    public abstract void onData(JSON_TYPE data, String responseBody);
}
