/*
 * Polls for the payment result once a second after a payment comes back still pending, then opens
 * the result screen. onCreateView attaches the presenter and posts the first tick. Each tick on
 * the main-thread handler re-posts itself and asks the presenter for the order's result, and the
 * answer arrives in onQueryPayResult. Polling ends when a query returns a trade state other than
 * 3, or on the sixth tick, which sends the bean given at creation with state 3. Both exits clear
 * the handler, so no further ticks or queries run.
 */
package com.jalbenex.pay.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbenex.pay.R;
import com.jalbenex.pay.base.TFBaseFragment;
import com.jalbenex.pay.view.QueryPayResultCallback;
import com.jalbenex.pay.presenter.entity.TFPayBackBean;
import com.jalbenex.pay.presenter.entity.TFQueryPayResultBackBean;
import com.jalbenex.pay.presenter.imp.TFPayResultPresenter;
import com.jalbenex.pay.ui.activity.TFPayResultActivity;

/**
 * Use the {@link CountTimeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CountTimeFragment extends TFBaseFragment implements QueryPayResultCallback {

    /**
     * Argument keys for the order id, the title and the pay bean, written by newInstance and read
     * back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String orderId;
    private String title;
    private TFPayBackBean payBackBean;
    /**
     * Ticks handled so far; the handler gives up when this reaches 6.
     */
    private int tickCount = 0;
    private TFPayResultPresenter payResultPresenter;

    public CountTimeFragment() {
        // Required empty public constructor
    }

    private void initPresenter() {
        payResultPresenter = new TFPayResultPresenter(activity, this);
        attachPresenters(payResultPresenter);
    }

    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                tickCount++;
                // The first tick comes at once from onCreateView and the rest every 1000 ms, so
                // ticks 1 to 5 send one query each at about 0 to 4 seconds, and tick 6, at about 5
                // seconds, ends polling without a query.
                if (tickCount == 6) {
                    //通知超时就结束了
                    timerHandler.removeCallbacksAndMessages(null);
                    payBackBean.setTrade_state(3);
                    TFPayResultActivity.start(activity, payBackBean);
                    return;
                }
                // The next tick is queued before the query is sent, so a result that stops polling
                // in onQueryPayResult also removes this pending tick.
                timerHandler.sendEmptyMessageDelayed(1, 1000);
                payResultPresenter.queryPayResult(orderId);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops pending ticks so no query or activity start runs after the fragment is destroyed.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CountTimeFragment.
     */
    public static CountTimeFragment newInstance(String param1, String param2, TFPayBackBean payBackBean) {
        CountTimeFragment fragment = new CountTimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putParcelable(ARG_PARAM3, payBackBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getString(ARG_PARAM1);
            title = getArguments().getString(ARG_PARAM2);
            payBackBean = getArguments().getParcelable(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.tf_count_time_pay, container, false);
        // The presenter must exist before the first tick runs; the queued message is handled only
        // after this method returns, because it waits on the main looper.
        initPresenter();
        timerHandler.sendEmptyMessage(1);
        TextView tvTitle = view.findViewById(R.id.title);
        tvTitle.setText(title);
        return view;
    }

    @Override
    public void onQueryPayResult(TFQueryPayResultBackBean queryPayResultBackBean) {
        TFPayBackBean tfPayResultBackData = new TFPayBackBean();
        tfPayResultBackData.setTotal_fee(queryPayResultBackBean.getTotal_fee());
        tfPayResultBackData.setGoods_name(queryPayResultBackBean.getGoods_name());
        tfPayResultBackData.setOut_trade_no(queryPayResultBackBean.getOut_trade_no());
        tfPayResultBackData.setTrade_state(queryPayResultBackBean.getTrade_state());
        // A new bean is built from the query answer, so the passed-in bean is left unchanged.
        // State 3 keeps polling; any other state stops the timer and shows the result.
        if (queryPayResultBackBean.getTrade_state() != 3) {
            //通知已查询到了，结束掉
            timerHandler.removeCallbacksAndMessages(null);
            TFPayResultActivity.start(activity, tfPayResultBackData);
        }
    }

    @Override
    public void onNetWorkError() {

    }
}
