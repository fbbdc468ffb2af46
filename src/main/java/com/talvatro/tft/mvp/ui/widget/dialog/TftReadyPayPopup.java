/*
 * Shows a full-screen payment confirmation popup with the merchant name and amount, in one of two
 * modes chosen by PayType. In multi-payment mode it lists payment channels in a RecyclerView,
 * tracks the tapped channel and enables the pay button straight away. In TFT-only mode it fetches
 * the account balance through Retrofit and RxJava. It enables paying when the account is in normal
 * state and the balance covers the amount, and otherwise shows a recharge, frozen or retry row.
 * The pay button hands the current channel to the caller's OnEventListener; the popup itself
 * performs no payment.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceParams;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.ui.adapter.PaymentChannelAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.dranomex.commonsdk.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Both modes share one inflated layout. initView hides the section the mode does not use, and
 * mCurrentPaymentChannel is the selection state that the pay button reads.
 */
public class TftReadyPayPopup extends PopupWindow implements PaymentChannelAdapter.OnItemCLickListener {

    public RecyclerView rvPayType;

    public Button btPay;
    public TextView tvOrderTypeName;
    public TextView tvPayTypeName;
    public TextView tvAmount;
    public TextView tvRecharge;
    public TextView tvState;
    public ImageView ivBack;
    public ImageView ivLogo;
    public RelativeLayout rlMultiPayment;
    //电子天府通余额支付
    public LinearLayout llTftPayment;
    public LinearLayout llFreeze;
    //加载失败时，隐藏余额
    private LinearLayout llBalanceFailed;
    private TextView tvRefreshBalance;
    //通用支付方式
    public ImageView ivPayment;
    public TextView tvPaymentName;
    //银行卡号
    public TextView tvPaymentCardNo;
    /**
     * Spinner shown while the balance request is in flight; both the onNext and onError paths hide
     * it again.
     */
    public ProgressBar pb;
    /**
     * Holds the formatted balance, or "-.--" after a failed lookup.
     */
    private TextView tvBalance;
    /**
     * Recharge prompt; getBalance makes it visible only when the amount exceeds a normal account's
     * balance.
     */
    public LinearLayout llRecharge;


    //为空时使用电子天府通支付
    private PaySeq mPaySeq = null;
    private Context mContext;
    private User mUser;
    /**
     * Amount as a whole-number string; it is parsed with Integer.parseInt for display and for the
     * balance comparison, so a non-numeric value makes the constructor throw
     * NumberFormatException.
     */
    private String mAmount;
    private PayType mPayType;
    private View mAnchor;
    private List<PaymentChannel> mPaymentChannelList;
    /**
     * Channel passed to onClickPay: the first list entry at construction, then whichever row the
     * user taps. It stays null when the list is null or empty.
     */
    private PaymentChannel mCurrentPaymentChannel;
    private OnEventListener mOnEventListener;
    private PaymentChannelAdapter mPaymentChannelAdapter;
    /**
     * Read by initRv. The constructor's own call to initRv sees the default false, so a later
     * setCanAddBankCard only affects a later initRv call.
     */
    private boolean canAddBankCard;


    public TftReadyPayPopup(Context context, View anchor, @NonNull String merchantName,
                            PayType payType, List<PaymentChannel> paymentChannels, String amount, OnEventListener listener) {
        super(context);
        mContext = context;
        mAnchor = anchor;
        mAmount = amount;
        mPayType = payType;
        mPaymentChannelList = paymentChannels;
        // Defaults the selection to the first channel so the pay button has a value before any
        // tap.
        if (mPaymentChannelList != null && mPaymentChannelList.size() > 0) {
            mCurrentPaymentChannel = mPaymentChannelList.get(0);
        }
        mOnEventListener = listener;

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_tft_pay, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_add_ainm);
        setBackgroundDrawable(new ColorDrawable(0x66000000));

        // initView must run last, because it reads the stored mode, amount, channel list and
        // listener, and may start the balance request.
        initView(contentView, merchantName);
    }

    /**
     * 查询电子天府通余额
     */
    private void getBalance() {
        // Paying stays disabled while the request runs; in onNext only a normal account with
        // enough balance enables it again.
        pb.setVisibility(View.VISIBLE);
        btPay.setEnabled(false);
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext()).rxErrorHandler();
        // The request runs on the IO scheduler and its callbacks are observed on the main thread,
        // so the view updates in onNext and onError happen on the UI thread.
        ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext())
                .repositoryManager()
                .obtainRetrofitService(PersonalService.class)
                .getAccountBalance(AccountBalanceParams.TFT_PAY())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResult<AccountBalanceData>>(rxErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Any failure shows the "-.--" balance and the retry row, where tapping
                        // refresh calls getBalance again. Errors other than client or server
                        // network failures also go to the global RxErrorHandler.
                        pb.setVisibility(View.GONE);
                        isGetBalanceSuccess(false);
                        if (!NetUtils.isClientNetException(t) && !NetUtils.isServerNetException(t)) {
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<AccountBalanceData> baseResult) {

                        LogUtils.logDebug("网络请求--支付弹框", baseResult.toString());

                        pb.setVisibility(View.GONE);
                        // A failed result, or one without data, is handled like a lookup failure
                        // and shows the retry row.
                        if (baseResult.isSuccess() && baseResult.hasData()) {
                            AccountBalanceData data = baseResult.getData();
                            if (data.isAccStateNormal()) {
                                isGetBalanceSuccess(true);
                                tvBalance.setText(String.format("%s元", TFTUtils.parseAmount(baseResult.getData().getAcountBalance())));
                                // For example, an amount of "1500" against a balance of 1000 shows
                                // the recharge row and leaves paying disabled from the start of
                                // the request. Against a balance of 2000 it hides the row and
                                // enables paying.
                                if (Integer.parseInt(mAmount) > baseResult.getData().getAcountBalance()) {
                                    //余额不足，显示去充值
                                    llRecharge.setVisibility(View.VISIBLE);
                                } else {
                                    llRecharge.setVisibility(View.GONE);
                                    btPay.setEnabled(true);
                                }
                            } else if (data.isAccStateLocked()) {
                                //电子天府通已被冻结
                                llFreeze.setVisibility(View.VISIBLE);
                                llBalanceFailed.setVisibility(View.GONE);
                                llRecharge.setVisibility(View.GONE);
                                tvState.setText("电子天府通卡已被冻结，退款完成将自动解除");
                                tvBalance.setText(String.format("%s元", TFTUtils.parseAmount(baseResult.getData().getAcountBalance())));
                                btPay.setEnabled(false);
                            } else if (data.isAccStateCancel()) {
                                //电子天府通账户已注销
                                llFreeze.setVisibility(View.VISIBLE);
                                llBalanceFailed.setVisibility(View.GONE);
                                llRecharge.setVisibility(View.GONE);
                                tvState.setText("账户已注销，请联系客服");
                                tvBalance.setText(String.format("%s元", TFTUtils.parseAmount(baseResult.getData().getAcountBalance())));
                                btPay.setEnabled(false);
                            } else {
                                isGetBalanceSuccess(false);
                            }
                        } else {
                            isGetBalanceSuccess(false);
                        }
                    }
                });
    }

    /**
     * Writes only the failure text. On success the caller has already written the real balance
     * into tvBalance, and this method just hides the retry row.
     */
    private void isGetBalanceSuccess(boolean success) {
        if (!success) {
            //余额显示为-.--
            tvBalance.setText("-.--");
        }
        llBalanceFailed.setVisibility(success ? View.GONE : View.VISIBLE);
    }

    /**
     * 初始化
     */
    private void initView(View contentView, @NonNull String merchantName) {
        // The cached user decides where the recharge and add-card links lead.
        mUser = UserCacheImpl.getInstance().getUser(mContext);
        ImageView ivBackPopup = contentView.findViewById(R.id.iv_back_popup_pay);
        ivLogo = contentView.findViewById(R.id.iv_logo);
        tvPayTypeName = contentView.findViewById(R.id.tv_pay_type_name);
        tvAmount = contentView.findViewById(R.id.tv_amount_popup_pay);
        btPay = contentView.findViewById(R.id.bt_go_pay_popup_pay);
        tvOrderTypeName = contentView.findViewById(R.id.tv_order_type_name);
        llTftPayment = contentView.findViewById(R.id.ll_tft_payment);
        rlMultiPayment = contentView.findViewById(R.id.rl_multi_payment);
        ivPayment = contentView.findViewById(R.id.iv_payment_icon);
        tvPaymentName = contentView.findViewById(R.id.tv_payment_name);
        llRecharge = contentView.findViewById(R.id.ll_balance_insufficient_tftpayutils);
        llFreeze = contentView.findViewById(R.id.ll_freeze);
        tvRecharge = contentView.findViewById(R.id.tv_balance_insufficient_tftpayutils);
        tvState = contentView.findViewById(R.id.tv_state);
        rvPayType = contentView.findViewById(R.id.rv_pay_type);
        llBalanceFailed = contentView.findViewById(R.id.ll_get_balance_failed_tftpayutils);
        tvRefreshBalance = contentView.findViewById(R.id.tv_get_balance_failed_tftpayutils);
        tvBalance = contentView.findViewById(R.id.tv_balance_tftpayutils);
        tvPaymentCardNo = contentView.findViewById(R.id.tv_payment_card_num);
        pb = contentView.findViewById(R.id.pb_tft_payment);

        tvOrderTypeName.setText(merchantName);
        tvAmount.setText("¥" + TFTUtils.parseAmount(Integer.parseInt(mAmount)));

        ivBackPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current channel as it stands; in TFT-only mode that is whatever the
                // constructor picked from the list, possibly null. mOnEventListener must be
                // non-null by the time the button is tapped.
                mOnEventListener.onClickPay(mCurrentPaymentChannel);
            }
        });

        tvRefreshBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the lookup; getBalance itself shows the spinner and disables the button
                // again.
                getBalance();
            }
        });

        // Multi-payment mode needs a non-empty channel list, because get(0) below throws on an
        // empty or null list. The pay button is enabled at once since no balance check applies.
        if (PayType.TYPE_MULTI_PAYMENT == mPayType) {
            initRv();
            llTftPayment.setVisibility(View.GONE);
            btPay.setEnabled(true);
            PaymentChannel firstEnable = mPaymentChannelList.get(0);
            tvPaymentName.setText(firstEnable.getChannelName());
            // Payment type 4 shows a remote bank logo loaded with Glide; every other type uses the
            // channel's image resource id.
            if (firstEnable.getPaymentType() != 4) {
                ivPayment.setImageResource(firstEnable.getResId());
            } else {
                GlideImageLoader.loadImage(mContext, firstEnable.getBank_logo(), ivPayment);
            }
            // The card number is written only when present, so otherwise the view keeps its layout
            // text.
            if (!TextUtils.isEmpty(firstEnable.getCreditCardNo())) {
                tvPaymentCardNo.setText(firstEnable.getCreditCardNo());
            }
        } else if (PayType.TYPE_ONLY_TFT_PAYMENT == mPayType) {
            // Without a PaySeq the popup shows the TFT balance section and starts the balance
            // lookup, which then decides whether paying is allowed.
            if (null == mPaySeq) {
                llTftPayment.setVisibility(View.VISIBLE);
                rlMultiPayment.setVisibility(View.GONE);
                pb.setVisibility(View.VISIBLE);
                tvBalance.setVisibility(View.VISIBLE);
                tvBalance.setVisibility(View.VISIBLE);
                llBalanceFailed.setVisibility(View.GONE);
                ivLogo.setImageResource(R.drawable.new_new_logo);
                tvPayTypeName.setText(R.string.tft_pay);

                // Recharging needs a completed real-name check, so unverified users are routed to
                // the real-name guide instead. The popup closes either way.
                tvRecharge.setOnClickListener(v -> {
                    if (mUser.hasRealNameComplected()) {
                        ARouter.getInstance().build("/Tft/AccountRecharge").navigation();
                    } else {
                        ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
                    }

                    dismiss();
                });
                getBalance();
            } else {
                // With a PaySeq no balance is fetched: the spinner and balance are hidden, and the
                // logo and title come from the PaySeq. Pay type ALI_FAST picks
                // R.drawable.icon_ali_pay, and any other value keeps the default logo.
                llTftPayment.setVisibility(View.VISIBLE);
                rlMultiPayment.setVisibility(View.GONE);
                pb.setVisibility(View.GONE);
                tvBalance.setVisibility(View.GONE);
                tvBalance.setVisibility(View.GONE);
                llBalanceFailed.setVisibility(View.GONE);
                tvRecharge.setOnClickListener(v -> {
                    if (mUser.hasRealNameComplected()) {
                        ARouter.getInstance().build("/Tft/AccountRecharge").navigation();
                    } else {
                        ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
                    }

                    dismiss();
                });
                int logoRes = R.drawable.new_new_logo;
                if ("ALI_FAST".equals(mPaySeq.getPayType())) {
                    logoRes = R.drawable.icon_ali_pay;
                }

                ivLogo.setImageResource(logoRes);
                tvPayTypeName.setText(mPaySeq.getPayTypeDesc());
            }
        }
    }


    private void showChoosePaymentDialog() {
        MultiPayChoosePopup multiPayChoosePopup = new MultiPayChoosePopup(mContext, mPaymentChannelList
                , new MultiPayChoosePopup.OnChoosePaymentListener() {
            @Override
            public void onChoosePayment(PaymentChannel paymentChannel) {
                mCurrentPaymentChannel = paymentChannel;
                tvPaymentName.setText(paymentChannel.getChannelName());
                if (paymentChannel.getPaymentType() != 4) {
                    ivPayment.setImageResource(paymentChannel.getResId());
                    tvPaymentCardNo.setVisibility(View.GONE);
                } else {
                    tvPaymentCardNo.setVisibility(View.VISIBLE);
                    tvPaymentCardNo.setText(paymentChannel.getCreditCardNo());
                    GlideImageLoader.loadImage(mContext, paymentChannel.getBank_logo(), ivPayment);
                }
            }
        });
        multiPayChoosePopup.setCanAddBankCard(canAddBankCard);
        multiPayChoosePopup.showAtLocation(mAnchor, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Each call builds a new adapter over mPaymentChannelList and adds the optional footers again.
     */
    public void initRv() {
        //设置布局管理器
        rvPayType.setLayoutManager(new LinearLayoutManager(mContext));
        //设置增加或删除条目的动画
        rvPayType.setItemAnimator(new DefaultItemAnimator());
        //设置Adapter
        mPaymentChannelAdapter = new PaymentChannelAdapter(mPaymentChannelList);
        rvPayType.setAdapter(mPaymentChannelAdapter);

        // 设置点击事件监听
        mPaymentChannelAdapter.setOnItemClickListener(this);

        // When the adapter holds foldable channels, a footer is added that reveals them when
        // tapped.
        if (mPaymentChannelAdapter.hasFoldableItem()) {
            View footView = LayoutInflater.from(mContext).inflate(R.layout.layout_payment_foldable_view, rvPayType, false);
            mPaymentChannelAdapter.addFootView(footView);
            footView.setOnClickListener(v -> mPaymentChannelAdapter.showFoldableItems());
        }

        // Tapping the add-card footer only navigates; unlike the recharge link, it does not
        // dismiss the popup.
        if (canAddBankCard) {
            View footView = LayoutInflater.from(mContext).inflate(R.layout.layout_payment_foot_view, rvPayType, false);
            mPaymentChannelAdapter.addFootView(footView);
            footView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBindBankCard();
                }

                private void goBindBankCard() {
                    // A missing cached user counts as unverified: the tap is logged as an
                    // analytics event and routed to real-name authentication with the
                    // isFromBankCard extra. Verified users go straight to card binding.
                    if (null == mUser || !mUser.hasRealNameComplected()) {
                        MobclickAgent.onEvent(mContext, "go_to_authentication");
                        ARouter.getInstance().build("/Tft/RealNameAuth").withInt("isFromBankCard", 1235).navigation();
                    } else {
                        ARouter.getInstance().build("/Tft/bindBankCard").navigation();
                    }
                }
            });
        }
    }

    /**
     * Updates only the selection. The summary row's name, icon and card number set in initView are
     * not changed here.
     */
    @Override
    public void onItemClick(View view, int position, PaymentChannel paymentChannel) {
        mCurrentPaymentChannel = paymentChannel;
    }

    /**
     * Only stores the flag; it takes effect on the next initRv call.
     */
    public void setCanAddBankCard(boolean canAddBankCard) {
        this.canAddBankCard = canAddBankCard;
    }

    /**
     * Implemented by the caller, which performs the payment with the channel it receives.
     */
    public interface OnEventListener {
        /**
         * 点击支付按钮
         */
        void onClickPay(PaymentChannel paymentChannel);
    }

    /**
     * 支付类型
     */
    public enum PayType {
        /**
         * TYPE_ONLY_TFT_PAYMENT shows the balance section and TYPE_MULTI_PAYMENT the channel list.
         * A null mode matches neither branch in initView, so both sections stay as the layout
         * defines them.
         */
        TYPE_ONLY_TFT_PAYMENT, TYPE_MULTI_PAYMENT
    }
}
