/*
 * Declares a message list that Model fetches and can mark all read, with a View that either loads
 * the list or reports an error.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MessageContract {


    /**
     * Neither call takes a user id, and readMessages returns a raw BaseResult with no payload.
     */
    public interface Model extends IModel {

        /**
         * 获取我的消息列表
         */
        Observable<BaseResult<List<TftMessage>>> getMessages();

        /**
         * 标记已读全部消息
         */
        Observable<BaseResult> readMessages();
    }

    public interface View extends IView {
        void loadMessage(List<TftMessage> mMessageList);

        /**
         * Takes no arguments, so no error detail reaches the view.
         */
        void loadMessageError();
    }
}
