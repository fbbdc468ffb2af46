/*
 * Declares an MVP contract as a class holding nested interfaces. They are marked public because
 * nested interfaces of a class would otherwise be package-private. The Model sends a repair or
 * refund request, and the View gets the full response.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.EseRepairParams;
import com.talvatro.tft.mvp.model.entity.EseRepairResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public class EseRepairRefundContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    public interface View extends IView {
        /**
         * Receives the whole BaseJson rather than the unwrapped response, so the View does its own
         * success checking.
         */
        void getHwRepairRefundResult(BaseJson<EseRepairResponse> eseRepairResponse);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    public interface Model extends IModel {
        Observable<BaseJson<EseRepairResponse>> requestHwRepairRefund(EseRepairParams eseRepairParams);
    }
}
