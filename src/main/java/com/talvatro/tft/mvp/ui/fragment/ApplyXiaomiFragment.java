/*
 * Runs the Xiaomi wallet card-opening flow: each SDK callback on success starts the next call on
 * mXiaomiNail, from service binding through condition check, pre-issue, issue, card-number query
 * and recharge, to a traffic card-info query. Step failures go to onFailed through
 * showXiaomiErrorMessage, and the end state goes to onSuccess. The order read in initData provides
 * ocOrderNo for issuing and qcOrderNo for recharge. The recharge flag and query counter link the
 * recharge callback to the card-info callback.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.app.listener.FragmentApplyCardCallback;
import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerApplyXiaomiComponent;
import com.talvatro.tft.mvp.contract.ApplyXiaomiContract;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.presenter.ApplyXiaomiPresenter;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.tft.mipay.XiaomiNail;
import com.mellebex.tft.mipay.bean.XiaomiCardInfo;
import com.mellebex.tft.mipay.bean.XiaomiCplc;
import com.mellebex.tft.mipay.listener.OnResultCallback;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogToFileUtils;
import com.dranomex.commonsdk.utils.LogUtils;

/**
 * Description:  xiaomi opening card payment
 */
public class ApplyXiaomiFragment extends BaseApplyFragment<ApplyXiaomiPresenter> implements ApplyXiaomiContract.View {

    /**
     * the apply card order parameters
     */
    private PayApplyCardResponse mCardResponse;
    /**
     * Singleton SDK handle whose init registers the callback that drives the whole flow.
     */
    private XiaomiNail mXiaomiNail;

    /**
     * Counts card-info queries: 1 after the query that follows recharge, 2 after the only retry.
     */
    private int queryCardinfoTime;  // query time

    /**
     * Recharge outcome, reported to onSuccess whether or not card info is later found.
     */
    private boolean isChargeSuccess;

    /**
     * Leaves the arguments unset, while initData reads the order from them, so the flow relies on
     * newInstance(order).
     */
    public static ApplyXiaomiFragment newInstance() {
        return new ApplyXiaomiFragment();
    }

    /**
     * With the paid order under "intent_apply_card_order", as the opening reads it.
     */
    public static ApplyXiaomiFragment newInstance(PayApplyCardResponse order) {
        ApplyXiaomiFragment fragment = newInstance();
        Bundle data = new Bundle();
        data.putSerializable("intent_apply_card_order", order);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order must be loaded before initXiaomi, since the callbacks registered there read
        // mCardResponse.
        super.initData(savedInstanceState);
        //obtain the request parameters
        mCardResponse = (PayApplyCardResponse) getArguments().get("intent_apply_card_order");
        //open card parameters
        initXiaomi();
    }

    /**
     * parameter processing, callback initialization
     */
    private void initXiaomi() {
        mXiaomiNail = XiaomiNail.getInstance();
        mXiaomiNail.init(ContextUtils.obtainContext(), new OnResultCallback() {
            @Override
            public void onPreStart() {
                mProgressInterface.setMessage("正在绑定小米钱包服务");
            }

            @Override
            public void onBindService(int resultCode, String tipMsg) {
                // 100 means the wallet service is bound
                if (resultCode == 100) {
                    mXiaomiNail.checkIssueCardConditions();
                    mProgressInterface.setMessage("绑定小米钱包服务成功，正在检查开卡条件");
                } else {
                    // Any result other than 100 stops the flow, passing the SDK code and tip text
                    // on to onFailed.
                    showXiaomiErrorMessage(resultCode, tipMsg);
                    mProgressInterface.setMessage("绑定小米钱包服务失败，请检查小米钱包运行状态");
                }
            }

            @Override
            public void onCheckConditions(int resultCode, String tipMsg) {
                // From this step on, 0 is the success code.
                if (resultCode == 0) {
                    mProgressInterface.setMessage("满足开卡条件，正在为您预开卡");
                    mXiaomiNail.preIssueCard();
                } else {
                    mProgressInterface.setMessage("当前设备满足不开卡条件");
                    showXiaomiErrorMessage(resultCode, tipMsg);
                }
            }

            @Override
            public void onQueryCplc(int resultCode, String tipMsg, XiaomiCplc xiaomiCplc) {
                if (resultCode == 0) {
                    LogUtils.logDebug("cplc", xiaomiCplc.cplc);
                    mProgressInterface.setMessage("查询cplc信息成功：" + xiaomiCplc.cplc);

                    // Appends the cplc to the log file with TFTUtils.isProductEnvironment() as the
                    // mode flag.
                    LogToFileUtils.writeTestMode("cplc：" + xiaomiCplc.cplc, TFTUtils.isProductEnvironment());
                } else {
                    mProgressInterface.setMessage("查询cplc信息失败");
                    showXiaomiErrorMessage(resultCode, tipMsg);
                }
            }

            @Override
            public void onPreissueCard(int resultCode, String tipMsg) {
                if (resultCode == 0) {
                    mProgressInterface.setMessage("预开卡成功，正在为您开卡");
                    // Issue takes ocOrderNo from the order, unlike recharge, which takes
                    // qcOrderNo.
                    mXiaomiNail.issueCard(mCardResponse.ocOrderNo);
                } else {
                    mProgressInterface.setMessage("预开卡失败");
                    showXiaomiErrorMessage(resultCode, tipMsg);
                }
            }

            @Override
            public void onIssueCard(int resultCode, String tipMsg) {
                if (resultCode == 0) {
                    mProgressInterface.setMessage("开卡成功，正在为您进行查询卡号");
                    mXiaomiNail.queryCardNo();
                } else {
                    mProgressInterface.setMessage("开卡失败");
                    showXiaomiErrorMessage(resultCode, tipMsg);
                }
            }

            @Override
            public void onQueryCardNo(int resultCode, String tipMsg, XiaomiCardInfo xiaomiCardInfo) {
                if (resultCode == 0) {
                    mProgressInterface.setMessage("查询卡号成功，正在为您充值");
                    // Recharge combines the order's qcOrderNo with the card number just returned
                    // by the SDK.
                    mXiaomiNail.recharge(mCardResponse.qcOrderNo, xiaomiCardInfo.cardNo);
                } else {
                    mProgressInterface.setMessage("查询卡号失败");
                    // A failed lookup is reported as onSuccess(false, null), not onFailed, and
                    // ends the flow before recharge.
                    if (mFragmentApplyCardCallback != null)
                        mFragmentApplyCardCallback.onSuccess(false, null);
                }
            }

            @Override
            public void onRecharge(int resultCode, String tipMsg) {
                // Only 0 is a successful recharge, but the card info is queried in both cases.
                isChargeSuccess = resultCode == 0;
                mProgressInterface.setMessage((resultCode == 0 ? "充值成功" : "充值失败") + "，正在为您查询卡信息");
                queryCardinfo();  //充值后调用查询接口
            }

            @Override
            public void onQueryCardInfo(int resultCode, String tipMsg, XiaomiCardInfo xiaomiCardInfo) {
                if (resultCode == 0) {
                    mProgressInterface.setMessage("查询卡片信息成功");
                    if (mFragmentApplyCardCallback != null)
                        mFragmentApplyCardCallback.onSuccess(isChargeSuccess, CardinfoTransformer.transXiaomiToCardinfo(xiaomiCardInfo));
                } else {
                    // Trace: a first failure sees a count of 1, so it retries and raises the count
                    // to 2; a second failure sees 2 > 1 and reports the recharge flag with a null
                    // card.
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
            public void onDeleteCard(int resultCode, String tipMsg) {
                if (resultCode == 0) {
                    TUtils.showShort("删卡成功");
                } else {
                    showXiaomiErrorMessage(resultCode, tipMsg);
                }
            }

        });
    }

    /**
     * query traffic card information
     */
    private void queryCardinfo() {
        // Counted before the SDK call, so the callback sees this attempt included.
        queryCardinfoTime++;
        mXiaomiNail.queryTrafficCardInfo();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view; inject then fills in
        // the presenter.
        DaggerApplyXiaomiComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Xiaomi opening card and top-up error code callback
     *
     * @param errorCode error code
     * @param msg       error message
     */
    private void showXiaomiErrorMessage(int errorCode, String msg) {
        // With no callback attached, the error is dropped and the flow stops silently.
        if (mFragmentApplyCardCallback != null)
            mFragmentApplyCardCallback.onFailed(errorCode, msg);
    }

}
