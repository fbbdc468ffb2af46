package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.contract.CardReviewContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.talvatro.tft.mvp.presenter.CardReviewPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.CheckIdCardInfoFragment;
import com.talvatro.tft.mvp.ui.fragment.FaceCheckFragment;
import com.talvatro.tft.mvp.ui.fragment.ScanIdCardBackFragment;
import com.talvatro.tft.mvp.ui.fragment.ScanIdCardFrontFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import zyh.facesdk.ocr.bean.IDCardInfo;

/**
 * Route path used to open this screen by name; changing it breaks every caller that builds this
 * path.
 */
@Route(path = "/Tft/entityCards/time/recharge/review")
public class CardReviewActivity extends BaseAppActivity<CardReviewPresenter> implements CardReviewContract.View {

    private CardInfo cardInfo;
    public IDCardInfo idCardFrontInfo;
    public IDCardInfo idCardBackInfo;
    public CardBasicInfo cardBasicInfo;
    public String cardType;

    private int rechargeType;

    private int reviewStartYear;
    private int reviewStartMonth;

    private int rechargeStartYear;
    private int rechargeStartMonth;

    private String cardReviewRecordId;

    private ScanIdCardFrontFragment scanIdCardFrontFragment;
    private ScanIdCardBackFragment scanIdCardBackFragment;
    private CheckIdCardInfoFragment checkIdCardInfoFragment; // 检查身份证信息页面
    private FaceCheckFragment faceCheckFragment;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initTab() {

    }

    private void getIntentData() {
    }

    private void switchFragment(Fragment toFragment) {
    }

    public void showFrontScanFragment() {
        switchFragment(scanIdCardFrontFragment);
    }

    /**
     * Keeps the front-side scan result, then moves on to the back-side scan page.
     */
    public void onFrontCardScanned(IDCardInfo data) {
        this.idCardFrontInfo = data;
        switchFragment(scanIdCardBackFragment);
    }

    /**
     * Keeps the back-side scan result, then shows the page that checks the scanned ID card
     * details.
     */
    public void onBackCardScanned(IDCardInfo data) {
        this.idCardBackInfo = data;

        switchFragment(checkIdCardInfoFragment);
    }

    
    @Override
    public void idCardImgUploadSuccess(String cardFrontImgPath, String cardBackImgPath) {
    }

    @Override
    public void onFaceCheckSuccess(String base64Data) {
    }

    /**
     * Logs a failure event, hides loading, then submits the failed face check as a review record.
     */
    @Override
    public void onFaceCheckFailed(String base64Data, @Nullable String unqualifiedReason) {
        StatisticsEvent action;
        // With no card type the event is skipped, but the record below is still submitted.
        if (cardType != null) {
            // Any card type other than "card_type_student" is counted as an old card.
            if (cardType.equals("card_type_student")) {
                action = StatisticsEvent.STUDENT_CARD_FACE_CHECK_FAIL;
            } else {
                action = StatisticsEvent.OLD_CARD_FACE_CHECK_FAIL;
            }

            StatisticsUtils.onClickEvent(action);
        }
        LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 人脸比对失败");
        hideLoading();
        if (mPresenter != null) {
            ReviewRecordParams params = new ReviewRecordParams();
            params.annualReviewReason = unqualifiedReason;
            // The result codes below are fixed values sent as they stand for a failed face check.
            params.annualReviewResult = "2";
            // cardInfo and cardBasicInfo must already be set here, or building the record throws a
            // NullPointerException.
            params.cardNo = cardInfo.getCardNum();
            params.cardType = cardInfo.getAppletType();
            params.faceResult = "2";
            params.livingFacePhotos = base64Data;
            params.ocrResult = "1";
            // The logged-in user must be in the cache; it is read twice, once for the phone and
            // once for the user id.
            params.phone = UserCacheImpl.getInstance().getUser(this).getMsisdn();
            params.userId = UserCacheImpl.getInstance().getUser(this).getQrUserId();
            params.region = cardBasicInfo.getRegion();
            // A null or empty record id means no record exists yet, so a new one is uploaded with
            // an empty id. Otherwise the existing record is updated under its id.
            if (TextUtils.isEmpty(cardReviewRecordId)) {
                // 提交年审
                params.id = "";
                mPresenter.uploadReviewRecord(params,unqualifiedReason);
            } else {
                // 修改年审
                params.id = cardReviewRecordId;
                mPresenter.updateReviewRecord(params,unqualifiedReason);
            }

        }
    }

    /**
     * 提交年审参数
     */
    private void uploadOrUpdateReviewInfo(String nonQualificationType) {

    }

    private void navigateToNext(){

    }

    private void checkDone(){
    }

    @Override
    public void onUploadReviewRecordSuccess(@Nullable ReviewRecordData reviewRecord, String id) {
        // A null record, or one without a review result, is ignored and no result is shown.
        if (reviewRecord == null || TextUtils.isEmpty(reviewRecord.annualReviewResult)) {
            return;
        }
        LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 年审提交成功：" + reviewRecord.toString());
        showResult(reviewRecord,id);

    }

    @Override
    public void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData reviewRecord, String id) {
        // Same guard as the upload callback: nothing is shown without a review result.
        if (reviewRecord == null || TextUtils.isEmpty(reviewRecord.annualReviewResult)) {
            return;
        }
        LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 年审更新成功：" + reviewRecord.toString());
        showResult(reviewRecord,id);
    }

    private void showResult(ReviewRecordData reviewRecord, String id){

    }

    @Override
    public void onError(Throwable t) {

    }

    /**
     * The screen is closed even when no dialog was passed in.
     */
    public void onErrorDialogDismissed(CommonDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }

        finish();
    }
}
