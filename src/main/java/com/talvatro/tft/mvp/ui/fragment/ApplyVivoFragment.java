/*
 * Runs the Vivo wallet card-opening flow as a chain of SDK callbacks, each success calling the
 * next step on vivoNail: bind, check conditions, pre-issue, issue, query card number, recharge,
 * then query the traffic card info. Failures in most steps go to onFailed through
 * showVivoErrorMessage, while the card-number and card-info outcomes go to onSuccess. The order
 * loaded in initData supplies ocOrderNo and qcOrderNo to later callbacks. isChargeSuccess and
 * queryCardinfoTime carry the recharge result and retry count into the final card-info callback.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.app.listener.FragmentApplyCardCallback;
import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerApplyVivoComponent;
import com.talvatro.tft.mvp.contract.ApplyVivoContract;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.presenter.ApplyVivoPresenter;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.tft.vivopay.VivoNail;
import com.mellebex.tft.vivopay.bean.VivoCardInfo;
import com.mellebex.tft.vivopay.bean.VivoCplc;
import com.mellebex.tft.vivopay.listener.OnResultCallback;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dranomex.commonsdk.utils.LogToFileUtils;
import com.dranomex.commonsdk.utils.LogUtils;

/**
 * Description:  Vivo apply card fragment
 */
public class ApplyVivoFragment extends BaseApplyFragment<ApplyVivoPresenter> implements ApplyVivoContract.View {
    /**
     * Singleton SDK handle; each step of the flow is started by calling it from inside the
     * previous step's callback.
     */
    private VivoNail vivoNail;
    /**
     * the apply card order parameters
     */
    private PayApplyCardResponse mCardResponse;

    /**
     * Starts at 0 and is incremented by each queryCardinfo call, so it is 1 after the first query
     * and 2 after the single retry.
     */
    private int queryCardinfoTime;  // query time

    /**
     * Set by onRecharge and passed to onSuccess even when the later card-info query fails, so the
     * host still learns whether the top-up went through.
     */
    private boolean isChargeSuccess;

    /**
     * Sets no arguments, and initData reads the order from getArguments(), so the flow depends on
     * the overload that takes an order.
     */
    public static ApplyVivoFragment newInstance() {
        return new ApplyVivoFragment();
    }

    /**
     * With the paid order under "intent_apply_card_order", as the opening reads it.
     */
    public static ApplyVivoFragment newInstance(PayApplyCardResponse order) {
        ApplyVivoFragment fragment = newInstance();
        Bundle data = new Bundle();
        data.putSerializable("intent_apply_card_order", order);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order is loaded before initVivo registers the callbacks that read mCardResponse.
        super.initData(savedInstanceState);
        //obtain the request parameters
        mCardResponse = (PayApplyCardResponse) getArguments().get("intent_apply_card_order");
        //open card parameters
        initVivo();
    }


    /**
     * Parameter processing, callback initialization
     */
    private void initVivo() {
        vivoNail = VivoNail.getInstance();
        // The flow advances only on success codes; binding counts 100 as success, and every later
        // step counts 0.
        vivoNail.init(ContextUtils.obtainContext(), new OnResultCallback() {
            @Override
            public void onBindService(int resultCode, String tipMsg) {
                // 100 means the wallet service is bound
                if (resultCode == 100) {
                    vivoNail.checkIssueCardConditions();
                    mProgressInterface.setMessage("绑定Vivo钱包服务成功，正在检查开卡条件");
                } else {
                    // Any bind code other than 100 ends the flow, passing the SDK code and tip
                    // text on to onFailed.
                    showVivoErrorMessage(resultCode, tipMsg);
                    mProgressInterface.setMessage("绑定VIVO钱包服务失败，请检查VIVO钱包运行状态");
                }
            }

            @Override
            public void onCheckConditions(int resultCode, String tipMsg) {
                if (resultCode == 0) {
                    mProgressInterface.setMessage("满足开卡条件，正在为您预开卡");
                    vivoNail.preIssueCard();
                } else {
                    mProgressInterface.setMessage("当前设备满足不开卡条件");
                    showVivoErrorMessage(resultCode, tipMsg);
                }
            }

            @Override
            public void onPreStart() {
                mProgressInterface.setMessage("正在绑定Vivo钱包服务");
            }

            @Override
            public void onIssueCard(int resultCode, String tipMsg) {
                if (resultCode == 0) {
                    mProgressInterface.setMessage("开卡成功，正在为您进行查询卡号");
                    vivoNail.queryCardNo();
                } else {
                    mProgressInterface.setMessage("开卡失败");
                    showVivoErrorMessage(resultCode, tipMsg);
                }
            }

            @Override
            public void onPreissueCard(int resultCode, String tipMsg) {
                if (resultCode == 0) {
                    mProgressInterface.setMessage("预开卡成功，正在为您开卡");
                    // Issuing uses the order's ocOrderNo; the later recharge uses qcOrderNo from
                    // the same order.
                    vivoNail.issueCard(mCardResponse.ocOrderNo);
                } else {
                    mProgressInterface.setMessage("预开卡失败");
                    showVivoErrorMessage(resultCode, tipMsg);
                }
            }

            @Override
            public void onQueryCplc(int resultCode, String tipMsg, VivoCplc VivoCplc) {
                if (resultCode == 0) {
                    LogUtils.logDebug("cplc", VivoCplc.cplc);
                    mProgressInterface.setMessage("查询cplc信息成功：" + VivoCplc.cplc);

                    // Writes the cplc to the log file, passing TFTUtils.isProductEnvironment() as
                    // the mode flag.
                    LogToFileUtils.writeTestMode("cplc：" + VivoCplc.cplc, TFTUtils.isProductEnvironment());
                } else {
                    mProgressInterface.setMessage("查询cplc信息失败");
                    showVivoErrorMessage(resultCode, tipMsg);
                }
            }

            @Override
            public void onQueryCardNo(int resultCode, String tipMsg, VivoCardInfo VivoCardInfo) {
                if (resultCode == 0) {
                    mProgressInterface.setMessage("查询卡号成功，正在为您充值");
                    // Recharge needs the card number returned here, which is why it waits for this
                    // callback.
                    vivoNail.recharge(mCardResponse.qcOrderNo, VivoCardInfo.cardNo);
                } else {
                    mProgressInterface.setMessage("查询卡号失败");
                    // Reported as onSuccess(false, null) rather than onFailed, so no error code
                    // reaches the host and recharge never runs.
                    if (mFragmentApplyCardCallback != null)
                        mFragmentApplyCardCallback.onSuccess(false, null);
                }
            }

            @Override
            public void onQueryCardInfo(int resultCode, String tipMsg, VivoCardInfo VivoCardInfo) {
                if (resultCode == 0) {
                    mProgressInterface.setMessage("查询卡片信息成功");
                    if (mFragmentApplyCardCallback != null)
                        mFragmentApplyCardCallback.onSuccess(isChargeSuccess, VivoCardInfo != null ? CardinfoTransformer.transVivoToCardinfo(VivoCardInfo) : null);
                } else {
                    // Trace: the query after recharge makes the count 1, so a first failure (1 > 1
                    // is false) retries and raises it to 2, and a second failure (2 > 1) gives up
                    // with a null card.
                    if (queryCardinfoTime > 1) {
                        mProgressInterface.setMessage("查询卡片信息失败");
                        if (mFragmentApplyCardCallback != null)
                            mFragmentApplyCardCallback.onSuccess(isChargeSuccess, null);
                    } else {
                        mProgressInterface.setMessage("查询卡片信息失败，正在为您重新查询");
                        queryCardinfo();
                    }
                }
            }

            @Override
            public void onRecharge(int resultCode, String tipMsg) {
                // Only 0 counts as a successful recharge, but the card info is queried in both
                // cases.
                isChargeSuccess = resultCode == 0;
                mProgressInterface.setMessage((resultCode == 0 ? "充值成功" : "充值失败") + "，正在为您查询卡信息");
                queryCardinfo();
            }

            @Override
            public void onDeleteCard(int resultCode, String tipMsg) {
                if (resultCode == 0) {
                    TUtils.showShort("删卡成功");
                } else {
                    showVivoErrorMessage(resultCode, tipMsg);
                }
            }
        });

    }

    /**
     * query traffic card information
     */
    private void queryCardinfo() {
        // Incremented before the SDK call, so onQueryCardInfo sees a count that includes this
        // attempt.
        queryCardinfoTime++;
        vivoNail.queryTrafficCardInfo();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view; inject then sets the
        // presenter.
        DaggerApplyVivoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * These contract hooks are left empty; progress is shown through mProgressInterface messages
     * from the wallet callbacks.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Vivo opening card + top-up error code callback
     *
     * @param errorCode error code
     * @param msg       error message
     */
    private void showVivoErrorMessage(int errorCode, String msg) {
        // With no callback attached, the error is dropped and the flow just stops at the failed
        // step.
        if (mFragmentApplyCardCallback != null)
            mFragmentApplyCardCallback.onFailed(errorCode, msg);
    }
}
