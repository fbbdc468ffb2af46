/*
 * Shows a help page in a full-screen WebView; start() launches it from any Context, and the
 * toolbar's back arrow finishes it.
 */
package com.jalbenex.pay.ui.qr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.jalbenex.pay.R;
import com.jalbenex.pay.base.TFBaseActivity;
import com.jalbenex.pay.utils.TFHttpUtil;

public class TFInstructionsActivity extends TFBaseActivity {
    /**
     * This is built once when the class loads, by adding a fixed path to TFHttpUtil.getMainUrl(),
     * so a main URL that changes later is not picked up.
     */
    private final static String instructionsUrl = TFHttpUtil.getMainUrl() + "epaygate/mb/cloudwallet/paymentCodeExplain.html";

    public static void start(Context context) {
        Intent intent = new Intent(context, TFInstructionsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    public void initViews() {
        // The layout must be set before the findViewById calls, or they return null.
        setContentView(R.layout.tf_activity_qr_instructions);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClick);

        WebView webView = findViewById(R.id.wv_content);
        webView.loadUrl(instructionsUrl);
    }

    private void onBackClick(View view) {
        finish();
    }

}
