/*
 * Lists a time card's trade records. onCreateView reads the card from the arguments and fills a
 * shared list behind a CardTradeRecordAdapter created with the time wallet type. refreshRecord
 * refills that list from a new card and notifies the adapter.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.TftCardWalletType;
import com.talvatro.tft.mvp.ui.adapter.CardTradeRecordAdapter;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.bean.TradeInfo;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class CardTimeTradeRecordFragment extends RxFragment {

    //记录
    private final List<TradeInfo> tradeInfo = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private CardTradeRecordAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_time_trade_record, container, false);
        mRecyclerView = view.findViewById(R.id.rv_record);

        initRecord();
        return view;
    }

    private void setAdapter(CardInfo cardInfo) {
        try {
            //更新交易记录
            tradeInfo.clear();
            // A null card, time info or record list throws here; the exception is caught and
            // logged, and no adapter is set.
            tradeInfo.addAll(cardInfo.getTimeInfo().getTradeInfos());
            mAdapter = new CardTradeRecordAdapter(TftCardWalletType.TYPE_TIME, tradeInfo);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs from onCreateView, so arguments replaced before the view exists are the ones shown.
     */
    public void initRecord() {

        CardInfo cardInfo = null;
        if (getArguments() != null) {
            cardInfo = (CardInfo) getArguments().getSerializable("intent_card_info");
        }

        if (cardInfo != null && cardInfo.getTimeInfo() != null) {
            setAdapter(cardInfo);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshRecord(CardInfo cardInfo) {

        try {
            //更新交易记录
            tradeInfo.clear();
            // The list is refilled before notifying; if the adapter was never created the notify
            // throws and is caught, leaving the data in the list but nothing redrawn.
            tradeInfo.addAll(cardInfo.getTimeInfo().getTradeInfos());
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
