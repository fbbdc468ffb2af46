/*
 * Runs the app's launch screen: unless it is not the task root, it may show a birthday greeting,
 * gets privacy consent and passes it to the map, location, search and Mob SDKs, warns on rooted or
 * emulated devices, then waits, skips, or asks the presenter for a splash ad. The presenter
 * answers through showAdData or getAdvertFail. showAdData picks an in-house image ad, an Fnad
 * image ad that records touch coordinates, or an Adone ad shown in its own container. Every path
 * ends in goNextActivity, which chooses the unlock or main screen from a per-user preference and
 * finishes this activity. Timers and impression requests share one CompositeDisposable that is
 * cleared on destroy, and canJump defers the Adone close jump until the screen is in the
 * foreground.
 */
package com.talvatro.tft.mvp.ui.activity;

import static android.Manifest.permission.READ_PHONE_STATE;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.amalgam.collection.CollectionUtils;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.AdStatisticsUtils;
import com.talvatro.tft.app.utils.AdUtils;
import com.talvatro.tft.app.utils.FingerUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.RootManager;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.assist.AssistModeUtils;
import com.talvatro.tft.app.utils.hepler.DeleteAccountStateHelper;
import com.talvatro.tft.app.vendor.adone.AdoneListener;
import com.talvatro.tft.app.vendor.adone.AdoneLoader;
import com.talvatro.tft.app.vendor.fnad.FnadClickLinkMacroData;
import com.talvatro.tft.app.vendor.fnad.FnadUtils;
import com.talvatro.tft.di.component.DaggerSplashComponent;
import com.talvatro.tft.di.module.SplashModule;
import com.talvatro.tft.mvp.contract.SplashContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.SplashPresenter;
import com.talvatro.tft.mvp.ui.widget.AdBannerView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.PrivacyPolicyQuitDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.PrivacyPolicyTipsDialog;
import com.jess.arms.di.component.AppComponent;
import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class SplashActivity extends TFTBaseActivity<SplashPresenter> implements SplashContract.View, AdBannerView.OnItemClickListener {
    @BindView(R.id.iv_splash_tft_ad_iamge)
    public AppCompatImageView mIvSplashTftAdImage;
    @BindView(R.id.cl_birthday)
    public View mClBirthday;
    @BindView(R.id.layout_tft_ad_container)
    public View mLayoutTftAdContainer;
    @BindView(R.id.tv_nick_name)
    public TextView mTvNickName;
    @BindView(R.id.iv_header)
    public ImageView mIvHeader;
    @BindView(R.id.tv_blessing)
    public TextView mTvBlessing;
    /**
     * Set only by initBirthday when today's month and day match the ID number; readyGotoNextPage
     * then shows the greeting for 2 seconds instead of loading an ad.
     */
    private boolean isBirthDay = false;
    /**
     * False until the first onResume and reset in onPause. A close callback that arrives while
     * paused only sets it to true, so the next onResume performs the jump.
     */
    private boolean canJump = false;
    /**
     * Holds the countdown, birthday timer and Fnad impression subscriptions so dispose() can
     * cancel them together; anything added after it is disposed is cancelled at once.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * The touch listener in showFnengad writes coordinates into this instance, and the same
     * instance is handed to the banner through setClickData.
     */
    private final FnadClickLinkMacroData mLinkMacroData = new FnadClickLinkMacroData();
    @BindView(R.id.layout_vendor_ad_container)
    public FrameLayout mLayoutVendorAdContainer;

    @Override
    public void showAdData(AdData adData) {
        // A null or empty banner list skips the ad; when there are several banners only the first
        // is used.
        if (adData.getBanner() == null || adData.getBanner().isEmpty()) {
            goNextActivity();
            return;
        }
        AdBanner adBanner = adData.getBanner().get(0);
        // Type checks run in this order, so the first matching flag wins; a banner of no known
        // type skips the ad.
        if (adBanner.isTftAd()) {
            showTftAd(adBanner);
        } else if (adBanner.isFnAd()) {
            showFnengad(adBanner);
        } else if (adBanner.isAdoneAd()) {
            showAdoneAd(adBanner);
        } else {
            goNextActivity();
        }
    }

    @BindView(R.id.tv_skip_ad)
    public AppCompatTextView mTvSkipAd;

    @Override
    public void onItemClick(AdBanner adBanner) {
    }

    /**
     * True when the stored onboarding version, which defaults to "-1" when absent, differs from
     * CommonConstants.ONBOARDING_VERSION.
     */
    private boolean needShowGuide = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // When another activity already lies below this one in the task, the splash closes before
        // any consent, birthday or ad work runs.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        initBirthday();

        String lastOnboardingVersion = SPUtils.getInstance().getString(CommonConstants.SP_ONBOARDING_VERSION, "-1");
        needShowGuide = !CommonConstants.ONBOARDING_VERSION.equals(lastOnboardingVersion);

        DeleteAccountStateHelper.logoutIfExceptionExitOnDeleteAccount();

        boolean isAgreePrivacyPolicy = SPUtils.getInstance().getBoolean("sp_agree_privacy_policy", false);
        // Consent saved on an earlier launch is submitted again to each SDK on every start, before
        // the root and emulator checks in accessApp.
        if (isAgreePrivacyPolicy) {
            // 用户已同意隐私政策，提交隐私授权结果
            MobSDK.submitPolicyGrantResult(true, null);
            // 地图SDK隐私合规设置
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            accessApp();
        } else {
            // 地图SDK隐私合规设置，弹窗询问用户是否同意
            AMapLocationClient.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyShow(this, true, true);
            showTipsDialog();
        }
    }

    /**
     * Takes characters 10 to 13 of the cached user's 18-character ID number as MMdd and compares
     * them with today formatted the same way; e.g. "0315" matches on March 15. Returns quietly
     * when there is no user or the length is wrong.
     */
    private void initBirthday() {
        //初始化生日内容
        User user = UserCacheImpl.getInstance().getUser(this);
        if (user == null) {
            return;
        }

        String idCardNO = user.getIdCardNO();
        if (idCardNO == null || idCardNO.length() != 18) {
            return;
        }

        String birthday = idCardNO.substring(10, 14);
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        String todayStr = new SimpleDateFormat("MMdd", Locale.CHINESE).format(calendar.getTime());
        if (birthday.equals(todayStr)) {
            isBirthDay = true;
            mClBirthday.setVisibility(View.VISIBLE);
            String realName = user.getRealName();
            mTvNickName.setText(getString(R.string.birthday_nickname_format, realName));

            GlideImageLoader.loadImage(this, user.getHeadPic(), mIvHeader, R.drawable.ic_tft_sprite_avatar, R.drawable.ic_tft_sprite_avatar);
            String[] blessings = getResources().getStringArray(R.array.blessings);
            // Takes a random int modulo the array length to pick a blessing; e.g. with 5 entries a
            // value of 17 gives index 2.
            int randomIndex = Math.abs(new Random().nextInt()) % blessings.length;
            mTvBlessing.setText(blessings[randomIndex]);
            // Fades the greeting in from transparent to opaque over one second and plays once.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mClBirthday, "alpha", 0f, 1f);
            alpha.setDuration(1000);
            alpha.setRepeatCount(0);
            alpha.start();
        } else {
            mClBirthday.setVisibility(View.GONE);
        }
    }


    /**
     * Joins several Build fields into one lowercase string and returns true if any marker
     * substring appears in any of them. Because this is plain containment, a marker such as "sdk"
     * matches anywhere in any field.
     */
    public boolean isEmulator() {
        String jyString = (Build.FINGERPRINT + Build.DEVICE
                + Build.MODEL + Build.BRAND + Build.PRODUCT
                + Build.MANUFACTURER + Build.HARDWARE).toLowerCase();
        return jyString.contains("keyshlteatt")||jyString.contains("kot49h")||jyString.contains("generic")||jyString.contains("unknown")||jyString.contains("emulator")||jyString.contains("sdk")||jyString.contains("genymotion")||jyString.contains("x86")||jyString.contains("goldfish")||jyString.contains("test-keys");

    }

    /**
     * Unlike isEmulator, these checks are case-sensitive for MODEL and MANUFACTURER, look at each
     * field separately, and require BRAND and DEVICE to both start with "generic". accessApp
     * treats either method returning true as an unsafe environment.
     */
    public static boolean isFeatures(){
        String FINGERPRINT = android.os.Build.FINGERPRINT;
        if (FINGERPRINT.startsWith("generic")
                || FINGERPRINT.toLowerCase().contains("vbox")
                || FINGERPRINT.toLowerCase().contains("test-keys")) {
            return true;
        }
        String MODEL = android.os.Build.MODEL;
        if (MODEL.contains("google_sdk")
                || MODEL.contains("Emulator")
                || MODEL.contains("Android SDK built for x86")) {
            return true;
        }
        String MANUFACTURER = android.os.Build.MANUFACTURER;
        if (MANUFACTURER.contains("Genymotion")) {
            return true;
        }
        String BRAND = android.os.Build.BRAND;
        if (BRAND.startsWith("generic")
                && android.os.Build.DEVICE.startsWith("generic")) {
            return true;
        }
        String PRODUCT = android.os.Build.PRODUCT;
        if ("google_sdk".equals(PRODUCT)) {
            return true;
        }
        return false;
    }

    /**
     * Reads the IMEI into the shared CommonConstants.DeviceID only when READ_PHONE_STATE is
     * already granted; this method never requests the permission. It then picks one path: the
     * birthday delay, an immediate jump in assist mode, or an ad request whose result comes back
     * through showAdData or getAdvertFail.
     */
    @SuppressLint("CheckResult")
    private void readyGotoNextPage() {
        // 已授予读取设备信息权限时获取设备ID
        if (ContextCompat.checkSelfPermission(this, READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            CommonConstants.DeviceID = SystemUtils.getIMEI(this);
        }


        if (isBirthDay) {
            StatisticsUtils.clickEvent(this, "show_splash_birthday");
            // Both success and error move on after 2 seconds; the subscription is kept in the
            // composite so onDestroy cancels it.
            mCompositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS)
                    .compose(RxUtils.applySchedulers(this, false))
                    .subscribe(aLong -> goNextActivity(), throwable -> goNextActivity()));
        } else if (AssistModeUtils.isAssistMode()) {
            goNextActivity();
        } else {
            mPresenter.getAdData();
        }
    }

    /**
     * Hides the image-ad container and shows the vendor one. Loading is posted to the container's
     * message queue so it runs after the visibility change is applied.
     */
    private void showAdoneAd(AdBanner adBanner) {
        mLayoutTftAdContainer.setVisibility(View.GONE);
        mLayoutVendorAdContainer.setVisibility(View.VISIBLE);
        mLayoutVendorAdContainer.post(() ->
                AdoneLoader.loadSplashAd(mLayoutVendorAdContainer, adBanner, new AdoneListener() {

                    @Override
                    public void onClickClose() {
                        // Closing goes through doJump so navigation waits for onResume if the
                        // activity is paused; success does nothing, so the screen stays until
                        // close or failure.
                        doJump();
                    }

                    @Override
                    public void onFailed() {
                        goNextActivity();
                    }

                    @Override
                    public void onSuccess() {
                    }
                }));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showFnengad(AdBanner adBanner) {
        if (CollectionUtils.isEmpty(adBanner.getFnadData()) || adBanner.getFnadData().get(0) == null) {
            goNextActivity();
            return;
        }
        mLayoutJumpAdWrapper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        int downX = (int) event.getRawX();
                        int downY = (int) event.getRawY();
                        mLinkMacroData.setDownX(downX);
                        mLinkMacroData.setDownY(downY);
                        break;
                    case MotionEvent.ACTION_UP:
                        int upX = (int) event.getRawX();
                        int upY = (int) event.getRawY();

                        mLinkMacroData.setUpX(upX);
                        mLinkMacroData.setUpY(upY);
                        mLinkMacroData.setWidth(mIvSplashTftAdImage.getWidth());
                        mLinkMacroData.setHeight(mIvSplashTftAdImage.getHeight());
                        // The requested size is fixed at 1080 by 1920, whatever the real size of
                        // the image.
                        mLinkMacroData.setReqWidth(1080);
                        mLinkMacroData.setReqHeight(1920);
                        break;
                }
                //必须要return false ,不然不会触发ViewOnClick 事件
                return false;
            }
        });
        adBanner.setClickData(mLinkMacroData);
        showGeneralAd(adBanner, view -> FnadUtils.handleSplashClickEvent(this, adBanner));
        // The impression call may return null, so only a real subscription is tracked for
        // disposal.
        Disposable disposable = FnadUtils.handleImpression(adBanner);
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    private void showTftAd(AdBanner adBanner) {
        showGeneralAd(adBanner, null);
    }

    @BindView(R.id.layout_skip_ad_wrapper)
    public LinearLayoutCompat mLayoutSkipAdWrapper;
    @BindView(R.id.layout_jump_ad_wrapper)
    public LinearLayoutCompat mLayoutJumpAdWrapper;

    /**
     * Loads the banner image, records one show, starts a 3-second countdown, and wires up the
     * click and skip areas. interval emits 0, 1, 2 at one-second steps and the map turns them into
     * 2, 1, 0, so the label reads 3 (set in onSubscribe), 2, 1, 0, and onComplete then moves on.
     */
    private void showGeneralAd(final AdBanner adBanner, View.OnClickListener listener) {
        GlideImageLoader.loadImage(this, adBanner.getBannerImage(), mIvSplashTftAdImage);
        //保存展示次数
        AdStatisticsUtils.saveShow(this, adBanner);

        Observable.interval(1, TimeUnit.SECONDS)
                .take(3)
                .map(aLong -> 3 - aLong - 1)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Added to the composite so onDestroy, or a tap on a URL ad, stops the
                        // countdown.
                        mCompositeDisposable.add(d);
                        updateSkipAdText(3L);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        updateSkipAdText(aLong);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        goNextActivity();
                    }

                    @Override
                    public void onComplete() {
                        goNextActivity();
                    }
                });

        // An explicit listener (Fnad) takes priority; otherwise a banner with a URL opens the ad;
        // with neither, the jump area is hidden.
        if (listener != null) {
            mLayoutJumpAdWrapper.setOnClickListener(listener);
        } else if (StringUtil.isNotEmpty(adBanner.getUrl())) {
            mLayoutJumpAdWrapper.setOnClickListener(v -> {
                // Stops the countdown first so its onComplete does not also call goNextActivity
                // after the ad has opened.
                dispose();
                AdUtils.handleAdClickEvent(SplashActivity.this, adBanner);
                finish();
            });
        } else {
            mLayoutJumpAdWrapper.setVisibility(View.GONE);
        }
        mLayoutSkipAdWrapper.setOnClickListener(v -> {
            MobclickAgent.onEvent(this, "splash_click_on_skip");
            goNextActivity();
        });

        mLayoutTftAdContainer.setVisibility(View.VISIBLE);
        mLayoutVendorAdContainer.setVisibility(View.GONE);
    }

    /**
     * mTvSkipAd is null once the view binding has been cleared, so the timer is stopped instead of
     * updating the label.
     */
    private void updateSkipAdText(long second) {
        if (mTvSkipAd == null) {
            // dispose timer
            dispose();
            return;
        }
        mTvSkipAd.setText(getString(R.string.label_skip_ad_text, String.valueOf(second)));
    }

    /**
     * Disposal is permanent for this composite: after it, timers or impressions added later are
     * cancelled at once.
     */
    public void dispose() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 布局延伸到状态栏和导航栏下方
        int flag = getWindow().getDecorView().getSystemUiVisibility();
        // The flags are merged into the current visibility and set before super.onCreate runs, so
        // the layout extends under the status and navigation bars.
        flag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        flag |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(flag);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispose();
        super.onDestroy();
    }


    /**
     * 根据用户设置的解锁方式进入下一个页面
     */
    public void goNextActivity() {
        // The unlock mode is read from a preference file named by the user id, under that same id
        // as key; with no cached user it stays empty and the main screen opens. finish() runs on
        // every branch.
        String str_is_check = "";
        if (null != UserCacheImpl.getInstance().getUser(this)) {
            str_is_check = SPUtils.getInstance(UserCacheImpl.getInstance().getUser(this).getUserId()).getString(UserCacheImpl.getInstance().getUser(this).getUserId());

        }
        // If fingerprint mode is set but the module check fails, the pattern check below cannot
        // match, so the main screen opens; with the module present but no enrolled prints, the
        // login screen opens.
        if ("is_fingerprint".equals(str_is_check) && FingerUtil.checkFingerModule(this)){
            if(FingerUtil.hasEnrolledFingerprints(getApplicationContext())){
                startActivity(new Intent(this, FingerprintLoginActivity.class));
            }else {
                startActivity(new Intent(this, NewLoginActivity.class));
            }
        }else {
            if ("is_pattern".equals(str_is_check)){
                // Pattern unlock opens the gesture lock screen with view_source_type 1.
                startActivity(new Intent(this, GestureLockActivityActivityActivity.class).putExtra("view_source_type", 1));
            }else {
                TFTUtils.jumpMain(this);
            }
        }

        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter, which readyGotoNextPage uses to request ad data.
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getAdvertFail() {
        // A failed ad request continues without an ad.
        goNextActivity();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume only arms canJump; later resumes complete a jump that doJump deferred
        // while paused.
        if (canJump) {
            doJump();
        }
        canJump = true;
    }

    private void doJump() {
        if (this.canJump) {
            //页面处于前台时才跳转，否则等待onResume
            this.goNextActivity();
        } else {
            this.canJump = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back and Home key presses so the splash cannot be left this way while it is
        // deciding where to go.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void accessApp() {
        // Once the user has chosen "do not remind again", the root and emulator checks are skipped
        // for good. Otherwise root is checked before the emulator heuristics. Reached from
        // initData or after consent is given.
        boolean showRootEmulator = SPUtils.getInstance("sp_root_emulator").getBoolean("sp_root_emulator_do_not_remind_again");
        if (showRootEmulator) {
            readyGotoNextPage();
        } else {
            if (RootManager.isRoot()) {
                // root弹窗
                showDialog(getString(R.string.phone_rooted));
            } else if (isEmulator() || isFeatures()) {
                // 模拟器检测
                showDialog(getString(R.string.runtime_environment_not_safe));
            } else {
                readyGotoNextPage();
            }
        }
    }

    /**
     * The negative button saves the do-not-remind flag and continues into the app; the positive
     * button, labelled as not running, closes the splash.
     */
    private void showDialog(String content) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(content)
                .setNegativeText(getString(R.string.do_not_remind_again), dialog -> {
                    SPUtils.getInstance("sp_root_emulator").put("sp_root_emulator_do_not_remind_again", true);
                    dialog.dismiss();
                    readyGotoNextPage();
                }).setPostiveText(getString(R.string.not_runtime), dialog -> {
            dialog.dismiss();
            finish();
        }).show(getSupportFragmentManager());
    }

    /**
     * Agreeing submits consent to every SDK, saves it in the default preferences that initData
     * reads on the next launch, then runs accessApp. Disagreeing opens the quit dialog, which can
     * reopen this one, so the two dialogs alternate until the user agrees or quits.
     */
    private void showTipsDialog() {
        PrivacyPolicyTipsDialog instance = PrivacyPolicyTipsDialog.newInstance();
        instance.setButtonClickListener(new PrivacyPolicyTipsDialog.OnButtonClickListener() {
            @Override
            public void onAgreeClick() {
                // 地图SDK可正常使用
                MobSDK.submitPolicyGrantResult(true, null);

                // 地图SDK隐私合规设置
                AMapLocationClient.updatePrivacyShow(SplashActivity.this, true, true);
                AMapLocationClient.updatePrivacyAgree(SplashActivity.this, true);
                MapsInitializer.updatePrivacyShow(SplashActivity.this, true, true);
                MapsInitializer.updatePrivacyAgree(SplashActivity.this, true);
                ServiceSettings.updatePrivacyShow(SplashActivity.this, true, true);
                ServiceSettings.updatePrivacyAgree(SplashActivity.this, true);
                // 记录已同意隐私政策
                SPUtils.getInstance().put("sp_agree_privacy_policy", true);
                accessApp();
            }

            @Override
            public void onDisagreeClick() {
                // 地图SDK被禁止使用
                showQuitDialog();
            }
        });

        instance.show(getSupportFragmentManager());
    }

    private void showQuitDialog() {
        PrivacyPolicyQuitDialog instance = PrivacyPolicyQuitDialog.newInstance();
        // 地图SDK被禁止使用
        instance.setOnButtonClickListener(new PrivacyPolicyQuitDialog.OnButtonClickListener() {
            @Override
            public void onThinkAgainClick() {
                showTipsDialog();
            }

            @Override
            public void onQuitClick() {
                finish();
            }
        });

        instance.show(getSupportFragmentManager());
    }
}
