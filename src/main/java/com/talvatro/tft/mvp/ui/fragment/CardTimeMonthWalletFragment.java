/*
 * Lists a card's remaining time balances from the current month onward. onCreateView reads the
 * card from the arguments and builds the list. refreshRecord later refills the same list from a
 * new card and tells the adapter to redraw. Past months are dropped and the rest sorted by year
 * and month in ascending order.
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
import com.talvatro.tft.mvp.ui.adapter.TimeMonthWalletAdapter;
import com.mellebex.card.bean.CardInfo;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CardTimeMonthWalletFragment extends RxFragment {

    private RecyclerView mRecyclerView;
    /**
     * One final list, cleared and refilled in place, so the list handed to the adapter in
     * setAdapter is the same one refreshRecord repopulates.
     */
    private final List<CardInfo.TimeInfo.TimeBalance> balanceClone = new ArrayList<>();
    private TimeMonthWalletAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_time_month_wallet, container, false);
        mRecyclerView = view.findViewById(R.id.rv_record);

        initRecord();
        return view;
    }

    private void prepareData(CardInfo cardInfo) {
        try {
            // Cleared first, so a card without balances or one whose data throws leaves an empty
            // list rather than stale rows.
            balanceClone.clear();
            if (cardInfo.getTimeInfo() != null && cardInfo.getTimeInfo().getTimeBalanceList().size() > 0) {
                List<CardInfo.TimeInfo.TimeBalance> timeBalanceList = cardInfo.getTimeInfo().getTimeBalanceList();
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                int currentMonth = calendar.get(Calendar.MONTH) + 1;

                balanceClone.clear();
                balanceClone.addAll(timeBalanceList);

                // Removes entries before the current month, walking backwards so index removal
                // skips nothing.
                for (int i = balanceClone.size() - 1; i >= 0; i--) {
                    if (balanceClone.get(i).getYear() < currentYear ||  (balanceClone.get(i).getYear() == currentYear && balanceClone.get(i).getMonth() < currentMonth)) {
                        balanceClone.remove(i);
                    }
                }

                // Sorts on year plus a two-digit month, e.g. 2024/3 becomes "202403", which orders
                // chronologically for four-digit years.
                Collections.sort(balanceClone, (o1, o2) -> {
                    String o1Str = o1.getMonth() > 9 ? o1.getMonth().toString() : "0" + o1.getMonth();
                    o1Str = o1.getYear() + o1Str;
                    String o2Str = o2.getMonth() > 9 ? o2.getMonth().toString() : "0" + o2.getMonth();
                    o2Str = o2.getYear() + o2Str;
                    return o1Str.compareTo(o2Str);
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapter(CardInfo cardInfo) {
        prepareData(cardInfo);
        adapter = new TimeMonthWalletAdapter(balanceClone);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void initRecord() {

        CardInfo cardInfo = null;
        if (getArguments() != null) {
            cardInfo = (CardInfo) getArguments().getSerializable("intent_card_info");
        }

        // Without time info no adapter is created, and refreshRecord then does nothing.
        if (cardInfo != null && cardInfo.getTimeInfo() != null) {
            setAdapter(cardInfo);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshRecord(CardInfo cardInfo) {
        // Only acts after setAdapter has run, i.e. once the view exists and the initial card had
        // time info.
        if (adapter != null && cardInfo != null) {
            prepareData(cardInfo);
            adapter.notifyDataSetChanged();
        }
    }
}
