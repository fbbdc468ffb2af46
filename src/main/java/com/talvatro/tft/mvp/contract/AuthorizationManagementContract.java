/*
 * Lists a user's authorizations: the model fetches them for an authUserId wrapped in ConnectResp,
 * the presenter's userAuthList takes no id, and the view shows the list.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.ConnectUserAuth;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AuthorizationManagementContract {

    /**
     * Also takes the list status callbacks from RecyclerViewUtil.OnRecyclerViewStatusListener.
     */
    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {
        void showAuthList(List<ConnectUserAuth> datas);
    }

    interface Model extends IModel {
        Observable<ConnectResp<List<ConnectUserAuth>>> userAuthList(String authUserId);
    }

    interface Presenter extends IPresenter {
        void userAuthList();
    }
}
