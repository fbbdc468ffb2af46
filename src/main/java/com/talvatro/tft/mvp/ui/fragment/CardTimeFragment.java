/*
 * Shows a card's per-month count balance for the current month and the two months after it, and,
 * unless the card type argument is 1, a trade history sorted newest first together with the last
 * use and last recharge times. onCreateView inflates the layout and looks up the views.
 * onActivityCreated then reads the CardInfo and flags from the arguments, optionally shows a
 * recharge button, and calls showCardInfo. That method fills the balance texts and hands over to
 * initRecordData. The views must therefore be found before onActivityCreated runs, and
 * getArguments() must be non-null at that point.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.TftCardWalletType;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.app.utils.SpannableStringUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.ui.adapter.TradeRecordAdapter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.bean.TradeInfo;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Collections;
import java.util.List;

/**
 * Description : 学生卡时间卡钱包Fragment
 */

public class CardTimeFragment extends RxFragment {

    public RecyclerView mRecyclerView;

    public TextView mTvCardBalance;

    public TextView mTvCardLastUseDate;

    public TextView mTvLastRechargeTime;

    public TextView mTvNextMonthIndex;

    public TextView mTvNextNextMonthIndex;

    public TextView mTvNextMonthBalance;

    public TextView mTvNextNextMonthBalance;

    public ImageView mIvStudentRecharge;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the inflated root gets no layout params from the container.
        View view = inflater.inflate(R.layout.fragment_card_time, null);
        initFindView(view);
        return view;
    }

    private void initFindView(View view) {
        mRecyclerView = view.findViewById(R.id.rv_record);

        mTvCardBalance = view.findViewById(R.id.tv_card_balance);
        mTvCardLastUseDate = view.findViewById(R.id.tv_card_use_last_date);

        mTvNextMonthBalance = view.findViewById(R.id.tv_next_month_balance);
        mTvNextNextMonthBalance = view.findViewById(R.id.tv_next_next_month_balance);
        mTvNextMonthIndex = view.findViewById(R.id.tv_next_month_index);
        mTvNextNextMonthIndex = view.findViewById(R.id.tv_next_next_month_index);
        mTvLastRechargeTime = view.findViewById(R.id.tv_card_recharge_last_date);
        mIvStudentRecharge = view.findViewById(R.id.iv_recharge_timecard);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing key yields null, which the next check handles by showing a dialog.
        CardInfo cardInfo = (CardInfo) getArguments().getSerializable("intent_card_info");
        // Without time info there is nothing to show: a dialog opens and the layout keeps its
        // default texts.
        if (cardInfo == null || cardInfo.getTimeInfo() == null) {
            showMessage("当前卡片不支持次卡");
            return;
        }

        // The flag defaults to false, so the recharge image stays at its layout visibility unless
        // the caller sets it.
        final boolean isStudentTimeRechargeVisibility = getArguments().getBoolean("intent_is_student_card_time_recharge",false);
        if (isStudentTimeRechargeVisibility)
        {
            mIvStudentRecharge.setVisibility(View.VISIBLE);
            mIvStudentRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the same CardInfo on to the recharge route under the key "cardInfo".
                    ARouter.getInstance().build("/Tft/recharge_student_card").
                            withSerializable("cardInfo",cardInfo).navigation();
                }
            });
        }
        showCardInfo(cardInfo);
    }

    public void showCardInfo(CardInfo cardInfo) {
        if (cardInfo == null) {
            return;
        }

        // getCardNum is called only as a probe; if it throws, nothing is displayed and no error is
        // shown.
        try {
            cardInfo.getCardNum();
        } catch (Exception e) {
            return;
        }

        // The list is read by month index, so it must hold entries up to the largest of the three
        // indexes used below.
        List<CardInfo.TimeInfo.TimeBalance> timeBalanceList = cardInfo.getTimeInfo().getTimeBalanceList();
        int currentIndex = DateUtils.getCurrentMonthIndex();
        int nextIndex = DateUtils.getNextMonthIndex(currentIndex);
        int postIndex = DateUtils.getNextMonthIndex(nextIndex);


        // Each entry is filtered by getValidCount, so a month in the past or a year out of range
        // shows "0 次".
        String cardBalance = getValidCount(timeBalanceList.get(currentIndex)) + " 次";
        String nextBalance = getValidCount(timeBalanceList.get(nextIndex)) + " 次";
        String postBalance = getValidCount(timeBalanceList.get(postIndex)) + " 次";

        // The range 0 to length-1 leaves out only the trailing 次. For "12 次" (length 4), the span
        // covers "12 ".
        SpannableString balanceSpannable = SpannableStringUtils.setTextSize(new SpannableString(cardBalance), 0, cardBalance.length() - 1, 2.5f);
        SpannableString nextBalanceSpannable = SpannableStringUtils.setTextSize(new SpannableString(nextBalance), 0, nextBalance.length() - 1, 2.f);
        SpannableString postBalanceSpannable = SpannableStringUtils.setTextSize(new SpannableString(postBalance), 0, postBalance.length() - 1, 2.f);


        // The label adds 1 to the index, so index 0 shows as "1月：".
        mTvNextMonthIndex.setText((nextIndex + 1) + "月：");
        mTvNextNextMonthIndex.setText((postIndex + 1) + "月：");

        mTvCardBalance.setText(balanceSpannable);
        mTvNextMonthBalance.setText(nextBalanceSpannable);
        mTvNextNextMonthBalance.setText(postBalanceSpannable);

        //钱包流水记录
        initRecordData(cardInfo);


    }

    private void initRecordData(final CardInfo cardInfo) {
        //卡类型为1时不展示记录
        int cardType = getArguments().getInt("intent_card_type", -1);
        // A missing argument gives -1, so the records are shown by default.
        if (cardType != 1) {
            List<TradeInfo> tradeInfos = cardInfo.getTimeInfo().getTradeInfos();
            // Sorts the card's own list in place, newest first, by comparing the joined date and
            // time strings in reverse order. This matches time order only when both parts have a
            // fixed width.
            Collections.sort(tradeInfos, (lhs, rhs) -> {
                String data1 = lhs.getTradeDate() + lhs.getTradeTime();
                String data2 = rhs.getTradeDate() + rhs.getTradeTime();

                return data2.compareTo(data1);
            });
            // After the descending sort, the first matching record in each scan is the most recent
            // one.
            mTvCardLastUseDate.setText(getLastUseTime(tradeInfos));
            mTvLastRechargeTime.setText(getLastRechargeTime(tradeInfos));

            TradeRecordAdapter adapter = new TradeRecordAdapter(TftCardWalletType.TYPE_TIME, tradeInfos);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    /**
     * 返回有效次数,已过去的月份或非今明两年的记录返回0
     *
     * @param timeBalance 每月剩余次数结构
     * @return 该月剩余次数
     */
    private int getValidCount(CardInfo.TimeInfo.TimeBalance timeBalance) {
        // The year is compared first as a string and then as an int. A record for the current year
        // counts only if its month is not before the current one: with month index 4, month 4
        // gives 0 and month 5 gives its count. Any record for the next year counts. All other
        // years give 0.
        String currentYear = DateUtils.getCurrentYears() + "";
        int currentMonth = DateUtils.getCurrentMonthIndex();
        int nextYear = Integer.parseInt(currentYear) + 1;
        if (currentYear.equals(timeBalance.getYear() + "")) {
            if (timeBalance.getMonth() < (currentMonth + 1)) {
                return 0;
            } else {
                return timeBalance.getCount();
            }
        } else if (nextYear == timeBalance.getYear()) {
            return timeBalance.getCount();
        }

        return 0;
    }

    private String getLastUseTime(List<TradeInfo> tradeInfos) {

        for (TradeInfo tradeInfo : tradeInfos) {
            if (tradeInfo.isTradeTypeConsume(false)) {
                String data1 = tradeInfo.getTradeDate() + tradeInfo.getTradeTime();
                return TFTUtils.formatCardDate(data1);
            }
        }
        // Shown when no record in the list passes isTradeTypeConsume(false).
        return "暂未使用";
    }

    private String getLastRechargeTime(List<TradeInfo> tradeInfos) {

        for (TradeInfo tradeInfo : tradeInfos) {
            // Any record that is not a consume record counts as a recharge here.
            if (!tradeInfo.isTradeTypeConsume(false)) {
                String data1 = tradeInfo.getTradeDate() + tradeInfo.getTradeTime();
                return TFTUtils.formatCardDate(data1);
            }
        }
        return "暂未充次";
    }

    private void showMessage(String message) {
        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        CommonDialog.getInstance().setDefaultPositive()
                .setContentText(message)
                .show(getChildFragmentManager());
    }
}
