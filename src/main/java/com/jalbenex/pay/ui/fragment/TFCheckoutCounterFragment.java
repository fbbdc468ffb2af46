/*
 * Drives a checkout screen. It reads a channel list and order details from its arguments, shows
 * the order, hides rows for channels the list lacks, sorts the saved cards and checks a default
 * channel. Each channel row is a check icon, and the field selectedIcon records which one is
 * checked. When the pay button is pressed, WeChat and Alipay mini-program payments are sent
 * through the reserve-pay presenter, whose onPay result starts the WeChat SDK or the Alipay
 * applet. Wallet, change-purse and card payments instead open a keyboard fragment and pass it
 * transChannel, transactionId and seqid. Local broadcasts from the card picker and from the
 * add-card flow update the chosen card or fetch the channel list again.
 */
package com.jalbenex.pay.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalbenex.pay.R;
import com.jalbenex.pay.api.imp.TFPayFactory;
import com.jalbenex.pay.base.TFBaseFragment;
import com.jalbenex.pay.broadcast.LocalBroadcastReceiver;
import com.jalbenex.pay.presenter.entity.TFBankCardInfoBean;
import com.jalbenex.pay.presenter.entity.TFGetPayChannelsBackBean;
import com.jalbenex.pay.presenter.entity.TFPayBackBean;
import com.jalbenex.pay.presenter.entity.TFPayParamBean;
import com.jalbenex.pay.presenter.entity.TFTransChannelBean;
import com.jalbenex.pay.presenter.imp.TFPayChannelPresenter;
import com.jalbenex.pay.presenter.imp.TFToPayPresenter;
import com.jalbenex.pay.view.PayCallback;
import com.jalbenex.pay.view.PayChannelsCallback;
import com.jalbenex.pay.utils.ClickUtil;
import com.jalbenex.pay.utils.DialogManager;
import com.jalbenex.pay.utils.FragmentUtils;
import com.jalbenex.pay.utils.TFCardStringUtil;
import com.jalbenex.pay.utils.alipay.AlipayUtils;
import com.jalbenex.pay.utils.wx.WXParam;
import com.jalbenex.pay.utils.wx.WxUtils;
import com.jalbenex.pay.widget.notice.NoticeDialog;
import com.jalbenex.pay.widget.notice.NoticeListener;
import com.jalbenex.pay.widget.web.WebActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens for its own clicks and receives results from both presenters: PayChannelsCallback
 * delivers refreshed channel lists and PayCallback delivers reserve-pay results.
 */
public class TFCheckoutCounterFragment extends TFBaseFragment
        implements View.OnClickListener,
        PayChannelsCallback,
        PayCallback {

    /**
     * Fetches the channel list again after a card is added; the new list comes back through
     * onPayChannels.
     */
    private TFPayChannelPresenter payChannelPresenter;

    /**
     * Sends reserve-pay requests for the wx and alipay_lite channels; each result comes back
     * through onPay.
     */
    private TFToPayPresenter toPayPresenter;

    private ConstraintLayout walletPayLayout;

    private ConstraintLayout changePayLayout;

    private View cardPayLayout;

    private View cardShowLayout;

    private Button payButton;

    private TextView priceText;

    private TextView goodsNameText;

    private TextView orderNumberText;

    private TextView walletBalanceText;

    private TextView changeBalanceText;

    private TextView walletPayText;

    private TextView changePayText;

    private ConstraintLayout wechatPayLayout;

    private ConstraintLayout alipayLayout;

    /**
     * Copied from the channel bean in bindPayChannels and sent with every reserve-pay request,
     * every keyboard fragment and every applet launch.
     */
    private String transactionId;

    /**
     * Set in bindPayChannels, where a wallet_useable value of 0 makes it true. It decides whether
     * the wallet icon can be checked, whether the row grows and whether a balance is shown.
     */
    private boolean walletUseable = false;

    private boolean purseUseable = false;

    /**
     * Opened in a web page when the wallet row is tapped while the wallet is neither usable nor
     * short of balance.
     */
    private String walletUrl;

    private String purseUrl;

    /**
     * Holds the "param1" argument and is sent back to the channel presenter when a card-added
     * broadcast asks for a refresh.
     */
    private String paramValue = "";

    /**
     * Taken from the chosen card and handed to the keyboard fragment together with transChannel.
     */
    private long seqid;

    /**
     * Channel code passed to the keyboard fragment. It is written by the default selection, by the
     * wallet and purse rows, by the card row and by card choice, so the most recent of these wins.
     */
    private String transChannel;

    private TFGetPayChannelsBackBean payChannelsBean;

    private ImageView wechatCheckIcon;

    private ImageView alipayCheckIcon;

    /**
     * Compared by reference in onPayClick to pick the payment flow. It is only set when
     * selectPayChannel accepts a selection, so it may stay null.
     */
    private ImageView selectedIcon;

    /**
     * Set only by the two reserve-pay methods, just before the request is sent, so onPay knows
     * which channel the result belongs to.
     */
    private String payChannel = "";

    private ImageView walletIconEnd;

    private ImageView changeIconEnd;

    private TextView walletPayValue;

    private TextView changePayValue;

    /**
     * Replaced by the bean's list on every binding; initCards handles a null or empty list.
     */
    private List<TFBankCardInfoBean> cardInfos = new ArrayList<>();

    private TextView cardNumText;

    private ImageView cardIcon;

    private TFBankCardInfoBean selectedCard;

    /**
     * Both lists are cleared and rebuilt by initCards. A card goes in enabledCards when its
     * useable value is 1 and in disabledCards when it is 0; any other value leaves the card out of
     * both lists.
     */
    private final ArrayList<TFBankCardInfoBean> enabledCards = new ArrayList<>();

    private final ArrayList<TFBankCardInfoBean> disabledCards = new ArrayList<>();

    private String cardUrl;

    private ImageView cardSelectedIcon;

    /**
     * Index handed to the card picker. The picker's broadcast updates it, and it returns to 0
     * whenever a fresh channel list arrives.
     */
    private int selectedCardIndex;

    private LocalBroadcastReceiver broadcastReceiver;

    private ScrollView contentScroll;

    private NoticeDialog noticeDialog;

    /**
     * When true, tapping the wallet row opens walletRechargeUrl instead of checking the wallet
     * icon; it is only updated while the wallet is usable.
     */
    private boolean walletBalanceLow;

    private boolean purseBalanceLow;

    private String walletRechargeUrl;

    private String purseRechargeUrl;

    /**
     * Both presenters take this fragment as their callback, so their results arrive in
     * onPayChannels and onPay.
     */
    private void initPresenters() {
        payChannelPresenter = new TFPayChannelPresenter(activity, this);
        addPresenter(payChannelPresenter);
        toPayPresenter = new TFToPayPresenter(activity, this);
        addPresenter(toPayPresenter);
    }

    private void showSelectCardFragment() {
        // Passes the full card list, the current index and the add-card URL; the card the user
        // picks comes back as an ACTION_ITEM_CLICK broadcast handled in onBroadcast.
        FragmentUtils.addFragment(activity.getSupportFragmentManager(),
                TFSelectCardFragment.newInstance((ArrayList<TFBankCardInfoBean>) cardInfos, selectedCardIndex,
                        cardUrl),
                R.id.tf_fragment_container, false, true);
    }

    /**
     * 启动支付宝小程序
     */
    private void startAlipayApplet() {
        // Uses the app id of the first channel entry whose code is alipay_lite. If no entry
        // matches or the id is empty, nothing is launched.
        String appId = "";
        List<TFTransChannelBean> list = payChannelsBean.getTrans_channels();
        for (int i = 0; i < list.size(); i++) {
            TFTransChannelBean transChannelBean = list.get(i);
            if (transChannelBean.getTrans_channel()
                    .equals("alipay_lite")) {
                appId = transChannelBean.getAlipay_lite_app_id();
                break;
            }
        }
        if (!TextUtils.isEmpty(appId)) {
            AlipayUtils.INSTANCE.startApplets(requireActivity(), appId, transactionId);
        }
    }

    /**
     * Listens for card choice from the picker and for a successful card addition; the receiver is
     * unregistered in onDestroy.
     */
    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_ITEM_CLICK");
        filter.addAction("android.intent.action.ADD_CARD_SUCCESS");
        broadcastReceiver = new LocalBroadcastReceiver(this::onBroadcast);
        LocalBroadcastManager.getInstance(activity).registerReceiver(
                broadcastReceiver,
                filter);
    }

    private void onCardShowClick() {
        // With no cards in either list the add-card web page opens; otherwise the picker opens
        // with the whole list.
        if (disabledCards.size() == 0 && enabledCards.size() <= 0) {
            WebActivity.start(activity, cardUrl);
        } else {
            showSelectCardFragment();
        }
    }

    /**
     * Needs selectedCard to be non-null. It also copies the card's seqid and channel code, so the
     * next keyboard payment uses this card.
     */
    private void showSelectedCard() {
        String cardno = selectedCard.getCardno();
        String bankName = selectedCard.getBank_name();
        String cardIconUrl = selectedCard.getBank_logo_url();
        cardSelectedIcon.setVisibility(View.VISIBLE);
        Glide.with(cardSelectedIcon)
                .load(cardIconUrl)
                .placeholder(R.drawable.sdk_card)
                .into(cardSelectedIcon);
        String cardMessage = TFCardStringUtil.getCardTitle(bankName, selectedCard.getCard_type(), cardno);
        cardNumText.setText(cardMessage);
        // Copied here so that the card picker's choice and the default card both flow straight
        // into the keyboard fragment's arguments.
        seqid = selectedCard.getSeqid();
        transChannel = selectedCard.getTrans_channel();
    }

    private void payWithAlipayLite() {
        // Recorded before the request so that onPay can tell an Alipay result apart from a WeChat
        // one.
        payChannel = "alipay_lite";
        TFPayParamBean bean = new TFPayParamBean();
        bean.setTrans_channel("alipay_lite");
        bean.setTransaction_id(transactionId);
        toPayPresenter.requestReservePay(bean);
    }

    private void onPayClick() {
        // Icons are compared by identity. Anything other than the Alipay or WeChat icon, including
        // the wallet, purse and card icons or a null selection, takes the keyboard path.
        if (alipayCheckIcon == selectedIcon) {
            payWithAlipayLite();
        } else if (wechatCheckIcon == selectedIcon) {
            payWithWeChat();
        } else {
            // The keyboard fragment receives the channel code, the transaction id and the card
            // seqid; for wallet or purse, seqid holds whatever card was last shown.
            Bundle bundle = new Bundle();
            bundle.putString("trans_channel", transChannel);
            bundle.putString("transaction_id", transactionId);
            bundle.putLong("seqid", seqid);
            TFPayKeyboardFragment fragment = new TFPayKeyboardFragment();
            fragment.setArguments(bundle);
            FragmentUtils.addFragment(activity.getSupportFragmentManager(), fragment,
                    R.id.tf_fragment_container, false, true);
        }
    }

    private void payWithWeChat() {
        payChannel = "wx";
        TFPayParamBean bean = new TFPayParamBean();
        bean.setTrans_channel("wx");
        bean.setTransaction_id(transactionId);
        toPayPresenter.requestReservePay(bean);
    }

    private void onWalletPayClick(View view) {
        openWalletPay();
    }

    /**
     * The order of checks matters. A usable purse that is short of balance opens the recharge
     * page, a usable purse with enough balance checks its icon as coin_purse, and a purse that is
     * not usable opens purseUrl.
     */
    private void openPurse() {
        if (purseBalanceLow) {
            WebActivity.start(activity, purseRechargeUrl);
        } else if (purseUseable) {
            transChannel = "coin_purse";
            selectPayChannel(changeIconEnd);
        } else {
            WebActivity.start(activity, purseUrl);
        }
    }

    /**
     * Creates a new instance of this fragment with the given arguments.
     *
     * @return A new instance of TFCheckoutCounterFragment.
     */
    public static TFCheckoutCounterFragment newInstance(String payChannels, TFGetPayChannelsBackBean tfPayChannelsBean) {
        // The keys "param1" and "param2" are read back in onCreate; the bean travels as a
        // Parcelable.
        Bundle bundle = new Bundle();
        TFCheckoutCounterFragment fragment = new TFCheckoutCounterFragment();
        bundle.putString("param1", payChannels);
        bundle.putParcelable("param2", tfPayChannelsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onChangePayClick(View view) {
        openPurse();
    }

    private void openWalletPay() {
        // Same order as openPurse: a low balance opens the recharge page first, a usable wallet is
        // checked as "wallet", otherwise walletUrl opens.
        if (walletBalanceLow) {
            WebActivity.start(activity, walletRechargeUrl);
        } else if (walletUseable) {
            transChannel = "wallet";
            selectPayChannel(walletIconEnd);
        } else {
            WebActivity.start(activity, walletUrl);
        }
    }

    /**
     * Runs only for a usable wallet. It runs at the end of binding, so it replaces the plain
     * balance text written earlier in bindPayChannels.
     */
    private void showWalletBalance(@NonNull TFGetPayChannelsBackBean bean) {
        if (walletUseable) {
            walletBalanceLow = bean.isWallet_balance_not_enough();
            walletRechargeUrl = bean.getWallet_recharge_url();
            if (bean.isWallet_balance_not_enough()) {
                String balanceString = getString(R.string.available_balance_low,
                        String.valueOf(bean.getWallet_balance()));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(balanceString);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                        getResources().getColor(R.color.tfb_blue));
                // Colours the last two characters of the formatted text; for a 20-character string
                // that is characters 18 and 19. The wallet name is dimmed to half opacity.
                spannableStringBuilder.setSpan(foregroundColorSpan, balanceString.length() - 2,
                        balanceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                walletBalanceText.setText(spannableStringBuilder);
                walletPayText.setAlpha(0.5f);
            } else {
                walletPayText.setAlpha(1f);
                walletBalanceText.setText(getString(R.string.available_balance,
                        String.valueOf(bean.getWallet_balance())));
            }
        }
    }

    /**
     * Example: useable values 0, 1, 0 give two entries in disabledCards and one in enabledCards,
     * and the card shown is the first entry with value 0.
     */
    private void initCards() {
        enabledCards.clear();
        disabledCards.clear();
        // With no cards at all the row shows the add-card prompt text.
        if (cardInfos == null || cardInfos.size() <= 0) {
            cardNumText.setText(R.string.add_card_pay);
        } else {
            for (int i=0; i<cardInfos.size(); i++) {
                if (cardInfos.get(i).getUseable() == 0) {
                    disabledCards.add(cardInfos.get(i));
                } else if (cardInfos.get(i).getUseable() == 1) {
                    enabledCards.add(cardInfos.get(i));
                }
            }
            // Also shows the add-card prompt when only cards with useable 1 (or other values)
            // exist, because the row only displays a card from disabledCards.
            if (disabledCards.size() == 0) {
                cardNumText.setText(R.string.add_card_pay);
            } else {
                // The shown card is the first entry of disabledCards, the same card the quick_pay
                // default uses.
                selectedCard = disabledCards.get(0);
                showSelectedCard();
            }
        }
    }

    /**
     * Assumes both rows sit in a LinearLayout, because of the cast. A usable row grows to 64dp and
     * swaps its value text for the balance line.
     */
    private void updateLayoutForChannels() {
        if (walletUseable) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) walletPayLayout.getLayoutParams();
            params.height = SizeUtils.dp2px(64f);
            walletPayLayout.setLayoutParams(params);
            walletPayValue.setVisibility(View.GONE);
            walletBalanceText.setVisibility(View.VISIBLE);
        }
        if (purseUseable) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) changePayLayout.getLayoutParams();
            params.height = SizeUtils.dp2px(64f);
            changePayLayout.setLayoutParams(params);
            changePayValue.setVisibility(View.GONE);
            changeBalanceText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The double-click guard keeps a fast second tap from sending a second payment or opening
        // a second screen.
        if (id == R.id.button_pay) {
            if (!ClickUtil.isFastDoubleClick()) {
                onPayClick();
            }
        } else if (id == R.id.cl_card_pay) {
            // The card row is only checked once a card has been chosen. Its channel code is copied
            // back because a wallet or purse tap may have overwritten transChannel.
            if (selectedCard != null) {
                transChannel = selectedCard.getTrans_channel();
                selectPayChannel(cardIcon);
            }
        } else if (id == R.id.cl_card_show) {
            if (!ClickUtil.isFastDoubleClick()) {
                onCardShowClick();
            }
        } else if (id == R.id.cl_wx_pay) {
            selectPayChannel(wechatCheckIcon);
        } else if (id == R.id.cl_ali_pay) {
            selectPayChannel(alipayCheckIcon);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The channel bean may be missing from the arguments; onCreateView binds it only when
            // present.
            paramValue = getArguments().getString("param1");
            payChannelsBean = getArguments().getParcelable("param2");

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be found before binding, because bindPayChannels writes straight into them;
        // presenters and the receiver are also ready before any refresh can arrive.
        View view = inflater.inflate(R.layout.tf_pay_main_fragment, container, false);
        initViews(view);
        initPresenters();
        registerBroadcast();
        if (payChannelsBean != null) {
            bindPayChannels(payChannelsBean);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with registerBroadcast in onCreateView.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    private void onBroadcast(@NonNull Intent intent) {
        if ("ACTION_ITEM_CLICK".equals(intent.getAction())) {
            // The picker sends the chosen card and its index. Showing the card sets seqid and
            // transChannel, and the card icon is then checked.
            selectedCard = intent.getParcelableExtra("KEY_CARD_DATA");
            selectedCardIndex = intent.getIntExtra("KEY_CARD_SELECTED", 0);
            showSelectedCard();
            selectPayChannel(cardIcon);
        } else if ("android.intent.action.ADD_CARD_SUCCESS".equals(intent.getAction())) {
            // Fetches the channel list again with the stored param1 string and a fixed 2; the
            // reply rebinds the whole screen through onPayChannels.
            payChannelPresenter.requestPayChannels(paramValue, 2);
        }
    }

    private void bindPayChannels(@NonNull TFGetPayChannelsBackBean payChannelsBean) {
        // When required details are incomplete, a notice is shown whose confirm button opens the
        // element URL. Binding carries on either way.
        if (!payChannelsBean.isElement_complete()) {
            String elementInfo = payChannelsBean.getElement_data();
            String elementUrl = payChannelsBean.getElement_url();
            DialogManager.getInstance().showNotification(activity, elementInfo, new DialogManager.Callback() {
                @Override
                public void onConfirm() {
                    WebActivity.start(activity, elementUrl);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // A total fee of 0 hides the whole scrolling content.
        if (payChannelsBean.getTotal_fee() == 0) {
            contentScroll.setVisibility(View.GONE);
        } else {
            contentScroll.setVisibility(View.VISIBLE);
        }
        cardUrl = payChannelsBean.getCard_url();
        // Rows are only ever hidden here, never made visible again, so a row hidden by an earlier
        // binding stays hidden after a refresh.
        if (isChannelAbsent("wallet", payChannelsBean)) {
            walletPayLayout.setVisibility(View.GONE);
        }
        if (isChannelAbsent("coin_purse", payChannelsBean)) {
            changePayLayout.setVisibility(View.GONE);
        }
        // WeChat Pay is not offered for this partner number
        boolean isWxExcludedPartner = "120850741".equals(TFPayFactory.getInstance().getBean().getPartnerno());
        if (isChannelAbsent("wx", payChannelsBean) || isWxExcludedPartner) {
            wechatPayLayout.setVisibility(View.GONE);
        }
        if (isChannelAbsent("alipay_lite", payChannelsBean)) {
            alipayLayout.setVisibility(View.GONE);
        }
        // Both the card row and the card display row disappear when quick_pay is absent.
        if (isChannelAbsent("quick_pay", payChannelsBean)) {
            cardPayLayout.setVisibility(View.GONE);
            cardShowLayout.setVisibility(View.GONE);
        }
        transactionId = payChannelsBean.getTransaction_id();
        // a value of 0 marks the channel as usable
        walletUseable = payChannelsBean.getWallet_useable() == 0;
        purseUseable = payChannelsBean.getPurse_useable() == 0;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Always two decimals, e.g. a fee of 12 shows as "12.00".
        priceText.setText(decimalFormat.format(payChannelsBean.getTotal_fee()));
        goodsNameText.setText(payChannelsBean.getGoods_name());
        orderNumberText.setText(payChannelsBean.getOut_trade_no());
        walletBalanceText.setText(getString(R.string.available_balance,
                String.valueOf(payChannelsBean.getWallet_balance())));
        walletUrl = payChannelsBean.getWallet_url();
        purseUrl = payChannelsBean.getPurse_url();
        // initCards must run before selectDefaultChannel, because a quick_pay default reads the
        // first entry of disabledCards.
        cardInfos = payChannelsBean.getCard_infos();
        initCards();
        selectDefaultChannel(payChannelsBean);
        changePayText.setText(payChannelsBean.getPurse_name());
        walletPayText.setText(payChannelsBean.getWallet_name());
        // These three calls come after the usable flags are set, because each one does nothing for
        // a channel that is not usable.
        updateLayoutForChannels();
        bindPurse(payChannelsBean);
        showWalletBalance(payChannelsBean);
    }

    /**
     * Mirrors showWalletBalance for the change purse: the low-balance text colours its last two
     * characters and dims the purse name.
     */
    private void bindPurse(@NonNull TFGetPayChannelsBackBean bean) {
        if (purseUseable) {
            // Only updated while the purse is usable, so openPurse never sees a low flag for a
            // purse that cannot be used.
            purseBalanceLow = bean.isPurse_balance_not_enough();
            purseRechargeUrl = bean.getPurse_recharge_url();
            if (bean.isPurse_balance_not_enough()) {
                String balanceString = getString(R.string.available_balance_low,
                        String.valueOf(bean.getPurse_balance()));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(balanceString);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                        getResources().getColor(R.color.tfb_blue));
                spannableStringBuilder.setSpan(foregroundColorSpan, balanceString.length() - 2,
                        balanceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                changeBalanceText.setText(spannableStringBuilder);
                changePayText.setAlpha(0.5f);
            } else {
                changePayText.setAlpha(1f);
                changeBalanceText.setText(getString(R.string.available_balance,
                        String.valueOf(bean.getPurse_balance())));
            }
        }
    }

    private void onCloseClick(View view) {
        // Reports a cancel with retCode "cancel" and a localized message to the factory's callback
        // when one is set; the activity closes in both cases.
        if (TFPayFactory.getInstance().getCallback() != null) {
            Intent intent = new Intent();
            intent.putExtra("retCode", "cancel");
            intent.putExtra("retMsg", StringUtils.getString(R.string.sdk_pay_cancel));
            TFPayFactory.getInstance().getCallback().onPayResult(intent);
        }
        activity.finish();
    }

    /**
     * Wallet and purse rows get their own handlers so they can redirect to web pages; the other
     * rows go through onClick, which branches on view id.
     */
    private void initViews(@NonNull View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onCloseClick);
        payButton = view.findViewById(R.id.button_pay);
        payButton.setOnClickListener(this);
        walletPayLayout = view.findViewById(R.id.cl_wallet_pay);
        walletPayLayout.setOnClickListener(this::onWalletPayClick);
        changePayLayout = view.findViewById(R.id.cl_change_pay);
        changePayLayout.setOnClickListener(this::onChangePayClick);
        cardPayLayout = view.findViewById(R.id.cl_card_pay);
        cardPayLayout.setOnClickListener(this);
        cardShowLayout = view.findViewById(R.id.cl_card_show);
        cardShowLayout.setOnClickListener(this);
        wechatPayLayout = view.findViewById(R.id.cl_wx_pay);
        wechatPayLayout.setOnClickListener(this);
        alipayLayout = view.findViewById(R.id.cl_ali_pay);
        alipayLayout.setOnClickListener(this);
        walletIconEnd = view.findViewById(R.id.wallet_iv_end);
        changeIconEnd = view.findViewById(R.id.change_iv_end);
        cardIcon = view.findViewById(R.id.cb_card);
        wechatCheckIcon = view.findViewById(R.id.cb_we_chat);
        alipayCheckIcon = view.findViewById(R.id.cb_ali);
        walletPayValue = view.findViewById(R.id.tv_wallet_pay_v);
        walletPayText = view.findViewById(R.id.tv_wallet_pay);
        changePayValue = view.findViewById(R.id.tv_change_pay_v);
        changePayText = view.findViewById(R.id.tv_change_pay);
        walletBalanceText = view.findViewById(R.id.tv_wallet_balance);
        changeBalanceText = view.findViewById(R.id.tv_change_balance);
        priceText = view.findViewById(R.id.tv_prices);
        goodsNameText = view.findViewById(R.id.tv_order_name_v);
        orderNumberText = view.findViewById(R.id.tv_order_number_v);
        cardNumText = view.findViewById(R.id.tv_card_num);
        cardSelectedIcon = view.findViewById(R.id.iv_card_selected);
        contentScroll = view.findViewById(R.id.sv_content_view);
    }

    /**
     * An empty channel list returns without checking anything.
     */
    private void selectDefaultChannel(TFGetPayChannelsBackBean payChannelsBean) {
        List<TFTransChannelBean> list = payChannelsBean.getTrans_channels();
        int len = list.size();
        if (len == 0) {
            return;
        }
        // Takes the first entry whose show_default is 0. If none matches, transChannel keeps its
        // previous value, possibly null, and the final else checks the card icon.
        for (int i=0; i<len; i++) {
            if (list.get(i).getShow_default() == 0) {
                transChannel = list.get(i).getTrans_channel();
                break;
            }
        }
        if ("wallet".equals(transChannel)) {
            selectPayChannel(walletIconEnd);
        } else if ("coin_purse".equals(transChannel)) {
            selectPayChannel(changeIconEnd);
        } else if ("wx".equals(transChannel)) {
            selectPayChannel(wechatCheckIcon);
        } else if ("alipay_lite".equals(transChannel)) {
            selectPayChannel(alipayCheckIcon);
        } else if ("quick_pay".equals(transChannel)) {
            // For quick_pay the generic code is replaced by the first card's own channel code;
            // with no such card, selectPayChannel refuses the card icon.
            if (disabledCards.size() != 0) {
                transChannel = disabledCards.get(0).getTrans_channel();
            }
            selectPayChannel(cardIcon);
        } else {
            selectPayChannel(cardIcon);
        }
    }


    private void launchWechatPay(TFPayBackBean info) {
        // The payment parameters come from the return message. Both the app id and the prepay id
        // must be non-empty, otherwise a parameter-error toast is shown.
        WXParam param = WxUtils.getWXParam(info.getReturnMsg());
        if (param != null && !TextUtils.isEmpty(param.getAppId()) && !TextUtils.isEmpty(param.getPrepayid())) {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, param.getAppId());
            // A toast stops the flow when WeChat is not installed. The next check compares the
            // installed app's API level with a fixed minimum and shows a different toast when it
            // is below.
            if (!api.isWXAppInstalled()) {
                ToastUtils.showShort(activity.getString(R.string.tf_not_install_chat));
                return;
            }
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                ToastUtils.showShort(activity.getString(R.string.tf_check_chat_login));
                return;
            }
            // The app id is stored in the factory before the request is sent; the extData tag goes
            // out with the request.
            TFPayFactory.getInstance().setAppId(param.getAppId());
            PayReq request = new PayReq();
            request.appId = param.getAppId();
            request.partnerId = param.getPartnerid();
            request.prepayId= param.getPrepayid();
            request.packageValue = param.getPackageStr();
            request.nonceStr= param.getNonceStr();
            request.timeStamp= param.getTimeStamp();
            request.sign= param.getPaySign();
            request.extData = "wechat_pay";
            api.sendReq(request);
        } else {
            ToastUtils.showShort(activity.getString(R.string.tf_chat_param_error));
        }
    }

    /**
     * Refuses the wallet or purse icon while that channel is unusable, and the card icon while
     * disabledCards is empty. A refused call changes nothing, not even the pay button.
     */
    private void selectPayChannel(ImageView view) {
        if (walletIconEnd == view && !walletUseable) {
            return;
        }
        if (changeIconEnd == view && !purseUseable) {
            return;
        }
        if (cardIcon == view && disabledCards.size() == 0) {
            return;
        }
        payButton.setEnabled(true);
        selectedIcon = view;
        view.setImageResource(R.drawable.comp_checkbox_selected);
        // Every other icon is reset. Example: wallet usable, purse not, WeChat picked gives the
        // list wallet, card, WeChat, Alipay; removing WeChat resets the other three. Icons of
        // unusable channels are never touched.
        ArrayList<ImageView> list = new ArrayList<>();
        if (walletUseable) {
            list.add(walletIconEnd);
        }
        if (purseUseable) {
            list.add(changeIconEnd);
        }
        list.add(cardIcon);
        list.add(wechatCheckIcon);
        list.add(alipayCheckIcon);
        list.remove(view);
        for (ImageView iv : list) {
            iv.setImageResource(R.drawable.comp_checkbox_normal);
        }
    }

    private void showConfirmDialog(String retMsg) {
        // The previous dialog is dismissed first, so only one message shows at a time.
        if (noticeDialog != null) {
            noticeDialog.dismiss();
        }
        noticeDialog = new NoticeDialog.Builder2(activity, new NoticeListener() {
            @Override
            public void onConfirmClick() {

            }
        }).setBody(retMsg)
                .setConfirmText(getString(R.string.main_confirm))
                .build();
        noticeDialog.show();
    }

    @Override
    public void onPayChannels(TFGetPayChannelsBackBean bean) {
        // A new list can reorder or add cards, so the picker index starts again at the first card.
        selectedCardIndex = 0;
        bindPayChannels(bean);
    }

    @Override
    public void onNoPayChannels() {

    }

    /**
     * Returns true for an empty list or when no entry carries the code. Example: codes wx and
     * quick_pay give absent for "wallet" and present for "wx".
     */
    private boolean isChannelAbsent(String channel, TFGetPayChannelsBackBean bean) {
        List<TFTransChannelBean> channelBeans = bean.getTrans_channels();
        int len = channelBeans.size();
        if (len == 0) {
            return true;
        }
        for (int i=0; i<len; i++) {
            if (channel.equals(channelBeans.get(i).getTrans_channel())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onPay(TFPayBackBean bean) {
        // Results that arrive before either reserve-pay method has run are ignored. payChannel is
        // never cleared, so later results are matched to the last request.
        if (TextUtils.isEmpty(payChannel)) {
            return;
        }
        if ("alipay_lite".equals(payChannel) && bean.getTrade_state() != 1) {
            startAlipayApplet();
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        // The alipay_lite branch returns once it has started the applet and finished the activity;
        // its failed state 1 falls through to the checks below. A state of 3 launches WeChat only
        // when the pending channel is "wx", and a state of 1 shows the returned message.
        if (bean.getTrade_state() == 3) {
            if ("wx".equals(payChannel)) {
                launchWechatPay(bean);
            }
        } else if (bean.getTrade_state() == 1) {
            showConfirmDialog(bean.getRetMsg());
        }
    }
}
