/*
 * Runs face verification on top of ScanFaceActivity in one of three modes chosen by intent extras:
 * enabling the face feature, changing its open status, or closing it. initData reads the extras
 * and the stored brt_id, and sets isOpen only for the enabling mode, all before the parent
 * initializes. checkFace handles the change and close modes. faceUpdateResult handles enabling,
 * sending the result together with the stored ocr_id. Each outcome either posts an EventBus tag
 * and closes, or opens the result screen with the mode flags and code.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.FaceCodeMsg;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;

import zyh.facesdk.FaceCode;

@Route(path = "/Tft/brtScanFace")
public class BRTScanFaceActivity extends ScanFaceActivity {

    public boolean isCloseFace = false;//是否关闭人脸
    public boolean changeFaceStatus = false;//是否修改是人脸状态
    /**
     * The current status passed in by the caller, defaulting to 1 when absent.
     */
    public int openFaceResult;
    /**
     * The last image given to checkFace. changeFace and closeFace read it instead of taking a
     * parameter.
     */
    public String faceImage;

    private void changeFace() {
        if (TextUtils.isEmpty(faceImage)) {
            showMessage(getString(R.string.face_check_error, getRealName()));
            return;
        }
        // Toggles the status: a current result of 1 sends 2, and any other value sends 1. Success
        // posts the change-success tag and closes the screen; any other code opens the result
        // screen.
        faceSDK.changeFaceOpenStatus(openUserId, openFaceResult == 1 ? 2 : 1, faceImage,
                (code, s) -> {
                    LogUtils.logDebug("facesdk", "changeFaceOpenStatus: code:" + code + " " + s + " faceStatus:" + openFaceResult);
                    if (code.code == FaceCodeMsg.SUCCESS.getCode()) {
                        EventBus.getDefault().post(new Message(),
                                "event_tag_change_face_success");
                        finish();
                    } else {
                        gotoOpenFaceResult(code.code);
                    }
                });
    }

    private void closeFace() {
        if (TextUtils.isEmpty(faceImage)) {
            showMessage(getString(R.string.face_check_error, getRealName()));
            return;
        }
        // On success a toast confirms that the face data was deleted, and the close-success tag is
        // posted before the screen closes. Any other code opens the result screen.
        faceSDK.closeFaceWithPara(openUserId, faceImage,
                (code, s) -> {
                    LogUtils.logDebug("facesdk", "closeFaceWithPara: code:" + code + " " + s);
                    if (code.code == FaceCodeMsg.SUCCESS.getCode()) {
                        TUtils.showShort(R.string.delete_face_data_success);
                        EventBus.getDefault().post(new Message(),
                                "event_tag_close_face_success");
                        finish();
                    } else {
                        gotoOpenFaceResult(code.code);
                    }
                });
    }

    @NotNull
    private String getRealName() {
        User user = UserCacheImpl.getInstance().getUser(this);
        if (user != null && !TextUtils.isEmpty(user.getRealName())) {
            String realName = user.getRealName();
            // Masks the name for display. Two characters keep the first and star the second.
            // Longer names keep the first and last characters and star the middle, so ABCD becomes
            // A**D. A one-character name is returned as it is.
            if (realName.length() == 2) {
                realName = realName.substring(0, 1) + "*";
            } else if (realName.length() > 2) {
                realName = realName.replaceAll("(?<=.{1}).(?=.{1})", "*");
            }
            return realName;
        }
        return null;
    }

    private void gotoOpenFaceResult(int faceCode) {
        // Only a success code posts this extra tag. Every code then opens the result screen with
        // the mode flags, and this screen finishes.
        if (faceCode == FaceCodeMsg.SUCCESS.getCode()) {
            EventBus.getDefault().post(new Message(),
                    "event_tag_close_open_face");
        }

        ARouter.getInstance()
                .build("/Tft/openFaceResult")
                .withInt("face_code", faceCode)
                .withInt("open_face_result", openFaceResult)
                .withBoolean("is_close_face", isCloseFace)
                .withBoolean("change_face_status", changeFaceStatus)
                .navigation();
        finish();
    }

    @Override
    public void checkFace(String faceImage) {
        this.faceImage = faceImage;
        // Only the change and close modes act on the image; in enabling mode this method just
        // stores it. If both flags are set, changeFaceStatus wins.
        if (isCloseFace || changeFaceStatus) {
            if (TextUtils.isEmpty(faceImage)) {
                showMessage(getString(R.string.face_check_error, getRealName()));
                return;
            }
            if (changeFaceStatus) {
                changeFace();
            } else {
                closeFace();
            }
        }
    }

    @Override
    public void onError(@Nullable FaceCode faceCode) {
        LogUtils.logDebug("facesdk", "onError:" + faceCode);
        updateByDetectState(getString(R.string.detection_error));
        // A null code, or one whose message is empty, updates the detection text but shows no
        // message.
        String errorMsg = faceCode == null ? null : FaceCodeMsg.getMessage(faceCode.code);
        if (!TextUtils.isEmpty(errorMsg)) {
            showMessage(errorMsg);
        }
    }

    @Override
    public void faceError(FaceCode facs, String msg) {
        gotoOpenFaceResult(facs.code);
    }

    @Override
    public void faceUpdateResult(FaceCode facs, String msg, String faceResult) {
        // In the change and close modes the image is handled in checkFace, so the update result is
        // ignored here.
        if (isCloseFace || changeFaceStatus) {
            return;
        }
        // Enabling needs three things: a success code, a non-empty face result, and an ocr_id
        // saved earlier in the default preferences. If any of them is missing, the screen goes
        // straight to the result page with the update code.
        String ocrId = new PreferencesManager(SPName.Default).get("ocr_id", null);
        if (facs.code == FaceCodeMsg.SUCCESS.getCode() && !TextUtils.isEmpty(faceResult) && !TextUtils.isEmpty(ocrId)) {
            faceSDK.openFaceWithPara(msg, faceResult, ocrId, (code1, s3) -> {
                LogUtils.logDebug("facesdk", "openFaceWithPara: code:" + code1 + " " + s3);
                // The progress bar is hidden before navigating, whatever code the open call
                // returns.
                hideProgressBar();
                gotoOpenFaceResult(code1.code);
            });
        } else {
            gotoOpenFaceResult(facs.code);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isCloseFace = getIntent().getBooleanExtra("is_close_face", false);
        changeFaceStatus = getIntent().getBooleanExtra("change_face_status", false);
        openFaceResult = getIntent().getIntExtra("open_face_result", 1);
        // The user id comes from preferences and is empty if it was never stored.
        openUserId = new PreferencesManager(SPName.Default).get("brt_id", "");
        isOpen = !(isCloseFace || changeFaceStatus);
        // Parent initialization runs last, so the mode flags, user id and isOpen are already set
        // when it starts.
        super.initData(savedInstanceState);
    }
}
