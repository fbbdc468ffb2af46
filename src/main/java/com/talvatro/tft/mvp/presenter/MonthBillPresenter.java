/*
 * Fetches consumption statistics for the current month and hands them to the month-bill view. The
 * month key comes from the device clock at call time, so each call queries the month that is
 * current then.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.ConsumeStatistics;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MonthBillPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.MonthBillView> {
    private RxErrorHandler mRxErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public MonthBillPresenter(PersonalContract.Model model, PersonalContract.MonthBillView rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);

        this.mRxErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    /**
     * The pattern yields six digits, four for the year then a zero-padded two-digit month, so the
     * seventh month of any year ends in 07. Calendar.getInstance uses the default time zone; the
     * locale only affects formatting.
     */
    public void queryMonthBill() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        String month = format.format(Calendar.getInstance(Locale.CHINA).getTime());

        mModel.getStatisticsInfo(month)
            .compose(RxUtils.applySchedulers(mRootView, false))
            .subscribe(new ErrorHandleSubscriber<BaseJson<ConsumeStatistics>>(mRxErrorHandler) {
                @Override
                public void onNext(@NonNull BaseJson<ConsumeStatistics> baseJson) {
                    // A success without data is treated like a failure and shows the server
                    // message. There is no onError override here, so stream errors go to the
                    // subscriber's default handling with mRxErrorHandler.
                    if (baseJson.isSuccess() && baseJson.hasData()) {
                        mRootView.onQueryStatisticsSuccess(baseJson.getData());
                    } else {
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            });
    }
}
