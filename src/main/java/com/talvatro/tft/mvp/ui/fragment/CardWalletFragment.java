/*
 * Shows one transit card's wallet screen: card number, animated balance, last-use time, this
 * month's metro spending and a newest-first trade list, plus copy-number and recharge buttons.
 * onCreateView binds the views, builds the list adapter and injects the state-check helper.
 * onActivityCreated then reads the card type and the serialized card from the arguments, converts
 * the card and passes it to showCardInfo. showCardInfo stores the card in mCardInfoGather, which
 * the copy and recharge handlers read. Recharge picks a route from the card type and the user's
 * real-name status.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.TftCardWalletType;
import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.component.DaggerEmptyComponent;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.ui.adapter.TradeRecordAdapter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.bean.CardInfoGather;
import com.mellebex.card.bean.TradeInfo;
import com.mellebex.card.enums.CardTypeEnum;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CardWalletFragment extends RxFragment implements IView {

    public RecyclerView mRecyclerView;
    public TextView mTvCardNumber;
    public TextView mTvCardBalance;
    public TextView mTvCardLastUseDate;
    public TextView mTvMonthTradeAmount;
    public ImageView mIvDiscount;
    private List<TradeInfo> mTradeInfoList;
    private TradeRecordAdapter mAdapter;
    /**
     * Card type code read from the fragment arguments, -1 when absent; goCardRecharge maps it to a
     * recharge channel.
     */
    private int mCardType;
    /**
     * Last card passed to showCardInfo; null until then, and read by the copy and recharge
     * handlers.
     */
    private CardInfoGather mCardInfoGather;
    @Inject
    public UserStateCheckHelper userStateCheckHelper;

    private void initFindView(View view) {
        mRecyclerView = view.findViewById(R.id.rv_record);
        mTvCardNumber = view.findViewById(R.id.tv_card_number);
        mTvCardBalance = view.findViewById(R.id.tv_card_balance);
        mTvCardLastUseDate = view.findViewById(R.id.tv_card_use_last_date);
        mTvMonthTradeAmount = view.findViewById(R.id.tv_card_month_trade_amount);
        mIvDiscount = view.findViewById(R.id.iv_discount_card);

        // If no card has been shown yet, the null card info throws inside the try and the failure
        // toast is shown instead.
        view.findViewById(R.id.btn_copy_card_no).setOnClickListener(view1 -> {
            try {
                ClipboardManager cmb = (ClipboardManager) view1.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, mCardInfoGather.getPublicBasicInfo().getAppletNo());
                cmb.setPrimaryClip(clip);
                Toast.makeText(view1.getContext(), "卡号复制成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(view1.getContext(), "复制失败", Toast.LENGTH_SHORT).show();
            }
        });

        view.findViewById(R.id.btn_card_recharge).setOnClickListener(v -> {
            MobclickAgent.onEvent(this.getContext(), "click_entity_card_recharge");

            // A cached user goes through the helper's state check, which calls goCardRecharge
            // through the callback; without a cached user the login route opens.
            if (UserCacheImpl.getInstance().getUser(getContext()) != null) {
                userStateCheckHelper.checkUserState(this, true, () -> {
                    goCardRecharge();
                });
            } else {
                ARouter.getInstance().build("/Tft/newLogin").navigation();
            }
        });
    }

    private void goCardRecharge() {
        if (mCardInfoGather == null) {
            showMessage("卡信息获取失败，无法充值");
            return;
        }

        int rechargeType;
        // Maps the card type to the channel code sent to the recharge page, e.g. type 2 sends 1
        // and type 7 sends 104; type 5 opens its own page with only the card info, and unknown
        // types, including the -1 default, stop with a message.
        switch (mCardType) {
            case 1:
                rechargeType = 28;
                break;
            case 2:
                rechargeType = 1;
                break;
            case 3:
                rechargeType = 29;
                break;
            case 4:
                rechargeType = 0;
                break;
            case 5:
               if(UserCacheImpl.getInstance().getUser(getActivity()).hasRealNameComplected()){
                   ARouter.getInstance().build("/Tft/entityRecharge")
                           .withSerializable("entity_recharge_cardinfogather", mCardInfoGather)
                           .navigation();
               }else{
                   ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
               }
                return;
            case 6:
                rechargeType = 37;
                break;
            case 7:
                rechargeType = 104;
                break;
            case 8:
                rechargeType = 106;
                break;
            case 9:
                rechargeType = 111;
                break;
            case 10:
                rechargeType = 108;
                break;
            default:
                showMessage("卡片未知渠道");
                return;
        }

        // Recharge only goes ahead for users who completed real-name verification; everyone else
        // is sent to the guide page.
        if(UserCacheImpl.getInstance().getUser(getActivity()).hasRealNameComplected()){
            ARouter.getInstance().build("/Tft/EntityCardRecharge")
                    .withInt("cardRechargeTypeKey", rechargeType)
                    .withSerializable("cardInfoGather", mCardInfoGather)
                    .navigation();
        }else{
            ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
        }
    }

    private void initRv() {
        mTradeInfoList = new ArrayList<>();
        // The adapter is given this list at creation; showCardInfo later refills the adapter's
        // list in place.
        mAdapter = new TradeRecordAdapter(TftCardWalletType.TYPE_WALLET, mTradeInfoList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setMetroCurrentMonthTotalConsumeMoney(CardInfoGather cardInfoGather) {
        String moneyFh = "0.00";
        try {
            //交易年月
            int tradeMonth = cardInfoGather.getGetRecombinationConsume().getTradeMonth();
            // tradeMonth packs year and month as YYMM, e.g. 2403 gives realYear 24 and realMonth
            // 3, rebuilt as "2403" to compare with the current yyMM string.
            int realYear = tradeMonth / 100;
            int realMonth = tradeMonth % 100;
            String currentDate = new SimpleDateFormat("yyMM", Locale.CHINA).format(new Date());
            if (currentDate.equals(realYear + String.format(Locale.CHINA, "%02d", realMonth) + "")) {
                // The amount only counts when the recorded month is the current one; an older
                // month leaves 0.00.
                moneyFh = TFTUtils.parseAmount(cardInfoGather.getGetRecombinationConsume().getMonthTradeAmount());
            }
            mTvMonthTradeAmount.setText("本月地铁乘车累计金额:" + moneyFh + "元");
        } catch (Exception e) {
            // Any failure, such as missing consume data, blanks the line.
            mTvMonthTradeAmount.setText("");
        }
    }

    private void setMoney(CardInfoGather cardInfoGather) {
        // The animation starts from whatever balance is currently displayed, so a refresh counts
        // from the old value to the new one; empty or unparsable text starts it from 0.
        String endMoneyStr =
                mTvCardBalance.getText().toString();
        float startMoneyFloat = Float.parseFloat(TFTUtils.parseAmount(cardInfoGather.getCardBalance()));
        float startMoney = 0;
        if (!TextUtils.isEmpty(endMoneyStr)) {
            try {
                startMoney = Float.parseFloat(endMoneyStr);
            } catch (Exception e) {
            }
        }

        ValueAnimator animator = ValueAnimator.ofFloat(startMoney, startMoneyFloat);
        animator.setDuration(700);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float animatedValue = (float) animation.getAnimatedValue();

                // Each frame is shown with two decimals, e.g. 12.3456 as 12.35.
                String numStr = String.format(Locale.CHINA,"%.2f", animatedValue);
                mTvCardBalance.setText(numStr);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_wallet, null);

        // Views are bound and the helper injected here, before onActivityCreated can call
        // showCardInfo.
        initFindView(view);
        initRv();

        DaggerEmptyComponent.builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(getContext()))
                .build()
                .inject(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must be non-null here; a missing card type defaults to -1, which
        // goCardRecharge rejects.
        mCardType = getArguments().getInt("intent_card_type", -1);
        CardInfo mCardInfo = (CardInfo) getArguments().getSerializable("intent_card_info");
        // Without a card argument nothing is shown and mCardInfoGather stays null.
        if (mCardInfo != null) {
            mCardInfoGather = CardinfoTransformer.transToCardinfoGather(mCardInfo);
            showCardInfo(mCardInfoGather);
        }
    }

    public void showCardInfo(CardInfoGather cardInfoGather) {
        if (cardInfoGather == null) {
            showMessage("未查询到卡片信息，请重新查询");
            return;
        }
        mCardInfoGather = cardInfoGather;

        String appletNo;

        // If the card number can't be read, the method returns silently, leaving the views
        // unchanged even though mCardInfoGather was already replaced.
        try {
            appletNo = cardInfoGather.getPublicBasicInfo().getAppletNo();
        } catch (Exception e) {
            return;
        }

        mTradeInfoList = cardInfoGather.getTradeInfo();

        // Sorts newest first by comparing the concatenated date and time strings in reverse, so
        // index 0 is the latest trade and supplies the last-use date.
        Collections.sort(mTradeInfoList, (o1, o2) -> {
            String t1 = o1.getTradeDate() + o1.getTradeTime();
            String t2 = o2.getTradeDate() + o2.getTradeTime();
            return t2.compareTo(t1);
        });

        String lastUseDate = "";
        if (mTradeInfoList.size() == 0) {
            lastUseDate = "暂未使用";
        } else {
            lastUseDate = mTradeInfoList.get(0).getTradeDate() + mTradeInfoList.get(0).getTradeTime();
            lastUseDate = TFTUtils.formatCardDate(lastUseDate);
        }

        setMoney(cardInfoGather);

        if (cardInfoGather.getCardType() == CardTypeEnum.ENTITY_HLHT) {
            mIvDiscount.setVisibility(View.GONE); // 不展示折扣

        }

        // The monthly metro total is only shown for ENITY_TFT cards or when the type is unset.
        if (cardInfoGather.getCardType() == CardTypeEnum.ENITY_TFT || cardInfoGather.getCardType() == null) {
            setMetroCurrentMonthTotalConsumeMoney(cardInfoGather);
        }

        mTvCardNumber.setText("卡号：" + appletNo);
        mTvCardLastUseDate.setText(lastUseDate);
        // Copies the sorted trades into the adapter's own list and redraws it.
        mAdapter.getInfos().clear();
        mAdapter.getInfos().addAll(mTradeInfoList);
        mAdapter.notifyDataSetChanged();
    }

    public WaitDialog waitDialog = null;

    @Override
    public void showLoading() {
        // Each call creates a new dialog and replaces the reference, so hideLoading only dismisses
        // the most recent one.
        waitDialog = WaitDialog.newInstance(false);
        waitDialog.show(getChildFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear in a dialog with a default positive button rather than as a toast.
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(getChildFragmentManager());
    }

    /**
     * No-op, as is killMyself below; the IView contract is met without acting.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
