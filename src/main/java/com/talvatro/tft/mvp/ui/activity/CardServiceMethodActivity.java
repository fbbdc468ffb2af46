/*
 * Lets the user choose which document to apply with, for the student card or the elderly card type
 * taken from the intent extra. initData fills two option rows and a suggestion from that type and
 * attaches a handler to each row. Each handler logs an analytics event, stores the chosen method,
 * and opens the agreement screen for a result. Only a RESULT_OK reply continues to the apply
 * screen, after which this screen finishes. mPresenter is never referenced here.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.app.constants.CardServiceMethod;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerCardServiceMethodComponent;
import com.talvatro.tft.di.module.CardServiceMethodModule;
import com.talvatro.tft.mvp.contract.CardServiceMethodContract;
import com.talvatro.tft.mvp.presenter.CardServiceMethodPresenter;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

/**
 * 办卡方式选择页
 */
@Route(path = "/Tft/cardServiceMethod")
public class CardServiceMethodActivity extends TFTBaseActivity<CardServiceMethodPresenter> implements CardServiceMethodContract.View {
    /**
     * Ties the agreement screen's reply to onActivityResult; results that carry any other request
     * code are ignored there.
     */
    private static final int REQUEST_CODE_FOR_AGREE = 1000;

    @BindView(R.id.tv_title_item1)
    public TextView tvTitleItem1;
    @BindView(R.id.tv_title_item2)
    public TextView tvTitleItem2;
    @BindView(R.id.tv_desc_item1)
    public TextView tvDescItem1;
    @BindView(R.id.tv_desc_item2)
    public TextView tvDescItem2;
    @BindView(R.id.btn_item1)
    public View btnItem1;
    @BindView(R.id.btn_item2)
    public View btnItem2;
    @BindView(R.id.tv_suggestion)
    public TextView tvSuggestion;

    //私有属性：申请的卡类型
    private CardServiceType cardServiceType;
    //私有属性：用户选择申请卡的方式
    private CardServiceMethod cardServiceMethod;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, then injects the
        // presenter.
        DaggerCardServiceMethodComponent.builder()
                .appComponent(appComponent)
                .cardServiceMethodModule(new CardServiceMethodModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_service_method;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves this null; null takes the elderly branch below and is also passed
        // on to the agreement and apply screens.
        cardServiceType = (CardServiceType) getIntent().getSerializableExtra("card_service_type");
        // Row one is the ID card option for both types; only row two, the suggestion and the
        // handlers differ.
        tvTitleItem1.setText(R.string.card_service_method_idcard);
        tvDescItem1.setText(R.string.card_service_method_idcard_desc);
        // The elderly card can also be applied for with a residence permit, the student card with
        // the household register.
        if (cardServiceType == CardServiceType.STUDENT_CARD) {
            setTitle(R.string.student_card);
            tvTitleItem2.setText(R.string.card_service_method_booklet);
            tvDescItem2.setText(R.string.card_service_method_booklet_desc);
            tvSuggestion.setText(R.string.card_service_method_student_suggestion);
            // Handlers are chosen per type, so a click can only set a method that is offered for
            // that type.
            btnItem1.setOnClickListener(this::onStudentCardIdentificationClick);
            btnItem2.setOnClickListener(this::onStudentCardPermanentResidenceBookletClick);
        } else {
            setTitle(R.string.old_card);
            tvTitleItem2.setText(R.string.card_service_method_residence_permit);
            tvDescItem2.setText(R.string.card_service_method_residence_permit_desc);
            tvSuggestion.setText(R.string.card_service_method_old_suggestion);
            btnItem1.setOnClickListener(this::onOldCardIdentificationClick);
            btnItem2.setOnClickListener(this::onOldCardResidencePermitClick);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check keeps replies from other launches away from the apply flow.
        if (requestCode == REQUEST_CODE_FOR_AGREE) {
            // A cancelled agreement leaves cardServiceMethod set, but tapping another row
            // overwrites it before the next attempt.
            if (resultCode == Activity.RESULT_OK) {
                //同意流程继续
                gotoApply();
            }
        }
    }

    private void gotoApplyWithCheckAgree() {
        // The card service agreement comes first; onActivityResult continues when it is agreed.
        ARouter.getInstance().build("/Tft/cardServiceAgree")
                .withSerializable("card_service_type", cardServiceType)
                .navigation(this, REQUEST_CODE_FOR_AGREE);
    }

    private void gotoApply() {
        // The status is always UPLOAD_IDCARD, whichever of the three methods was chosen.
        ARouter.getInstance().build("/Tft/TftCardApply")
                .withSerializable("card_service_type", cardServiceType)
                .withSerializable("card_service_status", CardServiceStatus.UPLOAD_IDCARD)
                .withSerializable("card_service_method", cardServiceMethod)
                .navigation(this);
        // Finishing after navigation removes this chooser from the back stack, so pressing back on
        // the apply screen skips it.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        TUtils.showShort(message);
    }

    /**
     * 旧卡证件证件申请
     */
    public void onOldCardIdentificationClick(View view) {
        // The event id encodes both the card type and the chosen document.
        MobclickAgent.onEvent(this, "click_old_card_apply_type_idcard");
        // Must be set before navigating, because gotoApply reads it only after the agreement
        // result comes back.
        cardServiceMethod = CardServiceMethod.IDENTIFICATION_CARD;
        gotoApplyWithCheckAgree();
    }

    /**
     * 旧卡居住证申请
     */
    public void onOldCardResidencePermitClick(View view) {
        MobclickAgent.onEvent(this, "click_old_card_apply_type_residence_permit");
        cardServiceMethod = CardServiceMethod.RESIDENCE_PERMIT;
        gotoApplyWithCheckAgree();
    }

    /**
     * 学生卡证件证件申请
     */
    public void onStudentCardIdentificationClick(View view) {
        MobclickAgent.onEvent(this, "click_student_card_apply_type_idcard");
        // The same IDENTIFICATION_CARD method is used for both card types; only the analytics
        // event differs.
        cardServiceMethod = CardServiceMethod.IDENTIFICATION_CARD;
        gotoApplyWithCheckAgree();
    }

    /**
     * 学生卡户口簿申请
     */
    public void onStudentCardPermanentResidenceBookletClick(View view) {
        MobclickAgent.onEvent(this, "click_student_card_apply_type_permanent_residence_booklet");
        cardServiceMethod = CardServiceMethod.PERMANENT_RESIDENCE_BOOKLET;
        gotoApplyWithCheckAgree();
    }

}
