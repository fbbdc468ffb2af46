/*
 * Runs the face check that comes before recharging counts onto a related card, building on
 * ScanFaceActivity. initData takes the card from the data extra and finishes if it is absent;
 * otherwise it goes on with the base setup. A captured face image is sent to the presenter
 * together with the card number and service type. An empty image or a failed check shows a message
 * naming the masked holder. A pass opens the NFC recharge screen with the card number and a card
 * type code.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.CardServiceUtil;
import com.talvatro.tft.di.component.DaggerCardServiceRechargeCountCheckFaceComponent;
import com.talvatro.tft.mvp.contract.CardServiceRechargeCountCheckFaceContract;
import com.talvatro.tft.mvp.model.entity.RelatedCards;
import com.talvatro.tft.mvp.presenter.CardServiceRechargeCountCheckFacePresenter;
import com.jess.arms.di.component.AppComponent;

import zyh.facesdk.FaceCode;

@Route(path = "/Tft/cardServiceCheckFaceOnRechargeCount")
public class CardServiceRechargeCountCheckFaceActivity extends ScanFaceActivity<CardServiceRechargeCountCheckFacePresenter> implements CardServiceRechargeCountCheckFaceContract.View {
    /**
     * Set before the base setup runs; every later callback reads it without a null check and
     * relies on initData's early return.
     */
    private RelatedCards.DataBean mCardData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerCardServiceRechargeCountCheckFaceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The card must be read before super.initData so that a missing card stops the base setup
        // from running at all.
        mCardData = (RelatedCards.DataBean) getIntent().getSerializableExtra("data");
        if (mCardData == null) {
            finish();
            return;
        }

        super.initData(savedInstanceState);
    }

    @Override
    public void checkFace(String faceImageStr) {
        // An empty image never reaches the presenter and gets the same masked-holder message as a
        // failed check.
        if (!TextUtils.isEmpty(faceImageStr)) {
            mPresenter.checkFace(mCardData.getCardNumber(), mCardData.getCardServiceType(), faceImageStr);
        } else {
            showMessageAgain(getString(R.string.face_check_error, CardServiceUtil.getMaskingHolderName(mCardData.getCardholder())));
        }
    }

    @Override
    public void showLoading() {
        showProgressBar();
    }

    @Override
    public void hideLoading() {
        hideProgressBar();
    }

    @Override
    public void faceUpdateResult(FaceCode faceCode, String result, String faceRes) {

    }

    @Override
    public void faceError(FaceCode faceCode, String message) {
        // An empty SDK error message is dropped, so nothing is shown for it.
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void onFaceCheckSuccess() {
        // Maps the service type to the code the recharge screen takes: old card gives 17, student
        // card gives 18, and any other type is sent as 0.
        int cardType = 0;
        if (mCardData.getCardServiceType() == CardServiceType.OLD_CARD) {
            cardType = 17;
        } else if (mCardData.getCardServiceType() == CardServiceType.STUDENT_CARD) {
            cardType = 18;
        }
        // This screen is not finished here, so going back from the recharge screen returns to the
        // face check.
        ARouter.getInstance().build("/Tft/old_student_card_recharge_nfc")
                .withString("flag", "query_card_info")
                .withString("cardNumber", mCardData.getCardNumber())
                .withInt("cardType", cardType)
                .navigation();
    }

    @Override
    public void onFaceCheckFailed(@Nullable String msg) {
        // A null message from the presenter falls back to the default text naming the masked
        // holder.
        showMessageAgain(msg == null ? getString(R.string.face_check_error, CardServiceUtil.getMaskingHolderName(mCardData.getCardholder())) : msg);
    }

}
