/*
 * Issues and tops up a card on the SIM's secure element for a paid order. initData checks SIM slot
 * 0 with SimUtils.isUnicom, reads the order from the arguments, sets up the TFTAppUtils SDK, then
 * asks DebugSwitch for the seid. startCrbAppletOpr initializes the CrbOmaImpl channel and runs the
 * open-card applet operation. On a status of 0 it tries to activate the applet over APDUs and then
 * moves on to goRecharge. A successful or failed recharge both end in applySuccess, which reads
 * card info from the channel, while failures before recharge go to faileCallback with code 100.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.SimUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.VirtualCardUtils;
import com.talvatro.tft.di.component.DaggerApplyUnicomComponent;
import com.talvatro.tft.di.module.ApplyUnicomModule;
import com.talvatro.tft.mvp.contract.ApplyUnicomContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.ApplyUnicomPresenter;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.mellebex.ext.oma.CrbOmaImpl;
import com.mellebex.tsm.TFTAppUtils;
import com.mellebex.tsm.bean.BaseHeadRespInfo;
import com.mellebex.tsm.bean.se.APDURespInfo;
import com.selnedor.oma.TftOma;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dranomex.commonsdk.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.DebugSwitch;

public class ApplyUnicomFragment extends BaseApplyFragment<ApplyUnicomPresenter> implements ApplyUnicomContract.View {

    /**
     * Secure-element channel: replaced in startCrbAppletOpr, used for recharge and card reading,
     * and released in onDestroy.
     */
    private CrbOmaImpl crbOma;
    /**
     * Paid order; ocOrderNo drives the applet operation and qcOrderNo drives the recharge.
     */
    private PayApplyCardResponse mCardResponse;
    /**
     * Recharge outcome passed to the final onSuccess.
     */
    private boolean isChargeSuccess;
    /**
     * Created in initTFTSDK from the TFTAppUtils instance; it must exist before startCrbAppletOpr
     * configures and runs it.
     */
    private TFTAppUtils.AppAppletOperUtils appletOperUtils;
    /**
     * Message sent to onFailed when the applet operation returns a non-zero status or no body.
     */
    private String contactService = "请联系客服：000000";

    public static ApplyUnicomFragment newInstance() {
        return new ApplyUnicomFragment();
    }

    /**
     * With the paid order under "intent_apply_card_order", as the opening reads it.
     */
    public static ApplyUnicomFragment newInstance(PayApplyCardResponse order) {
        // Stores the order under the key that initData reads; the no-argument overload sets no
        // arguments at all.
        ApplyUnicomFragment fragment = newInstance();
        Bundle data = new Bundle();
        data.putSerializable("intent_apply_card_order", order);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The view reaches the component through ApplyUnicomModule rather than through a view
        // builder method.
        DaggerApplyUnicomComponent
                .builder()
                .appComponent(appComponent)
                .applyUnicomModule(new ApplyUnicomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only SIM slot 0 is checked; on failure a toast is shown and nothing else starts, leaving
        // crbOma null.
        if (!SimUtils.isUnicom(ContextUtils.obtainContext(), 0)) {
            TUtils.showShort("当前SIM卡槽1不是联通卡");
            return;
        }
        mCardResponse = (PayApplyCardResponse) getArguments().get("intent_apply_card_order");
        // This instance is released and re-obtained in startCrbAppletOpr before it is initialized.
        crbOma = CrbOmaImpl.getInstance(getContext());
        // The SDK and applet utility must be ready before the seid callback can run
        // startCrbAppletOpr.
        initTFTSDK();

        // The seid arrives asynchronously; a read failure reports code 100, and success starts the
        // applet operation with the seid and the tsm id from DebugSwitch.
        DebugSwitch.readSeid(new DebugSwitch.SeidCallback<String>() {
            @Override
            public void onFailed(String message) {
                faileCallback(100, message);
            }

            @Override
            public void onSuccess(String o) {
                startCrbAppletOpr(o, DebugSwitch.getTsmId());
            }
        });
        mProgressInterface.setMessage(getString(R.string.open_card_data_executing));
    }

    private void initTFTSDK() {
        // The cached user's msisdn, token and user id become the SDK header info, so a user must
        // already be cached.
        User user = UserCacheImpl.getInstance().getUser(getContext());
        TFTAppUtils tftAppUtils = TFTAppUtils.getInstance();
        tftAppUtils.initParam(ContextUtils.obtainContext(), "https://service.example/apkp_new/");
        // init OTA工具类
        appletOperUtils = tftAppUtils.new AppAppletOperUtils();
        tftAppUtils.setHeaderInfo(user.getMsisdn(), user.getToken(), user.getUserId());
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whichever channel instance is current, including one replaced in
        // startCrbAppletOpr.
        if (crbOma != null) {
            crbOma.release();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * 启动OTA进行开卡
     */
    private void startCrbAppletOpr(String seid, String tsmId) {
        // Releases the instance from initData and obtains one again before init is called on it.
        if (crbOma != null) {
            crbOma.release();
        }
        crbOma = CrbOmaImpl.getInstance(getContext());
        crbOma.init(new TftOma.OmaInitCallback() {
            @Override
            public void result(boolean b, String s) {
                LogUtils.logDebug("开卡", "oma 初始化结果：" + b + "-->info:" + s);
                // On init failure the flow stops with code 100; the seid is checked only after
                // init succeeds.
                if (!b) {
                    LogUtils.logError(TAG, "oma初始化失败:" + s);
                    tryDismissProgress();
                    faileCallback(100, "oma初始化失败");
                    return;
                }

                // TextUtils.isEmpty covers both null and empty, so either stops the flow before
                // any applet work.
                if (TextUtils.isEmpty(seid)) {
                    faileCallback(100, "读取seid信息出错");
                    return;
                }
                //入参为 AID、seid、tsmId
                appletOperUtils.setTsmBaseParameter("D156000015CCECB8AECDA8BFA8", seid, tsmId);
                //设置智能卡实例对象
                appletOperUtils.setSmartCard(crbOma);
                // Registered before appletOpr starts the operation; its result decides between
                // activation plus recharge on one side and failure on the other.
                appletOperUtils.registerCallback(new Callback<BaseHeadRespInfo<APDURespInfo>>() {
                    @Override
                    public void onFailure(Call<BaseHeadRespInfo<APDURespInfo>> call, Throwable e) {
                        tryDismissProgress();
                        faileCallback(100, "网络似乎出了点问题，请重试");
                    }

                    @Override
                    public void onResponse(Call<BaseHeadRespInfo<APDURespInfo>> call, Response<BaseHeadRespInfo<APDURespInfo>> response) {
                        // Retrofit gives a null body for unsuccessful responses, and a null body
                        // counts as failure below.
                        BaseHeadRespInfo body = response.body();
                        LogUtils.logError(TAG, body != null ? body.toString() : "操作失败");
                        if (body != null) {
                            LogUtils.logDebug("开卡", "个人化结果：" + body.toString());
                        } else {
                            LogUtils.logDebug("开卡", "个人化结果：info is null");
                        }
                        // Status 0 means the operation succeeded; any other status, or a null
                        // body, ends with contactService.
                        if (body != null && body.getStatus() == 0) {
                            //操作成功
                            try {
                                //开卡成功后选中CRS并激活应用
                                String selectCRS = crbOma.transmitAPDU("00A4040009A00000015143525300");
                                // The second command is sent only when the first reply ends in
                                // 9000; otherwise the reply is just logged.
                                if (selectCRS.endsWith("9000")) {
                                    String opendResule = crbOma.transmitAPDU("80F001010F4F0DD156000015CCECB8AECDA8BFA8");
                                    LogUtils.logDebug("激活结果：" + opendResule);
                                } else {
                                    LogUtils.logDebug("CRS选择失败：" + selectCRS);
                                }
                            } catch (Exception e) {
                                // An activation exception is only logged, so the flow still goes
                                // on to goRecharge.
                                LogUtils.logDebug("尝试激活失败：" + e.getMessage());
                            }

                            LogUtils.logDebug(TAG, "开卡成功");
                            // Reached whether or not activation succeeded.
                            goRecharge();
                        } else if (body != null) {
                            tryDismissProgress();
                            LogUtils.logError(TAG, "开卡失败:" + body.getMessage());
                            faileCallback(100, contactService);
                        } else {
                            tryDismissProgress();
                            LogUtils.logError(TAG, "开卡失败, info is null !");
                            faileCallback(100, contactService);
                        }
                    }
                });
                //开卡操作
                appletOperUtils.appletOpr("", 1, mCardResponse.ocOrderNo, 9);
            }
        });
    }

    /**
     * 开卡成功进行充值
     */
    private void goRecharge() {
        mProgressInterface.setMessage(getString(R.string.open_card_recharge_executing));
        //使用oma工具进行充值，qcOrderNo 为充值订单号
        VirtualCardUtils.getInstance().goVirtualCardRecharge(mCardResponse.qcOrderNo, crbOma, new VirtualCardUtils.onResponseCallback() {
            @Override
            public void onPreStart() {
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // Both outcomes end in applySuccess and only the flag differs, so a failed top-up
                // is still reported through onSuccess.
                isChargeSuccess = true;
                applySuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {
                isChargeSuccess = false;
                applySuccess();
            }
        });
    }

    private void applySuccess() {
        // Reads the card details over crbOma; a null result is passed up unchanged as the card
        // info.
        CardInfo cardInfo = CommonCard.getCardInfo(crbOma);
        if (cardInfo != null) {
            LogUtils.logDebug("天府通卡信息：" + cardInfo.toString());
        }
        if (mFragmentApplyCardCallback != null) {
            mFragmentApplyCardCallback.onSuccess(isChargeSuccess, cardInfo);
        }
    }

    private void faileCallback(int code, String message) {
        // Null-checked because the callback may be unset, in which case the failure is dropped.
        if (mFragmentApplyCardCallback != null) {
            mFragmentApplyCardCallback.onFailed(code, message);
        }
    }

    private void tryDismissProgress() {

    }
}
