/*
 * Opens a card through OMA and a TSM applet operation, then recharges it and reads the card back.
 * initData checks the SIM, reads the order, sets up the TSM SDK with the cached user's headers and
 * fetches the SEID. The SEID callback calls startCrbAppletOpr, which initialises OMA and sends the
 * applet request with ocOrderNo. Status 0 leads to goRecharge with qcOrderNo, and both recharge
 * outcomes end in applySuccess, which reads the card through crbOma. Other failures go to
 * faileCallback, always with code 100.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.SeidUtils;
import com.talvatro.tft.app.utils.SimUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.VirtualCardUtils;
import com.talvatro.tft.di.component.DaggerApplyMobileComponent;
import com.talvatro.tft.di.module.ApplyMobileModule;
import com.talvatro.tft.mvp.contract.ApplyMobileContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.ApplyMobilePresenter;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.mellebex.ext.oma.CrbOmaImpl;
import com.mellebex.tsm.TFTAppUtils;
import com.mellebex.tsm.bean.BaseHeadRespInfo;
import com.mellebex.tsm.bean.se.APDURespInfo;
import com.mellebex.tsm.swp_mobile.MobileSwpImpl;
import com.selnedor.oma.TftOma;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyMobileFragment extends BaseApplyFragment<ApplyMobilePresenter> implements ApplyMobileContract.View {
    /**
     * OMA handle shared by card opening, recharge and card reading; it is replaced in
     * startCrbAppletOpr and released in onDestroy.
     */
    private CrbOmaImpl crbOma;
    private TFTAppUtils.AppAppletOperUtils appletOperUtils;
    private MobileSwpImpl mTftSwpDevice;
    private PayApplyCardResponse mCardResponse;
    private boolean isChargeSuccess;

    /**
     * Message reported when the TSM answers but the opening does not succeed.
     */
    private String contactService ="请联系客服：555-0100";

    /**
     * Reads the card through crbOma and reports success with the recharge flag; a null info is
     * passed on as is.
     */
    private void applySuccess() {
        CardInfo info = CommonCard.getCardInfo(crbOma);
        if(null != info) {
            LogUtils.logDebug("天府通卡信息：" + info.toString());
        }
        if (mFragmentApplyCardCallback != null)
            mFragmentApplyCardCallback.onSuccess(isChargeSuccess, info);
    }



    private void goRecharge() {

        // Both recharge outcomes end in applySuccess, so a failed recharge is reported as a
        // successful opening with isChargeSuccess false.
        VirtualCardUtils.getInstance().goVirtualCardRecharge(mCardResponse.qcOrderNo, crbOma, new VirtualCardUtils.onResponseCallback() {
            @Override
            public void onPreStart() {

            }


            @Override
            public void onFailed( int errorCode, String message) {
                isChargeSuccess = false;
                applySuccess();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                isChargeSuccess =true;
                applySuccess();
            }
        });
    }



    private void faileCallback(int errorCode, String message){

        if (mFragmentApplyCardCallback != null)
            mFragmentApplyCardCallback.onFailed(errorCode, message);
    }


    /**
     * Takes the request headers from the cached user; it must run before startCrbAppletOpr, which
     * uses the appletOperUtils created here.
     */
    private void initTFTSDK() {
        User user = UserCacheImpl.getInstance().getUser(getContext());

        TFTAppUtils instance = TFTAppUtils.getInstance();
        instance.initParam(ContextUtils.obtainContext(), "https://tsmapp.example/apkp_new/");

        // AppAppletOperUtils is an inner class, so it is created from the TFTAppUtils instance.
        appletOperUtils = instance.new AppAppletOperUtils();
        instance.setHeaderInfo(user.getMsisdn(), user.getToken(),user.getUserId());

    }

    public static ApplyMobileFragment newInstance() {
        return new ApplyMobileFragment();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only SIM slot 0 is checked; for a non-mobile SIM only a toast is shown and no callback
        // is made, so the flow stops here.
        if (!SimUtils.isMobile(ContextUtils.obtainContext(), 0)) {
            TUtils.showShort("当前SIM卡槽1不是移动卡");
            return;
        }
        mCardResponse = (PayApplyCardResponse) getArguments().get("intent_apply_card_order");

        crbOma = CrbOmaImpl.getInstance(getContext());
        mTftSwpDevice = MobileSwpImpl.getInstance(getContext());

        initTFTSDK();

        // The SEID lookup is asynchronous, and the progress message below is set right after it
        // starts.
        SeidUtils.getMobileSeid(new SeidUtils.OnMobileSeidCallback<String>() {
            @Override
            public void onSuccess(String seid) {
                startCrbAppletOpr(seid,mTftSwpDevice.getTSMId());
            }

            @Override
            public void onFailed(String message) {
                faileCallback(100, message);
            }
        });

        mProgressInterface.setMessage(getString(R.string.open_card_data_executing));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because initData returns before creating crbOma when the SIM check fails.
        if (crbOma != null) {
            crbOma.release();
        }
    }

    private void startCrbAppletOpr(String seid ,String tsmId){

        // Releases any earlier OMA handle before obtaining and initialising a fresh one.
        if(null != crbOma){
            crbOma.release();
        }

        crbOma =  CrbOmaImpl.getInstance(getContext());

        /* 初始化 OMA，完成后配置小程序读写工具并发起开卡 */
        TftOma.OmaInitCallback callback = new TftOma.OmaInitCallback() {

            @Override
            public void result(boolean success, String info) {
                LogUtils.logDebug("开卡","oma 初始化结果："+success+"-->info:"+info);
                // An OMA failure and a missing SEID both stop before any TSM request is sent.
                if (!success) {
                    LogUtils.logError(TAG,"oma初始化失败:"+info);
                    faileCallback(100, "oma初始化失败");
                    return;
                }
                if(TextUtils.isEmpty(seid)){
                    faileCallback(100, "读取seid信息出错");
                    return;
                }

                // The TSM parameters and the smart card must be set before appletOpr below sends
                // the request.
                appletOperUtils.setTsmBaseParameter("D156000015CCECB8AECDA8BFA8", seid,tsmId);
                // oma 操作辅助对象
                appletOperUtils.setSmartCard(crbOma);


                Callback<BaseHeadRespInfo<APDURespInfo>> callback = new Callback<BaseHeadRespInfo<APDURespInfo>>() {

                    @Override
                    public void onFailure(Call<BaseHeadRespInfo<APDURespInfo>> call, Throwable arg1) {
                        // Network or conversion errors from Retrofit end here with a generic retry
                        // message.
                        faileCallback(100, "系统服务好像在开小差，请稍后重试");
                    }

                    @Override
                    public void onResponse(Call<BaseHeadRespInfo<APDURespInfo>> call,
                                           Response<BaseHeadRespInfo<APDURespInfo>> response) {

                        BaseHeadRespInfo<APDURespInfo> info = response.body();
                        LogUtils.logError(TAG,null != info ? info.toString():"操作失败");
                        if(null != info){
                            LogUtils.logDebug("开卡","个人化结果："+info.toString());
                        }else {
                            LogUtils.logDebug("开卡","个人化结果：info is null");
                        }
                        // Opening counts as successful only with a body whose status is 0; a null
                        // body or any other status reports contactService.
                        if(info!= null && info.getStatus() ==0) {
                            LogUtils.logDebug(TAG,"开卡成功");
                            goRecharge();
                        }else{

                            if(info != null ){
                                LogUtils.logError(TAG,"开卡失败:"+info.getMessage());
                                faileCallback(100, contactService);


                            }else{
                                LogUtils.logError(TAG,"开卡失败, info is null !");
                                faileCallback(100, contactService);
                            }
                        }
                    }



                };
                // Registered before appletOpr starts the request whose result it handles.
                appletOperUtils.registerCallback(callback);

                appletOperUtils.appletOpr("", 1, mCardResponse.ocOrderNo, 3);
            }
        };
        // The callback above runs when OMA reports its init result, and all later work happens
        // there.
        crbOma.init(callback);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module wrapping this fragment as the view, then injects into
        // this fragment.
        DaggerApplyMobileComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .applyMobileModule(new ApplyMobileModule(this))
                .build()
                .inject(this);
    }
}
