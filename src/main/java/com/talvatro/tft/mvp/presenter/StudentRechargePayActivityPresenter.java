/*
 * Sends order-query parameters for the recharge payment screen to the model and passes the reply
 * to the view, and supplies a fixed list of amount choices. The request runs through
 * RxUtils.applySchedulers with the view, stream errors go to mErrorHandler, and a reply that
 * arrives but reports failure is shown through showMessage. The injected helpers are cleared in
 * onDestroy, so requests have to be started before that.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.StudentRechargePayActivityContract;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StudentRechargePayActivityPresenter extends BasePresenter<StudentRechargePayActivityContract.Model, StudentRechargePayActivityContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public StudentRechargePayActivityPresenter(StudentRechargePayActivityContract.Model model, StudentRechargePayActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询充值订单信息
     */
    public void queryOrder(int type, String stuId, int pageNum, int pageSize, String startDate, String endDate, List<CardCountInfo> prodCount, List<CardCountInfo> otherProdCount, String tradeNo){
        // All nine arguments reach the model unchanged; the subscriber is built with the current
        // mErrorHandler, which is null once onDestroy has run.
        mModel.queryOrder(type, stuId, pageNum, pageSize, startDate,
                endDate, prodCount, otherProdCount, tradeNo)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryOrderResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryOrderResp> queryOrderRespBaseJson) {
                        if(queryOrderRespBaseJson.isSuccess()){
                            mRootView.querySuccess(queryOrderRespBaseJson.getData());
                        }else{
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of passing null to the view.
                            mRootView.showMessage("" + queryOrderRespBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取充值金额选择列表
     */
    public List<String> getRechargeChooseList(){
        // A new list is built on each call, so a caller may change it without affecting later
        // calls; it holds six entries, the last being an empty string.
        List<String> rechargeChooseList = new ArrayList<>();
        rechargeChooseList.add("5");
        rechargeChooseList.add("10");
        rechargeChooseList.add("20");
        rechargeChooseList.add("30");
        rechargeChooseList.add("50");
        rechargeChooseList.add("");
        return rechargeChooseList;
    }
}
