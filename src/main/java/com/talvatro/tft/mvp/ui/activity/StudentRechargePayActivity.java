/*
 * Lets the holder of a student card buy ride counts for each month the card holds, from the
 * current month on. initData reads the card, initRv sets up the count grid and the maps, and
 * initTab adds one tab per month. Clicks and typed amounts store a count under currentMonth in
 * selectMap, and refreshUI redraws the totals. The pay button opens the pay dialog, whose listener
 * calls toPay to request the order. querySuccess then hands that order to the card-writing screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.di.component.DaggerStudentRechargePayActivityComponent;
import com.talvatro.tft.mvp.contract.StudentRechargePayActivityContract;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.presenter.StudentRechargePayActivityPresenter;
import com.talvatro.tft.mvp.ui.adapter.StudentCardRechargeAdapter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.LoadingDialog;
import com.mellebex.card.bean.CardInfo;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/Tft/recharge_student_card")
public class StudentRechargePayActivity extends BaseActivity<StudentRechargePayActivityPresenter> implements StudentRechargePayActivityContract.View {


    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    /**
     * Maps a month key to the adapter index of the item chosen in that month, so switching tabs
     * can restore that month's selection.
     */
    private Map<String, Integer> lastIndexMap;
    /**
     * Maps each month key to the count the card already holds, as a string. It is created in
     * initRv and filled by initTabCount.
     */
    private Map<String, String> cardSelfCountMap;
    private List<String> rechargeChooseList;
    private List<String> monthList;
    /**
     * Maps a month key to the count chosen for it. goPay, refreshUI and toPay add this up across
     * all months, not just the shown one.
     */
    private Map<String, Integer> selectMap = new HashMap<>();
    private LoadingDialog mLoadingDialog;
    /**
     * Package-private so that PayDialogClickListener can dismiss the dialog and show the password
     * popup.
     */
    TftPayUtils tftPayUtils;
    private CardInfo cardInfo;
    private String currentMonth;

    private StudentCardRechargeAdapter studentCardRechargeAdapter;

    @BindView(R.id.current_balance)
    public TextView currentBalanceText;

    @BindView(R.id.moth_sum_text)
    public TextView mothSumText;

    @BindView(R.id.sum_count_text)
    public TextView sumCountText;

    @BindView(R.id.recycle_item)
    public RecyclerView rvSelectRecharge;

    @BindView(R.id.button_pay)
    public Button btnPay;

    @BindView(R.id.money_text)
    public TextView moneyText;



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_student_recharge_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // cardInfo can be null here. initTabCount and toPay both check for that.
        cardInfo = (CardInfo) getIntent().getSerializableExtra("cardInfo");
        tftPayUtils = new TftPayUtils();
        // initRv must run before initTab, because initTab fills cardSelfCountMap and uses the
        // adapter, both of which initRv creates.
        initRv();
        initTab();
        btnPay.setOnClickListener(view -> {
            goPay();
        });
    }

    /**
     * Finds the month label inside a tab's custom view.
     */
    public static class ViewHolder {
        public TextView tvTabName;

        public ViewHolder(View tabView) {
            tvTabName = tabView.findViewById(R.id.textView_moth);
        }
    }


    /**
     * toPay fills this with the months that have a chosen count, and querySuccess reads it. It
     * must not change between the order request and its response.
     */
    public List<CardCountInfo> rechargeCardInfoList = new ArrayList<>();

    /**
     * One tab per month the card holds ride counts for, from this month on; the first is chosen.
     */
    private void initTab() {
        monthList = new ArrayList<>();
        initTabCount();
        // A LinkedHashMap keeps the card's order, so the index of a month in monthList equals its
        // tab's position. onTabSelected relies on that match.
        for (String month : cardSelfCountMap.keySet()) {
            monthList.add(month);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.item_time_recharge_moth_layout);
            if (tab.getCustomView() != null) {
                new ViewHolder(tab.getCustomView()).tvTabName.setText(month);
                tabLayout.addTab(tab);
            }
        }
        // With no months, currentMonth is empty and refreshUI shows zero totals.
        currentMonth = monthList.isEmpty() ? "" : monthList.get(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentMonth = monthList.get(tab.getPosition());
                Integer index = lastIndexMap.get(currentMonth);
                // -1 is passed for a month that has no chosen item yet.
                studentCardRechargeAdapter.setCurrentIndex(index == null ? -1 : index);
                refreshUI(currentMonth);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refreshUI(currentMonth);
    }

    /**
     * Pays for the counts chosen: at least one month must have a count.
     */
    private void goPay() {
        // The total covers every month. For example, choosing 3 rides in one month and 2 in
        // another gives 5, which is 500 fen, so the dialog gets 500 and the listener gets 5.0.
        int sum = 0;
        for (Integer count : selectMap.values()) {
            sum += count == null ? 0 : count;
        }
        if (sum <= 0) {
            showMessage(getString(R.string.student_recharge_choose_count));
            return;
        }
        Double money = sum * RIDE_PRICE_FEN / 100.0;
        tftPayUtils.goPayTftPayment(this, getString(R.string.tft_time_recharge), sum * RIDE_PRICE_FEN, btnPay,
                new PayDialogClickListener(this, money));
    }

    /** The price of one ride count, in fen. */
    private static final int RIDE_PRICE_FEN = 100;

    /**
     * The rides a month still holds; months before this one hold none that can be used.
     */
    private int getValidCount(CardInfo.TimeInfo.TimeBalance balance) {
        // Calendar.MONTH counts from 0, hence the +1 below. Both sides become year*100+month, so a
        // plain integer comparison orders them by calendar month.
        if (balance == null || balance.getYear() == null || balance.getMonth() == null) {
            return 0;
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        int thisMonth = now.get(java.util.Calendar.YEAR) * 100 + now.get(java.util.Calendar.MONTH) + 1;
        int month = balance.getYear() * 100 + balance.getMonth();
        return month < thisMonth ? 0 : balance.getCount();
    }

    private void initRv() {
        lastIndexMap = new HashMap<>();
        cardSelfCountMap = new java.util.LinkedHashMap<>();
        // The presenter supplies the choices as strings. An empty string counts as 0 in
        // onRechargeItemClick.
        rechargeChooseList = mPresenter.getRechargeChooseList();
        studentCardRechargeAdapter = new StudentCardRechargeAdapter();
        studentCardRechargeAdapter.setData(rechargeChooseList);
        studentCardRechargeAdapter.setOnItemClickChargeListener(this::onRechargeItemClick);
        studentCardRechargeAdapter.setOnEditCountListener(this::onCustomAmountInput);
        // The choices are laid out in three columns.
        rvSelectRecharge.setLayoutManager(new GridLayoutManager(this, 3));
        rvSelectRecharge.setAdapter(studentCardRechargeAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This injection sets mPresenter, which initRv and toPay use.
        DaggerStudentRechargePayActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear in a dialog with a default positive button, not as a toast.
        CommonDialog.getInstance().setDefaultPositive().setContentText(message).show(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void onRechargeItemClick(int index) {
        // The index chosen earlier in this month. Its background is reset only when a different
        // item is clicked.
        Integer integer = lastIndexMap.get(currentMonth);
        if (integer != null) {
            if (integer != index) {
                // Reset the background of the previously selected item; index 5 is the custom amount field
                View childAt = rvSelectRecharge.getChildAt(integer);
                // Index 5 is the custom amount field, so its background sits on the edit text
                // rather than on the item text.
                if (integer == 5) {
                    childAt.findViewById(R.id.edit_text_custom).setBackground(getDrawable(R.drawable.btn_round_solid_white_stroke_blue_5));
                } else {
                    childAt.findViewById(R.id.item_text).setBackground(getDrawable(R.drawable.btn_round_solid_white_stroke_blue_5));
                }
            }
        }
        lastIndexMap.put(currentMonth, index);
        String select = rechargeChooseList.get(index);
        // An empty choice stores 0 for the month. A non-numeric choice would make Integer.valueOf
        // throw.
        if (TextUtils.isEmpty(select)) {
            selectMap.put(currentMonth, 0);
        } else {
            selectMap.put(currentMonth, Integer.valueOf(select));
        }
        refreshUI(currentMonth);
        // setCurrentIndex is skipped for the custom field; its count arrives through
        // onCustomAmountInput instead.
        if (index == 5) {
            return;
        }
        studentCardRechargeAdapter.setCurrentIndex(index);
    }

    /**
     * The typed amount goes to currentMonth only, and position is ignored.
     */
    public void onCustomAmountInput(int position, int money) {
        // This replaces the month's count, so whichever came last, a preset click or a typed
        // amount, is the one kept.
        selectMap.put(currentMonth, money);
        LogUtils.logDebug("输入：" + money);
        refreshUI(currentMonth);
    }

    /**
     * Shows the month's rides on the card and chosen, the chosen total and its price.
     */
    private void refreshUI(String timeS) {
        String held = cardSelfCountMap.get(timeS);
        currentBalanceText.setText(getString(R.string.student_recharge_month_held, held == null ? "0" : held));
        Integer chosen = selectMap.get(timeS);
        mothSumText.setText(getString(R.string.student_recharge_month_chosen, chosen == null ? 0 : chosen));
        // The total covers every month, while the two lines above show only the given month.
        int sum = 0;
        for (Integer count : selectMap.values()) {
            sum += count == null ? 0 : count;
        }
        sumCountText.setText(getString(R.string.student_recharge_sum, sum));
        // For example, a total of 5 gives 500 fen, divided by 100.0 to show "￥5.00".
        moneyText.setText(String.format(java.util.Locale.CHINA, "￥%.2f", sum * RIDE_PRICE_FEN / 100.0));
        // goPay repeats the zero check, because it sums selectMap again itself.
        btnPay.setEnabled(sum > 0);
    }

    /**
     * The card's rides per month ("yyyy-MM" to count), from this month on, in the card's order.
     */
    private void initTabCount() {
        // A missing card or balance list leaves the map empty, so no tabs are built.
        if (cardInfo == null || cardInfo.getTimeInfo() == null || cardInfo.getTimeInfo().getTimeBalanceList() == null) {
            return;
        }
        for (CardInfo.TimeInfo.TimeBalance balance : cardInfo.getTimeInfo().getTimeBalanceList()) {
            if (balance.getYear() == null || balance.getMonth() == null) {
                continue;
            }
            java.util.Calendar now = java.util.Calendar.getInstance();
            // Months already past are skipped, so only this month and later ones reach
            // getValidCount.
            if (balance.getYear() * 100 + balance.getMonth() < now.get(java.util.Calendar.YEAR) * 100 + now.get(java.util.Calendar.MONTH) + 1) {
                continue;
            }
            // Zero-padding gives keys of a fixed width, so month 3 becomes "-03".
            cardSelfCountMap.put(String.format(java.util.Locale.CHINA, "%04d-%02d", balance.getYear(), balance.getMonth()),
                    String.valueOf(getValidCount(balance)));
        }
    }

    /**
     * Asks for the recharge order of the chosen counts per month; querySuccess then writes it to
     * the card.
     */
    void toPay() {
        // Cleared first so that paying again does not add the same months twice.
        rechargeCardInfoList.clear();
        List<CardCountInfo> held = new ArrayList<>();
        // Going through monthList keeps the tab order. Months with no count or a count of 0 are
        // left out of the recharge list, but every month goes into held.
        for (String month : monthList) {
            Integer count = selectMap.get(month);
            if (count != null && count > 0) {
                rechargeCardInfoList.add(new CardCountInfo(month, String.valueOf(count)));
            }
            String own = cardSelfCountMap.get(month);
            held.add(new CardCountInfo(month, own == null ? "0" : own));
        }
        // The first and last tab months are sent as the range. Both are empty when there are no
        // months.
        mPresenter.queryOrder(2, cardInfo == null ? "" : cardInfo.getCardNum(), 1, 12,
                monthList.isEmpty() ? "" : monthList.get(0), monthList.isEmpty() ? "" : monthList.get(monthList.size() - 1),
                rechargeCardInfoList, held, "");
    }

    @Override
    public void querySuccess(QueryOrderResp queryOrderResp) {
        // The paid order is written to the card next: the card is held to the phone there.
        int sum = 0;
        // Each count was written by String.valueOf in toPay, so parseInt reads it back.
        for (CardCountInfo count : rechargeCardInfoList) {
            sum += Integer.parseInt(count.getCardCount());
        }
        // This lists what the card held before recharging, in the card's month order.
        ArrayList<CardCountInfo> before = new ArrayList<>();
        for (Map.Entry<String, String> held : cardSelfCountMap.entrySet()) {
            before.add(new CardCountInfo(held.getKey(), held.getValue()));
        }
        Intent intent = new Intent(this, TimeRechargeStickCardActivity.class);
        intent.putExtra("intent_entity_card_type", "card_type_student");
        intent.putExtra("intent_card_info", cardInfo);
        intent.putExtra("intent_create_time_order_info", queryOrderResp);
        // Integer division: 5 rides gives 500 / 100 = 5. This is exact only while RIDE_PRICE_FEN
        // is a multiple of 100.
        intent.putExtra("intent_time_recharge_cost_money", sum * RIDE_PRICE_FEN / 100);
        intent.putParcelableArrayListExtra("intent_time_recharge_count", new ArrayList<>(rechargeCardInfoList));
        intent.putParcelableArrayListExtra("intent_time_recharge_before_count", before);
        launchActivity(intent);
        // Finished so that going back does not return to this screen.
        finish();
    }

}
