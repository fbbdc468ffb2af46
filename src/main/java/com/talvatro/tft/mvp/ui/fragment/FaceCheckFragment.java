/*
 * Runs a front-camera liveness check. It registers a random subset of blink and head actions with
 * the shared FaceSDK, then waits until both the camera preview and the circular guide frame are
 * laid out before feeding camera frames, the preview rectangle and the circle bound into the SDK.
 * The SDK reports back through the OpenLivenessListener callbacks, which rewrite the single tip
 * TextView and play voice prompts. On completion those callbacks hand a Base64 face image or a
 * failure code to the registered OnFaceScanSuccessListener. initData must run after initView,
 * because setup reads the views found there, and a failed check offers a retry dialog that
 * restarts detection.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.FaceCodeMsg;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.widget.CircleFrameView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.dranomex.commonsdk.utils.RandomUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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

public class FaceCheckFragment extends BaseAppFragment<IPresenter>
    implements OpenLivenessListener {
  /**
   * Shared SDK singleton assigned in initFaceSDK; the listener callbacks, onResume and the retry
   * button all go through it.
   */
  private FaceSDK faceSDK;
  private SenseCameraPreview cameraPreview;
  private SenseCamera senseCamera;
  private CircleFrameView circleFrameView;
  /**
   * The preview area and circle bound are filled by separate layout listeners, and detection input
   * starts only once both are non-null.
   */
  private Rect previewRect;
  private BoundInfo detectBound;
  private TextView tvTip;
  /**
   * Created lazily by showMessageAgain and reused afterwards; onResume checks its visibility to
   * avoid restarting detection while it is open.
   */
  private CommonDialog commonDialog;
  private OnFaceScanSuccessListener onFaceScanSuccessListener;

  private void findView(View view) {
    tvTip = view.findViewById(R.id.tv_tip);
    cameraPreview = view.findViewById(R.id.scp_ocr);
    circleFrameView = view.findViewById(R.id.cfv_ocr);
  }

  private void initCamera() {
    if (getActivity() == null) {
      return;
    }
    //设置前置摄像头
    senseCamera = new SenseCamera.Builder(getActivity()).setFacing(1).build();
  }

  private void initFaceSDK() {
    if (getActivity() == null) {
      return;
    }
    faceSDK = FaceSDK.INSTANCE;
    List<DetectAction> detectActions = new ArrayList<>();
    detectActions.add(DetectAction.BLINK.INSTANCE);
    detectActions.add(DetectAction.HEADYAW.INSTANCE);
    detectActions.add(DetectAction.HEADNOD.INSTANCE);
    // The action at this index is left out, so with a value of 0, 1 or 2 only two of the three
    // actions are registered; for example, 1 drops HEADYAW and leaves BLINK then HEADNOD in that
    // order.
    int skipPoint = RandomUtil.getRandomInt(2);
    //添加动作
    for (int i = 0; i < detectActions.size(); i++) {
      if (i == skipPoint) {
        continue;
      }
      DetectAction action = detectActions.get(i);
      faceSDK.addDetectAction(action);
    }

    //准备检测
    User user = UserCacheImpl.getInstance().getUser(getActivity());
    // Falls back to an empty user id when no user is cached.
    String userId = "";
    if (user != null) {
      userId = user.getQrUserId();
    }
    // Passing this fragment registers it to receive the SDK callbacks below.
    faceSDK.preStartDetect(getActivity(), userId, false, FaceCheckFragment.this);
    faceSDK.setDetectTimeOut(10L);
    if (cameraPreview != null && circleFrameView != null) {
      //获取预览界面矩形位置
      cameraPreview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          // Runs on the first layout pass only, because the listener removes itself; if the circle
          // bound is not ready yet, the circle listener starts input instead.
          previewRect = cameraPreview.convertViewRectToPicture(
              new Rect(0,0,cameraPreview.getWidth(), cameraPreview.getHeight()));
          if (previewRect != null && detectBound != null) {
            faceSDK.startInputData(senseCamera, previewRect, detectBound);
          }
          cameraPreview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      });

      //获取中心框位置
      circleFrameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          //获取宽高的1/2
          detectBound = cameraPreview.convertBoundInfoToPicture(new BoundInfo(
              circleFrameView.getWidth() / 2,
              circleFrameView.getHeight() / 2,
              circleFrameView.getAvailableWidth() / 2));
          // Whichever of the two listeners runs second sees both values set and starts the frame
          // input, so input starts once.
          if (previewRect != null && detectBound != null) {
            faceSDK.startInputData(senseCamera, previewRect, detectBound);
          }
          circleFrameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      });
    }
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initCamera();
    initFaceSDK();
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_face_check, container, false);
    findView(view);
    return view;
  }

  /**
   * Starts the action sequence using the actions that initFaceSDK registered, in their
   * registration order.
   */
  @Override
  public void onAligned() {
    //调用startDetect，传入检测动作，开始检测。
    faceSDK.startDetect(faceSDK.getDetectActionArray());
  }

  @Override
  public void onPause() {
    super.onPause();
    cameraPreview.stop();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (cameraPreview != null && senseCamera != null && faceSDK != null) {
      //开始相机预览
      cameraPreview.start(senseCamera);

      //调用detectAgain,可以从头开始新的检测，
      if (commonDialog == null ||!commonDialog.isVisible()) {
        // Skipped while the failure dialog is showing, so returning to the screen does not start a
        // new check behind it; the dialog's retry button restarts detection instead.
        faceSDK.detectAgain();
      }
    }
  }

  @Override
  public void onDetectOver(@Nullable FaceCode faceCode, @Nullable List<byte[]> imageDatas) {
    if (faceCode != null) {
      if (faceCode.code == FaceCodeMsg.SUCCESS.getCode()) {
        //活体检测通过结果-成功
        updateByDetectState(getString(R.string.detection_success));
        //显示加载，获取检测成功的图片
        showLoading();
        if (imageDatas != null && imageDatas.size() > 0) {
          byte[] imageData = imageDatas.get(0);
          // Only the first captured image is sent, encoded with NO_WRAP so the string contains no
          // line breaks.
          String base64Face = Base64.encodeToString(imageData, Base64.NO_WRAP);
          if (onFaceScanSuccessListener != null) {
            onFaceScanSuccessListener.onFaceScanSuccess(base64Face);
          }
        }

      } else {
        //活体检测通过结果-失败
        updateByDetectState(getString(R.string.detection_fail));
        final String errorMsg = FaceCodeMsg.getMessage(faceCode.code);
        // An empty message for the code skips the retry dialog, leaving only the failure tip text.
        if (!TextUtils.isEmpty(errorMsg)) {
          showMessageAgain(getString(R.string.detection_fail), errorMsg);
        }
      }
      // Audio prompts are released after any non-null result, success or failure.
      MediaController.instance.release();
    }
  }

  /**
   * Unlike onDetectOver, errors go straight to the listener with the code and its looked-up
   * message and open no dialog.
   */
  @Override
  public void onError(@Nullable FaceCode faceCode) {
    //活体检测过程中的错误。
    if (faceCode != null) {
      updateByDetectState(getString(R.string.detection_error));
      if (onFaceScanSuccessListener != null) {
        onFaceScanSuccessListener.onFaceScanFail(faceCode, FaceCodeMsg.getMessage(faceCode.code));
      }
    }
  }

  @Override
  public void onInitialized() {
    //每次打开页面，都会先FaceSDK初始化，这个回调是初始化成功后。
    updateByDetectState(getString(R.string.detection_face_init_tip));
  }

  /**
   * Maps the action code to a prompt string; an unlisted code keeps the previous tip, but the
   * voice notice still plays.
   */
  @Override
  public void onMotionSet(int index, @NotNull DetectAction action) {
    //第几个动作，DetectAction提示动作类型，目前支持BLINK、MOUTH、HEADYAW、HEADNOD，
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
    MediaController.instance.playNotice(requireActivity(), action);
  }

  /**
   * dataType selects the distance prompt, and event 3 then replaces it with an occlusion warning
   * naming the covered face parts.
   */
  @Override
  public void onStatusUpdate(int event, @Nullable FaceOcclusion faceOcclusion, int dataType) {
    //change对齐改变的回调
    switch (dataType) {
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
    if (event == 3) {

      if (faceOcclusion == null) {
        //遮挡信息为空
        return;
      }
      String text = "";
      // hasNext records whether a part is already listed, so the next one is prefixed with the
      // separator; brow and mouth occluded gives 眉毛、嘴部.
      boolean hasNext = false;
      if (faceOcclusion.browOcclusionState.equals(OcclusionStatus.OCCLUSION.INSTANCE)) {
        text += "眉毛";
        hasNext = true;
      }
      if (faceOcclusion.eyeOcclusionState.equals(OcclusionStatus.OCCLUSION.INSTANCE)) {
        if (hasNext) {
          text += "、眼部";
        } else {
          text += "眼部";
          hasNext = true;
        }
      }
      if (faceOcclusion.noseOcclusionState.equals(OcclusionStatus.OCCLUSION.INSTANCE)) {
        if (hasNext) {
          text += "、鼻部";
        } else {
          text += "鼻部";
          hasNext = true;
        }
      }
      if (faceOcclusion.mouthOcclusionState.equals(OcclusionStatus.OCCLUSION.INSTANCE)) {
        if (hasNext) {
          text += "、嘴部";
        } else {
          text += "嘴部";
        }

      }
      updateByDetectState(getString(R.string.please_don_t_keep_out, text));
    }
  }

  @Override
  public void onUpdateResult(@NotNull FaceCode faceCode, @NotNull String filePath,
      @Nullable String xmlText, @Nullable String base64) {
  }

  /**
   * Releases detection first, then the preview, then the camera, each only if it was created.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    //释放检测
    if (faceSDK != null) {
      faceSDK.releaseDetect();
    }
    if (cameraPreview != null) {
      cameraPreview.release();
    }
    //释放相机
    if (senseCamera != null) {
      senseCamera.release();
    }
  }

  public void setOnFaceCheckSuccessListener(OnFaceScanSuccessListener l) {
    this.onFaceScanSuccessListener = l;
  }

  /**
   * Returns early while the dialog is visible, so repeated failures do not open it twice. Close
   * dismisses the dialog and finishes the host activity unless it is already finishing; retry
   * dismisses it and starts a fresh check.
   */
  public void showMessageAgain(String title, String content) {
    if (getActivity() != null) {
      if (commonDialog == null) {
        commonDialog = CommonDialog.getInstance();
      }

      if (commonDialog.isVisible()) {
        return;
      }
      commonDialog.setTitleText(title)
          .setContentText(content)
          .setNegativeText(getString(R.string.dialog_close), dialog -> {
            if (dialog != null) {
              dialog.dismiss();
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
              getActivity().finish();
            }
          })
          .setPostiveText(getString(R.string.dialog_retry), dialog -> {
            dialog.dismiss();
            faceSDK.detectAgain();
          })
          .show(getActivity());
    }
  }

  /**
   * Every status callback writes through here, so the tip shows only the latest message.
   */
  public void updateByDetectState(String text) {
    tvTip.setText(text);
  }

  /**
   * Receives the Base64 face image on success, or the SDK code with its message on error.
   */
  public interface OnFaceScanSuccessListener {

    void onFaceScanSuccess(String faceImage);

    void onFaceScanFail(FaceCode faceCode, String content);
  }


}
