/*
 * Shows a failed card review. It reads the card, the holder name, the failure message and the
 * review record id from the fragment arguments into text views, then offers two actions. One
 * button opens a photo-taking page through ARouter with the card and the record id. The other asks
 * the presenter to save a retry flag, and a positive reply closes the hosting activity. Views are
 * found when initView inflates the layout, and initData fills and wires them.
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

//年审-审核失败
public class OldReviewFailFragment extends BaseAppFragment<CardReviewStatusPresenter> implements CardReviewStatusContract.View {
    /**
     * Set only in initDisplay from the arguments. It stays null when they carry no card, and then
     * the retry button sends nothing.
     */
    private CardInfo cardInfo;
    private TextView tvCardNo;
    private TextView btnRestartReview;
    private TextView tvCardHolderName;
    private TextView tvInfo;
    private TextView btnApplyManReview;
    /**
     * May be null. It is passed as-is both to the photo page and to the retry request.
     */
    private String cardReviewRecordId;

    /**
     * Relies on the TextViews from initView already being found. The analytics event is logged on
     * every call.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initDisplay();
        initClick();
        StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_ANNUAL_REVIEW_FAIL);
    }

    /**
     * findViewById returns null for an id missing from the inflated layout, which would make the
     * later setText or setOnClickListener calls throw.
     */
    private void findView(View view){
        tvInfo = (TextView) view.findViewById(R.id.tv_info);
        tvCardNo = (TextView) view.findViewById(R.id.tv_card_no);
        btnRestartReview = (TextView) view.findViewById(R.id.btn_restart_review);
        tvCardHolderName = (TextView) view.findViewById(R.id.tv_card_holder_name);
        btnApplyManReview = (TextView) view.findViewById(R.id.btn_apply_man_review);
    }

    private void initClick(){
        // Passing request code 1001 makes ARouter start the page for a result, so that result
        // returns to the hosting activity rather than to this fragment.
        btnApplyManReview.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/Tft/time/recharge/take/card/photo")
                    .withSerializable("intent_card_info", cardInfo)
                    .withString("intent_card_review_id", cardReviewRecordId)
                    .navigation(getActivity(), 1001);
        });
        btnRestartReview.setOnClickListener(view -> {
            // Without an injected presenter or a card nothing is sent. The record id is not
            // checked and can be null.
            if(mPresenter != null && cardInfo != null){
                SaveAgainAuditFlagParams params = new SaveAgainAuditFlagParams();
                params.againFlag = "1";
                params.cardNo = cardInfo.getCardNum();
                params.id = cardReviewRecordId;
                mPresenter.saveAgainAuditFlag(params);
            }
        });
    }

    private void initDisplay(){
        // With no arguments, every text view keeps its layout text, and cardInfo and the record id
        // stay null.
        if(getArguments() != null){
            String cardHolderName = getArguments().getString("intent_card_holder_name");
            cardInfo = (CardInfo) getArguments().getSerializable("intent_card_info");
            String failMsg = getArguments().getString("intent_review_fail_msg");
            cardReviewRecordId = getArguments().getString("intent_card_review_id");
            // Each value replaces the layout text only when it is present and non-empty.
            if(cardInfo != null && !TextUtils.isEmpty(cardInfo.getCardNum())){
                tvCardNo.setText(cardInfo.getCardNum());
            }
            if(!TextUtils.isEmpty(cardHolderName)){
                tvCardHolderName.setText(cardHolderName);
            }
            if(!TextUtils.isEmpty(failMsg)){
                tvInfo.setText(failMsg);
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_old_card_review_fail, container, false);
        findView(view);
        return view;
    }

    @Override
    public void onQueryAuditPeriodSuccess(@Nullable AuditPeriodData data) {

    }

    @Override
    public void onSaveAgainAuditFlagData(SaveAgainAuditFlagData data) {
        // Only a non-null reply with againResult true closes the page. Any other reply leaves it
        // open.
        if(data != null && data.againResult){
            // Skips finish when the fragment has no activity or the activity is already finishing.
            if(getActivity() != null && !getActivity().isFinishing()){
                getActivity().finish();
            }
        }
    }

    @Override
    public void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData data) {

    }

    @Override
    public void queryOrderSuccess(QueryOrderResp resp) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The component receives this fragment as the contract's view, and inject(this) then fills
        // its injected fields, including the mPresenter that the retry button uses.
        DaggerCardReviewStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
