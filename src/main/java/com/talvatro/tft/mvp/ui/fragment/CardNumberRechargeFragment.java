/*
 * Shows the details of one recharge order: trading number, card number, amount, pay time and
 * creation time. The order arrives through setData as a Message whose what is 444 and whose obj is
 * an OrderInfo. showOrderInfo fills only the text views it can find, so it can run before the
 * layout exists. onActivityCreated looks up the same views and fills them with no checks, so it
 * relies on setData having supplied an order before that callback runs.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.OrderInfo;
import com.jess.arms.di.component.AppComponent;

public class CardNumberRechargeFragment extends MyBaseFragment {

    /**
     * Takes no arguments, so the order to show must still be delivered through setData.
     */
    public static CardNumberRechargeFragment getInstance() {
        return new CardNumberRechargeFragment();
    }
    @BindView(R.id.tv_card_number)
    public TextView mTvCardNumber;

    @BindView(R.id.tv_amount)
    public TextView mTvAmount;

    @BindView(R.id.tv_pay_time)
    public TextView mTvPayTime;

    @BindView(R.id.tv_create_order_time)
    public TextView mTvCreateOrderTime;

    @BindView(R.id.btn_go_nps)
    public Button mBtnGoNps;

    @BindView(R.id.tv_order_number)
    public TextView mTvOrderNumber;

    /**
     * The binding class routes debounced clicks on btn_go_nps to this method.
     */
    @OnClick(R.id.btn_go_nps)
    public void onViewClicked() {
    }

    /**
     * With no id given, the binding class attaches this handler to the whole root view passed to
     * it.
     */
    @OnClick
    public void haveALook() {
    }

    /**
     * Set only by setData, and only when the message's what is 444.
     */
    private OrderInfo mOrderInfo;

    /**
     * Kept so that later lookups can search the inflated layout; it is null until initView has
     * run.
     */
    private View mView;

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_cn_success, container, false);
        return mView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void setData(@Nullable Object data) {
        // data must be a non-null Message; null throws a NullPointerException and any other type
        // throws a ClassCastException.
        Message msg = (Message) data;
        // Messages with any other what are ignored, and the previous order stays in place.
        if (msg.what == 444) {
            mOrderInfo = (OrderInfo) msg.obj;
            showOrderInfo();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These lookups replace whatever references the binding class stored for the same ids.
        this.mTvOrderNumber = (TextView) mView.findViewById(R.id.tv_order_number);
        this.mTvCardNumber = (TextView) mView.findViewById(R.id.tv_card_number);
        this.mTvAmount = (TextView) mView.findViewById(R.id.tv_amount);
        this.mTvPayTime = (TextView) mView.findViewById(R.id.tv_pay_time);
        this.mTvCreateOrderTime = (TextView) mView.findViewById(R.id.tv_create_order_time);

        // mOrderInfo is read without a null check, so an order must already be set at this point.
        this.mTvOrderNumber.setText(mOrderInfo.getTradingNumber());
        this.mTvCardNumber.setText(mOrderInfo.getCardNumber());
        // The amount is shown as "￥", then the parseAmount result, then "元".
        this.mTvAmount.setText("￥" + TFTUtils.parseAmount(mOrderInfo.getAmount())
                + "元");
        this.mTvPayTime.setText(mOrderInfo.getPayTime());
        this.mTvCreateOrderTime.setText(mOrderInfo.getCreateTime());
    }

    /**
     * Until initView has set mView, the lookups are skipped and the method uses whatever the
     * fields already hold. Each view that is still null is skipped rather than written.
     */
    private void showOrderInfo() {

        if (this.mView != null) {
            this.mTvOrderNumber = (TextView) this.mView.findViewById(R.id.tv_order_number);
            this.mTvCardNumber = (TextView) this.mView.findViewById(R.id.tv_card_number);
            this.mTvAmount = (TextView) this.mView.findViewById(R.id.tv_amount);
            this.mTvPayTime = (TextView) this.mView.findViewById(R.id.tv_pay_time);
            this.mTvCreateOrderTime = (TextView) this.mView.findViewById(R.id.tv_create_order_time);
        }
        if (null != this.mTvOrderNumber) {
            this.mTvOrderNumber.setText(mOrderInfo.getTradingNumber());
        }
        if (null != this.mTvCardNumber) {
            this.mTvCardNumber.setText(mOrderInfo.getCardNumber());
        }
        if (null != this.mTvAmount) {
            this.mTvAmount.setText("￥" + TFTUtils.parseAmount(mOrderInfo.getAmount())
                    + "元");
        }
        if (null != this.mTvPayTime) {
            this.mTvPayTime.setText(mOrderInfo.getPayTime());
        }
        if (null != this.mTvCreateOrderTime) {
            this.mTvCreateOrderTime.setText(mOrderInfo.getCreateTime());
        }
    }

}
