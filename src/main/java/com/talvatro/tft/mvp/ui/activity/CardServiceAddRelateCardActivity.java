/*
 * Shows a card to be related and starts the relation check. The read-card result comes from the
 * intent, and the start button asks the presenter to validate relating that card's number.
 * ButterKnife fills the public view fields with the image, the text views, the start button and
 * the content container.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerCardServiceAddRelateCardComponent;
import com.talvatro.tft.mvp.contract.CardServiceAddRelateCardContract;
import com.talvatro.tft.mvp.model.entity.ReadCardResult;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.presenter.CardServiceAddRelateCardPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/cardServiceAddRelateCard")
public class CardServiceAddRelateCardActivity extends BaseAppActivity<CardServiceAddRelateCardPresenter>
        implements CardServiceAddRelateCardContract.View {

    /**
     * These view fields are filled by the view binding and set back to null by its unbind.
     */
    @BindView(R.id.iv_image)
    public RoundImageView ivImage;
    @BindView(R.id.tv_card_type_and_name)
    public TextView tvTypeAndName;
    @BindView(R.id.tv_applier_name)
    public TextView tvApplierName;
    @BindView(R.id.tv_cur_progress_name)
    public TextView tvProgressName;
    @BindView(R.id.btn_start_relate_card)
    public View btnStartRelateCard;
    @BindView(R.id.ll_content)
    public View llContent;
    
    private static final int REQUEST_CODE_FOR_CHECK_FACE = 100;
    private CardBasicInfo mDataBean;
    private ReadCardResult mReadCardResult;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_card_service_add_relate_card;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCardServiceAddRelateCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is null when the extra is absent. onClick reads its card number, so the intent must
        // carry "read_card_data".
        mReadCardResult = (ReadCardResult) getIntent().getSerializableExtra("read_card_data");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.btn_start_relate_card})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_start_relate_card) {
            // Only the start button is handled; other ids fall through without action.
            mPresenter.validateRelate(mReadCardResult.getCardNumber());
        }
    }

    private void toCheckFace() {
    }

    @Override
    public void onQueryCardInfoSuccess(CardBasicInfo info) {
    }

    @Override
    public void onValidateRelatePassed() {
    }
}
