/*
 * Defines an account change list: the model fetches AccountDealing items for one
 * AccountDealingParams object as an Observable of BaseJson, and the view receives either the list
 * or a failure message.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.AccountDealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.AccountDealingParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @describe：账户变动列表
 */
public interface AccountDealingListContract {

    /**
     * Besides the success and failure callbacks, the view also takes the list status callbacks
     * from RecyclerViewUtil.OnRecyclerViewStatusListener.
     */
    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {
        void getAccountDealSuccess(List<AccountDealing> beans);

        void getAccountDealFail(String msg);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<AccountDealing>>> getAccountDealList(AccountDealingParams dealingParams);
    }
}
