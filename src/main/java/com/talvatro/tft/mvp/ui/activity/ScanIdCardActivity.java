package com.talvatro.tft.mvp.ui.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.util.Size;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.widget.RoundFrameView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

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

    private native void getCameraMaxSize();

    @OnClick(R.id.toolbar_more)
    public void rightClick() {
        finish();
    }

    private native void scanIdCard();

    /**
     * Areas are multiplied as long so large sizes cannot overflow int. Only the sign is returned.
     * For example, 1920x1080 (2,073,600) against 1280x720 (921,600) gives 1.
     */
    private static int compareByArea(Size lhs, Size rhs) {
        return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
    }

    @Override
    public native int initView(Bundle savedInstanceState);

    @Override
    public native void initData(Bundle savedInstanceState);

    @Override
    public native void onResume();

    /**
     * Results for a single side get no handling here.
     */
    @Override
    public void onOneSideSuccess(IDCardInfo idCardInfo) {

    }

    public native void showMessage(String message);

    @Override
    public native void setupActivityComponent(AppComponent appComponent);

    @Override
    public native void onPause();

    /**
     * 将预览帧送入身份证识别
     */
    private void handlePreviewFrame(byte[] data, Camera camera) {
        // Only the area under the rounded mask, converted to picture coordinates, is sent for
        // recognition.
        faceSDK.setPreviewFrame(senseCamera, data, cameraPreview.convertViewRectToPicture(roundFrameView.getMaskRect()), 1);
    }

    @Override
    public native void onSuccess(IDCardInfo idCardInfo);

    @Override
    public native void onError(FaceCode faceCode);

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
