/*
 * Sends a user-supplied email to the server to request an export of user information, and tells
 * the view on success; the model returns an untyped BaseResult.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 用户信息导出页面
 * </pre>
 */
public interface PersonalInfoExportActivityContract {
    interface View extends IView {

        /**
         * 导出成功
         */
        void exportSuccess();
    }

    interface Model extends IModel {


        /**
         * 发送邮箱到服务器，请求导出用户信息
         */
        Observable<BaseResult> exportUserInfo(String email);
    }
}
