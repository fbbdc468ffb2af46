/*
 * Lets a student card holder pick how many times to add to one of three months, and pay for them.
 * Card data, the holder's name and the audit order come from the intent. Tabs for this month and
 * the next two drive both the count display and the per-month cap that the presenter fetches. A
 * chosen or typed count is checked: it must be a multiple of 5 and no more than the selected
 * month's remaining times. It is then priced through the presenter and paid by password in the
 * payment dialog. A successful order opens the card-writing screen with the pre-recharge counts,
 * and this screen finishes.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.di.component.DaggerStudentTimeRechargeComponent;
import com.talvatro.tft.di.module.StudentTimeRechargeModule;
import com.talvatro.tft.mvp.contract.StudentTimeRechargeContract;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.StuRemainingTimesData;
import com.talvatro.tft.mvp.model.entity.TimeCostInfo;
import com.talvatro.tft.mvp.presenter.StudentTimeRechargePresenter;
import com.talvatro.tft.mvp.ui.adapter.ChooseRechargeTimeCountAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.mellebex.card.bean.CardInfo;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description: 学生活动卡时间充值界面
 */
@Route(path = "/Tft/student/time/recharge/count/choose")
public class StudentTimeRechargeActivity extends BaseAppActivity<StudentTimeRechargePresenter> implements StudentTimeRechargeContract.View {
    private TabLayout tabLayout;
    private TextView tvCardNo;
    private TextView tvErrorMsg;
    private LinearLayout llOver255;
    private RecyclerView rvSelectRecharge;
    private ChooseRechargeTimeCountAdapter chooseRechargeTimeCountAdapter;
    private TftPayUtils tftPayUtils;
    private TextView tvMonthTimeCount;
    private TextView btnConfirmRecharge;
    /**
     * Holds the three "yyyy.MM" tab labels; initTab fills it once, and it is sent to the presenter
     * to fetch each month's cap.
     */
    private final List<String> monthList = new ArrayList<>();
    /**
     * Per-month remaining-times replies, read by tab position; caps are only enforced once at
     * least three entries are present.
     */
    private final List<StuRemainingTimesData> stuRemainingTimesDataList = new ArrayList<>();
    /**
     * Holds a single entry with the card's current count for the chosen month; it is captured at
     * order time and forwarded to the card-writing screen on success.
     */
    private final ArrayList<CardCountInfo> rechargeBeforeCountList = new ArrayList<>();

    // 信息
    private CardInfo cardInfo;// 卡信息
    private String cardHolderName;// 持卡人姓名
    private String auditOrderNo;// 审核单
    private int timeCountCost;// 充值次数花费
    private String selectMonthYear;// 选中时间 格式:2020.02
    private int selectTimeCount;// 选中次数
    /**
     * False until the remaining-times reply arrives, so grid clicks do nothing before then.
     */
    private boolean itemClickAble;// 可以选择次数

    /**
     * Index of the selected tab, 0 by default to match the first tab; it picks which cap entry
     * applies.
     */
    private int selectMonthYearPosition;


    /**
     * Order matters: views must be found before the intent fills tvCardNo, and the adapter must
     * exist before initGrid can toggle it. initTab must also fill monthList before the
     * remaining-times query, which is skipped while the list is empty.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        findView();
        getIntentData();
        initTimeGrid();
        initTab();
        findMonthRechargeAbleCount();
        StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_SELECT_TIME_COUNT);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_student_time_recharge;
    }

    private void findView() {
        tabLayout = findViewById(R.id.tl_month);
        tvCardNo = findViewById(R.id.tv_card_no);
        tvErrorMsg = findViewById(R.id.tv_error_msg);
        llOver255 = findViewById(R.id.ll_over_255);
        rvSelectRecharge = findViewById(R.id.recycle_item);
        tvMonthTimeCount = findViewById(R.id.tv_month_time_hint);
        btnConfirmRecharge = findViewById(R.id.btn_confirm_recharge);
    }

    private void getIntentData() {
        if (getIntent() != null) {
            cardHolderName = getIntent().getStringExtra("intent_card_holder_name");
            auditOrderNo = getIntent().getStringExtra("intent_audit_order_no");

            // Without card info, findCount returns 0 for every month and the order is sent with an
            // empty card number.
            cardInfo = (CardInfo) getIntent().getSerializableExtra("intent_card_info");
            if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getCardNum())) {
                tvCardNo.setText(cardInfo.getCardNum());
            }
        }
    }

    /**
     * 查询最近三个月可充次数
     */
    private void findMonthRechargeAbleCount() {
        if (mPresenter != null && cardInfo != null && monthList.size() > 0) {
            mPresenter.queryStuRemainingTimesAll(cardInfo.getCardNum(), monthList);
        }
    }

    /**
     * Sets up a three-column grid of fixed counts; clicks and typed input both reach queryCost
     * after the same cap check.
     */
    private void initTimeGrid() {
        final ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(5);
        arrayList.add(20);
        arrayList.add(40);
        arrayList.add(60);
        arrayList.add(80);
        arrayList.add(0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvSelectRecharge.setLayoutManager(gridLayoutManager);
        chooseRechargeTimeCountAdapter = new ChooseRechargeTimeCountAdapter(arrayList);
        rvSelectRecharge.setAdapter(chooseRechargeTimeCountAdapter);

        chooseRechargeTimeCountAdapter.setBtnView(btnConfirmRecharge);

        // Ignored until the remaining-times reply sets itemClickAble.
        chooseRechargeTimeCountAdapter.setOnItemClickListener((view, data, position, index) -> {
            if (itemClickAble) {
                chooseRechargeTimeCountAdapter.setCurrentIndex(index);
                // Index 5 holds 0 and is only marked current; it starts no cost query.
                if (index != 5) {
                    int count = arrayList.get(index);
                    if (stuRemainingTimesDataList.size() >= 3) {
                        // Example: with tab 2 selected and its entry reporting "30", clicking 40
                        // shows the over-limit message with 30 and stops before pricing.
                        int maxCount = Integer.parseInt(stuRemainingTimesDataList.get(selectMonthYearPosition).remainingTimes);
                        if (count > maxCount) {
                            if (tvErrorMsg.getVisibility() != View.VISIBLE) {
                                tvErrorMsg.setVisibility(View.VISIBLE);
                            }
                            tvErrorMsg.setText(getString(R.string.total_time_count_over_255, String.valueOf(maxCount)));
                            return;
                        }
                    }
                    if (tvErrorMsg.getVisibility() == View.VISIBLE) {
                        tvErrorMsg.setVisibility(View.GONE);
                    }
                    selectTimeCount = count;
                    queryCost(count);
                }
            }
        });

        // The button passes whatever count the adapter's input holds through the same validation
        // as the input-complete callback.
        btnConfirmRecharge.setOnClickListener(view -> rechargeInputCount(chooseRechargeTimeCountAdapter.getInputCount()));

        chooseRechargeTimeCountAdapter.setOnEditTextInputComplete(this::rechargeInputCount);
    }

    /**
     * Builds tabs for the current month and the next two; in December 2020 that gives 2020.12,
     * 2021.01 and 2021.02, because Calendar.add rolls the year over.
     */
    private void initTab() {
        // 定义日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
        // 创建一个calender对象，默认当前日期时间
        Calendar calendar = Calendar.getInstance();
        String thisMonth = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.MONTH, 1);
        String nextMonth = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.MONTH, 1);
        String twiceMOnth = dateFormat.format(calendar.getTime());
        monthList.add(thisMonth);
        monthList.add(nextMonth);
        monthList.add(twiceMOnth);
        for (String monthDate : monthList) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.item_time_recharge_moth_layout);
            if (tab.getCustomView() != null) {
                ViewHolder holder = new ViewHolder(tab.getCustomView());
                holder.tvTabName.setText(monthDate);
                tabLayout.addTab(tab);
            }
        }
        // 第一个月选中
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null && tab.getCustomView() != null) {
            tab.getCustomView().setBackground(AppCompatResources.getDrawable(this, R.drawable.shape_blue_radius_4));
            // 更新选中
            String monthYear = ((TextView) tab.getCustomView()).getText().toString().trim();
            // 计算次数
            int monthCount = findCount(monthYear);
            setNumberTextWithAnim(tvMonthTimeCount, monthCount);
            selectMonthYear = monthYear;
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The chosen month is highlighted and its rides shown; counts are capped by it.
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setBackground(AppCompatResources.getDrawable(StudentTimeRechargeActivity.this, R.drawable.shape_blue_radius_4));
                    selectMonthYear = new ViewHolder(tab.getCustomView()).tvTabName.getText().toString().trim();
                    // The tab position doubles as the index into stuRemainingTimesDataList for the
                    // cap check.
                    selectMonthYearPosition = tab.getPosition();
                    setNumberTextWithAnim(tvMonthTimeCount, findCount(selectMonthYear));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    View customView = tab.getCustomView();
                    // Unselected tabs go back to a plain white background, undoing the drawable
                    // set on selection.
                    customView.setBackgroundColor(Color.WHITE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 从卡信息计算年月(格式2019.08) 当前次数
     *
     * @return 当前月信息
     */
    private int findCount(String monthYear) {
        // Example: "2020.02" splits into year 2020 and month 2, then the card's balance list is
        // scanned for that pair; no match or no card gives 0.
        String[] monthYearArray = monthYear.split("\\.");
        int year = Integer.parseInt(monthYearArray[0]);
        int month = Integer.parseInt(monthYearArray[1]);
        int count = 0;
        if (cardInfo != null && !(year == 0 || month == 0)) {
            List<CardInfo.TimeInfo.TimeBalance> tbList = cardInfo.getTimeInfo().getTimeBalanceList();
            for (CardInfo.TimeInfo.TimeBalance tb : tbList) {
                if (tb.getYear() == year && tb.getMonth() == month) {
                    count = tb.getCount();
                    break;
                }
            }
        }
        return count;
    }

    /**
     * 更新数字
     */
    private void setNumberTextWithAnim(TextView textView, int stopNumber) {
        // Counts from 0 up to stopNumber over 200 ms, writing each step into the view; for 0 the
        // view just shows 0.
        ValueAnimator animator = ValueAnimator.ofInt(0, stopNumber);
        animator.setDuration(200);
        animator.start();
        animator.addUpdateListener(animation -> {
            int num = (Integer) animation.getAnimatedValue();
            textView.setText(String.valueOf(num));
        });
    }

    /**
     * 查询次数价格
     */
    private void queryCost(int count) {
        // The price comes back in onQueryTimeCountCostSuccess, which opens the payment dialog.
        mPresenter.queryTimeCountCost(count);
    }


    /**
     * Validation for a typed count: 12 fails the multiple-of-5 rule, while 15 passes it and is
     * then held against the selected month's remaining times, as with a grid click.
     */
    private void rechargeInputCount(String inputCount) {
        int count = Integer.parseInt(inputCount);
        if (count % 5 != 0) {
            if (tvErrorMsg.getVisibility() != View.VISIBLE) {
                tvErrorMsg.setVisibility(View.VISIBLE);
            }
            tvErrorMsg.setText(R.string.please_input_multiple_of_5);
            return;
        }
        if (stuRemainingTimesDataList.size() >= 3) {
            int maxCount = Integer.parseInt(stuRemainingTimesDataList.get(selectMonthYearPosition).remainingTimes);
            if (count > maxCount) {
                if (tvErrorMsg.getVisibility() != View.VISIBLE) {
                    tvErrorMsg.setVisibility(View.VISIBLE);
                }
                tvErrorMsg.setText(getString(R.string.total_time_count_over_255, String.valueOf(maxCount)));
                return;
            }
        }
        if (tvErrorMsg.getVisibility() == View.VISIBLE) {
            tvErrorMsg.setVisibility(View.GONE);
        }
        selectTimeCount = count;
        queryCost(count);
    }

    /**
     * 发送订单
     */
    @Override
    public void onQueryTimeCountCostSuccess(TimeCostInfo timeCostInfo) {
        StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_SELECT_TIME_COUNT_CONFORM_CHARGE);
        // -1 marks a missing or empty amount; in that case no payment dialog opens.
        timeCountCost = -1;
        if (timeCostInfo != null && !TextUtils.isEmpty(timeCostInfo.amount)) {
            timeCountCost = Integer.parseInt(timeCostInfo.amount);
        }
        if (timeCountCost == -1) {
            return;
        }
        tftPayUtils = new TftPayUtils();
        tftPayUtils.setUseTFTFastPay(false);
        // The parsed amount is passed here scaled by 100, while queryOrderSuccess forwards the
        // unscaled value.
        tftPayUtils.goPayTftPayment(this, getString(R.string.tft_time_recharge), timeCountCost*100, tvCardNo, new TftPayUtils.OnDialogClickListener() {
            @Override
            public void onTftPay() {
                // 网络充值
                tftPayUtils.showPwdInputPopup();
            }

            @Override
            public void onInputPwdFinished(String pwd) {
                // 输入易通仕支付密码回调：以账户余额支付下单（参数依次同 QueryOrderReq），写卡页再把次数写入卡片
                tftPayUtils.dismiss();
                // Tab labels use dots and order entries use dashes: "2020.02" becomes "2020-02".
                String month = selectMonthYear.replace('.', '-');
                // Cleared so that a repeated password entry still leaves one before-count entry;
                // it is kept in a field because queryOrderSuccess forwards it.
                rechargeBeforeCountList.clear();
                rechargeBeforeCountList.add(new CardCountInfo(month, String.valueOf(findCount(selectMonthYear))));
                // The after-count entry carries the chosen count for the same month.
                List<CardCountInfo> recharge = new ArrayList<>();
                recharge.add(new CardCountInfo(month, String.valueOf(selectTimeCount)));
                // The password is sent as its MD5 hash, together with the current time formatted
                // as yyyyMMddHHmmss.
                mPresenter.queryOrder(3, Md5Util.encodeMd5(pwd), 101, timeCountCost * 100,
                        cardInfo == null ? "" : cardInfo.getCardNum(),
                        new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()),
                        rechargeBeforeCountList, recharge, cardInfo == null ? "" : cardInfo.getAppletType(),
                        cardHolderName, auditOrderNo, "A2");
            }

            @Override
            public void onMultiPay(PaymentChannel paymentChannel) {
                // 聚合支付
            }
        });
    }

    @Override
    public void onQueryStuRemainingTimesSuccess(StuRemainingTimesData stuRemainingTimesData) {

    }

    @Override
    public void onQueryStuRemainingTimesAllSuccess(List<StuRemainingTimesData> stuRemainingTimesDataList) {
        // Replaces earlier entries, so index 0 of each reply lines up with the first tab.
        this.stuRemainingTimesDataList.clear();
        this.stuRemainingTimesDataList.addAll(stuRemainingTimesDataList);
        LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 最近三月可充次数 = " + stuRemainingTimesDataList.toString());
        // 用实时最大数量判断，如果大于0，那么可以选择，否则不可以选择
        int count = 255;
        if (stuRemainingTimesDataList.size() > 0) {
            count = Integer.parseInt(stuRemainingTimesDataList.get(0).remainingTimes);
        }
        initGrid(count > 0);
    }

    @Override
    public void queryOrderSuccess(QueryOrderResp queryOrderResp) {
        // Hands the card, the unscaled cost, the order reply and the before-counts to the
        // card-writing screen, then closes this one.
        ARouter
                .getInstance()
                .build("/Tft/student/time/recharge/stick/card")
                .withSerializable("intent_card_info", cardInfo)
                .withInt("intent_time_recharge_cost_money", timeCountCost)
                .withSerializable("intent_create_time_order_info", queryOrderResp)
                .withParcelableArrayList("intent_time_recharge_before_count", rechargeBeforeCountList)
                .withString("intent_entity_card_type", "card_type_student")
                .navigation();
        finish();
    }

    /**
     * Keeps the activity flag and the adapter's flag in step; the notice is visible exactly when
     * selection is blocked.
     */
    private void initGrid(boolean itemClickAble) {
        // 显示超过255次提示信息
        llOver255.setVisibility(itemClickAble ? View.GONE : View.VISIBLE);
        this.itemClickAble = itemClickAble;
        chooseRechargeTimeCountAdapter.setItemClickAble(itemClickAble);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter, which the presenter calls above rely on.
        DaggerStudentTimeRechargeComponent
                .builder()
                .appComponent(appComponent)
                .studentTimeRechargeModule(new StudentTimeRechargeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Reads the month label from a tab's custom view; both initTab and the selection listener wrap
     * views with it.
     */
    public static class ViewHolder {
        public TextView tvTabName;

        public ViewHolder(View view) {
            tvTabName = view.findViewById(R.id.textView_moth);
        }
    }
}
