/*
 * Shows a full-screen, focusable `PopupWindow` that lists payment channels through
 * `PaymentChannelAdapter`. Tapping a channel passes it to the caller's listener and closes the
 * popup. A footer row for adding a bank card is built up front but attached only when
 * `setCanAddBankCard(true)` is called. Tapping that footer opens the real-name authentication
 * route when the cached user is missing or not verified, and the bind-bank-card route otherwise.
 * The user is read from the cache once, in the constructor, and that same object is used for every
 * footer tap.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.adapter.PaymentChannelAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * <pre>
 *     desc  : 复合支付方式选择
 * </pre>
 */

public class MultiPayChoosePopup extends PopupWindow implements PaymentChannelAdapter.OnItemCLickListener {

    private RecyclerView mRvChannelPayment;
    private PaymentChannelAdapter mPaymentChannelAdapter;
    private List<PaymentChannel> mPaymentChannelList;
    private OnChoosePaymentListener mOnChoosePaymentListener;
    private String mBankCardOrderId;
    private int mFundsChannel;
    private boolean canAddBankCard;
    private View mFootView;
    private User mUser;

    public MultiPayChoosePopup(Context context, List<PaymentChannel> paymentChannelList, OnChoosePaymentListener listener) {
        super(context);
        this.mPaymentChannelList = paymentChannelList;
        this.mOnChoosePaymentListener = listener;
        // The user is fetched once here, so a later change in the cache is not seen by the footer
        // handler.
        mUser = UserCacheImpl.getInstance().getUser(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_multi_pay_choose, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take focus, such as key events, away from the window beneath
        // it.
        setFocusable(true);
        setAnimationStyle(R.style.pop_add_ainm);
        // A fully transparent background drawable gives the full-screen popup no visible backdrop
        // of its own.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        initView(context, view);
    }

    private void initView(Context context, View view) {
        ImageView ivBack = view.findViewById(R.id.iv_back_multi_choose_payment);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mRvChannelPayment = view.findViewById(R.id.rv_choose_payment);
        mRvChannelPayment.setLayoutManager(new LinearLayoutManager(context));
        mRvChannelPayment.setItemAnimator(new DefaultItemAnimator());
        mRvChannelPayment.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter gets the same list reference the caller passed in.
        mPaymentChannelAdapter = new PaymentChannelAdapter(mPaymentChannelList);
        mRvChannelPayment.setAdapter(mPaymentChannelAdapter);
        mPaymentChannelAdapter.setOnItemClickListener(this);
        {
            // The footer is inflated with the `RecyclerView` as parent only for layout params; it
            // stays detached until `setCanAddBankCard(true)` adds it.
            View footView = LayoutInflater.from(context).inflate(R.layout.layout_payment_foot_view, mRvChannelPayment, false);
            mFootView = footView;
            footView.setOnClickListener(new View.OnClickListener() {
                private void goBindBankCard() {
                    // A null user is treated the same as a user without real-name verification.
                    if (mUser == null || !mUser.hasRealNameComplected()) {
                        MobclickAgent.onEvent(context, "go_to_authentication");
                        // The extra `isFromBankCard` = 1235 is passed to the authentication route
                        // along with the analytics event above.
                        ARouter.getInstance().build("/Tft/RealNameAuth")
                                .withInt("isFromBankCard", 1235)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/Tft/bindBankCard").navigation();
                    }
                }

                @Override
                public void onClick(View view) {
                    goBindBankCard();
                }
            });
        }
    }

    @Override
    public void onItemClick(View view, int position, PaymentChannel paymentChannel) {
        // The listener is called without a null check, before the popup dismisses.
        mOnChoosePaymentListener.onChoosePayment(paymentChannel);
        dismiss();
    }

    public void setCanAddBankCard(boolean canAddBankCard) {
        // The footer is added only on a false-to-true change, so calling with true twice adds it
        // once. Passing false only clears the flag and leaves an added footer in place.
        if (canAddBankCard && !this.canAddBankCard) {
            mPaymentChannelAdapter.addFootView(mFootView);
        }
        this.canAddBankCard = canAddBankCard;
    }

    public interface OnChoosePaymentListener {
        void onChoosePayment(PaymentChannel payment);
    }
}
