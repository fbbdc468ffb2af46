/*
 * Declares a View with no members and a Model whose single call, markReadState, returns an untyped
 * BaseJson Observable.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 模块名称: 注销账户
 * 模块描述: 展示注销结果页面，Contract
 */
public interface DeleteAccountResultContract {
    interface View extends IView {
    }

    interface Model extends IModel {

        Observable<BaseJson> markReadState();
    }
}
