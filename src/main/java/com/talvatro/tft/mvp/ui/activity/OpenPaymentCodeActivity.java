/*
 * Presents opening a payment code and allows it only after the protocol checkbox is ticked.
 * initData whitens the status bar and makes the open button run OpenPaymentCodeAction through
 * Router and close this screen when the box is checked. It also turns the protocol pattern inside
 * the protocol text into a link that opens the agreement through the /Tft/Web route.
 * setupActivityComponent builds the Dagger component with this activity as the view and injects
 * the presenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.TextLinkHelper;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerOpenPaymentCodeComponent;
import com.talvatro.tft.mvp.contract.OpenPaymentCodeContract;
import com.talvatro.tft.mvp.model.entity.action.OpenPaymentCodeAction;
import com.talvatro.tft.mvp.presenter.OpenPaymentCodePresenter;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

import java.util.Collections;

@Route(path = "/Tft/open_payment_code")
public class OpenPaymentCodeActivity extends TFTBaseActivity<OpenPaymentCodePresenter> implements OpenPaymentCodeContract.View{

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.appCompatImageView)
    public AppCompatImageView mAppCompatImageView;
    @BindView(R.id.tv_subtitle)
    public AppCompatTextView mTvSubtitle;
    @BindView(R.id.iv_mechant)
    public AppCompatImageView mIvMechant;
    @BindView(R.id.iv_gift)
    public AppCompatImageView mIvGift;
    @BindView(R.id.iv_consume)
    public AppCompatImageView mIvConsume;
    @BindView(R.id.cb_protocol)
    public AppCompatCheckBox mCbProtocol;
    @BindView(R.id.tv_protocol)
    public AppCompatTextView mTvProtocol;
    @BindView(R.id.btn_open_now)
    public AppCompatButton mBtnOpenNow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOpenPaymentCodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_open_payment_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);

        // If the box is unchecked, the screen stays open and only a prompt is shown. If it is
        // checked, the action is handed this activity before finish() closes it.
        mBtnOpenNow.setOnClickListener(v -> {
            if (mCbProtocol.isChecked()) {
                Router.doAction(this, new OpenPaymentCodeAction());
                finish();
            } else {
                showMessage(getString(R.string.msg_please_read_and_agree_protocol));
            }
        });
        // Both strings are read once and captured by the click lambda. The pattern is the span
        // made clickable inside protocolText, and the callback compares the clicked text with it,
        // so only that span navigates.
        String protocolPattern = getString(R.string.open_payment_code_protocol_pattern);
        String protocolText = getString(R.string.open_payment_code_protocol);
        TextLinkHelper.setupTextViewWithLinkText(mTvProtocol, protocolText, Collections.singletonList(protocolPattern), clickText -> {
            if (protocolPattern.equals(clickText)) {
                // Opens the web route, passing the agreement page in the web_view_url extra.
                ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", "https://app.example/apkp_new//viewModel/agreement?agreementType=CGB").navigation();
            }
        });
    }
}
