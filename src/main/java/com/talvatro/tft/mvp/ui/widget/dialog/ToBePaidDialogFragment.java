/*
 * Shows a payment sheet for an unpaid order inside a parent fragment, with the order amount, the
 * chosen pay channel and its icon, a low-balance line and a pay button. The button's label and
 * action depend on the data the parent pushes in through showOrderAmount, setPaySeq and
 * setAccountBalanceData. Every callback goes back through ActionListener, checked on
 * getParentFragment() at click time, so a parent that does not implement it gets no events. The
 * amount and pay channel are kept in fields and reapplied in onViewCreated, so they may arrive
 * before the view exists; balance data is not kept and is dropped while there is no view.
 * setAccountBalanceData and updatePaySeq both set the pay button's text and listener, so the later
 * call decides what a tap does.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.UnfinishOrder;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;

import java.util.Locale;

public class ToBePaidDialogFragment extends Fragment {
    public static final String TAG = ToBePaidDialogFragment.class.getSimpleName();

    @BindView(R.id.tv_to_be_paid_amount)
    public TextView mTvToBePaidAmount;

    @BindView(R.id.tv_to_be_paid_info)
    public TextView mTvToBePaidInfo;

    @BindView(R.id.iv_pay_channel_icon)
    public ImageView mIvPayChannelIcon;

    @BindView(R.id.tv_pay_channel)
    public TextView mTvPayChannel;

    @BindView(R.id.tv_blance_info)
    public TextView mTvBlanceInfo;

    @BindView(R.id.btn_pay)
    public Button mBtnPay;

    @BindView(R.id.ibtn_close)
    public ImageButton mIbtnClose;

    @BindView(R.id.ll_tft_pay_channel_info)
    public ConstraintLayout mLlTftPayChannelInfo;

    /**
     * Arguments key under which newInstance stores the order as a Serializable.
     */
    private static final String ARG_UNPAID_ORDER_DATA = "ARG_UNPAID_ORDER_DATA";

    public Unbinder unbinder;

    /**
     * Taken from getParentFragment(); a click reaches it only if it implements ActionListener, and
     * otherwise does nothing.
     */
    private Fragment mParentFragment;

    private PaySeq mPaySeq;

    private UnfinishOrder mUnfinishOrder;

    /**
     * Amount last given to showOrderAmount. While it is null the amount text stays "--" and
     * setAccountBalanceData skips the recharge check.
     */
    private Long mOrderAmount;

    public static ToBePaidDialogFragment newInstance(UnfinishOrder unfinishOrder) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_UNPAID_ORDER_DATA, unfinishOrder);
        ToBePaidDialogFragment fragment = new ToBePaidDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface ActionListener {
        void onRechargeAndPay();
        void onImmedatePay();
        void clickPaySeq();
        void onCloseDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no order in the arguments, the parent is asked to close the sheet at once. The
        // parent is read here because onCreateView has not run yet.
        mUnfinishOrder = null;
        if(getArguments() != null){
            mUnfinishOrder = (UnfinishOrder)getArguments().getSerializable(ARG_UNPAID_ORDER_DATA);
        }
        if(mUnfinishOrder == null){
            mParentFragment = getParentFragment();
            closeCheckCenter();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read again on each view creation so callbacks go to the current parent.
        mParentFragment = getParentFragment();
        View rootView = inflater.inflate(R.layout.layout_dialog_to_be_paid, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields. The setters guard on getView(), so they skip view work
        // once the view is gone.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Placeholder until an amount is known; it is replaced at once if showOrderAmount ran
        // before the view existed.
        mTvToBePaidAmount.setText("--");

        //更新待支付金额
        if (mOrderAmount != null){
            mTvToBePaidAmount.setText(String.format(Locale.CHINESE , "%s",
                    TFTUtils.parseAmount(mOrderAmount)));
        }

        mIbtnClose.setOnClickListener(v -> closeCheckCenter());

        // The balance line starts hidden; only setAccountBalanceData shows it, and only when a
        // recharge is needed.
        mTvBlanceInfo.setVisibility(View.GONE);

        mLlTftPayChannelInfo.setOnClickListener(v -> {
            if (mParentFragment instanceof ActionListener){
                ((ActionListener) mParentFragment).clickPaySeq();
            }
        });

        // Applies a pay channel that was set before the view existed.
        updatePaySeq();
    }

    private void closeCheckCenter(){
        if(mParentFragment instanceof ActionListener){
            ((ActionListener) mParentFragment).onCloseDialog();
        }
    }

    /**
     * 余额数据更新
     */
    public void setAccountBalanceData(AccountBalanceData data){
        if (getView() == null){
            return;
        }
        if( (data != null) && (mOrderAmount != null) ){
            // The comparison is strict. An amount of 5000 against a balance of 3000 makes the
            // button recharge-and-pay and shows the balance line; 3000 against 3000 gives
            // immediate pay and keeps the line hidden.
            boolean needRecharge = mOrderAmount > data.getCurrentBalance();
            mBtnPay.setEnabled(true);
            mBtnPay.setText(needRecharge ?
                    R.string.btn_text_recharge_and_pay :
                    R.string.btn_text_immediate_pay);
            // The listener captures needRecharge, so its action stays fixed until this method or
            // updatePaySeq replaces the listener.
            mBtnPay.setOnClickListener(view -> {
                if (needRecharge){
                    if (mParentFragment instanceof ActionListener){
                        ((ActionListener) mParentFragment).onRechargeAndPay();
                    }
                }else {
                    if (mParentFragment instanceof ActionListener){
                        ((ActionListener) mParentFragment).onImmedatePay();
                    }
                }
            });

            if (needRecharge){
                mTvBlanceInfo.setText(String.format("余额不足，剩余：¥%s",
                        TFTUtils.parseAmount(data.getCurrentBalance())));
                mTvBlanceInfo.setVisibility(View.VISIBLE);

            } else {
                mTvBlanceInfo.setVisibility(View.GONE);
            }

            return;
        }

        // Missing data or an unknown amount only hides the balance line; the button keeps whatever
        // state it had.
        mTvBlanceInfo.setVisibility(View.GONE);
    }

    /**
     * 更新支付渠道
     */
    public void setPaySeq(PaySeq paySeq){
        // Stored even without a view so onViewCreated can apply it later.
        mPaySeq = paySeq;
        if (getView() != null){
            updatePaySeq();
        }
    }

    public void showOrderAmount(Long fee){
        // A null fee leaves the previous amount in place.
        if (fee == null){
            return;
        }
        mOrderAmount = fee;
        if (getView() == null){
            return;
        }
        mTvToBePaidAmount.setText(String.format(Locale.CHINESE , "%s",
                TFTUtils.parseAmount(mOrderAmount)));
    }

    public void updatePaySeq(){
        if (mPaySeq == null){
            return;
        }

        mTvPayChannel.setText(mPaySeq.getPayTypeDesc());
        // Each channel change hides the balance line, so an earlier low-balance warning stays
        // hidden until setAccountBalanceData runs again.
        mTvBlanceInfo.setVisibility(View.GONE);

        GlideImageLoader.loadImageOrLocal(getContext() , mPaySeq.getIcon(),
                mPaySeq.getLocalLogo() , mIvPayChannelIcon);

        // For channels other than the TFT ones the button always pays at once. For the TFT ones
        // the button keeps whatever setAccountBalanceData set.
        if (!mPaySeq.isTftPayOrTftWallet()){
            mBtnPay.setEnabled(true);
            mBtnPay.setText(R.string.btn_text_immediate_pay);
            mBtnPay.setOnClickListener(view -> {
                if (mParentFragment instanceof ActionListener){
                    ((ActionListener) mParentFragment).onImmedatePay();
                }
            });
        }
    }
}
