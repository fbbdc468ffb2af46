/*
 * Runs the face check that must pass before a read card is related, building on ScanFaceActivity.
 * initData needs both the card info and the card read result from the intent, finishes otherwise,
 * and only then runs the base setup. A captured face image goes to the presenter with the card
 * number and service type. Success is handled in two steps: a passed check asks the presenter to
 * relate the card, and only when that succeeds does the screen post an event, return to the
 * related cards list, open the success screen and close.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.CardServiceUtil;
import com.talvatro.tft.di.component.DaggerCardServiceRelateCheckFaceComponent;
import com.talvatro.tft.mvp.contract.CardServiceRelateCheckFaceContract;
import com.talvatro.tft.mvp.model.entity.ReadCardResult;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.presenter.CardServiceRelateCheckFacePresenter;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import zyh.facesdk.FaceCode;

@Route(path = "/Tft/cardServiceCheckFaceOnRelate")
public class CardServiceRelateCheckFaceActivity extends ScanFaceActivity<CardServiceRelateCheckFacePresenter> implements CardServiceRelateCheckFaceContract.View {
    /**
     * Both fields come from the intent in initData and are kept until a passed check hands them to
     * relateCard.
     */
    public CardBasicInfo mCardBasicInfo;
    public ReadCardResult mReadCardResult;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerCardServiceRelateCheckFaceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keys must match those the pre-check screen sends: data and read_card_data.
        mCardBasicInfo = (CardBasicInfo) getIntent().getSerializableExtra("data");
        mReadCardResult = (ReadCardResult) getIntent().getSerializableExtra("read_card_data");
        if (mCardBasicInfo == null || mReadCardResult == null) {
            finish();
            return;
        }
        super.initData(savedInstanceState);
    }

    @Override
    public void checkFace(String faceImageStr) {
        if (!TextUtils.isEmpty(faceImageStr)) {
            // The card number and service type come from the card info; the holder's real name is
            // used only for the masked message when checking fails.
            mPresenter.checkFace(mCardBasicInfo.getCardNo(), mCardBasicInfo.getCardServiceType(), faceImageStr);
        } else {
            showMessageAgain(getString(R.string.face_check_error, CardServiceUtil.getMaskingHolderName(mCardBasicInfo.getRealName())));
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
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    /**
     * A passed face check does not finish the flow; the card is related only after the presenter
     * reports onRelateCardSuccess.
     */
    @Override
    public void onFaceCheckSuccess() {
        mPresenter.relateCard(mCardBasicInfo, mReadCardResult);
    }

    @Override
    public void onFaceCheckFailed(@Nullable String msg) {
        showMessageAgain(msg == null ? getString(R.string.face_check_error, CardServiceUtil.getMaskingHolderName(mCardBasicInfo.getRealName())) : msg);
    }

    @Override
    public void onRelateCardSuccess() {
        // Subscribers registered for this tag string are notified of the new relation before the
        // navigation happens.
        EventBus.getDefault().post(new Object(), "EVENT_TAG_CARD_SERVICE_RELATED_SUCCESS");
        // With FLAG_ACTIVITY_CLEAR_TOP, screens stacked above an existing related cards list are
        // finished, so the pre-check and card reading screens are dropped.
        ARouter.getInstance().build("/Tft/cardServiceRelatedCards")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(this);
        // The success screen opens over the list, so leaving it lands back on the related cards.
        ARouter.getInstance().build("/Tft/cardServiceAddRelateCardSuccess")
                .navigation(this);
        finish();
    }
}
