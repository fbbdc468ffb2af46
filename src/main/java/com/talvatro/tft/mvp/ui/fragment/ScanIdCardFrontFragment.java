/*
 * Runs a camera-based ID card OCR scan. When the view is created, it builds a SenseCamera from the
 * largest back-camera output size and prepares the shared FaceSDK. Each onResume sends preview
 * frames, cropped to the on-screen mask rectangle, to the SDK and starts recognition. Results come
 * back through the OpenIdCardOCRListener callbacks: a complete result sets isScanSuccess and goes
 * to the registered OnScanSuccessListener, while an error stops recognition and opens a
 * close/retry dialog. onPause stops frame delivery and OCR, and once a scan has succeeded it also
 * releases and nulls the camera, SDK and preview, so later resumes do nothing.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.FaceCodeMsg;
import com.talvatro.tft.app.utils.Camera2Utils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.widget.RoundFrameView;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import zyh.facesdk.FaceCode;
import zyh.facesdk.FaceSDK;
import zyh.facesdk.ocr.bean.IDCardInfo;
import zyh.facesdk.ocr.listener.OpenIdCardOCRListener;
import zyh.facesdk.view.SenseCamera;
import zyh.facesdk.view.SenseCameraPreview;

public class ScanIdCardFrontFragment extends RxFragment implements OpenIdCardOCRListener {


    public RoundFrameView roundFrameView;
    public RoundImageView ivIdCardFront;
    public RoundImageView ivIdCardBack;
    private SenseCamera mCamera;
    /**
     * Fallback preview dimensions, kept when getWidthAndHeight finds no back camera or no output
     * sizes.
     */
    private int mHeight = 1080;
    private int mWidth = 720;
    private SenseCameraPreview mCameraPreview;
    private FaceSDK mFaceSDK;
    private CommonDialog commonDialog;
    private OnScanSuccessListener mOnScanSuccessListener;
    /**
     * Set only by onSuccess and reset by startOCR; onPause reads it to decide between a temporary
     * stop and a full teardown.
     */
    private boolean isScanSuccess = false;


    private void findView(View view) {
        TextView tvTip = view.findViewById(R.id.tv_tip);
        mCameraPreview = view.findViewById(R.id.scp_ocr);
        roundFrameView = view.findViewById(R.id.rfv_ocr);
        ivIdCardFront = view.findViewById(R.id.iv_id_card_front);
        ivIdCardBack = view.findViewById(R.id.iv_id_card_back);

        // getFront() of 1 picks the front-side tip and any other value picks the back-side tip.
        tvTip.setText(getString(getFront() == 1 ? R.string.scan_id_card_front_tip : R.string.scan_id_card_back_tip));
    }

    /**
     * Stores the largest SurfaceTexture output size of the back camera, ranked by pixel area. For
     * example, 4000x3000 (12,000,000) beats 1920x1080 (2,073,600). A null characteristics result
     * or an empty size array leaves the defaults in place.
     */
    private void getWidthAndHeight() {
        CameraManager cameraManager = (CameraManager) requireActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            CameraCharacteristics characteristics = Camera2Utils.backCameraCharacteristics(cameraManager);
            if (characteristics == null) {
                return;
            }
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
            if (sizes.length > 0) {
                ArrayList<Size> list = new ArrayList<>();
                Collections.addAll(list, sizes);
                // The products are taken as long so that large sizes cannot overflow int, and
                // Long.signum turns the difference into -1, 0 or 1 for the comparator.
                Size maxSize = Collections.max(list, (lhs, rhs) -> Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight()));
                if (maxSize != null) {
                    mHeight = maxSize.getHeight();
                    mWidth = maxSize.getWidth();
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizing must happen before the builder runs, because the builder reads mHeight and mWidth,
     * passed height first.
     */
    private void initCamera() {
        getWidthAndHeight();
        //初始化相机
        mCamera = new SenseCamera.Builder(requireActivity())
                .setRequestedPreviewSize(mHeight, mWidth)
                .build();
    }

    private void initFaceSDK() {
        if (getActivity() == null) {
            return;
        }
        mFaceSDK = FaceSDK.INSTANCE;
        //释放上次识别的身份证缓存
        mFaceSDK.releaseOCRCache();
        User user = UserCacheImpl.getInstance().getUser(getActivity());
        // With no cached user, an empty id is passed instead of null.
        String qrUserId = user == null ? "" : user.getQrUserId();
        mFaceSDK.preStartIdCardScan(getActivity(), qrUserId, this);
        //设置扫描超时时间
        mFaceSDK.setIdCardScanTimeout(15 * 1000);
        //设置扫描正反面
        mFaceSDK.setIdCardScanOption(getFront());
    }

    private void setSide() {
        if (roundFrameView != null) {
            roundFrameView.setSide(getFront());
        }
    }

    /**
     * Returns silently if any of the four parts is missing, which is the state after a successful
     * scan has been torn down in onPause.
     */
    private void startOCR() {
        if (mCamera == null || mCameraPreview == null || mFaceSDK == null || roundFrameView == null) {
            return;
        }
        //启动识别
        mCamera.setOnPreviewFrameCallback((bytes, camera) ->
                //设置预览帧，启动识别
                mFaceSDK.setPreviewFrame(mCamera, bytes,
                        //裁剪框转换为图片上位置的矩形
                        mCameraPreview.convertViewRectToPicture(roundFrameView.getMaskRect()),
                        1)
        );
        // Each new run starts as not yet successful, so a later onPause only stops and does not
        // release.
        isScanSuccess = false;
        // 监听相机数据
        mCameraPreview.start(mCamera);
        mFaceSDK.startIdCardOCR();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only views are looked up here; the camera and SDK are built in onViewCreated, which runs
        // before onResume calls startOCR.
        View view = inflater.inflate(R.layout.fragment_scan_id_card_front, container, false);
        findView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the mask's side first, then builds the camera, then prepares the SDK; startOCR in
        // onResume needs all three.
        setSide();
        initCamera();
        initFaceSDK();
    }

    /**
     * Releases whatever onPause left in place; after a successful scan these fields are already
     * null and are skipped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCamera != null) {
            mCamera.release();
        }

        if (mFaceSDK != null) {
            mFaceSDK.releaseIdCardOCR();
        }

        if (mCameraPreview != null) {
            mCameraPreview.release();
        }
    }

    /**
     * Recognition is stopped before the dialog appears; the retry button restarts it.
     */
    @Override
    public void onError(@NotNull FaceCode faceCode) {
        if (mFaceSDK != null) {
            mFaceSDK.stopIdCardOCR();
        }
        String message = FaceCodeMsg.getMessage(faceCode.code);
        // TextUtils.isEmpty covers both a null and an empty message, and either falls back to the
        // generic error text.
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        } else {
            showMessage(getString(R.string.scan_id_card_error));
        }
    }

    /**
     * Per-side results are ignored; only onSuccess reports to the listener.
     */
    @Override
    public void onOneSideSuccess(@NotNull IDCardInfo idCardInfo) {

    }

    /**
     * The frame callback is cleared first so that no frame reaches the SDK after it stops.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mCamera != null) {
            mCamera.setOnPreviewFrameCallback(null);
            if (isScanSuccess) {
                //扫描成功后释放摄像头
                mCamera.release();
                mCamera = null;
            }
        }
        if (mFaceSDK != null) {
            mFaceSDK.stopIdCardOCR();
            //释放上次识别的身份证缓存
            mFaceSDK.releaseOCRCache();
            if (isScanSuccess) {
                mFaceSDK.releaseIdCardOCR();
                mFaceSDK = null;
            }
        }
        if (mCameraPreview != null) {
            mCameraPreview.stop();
            if (isScanSuccess) {
                mCameraPreview.release();
                mCameraPreview = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startOCR();
    }

    /**
     * Side 1 requires the front image, the name and the number; side 2 requires the validity and
     * the back image. Without a listener, or with any required field empty, the result is dropped
     * and isScanSuccess stays false.
     */
    @Override
    public void onSuccess(@NotNull IDCardInfo idCardInfo) {
        if (mOnScanSuccessListener != null) {
            if (getFront() == 1 && !TextUtils.isEmpty(idCardInfo.ocrFrontImage) && !TextUtils.isEmpty(idCardInfo.certName) && !TextUtils.isEmpty(idCardInfo.certNo)) {
                isScanSuccess = true;
                mOnScanSuccessListener.OnScanSuccess(idCardInfo);
            }

            if (getFront() == 2 && !TextUtils.isEmpty(idCardInfo.certValidity) && !TextUtils.isEmpty(idCardInfo.ocrBackImage)) {
                isScanSuccess = true;
                mOnScanSuccessListener.OnScanSuccess(idCardInfo);
            }
        }
    }

    @Override
    public void onUpdateResult(@NotNull FaceCode faceCode, @org.jetbrains.annotations.Nullable String s, @org.jetbrains.annotations.Nullable String s1, @org.jetbrains.annotations.Nullable String s2) {

    }

    public void setOnScanSuccessListener(OnScanSuccessListener onScanSuccessListener) {
        mOnScanSuccessListener = onScanSuccessListener;
    }

    /**
     * 显示消息模态框
     *
     * @param msg 消息
     */
    public void showMessage(String msg) {
        if (getActivity() == null) {
            return;
        }
        if (commonDialog == null) {
            commonDialog = CommonDialog.getInstance();
        }
        if (commonDialog.isVisible()) {
            return;
        }
        commonDialog.setContentText(msg)
                .setNegativeText(getString(R.string.dialog_close), dialog -> {
                    dialog.dismiss();
                    if (!getActivity().isFinishing()) {
                        getActivity().finish();
                    }
                })
                .setPostiveText(getString(R.string.dialog_retry), dialog -> {
                    dialog.dismiss();
                    if (mFaceSDK != null) {
                        //释放上次识别的身份证缓存
                        mFaceSDK.releaseOCRCache();
                        mFaceSDK.startIdCardOCR();
                    }
                })
                .show(requireActivity());
    }

    /**
     * The side to scan: 1 is the front and 2 is the back, as tested in onSuccess and findView.
     */
    public int getFront() {
        return 1;
    }

    public interface OnScanSuccessListener {
        void OnScanSuccess(IDCardInfo idCardInfo);
    }

}
