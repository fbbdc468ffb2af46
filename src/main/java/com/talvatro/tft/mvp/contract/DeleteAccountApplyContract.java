/*
 * Declares the check of whether an account may be deleted: the Model returns a
 * DeleteAccountVerifyConditionsResult, and the View either proceeds or receives the blocking
 * reasons as a string array.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DeleteAccountVerifyConditionsResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 模块名称: 注销账户
 * 模块描述: 申请页面，Contract
 */
public interface DeleteAccountApplyContract {
    interface View extends IView {
        // 校验通过，跳转申请页面
        void onVerifyConditionsPassed();
        // 校验失败，显示原因，并hold在当前页面
        void onCannotDeleteAccount(String[] reasons);
    }

    interface Model extends IModel {
        Observable<BaseJson<DeleteAccountVerifyConditionsResult>> verifyDeleteAccountConditions();
    }
}
