/*
 * Shows the waiting screen for a student card whose annual review is still in progress. It uses no
 * presenter or injection. onCreateView inflates the layout, caches the two text views and wires
 * the single button. onViewCreated then fills the holder name and card number from the fragment
 * arguments and records a visit event. The only action closes the host activity.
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
 * 功能说明: 学生卡年审中
 */
public class StudentReviewIngFragment extends RxFragment {
    private TextView tvCardNo;
    private TextView tvCardHolderName;


    @Nullable
    @Override
    public View onCreateView(@NonNull @io.reactivex.annotations.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_student_card_review_img, container, false);
        findView(rootView);
        // The button is looked up from rootView inside initClick rather than cached, because only
        // its listener needs it.
        initClick(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments both views keep their layout text; with arguments, an empty or missing
        // value is shown as "***" instead of being left blank.
        if (getArguments() != null) {
            String cardHolderName = getArguments().getString("intent_card_holder_name");
            if (!TextUtils.isEmpty(cardHolderName)) {
                tvCardHolderName.setText(cardHolderName);
            } else {
                tvCardHolderName.setText("***");
            }

            // A missing card casts to null, which falls through to the "***" branch.
            CardInfo cardInfo = (CardInfo)getArguments().getSerializable("intent_card_info");
            if (null != cardInfo && !TextUtils.isEmpty(cardInfo.getCardNum())) {
                tvCardNo.setText(cardInfo.getCardNum());
            } else {
                tvCardNo.setText("***");
            }
        }
        // The visit event is recorded whether or not the arguments are present.
        StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_ANNUAL_REVIEW_WAITING);
    }

    private void findView(View rootView) {
        tvCardNo = rootView.findViewById(R.id.tv_card_no);
        tvCardHolderName = rootView.findViewById(R.id.tv_card_holder_name);
    }

    private void initClick(View rootView) {
        rootView.findViewById(R.id.btn_known).setOnClickListener(v -> {
            // getActivity returns null after the fragment is detached, so a late click does
            // nothing.
            if (null != getActivity()) {
                getActivity().finish();
            }
        });
    }
}
