/*
 * Declares an SMS-code request for a merchant login by mobile number and type, with success and
 * failure callbacks on the View.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Desc : 商户登录契约接口
 */
public interface MerchantLoginContract {

    public interface Model extends IModel {

        /**
         * 发送商户登录验证码
         *
         * @param mobile 手机号
         * @param type   短信
         * @return 操作结果
         */
        Observable<BaseJson<Void>> sendSms(String mobile, String type);
    }

    public interface View extends IView {

        /**
         * Both outcomes receive a message String, so the view only gets text from either result.
         */
        void sendSmsSuccess(String successMsg);

        void sendSmsFailure(String errMsg);
    }
}
