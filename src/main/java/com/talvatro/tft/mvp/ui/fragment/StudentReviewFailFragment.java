/*
 * Shows a student card whose annual review has failed, and offers two ways forward. initData fills
 * the text from the fragment arguments and wires the two buttons. It relies on the views cached in
 * initView and on the presenter injected by setupFragmentComponent. The card and review record id
 * read from the arguments are kept in fields so the click handlers can pass them on, either to the
 * photo route or inside the re-audit request sent through the presenter. Of the contract
 * callbacks, only onSaveAgainAuditFlagData acts: it closes the host activity when the request is
 * accepted.
 */
package com.talvatro.tft.mvp.ui.fragment;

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
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.entity.SaveAgainAuditFlagData;
import com.talvatro.tft.mvp.model.pojo.request.SaveAgainAuditFlagParams;
import com.talvatro.tft.mvp.presenter.CardReviewStatusPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;

/**
 * 功能说明: 学生卡年审不通过
 */
public class StudentReviewFailFragment extends BaseAppFragment<CardReviewStatusPresenter>
        implements CardReviewStatusContract.View {
    // 查询订单
    @Override
    public void queryOrderSuccess(QueryOrderResp queryOrderResp) {

    }
    private TextView tvInfo;
    private TextView tvCardNo;
    private TextView tvCardHolderName;
    private TextView btnApplyManReview;
    private TextView btnRestartReview;
    /**
     * Card read from the arguments in initDisplay; it stays null when the arguments lack it, in
     * which case the restart button does nothing and the photo route receives a null card.
     */
    private CardInfo cardInfo;
    /**
     * Review record id from the arguments, forwarded both to the photo route and as the id of the
     * re-audit request; it may be null.
     */
    private String cardReviewRecordId;


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is only inflated here and the fragment framework adds
        // the returned view to the container.
        View rootView = inflater.inflate(R.layout.fragment_student_card_review_fail, container, false);
        findView(rootView);

        return rootView;
    }

    /**
     * Caches the five views of the layout; initDisplay and initClick dereference these fields, so
     * they need findView to have run first.
     */
    private void findView(View rootView) {
        tvInfo = rootView.findViewById(R.id.tv_info);
        tvCardNo = rootView.findViewById(R.id.tv_card_no);
        btnRestartReview = rootView.findViewById(R.id.btn_restart_review);
        tvCardHolderName = rootView.findViewById(R.id.tv_card_holder_name);
        btnApplyManReview = rootView.findViewById(R.id.btn_apply_man_review);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects the presenter
        // used by the restart button.
        DaggerCardReviewStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initDisplay sets cardInfo and cardReviewRecordId, which the listeners wired in initClick
        // read only at click time.
        initDisplay();
        initClick();
        StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_ANNUAL_REVIEW_FAIL);
    }

    private void initClick() {
        btnApplyManReview.setOnClickListener(v -> {
            // Started for a result with request code 1001 on the host activity, so any result goes
            // to that activity's onActivityResult rather than to this fragment.
            ARouter.getInstance().build("/Tft/time/recharge/take/card/photo")
                    .withSerializable("intent_card_info", cardInfo)
                    .withString("intent_card_review_id", cardReviewRecordId)
                    .navigation(getActivity(), 1001);
        });

        btnRestartReview.setOnClickListener(v -> {
            // Without a presenter or a card the click is ignored, since the request needs the card
            // number.
            if (null != mPresenter && null != cardInfo) {
                SaveAgainAuditFlagParams params = new SaveAgainAuditFlagParams();
                // The request carries the flag value "1", the card number and the review record
                // id.
                params.againFlag = "1";
                params.cardNo = cardInfo.getCardNum();
                params.id = cardReviewRecordId;
                mPresenter.saveAgainAuditFlag(params);
            }
        });
    }

    private void initDisplay() {
        // Without arguments every view keeps its layout text, and both fields stay null.
        if (getArguments() != null) {
            String cardHolderName = getArguments().getString("intent_card_holder_name");
            cardInfo = (CardInfo)getArguments().getSerializable("intent_card_info");
            String reviewFailMsg = getArguments().getString("intent_review_fail_msg");
            cardReviewRecordId = getArguments().getString("intent_card_review_id");

            // Each view is set only when its value is non-empty, so a missing value leaves the
            // layout's default text in place.
            if (null != cardInfo && !TextUtils.isEmpty(cardInfo.getCardNum())) {
                tvCardNo.setText(cardInfo.getCardNum());
            }

            if (!TextUtils.isEmpty(cardHolderName)) {
                tvCardHolderName.setText(cardHolderName);
            }

            if (!TextUtils.isEmpty(reviewFailMsg)) {
                tvInfo.setText(reviewFailMsg);
            }
        }
    }

    @Override
    public void onQueryAuditPeriodSuccess(@Nullable AuditPeriodData auditPeriodData) {

    }

    @Override
    public void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData reviewRecordData) {

    }

    @Override
    public void onSaveAgainAuditFlagData(SaveAgainAuditFlagData afterSaleResp) {
        // The activity closes only when the response is present and againResult is true; a null or
        // false result leaves the screen open with no message.
        if (null != afterSaleResp && true == afterSaleResp.againResult) {
            // getActivity is null once the fragment is detached, and finish is skipped when the
            // activity is already closing.
            if (null != getActivity() && false == getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
    }
}
