/*
 * Shows a student card whose annual review has passed, and starts the time recharge that follows.
 * initData reads the recharge type, holder name and card from the arguments, fills the views,
 * wires the button and asks the injected presenter for the card's audit period.
 * onQueryAuditPeriodSuccess stores the answer in auditPeriodData and shows its next audit time.
 * The button depends on that stored answer: until it arrives, a click only records an event. Once
 * it arrives, a click either routes by recharge type and closes the activity, or shows a timeout
 * message.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.di.component.DaggerCardReviewStatusComponent;
import com.talvatro.tft.mvp.contract.CardReviewStatusContract;
import com.talvatro.tft.mvp.model.AuditPeriodData;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.entity.SaveAgainAuditFlagData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.request.QueryAuditPeriodParams;
import com.talvatro.tft.mvp.presenter.CardReviewStatusPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

/**
 * 功能说明: 学生卡年审通过
 */
public class StudentReviewSuccessFragment extends BaseAppFragment<CardReviewStatusPresenter>
    implements CardReviewStatusContract.View {
    // 查询订单
    @Override
    public void queryOrderSuccess(QueryOrderResp queryOrderResp) {

    }
    private TextView tvInfo;
    private TextView tvCardNo;
    private TextView tvCardHolderName;
    private TextView btnStartTimeRecharge;
    /**
     * Read with getInt, so a missing key gives 0; only the values 0 and 1 open a route when the
     * button is clicked.
     */
    private int rechargeType;
    private String cardHolderName;
    private CardInfo cardInfo;
    /**
     * Stays null until the audit-period query answers; while it is null the button only records
     * its click event.
     */
    private AuditPeriodData auditPeriodData; // 审核是否在有效期内信息


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_student_card_review_success, container, false);
        findView(rootView);

        return rootView;
    }

    private void findView(View rootView) {
        tvInfo = rootView.findViewById(R.id.tv_info);
        tvCardNo = rootView.findViewById(R.id.tv_card_no);
        tvCardHolderName = rootView.findViewById(R.id.tv_card_holder_name);
        btnStartTimeRecharge = rootView.findViewById(R.id.btn_start_time_recharge);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects mPresenter,
        // which QueryAuditPeriodParams calls.
        DaggerCardReviewStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments nothing is displayed, no listener is set and no audit period is
        // queried, so the button keeps no action.
        if (getArguments() != null) {
            rechargeType = getArguments().getInt("intent_recharge_type");
            cardHolderName = getArguments().getString("intent_card_holder_name");
            cardInfo = (CardInfo)getArguments().getSerializable("intent_card_info");
            initDisplay();
        }
        StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_ANNUAL_REVIEW_SUCCESS);
    }

    private void initDisplay() {
        if (null != cardInfo && !TextUtils.isEmpty(cardInfo.getCardNum())) {
            tvCardNo.setText(cardInfo.getCardNum());
        }

        if (!TextUtils.isEmpty(cardHolderName)) {
            tvCardHolderName.setText(cardHolderName);
        }

        // Type 0 swaps the button text for the start_wallet_recharge string; any other type keeps
        // the layout text.
        if (0 == rechargeType) {
            btnStartTimeRecharge.setText(getString(R.string.start_wallet_recharge));
        }
        initClick();
        // The query reads cardInfo, which initData has already set before calling initDisplay.
        QueryAuditPeriodParams(); // 获取审核期信息
    }

    /**
     * 获取审核期信息
     */
    private void QueryAuditPeriodParams() {
        User user = UserCacheImpl.getInstance().getUser(getActivity());
        // A missing cached user sends an empty msisdn instead of skipping the query.
        String msisdn = (user == null ? "" : user.getMsisdn());
        // Without card info from the arguments no audit period is queried.
        if (cardInfo == null) {
            return;
        }
        // The request carries the card number, the card's applet type and the msisdn.
        QueryAuditPeriodParams params = new QueryAuditPeriodParams(cardInfo.getCardNum(),
                cardInfo.getAppletType(), msisdn);
        mPresenter.queryAuditPeriod(params);
    }


    private void initClick() {
        btnStartTimeRecharge.setOnClickListener(v -> {
            // The event is recorded before any check, so it also counts clicks made before the
            // audit period is known.
            StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_ANNUAL_REVIEW_SUCCESS_TIME_RECHARGE);
            if(auditPeriodData != null){
                LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 审核是否在有效期内 = " + auditPeriodData.toString());
                // A false periodResult shows the review_time_out_old message and keeps the screen
                // open.
                if (auditPeriodData.periodResult) {
                    // Type 1 opens the count choice with the card, holder name and audit order
                    // number.
                    if (1 == rechargeType) {
                        ARouter.getInstance().build("/Tft/student/time/recharge/count/choose")
                                .withSerializable("intent_card_info", cardInfo)
                                .withString("intent_card_holder_name", cardHolderName)
                                .withString("intent_audit_order_no", auditPeriodData.auditOrderNo)
                                .navigation();
                    }

                    if (0 == rechargeType) {
                        User user = UserCacheImpl.getInstance().getUser(getActivity());
                        // Type 0 needs a cached user with real-name checking complete; otherwise
                        // the user is sent to the real-name guide, which receives no card or order
                        // number.
                        if (user != null && user.hasRealNameComplected()) {
                            // This route takes the card converted by CardinfoTransformer under
                            // cardInfoGather, with 0 under cardRechargeTypeKey.
                            ARouter.getInstance().build("/Tft/EntityCardRecharge")
                                    .withInt("cardRechargeTypeKey", 0)
                                    .withString("intent_audit_order_no", auditPeriodData.auditOrderNo)
                                    .withSerializable("cardInfoGather", CardinfoTransformer.transToCardinfoGather(cardInfo))
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/Tft/GuideToRealname")
                                    .navigation();
                        }
                    }

                    // Reached for any rechargeType once the period is valid, so the activity also
                    // closes for a type other than 0 or 1, which opened no route.
                    if (null != getActivity() && false == getActivity().isFinishing()) {
                        getActivity().finish();
                    }
                } else {
                    showMessage(getString(R.string.review_time_out_old));
                }
            }
        });
    }

    @Override
    public void onQueryAuditPeriodSuccess(@Nullable AuditPeriodData auditPeriodData) {
        // A null answer keeps any earlier auditPeriodData; an empty nextAuditTime still stores the
        // data but leaves tvInfo's current text.
        if(auditPeriodData != null) {
            this.auditPeriodData = auditPeriodData;
            if(!TextUtils.isEmpty(auditPeriodData.nextAuditTime)) {
                tvInfo.setText(auditPeriodData.nextAuditTime); //设置审核期临近时间
            }
        }
    }

    @Override
    public void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData reviewRecordData) {

    }

    @Override
    public void onSaveAgainAuditFlagData(SaveAgainAuditFlagData afterSaleResp) {

    }
}
