/*
 * Shows the consequences of unbinding a card and, when the user confirms, opens the NFC card page
 * in unbind mode with the same card number and bind order id, then closes itself. initData reads
 * the two extras, fills the toolbar and tip text, and wires the button. The view fields it uses
 * must already be set by the matching _ViewBinding class.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 解绑联名硬件钱包：说明解绑后果，确认后到贴卡页（CARD_UNBIND）检查卡片并解绑。
 * Opened from the card detail's settings with the card's number ("card_num") and bind order id
 * ("order_id").
 */
public class UnbindDigitBankCardActivity extends BaseActivity {

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.tv_unbind_tip)
    public TextView tvUnbindTip;
    @BindView(R.id.btn_unbind)
    public Button btnUnbind;

    /**
     * Copied from the launching Intent in initData and forwarded unchanged to the NFC page; if an
     * extra is absent, null is forwarded.
     */
    private String mCardNum;
    private String mOrderId;

    /**
     * Builds no component, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_unbind_digit_bank_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCardNum = getIntent().getStringExtra("card_num");
        mOrderId = getIntent().getStringExtra("order_id");
        mCommonToolbar.setTitle(getString(R.string.unbind_digit_card_title));
        tvUnbindTip.setText(R.string.unbind_digit_card_tip);
        // The NFC page receives CARD_UNBIND as "activity_from" and the same "card_num"/"order_id"
        // keys this activity read, so that page does the card check and the unbind.
        btnUnbind.setOnClickListener(v -> {
            ARouter.getInstance().build("/Tft/digitCardNFC")
                    .withSerializable("activity_from", DigitCardNfcActivity.ActivityFrom.CARD_UNBIND)
                    .withString("card_num", mCardNum)
                    .withString("order_id", mOrderId)
                    .navigation(this);
            // Finishing right after navigating removes this confirmation from the back stack, so
            // leaving the NFC page returns to the page before this one.
            finish();
        });
    }
}
