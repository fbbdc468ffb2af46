/*
 * Declares a contract where the Model queries frozen days as a String and undoes deletion with an
 * untyped BaseJson. The View gets the frozen days, undo success, or a separate token-invalid
 * failure.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 模块名称: 注销账户
 * 模块描述: 注销进度页面，Contract
 */
public interface DeleteAccountProgressContract {
    interface View extends IView {
        void onQueryFrozenDaysSuccess(String frozenDays);
        void onUndoDeleteAccountSuccess();

        /**
         * 撤销注销失败(token 失效)
         */
        void onUndoDeleteAccountFailedWithTokenInvalid();
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> queryFrozenDays();
        Observable<BaseJson> undoDeleteAccount();
    }
}
