/*
 * Shows the outcome of a card top-up from values carried in the launching Intent and sends the
 * user on. initData copies every extra into fields, then fills either the success panel (amount,
 * balance, order number, card number, pay time, banner) or the failure panel with a retry button,
 * and then picks the toolbar title from the recharge type code. On success, leaving by the toolbar
 * arrow, the back key or the confirm button posts two EventBus messages before finishing. On
 * failure, retry opens one of two routes, chosen by whether the top-up came over Bluetooth.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.presenter.RechargeSuccessPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.mellebex.card.bean.CardInfoGather;
import com.jess.arms.di.component.AppComponent;
import com.youth.banner.listener.OnBannerListener;

import org.simple.eventbus.EventBus;

@Route(path = "/Main/EntityCardRechargeSuccess")
public class EntityCardRechargeSuccessActivity extends BaseAdBannerActivity<RechargeSuccessPresenter> implements PersonalContract.RechargeSuccessView, OnBannerListener {

    /**
     * 是否充值成功
     **/
    private boolean isCardRechargeSuccess;
    /**
     * 卡号
     **/
    private String mCardNumber;
    /**
     * 充值通道方式
     **/
    private int mFundsChannel;
    /**
     * 充值订单号
     **/
    private String mOrderNumber;
    /**
     * 充值支付时间
     **/
    private String mPayTime;
    /**
     * 卡片余额
     **/
    private int mCurrentBalance;
    /**
     * 充值订单金额
     **/
    private int mAmount;
    /**
     * 未完成列表中的位置
     **/
    private int mUnCompletedPosition;
    /**
     * 卡片充值类型
     **/
    private int cardRechargeType;
    /**
     * 来源于蓝牙实体卡充值
     **/
    private boolean sourcebluetooth;
    /**
     * 充值成功时通过event发送的卡片信息
     **/
    private CardInfoGather cardInfoGather;
    /**
     * These public fields are assigned by EntityCardRechargeSuccessActivity_ViewBinding through id
     * lookups and set back to null by its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.tv_amount)
    public TextView mTvAmount;
    @BindView(R.id.tv_card_balance)
    public TextView mTvCardBalance;
    @BindView(R.id.tv_order_number)
    public TextView mTvOrderNumber;
    @BindView(R.id.tv_card_number)
    public TextView mTvCardNumber;
    @BindView(R.id.tv_account_amount)
    public TextView mTvAccountAmount;
    @BindView(R.id.tv_recharge_time)
    public TextView mTvRechargeTime;
    @BindView(R.id.btn_ensure)
    public Button mEnsure;
    @BindView(R.id.iv_recharge_result_img)
    public ImageView mIvRechargeResultImg;
    @BindView(R.id.iv_recharge_result_msg)
    public TextView mTvRechargeResultMsg;
    @BindView(R.id.ly_recharge_success_view)
    public LinearLayout mLyRechargeSuccessView;
    @BindView(R.id.ly_recharge_fail_view)
    public LinearLayout mLyRechargeFailView;
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    /**
     * Made visible only on the success path and handed to the base class through
     * injectRatioBannerView.
     */
    @BindView(R.id.banner)
    public RatioBanner mBanner;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_entity_card_recharge_success;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Builds the Dagger component from the app-wide component and a PersonalModule wrapping this
     * activity as its view, then injects this activity, which sets the presenter through the
     * members injector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCommonToolbar.setTitle("实体卡充值");
        // All extras are read before a panel is chosen, because showFailInfo picks the retry route
        // from sourcebluetooth, and the listeners read mUnCompletedPosition, cardRechargeType and
        // mFundsChannel later. Missing int extras become -1 and missing boolean extras become
        // false, so a launch without the state extra shows the failure panel.
        Intent intent = getIntent();
        isCardRechargeSuccess = intent.getBooleanExtra("entity_card_recharge_states", false);
        mCardNumber = intent.getStringExtra("entity_card_recharge_card_number");
        mUnCompletedPosition = intent.getIntExtra("is_uncompleted_position", -1);
        mFundsChannel = intent.getIntExtra("entity_card_recharge_funds_channel", -1);
        mAmount = intent.getIntExtra("entity_card_recharge_amount", -1);
        mCurrentBalance = intent.getIntExtra("entity_card_recharge_current_balance", -1);
        mOrderNumber = intent.getStringExtra("entity_card_recharge_order_number");
        mPayTime = intent.getStringExtra("entity_card_recharge_pay_time");
        cardRechargeType = intent.getIntExtra("cardRechargeTypeKey", -1);
        sourcebluetooth = intent.getBooleanExtra("entity_card_recharge_sourcebluetooth", false);
        // Null when the extra is absent; finishAndSendSuccessMessage then skips the card-info
        // event and sends only the refresh event.
        cardInfoGather = (CardInfoGather) getIntent().getSerializableExtra("entity_recharge_cardinfogather");
        if(isCardRechargeSuccess) {
            showSuccessInfo();
        } else {
            showFailInfo();
        }
        //根据充值类型设置标题
        switch (cardRechargeType){
            case 106:
                mCommonToolbar.setTitle("天府通交通联合卡充值");
                break;
            case 37:
                mCommonToolbar.setTitle("天府通-小米NFC卡充值");
                break;
            case 1:
                mCommonToolbar.setTitle("天府通-电信NFC卡充值");
                break;
            case 111:
                mCommonToolbar.setTitle("天府通-联通NFC卡充值");
                break;
            case 28:
                mCommonToolbar.setTitle("天府通-华为NFC卡充值");
                break;
            case 29:
                mCommonToolbar.setTitle("天府通-移动NFC卡充值");
                break;
            case 104:
                mCommonToolbar.setTitle("天府通-OPPO NFC卡充值");
                break;
            case 108:
                mCommonToolbar.setTitle("天府通-VIVO NFC卡充值");
                break;
            default:
                mCommonToolbar.setTitle("天府通卡充值");
                break;
        }
        // The superclass step runs last, after the fields, panels and title are in place.
        super.initData(savedInstanceState);
    }

    /**
     * 初始化成功提示信息
     */
    private void showSuccessInfo() {
        // The toolbar back arrow shares the confirm button's handler, so leaving by either one on
        // success sends the events. showFailInfo leaves the arrow's listener untouched.
        findViewById(R.id.toolbar_back)
                .setOnClickListener(successClickListener);
        mEnsure.setVisibility(View.GONE);
        mBanner.setVisibility(View.VISIBLE);
        mLyRechargeFailView.setVisibility(View.GONE);
        mLyRechargeSuccessView.setVisibility(View.VISIBLE);
        mEnsure.setText("确认");
        mEnsure.setOnClickListener(successClickListener);
        mIvRechargeResultImg.setImageResource(R.drawable.img_vr_correctness);
        mTvRechargeResultMsg.setText("充值成功");
        // Amount and balance go through TFTUtils.parseAmount before the 元 suffix is added; if an
        // extra was missing, -1 is what gets formatted. The account line repeats mAmount after the
        // title_my_account string.
        mTvAmount.setText(TFTUtils.parseAmount(mAmount) + "元");
        mTvCardBalance.setText(TFTUtils.parseAmount(mCurrentBalance) + "元");
        mTvOrderNumber.setText(mOrderNumber);
        mTvCardNumber.setText(mCardNumber);
        mTvAccountAmount.setText(getResources().getString(R.string.title_my_account) + TFTUtils.parseAmount(mAmount) + "元");
        mTvRechargeTime.setText(mPayTime);
    }

    /**
     * 初始化失败提示信息
     */
    private void showFailInfo() {
        mIvRechargeResultImg.setImageResource(R.drawable.icon_failure);
        mTvRechargeResultMsg.setText("充值失败");
        mEnsure.setText("请重试");
        // The retry route is fixed once, here: Bluetooth-sourced top-ups reopen the Bluetooth
        // apply step, and all others reopen the order screen.
        if (sourcebluetooth) {
            mEnsure.setOnClickListener(bluetoothFailClickListener);
        } else {
            mEnsure.setOnClickListener(failClickListener);
        }
        mLyRechargeFailView.setVisibility(View.VISIBLE);
        mLyRechargeSuccessView.setVisibility(View.GONE);
    }

    /**
     * Listener fields are created with the instance, before initData runs, so they are non-null
     * when the show methods attach them. Each one reads the activity fields when clicked, not when
     * attached.
     */
    public View.OnClickListener successClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finishAndSendSuccessMessage();
        }
    };

    public View.OnClickListener bluetoothFailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Posts true on tft_order_uncompleted_call_back before opening the Bluetooth apply
            // step. It passes the uncompleted-list position (-1 if none was supplied) and a flag
            // marking the launch as coming from the uncompleted-list button.
            EventBus.getDefault().post(true, "tft_order_uncompleted_call_back");
            ARouter.getInstance().build("/Main/EntityCardApply/Step1/Bluetooth")
                    .withBoolean("FROM_UNCOMPLETED_ACTIVITY_BUTTON", true)
                    .withInt("APPLY_BLUETOOTH_RECHARGE_POSITION", mUnCompletedPosition)
                    .navigation();
            finish();
        }
    };

    public View.OnClickListener failClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reopens the order route with the same type code and funds channel, so the retry
            // starts for the same kind of card; either value is -1 if it was not supplied.
            ARouter.getInstance().build("/Tft/entityCardId/order")
                    .withInt("cardRechargeTypeKey", cardRechargeType)
                    .withInt("funds_channel", mFundsChannel)
                    .navigation();
            finish();

        }
    };

    @Override
    public RatioBanner injectRatioBannerView() {
        return mBanner;
    }

    /**
     * On success the back key behaves like the toolbar arrow and sends the events; on failure it
     * finishes without posting anything.
     */
    @Override
    public void onBackPressed() {
        if (isCardRechargeSuccess) {
            finishAndSendSuccessMessage();
        } else {
            finish();
        }
    }

    /**
     * 销毁当前Activity并发送消息
     */
    private void finishAndSendSuccessMessage() {
        // The card-info event goes first, then the refresh event, then finish. The card object's
        // balance is overwritten with mCurrentBalance, so its receivers see the balance passed in
        // the Intent. Each post uses its own new Message.
        if (cardInfoGather != null) {
            Message message = new Message();
            cardInfoGather.setCardBalance(mCurrentBalance);
            message.obj = cardInfoGather;
            EventBus.getDefault().post(message, "event_tag_entity_card_charge_success");
        }
        Message message = new Message();
        message.what = EventBusTags.REFRESH_MY_DEALING;
        EventBus.getDefault().post(message, "event_tag_my_dealling");
        finish();
    }
}
