/*
 * Lets the user take a camera photo of a card, crop it, preview it, and upload it for a card
 * review record through the presenter. initData creates the image helper, binds the views, reads
 * the card info and review id from the intent, and wires up the click handlers. onActivityResult
 * runs in two steps: the camera result starts the crop, and the crop result sets both the file and
 * the preview bitmap. The toolbar's right button uploads only after both of those exist. A
 * successful upload returns RESULT_OK to the caller and closes the screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ChooseImageUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerTimeRechargeTakeCardPhotoComponent;
import com.talvatro.tft.mvp.contract.TimeRechargeTakeCardPhotoContract;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.presenter.TimeRechargeTakeCardPhotoPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import java.io.File;

@Route(path = "/Tft/time/recharge/take/card/photo")
public class TimeRechargeTakeCardPhotoActivity extends BaseAppActivity<TimeRechargeTakeCardPhotoPresenter>
        implements TimeRechargeTakeCardPhotoContract.View {

    private ImageView ivCardImg;
    private ImageView ivTakePhoto;
    private TextView tvHint;
    private CommonToolbar mToolbar;

    private CardInfo cardInfo;
    private String cardReviewRecordId;

    private File imgFile;
    private ChooseImageUtils chooseImageUtils;
    private Bitmap imgBitmap;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this view and injects mPresenter, which the upload
        // click handler relies on.
        DaggerTimeRechargeTakeCardPhotoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        chooseImageUtils = new ChooseImageUtils(this);
        // findView must run before getIntentData, because getIntentData writes the hint text into
        // tvHint.
        findView();
        getIntentData();
        initClick();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_take_card_photo;
    }

    private void findView() {
        tvHint = findViewById(R.id.tv_hint);
        mToolbar = findViewById(R.id.m_toolbar);
        ivCardImg = findViewById(R.id.iv_card_img);
        ivTakePhoto = findViewById(R.id.iv_take_photo);
    }

    private void getIntentData() {
        if (getIntent() != null) {
            cardInfo = (CardInfo) getIntent().getSerializableExtra("intent_card_info");
            cardReviewRecordId = getIntent().getStringExtra("intent_card_review_id");
        }

        if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getAppletType())) {
            // An applet type of "03" is labelled a student card and any other non-empty type an
            // old card. When the type is empty the layout's own hint is kept.
            String type = cardInfo.getAppletType().equals("03") ?
                    getString(R.string.student_card) : getString(R.string.old_card);
            tvHint.setText(getString(R.string.please_upload_card_img, type));
        }
    }

    private void initClick() {
        ivTakePhoto.setOnClickListener(v -> {
            chooseImageUtils.selectFromCamera();
        });

        mToolbar.getTvRight().setOnClickListener(v -> {
            // Nothing is uploaded until a crop has produced both a file and a decoded bitmap.
            if (imgFile == null || imgBitmap == null) {
                return;
            }
            showLoading();
            // Loading stays visible until onUpdateReviewRecordSuccess hides it.
            mPresenter.updateReviewCardPhoto(cardReviewRecordId, imgFile);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A finished camera shot is passed straight to cropping with fixed crop settings, and
            // only the crop result fills imgFile.
            if (requestCode == ChooseImageUtils.REQUEST_TAKE_PHOTO) {
                chooseImageUtils.setCropData(true, 105, 65, 1050, 650);
                chooseImageUtils.cropCameraPhoto();
            } else if (requestCode == ChooseImageUtils.REQUEST_PICTURE_CUT) {
                imgFile = chooseImageUtils.getCropOutputFile();
                // imgFile is assigned before this existence check, so a missing crop file keeps
                // the upload button disabled only if the bitmap was never set.
                if (imgFile != null && imgFile.exists()) {
                    LogUtils.logDebug(imgFile.getAbsolutePath());
                    imgBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    ivCardImg.setImageBitmap(imgBitmap);
                }
            }
        }
    }

    @Override
    public void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData data, String imgFullName) {
        hideLoading();
        // RESULT_OK tells the calling screen that the photo was uploaded for the review record.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
