/*
 * Declares a Model that fetches an array of reason strings wrapped in BaseJson and a View that
 * receives that array on success.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 模块名称: 注销账户
 * 模块描述: 确认注销，Contract
 */
public interface DeleteAccountConfirmContract {
    interface View extends IView {
        void onQuerySupportReasonsSuccess(String[] reasons);
    }

    interface Model extends IModel {
        Observable<BaseJson<String[]>> supportDeleteAccountReasons();
    }
}
