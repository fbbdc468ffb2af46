/*
 * Scans a card face and turns the recognizer's single result into navigation to the manual input
 * screen. initData reads the bind type and retry count, then initializes and starts BankCardOCRApi
 * with the license text from assets. It builds the SenseCamera only after both calls succeed; if
 * init throws, onResult runs at once with the error code and the camera stays null. While the
 * screen is resumed, each preview frame goes through handlePreviewFrame into the recognizer. The
 * recognizer answers through onResult, which hands the card number (or null) to the input screen
 * and finishes.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.sdk.ocr.BankCardOCRApi;
import com.sensetime.sdk.ocr.OnBankCardOCRListener;
import com.sensetime.sdk.ocr.model.BankCardInfo;
import com.sensetime.ssidmobile.sdk.STException;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import zyh.facesdk.view.SenseCamera;
import zyh.facesdk.view.SenseCameraPreview;

/**
 * 实体卡绑定-扫描卡面识别卡号。识别出的卡号（识别失败时没有卡号）连同绑定类型和重试次数交给
 * 手动输入卡片信息页。
 */
@Route(path = "/Tft/entity_card_bind_ocr")
public class EntityCardBindOcrActivity extends BaseAppActivity implements OnBankCardOCRListener {

    @BindView(R.id.scp_ocr)
    public SenseCameraPreview cameraPreview;

    /**
     * Read from the launching intent and passed on unchanged to the input screen in onResult.
     */
    public String bindType;
    public int againOcrCount;
    /**
     * Null when the recognizer could not start; then no preview runs.
     */
    private SenseCamera senseCamera;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_entity_card_bind_ocr;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bindType = getIntent().getStringExtra("entity_card_bind_type");
        // A missing extra counts as 0 retries.
        againOcrCount = getIntent().getIntExtra("entity_card_again_ocr_count", 0);
        try {
            // The activity itself is the listener, so recognition results and scan status arrive
            // in onResult and onUpdateScanStatus.
            BankCardOCRApi.init(this, readLicense(), getPackageName(), this);
            BankCardOCRApi.start();
        } catch (STException e) {
            //授权不可用，不能识别
            onResult(e.getCode(), null);
            // Returning here skips building the camera, so senseCamera stays null and onResume,
            // onPause and onDestroy skip every camera call.
            return;
        }
        senseCamera = new SenseCamera.Builder(this).build();
    }

    /**
     * 读取assets中OCR授权文件的内容，失败时返回null
     */
    private String readLicense() {
        try (InputStream in = getAssets().open("SenseID_OCR.lic")) {
            // The "\A" delimiter matches only at the start of the input, so next() returns the
            // whole file as one token; an empty file throws NoSuchElementException, which is
            // caught and yields null.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException | java.util.NoSuchElementException e) {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (senseCamera != null) {
            // The frame callback is attached on every resume and removed on pause, so frames reach
            // the recognizer only while the screen is in the foreground.
            senseCamera.setOnPreviewFrameCallback(this::handlePreviewFrame);
            cameraPreview.start(senseCamera);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (senseCamera != null) {
            // The callback is cleared before the preview stops so no frame is handed on after
            // pause.
            senseCamera.setOnPreviewFrameCallback(null);
            cameraPreview.stop();
        }
    }

    @Override
    public void onDestroy() {
        // Called even when init failed and the camera was never built.
        BankCardOCRApi.destroy();
        if (senseCamera != null) {
            senseCamera.release();
        }
        // The preview view is released whether or not a camera was built.
        cameraPreview.release();
        super.onDestroy();
    }

    /**
     * 将预览帧（NV21）整幅送入识别
     */
    private void handlePreviewFrame(byte[] data, Camera camera) {
        // The rectangle spans the whole preview view; once converted to picture coordinates it
        // makes the full frame the region searched for a card.
        Rect view = new Rect(0, 0, cameraPreview.getWidth(), cameraPreview.getHeight());
        BankCardOCRApi.input(data, 3, senseCamera.getPreviewSize().getWidth(), senseCamera.getPreviewSize().getHeight(),
                1, cameraPreview.convertViewRectToPicture(view));
    }

    /**
     * 0 带卡号；其他（超时、解析失败、不能识别）没有卡号，由输入页手动输入。
     */
    @Override
    public void onResult(int code, BankCardInfo result) {
        // Only a zero code with a non-null result gives a number; for example, any nonzero code,
        // or a zero code whose result holds a null number, leaves cardNo null, so the failure
        // toast shows and the input screen opens empty.
        String cardNo = code == 0 && result != null ? result.mNumber : null;
        if (cardNo == null) {
            TUtils.showShort(R.string.entity_card_ocr_failed);
        }
        // The extras are sent even when null, so the input screen must handle a missing card
        // number.
        ARouter.getInstance().build("/Tft/entity_card_bind_input")
                .withString("entity_card_no", cardNo)
                .withString("entity_card_bind_type", bindType)
                .withInt("entity_card_again_ocr_count", againOcrCount)
                .navigation();
        // Finishing takes the scanner off the back stack, so Back from the input screen does not
        // return to it.
        finish();
    }

    /**
     * Intermediate scan status is ignored; only the final result matters.
     */
    @Override
    public void onUpdateScanStatus(int status) {
    }
}
