/*
 * Shows the details of one withdrawal record: the amounts, the bank, the times, the trade number
 * and a three-step progress display (start, processing, arrive). A caller creates the fragment
 * through newInstance, which stores the record in the arguments bundle. onCreate reads the record
 * back, onCreateView inflates the layout and binds the view fields, and onViewCreated fills those
 * views from the record. The view fields are valid only between onCreateView and onDestroyView,
 * because unbinding sets every one of them back to null.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.Dealing;

import java.util.Locale;

public class TftWalletWithdrawalTradeDetailFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate, so the two must keep using the same string.
     */
    private static final String ARG_DEALING_DATA = "dealing_data";

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so it
     * must be non-null by then.
     */
    public Unbinder unbinder;
    /**
     * Record read from the arguments in onCreate; it stays null when the fragment was built
     * without arguments, and onViewCreated then fills nothing.
     */
    private Dealing mDealing;
    /**
     * Each bound field is public because TftWalletWithdrawalTradeDetailFragment_ViewBinding
     * assigns it directly and clears it again on unbind.
     */
    @BindView(R.id.iv_destination_logo)
    public AppCompatImageView mIvDestinationLogo;
    @BindView(R.id.tv_destination)
    public AppCompatTextView mTvDestination;
    @BindView(R.id.tv_top_withdrawal_amount)
    public AppCompatTextView mTvTopWithdrawalAmount;
    @BindView(R.id.tv_top_withdrawal_status)
    public AppCompatTextView mTvTopWithdrawalStatus;
    @BindView(R.id.label_current_state)
    public AppCompatTextView mLabelCurrentState;
    @BindView(R.id.indicator_state_start)
    public View mIndicatorStateStart;
    @BindView(R.id.indicator_state_processing)
    public View mIndicatorStateProcessing;
    @BindView(R.id.indicator_state_arrive)
    public View mIndicatorStateArrive;
    @BindView(R.id.line_state_start_to_processing)
    public View mLineStateStartToProcessing;
    @BindView(R.id.line_state_processing_to_arrive)
    public View mLineStateProcessingToArrive;
    @BindView(R.id.state_arrive_icon)
    public View mStateArriveIcon;
    /**
     * Visibility is set only by the three step branches in onViewCreated; for any other state it
     * keeps whatever the layout declares.
     */
    @BindView(R.id.group_current_state)
    public Group mGroupCurrentState;
    @BindView(R.id.tv_withdrawal_amount)
    public AppCompatTextView mTvWithdrawalAmount;
    @BindView(R.id.group_withdrawal_amount)
    public Group mGroupWithdrawalAmount;
    @BindView(R.id.tv_service_fee)
    public AppCompatTextView mTvServiceFee;
    @BindView(R.id.group_service_fee)
    public Group mGroupServiceFee;
    @BindView(R.id.tv_withdrawal_bank_name)
    public AppCompatTextView mTvWithdrawalBankName;
    @BindView(R.id.grotv_withdrawal_bank_name)
    public Group mGrotvWithdrawalBankName;
    @BindView(R.id.tv_apply_time)
    public AppCompatTextView mTvApplyTime;
    @BindView(R.id.grotv_apply_time)
    public Group mGrotvApplyTime;
    @BindView(R.id.tv_arrive_time)
    public AppCompatTextView mTvArriveTime;
    @BindView(R.id.group_arrive_time)
    public Group mGroupArriveTime;
    @BindView(R.id.tv_withdrawal_number)
    public AppCompatTextView mTvWithdrawalNumber;
    @BindView(R.id.grotv_withdrawal_number)
    public Group mGrotvWithdrawalNumber;
    @BindView(R.id.tv_state_start_time)
    public AppCompatTextView mTvStateStartTime;
    @BindView(R.id.label_state_start)
    public AppCompatTextView mLabelStateStart;
    @BindView(R.id.label_state_processing)
    public AppCompatTextView mLabelStateProcessing;
    @BindView(R.id.label_state_arrive)
    public AppCompatTextView mLabelStateArrive;

    /**
     * Stores the record as a Serializable argument rather than in a field, so the record is
     * restored when the system recreates the fragment; Dealing must therefore be Serializable.
     */
    public static TftWalletWithdrawalTradeDetailFragment newInstance(Dealing dealing) {
        TftWalletWithdrawalTradeDetailFragment fragment = new TftWalletWithdrawalTradeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DEALING_DATA, dealing);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Restores mDealing from the arguments on every creation, including after the system recreates
     * the fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDealing = (Dealing) getArguments().getSerializable(ARG_DEALING_DATA);
        }
    }

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself; binding happens here so that the fields are filled before onViewCreated runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tft_wallet_withdrawal_trade_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls every bound view field, so code that runs after this point must not touch
     * them; a second unbind on the same handle throws.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs after onCreateView, so the bound fields are already set here, and fills them from
     * mDealing.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mDealing == null) {
            return;
        }

        // getContext returns null once the fragment is detached; the fallback keeps the color and
        // drawable lookups below from receiving a null context.
        Context context = getContext();
        if (context == null) {
            context = ContextUtils.obtainContext();
        }

        // The logo is loaded only when the value passes the complete-URL check; otherwise the
        // image view keeps its layout default.
        if (StringUtil.isCompleteUrl(mDealing.getBankLogo())) {
            GlideImageLoader.loadImage(context, mDealing.getBankLogo(), mIvDestinationLogo);
        }
        mTvDestination.setText(mDealing.getReceiptBankTxt());
        // Prefixes a minus sign to the amount for the headline, e.g. 100.00 becomes -100.00, while
        // the detail row below shows the bare amount.
        mTvTopWithdrawalAmount.setText(String.format(Locale.CHINESE,"-%s", mDealing.getTradeAmt()));
        mTvTopWithdrawalStatus.setText(mDealing.getStateDesc());
        // getStateColor is passed to ContextCompat.getColor, so it must return a color resource
        // id, not a color value.
        mTvTopWithdrawalStatus.setTextColor(ContextCompat.getColor(context, mDealing.getStateColor()));
        mTvWithdrawalAmount.setText(mDealing.getTradeAmt());
        mTvServiceFee.setText(mDealing.getOtherAmt());
        mTvWithdrawalBankName.setText(mDealing.getTradeChannelTxt());
        mTvApplyTime.setText(mDealing.getOrderDate());
        mTvArriveTime.setText(mDealing.getUpdateTime());
        mTvWithdrawalNumber.setText(mDealing.getTradeTn());
        // The order date feeds both the apply-time row and the time under the first step.
        mTvStateStartTime.setText(mDealing.getOrderDate());

        // A success or a refund success marks all three steps and both connecting lines blue,
        // highlights the arrive label and shows the success icon. For example, a record whose
        // isSuccess returns true takes this branch even if a refund check would also match,
        // because the branches are tested in order.
        if (mDealing.isSuccess() || mDealing.isRefundSuccess()) {
            mLabelStateStart.setTextColor(ContextCompat.getColor(context,R.color.text_color_normal));
            mLabelStateProcessing.setTextColor(ContextCompat.getColor(context,R.color.text_color_normal));
            mTvStateStartTime.setTextColor(ContextCompat.getColor(context,R.color.text_color_normal));
            mLabelStateArrive.setTextColor(ContextCompat.getColor(context,R.color.text_color_138DEB));
            mIndicatorStateStart.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_indicator_blue));
            mIndicatorStateProcessing.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_indicator_blue));
            mIndicatorStateArrive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_indicator_blue));
            mLineStateStartToProcessing.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_vertical_dash_line_blue));
            mLineStateProcessingToArrive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_vertical_dash_line_blue));
            mStateArriveIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.del_card_success));
            mStateArriveIcon.setVisibility(View.VISIBLE);
            mGroupCurrentState.setVisibility(View.VISIBLE);
        } else if (mDealing.isRefundProcessing()){
            mLabelStateStart.setTextColor(ContextCompat.getColor(context,R.color.text_color_normal));
            mLabelStateProcessing.setTextColor(ContextCompat.getColor(context,R.color.text_black_1));
            mTvStateStartTime.setTextColor(ContextCompat.getColor(context,R.color.text_color_normal));
            mLabelStateArrive.setTextColor(ContextCompat.getColor(context,R.color.text_color_normal));
            mIndicatorStateStart.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_indicator_blue));
            mIndicatorStateProcessing.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_indicator_blue));
            mIndicatorStateArrive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_indicator_grey));
            mLineStateStartToProcessing.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_vertical_dash_line_blue));
            mLineStateProcessingToArrive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_vertical_dash_line_grey));
            mStateArriveIcon.setVisibility(View.GONE);
            mGroupCurrentState.setVisibility(View.VISIBLE);
        } else if (mDealing.isRefundFailed()) {
            mLabelStateStart.setTextColor(ContextCompat.getColor(context,R.color.text_color_normal));
            mLabelStateProcessing.setTextColor(ContextCompat.getColor(context,R.color.text_black_1));
            mTvStateStartTime.setTextColor(ContextCompat.getColor(context,R.color.text_color_normal));
            mLabelStateArrive.setTextColor(ContextCompat.getColor(context,R.color.text_color_red_danger));
            mIndicatorStateStart.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_indicator_blue));
            mIndicatorStateProcessing.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_indicator_blue));
            mIndicatorStateArrive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_indicator_grey));
            mLineStateStartToProcessing.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_vertical_dash_line_blue));
            mLineStateProcessingToArrive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_step_vertical_dash_line_red));
            mLabelStateArrive.setText("提现未成功");
            mStateArriveIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.del_card_fail));
            mStateArriveIcon.setVisibility(View.VISIBLE);
            mGroupCurrentState.setVisibility(View.VISIBLE);
        }

    }
}
