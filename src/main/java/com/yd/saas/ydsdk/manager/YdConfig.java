/*
 * Sets up an ad aggregation SDK once per process and registers the ad adapters whose vendor SDKs
 * are on the classpath. Every public init overload fills in defaults and passes through to the
 * six-argument init. That init runs applyInit and marks the SDK initialized only when applyInit
 * returns without throwing. applyInit copies the ids and switches into static DeviceUtil fields,
 * then initializes ConfigLib, OAID and the debug flag, registers adapters and sends the init
 * report, in that order. setCustomMap and setPersonalizedState write shared state directly and do
 * not depend on init having run.
 */
package com.yd.saas.ydsdk.manager;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.yd.saas.adhub.AdhubBannerAdapter;
import com.yd.saas.adhub.AdhubFullVideoAdapter;
import com.yd.saas.adhub.AdhubInterstitialAdapter;
import com.yd.saas.adhub.AdhubSpreadAdapter;
import com.yd.saas.adhub.AdhubTemplateAdapter;
import com.yd.saas.adhub.AdhubVideoAdapter;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.manager.AdPersonalizedManager;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.config.ConfigLib;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.OaidUtils;
import com.yd.saas.gdt.GdtBannerAdapter;
import com.yd.saas.gdt.GdtDrawVideoAdapter;
import com.yd.saas.gdt.GdtFullVideoAdapter;
import com.yd.saas.gdt.GdtInterstitialAdapter;
import com.yd.saas.gdt.GdtNativeAdapter;
import com.yd.saas.gdt.GdtSpreadAdapter;
import com.yd.saas.gdt.GdtTemplateAdapter;
import com.yd.saas.gdt.GdtVideoAdapter;
import com.yd.saas.ks.KSDrawVideoAdapter;
import com.yd.saas.ks.KSFullVideoAdapter;
import com.yd.saas.ks.KSInterstitialAdapter;
import com.yd.saas.ks.KSNativeAdapter;
import com.yd.saas.ks.KSSpreadAdapter;
import com.yd.saas.ks.KSTemplateAdapter;
import com.yd.saas.ks.KSVideoAdapter;
import com.yd.saas.qtt.QttInterstitialAdapter;
import com.yd.saas.qtt.QttNativeAdapter;
import com.yd.saas.qtt.QttSpreadAdapter;
import com.yd.saas.qtt.QttTemplateAdapter;
import com.yd.saas.qtt.QttVideoAdapter;
import com.yd.saas.s2s.S2SBannerAdapter;
import com.yd.saas.s2s.S2SInterstitialAdapter;
import com.yd.saas.s2s.S2SNativeAdapter;
import com.yd.saas.s2s.S2SRewardVideoAdapter;
import com.yd.saas.s2s.S2SSplashAdapter;
import com.yd.saas.s2s.S2STemplateAdapter;

import java.util.Map;

/**
 * @description: 聚合广告 SDK 配置入口，负责 SDK 初始化与 adapter 注册。
 */
public class YdConfig {

    /**
     * Log tag passed to both LogcatUtil.d and Log.e in this class.
     */
    private static final String TAG = "YdSDK-YdConfig";
    /**
     * Process-wide guard shared by every YdConfig instance. It becomes true only after applyInit
     * completes, and it is never reset, so later init calls return at once.
     */
    private static boolean initialized = false;
    /**
     * Lazily created shared instance returned by getInstance; it holds no state of its own, since
     * every field this class writes is static.
     */
    private static YdConfig instance = null;

    /**
     * 创建默认SDK参数配置对象
     *
     * @return 默认的YdParamConfig对象（builder建造者模式）
     */
    private YdParamConfig createDefaultParamConfig() {
        // Builds a YdParamConfig with no builder setters called, so every privacy, channel and
        // custom-id value is the Builder's own default.
        return new YdParamConfig.Builder().build();
    }

    public static YdConfig getInstance() {
        // Creates the YdConfig on the first call and returns the cached object on later calls; the
        // creation step runs while holding the class lock.
        if(instance==null){
            synchronized (YdConfig.class){
                instance = new YdConfig();
            }
        }
        return instance;
    }

    public void init(Context context, String appId){
        // The appId becomes sdkUserId, and through applyInit it ends up in DeviceUtil.appId; the
        // game channel and sub-channel are empty strings and debug logging is off.
        init(context,appId,"","",createDefaultParamConfig(),false);
    }

    /**
     * 设置业务自定义 Map 数据。
     *
     * @param customMap 业务侧传入的自定义键值数据；非空时覆盖 SDK 内部缓存的业务自定义数据
     */
    public void setCustomMap(Map<String, Object> customMap) {
        // A null map is ignored and the old data stays. A non-null map replaces the whole shared
        // DeviceUtil.customMap: clear runs first, so passing an empty map leaves it empty, and a
        // key missing from the new map is dropped rather than kept.
        if (customMap != null) {
            DeviceUtil.customMap.clear();
            DeviceUtil.customMap.putAll(customMap);
        }
    }

    /**
     * 设置是否开启个性化推荐
     * @param on
     */
    public void setPersonalizedState(boolean on){
        // Forwards the switch straight to AdPersonalizedManager; nothing here checks whether init
        // has run, so the call can come before or after it.
        AdPersonalizedManager.updateAdPersonalizedConfig(on);
    }

    /**
     * 初始化
     * @param context
     * @param sdkUserId
     * @param ydParamConfig
     */
    public void init(Context context, String sdkUserId, YdParamConfig ydParamConfig) {
        // A null config is replaced by the default one, so applyInit never receives null from this
        // overload.
        if(null != ydParamConfig){
            //自定义追加
            init(context,sdkUserId, "", "",ydParamConfig,false);
        }else{
            //默认
            init(context,sdkUserId, "", "",createDefaultParamConfig(),false);
        }
    }

    /**
     *  注册广告适配渠道 线上广告渠道参数相关&适配
     * @param registry adapter 注册表
     */
    private void registerAdapters(AdViewAdRegistry registry, Context context) {
        // Kuaishou group. The vendor class is probed first: if com.kwad.sdk.api.KsAdSDK cannot be
        // found, Class.forName throws ClassNotFoundException, all seven KS adapter steps are
        // skipped and one debug line is logged. If the vendor class is present but one adapter
        // class, say KSTemplateAdapter, is missing, only that inner try fails and the other six
        // still call load(registry).
        try {
            Class.forName("com.kwad.sdk.api.KsAdSDK");
            try {
                // Class.forName loads and initializes the adapter class before load(registry)
                // runs, so a missing adapter class is reported here and load is not reached.
                Class.forName("com.yd.saas.ks.KSVideoAdapter");
                KSVideoAdapter.load(registry);
            }catch (Exception e){
                LogcatUtil.d(TAG, "KS Not Found com.yd.ks.KSVideoAdapter: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.ks.KSTemplateAdapter");
                KSTemplateAdapter.load(registry);
            }catch (Exception e){
                LogcatUtil.d(TAG, "KS Not Found com.yd.ks.KSTemplateAdapter: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.ks.KSNativeAdapter");
                KSNativeAdapter.load(registry);
            }catch (Exception e){
                LogcatUtil.d(TAG, "KS Not Found com.yd.ks.KSNativeAdapter: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.ks.KSSpreadAdapter");
                KSSpreadAdapter.load(registry);
            }catch (Exception e){
                LogcatUtil.d(TAG, "KS Not Found com.yd.ks.KSNativeAdapter: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.ks.KSInterstitialAdapter");
                KSInterstitialAdapter.load(registry);
            }catch (Exception e){
                LogcatUtil.d(TAG, "KS Not Found com.yd.ks.KSInterstitialAdapter: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.ks.KSFullVideoAdapter");
                KSFullVideoAdapter.load(registry);
            }catch (Exception e){
                LogcatUtil.d(TAG, "KS Not Found com.yd.ks.KSFullVideoAdapter: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.ks.KSDrawVideoAdapter");
                KSDrawVideoAdapter.load(registry);
            }catch (Exception e){
                LogcatUtil.d(TAG, "KS Not Found com.yd.ks.KSFullVideoAdapter: " + e.getMessage());
            }
        }catch (Exception e){
            LogcatUtil.d(TAG, "KS Not Found com.kwad.sdk.api.KsAdSDK: " + e.getMessage());
        }

        // GDT group, gated on com.qq.e.ads.splash.SplashAD. Failures of the inner adapter steps
        // are swallowed without logging, so a missing GDT adapter leaves no trace in the log.
        try{
            Class.forName("com.qq.e.ads.splash.SplashAD");
            try {
                Class.forName("com.yd.saas.gdt.GdtSpreadAdapter");
                GdtSpreadAdapter.load(registry);
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.gdt.GdtBannerAdapter");
                GdtBannerAdapter.load(registry);
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.gdt.GdtNativeAdapter");
                GdtNativeAdapter.load(registry);
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.gdt.GdtInterstitialAdapter");
                GdtInterstitialAdapter.load(registry);
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.gdt.GdtTemplateAdapter");
                GdtTemplateAdapter.load(registry);
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.gdt.GdtVideoAdapter");
                GdtVideoAdapter.load(registry);
            }catch (Exception e){
            }
            try {//广点通
                Class.forName("com.yd.saas.gdt.GdtFullVideoAdapter");
                GdtFullVideoAdapter.load(registry);
            }catch (Exception e){
            }
            // This step sits outside any inner try, so a failure here falls to the outer catch. As
            // the last step of the group it skips nothing else.
            Class.forName("com.yd.saas.gdt.GdtDrawVideoAdapter");
            GdtDrawVideoAdapter.load(registry);
        }catch (Exception exception){
        }

        // Pangle group, gated on TTAdNative. These steps only load and initialize the named
        // classes; no load(registry) call follows, so any registration effect comes from class
        // loading and static initialization alone. Each failure logs its own debug line.
        try{
            Class.forName("com.bytedance.sdk.openadsdk.TTAdNative");
            try {
                // TTAdManagerHolder is loaded before any TT adapter class, so its static
                // initialization has finished by the time the adapters load.
                Class.forName("com.yd.saas.tt.config.TTAdManagerHolder");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TTAdManager init fail");
            }

            try {
                Class.forName("com.yd.saas.tt.TtSpreadAdapter");
            }catch (Exception e){
                LogcatUtil.d(TAG, "TtSpreadAdapter is Exception: " + e.getMessage());
            }

            try {
                Class.forName("com.yd.saas.tt.TtBannerAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TtBannerAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.tt.TtNativeAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TtNativeAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.tt.TtTemplateAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TtTemplateAdapter is Exception: " + e.getMessage());
            }


            //穿山甲
            try {
                Class.forName("com.yd.saas.tt.TtInterstitialAdapter");
            }catch (Exception e){
                LogcatUtil.d(TAG, "TtInterstitialAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.tt.TtVideoAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TtVideoAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.tt.TtFullVideoAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TtFullVideoAdapter is Exception: " + e.getMessage());
            }
        }catch (Exception e){
            LogcatUtil.d(TAG, "TTAdNative is Exception: " + e.getMessage());
        }
        try{
            // JD group, gated on JadYunSdk. Like the TT group it only loads classes, with one
            // debug line for each missing one.
            Class.forName("com.jd.ad.sdk.JadYunSdk");
            try {
                Class.forName("com.yd.saas.jd.JDSpreadAdapter");
            }catch (Exception e){
                LogcatUtil.d(TAG, "JDSpreadAdapter is Exception: " + e.getMessage());
            }

            try {
                Class.forName("com.yd.saas.jd.JDNativeAdapter");
            }catch (Exception e){
                LogcatUtil.d(TAG, "JDNativeAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.jd.JDInterstitialAdapter");
            }catch (Exception e){
                LogcatUtil.d(TAG, "JDInterstitialAdapter is Exception: " + e.getMessage());
            }

            try {
                Class.forName("com.yd.saas.jd.JDBannerAdapter");
            }catch (Exception e){
                LogcatUtil.d(TAG, "JDBannerAdapter is Exception: " + e.getMessage());
            }
        }catch (Exception e){
            LogcatUtil.d(TAG, "JadYunSdk is Exception: " + e.getMessage());
        }
        // Baidu adapters have no vendor probe: each class is tried on its own, and a missing class
        // is swallowed with no log.
        try{
            Class.forName("com.yd.saas.bd.BdSpreadAdapter");
        }catch (Exception e){
        }
        try{
            Class.forName("com.yd.saas.bd.BdInterstitialAdapter");
        }catch (Exception e){
        }
        try{
            Class.forName("com.yd.saas.bd.BdNativeAdapter");
        }catch (Exception e){
        }

        try{
            Class.forName("com.yd.saas.bd.BdTemplateAdapter");
        }catch (Exception e){
        }

        try{
            Class.forName("com.yd.saas.bd.BdVideoAdapter");
        }catch (Exception e){
        }

        try{
            Class.forName("com.yd.saas.bd.BdBannerAdapter");
        }catch (Exception e){
        }

        try{
            Class.forName("com.yd.saas.bd.BdFullVideoAdapter");
        }catch (Exception e){
        }

        try{
            // Sigmob group, gated on WindAds. Only class loading happens, and every failure is
            // silent.
            Class.forName("com.sigmob.windad.WindAds");

            try {
                Class.forName("com.yd.saas.sigmob.SBSpreadAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.sigmob.SBVideoAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.sigmob.SBInterstitialAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.sigmob.SBNativeAdapter");
            }catch (Exception e){
            }
           // Outside an inner try, so a failure here goes to the outer catch, which also ignores
           // it; being last in the group, it skips nothing.
           Class.forName("com.yd.saas.sigmob.SBFullVideoAdapter");
        }catch (Exception e){
        }

        //穿山甲GroMore广告
        try {
            // GroMore group. It is gated on the GMMediationAdSdk class and only loads classes. Its
            // outer catch also prints the stack trace besides the debug line.
            Class.forName("com.bytedance.msdk.api.v2.GMMediationAdSdk");
            try {
                Class.forName("com.yd.saas.gro.TTGroSpreadAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TTGroSpreadAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.gro.TTGroVideoAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TTGroVideoAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.gro.TTGroInterstitialAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TTGroInterstitialAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.gro.TTGroNativeAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TTGroNativeAdapter is Exception: " + e.getMessage());
            }

            try {
                Class.forName("com.yd.saas.gro.TTGroFullVideoAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TTGroFullVideoAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.gro.TTGroTemplateAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TTGroTemplateAdapter is Exception: " + e.getMessage());
            }
        } catch (Exception e) {
            LogcatUtil.d(TAG, "GroAD is Exception: " + e.getMessage());
            e.printStackTrace();
        }

        //topOn广告
        try {
            // TopOn group, gated on ATSDK; it only loads classes and logs one debug line for each
            // failure.
            Class.forName("com.anythink.core.api.ATSDK");
            try {
                Class.forName("com.yd.saas.to.TOVideoAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TOVideoAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.to.TOSpreadAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TOVideoAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.to.TONativeAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TONativeAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.to.TOTemplateAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TOTemplateAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.to.TOInterstitialAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TOInterstitialAdapter is Exception: " + e.getMessage());
            }
            try {
                Class.forName("com.yd.saas.to.TOFullVideoAdapter");
            } catch (Exception e) {
                LogcatUtil.d(TAG, "TOFullVideoAdapter is Exception: " + e.getMessage());
            }
        } catch (Exception e) {
            LogcatUtil.d(TAG, "TOAD is Exception: " + e.getMessage());
        }


        /*
         * S2S广告
         */
        try{
            // S2S adapters are loaded and registered with no vendor probe, since they live in this
            // SDK's own package. Each one is attempted on its own, and failures are silent.
            Class.forName("com.yd.saas.s2s.S2SSplashAdapter");
            S2SSplashAdapter.load(registry);
        }catch (Exception e){
        }

        try{
            Class.forName("com.yd.saas.s2s.S2SBannerAdapter");
            S2SBannerAdapter.load(registry);
        }catch (Exception e){
        }

        try{
            Class.forName("com.yd.saas.s2s.S2SInterstitialAdapter");
            S2SInterstitialAdapter.load(registry);
        }catch (Exception e){
        }

        try{
            Class.forName("com.yd.saas.s2s.S2SNativeAdapter");
            S2SNativeAdapter.load(registry);
        }catch (Exception e){
        }

        try{
            Class.forName("com.yd.saas.s2s.S2SRewardVideoAdapter");
            S2SRewardVideoAdapter.load(registry);
        }catch (Exception e){
        }

        try{
            Class.forName("com.yd.saas.s2s.S2SSplashAdapter");
            S2SSplashAdapter.load(registry);
        }catch (Exception e){
        }

        try{
            Class.forName("com.yd.saas.s2s.S2STemplateAdapter");
            S2STemplateAdapter.load(registry);
        }catch (Exception e){
        }
        try{
            // Qumeng group, gated on AiClkAdManager. Its five adapters call load(registry) each in
            // its own silent try, and only a missing vendor class is logged.
            Class.forName("com.qumeng.advlib.api.AiClkAdManager");
            try {
                Class.forName("com.yd.saas.qtt.QttInterstitialAdapter");
                QttInterstitialAdapter.load(registry);
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.qtt.QttNativeAdapter");
                QttNativeAdapter.load(registry);
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.qtt.QttSpreadAdapter");
                QttSpreadAdapter.load(registry);
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.qtt.QttVideoAdapter");
                QttVideoAdapter.load(registry);
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.qtt.QttTemplateAdapter");
                QttTemplateAdapter.load(registry);
            }catch (Exception e){
            }
        }catch (Exception e){
            LogcatUtil.d(TAG, "QTT is Exception: " + e.getMessage());
        }
        try{
            // Mintegral group, gated on MBridgeSDK. Only class loading happens; adapter failures
            // are silent and a missing vendor class is logged.
            Class.forName("com.mbridge.msdk.MBridgeSDK");
            try {
                Class.forName("com.yd.saas.mtg.MtgInterstitialAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.mtg.MtgNativeAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.mtg.MtgSpreadAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.mtg.MtgVideoAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.mtg.MtgTemplateAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.mtg.MtgBannerAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.mtg.MtgFullVideoAdapter");
            }catch (Exception e){
            }

        }catch (Exception e){
            LogcatUtil.d(TAG, "MTG is Exception: " + e.getMessage());
        }
        try{
            // Xiaomi group, gated on MimoSdk. It only loads classes, and a debug line is logged
            // only when the vendor class is missing.
            Class.forName("com.miui.zeus.mimo.sdk.MimoSdk");
            try {
                Class.forName("com.yd.saas.xiaomi.XmBannerAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.xiaomi.XmInterstitialAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.xiaomi.XmNativeAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.xiaomi.XmSpreadAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.xiaomi.XmTemplateAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.xiaomi.XmVideoAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.xiaomi.XmFullVideoAdapter");
            }catch (Exception e){
            }
        }catch (Exception e){
            LogcatUtil.d(TAG, "Xiaomi is Exception: " + e.getMessage());
        }

        try{
            // Huawei group, gated on HwAds. It only loads classes, and only a missing vendor class
            // is logged.
            Class.forName("com.huawei.hms.ads.HwAds");
            try {
                Class.forName("com.yd.saas.hw.HwSpreadAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.hw.HwBannerAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.hw.HwInterstitialAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.hw.HwNativeAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.hw.HwVideoAdapter");
            }catch (Exception e){
            }

        }catch (Exception e){
            LogcatUtil.d(TAG, "Huawei is Exception: " + e.getMessage());
        }

        //AdHub
        try{
            // AdHub group, gated on the BeiZis class. All six adapters call load(registry) inside
            // their own silent try.
            Class.forName("com.beizi.fusion.BeiZis");
            try {
                Class.forName("com.yd.saas.adhub.AdhubSpreadAdapter");
                AdhubSpreadAdapter.load(registry);
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.adhub.AdhubBannerAdapter");
                AdhubBannerAdapter.load(registry);
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.adhub.AdhubTemplateAdapter");
                AdhubTemplateAdapter.load(registry);
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.adhub.AdhubVideoAdapter");
                AdhubVideoAdapter.load(registry);
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.adhub.AdhubFullVideoAdapter");
                AdhubFullVideoAdapter.load(registry);
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.adhub.AdhubInterstitialAdapter");
                AdhubInterstitialAdapter.load(registry);
            }catch (Exception e){
            }

        }catch (Exception e){
            LogcatUtil.d(TAG, "AdHub is Exception: " + e.getMessage());
        }

        //Oppo
        try{
            // Oppo group, gated on MobAdManager. It only loads classes, and only a missing vendor
            // class is logged.
            Class.forName("com.heytap.msp.mobad.api.MobAdManager");
            try {
                Class.forName("com.yd.saas.oppo.OppoBannerAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.oppo.OppoFullVideoAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.oppo.OppoInterstitialAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.oppo.OppoNativeAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.oppo.OppoTemplateAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.oppo.OppoVideoAdapter");
            }catch (Exception e){
            }

        }catch (Exception e){
            LogcatUtil.d(TAG, "Oppo is Exception: " + e.getMessage());
        }

        //MS
        try{
            // MS group, gated on com.meishu.sdk.core.AdSdk. It only loads classes, and adapter
            // failures are silent.
            Class.forName("com.meishu.sdk.core.AdSdk");

            try {
                Class.forName("com.yd.saas.ms.MSBannerAdapter");
            }catch (Exception e){
            }
            try {
                Class.forName("com.yd.saas.ms.MSFullVideoAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.ms.MSInterstitialAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.ms.MSNativeAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.ms.MSSpreadAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.ms.MSTemplateAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.ms.MSVideoAdapter");
            }catch (Exception e){
            }

        }catch (Exception e){
            LogcatUtil.d(TAG, "MS is Exception: " + e.getMessage());
        }

        //YM
        try{
            // YM group: one adapter, loaded only when the YmConfig vendor class is present.
            Class.forName("com.iBookStar.views.YmConfig");
            try {
                Class.forName("com.yd.saas.ym.YmVideoAdapter");
            }catch (Exception e){
            }

        }catch (Exception e){
            LogcatUtil.d(TAG, "YM is Exception: " + e.getMessage());
        }
        //CWDX
        try{
            // CWDX group: two adapters, loaded only when the AdController vendor class is present.
            Class.forName("com.vehicles.x.sdk.client.AdController");

            try {
                Class.forName("com.yd.saas.cw.CwDxInterstitialAdapter");
            }catch (Exception e){
            }

            try {
                Class.forName("com.yd.saas.cw.CwDxSpreadAdapter");
            }catch (Exception e){
            }

        }catch (Exception e){
            LogcatUtil.d(TAG, "CWDX is Exception: " + e.getMessage());
        }

    }

    /**
     * 初始化
     * @param context
     * @param sdkUserId
     * @param sdkGameChannel
     */
    public void init(Context context, String sdkUserId, String sdkGameChannel) {
        // Default config, empty sub-channel and debug off; the channel string goes into
        // DeviceUtil.channelId.
        init(context, sdkUserId, sdkGameChannel,"",createDefaultParamConfig(), false);
    }
    /**
     * 初始化
     * @param context
     * @param sdkUserId
     * @param sdkGameChannel
     * @param sdkSubChannel（子渠道）
     */
    public void init(Context context, String sdkUserId, String sdkGameChannel, String sdkSubChannel) {
        // Same as the three-string overload but also sets the sub-channel; null or empty strings
        // are stored as "".
        init(context, sdkUserId, sdkGameChannel,sdkSubChannel,createDefaultParamConfig(), false);
    }

    /**
     * 初始化
     * @param context
     * @param sdkUserId
     * @param sdkGameChannel
     * @param debug
     */
    public void init(Context context, String sdkUserId, String sdkGameChannel,boolean debug) {
        // Lets the caller turn on debug logging. The flag is applied before adapter registration,
        // so the LogcatUtil.d calls there follow it.
        init(context, sdkUserId, sdkGameChannel,"",createDefaultParamConfig(), debug);
    }
    /**
     * 初始化
     * @param context
     * @param sdkUserId
     * @param sdkGameChannel
     * @param sdkSubChannel（子渠道）
     * @param debug
     */
    public void init(Context context, String sdkUserId, String sdkGameChannel, String sdkSubChannel, boolean debug) {
        // All string arguments plus the debug flag, with the default param config.
        init(context, sdkUserId, sdkGameChannel,sdkSubChannel,createDefaultParamConfig(), debug);
    }

    /**
     * 初始化
     * @param context
     * @param sdkUserId
     * @param sdkGameChannel
     * @param ydParamConfig
     * @param debug
     */
    public void init(Context context, String sdkUserId, String sdkGameChannel,YdParamConfig ydParamConfig,boolean debug) {
        // As in the three-argument config overload, a null config is swapped for the default
        // before the call is passed on, and the sub-channel is "".
        if(null != ydParamConfig){
            //自定义追加
            init(context,sdkUserId, sdkGameChannel,"",ydParamConfig,debug);
        }else{
            //默认
            init(context,sdkUserId, sdkGameChannel,"", createDefaultParamConfig(),debug);
        }
    }

    /**
     * 初始化
     * @param context 必传
     * @param sdkUserId 必传  广告联盟id
     * @param sdkGameChannel 选传
     * @param sdkSubChannel 选传
     * @param ydParamConfig 个性化配置
     * @param debug 选传
     */
    public void init(Context context, String sdkUserId, String sdkGameChannel, String sdkSubChannel, YdParamConfig ydParamConfig, boolean debug) {
        // Initialization succeeds at most once per process. If applyInit throws, the exception is
        // logged and initialized stays false, so a later call runs the whole sequence again.
        if (initialized) {
            return;
        }
        try {
            // Only the arguments of the first successful call take effect; arguments passed to
            // later calls are ignored, even when they differ.
            applyInit(context, sdkUserId, sdkGameChannel,sdkSubChannel, ydParamConfig, debug);
            initialized = true;
        } catch (Exception e) {
            // If ydParamConfig is null here, applyInit throws a NullPointerException on its first
            // config read and it lands in this catch. By then the three id strings have already
            // been written to DeviceUtil.
            Log.e(TAG, "SDK init failed", e);
        }
    }

    /**
     *  初始化线上广告渠道参数相关
     * @param context 必传
     * @param sdkUserId 必传  广告联盟id
     * @param sdkGameChannel 选传
     * @param sdkSubChannel 选传
     * @param ydParamConfig 个性化配置
     * @param debug 选传
     */
    private void applyInit(Context context, String sdkUserId, String sdkGameChannel, String sdkSubChannel, YdParamConfig ydParamConfig, boolean debug) {

        //参数赋值
        //设置渠道id
        DeviceUtil.channelId = TextUtils.isEmpty(sdkGameChannel) ? "" :sdkGameChannel ;
        //设置子渠道id
        DeviceUtil.subChannel = TextUtils.isEmpty(sdkSubChannel) ? "" :sdkSubChannel ;
        //广告联盟id
        DeviceUtil.appId = TextUtils.isEmpty(sdkUserId) ? "" : sdkUserId;
        //个性化开关
        DeviceUtil.isCanUseAndroid = ydParamConfig.isCanUseAndroid();
        // The privacy switches are copied from the config every time. A value written to
        // DeviceUtil earlier is overwritten, whatever the config holds.
        DeviceUtil.isCanUseIMEI = ydParamConfig.isCanUseIMEI();
        DeviceUtil.isCanUseMac = ydParamConfig.isCanUseMac();
        DeviceUtil.isCanUseIMSI = ydParamConfig.isCanUseIMSI();
        DeviceUtil.isCanUseLocation = ydParamConfig.isCanUseLocation();
        //渠道初始化开关
        DeviceUtil.isInitializeGDT = ydParamConfig.isInitializeGDT();
        // Per-vendor initialization switches for GDT, KS, BD, CSJ and QTT are copied into
        // DeviceUtil here; registerAdapters itself does not read them.
        DeviceUtil.isInitializeKS= ydParamConfig.isInitializeKS();
        DeviceUtil.isInitializeBD = ydParamConfig.isInitializeBD();
        DeviceUtil.isInitializeCSJ = ydParamConfig.isInitializeCSJ();
        DeviceUtil.isInitializeQTT = ydParamConfig.isInitializeQTT();

        //个性化对内赋值信息IMEI 安卓 MAC
        if(!TextUtils.isEmpty(ydParamConfig.getCustomIMEI())){
            // A custom IMEI is applied only when non-empty. It also sets isGetImei, so a null or
            // "" value leaves the earlier DeviceUtil IMEI fields unchanged.
            DeviceUtil.deviceImei = ydParamConfig.getCustomIMEI();
            DeviceUtil.isGetImei = true;
        }

        if(!TextUtils.isEmpty(ydParamConfig.getCustomAndroidId())){
            // Same rule for the Android ID: only a non-empty custom value overrides it and sets
            // isGetAndroidID.
            DeviceUtil.deviceAndroidID = ydParamConfig.getCustomAndroidId();
            DeviceUtil.isGetAndroidID = true;
        }

        if(!TextUtils.isEmpty(ydParamConfig.getCustomMac())){
            // Same rule for the MAC: only a non-empty custom value overrides it and sets isGetMac.
            DeviceUtil.deviceMac = ydParamConfig.getCustomMac();
            DeviceUtil.isGetMac = true;
        }

        // Runs after all DeviceUtil fields above are assigned, so anything read from DeviceUtil
        // during ConfigLib setup sees the caller's values.
        ConfigLib.getInstance().initConfig(context);

        // 初始化OAID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // OAID setup runs only on API level 21 (LOLLIPOP) or higher; on older devices it is
            // skipped without error.
            OaidUtils.init(context);
        }

        // Set before registerAdapters so that the debug lines written during registration follow
        // the caller's debug flag.
        LogcatUtil.isDebug = debug;

        // Uses the shared AdViewAdRegistry, so adapters registered here go into that single
        // registry instance.
        registerAdapters(AdViewAdRegistry.getInstance(), context);

        //Sdk init report.
        ReportHelper.getInstance().reportSDKInit();

    }
}
