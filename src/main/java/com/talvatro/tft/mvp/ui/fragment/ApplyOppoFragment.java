/*
 * Drives card issuance and top-up for a paid order through the oppoNail SDK singleton as a chain
 * of asynchronous callbacks, where each success handler starts the next SDK call: bind service,
 * check conditions, pre-issue, issue, query card number, recharge, then query card info. Both
 * order numbers come from the PayApplyCardResponse read from the fragment arguments before the
 * chain starts. Progress text goes to the inherited mProgressInterface. Failures at the bind,
 * condition, pre-issue and issue stages go to onFailed of the inherited mFragmentApplyCardCallback
 * with the SDK code and message. A failed card-number query and the final card-info query both end
 * with onSuccess, carrying the charge flag and either the card info or null.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerApplyOppoComponent;
import com.talvatro.tft.mvp.contract.ApplyOppoContract;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.presenter.ApplyOppoPresenter;
import com.mellebex.tft.oppopay.OppoNail;
import com.mellebex.tft.oppopay.bean.OppoCardInfo;
import com.mellebex.tft.oppopay.bean.OppoCplc;
import com.mellebex.tft.oppopay.listener.OnResultCallback;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogToFileUtils;
import com.dranomex.commonsdk.utils.LogUtils;

public class ApplyOppoFragment extends BaseApplyFragment<ApplyOppoPresenter> implements ApplyOppoContract.View {

    /**
     * SDK singleton stored by initOppo so that the callbacks, which run later, issue each next
     * step on the same instance.
     */
    private OppoNail oppoNail;
    /**
     * Paid order read from the arguments; ocOrderNo feeds issueCard and qcOrderNo feeds recharge,
     * so it must be set before initOppo runs.
     */
    private PayApplyCardResponse mCardResponse;
    /**
     * Number of card-info queries started; queryCardinfo raises it before each query, and
     * onQueryCardInfo uses it to allow a single retry.
     */
    private int queryCardinfoTime;
    /**
     * Set in onRecharge and carried into the final onSuccess whether or not the card-info query
     * succeeds.
     */
    private boolean isChargeSuccess;

    public static ApplyOppoFragment newInstance() {
        return new ApplyOppoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects this fragment's
        // members, including the presenter.
        DaggerApplyOppoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before initOppo because the callbacks read ocOrderNo and qcOrderNo from this
        // order; the arguments must hold a PayApplyCardResponse under this key.
        mCardResponse = (PayApplyCardResponse) getArguments().get("intent_apply_card_order");
        initOppo();
    }

    private void initOppo() {
        oppoNail = OppoNail.getInstance();
        oppoNail.init(ContextUtils.obtainContext(), new OnResultCallback() {

            /**
             * 开卡前准备阶段，返回绑定结果，如果是100则说明绑定服务成功，继续执行checkIssueCardConditions()
             */
            @Override
            public void onBindService(int code, String res) {
                // Binding success is signalled by 100, unlike the later stages, which use 0; any
                // other code stops the chain here.
                if (code == 100) {
                    oppoNail.checkIssueCardConditions();
                    mProgressInterface.setMessage("绑定OPPO钱包服务成功，正在检查开卡条件");
                } else {
                    showOppoErrorMessage(code, res);
                    mProgressInterface.setMessage("绑定OPPO钱包服务失败，请检查OPPO钱包运行状态");
                }

            }

            /**
             * 开卡前准备阶段，返回检查开卡条件结果，如果是0则说明满足开卡条件，继续执行preIssueCard()
             */
            @Override
            public void onCheckConditions(int code, String res) {
                if (code == 0) {
                    mProgressInterface.setMessage("满足开卡条件，正在为您预开卡");
                    oppoNail.preIssueCard();
                } else {
                    mProgressInterface.setMessage("当前设备满足不开卡条件");
                    showOppoErrorMessage(code, res);
                }

            }

            /**
             * 开卡前准备阶段，返回预开卡结果，如果是0则说明可以开卡，继续执行issueCard()方法
             */
            @Override
            public void onPreissueCard(int code, String res) {
                if (code == 0) {
                    mProgressInterface.setMessage("预开卡成功，正在为您开卡");
                    // The issue step uses the open-card order number, while the recharge later
                    // uses the separate qcOrderNo.
                    oppoNail.issueCard(mCardResponse.ocOrderNo);
                } else {
                    mProgressInterface.setMessage("预开卡失败");
                    showOppoErrorMessage(code, res);
                }
            }

            /**
             * 开卡前准备阶段，开始绑定OPPO钱包服务时执行此方法
             */
            @Override
            public void onPreStart() {
                mProgressInterface.setMessage("正在绑定OPPO钱包服务");
            }

            /**
             * 开卡执行阶段，返回开卡结果，如果是0则说明开卡成功，继续执行queryCardNo()方法
             */
            @Override
            public void onIssueCard(int code, String res) {
                if (code == 0) {
                    mProgressInterface.setMessage("开卡成功，正在为您进行查询卡号");
                    oppoNail.queryCardNo();
                } else {
                    mProgressInterface.setMessage("开卡失败");
                    showOppoErrorMessage(code, res);
                }

            }

            /**
             * 返回删卡结果
             */
            @Override
            public void onDeleteCard(int code, String res) {
                if (code == 0) {
                    TUtils.showShort("删卡成功");
                } else {
                    showOppoErrorMessage(code, res);
                }

            }

            /**
             * 返回查询cplc信息结果，如果是0则记录cplc信息
             */
            @Override
            public void onQueryCplc(int code, String msg, OppoCplc oppoCplc) {
                if (code == 0) {
                    LogUtils.logDebug("cplc",oppoCplc.cplc);
                    mProgressInterface.setMessage("查询cplc信息成功："+oppoCplc.cplc);
                    LogToFileUtils.writeTestMode("cplc："+oppoCplc.cplc, TFTUtils.isProductEnvironment());
                } else {
                    mProgressInterface.setMessage("查询cplc信息失败");
                    showOppoErrorMessage(code, msg);
                }
            }

            /**
             * 查询卡号阶段： 返回查询卡号结果，如果是0则说明查询成功，继续执行recharge()方法
             */
            @Override
            public void onQueryCardNo(int code, String res, OppoCardInfo oppoCardInfo) {
                if (code == 0) {
                    mProgressInterface.setMessage("查询卡号成功，正在为您充值");
                    // Tops up the card that was just found, using the card number from this result
                    // and the recharge order number qcOrderNo.
                    oppoNail.recharge(mCardResponse.qcOrderNo, oppoCardInfo.cardNo);
                } else {
                    mProgressInterface.setMessage("查询卡号失败");
                    // A failed card-number query ends the flow as an unsuccessful charge with no
                    // card info, rather than through onFailed.
                    if (mFragmentApplyCardCallback != null) {
                        mFragmentApplyCardCallback.onSuccess(false,null);
                    }

                }
            }

            /**
             * 充值阶段： 返回充值结果，无论是否充值成功都继续执行queryTrafficCardInfo()方法
             */
            @Override
            public void onRecharge(int code, String res) {
                // A recharge failure does not stop the flow; the flag only records the outcome for
                // the final report, and the card info is queried either way.
                isChargeSuccess = code == 0;
                String chargeResult = code == 0 ? "充值成功" : "充值失败";
                mProgressInterface.setMessage(chargeResult + "，正在为您查询卡信息");
                queryCardinfo();
            }

            /**
             * 查询卡片信息阶段： 返回查询卡片信息结果，如果是0则表示查询卡片信息成功，失败时重新查询一次
             */
            @Override
            public void onQueryCardInfo(int code, String res, OppoCardInfo oppoCardInfo) {
                if (code == 0) {
                    mProgressInterface.setMessage("查询卡片信息成功");
                    if (mFragmentApplyCardCallback != null) {
                        // The SDK's OppoCardInfo is converted by CardinfoTransformer before it is
                        // passed up.
                        mFragmentApplyCardCallback.onSuccess(isChargeSuccess, CardinfoTransformer.transOppoToCardinfo(oppoCardInfo));
                    }

                } else {
                    // queryCardinfo raises the counter before querying, so the first query from
                    // onRecharge leaves it at 1 and a failure retries; the retry makes it 2, so a
                    // second failure reports null. For example, fail then fail gives two queries
                    // and ends with onSuccess(isChargeSuccess, null).
                    if (queryCardinfoTime <= 1) {
                        mProgressInterface.setMessage("查询卡片信息失败，正在为您重新查询");
                        queryCardinfo();
                    } else {
                        mProgressInterface.setMessage("查询卡片信息失败");
                        if (mFragmentApplyCardCallback != null) {
                            mFragmentApplyCardCallback.onSuccess(isChargeSuccess, null);
                        }

                    }
                }


            }
        });
    }

    /**
     * 查询交通卡信息
     */
    private void queryCardinfo() {
        // The counter is incremented before the SDK call, so it already includes this query when
        // its result reaches onQueryCardInfo.
        queryCardinfoTime++;
        oppoNail.queryTrafficCardInfo();
    }

    //错误信息回调给上层
    private void showOppoErrorMessage(int code, String res) {
        // Null-checked because no callback may be attached, in which case the error is dropped.
        if (mFragmentApplyCardCallback != null) {
            mFragmentApplyCardCallback.onFailed(code, res);
        }
    }
}
