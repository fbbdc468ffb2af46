/*
 * Runs a card's annual review as a chain of fragments in one container: the front of the ID card,
 * then the back, then a check of the read details, then a live face scan. Scan callbacks keep each
 * card side in a public field, and later steps and presenter calls read those fields. Each outcome
 * becomes a ReviewRecordParams. With no earlier record id from the intent it is uploaded;
 * otherwise it is updated, through the student or the older person's call chosen by cardType. A
 * stored result opens the matching status page and closes this one, and an error shows a dialog
 * before closing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.di.component.DaggerCardReviewComponent;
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
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import zyh.facesdk.FaceCode;
import zyh.facesdk.ocr.bean.IDCardInfo;

@Route(path = "/Tft/entityCards/time/recharge/review")
public class CardReviewActivity extends BaseAppActivity<CardReviewPresenter> implements CardReviewContract.View {

    /**
     * This is the card read earlier, passed in by the intent. reviewRecord and the failed-face
     * path call its getters directly, so it must be present before any record is built.
     */
    private CardInfo cardInfo;
    /**
     * Set by the front scan and cleared by a retry. Its certNo goes to the face comparison and its
     * ocrFrontImage goes to the manual review.
     */
    public IDCardInfo idCardFrontInfo;
    /**
     * Set by the back scan; its ocrBackImage goes to the manual review.
     */
    public IDCardInfo idCardBackInfo;
    public CardBasicInfo cardBasicInfo;
    /**
     * getIntentData leaves this as "card_type_student" or "card_type_old". It picks the toolbar
     * title, the presenter calls, the statistics event and the status route.
     */
    public String cardType;

    private int rechargeType;

    /**
     * The review start period goes into the record's startMonth and is forwarded to the status
     * page.
     */
    private int reviewStartYear;
    private int reviewStartMonth;

    /**
     * The recharge start period is only forwarded to the status page.
     */
    private int rechargeStartYear;
    private int rechargeStartMonth;

    /**
     * When this is empty or absent, a new record is uploaded; otherwise this record is updated.
     */
    private String cardReviewRecordId;

    /**
     * initData creates each step's fragment once, and every switch back to a step reuses the same
     * instance.
     */
    private ScanIdCardFrontFragment scanIdCardFrontFragment;
    private ScanIdCardBackFragment scanIdCardBackFragment;
    private CheckIdCardInfoFragment checkIdCardInfoFragment; // 检查身份证信息页面
    private FaceCheckFragment faceCheckFragment;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_card_review;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCardReviewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Intent data must be read first, because initTab reads the cardType that getIntentData
        // sets.
        getIntentData();
        initTab();
        scanIdCardFrontFragment = new ScanIdCardFrontFragment();
        // Listeners are attached before the first fragment shows, so every step reports back to
        // this activity.
        scanIdCardFrontFragment.setOnScanSuccessListener(this::onFrontCardScanned);
        scanIdCardBackFragment = new ScanIdCardBackFragment();
        scanIdCardBackFragment.setOnScanSuccessListener(this::onBackCardScanned);
        checkIdCardInfoFragment = new CheckIdCardInfoFragment();
        checkIdCardInfoFragment.setOnCheckInfoListener(new IdCardCheckListener(this));
        faceCheckFragment = new FaceCheckFragment();
        faceCheckFragment.setOnFaceCheckSuccessListener(new FaceCheckListener(this));
        // The review starts with the front of the holder's ID card.
        showFrontScanFragment();
    }

    private void initTab() {
        CommonToolbar toolbar = findViewById(R.id.common_toolbar);
        // A student card gets the student title. Every other type, including a missing card
        // (mapped to card_type_old), gets the older person's title.
        toolbar.setTitle(getString("card_type_student".equals(cardType) ? R.string.card_review_student_title
                : R.string.card_review_old_title));
    }

    private void getIntentData() {
        cardInfo = (CardInfo) getIntent().getSerializableExtra("intent_card_info");
        cardBasicInfo = (CardBasicInfo) getIntent().getSerializableExtra("intent_card_holder_info");
        // Int extras missing from the intent default to 0, so a review start that was not passed
        // reads as year 0, month 0.
        rechargeType = getIntent().getIntExtra("intent_recharge_type", 0);
        reviewStartYear = getIntent().getIntExtra("intent_card_review_start_year", 0);
        reviewStartMonth = getIntent().getIntExtra("intent_card_review_start_month", 0);
        rechargeStartYear = getIntent().getIntExtra("intent_card_recharge_start_year", 0);
        rechargeStartMonth = getIntent().getIntExtra("intent_card_recharge_start_month", 0);
        cardReviewRecordId = getIntent().getStringExtra("intent_card_review_id");
        // Applet type "03" is the student card, as on the card's info page.
        cardType = cardInfo != null && "03".equals(cardInfo.getAppletType()) ? "card_type_student" : "card_type_old";
    }

    private void switchFragment(Fragment toFragment) {
        // A null target is ignored, and the current fragment stays shown.
        if (toFragment == null) {
            return;
        }
        // replace removes whatever fragment is in the container. commitAllowingStateLoss lets the
        // switch happen even after the activity state has been saved, but the change is then lost
        // if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_card_review_container, toFragment)
                .commitAllowingStateLoss();
    }

    /** The ID card's details were confirmed: the holder's live face comes next. */
    public void showFaceCheckFragment() {
        switchFragment(faceCheckFragment);
    }

    public void showFrontScanFragment() {
        switchFragment(scanIdCardFrontFragment);
    }

    public void onFrontCardScanned(IDCardInfo data) {
        // The front side is stored before the back step is shown, because the face comparison
        // later reads its certNo.
        this.idCardFrontInfo = data;
        switchFragment(scanIdCardBackFragment);
    }

    public void onBackCardScanned(IDCardInfo data) {
        this.idCardBackInfo = data;

        // Once both sides are read, the details check page shows them for confirmation.
        switchFragment(checkIdCardInfoFragment);
    }

    
    @Override
    public void idCardImgUploadSuccess(String cardFrontImgPath, String cardBackImgPath) {
        // A student card whose details could not be matched goes to a person's review with the
        // pictures of both sides.
        hideLoading();
        // The arguments are the review, OCR and face results, in that order.
        ReviewRecordParams params = reviewRecord("3", "1", "0");
        params.idCardFrontImg = cardFrontImgPath;
        params.idCardBackImg = cardBackImgPath;
        submit(params, "");
    }

    @Override
    public void onFaceCheckSuccess(String base64Data) {
        LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 人脸比对成功");
        hideLoading();
        // A passed review sets all three results to "1" and sends the live photo with the record.
        ReviewRecordParams params = reviewRecord("1", "1", "1");
        params.livingFacePhotos = base64Data;
        submit(params, "");
    }

    /** The review record of this card and user, with the results of its checks. */
    private ReviewRecordParams reviewRecord(String reviewResult, String ocrResult, String faceResult) {
        ReviewRecordParams params = new ReviewRecordParams();
        params.annualReviewResult = reviewResult;
        params.ocrResult = ocrResult;
        params.faceResult = faceResult;
        // This needs a non-null cardInfo; the card number and applet type come straight from it.
        params.cardNo = cardInfo.getCardNum();
        params.cardType = cardInfo.getAppletType();
        params.phone = UserCacheImpl.getInstance().getUser(this).getMsisdn();
        params.userId = UserCacheImpl.getInstance().getUser(this).getQrUserId();
        // When the holder info is missing, the region is an empty string instead of a failure.
        params.region = cardBasicInfo == null ? "" : cardBasicInfo.getRegion();
        // The year is padded to four digits and the month to two. Year 5 and month 7 give
        // "000507"; the defaults 0 and 0 give "000000".
        params.startMonth = String.format(java.util.Locale.CHINA, "%04d%02d", reviewStartYear, reviewStartMonth);
        return params;
    }

    /** A first review is uploaded, a later one updates the record it made. */
    private void submit(ReviewRecordParams params, String failMsg) {
        // There are four routes: no record id means upload, an id means update, each in a student
        // or an older person's version. failMsg passes through to the presenter unchanged.
        boolean student = "card_type_student".equals(cardType);
        if (TextUtils.isEmpty(cardReviewRecordId)) {
            // A new record goes out with an empty id.
            params.id = "";
            if (student) {
                mPresenter.uploadStuReviewRecord(params, failMsg);
            } else {
                mPresenter.uploadReviewRecord(params, failMsg);
            }
        } else {
            // The update targets the record id that came with the intent.
            params.id = cardReviewRecordId;
            if (student) {
                mPresenter.updateStuReviewRecord(params, failMsg);
            } else {
                mPresenter.updateReviewRecord(params, failMsg);
            }
        }
    }

    @Override
    public void onFaceCheckFailed(String base64Data, @Nullable String unqualifiedReason) {
        StatisticsEvent action;
        // The statistic is sent only when cardType is set. Any value other than the student type
        // counts as an old card.
        if (cardType != null) {
            if (cardType.equals("card_type_student")) {
                action = StatisticsEvent.STUDENT_CARD_FACE_CHECK_FAIL;
            } else {
                action = StatisticsEvent.OLD_CARD_FACE_CHECK_FAIL;
            }

            StatisticsUtils.onClickEvent(action);
        }
        LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 人脸比对失败");
        hideLoading();
        // Loading is hidden before this check, so with no presenter the page simply stops waiting
        // and nothing is sent.
        if (mPresenter != null) {
            ReviewRecordParams params = new ReviewRecordParams();
            params.annualReviewReason = unqualifiedReason;
            // A failed face check records review "2", face "2" and OCR "1", together with the
            // reason the check gave.
            params.annualReviewResult = "2";
            params.cardNo = cardInfo.getCardNum();
            params.cardType = cardInfo.getAppletType();
            params.faceResult = "2";
            params.livingFacePhotos = base64Data;
            params.ocrResult = "1";
            params.phone = UserCacheImpl.getInstance().getUser(this).getMsisdn();
            params.userId = UserCacheImpl.getInstance().getUser(this).getQrUserId();
            params.region = cardBasicInfo.getRegion();
            if (TextUtils.isEmpty(cardReviewRecordId)) {
                // 提交年审
                params.id = "";
                if ("card_type_student".equals(cardType)) {
                    // The unqualified reason also serves as the failure message handed to the
                    // presenter.
                    mPresenter.uploadStuReviewRecord(params,unqualifiedReason);
                } else {
                    mPresenter.uploadReviewRecord(params,unqualifiedReason);
                }
            } else {
                // 修改年审
                params.id = cardReviewRecordId;
                if ("card_type_student".equals(cardType)) {
                    mPresenter.updateStuReviewRecord(params,unqualifiedReason);
                } else {
                    mPresenter.updateReviewRecord(params,unqualifiedReason);
                }
            }

        }
    }

    /**
     * 提交年审参数
     */
    private void uploadOrUpdateReviewInfo(String nonQualificationType) {
        ReviewRecordParams params = reviewRecord("2", "2", "0");
        params.annualReviewReason = nonQualificationType;
        submit(params, nonQualificationType);
    }

    /** The ID card was read and confirmed: the holder's live face comes next. */
    private void navigateToNext(){
        showFaceCheckFragment();
    }

    /** Both sides scanned and confirmed: the review goes on with the face; a side missing is scanned again. */
    private void checkDone(){
        // If either side is missing, for example after onRetryIdCardScan, the flow restarts at the
        // front so both sides are read again.
        if (idCardFrontInfo == null || idCardBackInfo == null) {
            showFrontScanFragment();
            return;
        }
        navigateToNext();
    }

    /** Reached from the face check page: the live face goes to the comparison. */
    public void onFaceScanned(String imageBase64Data) {
        // Loading stays on until a success, failure or error callback hides it.
        showLoading();
        // A missing front side or card sends an empty string instead of failing.
        mPresenter.checkFace(idCardFrontInfo == null ? "" : idCardFrontInfo.certNo,
                cardInfo == null ? "" : cardInfo.getAppletType(), imageBase64Data);
    }

    /** The ID-card check page confirmed the details. */
    public void onIdCardChecked() {
        checkDone();
    }

    /** The ID-card check page asks for the scan again. */
    public void onRetryIdCardScan() {
        // Both sides are cleared so checkDone cannot pass with data from the earlier scan.
        idCardFrontInfo = null;
        idCardBackInfo = null;
        showFrontScanFragment();
    }

    @Override
    public void onUploadReviewRecordSuccess(@Nullable ReviewRecordData reviewRecord, String id) {
        // A null record or an empty result is ignored: no status page opens and this page stays.
        if (reviewRecord == null || TextUtils.isEmpty(reviewRecord.annualReviewResult)) {
            return;
        }
        LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 年审提交成功：" + reviewRecord.toString());
        showResult(reviewRecord,id);

    }

    @Override
    public void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData reviewRecord, String id) {
        if (reviewRecord == null || TextUtils.isEmpty(reviewRecord.annualReviewResult)) {
            return;
        }
        LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 年审更新成功：" + reviewRecord.toString());
        showResult(reviewRecord,id);
    }

    /**
     * Shows the review's result on the status page of the card's kind: "1" passed, "2" failed
     * (with the reason), "3" waiting for a person's review.
     */
    private void showResult(ReviewRecordData reviewRecord, String id){
        // For example, "1" maps to 1 and "3" to 3. "2", and any other value such as an unknown
        // code, maps to 2.
        int status = "1".equals(reviewRecord.annualReviewResult) ? 1 : "3".equals(reviewRecord.annualReviewResult) ? 3 : 2;
        // The route follows the card type. The extras carry the card, the status, both periods,
        // the record id and the holder info.
        ARouter.getInstance()
                .build("card_type_student".equals(cardType) ? "/Tft/entityCards/time/recharge/review/status/student"
                        : "/Tft/entityCards/time/recharge/review/status/old")
                .withSerializable("intent_card_info", cardInfo)
                .withInt("intent_card_review_status", status)
                .withInt("intent_card_review_start_year", reviewStartYear)
                .withInt("intent_card_review_start_month", reviewStartMonth)
                .withInt("intent_card_recharge_start_year", rechargeStartYear)
                .withInt("intent_card_recharge_start_month", rechargeStartMonth)
                .withString("intent_review_fail_msg", id)
                .withString("intent_card_review_id", reviewRecord.id)
                .withSerializable("intent_card_holder_info", cardBasicInfo)
                .navigation();
        // This page finishes so that going back does not return to a completed review.
        finish();
    }

    @Override
    public void onError(Throwable t) {
        hideLoading();
        // The dialog shows the throwable's message, or a fixed text when the message is empty.
        CommonDialog.getInstance()
                .setContentText(TextUtils.isEmpty(t.getMessage()) ? getString(R.string.card_review_error) : t.getMessage())
                .setPostiveText(getString(R.string.ensure), this::onErrorDialogDismissed)
                .show(this);
    }

    public void onErrorDialogDismissed(CommonDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }

        // Confirming the error dialog closes the review page.
        finish();
    }

    /**
     * This static nested listener keeps a strong reference to the activity and forwards the check
     * page's three outcomes to it.
     */
    public static class IdCardCheckListener implements CheckIdCardInfoFragment.OnCheckInfoListener {
        public final CardReviewActivity activity;

        public IdCardCheckListener(CardReviewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckSuccess() {
            activity.onIdCardChecked();
        }

        @Override
        public void onRetryOCR() {
            activity.onRetryIdCardScan();
        }

        @Override
        public void studentCardManReview() {
            // For the manual student review, both sides' OCR pictures go to the presenter; a side
            // never scanned is sent as an empty string.
            activity.showLoading();
            activity.mPresenter.studentCardManReview(activity.idCardFrontInfo == null ? "" : activity.idCardFrontInfo.ocrFrontImage,
                    activity.idCardBackInfo == null ? "" : activity.idCardBackInfo.ocrBackImage);
        }
    }

    public static class FaceCheckListener implements FaceCheckFragment.OnFaceScanSuccessListener {
        public final CardReviewActivity activity;

        public FaceCheckListener(CardReviewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFaceScanSuccess(String imageBase64Data) {
            activity.onFaceScanned(imageBase64Data);
        }

        /**
         * The failed path passes an empty image string, so no live photo goes into the record.
         */
        @Override
        public void onFaceScanFail(FaceCode faceCode, String failInfo) {
            // A failed live face is recorded as a failed review, with what the face check said.
            activity.onFaceCheckFailed("", failInfo);
        }
    }
}
