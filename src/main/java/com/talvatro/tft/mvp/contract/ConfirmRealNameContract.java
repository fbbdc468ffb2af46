/*
 * Declares the real-name contract. The View is handed an ID string through toZfbRn and a boolean
 * outcome through toZfbResult. The Model offers two RxJava Observables.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AuthResultInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ConfirmRealNameContract {
    interface View extends IView {

        /**
         * 传递过来支付宝认证ID，调用支付宝
         *
         * @param realNameAuth
         */
        void toZfbRn(String realNameAuth);

        /**
         * 返回支付宝结果
         *
         * @param success
         */
        void toZfbResult(boolean success);
    }

    /**
     * 模块名称: 实名认证
     */
    interface Model extends IModel {

        /**
         * Takes a single JSON string and yields a map from string keys to string values, wrapped
         * in BaseJson.
         */
        Observable<BaseJson<Map<String, String>>> getappstr(String json);

        /**
         * All seven parameters are plain strings, so the compiler cannot catch two swapped
         * arguments; callers must keep the declared order.
         */
        Observable<BaseJson<AuthResultInfo>> getAppResult(String app_id,
                                                          String method,
                                                          String format,
                                                          String charset,
                                                          String sign_type,
                                                          String sign,
                                                          String biz_content);
    }
}
