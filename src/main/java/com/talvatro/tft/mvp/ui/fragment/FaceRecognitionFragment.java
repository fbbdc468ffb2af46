/*
 * Shows a card-service face-recognition step with the user's avatar, an arrow container aimed at a
 * screen position, and a start button. The button requests the camera permission and routes to one
 * of two face-scan screens, chosen by scan_type from the arguments; the card-apply route also
 * carries the card id from setData. A main-thread EventBus subscriber is registered in initData
 * and unregistered in onDestroy. When the scan-success event arrives, it moves a hosting
 * TftCardApplyActivity to the information-audit step.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceMethod;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.listener.ICardServiceFragment;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.activity.TftCardApplyActivity;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.widget.CardServiceContainerView;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class FaceRecognitionFragment extends BaseAppFragment
    implements ICardServiceFragment {
  @BindView(R.id.card_container)
  public CardServiceContainerView containerView;
  @BindView(R.id.user_head)
  public RoundImageView userHead;
  @BindView(R.id.btn_start)
  public Button mBtnStart;

  /**
   * Kept so initData can apply a position that arrived before the views were bound.
   */
  public float targetScreenPositionX;
  public CardServiceMethod method;
  public CardServiceType type;
  /**
   * 1 opens the plain face scan and 2 the card-apply scan; the value is set only from the
   * arguments.
   */
  public int scanType;
  public String cardId;

  /**
   * Scan type 1, with no card service method or type.
   */
  public static FaceRecognitionFragment newInstance() {
    FaceRecognitionFragment faceRecognitionFragment = new FaceRecognitionFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("scan_type", 1);
    faceRecognitionFragment.setArguments(bundle);
    return faceRecognitionFragment;
  }

  /**
   * Scan type 2, carrying method and type as Serializable extras.
   */
  public static FaceRecognitionFragment newInstance(CardServiceMethod method,
      CardServiceType type) {
    FaceRecognitionFragment faceRecognitionFragment = new FaceRecognitionFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("card_service_method", method);
    bundle.putSerializable("card_service_type", type);
    bundle.putInt("scan_type", 2);
    faceRecognitionFragment.setArguments(bundle);
    return faceRecognitionFragment;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_face_recongnition, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    EventBus.getDefault().register(this);
    Bundle bundle = getArguments();
    if (bundle != null) {
      method = (CardServiceMethod) bundle.getSerializable("card_service_method");
      type = (CardServiceType) bundle.getSerializable("card_service_type");
      // Defaults to 1 when the key is absent; with no arguments at all the field stays 0, which
      // matches neither route in openScanFace.
      scanType = bundle.getInt("scan_type", 1);
    }
    containerView.setTarget(targetScreenPositionX);
    User user = UserCacheImpl.getInstance().getUser(getActivity());
    if (user != null) {
      GlideImageLoader
          .loadImage(getActivity(), user.getHeadPic(), userHead, R.drawable.icon_default_face,
              R.drawable.icon_default_face);
    }

    // The card-apply flow labels the button as a next step.
    if (scanType == 2) {
      mBtnStart.setText(R.string.next);
    }
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public void updateArrowTargetPosition(float targetScreenPositionX) {
    this.targetScreenPositionX = targetScreenPositionX;
    // May be called before the views are bound, in which case initData applies the stored value.
    if (containerView != null) {
      containerView.setTarget(targetScreenPositionX);
    }
  }

  @Override
  public void setData(@Nullable Object data) {
    if (data != null) {
      // Cast to String, so any other type here throws ClassCastException.
      cardId = (String) data;
    }
  }

  @OnClick({R.id.btn_start})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_start:
        openScanFace();
        break;
      default:
        break;
    }
  }

  private void openScanFace() {
    RxPermissions rxPermissions = new RxPermissions(getActivity());
    // requestEach emits one result for the single permission. Granted opens the route, a denial
    // that may be asked again does nothing, and a permanent denial offers the settings screen.
    rxPermissions.requestEach(Manifest.permission.CAMERA)
        .subscribe(permission -> {
          if (permission.granted) {
            if (scanType == 1) {
              ARouter.getInstance().build("/Tft/brtScanFace").navigation();
            } else if (scanType == 2) {
              // Passes the card id from setData and the type from the arguments.
              ARouter.getInstance().build("/Tft/cardApplyScanFace")
                  .withString("card_service_id", cardId)
                  .withSerializable("card_service_type", type)
                  .navigation();
            }
          } else if (permission.shouldShowRequestPermissionRationale){
            // 拒绝当前权限，但允许再次询问
          } else {
            CommonDialog
                    .getInstance()
                    .setDefaultPositive()
                    .setContentText(getString(R.string.not_have_camera_permission))
                    .setDefaultNegative()
                    .setPostiveText(getString(R.string.ensure), dialog -> {
                      dialog.dismiss();
                      PermissionUtils.gotoPermissionSettings(getActivity());
                    })
                    .show(getActivity().getSupportFragmentManager());
          }
    });
  }

  /**
   * Runs on the main thread for events with this tag; hosts other than TftCardApplyActivity ignore
   * it.
   */
  @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_card_face_success")
  public void changeUI(Message msg) {
    if (getActivity() instanceof TftCardApplyActivity) {
      ((TftCardApplyActivity) getActivity())
          .gotoFragment(CardServiceStatus.INFORMATION_AUDIT);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Matches the register call in initData, so the bus stops delivering to this fragment after
    // destruction.
    EventBus.getDefault().unregister(this);
  }

}
