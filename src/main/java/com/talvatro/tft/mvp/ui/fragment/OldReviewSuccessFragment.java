/*
 * Shows the old-card annual review success screen and drives the monthly recharge order. initData
 * reads the card, the holder name and the review and recharge start year-month from the arguments.
 * It then builds an eleven-month recharge window in monthListMap, asks the presenter for the audit
 * period and wires the button. The presenter answers through the contract callbacks in a chain:
 * onQueryAuditPeriodSuccess stores auditPeriodData, the click sends updateReviewRecord,
 * onUpdateReviewRecordSuccess builds the count lists and calls queryOrder, and queryOrderSuccess
 * opens the recharge route and finishes the activity. queryOrderSuccess reads auditPeriodData.id,
 * so it depends on the audit period stored earlier in this chain.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.annotation.SuppressLint;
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
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.di.component.DaggerCardReviewStatusComponent;
import com.talvatro.tft.mvp.contract.CardReviewStatusContract;
import com.talvatro.tft.mvp.model.AuditPeriodData;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.entity.SaveAgainAuditFlagData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.request.QueryAuditPeriodParams;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.talvatro.tft.mvp.presenter.CardReviewStatusPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 老卡年审成功界面，显示持卡人信息及可充值月份，并发起按月充值
 */
public class OldReviewSuccessFragment extends BaseAppFragment<CardReviewStatusPresenter> implements CardReviewStatusContract.View {
    /**
     * Read once from the arguments and reused for display, the audit period query, the order
     * parameters and the navigation extras.
     */
    private CardInfo cardInfo;
    private String cardHolderName;
    private TextView tvHint, tvInfo, tvCardNo, tvCardHolderName, btnStartTimeRecharge;
    private TextView tvFirstReviewYear, tvFirstReviewYearMonth;
    private TextView tvSecondReviewYear, tvSecondReviewYearMonth;
    private AuditPeriodData auditPeriodData;
    //需要充值的月份
    private final Map<Integer, List<Integer>> monthListMap = new LinkedHashMap<>();
    //保存每月充值前可用次数信息
    private final ArrayList<CardCountInfo> rechargeBeforeCountList = new ArrayList<>();
    //保存每月充值后可用次数信息
    private final ArrayList<CardCountInfo> rechargeCountList = new ArrayList<>();
    //年审期限起始时间，用于生成充值月份列表rechargeCountList
    private int reviewStartYear;
    private int reviewStartMonth;
    //充值起始与结束年月
    private int rechargeStartYear;
    private int rechargeStartMonth;
    /**
     * Computed by initRechargeMonthList; the fields stay 0 when the window is not built, which
     * makes the click handler return early.
     */
    private int rechargeEndYear;
    private int rechargeEndMonth;
    /**
     * Copied from the audit period when the button is clicked and passed on to queryOrder.
     */
    private String auditOrderNo;

    @Override
    public void initData(Bundle savedInstanceState) {
        // initDisplay writes to the text views, so this relies on initView having bound them
        // first; without arguments nothing is shown or queried.
        if (getArguments() != null) {
            //持卡人名字
            cardHolderName = getArguments().getString("intent_card_holder_name");
            //卡信息
            cardInfo = (CardInfo) getArguments().getSerializable("intent_card_info");
            // A default of 0 marks a missing value; a zero recharge start makes
            // initRechargeMonthList return without building anything.
            reviewStartYear = getArguments().getInt("intent_card_review_start_year",0);
            reviewStartMonth = getArguments().getInt("intent_card_review_start_month",0);
            rechargeStartYear = getArguments().getInt("intent_card_recharge_start_year",0);
            rechargeStartMonth = getArguments().getInt("intent_card_recharge_start_month",0);
            initDisplay();
        }

        StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_ANNUAL_REVIEW_SUCCESS);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_card_review_success, container, false);
        findView(view);
        return view;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // the audit query and the click handler use.
        DaggerCardReviewStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onSaveAgainAuditFlagData(SaveAgainAuditFlagData saveAgainAuditFlagData) {

    }

    @Override
    public void queryOrderSuccess(QueryOrderResp queryOrderResp) {
        // Opens the time-recharge route with zero cost. It passes both count lists and the review
        // id, and marks the card as an old physical card.
        ARouter.getInstance()
                .build("/Tft/student/time/recharge/stick/card")
                .withInt("intent_time_recharge_cost_money", 0)
                .withSerializable("intent_card_info", cardInfo)
                .withSerializable("intent_create_time_order_info", queryOrderResp)
                .withString("intent_card_review_id", auditPeriodData.id)
                .withString("intent_entity_card_type", "card_type_old") //老实体卡
                .withParcelableArrayList("intent_time_recharge_before_count", rechargeBeforeCountList)
                .withParcelableArrayList("intent_time_recharge_count", rechargeCountList)
                .navigation();

        //关闭当前界面
        if (getActivity() != null && !getActivity().isFinishing()){
            getActivity().finish();
        }
    }

    private void findView(View view) {
        tvHint = view.findViewById(R.id.tv_hint);
        tvInfo = view.findViewById(R.id.tv_info);
        tvCardNo = view.findViewById(R.id.tv_card_no);
        tvCardHolderName = view.findViewById(R.id.tv_card_holder_name);
        btnStartTimeRecharge = view.findViewById(R.id.btn_start_time_recharge);
        tvFirstReviewYear = view.findViewById(R.id.tv_first_review_year);
        tvFirstReviewYearMonth = view.findViewById(R.id.tv_first_review_year_month);
        tvSecondReviewYear = view.findViewById(R.id.tv_second_review_year);
        tvSecondReviewYearMonth = view.findViewById(R.id.tv_second_review_year_month);
    }

    private void initDisplay() {
        //卡号
        if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getCardNum())) {
            tvCardNo.setText(cardInfo.getCardNum());
        }

        //用户姓名
        if (!TextUtils.isEmpty(cardHolderName)) {
            tvCardHolderName.setText(cardHolderName);
        }

        // The month window is built first, so rechargeEndYear and rechargeEndMonth are set before
        // the click handler can need them.
        initRechargeMonthList();

        //年审审核期限
        queryAuditPeriod();

        //点击事件
        initClick();
    }

    @SuppressLint("SetTextI18n")
    private void initRechargeMonthList() {
        try {
            // Zero means the argument was missing; the map then stays empty and the click handler
            // stops at its month count check.
            if (rechargeStartYear == 0 || rechargeStartMonth == 0) {
                return;
            }

            // The start month is seeded first, so the window covers it plus the 10 months added
            // below, 11 in total.
            monthListMap.put(rechargeStartYear, new ArrayList<Integer>() {{
                add(rechargeStartMonth);
            }});

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            // Pads single-digit months, e.g. 7 becomes "07", so 2023 and 7 give "20230701" for the
            // yyyyMMdd parse on day 1.
            String month = rechargeStartMonth > 9 ? String.valueOf(rechargeStartMonth) : ("0" + rechargeStartMonth);
            String time = rechargeStartYear + month + "01";
            Calendar calendar = Calendar.getInstance();

            Date date = sdf.parse(time);
            if (date == null) {
                return;
            }

            calendar.setTime(date);

            int currentYear = rechargeStartYear;
            //得到10个月可续费月份
            for (int i = 0; i < 10; i++) {
                // Calendar rolls the year over, e.g. adding one month to 2023/12 gives 2024/01,
                // which opens a new map key below.
                calendar.add(Calendar.MONTH, 1);

                int year = calendar.get(Calendar.YEAR);
                //月份从0开始
                int temporaryMonth = calendar.get(Calendar.MONTH) + 1;

                // Example: a start of 2023/11 yields {2023:[11,12], 2024:[1..9]} and leaves the
                // calendar at 2024/09.
                if (year == currentYear) {
                    monthListMap.get(currentYear).add(temporaryMonth);
                } else {
                    monthListMap.put(year, new ArrayList<Integer>() {{
                        add(temporaryMonth);
                    }});

                    currentYear = year;
                }
            }

            //最后一次充值月份
            rechargeEndYear = calendar.get(Calendar.YEAR);
            rechargeEndMonth = calendar.get(Calendar.MONTH) + 1;
            // For the example above, tvInfo shows "2024/09/01起".
            String endTime = rechargeEndYear + "/" + (rechargeEndMonth > 9 ? String.valueOf(rechargeEndMonth) : ("0" + rechargeEndMonth)) + "/01" + "起";
            tvInfo.setText(endTime);

            if (monthListMap.get(rechargeStartYear) != null && monthListMap.get(rechargeStartYear).size() > 0) {
                tvFirstReviewYear.setText(rechargeStartYear + "年");
                tvFirstReviewYearMonth.setText(getMonthListDisplay(monthListMap.get(rechargeStartYear)));
            }

            // The second row is hidden when the window stays in one year, e.g. a start of 2024/01
            // gives only 2024:[1..11].
            if (monthListMap.get(rechargeStartYear + 1) != null && monthListMap.get(rechargeStartYear + 1).size() > 0) {
                tvSecondReviewYear.setText(rechargeStartYear + 1 + "年");
                tvSecondReviewYearMonth.setText(getMonthListDisplay(monthListMap.get(rechargeStartYear + 1)));
            } else {
                tvSecondReviewYear.setVisibility(View.GONE);
                tvSecondReviewYearMonth.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void queryAuditPeriod(){
        // The request needs both the card number and the applet type; without them auditPeriodData
        // stays null and the button does nothing.
        if (cardInfo == null || TextUtils.isEmpty(cardInfo.getCardNum()) || TextUtils.isEmpty(cardInfo.getAppletType())){
            return;
        }

        User user = UserCacheImpl.getInstance().getUser(getActivity());
        // With no cached user the phone number is sent as an empty string.
        String msisdn = user == null ? "" : user.getMsisdn();
        QueryAuditPeriodParams queryAuditPeriodParams = new QueryAuditPeriodParams(
                cardInfo.getCardNum(),
                cardInfo.getAppletType(),
                msisdn
        );

        // The result arrives through onQueryAuditPeriodSuccess.
        mPresenter.queryAuditPeriod(queryAuditPeriodParams);
    }

    @Override
    public void onQueryAuditPeriodSuccess(@Nullable AuditPeriodData auditPeriodData) {
        // A null response keeps the previously stored value, which starts as null.
        if(auditPeriodData != null){
            this.auditPeriodData = auditPeriodData;

            if (!TextUtils.isEmpty(auditPeriodData.endTime)) {
                // The period's end time is inserted into the hint format string.
                String hintTips = getString(R.string.recharge_able_time_hint, auditPeriodData.endTime);
                tvHint.setText(hintTips);
            }
        }
    }

    @Override
    public void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData response) {
        //卡号
        String cardNo = cardInfo.getCardNum();
        String appletType = cardInfo.getAppletType();

        //rechargeBeforeCountList
        rechargeBeforeCountList.clear();
        if(cardInfo != null && cardInfo.getTimeInfo() != null
                && cardInfo.getTimeInfo().getTimeBalanceList() != null
                && cardInfo.getTimeInfo().getTimeBalanceList().size() > 0){
            List<CardInfo.TimeInfo.TimeBalance> timeBalanceList = cardInfo.getTimeInfo().getTimeBalanceList();
            for(CardInfo.TimeInfo.TimeBalance timeBalance : timeBalanceList){
                int rechargeYear = timeBalance.getYear();
                int rechargeMonth = timeBalance.getMonth();
                int beforeCount = timeBalance.getCount();

                // Builds a key such as "2023-07" and stores the balance count as a string.
                String rechargeMonthString = rechargeMonth > 9 ? String.valueOf(rechargeMonth) : ("0" + rechargeMonth);
                CardCountInfo cardCountInfo = new CardCountInfo();
                cardCountInfo.setCountDate(rechargeYear + "-" + rechargeMonthString);
                cardCountInfo.setCardCount(String.valueOf(beforeCount));
                rechargeBeforeCountList.add(cardCountInfo);
            }
        }

        //rechargeCountList
        rechargeCountList.clear();
        //充值起始月份与年审起始月份相同时，在末尾追加一个次数为0的月份；否则在开头追加年审起始月份，次数为0
        if(reviewStartYear == rechargeStartYear && reviewStartMonth == rechargeStartMonth){
            // In this branch the list is the 11 recharge months at "100" each, followed by the
            // month after the end at "0".
            for (Integer rechargeYear : monthListMap.keySet()) {
                List<Integer> months = monthListMap.get(rechargeYear);
                for (Integer rechargeMonth : months) {
                    String rechargeMonthString = rechargeMonth > 9 ? String.valueOf(rechargeMonth) : ("0" + rechargeMonth);
                    CardCountInfo cardCountInfo = new CardCountInfo();
                    cardCountInfo.setCountDate(rechargeYear + "-" + rechargeMonthString);
                    cardCountInfo.setCardCount("100");
                    rechargeCountList.add(cardCountInfo);
                }
            }

            //充值结束后的下一个月默认添0
            int defaultYear;
            int defaultMonth;
            // December rolls over to January of the next year, e.g. an end of 2024/12 adds
            // "2025-01".
            if(rechargeEndMonth < 12){
                defaultYear = rechargeEndYear;
                defaultMonth = rechargeEndMonth + 1;
            }else{
                defaultYear = rechargeEndYear + 1;
                defaultMonth = 1;
            }

            // If the window was never built, rechargeEndYear is 0, so defaultYear is 0 and no
            // entry is added.
            if (defaultYear != 0 && defaultMonth != 0) {
                String defaultMonthString = defaultMonth > 9 ? String.valueOf(defaultMonth) : ("0" + defaultMonth);
                CardCountInfo cardNextCountInfo = new CardCountInfo();
                cardNextCountInfo.setCountDate(defaultYear + "-" + defaultMonthString);
                cardNextCountInfo.setCardCount("0");
                rechargeCountList.add(cardNextCountInfo);
            }
        }else{
            //年审起始月份默认添0
            String defaultMonth = reviewStartMonth > 9 ? String.valueOf(reviewStartMonth) : ("0" + reviewStartMonth);
            CardCountInfo defaultCountInfo = new CardCountInfo();
            defaultCountInfo.setCountDate(reviewStartYear + "-" + defaultMonth);
            defaultCountInfo.setCardCount("0");
            rechargeCountList.add(defaultCountInfo);

            // In this branch the list starts with the review start month at "0", followed by the
            // recharge months at "100".
            for (Integer rechargeYear : monthListMap.keySet()) {
                List<Integer> months = monthListMap.get(rechargeYear);
                for (Integer rechargeMonth : months) {
                    String rechargeMonthString = rechargeMonth > 9 ? String.valueOf(rechargeMonth) : ("0" + rechargeMonth);
                    CardCountInfo cardCountInfo = new CardCountInfo();
                    cardCountInfo.setCountDate(rechargeYear + "-" + rechargeMonthString);
                    cardCountInfo.setCardCount("100");
                    rechargeCountList.add(cardCountInfo);
                }
            }
        }

        // The log mirrors the literal values passed to queryOrder below.
        LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 老年卡下单参数 = \npaymentChannel: 3" +
                "\ntradingPassword: " +
                "\ncardType: 101" +
                "\namount: 0" +
                "\ncardNo: " + cardNo +
                "\nauthTime: " +
                "\nrechargeBeforeCountList: " + rechargeBeforeCountList.toString() +
                "\nrechargeCountList: " + rechargeCountList +
                "\nappletType: " + appletType +
                "\ncardHolderName: " + cardHolderName +
                "\nauditOrderNo: " + auditOrderNo +
                "\nchl: A2\n");

        // The result arrives through queryOrderSuccess, which navigates onward.
        mPresenter.queryOrder(
                3,      //支付渠道
                "",     //交易密码
                101,    //卡类型
                0,      //金额
                cardNo,
                "",     //authTime
                rechargeBeforeCountList,
                rechargeCountList,
                appletType,
                cardHolderName,
                auditOrderNo,
                "A2"
        );
    }

    private void initClick() {
        btnStartTimeRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_ANNUAL_REVIEW_SUCCESS_TIME_RECHARGE);

                // Clicks are ignored until the audit period response has been stored.
                if (auditPeriodData == null) {
                    return;
                }

                //检查年审系统有效期
                if (auditPeriodData.periodResult) {
                    // When periodResult is false, the timeout message is shown instead.
                    auditOrderNo = auditPeriodData.auditOrderNo;

                    //检查能够充值的月份
                    int monthCount = 0;
                    // Sums the months across both years, e.g. 2 + 9 = 11.
                    if (monthListMap.keySet().size() > 0) {
                        for (Integer month : monthListMap.keySet()) {
                            List<Integer> monthList = monthListMap.get(month);
                            monthCount += monthList.size();
                        }
                    }

                    if (monthCount == 0) {
                        return;
                    }

                    //发起充值月份,格式：yyyyMM
                    if (mPresenter == null || rechargeStartYear == 0 || rechargeStartMonth == 0 || rechargeEndYear == 0 || rechargeEndMonth == 0) {
                        return;
                    }

                    //月份日期需要保证至少是两位数，例如：202007
                    String startMonth = rechargeStartYear + "" + (rechargeStartMonth > 9 ? String.valueOf(rechargeStartMonth) : ("0" + rechargeStartMonth));
                    String endMonth = rechargeEndYear + "" + (rechargeEndMonth > 9 ? String.valueOf(rechargeEndMonth) : ("0" + rechargeEndMonth));
                    // Each month counts 100, e.g. 11 months give 1100, which matches the "100"
                    // entries in rechargeCountList.
                    int totalCount = monthCount * 100;

                    //更新年审记录
                    ReviewRecordParams reviewRecordParams = new ReviewRecordParams();
                    reviewRecordParams.id = auditPeriodData.id;
                    reviewRecordParams.endMonth = endMonth;
                    reviewRecordParams.startMonth = startMonth;
                    reviewRecordParams.totalCount = totalCount;
                    // Success comes back through onUpdateReviewRecordSuccess, which builds and
                    // sends the order.
                    mPresenter.updateReviewRecord(reviewRecordParams);

                } else {
                    showMessage(getString(R.string.review_time_out_old));
                }
            }
        });
    }

    /**
     * Joins months as e.g. "11月、12月": each month gets 月 and the separator, and the trailing
     * separator is cut off. Callers pass only non-empty lists, since the cut needs at least one
     * appended character.
     */
    private String getMonthListDisplay(List<Integer> monthList) {
        StringBuilder sb = new StringBuilder();
        for (Integer month : monthList) {
            sb.append(month);
            sb.append("月");
            sb.append("、");
        }

        return sb.substring(0, sb.length() - 1);
    }
}
