/*
 * Shows a student or senior transit card's wallet and time-recharge tabs, and drives the card's
 * annual review. The card passed in the launching intent sets the card type, the authorization app
 * id and the starting tab, and then the holder's basic info is fetched through the presenter. A
 * review request runs through a chain of callbacks: status query, authorization list, an optional
 * consent dialog, camera and storage permissions, and face SDK start-up with retries. It ends by
 * opening the review screen or a result or recharge screen. Fields written early in the chain are
 * read by later steps, and the face SDK success flag is static, so every instance shares it.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.FaceCodeMsg;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.di.component.DaggerEntityCardInfoComponent;
import com.talvatro.tft.mvp.contract.EntityCardInfoContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.ConnectUserAuth;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.model.pojo.request.CardReviewStatus;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardReviewStatusParams;
import com.talvatro.tft.mvp.presenter.EntityCardInfoPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.AuthorizationDialogFragment;
import com.talvatro.tft.mvp.ui.fragment.CardTimeInfoFragment;
import com.talvatro.tft.mvp.ui.fragment.CardWalletInfoFragment;
import com.talvatro.tft.mvp.ui.widget.CardInfoToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.bean.CardInfoGather;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zyh.facesdk.FaceSDK;

/**
 * Opened through the router path above; the presenter is supplied by the Dagger injection in
 * setupActivityComponent.
 */
@Route(path = "/Tft/entityCards/student/old/info")
public class StudentOrOldCardInfoActivity extends BaseAppActivity<EntityCardInfoPresenter>
        implements EntityCardInfoContract.View {
    /**
     * Compared with the app ids in the user's authorization list: the student id is used for
     * student cards and the other id for every other card type.
     */
    public static final String AUTH_APP_ID_STUDENT = "AUTH_APP_ID_STUDENT_PLACEHOLDER";
    public static final String AUTH_APP_ID_OLD = "AUTH_APP_ID_OLD_PLACEHOLDER";

    private CardInfoToolbar mToolbar;
    /**
     * The fragment now visible in the container; switchFragment hides it before showing another
     * and reassigns it after each commit.
     */
    private Fragment currentFragment;

    /**
     * Set in getIntentData and stays null when no card type could be found.
     */
    private String authAppId;

    private CardTimeInfoFragment mCardTimeInfoFragment;
    private CardWalletInfoFragment mCardWalletInfoFragment;

    /**
     * Set only when a review status query returns a numeric audit result; toReviewActivity reads
     * its id.
     */
    private CardReviewStatus cardReviewStatus;
    /**
     * Holder info from onQueryCardInfoSuccess; a non-empty real name and id number are required
     * before a review query and before the review screen opens.
     */
    private CardBasicInfo cardBasicInfo;

    private int rechargeType; // 0: 钱包充值， 1: 时间充值

    /**
     * These four values are set only by queryCardReviewStatus and are passed on unchanged to the
     * review screen and the senior-card status screen.
     */
    private int reviewStartYear; // 审核通过的开始年份
    private int reviewStartMonth; // 审核通过的开始月份

    private int rechargeStartYear; // 充值账期的开始年份
    private int rechargeStartMonth; // 充值账期的开始月份

    /**
     * Counts face SDK start-up retries: it is reset to 0 in goAnnualReview, raised before each
     * delayed retry, and reaches at most 5.
     */
    private int retryCount;

    /**
     * Taken from the intent, and replaced when a time-charge success event arrives.
     */
    private CardInfo cardInfo;
    /**
     * Holds "card_type_student" or "card_type_old"; stays null when the card or its applet type is
     * missing.
     */
    private String cardType;

    /**
     * Subscription to the permission request, disposed in onDestroy so the grant callback does not
     * outlive the activity.
     */
    private Disposable disposable;

    /**
     * Static, so once any instance sets it to true, later instances skip start-up in
     * goAnnualReview; nothing here sets it back to false.
     */
    public static boolean faceSDKInitSuccess = false;  // 人脸SDK是否初始化成功

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity,
        // which fills mPresenter.
        DaggerEntityCardInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar is set before the layout resource id is returned.
        StatusBarUtils.setWhite(this);
        return R.layout.activity_student_or_old_card_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before getIntentData, because initTab configures mToolbar.
        findView();

        getIntentData();
        // Warms up the face SDK with no callback. With a null runnable, failure codes are never
        // emitted, so no retry or error dialog happens at start-up, and success only sets the
        // static flag.
        initFaceSDK(null);

        // Runs after getIntentData because it needs the card number from the intent card.
        queryCardBasicInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null if the permission dialog's agree button was never pressed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            cardInfo = (CardInfo) intent.getSerializableExtra("intent_card_info");
            if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getAppletType())) {
                // For example, applet type "03" gives the student type, and any other non-empty
                // value gives the senior type.
                cardType = cardInfo.getAppletType().equals("03") ?
                        "card_type_student" : "card_type_old";
            }
            // 0 selects the wallet tab and 1 selects the time tab; the value is overwritten later
            // by queryCardReviewStatus.
            rechargeType = intent.getIntExtra("intent_recharge_type", 0);
            // Without a card type, neither the auth app id nor the tabs are set up.
            if (cardType == null) {
                return;
            }

            authAppId = cardType.equals("card_type_student") ?
                    AUTH_APP_ID_STUDENT : AUTH_APP_ID_OLD;

            if (cardInfo == null) {
                return;
            }
            initTab();
        }
    }

    /**
     * Both fragments get the same bundle holding the card. The toolbar's default tab index is
     * rechargeType, where tab 0 is the wallet and any other index is the time tab.
     */
    private void initTab() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_card_info", cardInfo);

        mCardWalletInfoFragment = new CardWalletInfoFragment();
        mCardWalletInfoFragment.setArguments(bundle);

        mCardTimeInfoFragment = new CardTimeInfoFragment();
        mCardTimeInfoFragment.setArguments(bundle);

        mToolbar.switchMode(true);
        mToolbar.setDefaultTab(rechargeType);
        mToolbar.setToolbarBackImageResource(R.drawable.icon_title_arrow_black);

        Fragment targetFragment = rechargeType == 0 ? mCardWalletInfoFragment : mCardTimeInfoFragment;
        switchFragment(targetFragment);
        // Position 0 maps to the wallet fragment and any other position maps to the time fragment.
        mToolbar.setOnTabChangeListener(position -> {
            Fragment f = position == 0 ? mCardWalletInfoFragment : mCardTimeInfoFragment;
            switchFragment(f);
        });
    }

    private void switchFragment(Fragment targetFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The time fragment slides in from the right and the wallet fragment from the left,
        // matching their tab order.
        if (targetFragment instanceof CardTimeInfoFragment) {
            transaction.setCustomAnimations(R.anim.slide_in_right,
                    R.anim.slide_out_left);
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_left,
                    R.anim.slide_out_right);
        }

        // On its first display a fragment is added with its class name as tag; after that it is
        // only shown or hidden, so its view state is kept between tab switches.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }

            transaction.add(R.id.fl_container, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment)
                    .show(targetFragment);
        }
        // Lets the switch commit even after the activity state is saved, with the cost that the
        // change may be missing after a restore.
        transaction.commitAllowingStateLoss();
        currentFragment = targetFragment;
    }

    private void queryCardBasicInfo() {
        if (mPresenter != null) {
            // Nothing is queried without a card number; the result arrives in
            // onQueryCardInfoSuccess.
            if (cardInfo == null || TextUtils.isEmpty(cardInfo.getCardNum())) {
                return;
            }
            mPresenter.queryCardInfo(cardInfo.getCardNum());
        }
    }

    @Override
    public void onQueryCardInfoSuccess(CardBasicInfo cardBasicInfo) {
        if (cardBasicInfo != null) {
            LogUtils.logDebug("TAG_TIME_RECHARGE",
                    " >>> 查询到卡片信息：" + cardBasicInfo);
            this.cardBasicInfo = cardBasicInfo;
            // A time fragment that is already added receives the info directly. Otherwise its
            // arguments are replaced with a bundle that also carries the holder info, for it to
            // read when it is created.
            if (mCardTimeInfoFragment != null) {
                if (mCardTimeInfoFragment.isAdded()) {
                    mCardTimeInfoFragment.updateCardBasicInfo(cardBasicInfo);
                } else {
                    mCardTimeInfoFragment.setArguments(null);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("intent_card_info", cardInfo);
                    bundle.putSerializable("intent_card_holder_info", cardBasicInfo);
                    mCardTimeInfoFragment.setArguments(bundle);
                }
            }
        }
    }

    @Override
    public void onQueryCardReviewStatusSuccess(CardReviewStatus reviewStatus) {
        if (reviewStatus == null || TextUtils.isEmpty(reviewStatus.auditResult)) {
            return;
        }
        int auditResult = -1;
        try {
            // A non-numeric value leaves -1 and is dropped below, and so is a literal "-1".
            auditResult = Integer.parseInt(reviewStatus.auditResult);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (auditResult == -1) {
            return;
        }
        LogUtils.logDebug("TAG_TIME_RECHARGE", ">>> 年审状态：" + reviewStatus);
        cardReviewStatus = reviewStatus;
        // Codes 1, 2, 3, 5 and 6 go to toShowReviewResult with the same code, 4 and 7 start the
        // review flow, and all other codes are ignored.
        switch (auditResult) {
            case 1:
                toShowReviewResult(1, reviewStatus);
                break;
            case 2:
                toShowReviewResult(2, reviewStatus);
                break;
            case 3:
                toShowReviewResult(3, reviewStatus);
                break;
            case 4:
            case 7:
                startReview();
                break;
            case 5:
                toShowReviewResult(5, reviewStatus);
                break;
            case 6:
                toShowReviewResult(6, reviewStatus);
                break;
            default:
                break;
        }
    }

    public void queryCardReviewStatus() {
        // Resets the review inputs: rechargeType 0, an empty recharge time and zero dates. For a
        // senior card, the empty time makes substring throw; the exception is caught, so the
        // start-date check is skipped.
        queryCardReviewStatus(0, "", 0, 0, 0, 0);
    }

    // 年审查询结果为可年审状态，点击年审
    private void startReview() {
        checkAuth();
    }

    /**
     * Stores its arguments first so later callbacks can use them. It then records a statistic,
     * requires a logged-in user and holder info, checks the senior start date, and queries the
     * presenter; the answer comes back in onQueryCardReviewStatusSuccess.
     */
    public void queryCardReviewStatus(int rechargeType,
                                      String rechargeTime,
                                      int reviewStartYear,
                                      int reviewStartMonth,
                                      int rechargeStartYear,
                                      int rechargeStartMonth) {
        this.rechargeType = rechargeType;

        this.reviewStartYear = reviewStartYear;
        this.reviewStartMonth = reviewStartMonth;

        this.rechargeStartYear = rechargeStartYear;
        this.rechargeStartMonth = rechargeStartMonth;

        if (cardType.equals("card_type_student")) {
            StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_ANNUAL_REVIEW);
        } else {
            StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_TIME_INFO_ANNUAL_REVIEW);
        }

        // With no cached user, opens the login screen and closes this one.
        User user = UserCacheImpl.getInstance().getUser(this);
        if (user == null) {
            ARouter.getInstance().build("/Tft/newLogin").navigation();
            finish();
            return;
        }

        if (cardBasicInfo == null
                || TextUtils.isEmpty(cardBasicInfo.getRealName())
                || TextUtils.isEmpty(cardBasicInfo.getIdNo())) {
            showMessage(getString(R.string.not_find_card_holder_info));
            return;
        }

        if (cardType.equals("card_type_old")) {
            try {
                // The first ten characters of rechargeTime are parsed as year/month/day with
                // slashes, and a start date later than now stops the request with a message.
                // Shorter text or a parse error is caught, and the query goes on.
                String startTime = rechargeTime.substring(0, 10);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
                Date startTimeDate = sdf.parse(startTime);
                Date currentDate = new Date();
                if (startTimeDate != null && startTimeDate.after(currentDate)) {
                    showMessage(getString(R.string.before_review_start_time));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mPresenter != null && cardInfo != null) {
            // The phone number falls back to an empty string when no cached user is found.
            User cacheUser = UserCacheImpl.getInstance().getUser(this);
            String phoneNum = cacheUser == null ? "" : cacheUser.getMsisdn();
            mPresenter.queryCardReviewStatus(
                    new QueryCardReviewStatusParams(
                            cardInfo.getAppletType(),
                            cardInfo.getCardNum(),
                            phoneNum));
        }
    }

    private void toShowReviewResult(int reviewStatus, CardReviewStatus cardReviewStatus) {
        if (cardType == null) {
            return;
        }
        // Within this method, codes 2 and 5 mean a recharge is needed.
        boolean needRecharge = reviewStatus == 2
                || reviewStatus == 5;
        try {
            // A student card that needs a recharge goes to the wallet fragment's recharge when
            // rechargeType is 0, or to the time-recharge route when it is 1; other student codes
            // open the student status screen. A senior card always opens its status screen with
            // the four date values, whatever the code.
            switch (cardType) {
                case "card_type_student":
                    if (needRecharge) {
                        if (rechargeType == 0) {
                            // 跳转到钱包充值界面
                            if (mCardWalletInfoFragment != null) {
                                mCardWalletInfoFragment.moneyRecharge(cardReviewStatus.auditOrderNo);
                            }
                        }
                        if (rechargeType == 1) {
                            // 跳转到时间充值界面
                            ARouter.getInstance().build("/Tft/student/time/recharge/count/choose")
                                    .withSerializable("intent_card_info", cardInfo)
                                    .withString("intent_audit_order_no", cardReviewStatus.auditOrderNo)
                                    .withString("intent_card_holder_name", cardBasicInfo.getRealName())
                                    .navigation();
                        }
                    } else {
                        // 跳转到学生卡年审状态界面
                        ARouter.getInstance().build("/Tft/entityCards/time/recharge/review/status/student")
                                .withSerializable("intent_card_info", cardInfo)
                                .withString("intent_review_fail_msg", cardReviewStatus.failReason)
                                .withInt("intent_card_review_status", reviewStatus)
                                .withString("intent_card_review_id", cardReviewStatus.id)
                                .withSerializable("intent_card_holder_info", cardBasicInfo)
                                .navigation();
                    }
                    break;
                case "card_type_old":
                    // 跳转到老年卡年审状态界面
                    ARouter.getInstance().build("/Tft/entityCards/time/recharge/review/status/old")
                            .withSerializable("intent_card_info", cardInfo)
                            .withInt("intent_card_review_status", reviewStatus)
                            .withInt("intent_card_review_start_year", reviewStartYear)
                            .withInt("intent_card_review_start_month", reviewStartMonth)
                            .withInt("intent_card_recharge_start_year", rechargeStartYear)
                            .withInt("intent_card_recharge_start_month", rechargeStartMonth)
                            .withString("intent_review_fail_msg", cardReviewStatus.failReason)
                            .withString("intent_card_review_id", cardReviewStatus.id)
                            .withSerializable("intent_card_holder_info", cardBasicInfo)
                            .navigation();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list arrives in showAuthList.
     */
    private void checkAuth() {
        if (mPresenter != null) {
            mPresenter.getAuthList();
        }
    }

    @Override
    public void showAuthList(List<ConnectUserAuth> authList) {
        // A null or empty list counts as not agreed, so the consent dialog is shown.
        if (CollectionUtils.isEmpty(authList)) {
            checkAgreeAndPermission(false);
            return;
        }
        boolean agree = false;
        // Agreed when any entry's app id equals authAppId; the loop stops at the first match.
        for (ConnectUserAuth auth : authList) {
            if (auth.getAppId().equals(authAppId)) {
                agree = true;
                break;
            }
        }
        checkAgreeAndPermission(agree);
    }

    private void checkAgreeAndPermission(boolean isAgreeAuth) {
        if (isAgreeAuth) {
            checkPermission();
        } else {
            if (cardType.equals("card_type_student")) {
                StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_COLLECT_INFO_DIALOG);
            } else {
                StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_COLLECT_INFO_DIALOG);
            }
            // Shown only when no matching authorization exists; its result listener records the
            // agree statistic and then runs checkPermission.
            AuthorizationDialogFragment dialog =
                    AuthorizationDialogFragment.newInstance(authAppId)
                            .setOnAuthResultListener(agree -> {
                                if (cardType.equals("card_type_student")) {
                                    StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_COLLECT_INFO_DIALOG_AGREE);
                                } else {
                                    StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_COLLECT_INFO_DIALOG_AGREE);
                                }
                                checkPermission();
                            });
            dialog.show(getSupportFragmentManager(), AuthorizationDialogFragment.TAG);
        }
    }

    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both camera and storage must already be granted; if either is missing, the request
        // dialog is shown.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) &&
                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            goAnnualReview();
        } else {
            if (cardType.equals("card_type_student")) {
                StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_REQUEST_PERMISSION_DIALOG);
            } else {
                StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_REQUEST_PERMISSION_DIALOG);
            }
            showRequestPermissionDialog(rxPermissions);
        }
    }

    private void showRequestPermissionDialog(RxPermissions rxPermissions) {
        String hint = cardType.equals("card_type_student") ?
                getString(R.string.review_permission_hint_stu) : getString(R.string.review_permission_hint);
        // The reject button only dismisses the dialog and records a statistic, which ends the
        // flow. The agree button asks for both permissions.
        CommonDialog.getInstance()
                .setTitleText(getString(R.string.review_permission_request_title))
                .setNegativeText(getString(R.string.btn_txt_auth_reject), dialog -> {
                    dialog.dismiss();
                    if (cardType.equals("card_type_student")) {
                        StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_REQUEST_PERMISSION_NO_AGREE);
                    } else {
                        StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_REQUEST_PERMISSION_NO_AGREE);
                    }
                })
                .setPostiveText(getText(R.string.agree_auth), dialog -> {
                    dialog.dismiss();
                    // RxPermissions emits true only when every requested permission is granted, so
                    // any denial ends the flow without a message.
                    disposable = rxPermissions
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    goAnnualReview();
                                }
                            });

                    if (cardType.equals("card_type_student")) {
                        StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_REQUEST_PERMISSION_AGREE);
                    } else {
                        StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_REQUEST_PERMISSION_AGREE);
                    }
                })
                .setContentText(hint)
                .show(getSupportFragmentManager());
    }

    private void goAnnualReview() {
        // After a successful start-up, in this instance or another, the review screen opens at
        // once.
        if (faceSDKInitSuccess) { // 人脸SDK初始化成功
            toReviewActivity();
        } else {
            // The loading view shown here is hidden by onComplete, onError or the last failed
            // retry.
            showLoading();
            // Resetting gives this run its full set of retries, even after an earlier run used
            // some.
            retryCount = 0;
            StudentOrOldCardInfoActivity activity = StudentOrOldCardInfoActivity.this;
            // On success the SDK callback opens the review screen.
            initFaceSDK(activity::toReviewActivity);
        }
    }

    private void findView() {
        mToolbar = (CardInfoToolbar) findViewById(R.id.card_info_toolbar);
    }

    private void toReviewActivity() {
        // Navigates only when both holder info and review status exist and the name and id number
        // are non-empty; otherwise nothing happens after loading hides.
        if (cardBasicInfo != null && cardReviewStatus != null
                && !TextUtils.isEmpty(cardBasicInfo.getIdNo())
                && !TextUtils.isEmpty(cardBasicInfo.getRealName())) {
            ARouter.getInstance().build("/Tft/entityCards/time/recharge/review")
                    .withSerializable("intent_card_info", cardInfo)
                    .withSerializable("intent_card_holder_info", cardBasicInfo)
                    .withInt("intent_recharge_type", rechargeType)
                    .withInt("intent_card_review_start_year", reviewStartYear)
                    .withInt("intent_card_review_start_month", reviewStartMonth)
                    .withInt("intent_card_recharge_start_year", rechargeStartYear)
                    .withInt("intent_card_recharge_start_month", rechargeStartMonth)
                    .withString("intent_card_review_id", cardReviewStatus.id)
                    .navigation();
        }
    }

    /**
     * Event-bus handler on the main thread for the time-charge success tag. The message object is
     * cast to CardInfo, replaces the stored card and is pushed to the time fragment.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_entity_card_time_charge_success")
    public void updateTimeInfo(Message message) {
        if (message != null) {
            if (message.obj != null) {
                cardInfo = (CardInfo) message.obj;
                mCardTimeInfoFragment.updateInfo(cardInfo);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_entity_card_charge_success")
    public void updateWalletInfo(Message message) {
        // The wallet-charge event's object is cast to CardInfoGather and handed to the wallet
        // fragment; a null object is ignored.
        CardInfoGather cardInfoGather = (CardInfoGather) message.obj;
        if (cardInfoGather != null) {
            mCardWalletInfoFragment.updateInfo(cardInfoGather);
        }
    }


    /**
     * The SDK work subscribes on an io thread and results are observed on the main thread. Success
     * completes the stream. Failure emits the code only when a runnable was given and retryCount
     * is at most 5, and the observer turns each emitted code into either a delayed retry or a
     * final error dialog.
     */
    private void initFaceSDK(Runnable runnable) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) {
                        FaceSDK faceSDK = FaceSDK.INSTANCE;
                        // Earlier OCR, ID-card OCR and detection resources are released before
                        // every init call, retries included.
                        faceSDK.releaseOCRCache();
                        faceSDK.releaseIdCardOCR();
                        faceSDK.releaseDetect();
                        faceSDK.init(StudentOrOldCardInfoActivity.this, "https://facesdk.example:48002/", code -> {
                            LogUtils.logDebug("收到人脸SDK初始回复: " + code);
                            if (code.code == FaceCodeMsg.SUCCESS.getCode()) {
                                emitter.onComplete();
                            } else {
                                // With a null runnable, a failure emits nothing and the stream
                                // stays open with no further events.
                                if (runnable != null && retryCount <= 5) {
                                    emitter.onNext(code.code);
                                }
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable throwable) {
                        hideLoading();
                        LogUtils.logError("人脸SDK初始化失败 onError" + throwable.getMessage());
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Integer faceCode) {
                        LogUtils.logDebug("人脸SDK初始 faceCode: " + faceCode.toString());
                        // Trace: the first attempt runs at count 0, and each failure below 5
                        // schedules a retry 2000 ms later with the count raised. A failure at
                        // count 5 hides loading and shows the mapped message, if there is one.
                        // That makes at most six attempts with five retries.
                        if (retryCount >= 5) {
                            hideLoading();
                            String errorHint = FaceCodeMsg.getMessage(faceCode);
                            if (!TextUtils.isEmpty(errorHint)) {
                                CommonDialog.getInstance()
                                        .setContentText(errorHint)
                                        .setPostiveText(getString(R.string.btn_text_roger_that), view -> {
                                            if (view != null) {
                                                view.dismiss();
                                            }
                                        })
                                        .show(StudentOrOldCardInfoActivity.this);
                            }
                        } else {
                            // The retry is posted on the toolbar so it runs on the main thread
                            // after the delay.
                            if (mToolbar != null) {
                                mToolbar.postDelayed(() -> {
                                    retryCount++;
                                    LogUtils.logDebug("人脸SDK初始化失败重新尝试 retryCount = " + retryCount);
                                    initFaceSDK(runnable);
                                }, 2000);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The flag is set even for the start-up call with a null runnable; loading
                        // is hidden and the callback runs only when a runnable was given.
                        faceSDKInitSuccess = true;
                        if (runnable != null) {
                            hideLoading();
                            runnable.run();
                        }
                    }
                });
    }
}
