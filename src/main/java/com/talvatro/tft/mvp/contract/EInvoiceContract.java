/*
 * Declares the MVP contract for e-invoicing. The Model queries the invoice count and lists
 * third-party invoice channels. The View gets a pass signal from the count check and the channel
 * list.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.EInvoiceChannel;
import com.talvatro.tft.mvp.model.entity.EInvoiceCount;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EInvoiceContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Has no parameters, so the count itself never reaches the View; only the fact that the
         * check passed does.
         */
        void onCheckInvoiceCountPassed();

        void showThirdChannelList(List<EInvoiceChannel> eInvoiceChannelList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<EInvoiceCount>> queryInvoiceCount();

        Observable<BaseJson<List<EInvoiceChannel>>> eInvoiceThirdChannelList();
    }
}
