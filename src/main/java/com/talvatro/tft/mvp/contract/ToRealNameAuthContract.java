/*
 * Defines a real-name auth screen where the Model loads a list of AuthChannelInfo and the View
 * receives it through addChannel.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AuthChannelInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ToRealNameAuthContract {

    interface View extends IView {

        void addChannel(List<AuthChannelInfo> list);
    }

    interface Model extends IModel {

        Observable<BaseJson<List<AuthChannelInfo>>> getChannel();
    }
}
