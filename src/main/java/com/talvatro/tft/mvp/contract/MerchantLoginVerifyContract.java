package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.MerchantLoginData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Desc : 商户登录契约接口
 */
public interface MerchantLoginVerifyContract {

    public interface Model extends IModel {

        /**
         * 发送商户登录验证码
         *
         * @param mobile 手机号
         * @param type   短信
         * @return 操作结果
         */
        Observable<BaseJson<Void>> sendSms(String mobile, String type);

        /**
         * 商户登录校验
         *
         * @param merchantId 商户id
         * @param password   密码
         * @param smsCode    短信验证码
         * @return 商户登陆数据
         */
        Observable<BaseJson<MerchantLoginData>> merchantLogin(String merchantId, String password, String smsCode);
    }

    public interface View extends IView {

        /**
         * Called to set up the counter, before any SMS is sent.
         */
        void initCounter();

        void sendSmsSuccess(String successMsg);

        void sendSmsFailure(String errMsg);

        void merchantLoginSuccess(MerchantLoginData loginData);

        void merchantLoginFailure(String errMsg);
    }
}
