/*
 * Drives two server flows for a card-relating screen. The face check decodes a Base64 photo,
 * uploads it, and verifies the returned image URL against a certificate id and service type. The
 * card relation sends the card info together with a date string worked out from the card's
 * per-month counts. Both chains go through the model and RxUtils.applySchedulers with the view,
 * and report results only through view callbacks. The injected fields are filled after
 * construction and cleared again in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.sun.misc.BASE64Decoder;
import com.talvatro.tft.mvp.contract.CardServiceRelateCheckFaceContract;
import com.talvatro.tft.mvp.model.entity.ReadCardResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.LogHelper;

@ActivityScope
public class CardServiceRelateCheckFacePresenter extends BasePresenter<CardServiceRelateCheckFaceContract.Model, CardServiceRelateCheckFaceContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    /**
     * Date-only pattern reused by every relateCard call on this presenter. The time fields set
     * there never appear in its output.
     */
    private DateFormat maxDateWithCountFormat;

    @Inject
    public CardServiceRelateCheckFacePresenter(CardServiceRelateCheckFaceContract.Model model, CardServiceRelateCheckFaceContract.View rootView) {
        super(model, rootView);
        maxDateWithCountFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
    }

    public void checkFace(String certificateId, CardServiceType cardBusinessType, String base64Image) {
        // Decoding happens inside the chain, so a malformed Base64 string arrives as onError
        // instead of being thrown from this method. The model's checkFace receives the uploaded
        // image's URL, not the bytes.
        Observable.just(base64Image)
                .map(str -> new BASE64Decoder().decodeBuffer(base64Image))
                .flatMap(bytes -> mModel.uploadFaceImage(bytes).compose(RxUtils.applySchedulers(mRootView, true)))
                .flatMap(result -> {
                    // A failed or empty upload is reported with the server's message and ends the
                    // chain with no item. The onNext below therefore only receives checkFace
                    // results.
                    if (!result.isSuccess() || !result.hasData()) {
                        mRootView.onFaceCheckFailed(result.getMessage());
                        return Observable.empty();
                    }

                    return mModel.checkFace(certificateId, cardBusinessType, result.getData().getUrl())
                            .compose(RxUtils.applySchedulers(mRootView, true));
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Boolean>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The view may already be detached when the request fails, hence the null
                        // check. Unlike the paged query in CardServiceRelatedCardsPresenter, this
                        // handler does not call super.onError.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(BaseJson<Boolean> result) {
                        // Three outcomes: success with true calls onFaceCheckSuccess, success with
                        // false reports failure with a null message, and a server error passes its
                        // message to the view.
                        if (result.isSuccess()) {
                            if (result.getData()) {
                                mRootView.onFaceCheckSuccess();
                            }
                            else {
                                mRootView.onFaceCheckFailed(null);
                            }
                        }
                        else {
                            mRootView.onFaceCheckFailed(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. Dropping these references stops the presenter from holding
        // the application, app manager and loaders once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void relateCard(CardBasicInfo cardInfo, ReadCardResult readCardResult) {
        // Both arrays are read with the same index, so counts must be at least as long as
        // countYears. The log line treats index i as month i+1.
        int[] countYears = readCardResult.getCountYears();
        int[] counts = readCardResult.getCounts();

        int countYear;
        int countMonth = 0;

        // Pick the latest month entry that still has a remaining count
        for (int index = 0; index < readCardResult.getCountYears().length; ++index) {
            // Keeps the highest index whose year is not earlier than the current pick and whose
            // count is positive. Example: years {Y, Y, Y-1} with counts {5, 2, 3}. Index 0 is
            // kept, index 1 replaces it (same year, count 2), and index 2 is skipped (earlier
            // year), so month index 1 wins. If no count is positive, index 0 stays.
            if (countYears[index] >= countYears[countMonth] && counts[index] > 0) {
                countMonth = index;
            }

            LogHelper.log(">>>" + countYears[index] + "年" + (index + 1) + "月：" + counts[index]);
        }

        countYear = countYears[countMonth];
        // Last moment of the last day of that month
        Calendar dateWithCount = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        dateWithCount.set(Calendar.YEAR, countYear);
        // Calendar months are zero-based, so this equals the month index itself.
        dateWithCount.set(Calendar.MONTH, (countMonth + 1) - 1);
        // Day 1 is set before adding a month so a current day such as 31 cannot spill into the
        // month after. Day 0 of the next month then normalises to the last day of the chosen one.
        // Example: index 1 in year Y goes Feb 1 → Mar 1 → Feb 28 or 29.
        dateWithCount.set(Calendar.DAY_OF_MONTH, 1);
        dateWithCount.add(Calendar.MONTH, 1);
        dateWithCount.set(Calendar.DAY_OF_MONTH, 0);
        dateWithCount.set(Calendar.HOUR_OF_DAY, 23);
        dateWithCount.set(Calendar.MINUTE, 59);
        dateWithCount.set(Calendar.SECOND, 59);
        dateWithCount.set(Calendar.MILLISECOND, 999);

        // Only the yyyy-MM-dd part reaches the server. For example, February in a leap year Y
        // yields "Y-02-29".
        String maxDateWithCount = maxDateWithCountFormat.format(dateWithCount.getTime());

        // Success only notifies the view. A server failure shows its message, and transport errors
        // get the same generic message as in checkFace.
        mModel.relateCard(cardInfo, maxDateWithCount)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            mRootView.onRelateCardSuccess();
                        }
                        else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
