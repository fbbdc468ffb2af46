package com.talvatro.tft.mvp.ui.activity;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Size;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.FaceCodeMsg;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.widget.RoundFrameView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.Arrays;
import java.util.Collections;

import org.simple.eventbus.EventBus;

import zyh.facesdk.FaceCode;
import zyh.facesdk.FaceSDK;
import zyh.facesdk.ocr.bean.IDCardInfo;
import zyh.facesdk.ocr.listener.OpenIdCardOCRListener;
import zyh.facesdk.view.SenseCamera;
import zyh.facesdk.view.SenseCameraPreview;

/**
 * @describe 扫一扫界面
 */

@Route(path = "/Tft/scanIdCard")
public class ScanIdCardActivity extends BaseActivity implements OpenIdCardOCRListener {

    @BindView(R.id.scp_ocr)
    public SenseCameraPreview cameraPreview;

    @BindView(R.id.rfv_ocr)
    public RoundFrameView roundFrameView;

    @BindView(R.id.tv_tip)
    public TextView tvTip;

    public static final String FACE_TAG = "facesdk";

    private FaceSDK faceSDK;
    private SenseCamera senseCamera;
    /**
     * Default preview size: height 1080, width 720.
     */
    public int height = 1080;
    public int width = 720;
    /**
     * 身份证识别面
     */
    private int side;
    private boolean isCheckSelf;
    private String brtId;
    private User user;

    private void getCameraMaxSize() {
        // The largest output size of the back camera; without a camera the default size stays.
        try {
            CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(String.valueOf(CameraCharacteristics.LENS_FACING_BACK));
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
            if (sizes.length > 0) {
                Size maxSize = Collections.max(Arrays.asList(sizes), ScanIdCardActivity::compareByArea);
                height = maxSize.getHeight();
                width = maxSize.getWidth();
            }
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.toolbar_more)
    public void rightClick() {
        finish();
    }

    private void scanIdCard() {
        if (senseCamera == null || faceSDK == null) {
            return;
        }
        senseCamera.setOnPreviewFrameCallback(this::handlePreviewFrame);
        cameraPreview.start(senseCamera);
        faceSDK.startIdCardOCR();
    }

    /**
     * Areas are multiplied as long so large sizes cannot overflow int. Only the sign is returned.
     * For example, 1920x1080 (2,073,600) against 1280x720 (921,600) gives 1.
     */
    private static int compareByArea(Size lhs, Size rhs) {
        return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scan_id_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        side = getIntent().getIntExtra("idcard_side", 1);
        isCheckSelf = getIntent().getBooleanExtra("is_check_self", false);
        brtId = getIntent().getStringExtra("brt_id");
        user = UserCacheImpl.getInstance().getUser(this);
        tvTip.setText(side == 1 ? R.string.scan_id_card_front_tip : R.string.scan_id_card_back_tip);
        roundFrameView.setSide(side);
        getCameraMaxSize();
        senseCamera = new SenseCamera.Builder(this)
                .setRequestedPreviewSize(height, width)
                .build();
        faceSDK = FaceSDK.INSTANCE;
        // The scan of one side starts from scratch.
        faceSDK.releaseOCRCache();
        faceSDK.preStartIdCardScan(this, user == null ? "" : user.getQrUserId(), this);
        faceSDK.setIdCardScanTimeout(15 * 1000);
        faceSDK.setIdCardScanOption(side);
    }

    @Override
    public void onResume() {
        super.onResume();
        scanIdCard();
    }

    /**
     * Results for a single side get no handling here.
     */
    @Override
    public void onOneSideSuccess(IDCardInfo idCardInfo) {

    }

    public void showMessage(String message) {
        CommonDialog.getInstance()
                .setContentText(message)
                .setNegativeText(getString(R.string.dialog_close), this::dismissAndFinish)
                .setPostiveText(getString(R.string.dialog_retry), this::startIdCardOcrAndDismiss)
                .show(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // No frame reaches the recognizer while the screen is away.
        if (senseCamera != null) {
            senseCamera.setOnPreviewFrameCallback(null);
        }
        if (faceSDK != null) {
            faceSDK.stopIdCardOCR();
        }
        cameraPreview.stop();
    }

    @Override
    public void onDestroy() {
        if (senseCamera != null) {
            senseCamera.release();
        }
        if (faceSDK != null) {
            faceSDK.releaseIdCardOCR();
        }
        cameraPreview.release();
        super.onDestroy();
    }

    /**
     * 将预览帧送入身份证识别
     */
    private void handlePreviewFrame(byte[] data, Camera camera) {
        // Only the area under the rounded mask, converted to picture coordinates, is sent for
        // recognition.
        faceSDK.setPreviewFrame(senseCamera, data, cameraPreview.convertViewRectToPicture(roundFrameView.getMaskRect()), 1);
    }

    @Override
    public void onSuccess(IDCardInfo idCardInfo) {
        // A side counts once all it must show was read: the front its picture, name and number,
        // the back its picture and validity.
        boolean complete = side == 1
                ? !TextUtils.isEmpty(idCardInfo.ocrFrontImage) && !TextUtils.isEmpty(idCardInfo.certName) && !TextUtils.isEmpty(idCardInfo.certNo)
                : !TextUtils.isEmpty(idCardInfo.ocrBackImage) && !TextUtils.isEmpty(idCardInfo.certValidity);
        if (!complete) {
            faceSDK.startIdCardOCR();
            return;
        }
        Message message = Message.obtain();
        message.obj = idCardInfo;
        EventBus.getDefault().post(message, "event_tag_scan_id_card_success");
        finish();
    }

    @Override
    public void onError(FaceCode faceCode) {
        if (faceSDK != null) {
            faceSDK.stopIdCardOCR();
        }
        String message = FaceCodeMsg.getMessage(faceCode.code);
        showMessage(TextUtils.isEmpty(message) ? getString(R.string.scan_id_card_error) : message);
    }

    @Override
    public void onUpdateResult(FaceCode faceCode, String faceImageId, String openUserId, String msg) {

    }

    /**
     * Used by dialog buttons that end the scan.
     */
    private void dismissAndFinish(CommonDialog dialog) {
        dialog.dismiss();
        finish();
    }

    /**
     * OCR is restarted before the dialog closes, so scanning resumes on the same screen.
     */
    private void startIdCardOcrAndDismiss(CommonDialog dialog) {
        faceSDK.startIdCardOCR();
        dialog.dismiss();
    }


}
