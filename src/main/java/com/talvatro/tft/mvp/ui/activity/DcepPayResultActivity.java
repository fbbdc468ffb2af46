/*
 * start copies the caller's string map into a HashMap extra. initData reads the map back and sets
 * six TextViews from fixed keys: amount, merchant, channelName, transTime, orderNo and orderState.
 * The done button only closes the screen, and without the extra the screen closes at once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of a digital-RMB payment to a merchant, from the values DcepConfirmAmountActivity
 * hands it: amount, merchant, wallet, time, order number and state.
 */
public class DcepPayResultActivity extends BaseActivity<IPresenter> {

    private static final String EXTRA_PARAMS = "dcep_pay_result_params";

    public static void start(Context context, Map<String, String> params) {
        Intent intent = new Intent(context, DcepPayResultActivity.class);
        // The map is copied into a HashMap because putExtra needs a Serializable value and Map
        // alone is not one. Later changes to the caller's map do not reach this screen.
        intent.putExtra(EXTRA_PARAMS, new HashMap<>(params));
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dcep_pay_result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast holds because start only stores a map of strings. A missing key gives null,
        // which a TextView shows as empty text.
        Map<String, String> params = (Map<String, String>) getIntent().getSerializableExtra(EXTRA_PARAMS);
        // When the screen is opened without start, there is no extra, and it closes before setting
        // any text.
        if (params == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_dcep_pay_result_amount)).setText(params.get("amount"));
        ((TextView) findViewById(R.id.tv_dcep_pay_result_merchant)).setText(params.get("merchant"));
        ((TextView) findViewById(R.id.tv_dcep_pay_result_channel)).setText(params.get("channelName"));
        ((TextView) findViewById(R.id.tv_dcep_pay_result_time)).setText(params.get("transTime"));
        ((TextView) findViewById(R.id.tv_dcep_pay_result_order_no)).setText(params.get("orderNo"));
        ((TextView) findViewById(R.id.tv_dcep_pay_result_state)).setText(params.get("orderState"));
        // Done only closes this screen; it returns no result.
        findViewById(R.id.btn_dcep_pay_result_done).setOnClickListener(v -> finish());
    }
}
