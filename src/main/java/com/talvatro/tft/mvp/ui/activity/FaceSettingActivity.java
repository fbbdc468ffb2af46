/*
 * Settings screen for face recognition. It reads the cached user and an "open_face_result" state,
 * then shows either an opt-in panel or a settings panel with a switch plus close and delete
 * actions. The agree button needs both a ticked agreement checkbox and a finished face SDK init,
 * and the init waits on storage permission. Close, delete and status changes go through camera
 * permission to a face-scan route. Outcomes come back as event-bus messages that flip the switch
 * or finish the screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.FaceSDKUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @desc 人脸设置
 */
@Route(path = "/Tft/settingFace")
public class FaceSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    public static final String FACE_TAG = "facesdk";


    @BindView(R.id.user_head)
    public RoundImageView userHead;
    @BindView(R.id.face_switch)
    public Switch faceSwitch;
    @BindView(R.id.delete_face)
    public TextView deleteFace;
    @BindView(R.id.close_face)
    public Button closeFace;


    @BindView(R.id.btn_agree)
    public Button btnAgree;

    @BindView(R.id.ll_open_face)
    public LinearLayout llOpenFace;

    @BindView(R.id.tv_check)
    public CheckBox tvCheck;

    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;

    @BindView(R.id.face_setting_layout)
    public ConstraintLayout faceSettingLayout;

    @BindView(R.id.tv_sites)
    public TextView tvSites;

    @BindView(R.id.ll_setting_face)
    public LinearLayout llSettingFace;


    public User mUser;
    /**
     * Holds the state from the intent extra; changeFaceSuccess later toggles it between 1 and 2.
     */
    public int openFaceResult;

    /**
     * Set only by the face SDK init callback; both code paths that enable btnAgree require it.
     */
    public boolean isInit = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_face;
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUser = UserCacheImpl.getInstance().getUser(this);
        // 0：未开通，显示开通协议；1：已开启；2：已关闭
        openFaceResult = getIntent().getIntExtra("open_face_result", 0);
        // Exactly one panel shows: state 0 shows the opt-in panel, and any other value shows the
        // settings panel.
        llOpenFace.setVisibility(openFaceResult == 0 ? View.VISIBLE : View.GONE);
        llSettingFace.setVisibility(openFaceResult == 0 ? View.GONE : View.VISIBLE);
        // The switch is set before its listener is attached, so this initial value does not run
        // onCheckedChanged.
        faceSwitch.setChecked(openFaceResult == 1);
        faceSwitch.setOnCheckedChangeListener(this);
        // This enables agree when the box is ticked after init has finished; the init callback
        // handles the reverse order.
        tvCheck.setOnCheckedChangeListener((buttonView, isChecked) -> btnAgree.setEnabled(isChecked && isInit));
        // Agree starts disabled until both the checkbox and the SDK init are satisfied.
        btnAgree.setEnabled(false);
        initSDK();

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The close button's enabled state follows the switch.
        closeFace.setEnabled(isChecked);
    }


    @OnClick({R.id.close_face, R.id.delete_face, R.id.tv_agreement, R.id.tv_sites, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_face:
                if (faceSwitch.isChecked()){
                    closeFaceDialog();
                }else {
                    gotoScanFace(false);
                }
                break;
            case R.id.delete_face:
                deleteFaceDialog();
                break;
            case R.id.tv_agreement:
                // The agreement page opens in the web route with a fixed address.
                ARouter.getInstance().build("/Tft/Web").withString("web_view_url", "https://tsmapp.example/apkp_new//viewModel/agreement?agreementType=11").navigation();
                break;
            case R.id.tv_sites:
                ARouter.getInstance().build("/Tft/faceSiteList").navigation();
                break;
            case R.id.btn_agree:
                // Opening the face flow also finishes this screen, so Back from it does not return
                // here.
                ARouter.getInstance().build("/Tft/openFace").navigation();
                finish();
                break;
        }
    }

    /**
     * 扫脸 关闭/修改绑定状态
     *
     * @param isClose true：关闭；false：修改
     */
    private void gotoScanFace(boolean isClose) {
        // requestEach emits one Permission result per requested permission, here a single one for
        // the camera.
        new RxPermissions(this).requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> onScanFacePermission(isClose, permission));
    }

    /**
     * 关闭人脸识别
     */
    private void closeFaceDialog() {
        CommonDialog.getInstance()
                .setContentText("关闭后将无法使用刷脸乘车，需刷脸验证本人后关闭")
                .setDefaultNegative()
                .setPostiveText(getString(R.string.ensure), this::confirmCloseFace)
                .show(getSupportFragmentManager());
    }

    /**
     * 删除人脸识别
     */
    private void deleteFaceDialog() {
        CommonDialog.getInstance()
                .setContentText("删除后将清除已采集的人脸信息，需刷脸验证本人后删除")
                .setDefaultNegative()
                .setPostiveText(getString(R.string.ensure), this::confirmDeleteFace)
                .show(getSupportFragmentManager());
    }


    /**
     * 扫脸转跳授权
     */
    public void onScanFacePermission(boolean isClose, Permission permission) {

        // When granted, both branches open the scan route. isClose sets "is_close_face"; otherwise
        // "change_face_status" is set and the current state is passed along.
        if (permission.granted) {
            if (isClose) {
                ARouter.getInstance().build("/Tft/brtScanFace").withBoolean("is_close_face",true).navigation();
            } else {
                ARouter.getInstance().build("/Tft/brtScanFace").withBoolean("change_face_status",true).withInt("open_face_result",openFaceResult).navigation();
            }
        } else {
            // shouldShowRequestPermissionRationale is false once the user has chosen not to be
            // asked again. Only then does a dialog offer the app settings; other denials show
            // nothing.
            if (!permission.shouldShowRequestPermissionRationale) {
                CommonDialog.getInstance()
                        .setDefaultPositive()
                        .setContentText(getString(R.string.not_have_camera_permission))
                        .setDefaultNegative()
                        .setPostiveText(getString(R.string.ensure), dialog -> {
                            dialog.dismiss();
                            PermissionUtils.gotoPermissionSettings(this);
                        })
                        .show(getSupportFragmentManager());
            }
        }
    }

    /**
     * 初始化sdk授权
     */
    public void onInitSdkPermission(Permission permission) {
        if (permission.granted) {
            // The init callback sets isInit and enables agree only if the box is already ticked,
            // which is the other half of the two-way condition.
            FaceSDKUtils.initSDK(this, () -> {
                isInit = true;
                if (tvCheck.isChecked()) {
                    btnAgree.setEnabled(true);
                }
            });
        } else {
            // Same permanent-denial handling as for the camera, here for storage.
            if (!permission.shouldShowRequestPermissionRationale) {
                CommonDialog.getInstance()
                        .setDefaultPositive()
                        .setContentText(getString(R.string.not_have_write_storage_permission))
                        .setDefaultNegative()
                        .setPostiveText(getString(R.string.ensure), dialog -> {
                            dialog.dismiss();
                            PermissionUtils.gotoPermissionSettings(this);
                        })
                        .show(getSupportFragmentManager());
            }
        }
    }

    private void initSDK() {
        // Storage permission comes first, and the SDK is initialised only once it is granted.
        new RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onInitSdkPermission);
    }


    public void confirmCloseFace(CommonDialog dialog) {
        scanForClose(dialog);
    }

    private void scanForClose(CommonDialog dialog) {
        dialog.dismiss();
        gotoScanFace(false);
    }

    public void confirmDeleteFace(CommonDialog dialog) {
        scanForDelete(dialog);
    }

    private void scanForDelete(CommonDialog dialog) {
        dialog.dismiss();
        gotoScanFace(true);
    }

    public void dismissAndFinish(CommonDialog dialog) {
        finishOnConfirm(dialog);
    }

    private void finishOnConfirm(CommonDialog dialog) {
        dialog.dismiss();
        finish();
    }


    /**
     * Runs on the main thread when an event with this tag is posted.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_change_face_success")
    public void changeFaceSuccess(Message message) {
        // Toggles between 1 and 2: state 1 becomes 2 and unchecks the switch, while 2 (or 0)
        // becomes 1 and checks it. The switch's listener then updates the close button.
        openFaceResult = openFaceResult == 1 ? 2 : 1;
        faceSwitch.setChecked(openFaceResult==1 ? true : false);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_close_face_success")
    public void closeFaceSuccess(Message message) {
        // A successful close ends this screen.
        finish();
    }
}
