/*
 * Face-verification step of a card application. ScanFaceActivity handles capture and passes this
 * class a verify token through checkFace. With a token, the presenter uploads it together with the
 * card service type and id read from the intent, then reports success or failure back here. On
 * success, an event goes out on the EventBus under a fixed tag for any subscriber registered to
 * it, followed by a confirmation message.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.di.component.DaggerCardApplyScanFaceComponent;
import com.talvatro.tft.mvp.contract.CardApplyScanFaceContract;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.presenter.CardApplyScanFacePresenter;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import zyh.facesdk.FaceCode;

/**
 * 发行补办卡人脸识别
 */
@Route(path = "/Tft/cardApplyScanFace")
public class CardApplyScanFaceActivity extends ScanFaceActivity<CardApplyScanFacePresenter> implements CardApplyScanFaceContract.View {
    public CardServiceType type;
    public String cardId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardApplyScanFaceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * SDK errors are shown only when they carry text. An empty message is ignored, and faceCode is
     * not inspected.
     */
    @Override
    public void faceError(FaceCode faceCode, String error) {
        if (!TextUtils.isEmpty(error)) {
            showMessage(error);
        }
    }

    @Override
    public void faceUpdateResult(FaceCode faceCode, String verifyFaceModel, String error) {

    }

    @Override
    public void checkFace(String verifyFaceToken) {
        // An empty or null token stops the flow here. A two-part prompt from string resources is
        // shown and nothing is uploaded.
        if (TextUtils.isEmpty(verifyFaceToken)) {
            String pormpt = getString(R.string.the_claimant_has_not_been_certified);
            showMessageAgain(pormpt, getString(R.string.dialog_open_face_tip));
            return;
        }
        // Uses the type and cardId that initData read from the intent.
        mPresenter.uploadCheckFaceInfo(type, cardId, verifyFaceToken);
    }

    @Override
    public void uploadCheckFaceSuccess(ElderlyCard student) {
        // The payload is an empty Message, so receivers learn that the upload succeeded from the
        // tag alone.
        EventBus.getDefault().post(new Message(), "event_tag_card_face_success");
        showMessage(getString(R.string.face_input_successful));
    }

    @Override
    public void uploadCheckFaceFail(String message) {
        showMessageAgain(message);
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
    public void initData(Bundle savedInstanceState) {
        // super.initData runs before the extras are read. checkFace depends on type and cardId, so
        // it needs this method to have completed.
        super.initData(savedInstanceState);
        cardId = getIntent().getStringExtra("card_service_id");
        type = (CardServiceType) getIntent().getSerializableExtra("card_service_type");
    }
}
