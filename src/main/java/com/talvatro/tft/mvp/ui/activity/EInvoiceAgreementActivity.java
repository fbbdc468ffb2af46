/*
 * Shows an agreement page in a WebView and lets the user accept it. The agree button stays
 * disabled until the page finishes loading. A click asks the presenter to agree, and the onAgree
 * callback then asks the presenter to open the electronic invoice service. showLoading and
 * hideLoading wrap that work in a wait dialog. The presenter comes from the Dagger component built
 * in setupActivityComponent, so it must be set by the time the button is clicked.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerEInvoiceAgreementComponent;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.contract.EInvoiceAgreementContract;
import com.talvatro.tft.mvp.presenter.EInvoiceAgreementPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Describe: 协议同意
 */
@Route(path = "/Tft/eInvoice/agreement")
public class EInvoiceAgreementActivity extends BaseActivity<EInvoiceAgreementPresenter> implements EInvoiceAgreementContract.View {

    /**
     * Public so the binding class can assign it from outside the activity.
     */
    @BindView(R.id.wv_content)
    public WebView webView;//协议内容
    @BindView(R.id.btn_agree)
    public View btnAgree; //同意按钮

    /**
     * Created lazily by showLoading and set back to null by hideLoading, so each loading cycle
     * builds a fresh dialog.
     */
    private WaitDialog waitDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEInvoiceAgreementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // getColor(int, Theme) and the light status bar flag exist only from API 23. On older
        // devices the status bar keeps its default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_einvoice_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Disabled first so the user cannot agree before the agreement text has been shown.
        btnAgree.setEnabled(false);

        // 获取电子票协议
        webView.setWebViewClient(new WebViewClient() {
            // onPageFinished may fire more than once for one load, for example after a redirect.
            // Enabling an already enabled button changes nothing, so repeats do no harm.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                btnAgree.setEnabled(true);
            }
        });
        webView.loadUrl(Hosts.toLocal("https://app.transit.example/apkp_new//viewModel/agreement?agreementType=4"));
    }

    @OnClick({R.id.btn_agree})
    public void onClick(View view) {
        // Only starts the agree step. The service itself is opened later, in onAgree.
        mPresenter.agree();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Messages go to a dialog with the default positive button, not a toast, so the user must
        // dismiss them.
        CommonDialog
                .getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAgree() {
        // Second step of the flow: once agreement is reported back to the view, it chains straight
        // into opening the service.
        mPresenter.openElectricInvoiceService();
    }

    @Override
    public void showLoading() {
        // Reuses the existing dialog if showLoading is called again before hideLoading.
        if (waitDialog == null) {
            waitDialog = WaitDialog.getInstance().setMessage("正在开通电子票服务");
        }
        waitDialog.show(getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog exists, so hideLoading may be called without a prior
        // showLoading.
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

}
