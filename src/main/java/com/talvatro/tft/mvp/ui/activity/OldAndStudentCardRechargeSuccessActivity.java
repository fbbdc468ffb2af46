/*
 * Shows a successful recharge from the QueryOrderResp passed as "order_Info" and lets the user
 * start another one. Continuing reopens the NFC reading page in query mode for the same card
 * number and closes this page.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 充次成功页面
 */
@Route(path = "/Tft/old_student_recharge_success")
public class OldAndStudentCardRechargeSuccessActivity extends BaseActivity {

    @BindView(R.id.card_id)
    public TextView cardIdText;

    @BindView(R.id.order_id)
    public TextView orderIdText;

    @BindView(R.id.date_time_text)
    public TextView dateTimeText;

    @BindView(R.id.textView8)
    public TextView countText;

    @BindView(R.id.textView15)
    public TextView moneyText;

    @BindView(R.id.textView20)
    public TextView payTypeText;

    @BindView(R.id.btContinueRecharge)
    public Button btContinueRecharge;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_old_and_student_card_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an order, the page keeps its layout content and the continue button gets no
        // listener, so tapping it does nothing.
        QueryOrderResp orderInfo = (QueryOrderResp) getIntent().getSerializableExtra("order_Info");
        if (orderInfo == null)
            return;

        // Only the card number is filled in from the order; the other bound text views are left as
        // the layout sets them.
        cardIdText.setText(orderInfo.cardNo);
        // The listener captures this order, so the next recharge uses its card number.
        btContinueRecharge.setOnClickListener(v -> onContinueRechargeClick(orderInfo, v));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * 再次充值
     */
    public void onContinueRechargeClick(QueryOrderResp orderInfo, View v) {
        continueRecharge(orderInfo, v);

    }

    /**
     * 再次充值
     */
    private void continueRecharge(QueryOrderResp orderInfo, View v) {
        Bundle bundle = new Bundle();
        // The NFC page reads this flag to pick the query flow, so the tapped card is checked
        // before anything else happens.
        bundle.putString("flag", "query_card_info");
        // Type 18 makes the NFC page treat the card as a student card and, after a matching read,
        // open the student card info page.
        bundle.putInt("cardType", 18);
        // The NFC page compares the tapped card with this number and refuses any other card.
        bundle.putString("cardNumber", orderInfo.cardNo);

        ARouter.getInstance()
                .build("/Tft/old_student_card_recharge_nfc")
                .with(bundle)
                .navigation();
        // Finished after navigating, so this result page is not left behind the NFC page.
        finish();
    }
}
