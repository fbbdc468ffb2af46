/*
 * Collects a card number and a top-up amount, then opens the card number recharge route with both.
 * The amount comes from the key radio group through onCheckedChanged, which initData registers.
 * goPay reads the typed number and navigates only when both values are present, otherwise it shows
 * a prompt. No presenter is set up, since setupFragmentComponent is empty.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.ui.widget.KeyRadioGroupV1;
import com.jess.arms.di.component.AppComponent;

/**
 * 卡号充值CA界面
 */
public class CardNumberRechargeCAFragment extends MyBaseFragment implements KeyRadioGroupV1.OnCheckedChangeListener {


    /**
     * Extra keys under which goPay passes the card number and amount on; public so other classes
     * can read them with the same names.
     */
    public static final String CARD_NUMBER_RECHARGE_CARD_NUMBER = "card_number_recharge_card_number";
    public static final String CARD_NUMBER_RECHARGE_AMOUNT = "card_number_recharge_amount";

    @BindView(R.id.et_card_number)
    public EditText mEtCardNumber;

    @BindView(R.id.krg)
    public KeyRadioGroupV1 mKrg;

    @BindView(R.id.btn_go_pay)
    public Button mBtnGoPay;

    private String mCardNumber;

    /**
     * -1 means no amount picked yet; only the six ids in onCheckedChanged replace it.
     */
    private int mAmount = -1;//充值金额

    public static CardNumberRechargeCAFragment getInstance(){
        return new CardNumberRechargeCAFragment();
    }

    @OnClick(R.id.btn_go_pay)
    public void goPay() {
        // The soft keyboard is hidden first, so it closes whichever branch follows.
        KeyboardUtils.hideSoftInput(getActivity());
        // Whitespace is trimmed, so a number made only of spaces counts as empty.
        mCardNumber = mEtCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(mCardNumber)) {
            TUtils.showShort("请输入卡号");
            return;
        }
        // The number is checked first, so with neither filled in only the card number prompt
        // appears.
        if (mAmount != -1){
            // fragment_replace 23 is sent along with the number and amount.
            ARouter.getInstance()
                    .build("/Tft/CardNumberRecharge")
                    .withInt("fragment_replace",23)
                    .withString(CARD_NUMBER_RECHARGE_CARD_NUMBER,mCardNumber)
                    .withInt(CARD_NUMBER_RECHARGE_AMOUNT,mAmount)
                    .navigation();
        }else {
            TUtils.showShort("请选择金额");
        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mKrg.setOnCheckedChangeListener(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cn_ca, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onCheckedChanged(KeyRadioGroupV1 keyRadioGroup, @IdRes int checkedId) {
        // A checked id outside these six leaves the previous amount, or -1, in place.
        switch (checkedId){
            case R.id.rb_ten:
                mAmount= CommonConstants.AMOUNT_TEN;
                break;
            case R.id.rb_twenty:
                mAmount= CommonConstants.AMOUNT_TWENTY;
                break;
            case R.id.rb_thirty:
                mAmount= CommonConstants.AMOUNT_THIRTY;
                break;
            case R.id.rb_fifty:
                mAmount= CommonConstants.AMOUNT_FIFTY;
                break;
            case R.id.rb_one_hundred:
                mAmount= CommonConstants.AMOUNT_ONE_HUNDRED;
                break;
            case R.id.rb_two_hundred:
                mAmount= CommonConstants.AMOUNT_TWO_HUNDRED;
                break;
        }
    }
}
