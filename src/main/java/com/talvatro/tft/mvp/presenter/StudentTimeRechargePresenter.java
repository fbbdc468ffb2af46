/*
 * Runs four kinds of request for a student's count-based recharge screen: an order query, a
 * remaining-count lookup for one date string, the same lookup across several dates, and a
 * cost-type query taking an integer flag. Each goes through RxUtils.applySchedulers with the view
 * and reports success through its own view callback; a reply flagged as unsuccessful is shown with
 * showMessage, and stream errors go to mErrorHandler. The multi-date lookup chains one request per
 * date with concat, so requests run one at a time in list order and the results are delivered
 * together.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.mvp.contract.StudentTimeRechargeContract;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.StuRemainingTimesData;
import com.talvatro.tft.mvp.model.entity.TimeCostInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StudentTimeRechargePresenter extends BasePresenter<StudentTimeRechargeContract.Model, StudentTimeRechargeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public StudentTimeRechargePresenter(StudentTimeRechargeContract.Model model, StudentTimeRechargeContract.View rootView) {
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
     * 查询次数充值订单数据
     */
    public void queryOrder(int type,String stuId,int pageNum,int pageSize,String beginDate,String endDate,
                           List<CardCountInfo> cardCountList,List<CardCountInfo> timeCountList,String tradeNo,String paytype,String status,String orderkeyWords){
        // All twelve arguments reach the model unchanged; on the failure path the "" + turns a
        // null message into the text "null".
        mModel.queryOrder(type,stuId,pageNum,pageSize,beginDate,endDate,
                cardCountList,timeCountList,tradeNo,paytype,status,orderkeyWords)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryOrderResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<QueryOrderResp> queryOrderRespBaseJson) {
                        if (queryOrderRespBaseJson.isSuccess()) {
                            mRootView.queryOrderSuccess(queryOrderRespBaseJson.getData());
                        }else {
                            mRootView.showMessage("" + queryOrderRespBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询指定月份 学生剩余次数
     */
    public void queryStuRemainingTimes(String stuId,String date){
        // Every dot is removed before sending, so a value shaped "YYYY.MM" goes out as "YYYYMM"; a
        // null date throws NullPointerException here, before any request is made.
        mModel.queryStuRemainingTimes(stuId,date.replace(".",""))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<StuRemainingTimesData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<StuRemainingTimesData> stuRemainingTimesDataBaseJson) {
                        if (stuRemainingTimesDataBaseJson.isSuccess()) {
                            mRootView.onQueryStuRemainingTimesSuccess(stuRemainingTimesDataBaseJson.getData());
                        }else {
                            // Unlike queryOrder, the message is passed as is, so a null message
                            // reaches the view as null.
                            mRootView.showMessage(stuRemainingTimesDataBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 一次性获取多个月份的 学生次数详情
     */
    public void queryStuRemainingTimesAll(String stuId, List<String> dateList){
        // Collects results from the whole chain; the subscriber below hands this same list to the
        // view, not a copy.
        final List<StuRemainingTimesData> stuRemainingTimesDataList = new ArrayList<>();
        List<Observable<StuRemainingTimesData>> observableList = new ArrayList<>();
        for (String date : dateList){
            // Observable.create defers the request: nothing is sent for a date until concat
            // subscribes to its source, which happens only after the previous source has
            // completed.
            observableList.add(Observable.create(new ObservableOnSubscribe<StuRemainingTimesData>() {
                @Override
                public void subscribe(ObservableEmitter<StuRemainingTimesData> emitter) throws Exception {
                    // Here dots become dashes, so "YYYY.MM" is sent as "YYYY-MM", a different
                    // format from queryStuRemainingTimes, which removes them.
                    mModel.queryStuRemainingTimes(stuId,date.replace(".","-"))
                            .compose(RxUtils.applySchedulers(mRootView, false))
                            .subscribe(new ErrorHandleSubscriber<BaseJson<StuRemainingTimesData>>(mErrorHandler) {
                                @Override
                                public void onNext(@NonNull BaseJson<StuRemainingTimesData> stuRemainingTimesDataBaseJson) {
                                    if (stuRemainingTimesDataBaseJson.isSuccess()) {
                                        // The returned data is stamped with the caller's original
                                        // date string, dots included, so each entry can be matched
                                        // to the input it came from.
                                        stuRemainingTimesDataBaseJson.getData().date = date;
                                        // Emits exactly one item and then completes, which lets
                                        // concat move on to the next date. On failure only the
                                        // message is shown; this source then completes without
                                        // emitting, so later dates are still requested.
                                        emitter.onNext(stuRemainingTimesDataBaseJson.getData());
                                        emitter.onComplete();
                                    }else {
                                        mRootView.showMessage(stuRemainingTimesDataBaseJson.getMessage());
                                        emitter.onComplete();
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable t) {
                                    // super.onError passes the throwable to mErrorHandler;
                                    // completing rather than forwarding the error keeps one failed
                                    // request from ending the concat chain, so the remaining dates
                                    // are still queried.
                                    super.onError(t);
                                    emitter.onComplete();
                                }
                            });
                }
            }));
        }

        // When every date succeeds, concat delivers the results in the same order as dateList.
        Observable.concat(observableList)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new SimpleObserver<StuRemainingTimesData>(){
                    @Override
                    public void onNext(@NonNull StuRemainingTimesData stuRemainingTimesData) {
                        stuRemainingTimesDataList.add(stuRemainingTimesData);
                        // The view is told only when the count reaches dateList.size(): if any
                        // date fails, or dateList is empty, onQueryStuRemainingTimesAllSuccess is
                        // never called. Example: three dates with the second failing yield two
                        // items, and 2 never equals 3.
                        if(stuRemainingTimesDataList.size() == dateList.size()){
                            mRootView.onQueryStuRemainingTimesAllSuccess(stuRemainingTimesDataList);
                        }
                    }
                });

    }

    /**
     * 次数充值 费用类型的接口
     */
    public void queryTimeCountCost(int isHedge){
        // isHedge is handed straight to the model's queryTimeCost; this presenter gives it no
        // meaning of its own.
        mModel.queryTimeCost(isHedge)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TimeCostInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<TimeCostInfo> timeCostInfoBaseJson) {
                        if (timeCostInfoBaseJson.isSuccess()) {
                            mRootView.onQueryTimeCountCostSuccess(timeCostInfoBaseJson.getData());
                        }else {
                            mRootView.showMessage(timeCostInfoBaseJson.getMessage());
                        }
                    }
                });
    }
}
