/*
 * Recharges the user's transit card account by collecting an amount in fen, validating it, and
 * handing payment to one of several channels. The recharge button leads through an account-state
 * check, a pay-password check and a channel list from the presenter. The chosen channel's order
 * then launches the matching payment SDK or app. Results come back through the Alipay handler,
 * onActivityResult, the CmbPayCallback, onNewIntent or EventBus, and all of them meet in
 * paySuccess. That method asks the presenter to confirm the order; orderPaid then broadcasts the
 * new amount and opens the success page. mAmount, mFundsChannel and mOrder are shared across these
 * steps and must be set in that order.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.misarel.safekb.api.PwdEditText;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.CmbPayConfig;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.interceptors.NeedRealName;
import com.talvatro.tft.app.utils.CmbResponseUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.PayResult;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.UnfinishOrder;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.AccountRechargePresenter;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.talvatro.tft.mvp.ui.widget.enterpassword.OnPasswordInputFinishListener;
import com.talvatro.tft.mvp.ui.widget.enterpassword.PopEnterPassword;
import com.gcssloop.widget.RCRelativeLayout;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dranomex.commonsdk.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.CmbLogTags;
import unnamed.CmbPayCallback;
import unnamed.CmbPayRequest;
import unnamed.CmbPayResponse;
import unnamed.CmbPayApi;
import unnamed.CmbPayApiFactory;

/**
 * 账户充值页
 */

@Route(path = "/Tft/AccountRecharge")
@NeedRealName
public class AccountRechargeActivity extends BaseAdBannerActivity<AccountRechargePresenter>
    implements PersonalContract.AccountRechargeView, OnPasswordInputFinishListener, CmbPayCallback {

  /**
   * Message "what" used to route the Alipay result from the worker thread to mHandler.
   */
  private static final int SDK_PAY_FLAG = 1;
  /**
   * Alipay result status that handleMessage treats as a successful payment; any other status shows
   * a failure dialog.
   */
  public static final String ALIPAY_RESULT_SUCCESS = "9000";
  /**
   * Extra keys passed to the recharge success route in orderPaid; PAY_RESULT is also the key read
   * from the UnionPay plugin's result bundle in onActivityResult.
   */
  public static final String PAY_TIME = "pay_time";
  public static final String TRADING_NUMBER = "trading_number";
  public static final String TRADING_TIME = "trading_time";
  public static final String PAY_RESULT = "pay_result";
  public static final String RECHARGE_AMOUNT = "recharge_amount";
  public static final String FUNDS_CHANNEL = "funds_channel";

  /**
   * Runs on the main thread, so Alipay results posted from the payment thread can safely touch
   * dialogs and the presenter here.
   */
  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          // msg.obj is the map returned by PayTask.payV2 in doStartAlipay.
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          if (TextUtils.equals(payResult.getResultStatus(), ALIPAY_RESULT_SUCCESS)) {
            paySuccess();
          } else {
            showMessage(" 支付失败! ");
          }
          break;
        }
      }
    }
  };

  /**
   * Recharge amount in fen: preset buttons set it directly, while typed text is converted from
   * yuan in doPay.
   */
  private int mAmount;
  /**
   * Key of the preset button last marked as chosen; it starts as AMOUNT_TYPE_DEFAULT, which
   * matches no button.
   */
  private String mAmountType = AMOUNT_TYPE_DEFAULT;
  private User mUser;
  public WaitDialog mLoading;
  public WaitDialog mAnotherLoading;
  private int mAccountBalance;
  private Order mOrder;
  /**
   * Channel code reported by the chosen PaymentChannel. The switch in requestOnLineOrderSuccess
   * handles 0, 1, 2, 19 and 24; 4 is the fast-pay path, and doPay treats -1 as "no channel
   * chosen".
   */
  private int mFundsChannel = 0;
  public static final int ORIGINAL_PAYMENT_COUNT = 3;
  /**
   * Bank-card order id sent with fast-pay and verification-code requests.
   */
  private String mBankCardOrderId;
  private IWXAPI mWxApi;
  private PopEnterPassword popEnterPassword;
  private static final String AMOUNT_TYPE_DEFAULT = "amount_type_default";
  private static final String AMOUNT_TYPE_10 = "amount_type_10";
  private static final String AMOUNT_TYPE_20 = "amount_type_20";
  private static final String AMOUNT_TYPE_50 = "amount_type_50";
  private static final String AMOUNT_TYPE_100 = "amount_type_100";
  private static final String AMOUNT_TYPE_200 = "amount_type_200";
  private static final String SET_RIGHT_NOW = "立即设置";
  private String mOldAmount;
  private static final String ALERT_MESSAGE_NO_TP = "您还未设置支付密码，是否立即设置。";
  /**
   * Injected by setupActivityComponent and used before every recharge attempt to check the user's
   * state.
   */
  @Inject
  public UserStateCheckHelper userStateCheckHelper;
  @BindView(R.id.banner_wrapper)
  public RCRelativeLayout mBannerWrapper;
  @BindView(R.id.tv_current_balance)
  public TextView mTvCurrentBalance;
  @BindView(R.id.et_recharge_amount_new)
  public PwdEditText mEtRecharge;
  @BindView(R.id.tv10)
  public TextView mTv10;
  @BindView(R.id.tv20)
  public TextView mTv20;
  @BindView(R.id.tv50)
  public TextView mTv50;
  @BindView(R.id.tv100)
  public TextView mTv100;
  @BindView(R.id.tv200)
  public TextView mTv200;
  @BindView(R.id.btn_recharge)
  public AppCompatTextView mBtnRecharge;
  @BindView(R.id.ratio_banner)
  public RatioBanner mRatioBanner;
  @BindView(R.id.tv_has_unfinished_order_tips)
  public TextView mTvHasUnfinishedOrderTips;

  /**
   * Loads the cached user and creates the WeChat API before the base class runs, then preselects
   * the 20 preset so mAmount is non-zero from the start.
   */
  @Override
  public void initData(Bundle savedInstanceState) {
    //透明着色栏
    StatusBarUtils.setTransparentForImageView(this, null);
    //获取用户信息
    mUser = UserCacheImpl.getInstance().getUser(this);
    // 创建微信API实例,微信支付相关
    mWxApi = WXAPIFactory.createWXAPI(this, null);
    chooseAmount(CommonConstants.AMOUNT_TWENTY, AMOUNT_TYPE_20, mTv20);
    super.initData(savedInstanceState);
  }

  /**
   * Hands the layout's banner view to BaseAdBannerActivity, which fills it with ads.
   */
  @Override
  public RatioBanner injectRatioBannerView() {
    return mRatioBanner;
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_account_recharge;
  }

  /**
   * Builds the Dagger graph with this activity as the view, which injects mPresenter and
   * userStateCheckHelper; these must exist before any click or onResume call.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerPersonalComponent.builder()
        .appComponent(appComponent)
        .personalModule(new PersonalModule(this))
        .build()
        .inject(this);
  }

  /**
   * One ButterKnife handler for all amount buttons, the custom amount field and the recharge
   * button, dispatched by view id.
   */
  @OnClick({R.id.tv10, R.id.tv20, R.id.tv50, R.id.tv100, R.id.tv200,  R.id.btn_recharge,
      R.id.et_recharge_amount_new})
  public void goPay(View view) {
    switch (view.getId()) {
      case R.id.tv10:
        chooseAmount(CommonConstants.AMOUNT_TEN, AMOUNT_TYPE_10, mTv10);
        break;
      case R.id.tv20:
        chooseAmount(CommonConstants.AMOUNT_TWENTY, AMOUNT_TYPE_20, mTv20);
        break;
      case R.id.tv50:
        mAmount = CommonConstants.AMOUNT_FIFTY;
        doSingleChoose(AMOUNT_TYPE_50, mTv50);
        break;
      case R.id.tv100:
        mAmount = CommonConstants.AMOUNT_ONE_HUNDRED;
        doSingleChoose(AMOUNT_TYPE_100, mTv100);
        break;
      case R.id.tv200:
        mAmount = CommonConstants.AMOUNT_TWO_HUNDRED;
        doSingleChoose(AMOUNT_TYPE_200, mTv200);
        break;
      // Tapping the custom field clears every preset highlight and zeroes mAmount, so doPay takes
      // the amount only from the typed text.
      case R.id.et_recharge_amount_new:
        setAllUnselected();
        mEtRecharge.showKeyboard(true);
        mAmount = 0;
        if (!TextUtils.isEmpty(mOldAmount)) {
          //EditText默认内容为上一次输入的内容
          mEtRecharge.setText(mOldAmount);
          mEtRecharge.setSelection(mOldAmount.length());
        }
        break;
      case R.id.btn_recharge:
        MobclickAgent.onEvent(this, "click_confirm_recharge");
        MobclickAgent.onEvent(this, "statistic_account_recharge_selected_price", mAmount + "");
        // The balance data comes in the launching intent; if it is absent, the lock and cancel
        // checks are skipped.
        AccountBalanceData data = (AccountBalanceData) getIntent().getSerializableExtra("EXTRA_ACCOUNT_BALANCE_DATA");
        if (data != null) {
          if (data.isAccStateLocked()) {
            showMessage("电子畅行卡已被冻结，退款完成将自动解除");
            return;
          }
          if (data.isAccStateCancel()) {
            showMessage("账户已注销，请联系客服");
            return;
          }
        }
        // The lambda runs only once the helper accepts the user's state. Without a pay password a
        // dialog offers to set one; otherwise validation and payment start.
        userStateCheckHelper.checkUserState(this, false, () -> {
          if (!mUser.hasSetTP()) {
            isGoSetTP();
          } else {
            doPay();
          }
        });
        break;
      default:
        break;
    }
  }

  /**
   * Presenter callback with the order for the chosen channel. It closes the channel dialog, stores
   * the order for paySuccess and launches the SDK that matches mFundsChannel.
   */
  @Override
  public void requestOnLineOrderSuccess(Order order) {

    if (isFinishing() && isDestroyed()) {
      return;
    }

    if (order == null) {
      return;
    }

    // A UnionPay order without a transaction number cannot start the plugin, so it stops here.
    if (mFundsChannel == 0 && TextUtils.isEmpty(order.getUptn())) {
      showMessage("订单获取失败");
      return;
    }

    // tftPayUtils is created in onFetchPayChannelsSuccess, which always runs before an online
    // order is requested.
    tftPayUtils.dismiss();

    mOrder = order;

    switch (mFundsChannel) {
      case 0:
        StatisticsUtils.clickEvent("click_pay_yinlian");
        showAnotherLoading();
        doStartUnionPayPlugin(this, mOrder.getUptn(), "00");
        break;
      case 1:
        StatisticsUtils.clickEvent("click_pay_alipay");
        doStartAlipay(mOrder);
        break;
      case 2:
        StatisticsUtils.clickEvent("click_pay_wechat");
        doStartWxPay(mOrder);
        break;
      case 19:
        StatisticsUtils.clickEvent("click_pay_cmb");
        doStartCmbPay(mOrder);
        break;
      case 24:
        StatisticsUtils.clickEvent("click_pay_dcep");
        doStartDcep(mOrder);
        break;
      default:
        break;
    }
  }

  /**
   * 充值行为，需要验证支付密码是否已设置
   */
  private void doPay() {
    //关闭软键盘
    mEtRecharge.setFocusable(false);
    // Turning off focus and hiding the keyboard keeps the field from reopening input while the
    // channel dialog is shown.
    mEtRecharge.setFocusableInTouchMode(false);
    mEtRecharge.hideKeyboard();

    String tips = mEtRecharge.getText().toString().trim();
    if (!TextUtils.isEmpty(tips)) {
      // The typed text is in yuan. For example, "30" becomes 3000 fen and passes both checks
      // below; "35" becomes 3500, and 3500 % 1000 = 500 is rejected; "300" becomes 30000, which
      // exceeds the 20000 limit.
      mAmount = Integer.parseInt(tips) * 100; // 元转分
    }

    // 判断是否选择金额
    if (mAmount == 0) {
      TUtils.showLong("请选择金额");
      return;
    }

    // 判断支付方式
    if (mFundsChannel == -1) {
      TUtils.showLong("请选择支付方式");
      return;
    }

    // 判断充值金额是否为10元的整数倍，以及是否大于限制金额
    if (mAmount % 1000 != 0) {
      TUtils.showLong("请输入10的整数倍");
      return;
    }
    if (mAmount > 20000) {
      TUtils.showLong("请输入不大于200的金额");
      return;
    }

    // The pay-password state is checked again here; the channel list is fetched only for users who
    // have one set.
    if (mUser != null && mUser.hasSetTP()) {
      mPresenter.requestPayChannels();
    } else {
      ARouter.getInstance().build("/Tft/newSetTpGetCode")
          .withString("activity_from_type", "activity_from_set_tp")
          .navigation();
    }


  }

  /**
   * Confirmation dialog that sends the user to the pay-password setup flow. Its negative button
   * just closes the dialog.
   */
  private void isGoSetTP() {
    CommonDialog.getInstance()
                .setContentText(ALERT_MESSAGE_NO_TP)
                .setPostiveText(SET_RIGHT_NOW, dialog -> {
                  ARouter.getInstance().build("/Tft/newSetTpGetCode")
                         .withString("activity_from_type", "activity_from_set_tp")
                         .navigation();
                  dialog.dismiss();
                })
                .setDefaultNegative()
                .show(getSupportFragmentManager());
  }

  /**
   * 设置金额，并调用doSingleChoose方法
   *
   * @param amount 钱数，分为单位
   * @param type 钱数的标识
   * @param view amount对应的text view
   */
  private void chooseAmount(int amount, String type, TextView view) {
    mAmount = amount;
    doSingleChoose(type, view);
  }

  /**
   * 处理单选逻辑
   *
   * @param type 钱数的标识
   * @param view amount对应的text view
   */
  private void doSingleChoose(String type, TextView view) {
    // Choosing a preset clears the custom text, so doPay keeps the preset mAmount rather than
    // overwriting it with the typed value.
    mEtRecharge.clearComposingText();
    mEtRecharge.setText("");
    //关闭软键盘
    mEtRecharge.setFocusable(false);
    mEtRecharge.hideKeyboard();

    // If the stored key differs from type, all five buttons are cleared and this one is
    // highlighted; if it matches, this button is only cleared.
    if (!TextUtils.equals(mAmountType, type)) {
      setTvSelected(view);
    } else {
      setTvUnselected(view);
      mAmountType = type;
    }
  }

  private void setTvUnselected(TextView view) {
    view.setSelected(false);
    view.setTextColor(ContextCompat.getColor(this, R.color.blue_500));
  }

  private void setTvSelected(TextView view) {
    setAllUnselected();

    view.setSelected(true);
    view.setTextColor(ContextCompat.getColor(this, R.color.white));
  }

  /**
   * Resets all five preset buttons to the unselected state and blue text.
   */
  private void setAllUnselected() {
    setTvUnselected(mTv10);
    setTvUnselected(mTv20);
    setTvUnselected(mTv50);
    setTvUnselected(mTv100);
    setTvUnselected(mTv200);
  }

  /**
   * 对支付结果进行处理
   *
   */
  private void dcepCallback() {
    // The digital-yuan wallet returns to this activity through onNewIntent with a procSts extra.
    // Without that extra, the intent is not a payment return.
    String code = getIntent().getStringExtra("procSts");
    if (TextUtils.isEmpty(code)) {
      return;
    }
    LogUtils.logDebug("数币支付回调： >>> code:" + code);
    // 0000, 0003 and 0004 all go to server-side confirmation, 0001 and 0002 show a failure or
    // cancel message, and any other code does nothing.
    if ("0000".equals(code)) {
      paySuccess();
    } else if ("0001".equals(code)) {
      showMessage("支付失败");
    } else if ("0002".equals(code)) {
      showMessage("用户取消支付");
    } else if ("0003".equals(code)) {
      paySuccess();
    } else if ("0004".equals(code)) {
      paySuccess();
    }
  }

  /**
   * 点击确认订单后调起支付插件
   *
   */
  private void doStartUnionPayPlugin(Context activity, String tn, String mode) {
    // Mode and transaction number come from requestOnLineOrderSuccess. Any exception thrown while
    // starting the plugin becomes a retry message.
    try {
      UPPayAssistEx.startPay(activity, null, null, tn, mode);
    } catch (Exception e) {
      showMessage("银联插件错误，请重试");
    }
  }

  /**
   * Starts the Alipay flow using the signed order string sent by the server.
   */
  private void doStartAlipay(final Order order) {
    String payInfo = order.getAliPayData();

    final String orderInfo = payInfo;
    // PayTask.payV2 blocks until the user finishes, so it runs on a new thread and sends its
    // result back to mHandler.
    Runnable payRunnable = new Runnable() {

      @Override
      public void run() {
        PayTask alipay = new PayTask(AccountRechargeActivity.this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };

    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  /**
   * Fills a WeChat PayReq from the server's prepay fields. The outcome does not come back here;
   * this activity handles the SETTING_EVENT_ACCOUNT_RECHARGE_PAY_SUCCESS event, which calls
   * paySuccess.
   */
  private void doStartWxPay(Order order) {
    PayReq request = new PayReq();
    request.appId = order.getAppid();
    request.partnerId = order.getPartnerid();
    request.prepayId = order.getPrepayid();
    request.nonceStr = order.getNoncestr();
    request.timeStamp = order.getTimestamp();
    request.packageValue = order.getPackAge();
    request.sign = order.getSign();
    request.extData = "app extension data";
    // The app id is registered from each order before sending, so the request uses the id the
    // server signed for.
    mWxApi.registerApp(order.getAppid());
    // sendReq only reports whether the request was handed to WeChat, and that value is only
    // logged.
    boolean isWXReqSuccess = mWxApi.sendReq(request);
    LogUtils.logDebug("[doStartWxPay]isWXReqSuccess", isWXReqSuccess);
  }

  /**
   * Creates the CmbPayApi for the order's app id, then sends the order data with the H5 and
   * jump-app addresses from CmbPayConfig.
   */
  private void doStartCmbPay(Order order) {
    initCmbPay(order.getAppid());

    //组织请求参数
    CmbPayRequest request = new CmbPayRequest();
    //订单信息
    request.requestData = order.getCmbPayData();
    //h5支付链接地址
    request.h5Url = CmbPayConfig.getConfig().cmbH5Url;
    //跳转app地址
    request.jumpAppUrl = CmbPayConfig.getConfig().cmbJumpAppUrl;
    request.enabled = true;

    // The loading dialog opens only if the request was sent. An IllegalArgumentException for bad
    // parameters is logged, and no dialog is shown.
    try {
      cmbApi.sendRequest(request);
      showAnotherLoading();
    } catch (IllegalArgumentException e) {
      LogUtils.logError(CmbLogTags.TAG, "招行一网通请求参数错误!");
    }
  }

  /**
   * 启动数字人民币支付
   *
   * @param order 订单模型
   */
  private void doStartDcep(Order order) {
    // Builds the wallet deep link: sourceApplication holds the URL-encoded return address to this
    // route with type=dcep, and context holds the order's scheme data.
    StringBuilder builder = new StringBuilder()
        .append("dcep://uniwallet/unipay")
        .append("?sourceApplication=");

    //支付结束后返回本页面的地址
    String callback = "transitapp://transit.example/Tft/AccountRecharge?type=dcep";

    try {
      // UTF-8 is a charset every Java platform must support, so the catch is never reached in
      // practice.
      builder.append(URLEncoder.encode(callback, "UTF-8"));
    } catch (UnsupportedEncodingException ignored) {
      // nothing
    }

    String uptn = order.getEcnyScheme();
    builder.append("&context=").append(uptn);

    Uri uri = Uri.parse(builder.toString());
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.setData(uri);
    // If no installed app can open the wallet link, a dialog offers to open the wallet's download
    // page in a browser instead.
    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivity(intent);
    } else {
      //跳转到下载页
      CommonDialog.getInstance()
          .setContentText(getString(R.string.not_install_decp_tip))
          .setPostiveText(getString(R.string.goto_download), dialog -> {
            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pilot.app.ecny.pbcdci.cn/download/index.html"));
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            dialog.dismiss();
          })
          .setNegativeText(getString(R.string.cancel), DialogFragment::dismiss)
          .show(this);
    }


  }

  /**
   * Shows the password popup for the fast-pay path with the amount formatted from fen; the entered
   * password arrives in inputFinish.
   */
  private void doStartTFTFastPay(Order order) {
    popEnterPassword = new PopEnterPassword(this);
    popEnterPassword.setAmount("￥" + TFTUtils.parseAmount(mAmount));
    popEnterPassword.setOnPasswordInputFinishListener(this);
    popEnterPassword.showAtLocation(mBtnRecharge, Gravity.BOTTOM, 0, 0);
  }

  /**
   * Same popup as doStartTFTFastPay, bottom-anchored to the recharge button.
   */
  private void showPasswordDialog() {
    popEnterPassword = new PopEnterPassword(this);
    popEnterPassword.setAmount("￥" + TFTUtils.parseAmount(mAmount));
    popEnterPassword.setOnPasswordInputFinishListener(this);
    popEnterPassword.showAtLocation(mBtnRecharge, Gravity.BOTTOM, 0, 0);
  }

  /**
   * Makes the field focusable, requests focus, sets the window's soft-input mode and then opens
   * the keyboard.
   */
  public static void showSoftInputFromWindow(Activity activity, EditText editText) {
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.requestFocus();
    activity.getWindow().setSoftInputMode(3);
    KeyboardUtils.showSoftInput(editText);
  }

  /**
   * Presenter callback with the available channels. It builds a fresh TftPayUtils with fast pay
   * turned off and shows the multi-channel picker for mAmount.
   */
  @Override
  public void onFetchPayChannelsSuccess(List<PaymentChannel> channelList) {
    tftPayUtils = new TftPayUtils();
    //设置快捷支付是否可使用
    tftPayUtils.setUseTFTFastPay(false);

    //支持多渠道充值
    tftPayUtils.goPayMultiPayment(this, "畅行卡账户充值", mAmount, mBtnRecharge,
        channelList, new TftPayUtils.OnDialogClickListener() {
          @Override
          public void onMultiPay(PaymentChannel pay) {
            // The channel's recharge pay-type code is stored before the order request, because the
            // order callbacks and showMessage read mFundsChannel.
            mFundsChannel = pay.getOnlinePayTypeInRecharge();
            mPresenter.requestOnLineOrder(mFundsChannel, mAmount);
          }

          @Override
          public void onTftPay() {
          }

          // Password entry in the picker leads to the verification-code screen, which reports back
          // through the INPUT_VC_COMPLETED event.
          @Override
          public void onInputPwdFinished(String pwd) {
            goInputVerifyCode();
          }
        });
  }

  /**
   * Set in onFetchPayChannelsSuccess and reused when the online order returns.
   */
  private TftPayUtils tftPayUtils;

  /**
   * Closes the password popup. For channel 4 it then charges the bank card with the new order's
   * transaction number and no verification code.
   */
  @Override
  public void requestOnlineOrderTFTFastPaySuccess(Order order) {
    popEnterPassword.dismiss();
    if (order != null) {
      mOrder = order;
      if (mFundsChannel == 4) {
        mPresenter.tftFastPay(mOrder.getOnLineTN(), mBankCardOrderId, null);
      }
    }
  }

  @Override
  public void requestOnlineOrderTFTFastPayFail(String message) {
    showMessage(message);
  }

  /**
   * Password popup callback: requests a fast-pay order for the current channel, amount and
   * bank-card order id.
   */
  @Override
  public void inputFinish(String password) {
    mPresenter.requestOnlineOrderTFTFastPay(mFundsChannel, mAmount, password, mBankCardOrderId);
  }

  @Override
  public void orderNotPaid() {
    showMessage("支付确认失败");
  }

  @Override
  public void getOrderStatusFail(String message) {
    showMessage(message);
  }

  @Override
  public void tftFastPaySuccess() {
    paySuccess();
  }

  @Override
  public void tftFastPayFail(String message) {
    showMessage(message);
  }

  /**
   * Shows the balance returned for each onResume refresh; a null result leaves the displayed text
   * unchanged.
   */
  @Override
  public void showBalance(AccountBalanceData data) {
    if (data == null) {
      return;
    }

    long currentBalance = data.getCurrentBalance();
    showCurrentBalance(currentBalance);
  }

  /**
   * Converts the fen balance to a yuan string and fills the RMB format resource.
   */
  private void showCurrentBalance(long currentBalance) {
    String amount = TFTUtils.parseAmount(currentBalance);
    mTvCurrentBalance.setText(getString(R.string.format_amount_with_unit_rmb, amount));
  }

  /**
   * Single meeting point for every channel's success result. It needs mOrder from
   * requestOnLineOrderSuccess, because the server confirms payment by the order's transaction
   * number and channel.
   */
  private void paySuccess() {
    MobclickAgent.onEvent(this, "click_pay_finish");

    mPresenter.orderIsPaid(mOrder.getOnLineTN(), mFundsChannel);
  }

  /**
   * Passes each returned card to addBankCard.
   */
  @Override
  public void getBankCardInfosSuccess(List<BankCardInfo> bankCardInfos) {
    for (BankCardInfo bankCardInfo : bankCardInfos) {
      addBankCard(bankCardInfo);
    }
  }

  @Override
  public void getBankCardInfosFail(String message) {
    showMessage(message);
  }

  /**
   * A new WaitDialog is created on each call; hideLoading dismisses the one stored here, so the
   * two calls are used in pairs.
   */
  @Override
  public void showLoading() {
    mLoading = WaitDialog.newInstance(true);
    mLoading.show(getSupportFragmentManager());
  }

  @Override
  public void hideLoading() {
    mLoading.dismissAllowingStateLoss();
  }

  /**
   * Separate dialog covering the time spent in an external payment app, so it does not clash with
   * the presenter's mLoading.
   */
  public void showAnotherLoading() {
    mAnotherLoading = WaitDialog.newInstance(true);
    mAnotherLoading.show(getSupportFragmentManager());
  }

  /**
   * Safe to call when no external payment was started, since mAnotherLoading stays null until
   * then.
   */
  public void hideAnotherLoading() {
    if (mAnotherLoading == null) {
      return;
    }
    mAnotherLoading.dismissAllowingStateLoss();
  }

  /**
   * Every error and status message ends up in this one dialog.
   */
  @Override
  public void showMessage(String message) {
    KeyboardUtils.hideSoftInput(mBtnRecharge);
    // On the fast-pay channel the button invites re-entry, and on dismiss it clears the password
    // popup so the user can type again.
    String bottomBtnText = mFundsChannel != 4 ? "确定" : "重新输入";
    CommonDialog.getInstance().setPostiveText(bottomBtnText, dialog -> {
          dialog.dismiss();
          if (this.popEnterPassword != null) {
            popEnterPassword.clearData();
          }
    })
        .setContentText(message)
        .show(getSupportFragmentManager());
  }

  /**
   * Opens the verification-code screen with the bank-card order id and amount in fen.
   */
  private void goInputVerifyCode() {
    ARouter.getInstance().build("/Tft/inputUnionPayVC")
        .withString("fast_pay_parameter_order_id", mBankCardOrderId)
        .withInt("fast_pay_parameter_amount", mAmount)
        .navigation();
  }

  /**
   * Binding a card needs real-name verification first; users without it are sent to the
   * verification flow with an isFromBankCard extra.
   */
  private void goBindBankCard() {
    if (mUser != null && mUser.hasRealNameComplected()) {
      ARouter.getInstance().build("/Tft/bindBankCard").navigation();
      return;
    }
    MobclickAgent.onEvent(this, "go_to_authentication");
    ARouter.getInstance().build("/Tft/RealNameAuth")
        .withInt("isFromBankCard", 1235)
        .navigation();
  }

  /**
   * Wraps a bank card as an unchecked PaymentChannel with payment type 4, labelled with the bank
   * name and card number.
   */
  private void addBankCard(BankCardInfo bankCardInfo) {
    PaymentChannel channel = new PaymentChannel();
    channel.setCheckedStatus(false);
    channel.setChannelName(bankCardInfo.getCredit_card_bankname() + "(" + bankCardInfo.getCreditCardNo() + ")");
    channel.setBank_logo(bankCardInfo.getBank_logo());
    channel.setPaymentType(4);
    channel.setOrderId(bankCardInfo.getOrderId());
  }

  /**
   * EventBus entry for results posted by other screens under this tag; it runs on the main thread.
   */
  @Subscriber(tag = "event_tag_account_recharge", mode = ThreadMode.MAIN)
  public void paySuccessConfirmation(Message message) {

    switch (message.what) {
      // Success reported from elsewhere is confirmed through the same paySuccess path as the other
      // channels.
      case EventBusTags.SETTING_EVENT_ACCOUNT_RECHARGE_PAY_SUCCESS:
        paySuccess();
        break;
      case EventBusTags.SETTING_EVENT_ACCOUNT_RECHARGE_UPDATE_HAS_TP:
        updateHasTP((Integer) message.obj);
        break;
      // The verification code entered on the other screen finishes the fast-pay charge for the
      // stored order.
      case EventBusTags.SETTING_EVENT_ACCOUNT_RECHARGE_INPUT_VC_COMPLETED:
        String code = (String) message.obj;
        mPresenter.tftFastPay(mOrder.getOnLineTN(), mBankCardOrderId, code);
        break;
      case EventBusTags.SETTING_EVENT_ACCOUNT_RECHARGE_ADD_BANK_CARD:
        addBankCard((BankCardInfo) message.obj);
        break;
      default:
        break;
    }
  }

  /**
   * Stores the new pay-password state and saves it to the cache, so the next recharge tap goes to
   * doPay instead of the setup dialog.
   */
  private void updateHasTP(int hasTP) {
    if (mUser != null) {
      mUser.setHasTP(hasTP);
      UserCacheImpl.getInstance().saveUser(this, mUser);
    }
  }

  /**
   * Called after the server confirms the order. It broadcasts the recharged amount, opens the
   * success page with the order details, and then closes this screen.
   */
  @Override
  public void orderPaid() {
    if (mAccountBalance == -1) {
      mAccountBalance = 0;
    }

    // Broadcasts the same fen amount on three EventBus tags, which other balance screens use to
    // update without a reload.
    updateBalance(mAmount);

    ARouter.getInstance().build("/Main/AccountRechargeSuccess")
        .withInt(FUNDS_CHANNEL, mFundsChannel)
        .withInt(RECHARGE_AMOUNT, mAmount)
        .withString(PAY_TIME, TFTUtils.getCurrentTimeSecondEnd())
        .withString(TRADING_NUMBER, mOrder.getOnLineTN())
        .withString(TRADING_TIME, mOrder.getTradingTime())
        .navigation();

    sendMessageToUpdateAB();
    sendMessageToAAB();

    // Finishing here leaves the success page as the top screen, so going back does not return to a
    // completed recharge.
    finish();
  }

  /**
   * Sends the amount as the message obj on the my-account tag.
   */
  private void updateBalance(int amount) {
    Message message = new Message();
    message.obj = amount;

    message.what = EventBusTags.SETTING_EVENT_FINAL_MY_ACCOUNT_UPDATE_BALANCE;
    EventBus.getDefault().post(message, "event_tag_final_my_account");
  }

  /**
   * This listener gets the amount in arg1 rather than obj.
   */
  private void sendMessageToUpdateAB() {
    Message message = new Message();
    message.what = EventBusTags.SETTING_EVENT_ENTITY_RECHARGE_CC_UPDATE_BALANCE;
    message.arg1 = mAmount;

    EventBus.getDefault().post(message, "event_tag_entity_recharge_cc_update_balance");
  }

  private void sendMessageToAAB() {
    Message message = new Message();
    message.what = EventBusTags.SETTING_EVENT_AMAZED_ACCOUNT_UPDATE_BALANCE;
    message.obj = mAmount;

    EventBus.getDefault().post(message, "event_tag_amazed_account");
  }

  /**
   * Returns from the UnionPay plugin and the CmbPayApi arrive here. A null intent is ignored, and
   * the loading dialog stays open.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    if (data == null) {
      return;
    }

    hideAnotherLoading();

    // The CmbPayApi gets the first chance; if it handles the intent, its result arrives through
    // onResp.
    if (cmbApi != null) {
      boolean isSuccess = cmbApi.handleIntent(data, this);
      if (isSuccess) {
        return;
      }
    }

    // UnionPay puts success, fail or cancel under PAY_RESULT. An empty value counts as failure,
    // and any other text is ignored.
    Bundle bundle = data.getExtras();
    String str = bundle.getString(PAY_RESULT);
    if (!TextUtils.isEmpty(str)) {
      if ("success".equalsIgnoreCase(str)) { // success，fail，cancel
        paySuccess();
      } else if ("fail".equalsIgnoreCase(str)) {
        str = " 支付失败! ";
        showMessage(str);
      } else if ("cancel".equalsIgnoreCase(str)) {
        str = " 您已取消本次订单的支付! ";
        showMessage(str);
      }
    } else {
      str = " 支付失败! ";
      showMessage(str);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    KeyboardUtils.hideSoftInput(this);
  }

  /**
   * Refreshes the balance and the unpaid-order notice each time the screen returns, including
   * after an external payment app.
   */
  @Override
  public void onResume() {
    super.onResume();
    mPresenter.getAccountBalance();
    mPresenter.getUnpaidOrder();
  }

  /**
   * Created only when the CmbPayApi channel is used; until then, onActivityResult and onNewIntent
   * skip it.
   */
  private CmbPayApi cmbApi = null;

  /**
   * The current intent is passed to the new api right away, in case this activity was opened by a
   * CmbPayApi return.
   */
  private void initCmbPay(String appId) {
    cmbApi = CmbPayApiFactory.create(this, appId);
    cmbApi.handleIntent(getIntent(), this);
  }

  /**
   * CmbPayApi result callback; a success sets the channel to 19 before server-side confirmation.
   */
  @Override
  public void onResp(CmbPayResponse response) {
    hideAnotherLoading();
    if (CmbResponseUtils.isPaymentSuccess(response)) {
      mFundsChannel = 19;
      paySuccess();
    } else if (CmbResponseUtils.isPaymentFailure(response)) {
      showMessage(" 支付失败! ");
    } else {
      showMessage(CmbResponseUtils.getMessage(response));
    }
  }

  /**
   * Releases the CmbPayApiFactory resources before the activity is torn down.
   */
  @Override
  public void onDestroy() {
    CmbPayApiFactory.release();
    super.onDestroy();
  }

  /**
   * Shows the count and total of unpaid trip orders in red. The notice is hidden when there is no
   * result or the count is zero.
   */
  @Override
  public void showUnfinishOrder(UnfinishOrder unfinishOrder) {
    if (null == unfinishOrder) {
      mTvHasUnfinishedOrderTips.setVisibility(View.GONE);
      return;
    }
    //未支付订单数及待支付金额
    int unfinishNum = unfinishOrder.getUnfinishNum();
    double unfinishAmount = unfinishOrder.getUnfinishAmount();
    // The amount is formatted with TFTUtils.parseAmount, the same formatter used for the balance.
    if (unfinishNum > 0) {
      String unfinishAmount2 = TFTUtils.parseAmount(unfinishAmount);
      mTvHasUnfinishedOrderTips.setText(Html.fromHtml("提示：您有" +
          "<font color='#FF0000'>" + unfinishNum + "</font>" + "笔未支付行程订单，<br/>待支付金额共为" +
          "<font color='#FF0000'>" + unfinishAmount2 + "</font>" + "元，充值后将自动扣除已欠金额"));
      mTvHasUnfinishedOrderTips.setVisibility(View.VISIBLE);//显示待缴金额
      return;
    }
    mTvHasUnfinishedOrderTips.setVisibility(View.GONE);//不显示待缴金额
  }

  /**
   * The CmbPayApi and the digital-yuan wallet return by reopening this activity. setIntent comes
   * first, because dcepCallback reads procSts from getIntent.
   */
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    if (cmbApi != null) {
      cmbApi.handleIntent(intent, this);
    }

    dcepCallback();
  }
}
