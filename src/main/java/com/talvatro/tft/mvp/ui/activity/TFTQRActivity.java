/*
 * Shows a riding QR code and keeps it fresh, choosing between an online code that the presenter
 * fetches and refreshes on a timer and an offline code produced locally; either kind is drawn as a
 * bitmap. On each resume it takes a timed screen-bright wake lock, checks the cached user, asks
 * for account info and calls showQrCode; onPause releases the lock and stops the presenter's
 * refresh. The presenter's success and failure callbacks end the loading animation, and failures
 * branch by result code into recharge, real-name, message or unpaid-order screens. Each offline
 * code starts a countdown that asks for a new code when it ends.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.GlobalConfig;
import com.talvatro.tft.app.utils.OffLineQrUtil;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.TftQrImage;
import com.talvatro.tft.app.utils.hepler.OfflineQrcodeUsableManager;
import com.talvatro.tft.app.utils.payment.TftFastPayUtils;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.MyAccountInfo;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.PaymentInfo;
import com.talvatro.tft.mvp.model.entity.QRData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.TrafficQRPresenterExtPersonal;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Acts as the presenter's TrafficQrView, and as the banner's BannerUpdate listener so the
 * indicator dots follow the ad banner.
 */
@Deprecated
public class TFTQRActivity extends BaseAdBannerActivity<TrafficQRPresenterExtPersonal>
        implements PersonalContract.TrafficQrView, AdRatioBanner.BannerUpdate {

  public static final String LIMIT = "limit";
  /**
   * Ten minutes in milliseconds (600000), passed to wakeLock.acquire as a timeout, so the lock
   * also lapses on its own if onPause never runs.
   */
  private static final long TIME_KEEP_SCREEN_ON = 10 * 60 * 1000L;
  @BindView(R.id.qrcode_container) public LinearLayout mQrcodeContainer;
  @BindView(R.id.iv_qr_view) public ImageView mQrImgView;
  @BindView(R.id.tv_qr_recharge) public TextView mTvQrRecharge;
  @BindView(R.id.tv_qr_view_refresh) public TextView mTvQrRefresh;
  @BindView(R.id.iv_qr_view_refresh) public ImageView ivQrViewRefresh;
  @BindView(R.id.tv_qr_pay_channel_info) public TextView mTvQrPayChannelInfo;
  @BindView(R.id.tv_tip_get_qrcode_fail) public TextView tvTipGetQrcodeFail;
  @BindView(R.id.ll_need_recharge) public LinearLayout llNeedRecharge;
  @BindView(R.id.ll_need_realname_auth) public LinearLayout llNeedRealnameAuth;
  @BindView(R.id.tv_tip_balance_insufficient) public TextView tvTipBalanceInsufficient;
  @BindView(R.id.rl_qr_img_super_view) public RelativeLayout rlQrImgSuperView;
  @BindView(R.id.rl_qr_loading) public RelativeLayout rlQrLoadingView;
  @BindView(R.id.common_toolbar) public CommonToolbar mCommonToolbar;
  @BindView(R.id.ll_tft_traffic_qr_view) public LinearLayout llTftQrView;
  public
  @BindView(R.id.banner_ads)
  AdRatioBanner mBannerViewAds;
  @BindView(R.id.layout_indicator)
  public LinearLayout mLayoutIndicator;
  /**
   * Holds the QRData from the last getQRFail, so a retry in payFailed can reopen the payment
   * dialog for the same unpaid order.
   */
  public QRData qrData;
  @BindView(R.id.iv_coupon_flag)
  public ImageView ivCouponFlag;
  public Animation rotateAnimation;
  /**
   * 31000 ms, used both as the presenter's online refresh interval and, divided by 1000, as the 31
   * ticks of the offline countdown.
   */
  private final long AUTO_REFRESH_QRCODE_TIME = 31 * 1000L;
  /**
   * The two mode markers drive startLoadGetQrAnimation and endLoadQrViewAnimation: offline mode
   * keeps the old image visible while loading, online mode swaps it for the loading layout.
   */
  private int OFF_LINE_QR_MODEL = 1;
  private int NET_LINE_QR_MODEL = 2;
  /**
   * Stays 0 until getAccountInfoFail or showPaymentInfoFailure stores a status; tryToRecharge
   * forwards it to the recharge screen.
   */
  private int accountStatus = 0;
  private User user;
  private PowerManager.WakeLock wakeLock;
  private PowerManager powerManager;
  /**
   * Subscription for the merged refresh clicks from qrCodeRefresh, disposed in onDestroy.
   */
  private Disposable mDis;
  private String mPayType;
  private TftFastPayUtils tftPayUtils;
  /**
   * Current offline-code countdown; initOffQRTimer replaces it, and failures, online success and
   * onDestroy dispose it.
   */
  private Disposable offQRDisposable;

  /**
   * Null until showLoading runs, which is why hideLoading checks it first.
   */
  public
  WaitDialog waitDialog = null;

  private void disposeOffQrTimer() {
    if (offQRDisposable != null && !offQRDisposable.isDisposed()) {
      offQRDisposable.dispose();
    }
  }

  /**
   * Returns early while the activity is finishing, before touching views or dialogs. On failure it
   * shows the failure image, re-enables clicks and cancels the countdown. After an online success
   * it shows the "done" icon and text for two seconds before restoring the refresh label. After an
   * offline success it re-enables clicks at once and starts the countdown, so the offline code is
   * flagged as expired after about 30 seconds.
   */
  private void endLoadQrViewAnimation(int model, boolean isSuccess) {
    if (isFinishing()) {
      return;
    }
    if (ivQrViewRefresh != null) {
      ivQrViewRefresh.clearAnimation();
    }
    // Brings back the image area, which startLoadGetQrAnimation hides in online mode.
    rlQrImgSuperView.setVisibility(View.VISIBLE);
    rlQrLoadingView.setVisibility(View.GONE);
    tvTipGetQrcodeFail.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
    if (!isSuccess) {
      mQrImgView.setImageResource(R.drawable.icon_load_qr_fail_img);
      recoverClickStatus();
      disposeOffQrTimer();
    } else {
      if (model == NET_LINE_QR_MODEL) {
        ivQrViewRefresh.setImageResource(R.drawable.icon_click_qr_refresh_done);
        mTvQrRefresh.setText(getString(R.string.qrcode_refresh_success));
        disposeOffQrTimer();
        keepSuccessStatusForShortTime();
      } else if (model == OFF_LINE_QR_MODEL) {
        mTvQrRefresh.setEnabled(true);
        mQrImgView.setEnabled(true);
        recoverClickStatus();
        initOffQRTimer();
      }
    }
  }

  /**
   * Stops any running refresh first, so two online loops never run at once. Without a network it
   * loads an offline code; otherwise the presenter refreshes every 31 s, with the flag passed
   * through unchanged.
   */
  private void getQrData(boolean isLogicNetQr) {
    mPresenter.stopAutoRefreshQrCode();
    if (!NetworkUtils.isConnected()) {
      startLoadGetQrAnimation(OFF_LINE_QR_MODEL);
      mPresenter.getOffLineQr(this);
    } else {
      startLoadGetQrAnimation(NET_LINE_QR_MODEL);
      mPresenter.autoRefreshQrCode(AUTO_REFRESH_QRCODE_TIME, this, isLogicNetQr);
    }
  }

  /**
   * Disposes any earlier countdown first, so only one runs. intervalRange(0, 31, 0, 1 s) emits 0
   * through 30, one per second and starting at once, so the last value comes about 30 s in and
   * onComplete follows it. The ticks are ignored, and only completion matters.
   */
  private void initOffQRTimer() {
    disposeOffQrTimer();
    Observable.intervalRange(0, AUTO_REFRESH_QRCODE_TIME / 1000, 0, 1, TimeUnit.SECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                  // Stored so disposeOffQrTimer and onDestroy can cancel the countdown before it
                  // completes.
                  offQRDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                  showQRExpireDialog();
                }

                /*
                 * 二维码过期提醒弹框，点击确认后重新获取二维码
                 * */
                private void showQRExpireDialog() {
                  // The expiry dialog has only a positive action; confirming runs showQrCode,
                  // which may again pick an offline or an online code, and then dismisses.
                  CommonDialog.getInstance()
                              .setContentText(getString(R.string.qrcode_expires))
                              .setPostiveText(getString(R.string.qrcode_get_now),
                                      dialog -> {
                                        onDialogConfirm(dialog);
                                      })
                              .show(getSupportFragmentManager());
                }

                public void onDialogConfirm(CommonDialog dialog) {
                  dismissAfterShowingQr(dialog);
                }

                /*
                * 展示二维码
                * */
                private void dismissAfterShowingQr(CommonDialog dialog) {
                  showQrCode();
                  dialog.dismiss();
                }
              });
  }


  /**
   * Only creates the lock; onResume acquires it and onPause releases it, so this must run before
   * either uses wakeLock.
   */
  private void keepScreenOn() {
    powerManager = (PowerManager) getSystemService(POWER_SERVICE);
    wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "QRCode:WakeLock");
  }

  /**
   * A one-off two-second timer whose completion restores the refresh label and icon after an
   * online success, on the main thread.
   */
  private void keepSuccessStatusForShortTime() {
    Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Long aLong) {
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                  recoverClickStatus();
                }
              });
  }

  private void qrCodeRefresh() {
    // Merges taps on the image and on the refresh text. throttleFirst lets the first tap through
    // and drops others for 3 s: taps at 0, 1, 2.5 and 3.2 s reload at 0 and 3.2 s only.
    mDis = Observable.merge(RxView.clicks(mQrImgView),
            RxView.clicks(mTvQrRefresh))
                     .throttleFirst(3000, TimeUnit.MILLISECONDS)
            .subscribe(o -> showQrCode());
  }

  /**
   * Undoes the disabled state set by startLoadGetQrAnimation and resets the refresh text and icon.
   */
  private void recoverClickStatus() {
    mTvQrRefresh.setEnabled(true);
    mQrImgView.setEnabled(true);
    mTvQrRefresh.setText(getString(R.string.tv_qr_view_refresh));
    ivQrViewRefresh.setImageResource(R.drawable.icon_click_qr_refresh);
  }

  /**
   * Overrides brightness for this window only, to maximum; the system brightness setting is left
   * unchanged.
   */
  private void setCurrentActivityLight() {
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
    getWindow().setAttributes(lp);
  }

  /**
   * Used when an offline code fails with failType 1.
   */
  private void showNeedConnectNetDialog() {
    CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText("获取乘车码失败，请联网获取")
                .show(this);
  }

  /**
   * The unpaid amount is divided by 100.0 for the title, so 250 is formatted as 2.5. Confirming
   * opens the payment dialog for the same QRData.
   */
  private void showNeedPayOrder(QRData data) {
    mQrImgView.setImageResource(R.drawable.icon_load_qr_fail_img);
    tvTipGetQrcodeFail.setVisibility(View.VISIBLE);
    CommonDialog.getInstance()

                .setTitleText(getString(R.string.qrcode_unfinish_order_title_format,
                        data.getUnfinishAmount() / 100.0))
                .setContentText(getString(R.string.qrcode_unfinish_order_content_format,
                        data.getUnfinishNum()))
                .setPostiveText(getString(R.string.sure), dialog -> {
                  showPayDialog(data);
                  dialog.dismiss();
                })
                .setDefaultNegative()
                .show(getSupportFragmentManager());
  }

  /**
   * The real-name, recharge and QR panels are shown one at a time; this one and
   * showNeedRechargeView each hide the other two.
   */
  private void showNeedRealNameView() {
    llNeedRealnameAuth.setVisibility(View.VISIBLE);
    llNeedRecharge.setVisibility(View.GONE);
    llTftQrView.setVisibility(View.GONE);
  }

  /**
   * Confirming goes through tryToRecharge, so a user without real-name status is sent to the
   * real-name guide instead.
   */
  private void showNeedRechargeFirstOrderDialog(String message) {
    CommonDialog.getInstance()
                .setContentText(message)
                .setPostiveText(getString(R.string.sure), dialog -> {
                  tryToRecharge();
                  dialog.dismiss();
                })
                .setDefaultNegative()
                .show(this);
  }

  private void showNeedRechargeView() {
    llNeedRecharge.setVisibility(View.VISIBLE);
    llTftQrView.setVisibility(View.GONE);
    llNeedRealnameAuth.setVisibility(View.GONE);
  }

  /**
   * Creates a new TftFastPayUtils on each call; payFailed and paySuccess act on the instance
   * stored here. The amount is cast to int for goPayment.
   */
  private void showPayDialog(QRData data) {
    tftPayUtils = new TftFastPayUtils();
    tftPayUtils.goPayment(this, getString(R.string.qrcode_unfinish_order_pay_title),
            (int) data.getUnfinishAmount(), mTvQrRefresh, "TFT",
            new TftFastPayUtils.OnDialogClickListener() {
              @Override
              public void onPay(PaymentChannel paymentChannel) {

              }

              @Override
              public void onInputPwdFinished(String password) {
              }
            }, DialogInterface::dismiss);
  }


  /**
   * During rush hours, when offline codes are usable, the presenter decides from the offline show
   * count whether to load an offline code directly. If not, it falls back to getQrData(false);
   * outside that case it uses getQrData(true). Either getQrData call still loads an offline code
   * when there is no network.
   */
  private void showQrCode() {
    llTftQrView.setVisibility(View.VISIBLE);
    if (OfflineQrcodeUsableManager.getInstance().isInRushHours() &&
            OfflineQrcodeUsableManager.getInstance().canUseOfflineQrcode()) {
      if (mPresenter.isShowOffLineQrCode(mPresenter.getOffLineQrCodeShowCount())) {
        mPresenter.stopAutoRefreshQrCode();
        startLoadGetQrAnimation(OFF_LINE_QR_MODEL);
        mPresenter.getOffLineQr(this);
      } else {
        boolean isLogicOnLineQr = false;
        getQrData(isLogicOnLineQr);
      }
    } else {
      boolean isLogicOnLineQr = true;
      getQrData(isLogicOnLineQr);
    }
  }

  /**
   * Disables both refresh targets until endLoadQrViewAnimation or recoverClickStatus enables them
   * again, which blocks repeat loads during a fetch.
   */
  private void startLoadGetQrAnimation(int model) {
    ivQrViewRefresh.startAnimation(rotateAnimation);
    mQrImgView.setEnabled(false);
    mTvQrRefresh.setEnabled(false);
    mTvQrRefresh.setTextColor(getResources().getColor(R.color.text_black_1));
    if (model == NET_LINE_QR_MODEL) {
      rlQrImgSuperView.setVisibility(View.GONE);
      rlQrLoadingView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Sends users with real-name status to recharge, passing accountStatus, and everyone else to the
   * real-name guide.
   */
  private void tryToRecharge() {
    if (user.hasRealNameComplected()) {
      ARouter.getInstance()
             .build("/Tft/AccountRecharge")
             .withInt("accountStatus", accountStatus)
             .navigation();
    } else {
      ARouter.getInstance()
             .build("/Tft/GuideToRealname")
             .navigation();
    }
  }

  /**
   * The image is sized to the current width of the image container. A null bitmap leaves the
   * previous image in place.
   */
  private void upDateQRView(String data) {
    Bitmap bitMap = TftQrImage.createRidingQRImage(data,
            rlQrImgSuperView.getWidth(), ImageUtils.getBitmap(R.drawable.new_new_logo));
    if (bitMap != null) {
      mQrImgView.setImageBitmap(bitMap);
    }
  }

  /**
   * Runs on every resume. Without a cached user it opens login and finishes, and the return stops
   * the account and QR requests.
   */
  private void userQrRestriction() {
    user = UserCacheImpl.getInstance().getUser(this);
    if (user == null) {
      ARouter.getInstance().build("/Tft/newLogin").navigation();
      finish();
      return;
    }
    mPresenter.getAccountInfo();
    showQrCode();
  }

  @Override
  public void OnBannerClick(int position) {
    // Logs an analytics event, then lets the base class handle the click.
    MobclickAgent.onEvent(this, "click_qrcode_adverts");
    super.OnBannerClick(position);
  }

  @Override
  public void getAccountInfoFail(BaseJson<MyAccountInfo> accountInfo) {
    // Only stores the status for tryToRecharge; the balance label is left as it was.
    accountStatus = accountInfo.getStatus();

  }

  @Override
  public void getAccountInfoSuccess(MyAccountInfo accountInfo) {
    // Shows the balance formatted by TFTUtils.parseAmount; a null info leaves the label unchanged.
    if (accountInfo != null) {
      mTvQrPayChannelInfo.setText(
              getString(R.string.qr_pay_channel_info, TFTUtils.parseAmount(accountInfo.getAcountBalance()))
      );
    }

  }

  @Override
  public void getOffLineQRFail(int failType, String message) {
    endLoadQrViewAnimation(OFF_LINE_QR_MODEL, false);
    if (failType == 1) {//联网获取在线码
      showNeedConnectNetDialog();
      return;
    }
    showMessage(message);
  }

  @Override
  public void getOffLineQRSuccess(String data) {
    // Increments the offline count, which getQRSuccess resets to 0, so it counts offline codes
    // shown since the last online code; showQrCode feeds it to isShowOffLineQrCode.
    mPresenter.setOffLineQrCodeShowCount(mPresenter.getOffLineQrCodeShowCount() + 1);
    upDateQRView(data);
    endLoadQrViewAnimation(OFF_LINE_QR_MODEL, true);
  }

  @Override
  public void getOfflineQr() {
    mPresenter.stopAutoRefreshQrCode();
    startLoadGetQrAnimation(OFF_LINE_QR_MODEL);
    mPresenter.getOffLineQr(this);
  }

  @Override
  public void getQRFail(QRData qrData, String resultCode, String message) {
    this.qrData = qrData;
    mPresenter.stopAutoRefreshQrCode();
    endLoadQrViewAnimation(NET_LINE_QR_MODEL, false);

    switch (resultCode) {
      case "2":
        showNeedRechargeView();
        break;
      case "3":
        TUtils.showShort(getString(R.string.qrcode_account_deleted));
        break;
      case "4":
        showNeedRealNameView();
        break;
      case "5":
      case "7":
      case "8":
      case "14":
        showMessage(message);
        break;
      case "6":
        if (qrData.getUnfinishAmount() > 0) {
          showNeedPayOrder(qrData);
        }
        break;
      case "20":
        showNeedRechargeFirstOrderDialog(message);
        break;
      default:
        mPresenter.getOffLineQr(this);
        break;
    }
  }

  @Override
  public void getQRSuccess(QRData qrData) {
    llNeedRecharge.setVisibility(View.GONE);
    llNeedRealnameAuth.setVisibility(View.GONE);
    if (qrData != null
            && qrData.getQrcodeData() != null
            && qrData.getQrcodeData().getQrcode() != null) {
      String data = qrData.getQrcodeData().getQrcode();
      upDateQRView(data);
      endLoadQrViewAnimation(NET_LINE_QR_MODEL, true);
      mPresenter.saveOffLineQrCodeData(this, qrData);
      mPresenter.setOffLineQrCodeShowCount(0);
    } else {
      showMessage(getString(R.string.qrcode_load_failed));
      endLoadQrViewAnimation(NET_LINE_QR_MODEL, false);
    }
  }

  @Override
  public void hideLoading() {
    if (waitDialog != null) {
      waitDialog.dismiss();
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    keepScreenOn();
    rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.refresh_infinite_rotate);
    EventBus.getDefault().register(this);
    mBannerViewAds.setBannerUpdate(this);
    mBannerViewAds.setBannerStyle(0);
    qrCodeRefresh();
    super.initData(savedInstanceState);
    ivCouponFlag.setVisibility(GlobalConfig.hasCanUseCoupon ? View.VISIBLE : View.GONE);
    try {
      MobclickAgent.onEvent(this, "statistic_qrcode_offlinecode_count", OffLineQrUtil
              .getOfflineQRDataSize() + "");
    } catch (Exception e) {
      // 统计失败不影响乘车码展示
    }

  }

  @Override
  public int initView(Bundle savedInstanceState) {
    setCurrentActivityLight();
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);
    StatusBarUtils.setTranslucentForImageView(this, null);
    return R.layout.activity_tft_traffic_qr_ad;
  }

  @Override
  public RatioBanner injectRatioBannerView() {
    return mBannerViewAds;
  }

  @OnClick({R.id.tv_qr_recharge, R.id.tv_qr_record, R.id.toolbar_more,
          R.id.btn_riding_coupon, R.id.bt_realname_auth, R.id.bt_recharge})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.tv_qr_recharge:
        MobclickAgent.onEvent(this, "click_qrcode_recharge");
        tryToRecharge();
        break;
      case R.id.tv_qr_record:
        MobclickAgent.onEvent(this, "click_qrcode_trip");
        ARouter.getInstance()
               .build("/Tft/MyTrips")
               .navigation();
        break;
      case R.id.toolbar_more:
        MobclickAgent.onEvent(this, "click_qrcode_help");
        ARouter.getInstance()
               .build("/Tft/Web")
               .withString("web_view_url", "https://help.example/apkp_new/viewModel/qrHelp")
               .navigation();
        break;
      case R.id.btn_riding_coupon:
        String url =
                TFTUtils.isProductEnvironment()
                        ? "https://metro.example/rideDiscount?code=0030&tftDefaultTitleBarMode=none"
                        : "https://test.example:18443/travelGiftH5/index.html?tftDefaultTitleBarMode=none#/home";
        ARouter.getInstance().build("/Tft/Web")
               .withString("web_view_url", url).navigation(this);
        break;
      case R.id.bt_realname_auth:
        MobclickAgent.onEvent(this, "go_to_authentication");
        ARouter.getInstance()
               .build("/Tft/ToRealNameAuth")
               .navigation();
        break;
      case R.id.bt_recharge:
        if (user.hasRealNameComplected()) {
          ARouter.getInstance()
                 .build("/Tft/AccountRecharge")
                 .navigation();
        } else {
          ARouter.getInstance()
                 .build("/Tft/GuideToRealname")
                 .navigation();
        }
        break;
    }
  }

  @Override
  public void onDestroy() {
    if (offQRDisposable != null) {
      offQRDisposable.dispose();
    }
    EventBus.getDefault().unregister(this);
    if (mDis != null && !mDis.isDisposed()) {
      mDis.dispose();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    wakeLock.release();
    mPresenter.stopAutoRefreshQrCode();
  }

  @Override
  public void onResume() {
    super.onResume();
    wakeLock.setReferenceCounted(false);
    wakeLock.acquire(TIME_KEEP_SCREEN_ON);
    userQrRestriction();
  }

  /**
   * 设置选中指示器
   */
  @Override
  public void onSelected(int index) {
    // Clears every dot, then maps the banner index to a 1-based child. With 3 dots, index 0
    // becomes 3, 4 becomes 1, and 2 stays 2, which selects child index-1.
    if (mLayoutIndicator == null) {
      return;
    }
    for (int i = 0; i < mLayoutIndicator.getChildCount(); i++) {
      mLayoutIndicator.getChildAt(i).setSelected(false);
    }

    index = index == 0 ? mLayoutIndicator.getChildCount() : index;
    index = index > mLayoutIndicator.getChildCount() ? 1 : index;
    mLayoutIndicator.getChildAt(index - 1).setSelected(true);
  }

  @Override
  public void onUpdateSize(int count) {
    if (mLayoutIndicator == null) {
      return;
    }
    if (count <= 0) {
      return;
    }
    mLayoutIndicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
    mLayoutIndicator.removeAllViews();
    for (int i = 0; i < count; i++) {
      ImageView view = new ImageView(this);
      view.setImageResource(R.drawable.selector_banner_ad_indicator);
      mLayoutIndicator.addView(view);
    }
    mLayoutIndicator.getChildAt(0).setSelected(true);
  }

  @Override
  public void payFailed(BaseJson error) {
    if (tftPayUtils.handleResponseIfPwdError(this, error)) {
      return;
    }
    if (error.getStatus() == 3) {
      tftPayUtils.dismiss();

      CommonDialog.getInstance()
                  .setPostiveText(getString(R.string.dialog_retry), dialog -> {
                    dialog.dismiss();
                    showPayDialog(qrData);
                  })
                  .setDefaultNegative()
                  .setContentText(error.getMessage())
                  .show(this);

    } else {
      showMessage(error.getMessage());
    }
  }

  @Override
  public void paySuccess(BaseJson baseJson) {
    tftPayUtils.dismiss();
    this.onResume();
  }

  @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_refresh_account")
  public void refreshAccount(Message message) {
    mPresenter.getAccountInfo();
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerPersonalComponent.builder()
                           .appComponent(appComponent)
                           .personalModule(new PersonalModule(this))
                           .build()
                           .inject(this);
  }

  @Override
  public void showLoading() {
    this.waitDialog = WaitDialog.newInstance(false);
    waitDialog.show(getSupportFragmentManager());
  }

  @Override
  public void showMessage(String message) {
    CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(getSupportFragmentManager());
  }

  @Override
  public void showPaymentInfoFailure(BaseJson error) {
    accountStatus = error.getStatus();
  }

  @Override
  public void showPaymentInfoSuccess(PaymentInfo paymentInfo) {
    // Replaces the label only when the balance string is non-empty.
    if (paymentInfo == null) {
      return;
    }
    if (!StringUtil.isEmpty(paymentInfo.getBalance())) {
      mTvQrPayChannelInfo.setText(paymentInfo.getBalance());
    }
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void launchActivity(Intent intent) {

  }



}
