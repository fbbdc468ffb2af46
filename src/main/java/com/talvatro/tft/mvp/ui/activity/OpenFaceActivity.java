/*
 * Hosts a multi-step identity flow shown by a StepView. gotoFragment records the current
 * OpenFaceStatus and moves the StepView to that step. When the StepView reports its step positions
 * through onComplectedXPosition, the matching step fragment is created, given the step's x
 * coordinate and shown. The confirm step instead opens the result screen and finishes this
 * activity. A new intent can also push a step, an EventBus tag closes the screen, and both the
 * back key and the back icon go through closeDialog.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.OpenFaceStatus;
import com.talvatro.tft.mvp.ui.fragment.FaceRecognitionFragment;
import com.talvatro.tft.mvp.ui.fragment.ScanIdCardFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.stepview.Step;
import com.talvatro.tft.mvp.ui.widget.stepview.StepView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/Tft/openFace")
public class OpenFaceActivity extends BaseActivity implements StepView.OnComplectedXPositionListener {

    @BindView(R.id.tv_face_title)
    public TextView tvTitle;
    @BindView(R.id.step_view)
    public StepView stepView;
    public List<Step> steps;
    /**
     * Current step; it is set at the end of every gotoFragment call and dereferenced in
     * onComplectedXPosition, so it must be set before the StepView reports positions.
     */
    public OpenFaceStatus status;

    /**
     * Fragment currently shown in container_step; switchFragment hides it when the step changes,
     * and onActivityResult forwards results to it.
     */
    public BaseFragment mCurrentFragment;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_open_face;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This registration is matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // 从扫描身份证开始，或从传入的步骤继续
        OpenFaceStatus openFaceStatus = (OpenFaceStatus) getIntent().getSerializableExtra("status");
        // A missing "status" extra starts at the ID-card scan step.
        gotoFragment(openFaceStatus != null ? openFaceStatus : OpenFaceStatus.SCAN_IDCARD);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({ R.id.iv_face_back})
    public void onClick(View view) {
        closeDialog();
    }


    private void closeDialog(){
        // gotoFragment(CONFIRM_INFO) opens the result route and finishes this activity, so no
        // confirmation is needed on this path.
        if (status == OpenFaceStatus.CONFIRM_INFO){//在确认对话框下 关闭 回到确认界面 不弹出对话框
            gotoFragment(OpenFaceStatus.CONFIRM_INFO);
            return;
        }
        // On the other steps the user is asked first: cancel keeps the flow open, and confirm
        // finishes the activity.
        CommonDialog.getInstance()
                .setContentText(getResources().getString(R.string.hint_cancel_openface))
                .setNegativeText("取消", new CommonDialog.OnDialogNegativeOperationListener() {
                    @Override
                    public void onDisagree(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPostiveText("确定", dialog -> finish())
                .show(getSupportFragmentManager());
    }


    /**
     * 切换步骤页面
     * @param fragment
     */
    private void switchFragment(BaseFragment fragment) {
        // Passing the fragment that is already current does nothing.
        if (fragment != mCurrentFragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Only a visible current fragment is hidden, so the same fragment is never hidden
            // twice.
            if (mCurrentFragment != null && !mCurrentFragment.isHidden()) {
                ft.hide(mCurrentFragment);
            }
            if (fragment.isAdded()) {
                ft.show(fragment);
            } else {
                // New fragments go on the back stack, but onBackPressed never calls super, so the
                // back key does not pop this stack.
                ft.add(R.id.container_step, fragment).addToBackStack(null);
            }

            // A plain commit throws if it is called after the activity has saved its state.
            ft.commit();
            mCurrentFragment = fragment;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle args = intent.getExtras();
        if(args != null) {
            // Only a non-null status in the new intent moves the flow; other extras are ignored.
            OpenFaceStatus openFaceStatus = (OpenFaceStatus)args.getSerializable("status");
            if (openFaceStatus != null){
                gotoFragment(openFaceStatus);
                LogUtils.logDebug("onNewIntent:" + openFaceStatus.toString());
            }

        }
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = "event_tag_close_open_face")
    public void closeUI(Message msg){
        finish();
    }

    public void gotoFragment(OpenFaceStatus openFaceStatus){
        // The two fragment steps only move the StepView here, and the fragment swap happens later
        // in onComplectedXPosition. status is assigned after the switch, so it is set to
        // CONFIRM_INFO even though finish has already been requested.
        switch (openFaceStatus) {
            case SCAN_IDCARD:
                stepView.go( openFaceStatus.getStatus(), true);
                break;
            case FACE_RECOGNITION:
                stepView.go(openFaceStatus.getStatus(), true);
                break;
            case CONFIRM_INFO:
                ARouter.getInstance().build("/Tft/openFaceResult")
                        .navigation();
                finish();
                break;
        }
        status = openFaceStatus;
    }
    /**
     * 根据当前步骤切换相应的页面
     * @param stepView
     * @param x
     */
    @Override
    public void onComplectedXPosition(StepView stepView, List<Float> x) {
        // Reads the pixel x position and the label for the current step's index; the label becomes
        // the screen title only when it is non-empty.
        float stepViewPositionX = stepView.getStepViewPositionX(status.getStatus());
        String stepViewText = stepView.getStepText(status.getStatus());
        LogUtils.logDebug(stepViewText + ",x坐标:" + stepViewPositionX);
        if (!TextUtils.isEmpty(stepViewText)){
            tvTitle.setText(stepViewText);
        }
        // Each report builds a fragment from newInstance and gives it the arrow target x before
        // switching to it; CONFIRM_INFO does nothing here because that status leaves the screen.
        if (status == OpenFaceStatus.SCAN_IDCARD){
            ScanIdCardFragment fragment = ScanIdCardFragment.newInstance();
            fragment.updateArrowTargetPosition(stepViewPositionX);
            switchFragment(fragment);
        }else if(status == OpenFaceStatus.FACE_RECOGNITION){
            FaceRecognitionFragment fragment = FaceRecognitionFragment.newInstance();
            fragment.updateArrowTargetPosition(stepViewPositionX);
            switchFragment(fragment);
        }else if (status == OpenFaceStatus.CONFIRM_INFO){

        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back never pops fragments or finishes directly; it follows the same close path as the
        // back icon.
        closeDialog();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the current fragment, so a step that started another activity must
        // still be current when the result arrives.
        if (mCurrentFragment != null){
            mCurrentFragment.onActivityResult(requestCode,resultCode,data);
        }
    }



}
