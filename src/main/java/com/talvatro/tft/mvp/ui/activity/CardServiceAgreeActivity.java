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
import com.talvatro.tft.mvp.contract.CardServiceAgreeContract;
import com.talvatro.tft.mvp.presenter.CardServiceAgreePresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

/**
 * ARouter opens this screen by this exact path string.
 */
@Route(path = "/Tft/cardServiceAgree")
public class CardServiceAgreeActivity extends TFTBaseActivity<CardServiceAgreePresenter> implements CardServiceAgreeContract.View {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.m_toolbar)
    public CommonToolbar mToolbar;

    private String url;
    private String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The btn_agree click handler does nothing itself and defers to onAgree. Code without a View
     * can call onAgree to take the same path.
     */
    @OnClick(R.id.btn_agree)
    public void onClick(View view){
        onAgree();
    }

    public void onAgree(){
    }

    @Override
    public void showMessage(@NonNull String message) {
        
    }

    /**
     * Keep the super call so the framework still saves the view hierarchy and fragment state
     * before the activity can be destroyed.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
