/*
 * Drives card opening through the mHuaweiNail SDK as a chain of asynchronous callbacks. The steps
 * run in order: bind the service, check conditions, pre-issue, issue with the order's ocOrderNo,
 * recharge with its qcOrderNo, then query the card. Each successful step starts the next from
 * inside its callback and updates the progress message. A failure reports the error code to
 * mFragmentApplyCardCallback and stops the chain. initData must load mCardResponse before the SDK
 * is initialised, because the issue and recharge callbacks read its order numbers.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerApplyHuaweiComponent;
import com.talvatro.tft.di.module.ApplyHuaweiModule;
import com.talvatro.tft.mvp.contract.ApplyHuaweiContract;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.presenter.ApplyHuaweiPresenter;
import com.mellebex.tft.huaweipay.HuaweiNail;
import com.mellebex.tft.huaweipay.bean.CardInfo;
import com.mellebex.tft.huaweipay.bean.HuaweiCplc;
import com.mellebex.tft.huaweipay.helper.OnResultCallback;
import com.mellebex.tft.huaweipay.util.ResponseHandler;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogToFileUtils;
import com.dranomex.commonsdk.utils.LogUtils;

public class ApplyHuaweiFragment extends BaseApplyFragment<ApplyHuaweiPresenter> implements ApplyHuaweiContract.View {

    private HuaweiNail mHuaweiNail;
    /**
     * Counts card-info queries made so far; queryCardinfo raises it before each query, and
     * onQueryCardInfo retries only while it is below 2.
     */
    private int queryCardinfoTime;

    private PayApplyCardResponse mCardResponse;
    /**
     * Set by onRecharge and passed to onSuccess, so a failed recharge still ends in a card-info
     * query and a success callback flagged false.
     */
    private boolean  isChargeSuccess;

    /**
     * init receives the one callback object that gets every step's result; the chain moves forward
     * only from inside these methods.
     */
    private void initHuaweiSwp() {
        mHuaweiNail = HuaweiNail.getInstance();
        mHuaweiNail.init(ContextUtils.obtainContext(), new OnResultCallback() {
            @Override
            public void onBindService(int errorCode, String message) {
                // Binding reports success as 100, unlike the later steps, which treat 0 as
                // success.
                if (errorCode == 100) {
                    mHuaweiNail.checkIssueCardConditions();
                    mProgressInterface.setMessage("绑定华为钱包服务成功，正在检查开卡条件");
                } else {
                    showHuaweiErrorMessage(errorCode);
                    mProgressInterface.setMessage("绑定华为钱包服务失败，请检查华为钱包运行状态");
                }
            }

            @Override
            public void onCheckConditions(int errorCode, String message) {
                if (errorCode == 0) {
                    mProgressInterface.setMessage("满足开卡条件，正在为您预开卡");
                    mHuaweiNail.preIssueCard();
                } else {
                    mProgressInterface.setMessage("当前设备满足不开卡条件");
                    showHuaweiErrorMessage(errorCode);
                }
            }

            @Override
            public void onDeleteCard(int errorCode, String message) {
                if (errorCode == 0) {
                    TUtils.showShort("删卡成功");
                } else {
                    showHuaweiErrorMessage(errorCode);
                }
            }

            @Override
            public void onIssueCard(int errorCode, String message) {
                if (errorCode == 0) {
                    mProgressInterface.setMessage("开卡成功，正在为您进行充值");
                    // Recharge uses qcOrderNo, while issuing used ocOrderNo; the outcome arrives
                    // in onRecharge.
                    mHuaweiNail.recharge(mCardResponse.qcOrderNo,false);
                } else {
                    mProgressInterface.setMessage("开卡失败");
                    showHuaweiErrorMessage(errorCode);
                }
            }

            @Override
            public void onPreStart() {
                mProgressInterface.setMessage("正在绑定华为钱包服务");
            }

            @Override
            public void onPreissueCard(int errorCode, String message) {

                if (errorCode == 0) {
                    mProgressInterface.setMessage("预开卡成功，正在为您开卡");
                    mHuaweiNail.issueCard(mCardResponse.ocOrderNo);
                } else {
                    mProgressInterface.setMessage("预开卡失败");
                    showHuaweiErrorMessage(errorCode);
                }
            }

            @Override
            public void onQueryCardInfo(int errorCode, String message, com.mellebex.tft.huaweipay.bean.CardInfo cardinfo) {
                if (errorCode == 0) {
                    mProgressInterface.setMessage("查询卡片信息成功");
                    if (mFragmentApplyCardCallback != null)
                        mFragmentApplyCardCallback.onSuccess(isChargeSuccess, CardinfoTransformer.transHuaweiToCardinfo(cardinfo));
                } else {
                    // Example: the first query set the count to 1, so a failure retries and sets
                    // it to 2. A second failure fails 2 < 2 and reports success with null card
                    // info rather than an error.
                    if (queryCardinfoTime < 2) {
                        mProgressInterface.setMessage("查询卡片信息失败，正在为您重新查询");
                        queryCardinfo();
                    } else {
                        mProgressInterface.setMessage("查询卡片信息失败");
                        if (mFragmentApplyCardCallback != null)
                            mFragmentApplyCardCallback.onSuccess(isChargeSuccess, null);
                    }
                }
            }

            @Override
            public void onQueryCplc(int errorCode, String message, HuaweiCplc cplc) {
                if (errorCode == 0) {
                    LogUtils.logDebug("cplc", cplc.cplc);
                    mProgressInterface.setMessage("查询cplc信息成功：" + cplc.cplc);
                    // The CPLC is logged, shown in the progress message and written to the
                    // test-mode log file, the last depending on TFTUtils.isProductEnvironment().
                    LogToFileUtils.writeTestMode("cplc：" + cplc.cplc, TFTUtils.isProductEnvironment());
                } else {
                    mProgressInterface.setMessage("查询cplc信息失败");
                    showHuaweiErrorMessage(errorCode);
                }
            }

            @Override
            public void onRecharge(int errorCode, String message) {
                // Runs whatever the recharge result, so the card is still queried after a failed
                // top-up.
                isChargeSuccess = errorCode == 0;
                String mes = errorCode == 0 ? "充值成功" : "充值失败";
                mProgressInterface.setMessage(mes + "，正在为您查询卡信息");
                queryCardinfo();
            }
        });
    }

    public static ApplyHuaweiFragment newInstance() {
        return new ApplyHuaweiFragment();
    }

    private void queryCardinfo() {
        // Incremented before the query so the count already includes this attempt when
        // onQueryCardInfo checks it.
        queryCardinfoTime = queryCardinfoTime + 1;
        mHuaweiNail.queryTrafficCardInfo();
    }

    /**
     * Maps the SDK error code to a message through ResponseHandler and reports it as a failure;
     * nothing happens when no callback is set.
     */
    private void showHuaweiErrorMessage(int errorcode) {
        if (mFragmentApplyCardCallback != null)
            mFragmentApplyCardCallback.onFailed(errorcode, ResponseHandler.getErrorMessage(errorcode));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must come before initHuaweiSwp, since the issue and recharge callbacks dereference
        // mCardResponse.
        mCardResponse = (PayApplyCardResponse) getArguments().get("intent_apply_card_order");
        initHuaweiSwp();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module wrapping this fragment as the view, then injects into
        // this fragment.
        DaggerApplyHuaweiComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .applyHuaweiModule(new ApplyHuaweiModule(this))
                .build()
                .inject(this);
    }
}
