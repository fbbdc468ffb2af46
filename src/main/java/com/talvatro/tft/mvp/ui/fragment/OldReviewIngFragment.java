/*
 * Shows the waiting screen for an old card's annual review. onCreateView inflates the layout,
 * binds the card number and holder name views and wires the acknowledge button to close the host
 * activity. onViewCreated then fills those views from the fragment arguments, so the views are
 * already bound when it runs.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.mellebex.card.bean.CardInfo;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 老卡年审等待界面
 */
public class OldReviewIngFragment extends RxFragment {
    private TextView tvCardNo;
    private TextView tvCardHolderName;

    private void findView(View view) {
        tvCardNo = view.findViewById(R.id.tv_card_no);
        tvCardHolderName = view.findViewById(R.id.tv_card_holder_name);
    }

    private void initClick(View view) {
        view.findViewById(R.id.btn_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() returns null once the fragment is detached, so the click then does
                // nothing instead of throwing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull @io.reactivex.annotations.NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_card_review_img, container, false);
        findView(view);
        initClick(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments both views keep their layout text; with arguments, a missing or empty
        // value shows the masked placeholder "***".
        if (getArguments() != null) {
            //显示持卡人名字
            String cardHolderName = getArguments().getString("intent_card_holder_name");
            if (!TextUtils.isEmpty(cardHolderName)) {
                tvCardHolderName.setText(cardHolderName);
            } else {
                tvCardHolderName.setText("***");
            }
            //显示卡号信息
            CardInfo cardInfo = (CardInfo) getArguments().getSerializable("intent_card_info");
            // The number is shown only when the deserialized CardInfo exists and its card number
            // is non-empty.
            if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getCardNum())) {
                tvCardNo.setText(cardInfo.getCardNum());
            } else {
                tvCardNo.setText("***");
            }
        }

        // The visit event is recorded on every view creation, whether or not arguments were
        // supplied.
        StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_ANNUAL_REVIEW_WAITING);
    }
}
