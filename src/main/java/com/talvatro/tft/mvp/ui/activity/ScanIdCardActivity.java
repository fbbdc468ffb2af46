/*
 * ID-card OCR screen. initData reads the card side and the self-check flag from the intent, loads
 * the cached user, configures the mask and tip, picks the largest back-camera output size, then
 * builds the camera and configures FaceSDK. onResume attaches a frame callback that feeds each
 * preview frame, cropped to the mask rectangle, into the SDK, and then starts the preview and OCR;
 * onPause undoes these steps. A recognized card is either rejected by the self-check or posted
 * over EventBus before the screen finishes. Errors stop OCR and show a dialog whose retry button
 * restarts it.
 */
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
import com.talvatro.tft.app.utils.Camera2Utils;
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
     * These defaults stay in use when no back-camera size can be read; getCameraMaxSize overwrites
     * both together, or neither.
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
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            CameraCharacteristics characteristics = Camera2Utils.backCameraCharacteristics(cameraManager);
            // Without back-camera characteristics, the default size is kept.
            if (characteristics == null) {
                return;
            }
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] sizes = map == null ? null : map.getOutputSizes(SurfaceTexture.class);
            if (sizes != null && sizes.length > 0) {
                // Picks the size with the largest pixel area. For example, 1920×1080 (2,073,600)
                // beats 1280×960 (1,228,800).
                Size maxSize = Collections.max(Arrays.asList(sizes), ScanIdCardActivity::compareByArea);
                height = maxSize.getHeight();
                width = maxSize.getWidth();
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            // 没有可用的摄像头信息时使用默认预览尺寸
            e.printStackTrace();
        }
    }

    @OnClick(R.id.toolbar_more)
    public void rightClick() {
        finish();
    }

    private void scanIdCard() {
        senseCamera = new SenseCamera.Builder(this)
                .setRequestedPreviewSize(height, width)
                .build();
        faceSDK = FaceSDK.INSTANCE;
        //释放上次识别的身份证缓存
        faceSDK.releaseOCRCache();
        faceSDK.preStartIdCardScan(this, user == null ? "" : user.getQrUserId(), this);
        //设置扫描超时时间
        faceSDK.setIdCardScanTimeout(15 * 1000);
        //设置扫描正反面
        faceSDK.setIdCardScanOption(side);
    }

    private static int compareByArea(Size lhs, Size rhs) {
        // The products are taken as long so that large sizes cannot overflow int, and Long.signum
        // reduces the difference to -1, 0 or 1.
        return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scan_id_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Side defaults to 1 when the extra is missing. Side 1 shows the front tip, and any other
        // value shows the back tip.
        side = getIntent().getIntExtra("idcard_side", 1);
        isCheckSelf = getIntent().getBooleanExtra("is_check_self", false);
        user = UserCacheImpl.getInstance().getUser(this);
        roundFrameView.setSide(side);
        tvTip.setText(side == 1 ? R.string.scan_id_card_front_tip : R.string.scan_id_card_back_tip);
        // Must run before scanIdCard, because the camera builder reads height and width at that
        // point.
        getCameraMaxSize();
        scanIdCard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume because onPause clears it.
        senseCamera.setOnPreviewFrameCallback(this::handlePreviewFrame);
        cameraPreview.start(senseCamera);
        faceSDK.startIdCardOCR();
    }

    @Override
    public void onOneSideSuccess(IDCardInfo idCardInfo) {

    }

    public void showMessage(String message) {
        CommonDialog.getInstance()
                .setContentText(message)
                .setNegativeText(getString(R.string.cancel), this::dismissAndFinish)
                .setPostiveText(getString(R.string.dialog_retry), this::startIdCardOcrAndDismiss)
                .show(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // 先移除预览回调，停止识别后不再送帧
        senseCamera.setOnPreviewFrameCallback(null);
        faceSDK.stopIdCardOCR();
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
        // The preview is released last, after the camera and the OCR engine.
        cameraPreview.release();
        super.onDestroy();
    }

    /**
     * 将预览帧送入身份证识别
     */
    private void handlePreviewFrame(byte[] data, Camera camera) {
        // The mask rectangle is converted from view to picture coordinates on every frame, so a
        // change in the mask takes effect on the next frame.
        faceSDK.setPreviewFrame(senseCamera, data, cameraPreview.convertViewRectToPicture(roundFrameView.getMaskRect()), 1);
    }

    @Override
    public void onSuccess(IDCardInfo idCardInfo) {
        // 校验本人：人像面的证件号需与实名信息一致
        if (isCheckSelf && side == 1 && user != null && !TextUtils.isEmpty(user.getIdCardNO())
                && !user.getIdCardNO().equalsIgnoreCase(idCardInfo.certNo)) {
            // Stopping OCR keeps further results from arriving while the dialog is open; the retry
            // button restarts it.
            faceSDK.stopIdCardOCR();
            showMessage(getString(R.string.scan_id_card_not_self));
            return;
        }
        Message message = Message.obtain();
        message.obj = idCardInfo;
        // Listeners receive the IDCardInfo in message.obj and must subscribe with this same tag.
        EventBus.getDefault().post(message, "event_tag_scan_id_card_success");
        finish();
    }

    @Override
    public void onError(FaceCode faceCode) {
        // 停止识别，对话框中可重试
        faceSDK.stopIdCardOCR();
        String message = FaceCodeMsg.getMessage(faceCode.code);
        // Falls back to a generic error text when FaceCodeMsg has no message for the code.
        showMessage(TextUtils.isEmpty(message) ? getString(R.string.scan_id_card_error) : message);
    }

    @Override
    public void onUpdateResult(FaceCode faceCode, String faceImageId, String openUserId, String msg) {

    }

    private void dismissAndFinish(CommonDialog dialog) {
        dialog.dismiss();
        finish();
    }

    private void startIdCardOcrAndDismiss(CommonDialog dialog) {
        // The frame callback is still attached because onPause has not run, so restarting OCR is
        // enough to resume recognition.
        faceSDK.startIdCardOCR();
        dialog.dismiss();
    }


}
