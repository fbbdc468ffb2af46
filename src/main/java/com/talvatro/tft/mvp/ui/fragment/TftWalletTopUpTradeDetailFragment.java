/*
 * Shows the details of one top-up trade carried as a Dealing in the fragment arguments.
 * newInstance stores the Dealing, onCreate reads it, and onCreateView inflates and binds nine
 * views. onViewCreated then fills them, and setStatus turns the numeric trading status into the
 * status line. The bound fields hold views only until onDestroyView unbinds them.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.model.entity.Dealing;

import java.util.Locale;
import java.util.Objects;

public class TftWalletTopUpTradeDetailFragment extends Fragment {

    /**
     * Key written by newInstance and read back by onCreate.
     */
    private static final String ARG_DEALING_DATA = "dealing_data";

    @BindView(R.id.tv_top_top_up_amount)
    public AppCompatTextView mTvTopTopUpAmount;


    @BindView(R.id.tv_top_top_up_status)
    public AppCompatTextView mTvTopTopUpStatus;


    @BindView(R.id.tv_payment_method)
    public AppCompatTextView mTvPaymentMethod;



    @BindView(R.id.tv_payment_time)
    public AppCompatTextView mTvPaymentTime;


    @BindView(R.id.tv_order_create_time)
    public AppCompatTextView mTvOrderCreateTime;



    @BindView(R.id.tv_transaction_sn)
    public AppCompatTextView mTvTransactionSn;



    @BindView(R.id.tv_payment_channel)
    public AppCompatTextView mTvPaymentChannel;

    @BindView(R.id.tv_order_number)
    public AppCompatTextView mTvOrderNumber;

    @BindView(R.id.tv_tft_wallet_top_up)
    public AppCompatTextView mTvTftWalletTopUp;

    /**
     * Needed by onDestroyView, so onCreateView must have bound the view before it runs.
     */
    public Unbinder unbinder;
    public TftWalletTopUpTradeDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param dealing Dealing实例.
     * @return A new instance of fragment TftWalletTopUpTradeDetailFragment.
     */
    public static TftWalletTopUpTradeDetailFragment newInstance(Dealing dealing) {
        TftWalletTopUpTradeDetailFragment fragment = new TftWalletTopUpTradeDetailFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, which goes through the empty constructor.
        args.putSerializable(ARG_DEALING_DATA, dealing);
        fragment.setArguments(args);
        return fragment;
    }

    private Dealing mDealing;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments mDealing stays null, and onViewCreated then fills nothing.
        if (getArguments() != null) {
            mDealing = (Dealing) getArguments().getSerializable(ARG_DEALING_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tft_wallet_top_up_trade_detail, container, false);
        // Fills the public @BindView fields through TftWalletTopUpTradeDetailFragment_ViewBinding,
        // and throws if any bound id is missing from this layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; calling it twice for one binding throws.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a Dealing every view keeps its inflated text.
        if (Objects.isNull(mDealing)) return;

        mTvTftWalletTopUp.setText(mDealing.getTradingTypeMsg());
        // A plus sign is prepended, so an order amount that prints as 100 shows as +100.
        mTvTopTopUpAmount.setText(String.format(Locale.CHINESE,"+%s",mDealing.getOrderAmount()));
        // The status text and color depend on two codes, so setStatus sets them in a separate
        // step.
        setStatus(mDealing);
        mTvPaymentMethod.setText(mDealing.getPaymentChannelMsg());
        mTvPaymentTime.setText(mDealing.getTradingTime());
        mTvOrderCreateTime.setText(mDealing.getOrderCreatTime());
        mTvTransactionSn.setText(mDealing.getOnLineTN());
        mTvOrderNumber.setText(mDealing.getOrderNo());
        mTvPaymentChannel.setText(mDealing.getTradingChannel());
    }

    /**
     * Maps the status code to a fixed text. A code not listed leaves statusStr null, and TextView
     * shows a null text as empty.
     */
    private void setStatus(Dealing dealing) {
        String statusStr = null;

        // For example, status 99 with trading type 6 gets the first text of that case, and any
        // other type with status 99 gets the second; both turn the text red.
        switch (dealing.getTradingStatus()){
            case 13:
                statusStr = "交易成功";
                break;
            case 14:
                statusStr = "交易失败";
                break;
            case 18:
                statusStr = "已退款";
                break;
            case 98:
                statusStr = "待支付";
                break;
          case 99:
            if(dealing.getTradingType()==6){
              statusStr = "充值中，预计5分钟之内到账";
              // Only status 99 changes the color, and the other cases leave the status color as it
              // was; the color comes from the helper's context rather than getContext.
              mTvTopTopUpStatus.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(),R.color.red));
            } else {
              statusStr = "未完成";
              mTvTopTopUpStatus.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(),R.color.red));
            }
            break;
        }
        // Runs for every code, including unlisted ones.
        mTvTopTopUpStatus.setText(statusStr);

    }
}
