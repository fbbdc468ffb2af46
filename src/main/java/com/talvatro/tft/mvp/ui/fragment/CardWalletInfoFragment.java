/*
 * Shows a transport card's wallet details (number, balance, last use date, this month's spending
 * and trade records) from a CardInfo passed in the fragment arguments under "intent_card_info",
 * and offers recharge and copy-card-number actions. onViewCreated reads the arguments, converts
 * the card into a CardInfoGather and fills mTradeInfoList; with no card it stops and leaves the
 * views empty. mCardInfoGather and mTradeInfoList are the shared state: showCardInfo reads both,
 * the recharge flow passes the gather on, and updateInfo replaces both later to refresh the
 * screen. Recharge for applet type "03" goes through the hosting StudentOrOldCardInfoActivity's
 * review query, while other types go straight to moneyRecharge.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.constants.TftCardWalletType;
import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.ui.activity.StudentOrOldCardInfoActivity;
import com.talvatro.tft.mvp.ui.adapter.CardTradeRecordAdapter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.bean.CardInfoGather;
import com.mellebex.card.bean.TradeInfo;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements IView, so loading, message and navigation requests are handled with dialogs on the
 * child fragment manager or on the host activity.
 */
public class CardWalletInfoFragment extends RxFragment implements IView {

    /**
     * Set only when the host is a StudentOrOldCardInfoActivity; otherwise it stays null and the
     * "03" recharge path does nothing.
     */
    private StudentOrOldCardInfoActivity mActivity;

    private CardInfo cardInfo;
    /**
     * Built from cardInfo only when the card has trade info; otherwise it stays null, which makes
     * showCardInfo and setMoney return early.
     */
    private CardInfoGather mCardInfoGather;

    private RecyclerView mRecyclerView;
    private TextView tvCardNumber;
    private TextView tvCardBalance;
    private LinearLayout llCardWalletInfo;
    private TextView tvCardUseLastDate;
    private TextView tvCardMonthTradeAmount;

    private CardTradeRecordAdapter mAdapter;
    /**
     * Final, so the same list instance handed to the adapter in initRecord is refilled in place by
     * getIntentData and updateInfo rather than replaced.
     */
    private final List<TradeInfo> mTradeInfoList = new ArrayList<>();
    private WaitDialog mWaitDialog;

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_card_wallet_info, container, false);
        findView();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getIntentData();
        // Without a card nothing is bound, so mAdapter stays null and neither button gets a
        // listener.
        if (cardInfo == null) return;
        initBg();
        showCardInfo();
        initRecord();
        initClick();
    }

    private void findView() {
        mRecyclerView = view.findViewById(R.id.rv_record);
        tvCardNumber = view.findViewById(R.id.tv_card_number);
        tvCardBalance = view.findViewById(R.id.tv_card_balance);
        llCardWalletInfo = view.findViewById(R.id.ll_card_wallet_info);
        tvCardUseLastDate = view.findViewById(R.id.tv_card_use_last_date);
        tvCardMonthTradeAmount = view.findViewById(R.id.tv_card_month_trade_amount);
    }

    private void getIntentData() {
        if (getActivity() != null && getActivity() instanceof StudentOrOldCardInfoActivity) {
            mActivity = (StudentOrOldCardInfoActivity) getActivity();
        }
        if (getArguments() != null) {
            cardInfo = (CardInfo) getArguments().getSerializable("intent_card_info");
        }
        // Trade info gates the gather: a card without it gets neither a gather nor any records,
        // and the number, balance and date views stay empty.
        if (cardInfo != null && cardInfo.getTradeInfo() != null) {
            mCardInfoGather = CardinfoTransformer.transToCardinfoGather(cardInfo);
            mTradeInfoList.clear();
            mTradeInfoList.addAll(cardInfo.getTradeInfo());
        }
    }

    private void initBg() {
        if (cardInfo == null || TextUtils.isEmpty(cardInfo.getAppletType())) return;
        // Applet type "03" selects the student-card background and visit event; every other
        // non-empty type is treated as an old card.
        if (cardInfo.getAppletType().equals("03")) {
            StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_WALLET_INFO);
            llCardWalletInfo.setBackground(AppCompatResources.getDrawable(requireContext(),R.drawable.bg_student_card_card_info));
        } else {
            StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_WALLET_INFO);
            llCardWalletInfo.setBackground(AppCompatResources.getDrawable(requireContext(),R.drawable.bg_old_card_card_info));
        }
    }

    private void initClick() {
        view.findViewById(R.id.btn_card_recharge).setOnClickListener(v -> {
            StatisticsUtils.onClickEvent(StatisticsEvent.CARD_INFO_WALLET_INFO_CLICK_RECHARGE);
            // The click event is logged before this check, so it is recorded even when the card
            // has no applet type and nothing else happens.
            if (cardInfo == null || TextUtils.isEmpty(cardInfo.getAppletType())) return;
            // Student cards ("03") ask the host activity to query review status first; other cards
            // start recharge at once with an empty audit order number.
            if (cardInfo.getAppletType().equals("03")) {
                if (mActivity != null) {
                    mActivity.queryCardReviewStatus();
                }
            } else {
                moneyRecharge("");
            }
        });
        view.findViewById(R.id.btn_copy_card_no).setOnClickListener(v -> {
            // A null gather or null public basic info throws inside the try and ends in the
            // copy-failed toast instead of a crash.
            try {
                ClipboardManager manager = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setPrimaryClip(ClipData.newPlainText(null, mCardInfoGather.getPublicBasicInfo().getAppletNo()));
                Toast.makeText(v.getContext(), getString(R.string.card_no_copy_success), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(v.getContext(), getString(R.string.copy_fail), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initRecord() {
        mAdapter = new CardTradeRecordAdapter(TftCardWalletType.TYPE_WALLET, mTradeInfoList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setMetroCurrentMonthTotalConsumeMoney() {
        String currentMonthTradeAmount = "";
        try {
            // 获取消费记录中优惠中的月份
            int tradeMonth = cardInfo.getRecombinationConsumeInfo().getTradeMonth();
            // The trade month is split by decimal digits: 2403 gives year 24 and month 3, rebuilt
            // with zero padding as "2403" to match the yyMM form of today's date.
            int tradeYear = tradeMonth / 100;
            int tradeMonthStr = tradeMonth % 100;

            SimpleDateFormat sdf = new SimpleDateFormat("yyMM", Locale.CHINA);
            String nowMonth = sdf.format(new Date());
            String tradeMonthString = tradeYear + String.format(Locale.CHINA, "%02d", tradeMonthStr);
            // Only a stored month equal to the current month shows its amount; any other month
            // shows 0.00.
            if (nowMonth.equals(tradeMonthString)) {
                currentMonthTradeAmount = String.valueOf(mCardInfoGather.getGetRecombinationConsume().getMonthTradeAmount());
                currentMonthTradeAmount = TFTUtils.parseAmount(currentMonthTradeAmount);
            } else {
                currentMonthTradeAmount = "0.00";
            }

            // 组装tv
            String currentMonthTotalFee = getString(R.string.total_by_bus_cost, currentMonthTradeAmount);
            tvCardMonthTradeAmount.setText(currentMonthTotalFee);
        } catch (Exception e) {
            tvCardMonthTradeAmount.setText("");
        }
    }

    private void setMoney() {
        if (mCardInfoGather == null) return;
        // The balance already on screen is the animation's start, so a refresh counts from the old
        // value to the new one, and an empty or unparsable text starts from 0. Example: with
        // "12.50" shown and a new balance of 30.00, the text runs from 12.5 to 30.0 over 700 ms,
        // each frame formatted to two decimals.
        String currentMoney = tvCardBalance.getText().toString();
        String targetMoney = String.valueOf(mCardInfoGather.getCardBalance());
        targetMoney = TFTUtils.parseAmount(targetMoney);
        float cMoney = Float.parseFloat(targetMoney);
        float lastMoney = 0;
        if (!TextUtils.isEmpty(currentMoney)) {
            try {
                lastMoney = Float.parseFloat(currentMoney);
            } catch (Exception e) {
            }
        }
        ValueAnimator animator = ValueAnimator.ofFloat(lastMoney, cMoney);
        animator.setDuration(700);
        animator.start();
        animator.addUpdateListener(animation -> {
            float money1 = (float) animation.getAnimatedValue();
            String moneyStr = String.format(Locale.CHINA, "%.2f", money1);
            tvCardBalance.setText(moneyStr);
        });
    }

    private void showCardInfo() {
        if (mCardInfoGather == null) return;

        if (mCardInfoGather.getPublicBasicInfo() != null) {
            tvCardNumber.setText(TextUtils.isEmpty(mCardInfoGather.getPublicBasicInfo().getAppletNo()) ? "***" : mCardInfoGather.getPublicBasicInfo().getAppletNo());
        }

        // Entry 0 of the trade list is taken as the latest use; its date and time strings are
        // joined before formatting, and the not-used text stays when the list is empty or either
        // string is empty.
        String lastUseDate = getString(R.string.not_use);
        if (mTradeInfoList.size() > 0 && !TextUtils.isEmpty(mTradeInfoList.get(0).getTradeDate()) && !TextUtils.isEmpty(mTradeInfoList.get(0).getTradeTime())) {
            String lastUseDateStr = mTradeInfoList.get(0).getTradeDate() + mTradeInfoList.get(0).getTradeTime();
            lastUseDate = TFTUtils.formatCardDate(lastUseDateStr);
        }
        tvCardUseLastDate.setText(lastUseDate);

        // Balance and monthly total are recomputed on every call, so updateInfo refreshes them as
        // well.
        setMoney();
        setMetroCurrentMonthTotalConsumeMoney();
    }

    /**
     * Stores the audit order number for goCardRecharge, which reads it only after the user-state
     * check calls back; without a cached user the login route opens instead and the number is just
     * kept.
     */
    public void moneyRecharge(String auditOrderNo) {
        this.auditOrderNo = auditOrderNo;
        if (UserCacheImpl.getInstance().getUser(getContext()) != null) {
            UserStateCheckHelper.getInstance().checkUserState(this, true, this::goCardRecharge);

        } else {
            // 跳登录界面
            ARouter.getInstance().build("/Tft/newLogin").navigation();
        }
    }

    private String auditOrderNo;

    /**
     * 前往卡充值界面
     */
    private void goCardRecharge() {
        // The recharge screen opens only for users who have completed real-name verification, and
        // it receives the gather and the stored audit order number; other users are sent to
        // real-name guidance.
        if (UserCacheImpl.getInstance().getUser(getActivity()).hasRealNameComplected()) {
            ARouter.getInstance().build("/Tft/EntityCardRecharge")
                    .withInt("cardRechargeTypeKey", 0)
                    .withString("intent_audit_order_no", auditOrderNo)
                    .withSerializable("cardInfoGather", mCardInfoGather)
                    .navigation();
        } else {
            // 去实名认证
            ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
        }
    }

    /**
     * Replaces the gather and refills the shared list in place before redrawing. mAdapter exists
     * only after onViewCreated has run with a card, so this must be called after that point.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateInfo(CardInfoGather mCardInfoGather) {
        this.mCardInfoGather = mCardInfoGather;
        mTradeInfoList.clear();
        mTradeInfoList.addAll(mCardInfoGather.getTradeInfo());
        showCardInfo();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Dismissing any earlier dialog first keeps at most one wait dialog on screen.
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
        mWaitDialog = WaitDialog.newInstance(false);
        mWaitDialog.show(getChildFragmentManager(), "mWaitDialog");
    }

    @Override
    public void hideLoading() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(getChildFragmentManager());
    }

    @Override
    public void launchActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    @Override
    public void killMyself() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
