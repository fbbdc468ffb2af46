/*
 * Shows the card agreement in a WebView and reports back to its caller whether the user accepted
 * it. initData reads the card type extra and picks the toolbar title and the agreement query value
 * from it, then loads the page. The chrome client may later replace that title. Pressing agree
 * sets RESULT_OK and finishes, which CardServiceMethodActivity treats as consent; leaving any
 * other way keeps the default cancelled result.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerCardServiceAgreeComponent;
import com.talvatro.tft.di.module.CardServiceAgreeModule;
import com.talvatro.tft.mvp.contract.CardServiceAgreeContract;
import com.talvatro.tft.mvp.presenter.CardServiceAgreePresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/cardServiceAgree")
public class CardServiceAgreeActivity extends TFTBaseActivity<CardServiceAgreePresenter> implements CardServiceAgreeContract.View {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.m_toolbar)
    public CommonToolbar mToolbar;

    private String url;
    private String title;

    /**
     * Builds the Dagger component with this activity as the contract view, then injects the
     * presenter into it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardServiceAgreeComponent.builder()
                .appComponent(appComponent)
                .cardServiceAgreeModule(new CardServiceAgreeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_service_agree;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves type null. Any value other than STUDENT_CARD, null included,
        // takes the elderly title, so STUDENT_CARD gives the query value STUDENT_CARD_APPLY and
        // every other case gives ELDERLY_CARD_APPLY.
        CardServiceType type = (CardServiceType) getIntent().getSerializableExtra("card_service_type");
        title = getString(type == CardServiceType.STUDENT_CARD ? R.string.card_service_agree_student_title
                : R.string.card_service_agree_old_title);
        url = "https://agreements.example/apkp_new/viewModel/tftAgreement?agreementType="
                + (type == CardServiceType.STUDENT_CARD ? "STUDENT_CARD_APPLY" : "ELDERLY_CARD_APPLY");
        // The title is set before loading, so the toolbar shows it while the page is still being
        // fetched.
        mToolbar.setTitle(title);
        // The page's own title replaces the default one once it has loaded.
        webView.setWebChromeClient(new CardServiceAgreeWebChromeClient(this));
        webView.loadUrl(url);
    }

    @OnClick(R.id.btn_agree)
    public void onClick(View view){
        onAgree();
    }

    public void onAgree(){
        // The result must be set before finish so the caller's onActivityResult receives
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        TUtils.showShort(message);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
