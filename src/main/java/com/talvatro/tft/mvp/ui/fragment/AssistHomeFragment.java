/*
 * Runs the home screen of the assist mode. It shows large cards that open the QR code, recharge,
 * trip, station, guide, service and senior-card features, and each card has a speaker button that
 * plays a spoken hint. initData registers on the event bus, caches the WebView user agent and asks
 * the presenter for version and white-list data. For a logged-in user it also asks for message,
 * offline-code and membership data, and the results come back through the contract callbacks
 * below. A new version raises a red-dot event, and its download waits in mHavePendingNewVersion
 * until the launch permission step reports completion through setUser.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.listener.ModeUpdater;
import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.EveriskUtils;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.SdcardUtils;
import com.talvatro.tft.app.utils.SmartServiceHelper;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.app.utils.TFTPhoneUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.app.utils.assist.AssistSound;
import com.talvatro.tft.app.utils.assist.AssistSoundHelper;
import com.talvatro.tft.app.utils.assist.IPlayer;
import com.talvatro.tft.app.utils.hepler.OfflineQrcodeUsableManager;
import com.talvatro.tft.app.utils.hepler.UpdateAppManager;
import com.talvatro.tft.di.component.DaggerAssistHomeComponent;
import com.talvatro.tft.mvp.contract.AssistHomeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.local.imple.TrafficQrFileService;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.model.entity.action.RoutePathAction;
import com.talvatro.tft.mvp.model.entity.action.TftAccountAction;
import com.talvatro.tft.mvp.model.entity.action.TftQrcodeAction;
import com.talvatro.tft.mvp.model.entity.action.WebAction;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;
import com.talvatro.tft.mvp.presenter.AssistHomePresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Description:    辅助模式下的首页
 */
public class AssistHomeFragment extends BaseAppFragment<AssistHomePresenter> implements AssistHomeContract.View {

    /**
     * Created in initData and disposed in onDestroy, so onDestroy depends on initData having run
     * first.
     */
    private CompositeDisposable mDisposable;
    /**
     * Holds the latest result passed to checkVersionSuccess, stored before the update check;
     * startDownload does nothing while it is still null.
     */
    private AppVersionInfo mAppVersionInfo;
    /**
     * Set in initData from the AssistSoundHelper instance; onClick and the delayed home tip both
     * use it, so neither may run before initData.
     */
    private IPlayer mSoundPlayer;

    /**
     * 是否已经初始化过everisk
     */
    private boolean isInitedEverisk = false;
    /**
     * 是否完成了第一次的查询早晚高峰时间
     */
    private boolean isFirstQueryRushHoursCompleted = false;
    /**
     * 是否存在一个待处理的新版本
     */
    private boolean mHavePendingNewVersion = false;

    /**
     * Builds a throwaway WebView only when the preference "user_agent_str" is empty or absent,
     * then stores its default user agent string, so later calls just read the preference. Because
     * it constructs a WebView, it must run on the main thread, as it does from initData.
     */
    private void checkUserAgent() {
        String URL_STR = SPUtils.getInstance().getString("user_agent_str");
        if (StringUtil.isEmpty(URL_STR)) {
            String userAgent = new WebView(getContext())
                    .getSettings().getUserAgentString();
            SPUtils.getInstance().put("user_agent_str", userAgent);
        }
    }

    private User getUser() {
        return UserCacheImpl.getInstance().getUser(getContext());
    }

    /**
     * Login state means only that the cache returns a non-null user for this context.
     */
    private boolean isLogin() {
        return getUser() != null;
    }

    public static AssistHomeFragment newInstance() {
        return new AssistHomeFragment();
    }

    /**
     * The injection here sets mPresenter, which initData, onClick and loginSuccess all call, so
     * the fragment must be injected before any of them runs.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAssistHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assist_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化快速查询卡点击音效播放器
        mSoundPlayer = AssistSoundHelper.getInstance();
        // Registration is paired with the unregister call at the start of onDestroy.
        EventBus.getDefault().register(this);
        mDisposable = new CompositeDisposable();
        checkUserAgent();
        // Version and white-list requests go out for every visitor, but the three calls below need
        // a cached user. A guest who logs in later gets the white list and membership again from
        // loginSuccess, but the message and offline-code queries are not repeated there.
        mPresenter.checkVersion();
        mPresenter.getWhiteList();
        if (isLogin()) {
            mPresenter.hasMessage();
            mPresenter.queryOfflineQrcodeUsable();
            mPresenter.queryAffiliationMember();
        }

        /*延迟播放音效*/
        new Handler().postDelayed(() -> {
            mSoundPlayer.play(AssistSound.AC_HOME_TIP);
        }, 1000);
    }

    @Override
    public void checkVersionSuccess(AppVersionInfo appVersionInfo) {
        // The info is kept even when no update is needed, so startDownload can still use it later.
        mAppVersionInfo = appVersionInfo;
        UpdateAppManager updateAppManager = UpdateAppManager.getInstance(requireContext());
        int latestVsCode = appVersionInfo.getVersionCode();
        // needUpdate compares the server version code with the installed one; when it returns
        // false, no red dot and no prompt follow.
        if (!updateAppManager.needUpdate(latestVsCode)) {
            return;
        }
        //发生了新版本的更新，我的等页面需要显示小红点提示
        Message message = new Message();
        message.what = EventBusTags.NEW_VERSION_RED_DOT_PROMPT;
        // postSticky keeps the message for subscribers that register later under this tag, and
        // post delivers it to the ones registered now.
        EventBus.getDefault().postSticky(message, "event_new_version_red_dot_prompt");
        EventBus.getDefault().post(message, "event_new_version_red_dot_prompt");

        // The launch permission flag decides the timing. If it is true, the download starts at
        // once. If it is false, the flag below holds the version until setUser receives
        // SETTING_EVENT_FINAL_FINAL_HOME_LAUNCH_PERMISSION_COMPLETED.
        if (updateAppManager.shouldTipsNewVersion(latestVsCode, appVersionInfo.isForceUpdate())) {
            if (SPUtils.getInstance().getBoolean("sp_launch_request_permission", false)) {
                startDownload();
            } else {
                mHavePendingNewVersion = true;
            }
        }
    }

    @OnClick({R.id.card_tft_qrcode, //乘车码
            R.id.card_tft_recharge,  //钱包充值
            R.id.card_trip_query,    //行程查询
            R.id.card_site_query,    //站点查询
            R.id.card_ride_guide,    //乘车指南
            R.id.card_smart_customer_service, //智能客服
            R.id.card_call_customer_service,     //客服电话
            R.id.card_tft_old_card_apply,        //老年卡申请
            R.id.iv_smart_customer_service_speaker,  //智能客服-播放声音按钮
            R.id.iv_trip_query_speaker,              //行程查询-播放声音按钮
            R.id.iv_site_query_speaker,              //站点查询-播放声音按钮
            R.id.iv_ride_guide_speaker,              //乘车指南-播放声音按钮
            R.id.iv_call_customer_service_speaker,       //客服电话-播放声音按钮
            R.id.iv_tft_qrcode_speaker,              //乘车码-播放声音按钮
            R.id.iv_tft_recharge_speaker,            //钱包充值-播放声音按钮
            R.id.iv_tft_old_card_recharge_speaker,      //老年卡时间补充-播放声音按钮
            R.id.iv_tft_old_card_apply_speaker,              //老年卡申请-播放声音按钮
            R.id.btn_switch_to_standard_mode,        //切换到标准模式
            R.id.card_tft_old_card_time_recharge         //老年卡时间补充
    })
    public void onClick(View view) {
        // The QR code, recharge and trip cards go through goAfterLogin, while station query and
        // ride guide open directly. Each speaker id plays its own AssistSound, and ids not listed
        // fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.card_tft_qrcode:
                goAfterLogin(new TftQrcodeAction());//乘车码
                break;
            case R.id.card_tft_recharge:
                goAfterLogin(new TftAccountAction());//钱包充值
                break;
            case R.id.card_trip_query:
                goAfterLogin(new RoutePathAction("/Tft/MyTrips"));//行程查询
                break;
            case R.id.card_site_query:
                go(new RoutePathAction("/Tft/NP"));//站点查询
                break;
            case R.id.card_ride_guide:
                //乘车指南
                go(new WebAction("https://app.transit.example/page/guide/timetable.html"));
                break;
            case R.id.card_call_customer_service:
                TFTPhoneUtils.callTFTCustomerService(getContext());//客服电话
                break;
            case R.id.card_smart_customer_service:
                //智能客服
                SmartServiceHelper.getInstance().gotoSmartService(getContext());
                break;
            case R.id.card_tft_old_card_apply:
                // Only asks the presenter; the resolved address comes back through onJumpUrl.
                mPresenter.tryJumpOldCardUrl();   //老年卡申请 需要动态获取url
                break;
            case R.id.card_tft_old_card_time_recharge:
                //老年卡时间补充
                StatisticsUtils.onClickEvent(StatisticsEvent.ASSIST_MODEL_ANNUAL_REVIEW_TIME_RECHARGE);
                if (getActivity() != null) {
                    boolean nfcSupport = CardUtils.isNFCSupport(getActivity().getPackageManager());
                    // Checks run in order: no NFC hardware shows a warning and stops; NFC switched
                    // off opens the settings dialog and stops; only then does the presenter read
                    // the card.
                    if (!nfcSupport) {
                        showMessage(getString(R.string.warning_phone_not_support_nfc));
                        return;
                    }
                    boolean nfcOpen = CardUtils.isNFCOpen(getActivity());
                    if (!nfcOpen) {
                        CardUtils.goNFCSettingDialog(getActivity());
                        return;
                    }
                    mPresenter.goReadCard(getActivity());
                }
                break;
            case R.id.iv_tft_qrcode_speaker:
                mSoundPlayer.play(AssistSound.AC_TFT_QRCODE);
                break;
            case R.id.iv_tft_recharge_speaker:
                mSoundPlayer.play(AssistSound.AC_TFT_RECHARGE);
                break;
            case R.id.iv_trip_query_speaker:
                mSoundPlayer.play(AssistSound.AC_TRIP_QUERY);
                break;
            case R.id.iv_site_query_speaker:
                mSoundPlayer.play(AssistSound.AC_SITE_QUERY);
                break;
            case R.id.iv_smart_customer_service_speaker:
                mSoundPlayer.play(AssistSound.AC_SMART_CUSTOMER_SERVICE);
                break;
            case R.id.iv_ride_guide_speaker:
                mSoundPlayer.play(AssistSound.AC_RIDE_GUIDE);
                break;
            case R.id.iv_call_customer_service_speaker:
                mSoundPlayer.play(AssistSound.AC_CALL_CUSTOMER_SERVICE);
                break;
            case R.id.iv_tft_old_card_apply_speaker:
                mSoundPlayer.play(AssistSound.AC_TFT_OLD_CARD_APPLY);
                break;
            case R.id.iv_tft_old_card_recharge_speaker:
                mSoundPlayer.play(AssistSound.AC_TFT_OLD_CARD_TIME_RECHARGE);
                break;
            case R.id.btn_switch_to_standard_mode:
                //切换到标准模式
                if (getActivity() instanceof ModeUpdater) {
                    ((ModeUpdater) getActivity()).switchToStandardMode();
                }
                break;
            default:
                break;

        }
    }

    /**
     * 登录成功后的处理
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_login_success")
    public void loginSuccess(Message message) {
        //登陆成功后，再上传设备信息
        UploadDevicesInfosParams params = new UploadDevicesInfosParams();
        // The di field reuses the IMEI value, and dt is always the literal "0".
        params.imei = SystemUtils.getIMEI(ContextUtils.obtainContext());
        params.imsi = TFTUtils.getIMSI();
        params.dt = "0";
        String deviceId = params.imei;
        params.di = deviceId;

        params.sv = SystemUtils.getSystemVersion();
        params.st = NetworkUtils.getNetworkType().toString();
        // Passing true to NetworkUtils.getIPAddress asks for an IPv4 address.
        params.si = NetworkUtils.getIPAddress(true);

        //单位GB
        params.td = SdcardUtils.getTotalCapacity() +
                "GB";
        // ud is total minus available capacity; with a total of 64 and 20 available, td is 64
        // followed by GB and ud is 44 followed by GB.
        params.ud = (SdcardUtils.getTotalCapacity() -
                SdcardUtils.getAvailableCapacity()) +
                "GB";

        // After the upload, white-list and membership data are fetched again now that a user
        // exists.
        mPresenter.uploadDeviceInfo(params);
        mPresenter.getWhiteList();
        mPresenter.queryAffiliationMember();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_final_final_home")
    public void setUser(Message message) {
        // message.what selects the action: the clear-user code empties the white list, the
        // permission-completed code starts a pending download, and any other code is ignored.
        int eventCode = message.what;
        switch (eventCode) {
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_HOME_CLEAR_USER:
                //清空白名单变量
                WhiteListUtils.clearWhiteList();
                break;
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_HOME_LAUNCH_PERMISSION_COMPLETED:
                if (mHavePendingNewVersion) {
                    startDownload();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 去完成补票。
     * 获得到有补票明细时，就在提示用户
     */
    @Override
    public void showGotoRePay() {
        // The fragment manager is checked now and again inside the delayed task, because the
        // fragment may detach during the 1000 ms wait and the dialog needs a manager to show on.
        if (getFragmentManager() == null) {
            return;
        }
        new Handler().postDelayed(() -> {
            if (getFragmentManager() == null) {
                return;
            }
            CommonDialog
                    .getInstance()
                    .setContentText("您有未完成的行程需要补票，请尽快完成，否则系统将按照当前网点最高票价自动扣费")
                    .setPostiveText("立即前往", dialog1 -> {
                        //打开行程界面
                        ARouter.getInstance()
                                .build("/Tft/MyTrips")
                                .navigation();
                        // Navigates to the same "/Tft/MyTrips" path as the trip card, then closes
                        // the dialog.
                        dialog1.dismiss();
                    })
                    .setDefaultNegative()
                    .show(getFragmentManager());
        }, 1000);
    }

    public void go(Action action) {
        // Router resolves the action against the current context; a web action here opens a page
        // and a route path action opens a screen.
        Router.doAction(getContext(), action);
    }

    public void goAfterLogin(Action router) {
        // A guest is sent to the login screen and the requested action is not kept, so the user
        // must tap the card again after logging in.
        if (UserCacheImpl.getInstance().getUser(getContext()) == null) {
            LoginHelper helper = new LoginHelper();
            helper.jumpToLogin();
        } else {
            go(router);
        }
    }

    @Override
    public void unReadMessage(boolean has) {
        // Either branch posts to both the main and the my pages, so both pages always get the
        // current unread state, not only its arrival.
        if (has) {
            Message message = new Message();
            message.what = EventBusTags.EVENT_HAS_UNREAD_MESSAGE;
            //发送到首页
            EventBus.getDefault().post(message, "event_tag_final_final_main");
            //发送给我的页面
            EventBus.getDefault().post(message, "event_tag_final_final_my");
        } else {
            Message message = new Message();
            message.what = EventBusTags.EVENT_NO_UNREAD_MESSAGE;
            //发送到首页
            EventBus.getDefault().post(message, "event_tag_final_final_main");
            //发送给我的页面
            EventBus.getDefault().post(message, "event_tag_final_final_my");
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering comes first, so no bus event reaches the fragment during teardown; the
        // isDisposed check skips a second dispose.
        EventBus.getDefault().unregister(this);
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onJumpUrl(String url) {
        // Any URL the presenter hands back opens as a web page through Router.
        Router.doAction(getContext(), new WebAction(url));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag lives in this instance, so the init call runs on the first resume of each new
        // fragment, not on every resume.
        if (!isInitedEverisk) {
            isInitedEverisk = true;
            EveriskUtils.initEverisk(requireActivity());
        }
    }


    private void startDownload() {
        // The flag is cleared before the null check, so a pending version without info is dropped
        // rather than retried.
        mHavePendingNewVersion = false;
        if (mAppVersionInfo == null) {
            return;
        }
        UpdateAppManager.getInstance(requireContext())
                .onFoundNewVersion(new WeakReference<FragmentActivity>(requireActivity()),
                        mAppVersionInfo);
    }

    @Override
    public void onQueryOfflineQrcodeOprFailed() {
        // Failure and success both go through onQueryRushHoursCompleted, so the offline-code
        // refresh check runs either way.
        onQueryRushHoursCompleted();
    }

    @Override
    public void onQueryOfflineQrcodeOprSuccess() {
        // The refresh check runs before the stored offline QR data is cleared, when the manager's
        // shouldClearOfflineQrcode returns true.
        onQueryRushHoursCompleted();
        OfflineQrcodeUsableManager manager = OfflineQrcodeUsableManager.getInstance();
        if (manager.shouldClearOfflineQrcode()) {
            //需要清空离线码
            TrafficQrFileService service = TrafficQrFileService.getInstance();
            service.clearQrDataFromFile(getContext());
        }
    }

    private void onQueryRushHoursCompleted() {
        if (!isFirstQueryRushHoursCompleted) {
            isFirstQueryRushHoursCompleted = true;
        }
        // Guests stop here. A logged-in user outside rush hours, as judged by isInRushHours,
        // triggers a fetch of fresh journey data from the presenter.
        if (!isLogin()) {
            return;
        }
        OfflineQrcodeUsableManager manager = OfflineQrcodeUsableManager.getInstance();
        if (!manager.isInRushHours()) {
            //非高峰期时去更新离线码
            mPresenter.getQRJourneyMetroData();
        }
    }
}
