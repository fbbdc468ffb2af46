/*
 * Lets the user choose a funding channel for a card number recharge and then opens the recharge
 * route. The choice comes from the radio group listener registered in initData. Channel 0
 * navigates right away; channel 3 first shows a password popup with the amount set earlier through
 * setData. Once the popup reports the password, inputFinish navigates with it.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.ui.widget.enterpassword.OnPasswordInputFinishListener;
import com.talvatro.tft.mvp.ui.widget.enterpassword.PopEnterPassword;
import com.jess.arms.di.component.AppComponent;

/**
 * 卡号充值CC界面
 */
public class CardNumberRechargeCCFragment extends MyBaseFragment implements RadioGroup.OnCheckedChangeListener,OnPasswordInputFinishListener {

    @BindView(R.id.ll_content)
    public LinearLayout mLlContent;

    @BindView(R.id.rg_fundsChannel)
    public RadioGroup mRg;

    @BindView(R.id.btn_go_pay)
    public Button mBtnGoLoading;

    //资金渠道
    private int mFundsChannel = -1;
    //open the Stored Value Card Payment Password Dialog
    public PopEnterPassword popEnterPassword;
    private String mTradingPassword;
    /**
     * Set only by setData, so it stays 0 if no matching message arrives.
     */
    private int mAmount;
    public static final String CARD_NUMBER_RECHARGE_FUNDS_CHANNEL = "card_number_recharge_funds_channel";
    public static final String CARD_NUMBER_RECHARGE_TRADING_PASSWORD = "card_number_recharge_trading_password";

    public static CardNumberRechargeCCFragment getInstance() {
        return new CardNumberRechargeCCFragment();
    }

    @OnClick(R.id.btn_go_pay)
    public void goLoading() {
        if (mFundsChannel != -1) {
            switch (mFundsChannel) {
                // Channel 0 needs no password, so the route gets fragment_replace 24 and the
                // channel only.
                case 0:
                    ARouter.getInstance()
                            .build("/Tft/CardNumberRecharge")
                            .withInt("fragment_replace",24)
                            .withInt(CARD_NUMBER_RECHARGE_FUNDS_CHANNEL,mFundsChannel)
                            .navigation();
                    break;
                // The popup is anchored at the bottom centre of mLlContent, and the amount and
                // listener are set after it is shown.
                case 3:
                    //open pay dialog
                    popEnterPassword = new PopEnterPassword(getActivity());
                    popEnterPassword.showAtLocation(mLlContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    //set amount
                    popEnterPassword.setAmount("\uffe5"+ TFTUtils.parseAmount(mAmount));
                    //set onPasswordInputFinishListener to dialog and get data
                    popEnterPassword.setOnPasswordInputFinishListener(this);
                    break;
                default:
                    break;
            }
        } else {
            TUtils.showShort("请选择支付方式");
        }

    }

    @Override
    public void inputFinish(String passWord) {
        // Closes the popup stored in goLoading, then sends the same fragment_replace value 24 and
        // channel as the channel 0 path, plus the password.
        popEnterPassword.dismiss();
        mTradingPassword = passWord;
        ARouter.getInstance()
                .build("/Tft/CardNumberRecharge")
                .withInt("fragment_replace",24)
                .withInt(CARD_NUMBER_RECHARGE_FUNDS_CHANNEL,mFundsChannel)
                .withString(CARD_NUMBER_RECHARGE_TRADING_PASSWORD,mTradingPassword)
                .navigation();
    }

    @Override
    public void setData(Object data) {
        // Expects a Message; only what 333 updates the amount, from an Integer in obj, and other
        // messages leave it unchanged.
        Message message= (Message) data;
        if (message.what == 333)
            mAmount = (Integer) message.obj;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRg.setOnCheckedChangeListener(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cn_cc, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Any other id leaves the previous channel, or -1, in place.
        switch (checkedId) {
            case R.id.rb_union_pay:
                mFundsChannel = 0;
                break;
            case R.id.rb_balance:
                mFundsChannel = 3;
                break;
            default:
                break;
        }
    }
}
