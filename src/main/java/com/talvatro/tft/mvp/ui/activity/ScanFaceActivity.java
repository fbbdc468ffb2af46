/*
 * Abstract base for face liveness-detection screens built on FaceSDK. initData registers with
 * EventBus and calls openFace, which builds the camera, fills the SDK's action list up to two
 * entries and calls preStartDetect. The first window-focus gain converts the preview and circle
 * bounds into picture coordinates and starts feeding frames. After that the SDK drives the screen
 * through onInitialized, onStatusUpdate, onAligned (which starts detection), onMotionSet and
 * finally onDetectOver or onError. Success hands the first image as Base64 to checkFace, while
 * failures lead to a retry dialog or to faceError. onPause releases detection and the preview, and
 * onResume restarts them once the geometry is known.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.FaceCodeMsg;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.CircleFrameView;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.AlertDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.dranomex.commonsdk.utils.LogUtils;
import com.dranomex.commonsdk.utils.RandomUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;

import zyh.facesdk.FaceCode;
import zyh.facesdk.FaceSDK;
import zyh.facesdk.detect.MediaController;
import zyh.facesdk.detect.bean.BoundInfo;
import zyh.facesdk.detect.bean.DetectAction;
import zyh.facesdk.detect.bean.FaceOcclusion;
import zyh.facesdk.detect.bean.OcclusionStatus;
import zyh.facesdk.detect.listener.OpenLivenessListener;
import zyh.facesdk.view.SenseCamera;
import zyh.facesdk.view.SenseCameraPreview;

public abstract class ScanFaceActivity<P extends IPresenter> extends BaseAppActivity<P> implements OpenLivenessListener {
    public static final String FACE_TAG = "facesdk";
    @BindView(R.id.scp_ocr)
    public SenseCameraPreview cameraPreview;
    @BindView(R.id.cfv_ocr)
    public CircleFrameView circleFrameView;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    /**
     * Rebuilt on every mode-3 status update; hasContent tells whether a separator must come before
     * the next occluded part.
     */
    public String mStatusErrorInfo = "";
    public boolean hasContent = false;
    /**
     * Both stay null until the first window-focus gain computes them, and onResume uses
     * previewRect being non-null as its sign that frame input can be restarted.
     */
    private Rect previewRect;
    private BoundInfo detectBound;
    public AlertDialog loading;
    public FaceSDK faceSDK;
    public SenseCamera senseCamera;
    /**
     * Read by preStartDetect in openFace and again on each onResume, so these must hold their
     * intended values before initData runs.
     */
    public String openUserId = "";
    public boolean isOpen = false;

    private void openFace() {
        this.faceSDK = FaceSDK.INSTANCE;

        // 初始化SenseCamera
        senseCamera = new SenseCamera.Builder(this)
                .setFacing(1)
                .build();

        // The loop keeps adding randomly picked entries of this list until the SDK's action array
        // has exactly two entries. The index comes from RandomUtil.getRandomInt(2), so which of
        // the three entries can be picked depends on that method's range.
        List<DetectAction> detectionList = new ArrayList<>();
        detectionList.add(DetectAction.BLINK.INSTANCE);// 眨眼
        detectionList.add(DetectAction.HEADYAW.INSTANCE);// 摇头
        detectionList.add(DetectAction.HEADNOD.INSTANCE);// 点头

        //设置活体检测动作（顺序）
        while (faceSDK.getDetectActionArray().length != 2) {
            int position = RandomUtil.getRandomInt(2);
            faceSDK.addDetectAction(detectionList.get(position));
        }
        faceSDK.setDetectTimeOut(5L);
        LogUtils.logDebug(TAG, "isopen:" + isOpen + " openUserId:" + openUserId);
        // Registers this activity as the listener; the detection itself starts only later, in
        // onAligned.
        faceSDK.preStartDetect(this, openUserId, isOpen, this);
    }

    public void hideProgressBar() {
        if (loading != null) loading.dismiss();
    }

    @CallSuper
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        openFace();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // getColor with a theme argument and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exist from API 23, so
        // older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_scan_face;
    }

    /**
     * 对齐成功
     */
    @Override
    public void onAligned() {
        // Runs the same two-action sequence that openFace put into the SDK.
        faceSDK.startDetect(faceSDK.getDetectActionArray());
    }

    @Override
    public void onDestroy() {
        // The progress dialog is dismissed before the window is torn down, so it is not left
        // attached to a destroyed activity.
        if (loading != null) loading.dismiss();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetectOver(@Nullable FaceCode faceCode, @Nullable List<byte[]> list) {
        LogUtils.logDebug(FACE_TAG, "onDetectOver： " + faceCode);
        // On success the tip and progress dialog are shown, and only the first returned image,
        // Base64-encoded without line wraps, goes to checkFace. With a null or empty list,
        // checkFace is not called and the dialog stays up.
        if (faceCode.code == FaceCodeMsg.SUCCESS.getCode()) {
            // 活体检测成功
            updateByDetectState(getString(R.string.detection_success));
            showProgressBar();
            if (list != null && list.size() > 0)
                checkFace(Base64.encodeToString(list.get(0), Base64.NO_WRAP));
        } else {
            //活体检测失败
            updateByDetectState(getString(R.string.detection_fail));
            // The retry dialog appears only when FaceCodeMsg has a non-empty message for this
            // code; otherwise only the failure tip is shown.
            String msg = FaceCodeMsg.getMessage(faceCode.code);
            if (!TextUtils.isEmpty(msg)) {
                this.showMessageAgain(msg);
            }
        }
        // Runs on both branches, so the media player is freed whatever the outcome.
        MediaController.instance.release();
    }

    @Override
    public void onError(@Nullable FaceCode faceCode) {
        LogUtils.logDebug(FACE_TAG, "onError:" + faceCode);
        updateByDetectState(getString(R.string.detection_error));
        // When faceCode is null, both arguments passed to faceError are null, so implementations
        // must accept that.
        faceError(faceCode, faceCode == null ? null : FaceCodeMsg.getMessage(faceCode.code));
    }

    @Override
    public void onInitialized() {
        updateByDetectState(getString(R.string.detection_face_init_tip));
    }

    /**
     * 每一项活体动作过后走此回调
     */
    @Override
    public void onMotionSet(int index, DetectAction action) {
        // Action codes 0 to 3 each pick a prompt. Any other code leaves the tip unchanged, but
        // playNotice still runs.
        switch (action.action) {
            case 0:
                updateByDetectState(getString(R.string.detection_blink));
                break;
            case 1:
                updateByDetectState(getString(R.string.detection_mouth));
                break;
            case 2:
                updateByDetectState(getString(R.string.detection_shaking_head));
                break;
            case 3:
                updateByDetectState(getString(R.string.detection_nod));
                break;
        }
        MediaController.instance.playNotice(this, action);
    }

    @Override
    public void onPause() {
        // Detection and the preview are released on every pause. onResume restarts the preview
        // and, once the preview geometry is known, detection and the data input.
        faceSDK.releaseDetect();
        // The preview is stopped and released after detection, so no frames reach a detector that
        // no longer exists.
        cameraPreview.stop();
        cameraPreview.release();
        if (isFinishing()) {
            finish();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraPreview.start(senseCamera);
        // On the first resume previewRect is still null, so this is skipped; openFace has already
        // called preStartDetect, and onWindowFocusChanged starts the input. Later resumes redo
        // both steps because onPause released them.
        if (previewRect != null) {
            faceSDK.preStartDetect(this, openUserId, isOpen, this);
            faceSDK.startInputData(senseCamera, previewRect, detectBound);
        }
    }

    @Override
    public void onStatusUpdate(int mode, @Nullable FaceOcclusion faceOcclusion, int prepareCode) {
        // prepareCode -1, 0 and 1 each map to a prompt; any other value asks the user to bring the
        // face into the circle.
        switch (prepareCode) {
            case -1:
                updateByDetectState(getString(R.string.detection_please_stay_away));
                break;
            case 0:
                updateByDetectState(getString(R.string.detection_testing));
                break;
            case 1:
                updateByDetectState(getString(R.string.detection_please_get_closer));
                break;
            default:
                updateByDetectState(getString(R.string.detection_face_into_circle));
                break;
        }

        // Mode 3 overrides the prompt set above with a list of occluded parts joined by "、". For
        // example, with eyes and mouth occluded the list becomes "眼部、嘴部". The mouth check does not
        // set hasContent because nothing is appended after it. With no part occluded, the message
        // is formatted with an empty string.
        if (mode == 3) {
            mStatusErrorInfo = "";
            hasContent = false;
            if (faceOcclusion.browOcclusionState instanceof OcclusionStatus.OCCLUSION) {
                mStatusErrorInfo = "眉毛";
                hasContent = true;
            }
            if (faceOcclusion.eyeOcclusionState instanceof OcclusionStatus.OCCLUSION) {
                mStatusErrorInfo = mStatusErrorInfo + (hasContent ? "、眼部" : "眼部");
                hasContent = true;
            }
            if (faceOcclusion.noseOcclusionState instanceof OcclusionStatus.OCCLUSION) {
                mStatusErrorInfo = mStatusErrorInfo + (hasContent ? "、鼻部" : "鼻部");
                hasContent = true;
            }
            if (faceOcclusion.mouthOcclusionState instanceof OcclusionStatus.OCCLUSION) {
                mStatusErrorInfo = mStatusErrorInfo + (hasContent ? "、嘴部" : "嘴部");
            }
            updateByDetectState(getString(R.string.please_don_t_keep_out, mStatusErrorInfo));
        }
    }

    /**
     * 校验成功
     */
    @Override
    public void onUpdateResult(FaceCode faceCode, String faceImgId, String userId, String str) {
        LogUtils.logDebug(FACE_TAG, "onUpdateResult: faceCode:" + faceCode + " faceImageId:" + userId + " msg:" + str);
        faceUpdateResult(faceCode, faceImgId, userId);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The views may not be bound yet when focus first changes; in that case the method returns
        // and waits for a later focus change.
        if (cameraPreview == null || circleFrameView == null) {
            return;
        }
        // 将人脸检测框坐标转换为：相对于图片坐标
        if (hasFocus && previewRect == null) {
            previewRect = cameraPreview.convertViewRectToPicture(new Rect(0, 0,
                    cameraPreview.getWidth(), cameraPreview.getHeight()));
            detectBound = cameraPreview.convertBoundInfoToPicture(new BoundInfo(circleFrameView.getWidth() / 2,
                    circleFrameView.getHeight() / 2, circleFrameView.getAvailableWidth() / 2));
            faceSDK.startInputData(senseCamera, previewRect, detectBound);
        }
    }

    @OnClick(R.id.toolbar_more)
    public void rightClick() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * 活体检测校验失败
     *
     * @param msg 提示语
     */
    @Override
    public void showMessage(String msg) {
        // This dialog has a single button, which always closes the activity, unlike the retry
        // dialog below.
        hideProgressBar();
        CommonDialog.getInstance().setContentText(msg).setPostiveText(getString(R.string.btn_text_roger_that), dialog -> {
            dialog.dismiss();
            finish();
        }).show(this);
    }

    public void showMessageAgain(String msg) {
        this.showMessageAgain(null, msg);
    }

    public void showProgressBar() {
        // Created once and reused, so repeated calls show the same dialog instance.
        if (loading == null) {
            loading = AlertDialog.newBuilder(this, R.style.TransparentDialog)
                    .setView(LayoutInflater.from(this).inflate(R.layout.dialog_progress, null))
                    .setCancelable(false)
                    .create();
        }
        loading.show();
    }

    /**
     * 根据检测状态及结果显示相应提示
     */
    public void updateByDetectState(String stateMsg) {
        tvTip.setText(stateMsg);
    }

    /**
     * 活体检测注册/登录失败弹框
     *
     * @param title 标题（可为空）
     * @param msg   内容
     */
    public void showMessageAgain(String title, String msg) {
        // The title may be null, as when the one-argument overload calls this. Retry calls
        // detectAgain and keeps the activity open, while close finishes it.
        hideProgressBar();
        CommonDialog.getInstance().setTitleText(title).setContentText(msg).setNegativeText(getString(R.string.dialog_close), dialog -> {
            dialog.dismiss();
            finish();
        }).setPostiveText(getString(R.string.dialog_retry), dialog -> {
            dialog.dismiss();
            faceSDK.detectAgain();
        }).show(this);
    }

    // activity入口验证人脸时候重写
    public abstract void checkFace(String imgBase64);

    /**
     * activity入口校验失败的时候重写
     *
     * @param faceCode 错误码
     * @param msg      错误描述
     */
    public abstract void faceError(FaceCode faceCode, String msg);

    /**
     * activity入口校验成功的时候重写
     *
     * @param faceCode 错误码
     * @param faceId   人脸ID
     * @param openId   商户系统用户ID
     */
    public abstract void faceUpdateResult(FaceCode faceCode, String faceId, String openId);
}
