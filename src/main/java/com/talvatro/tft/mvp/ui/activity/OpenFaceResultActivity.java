/*
 * Shows the outcome of the face-opening flow and acts on the user's choice. The intent supplies a
 * result code, a face code and two flags. onClick uses the face code to choose between the
 * face-setting step and a return to the scan-face route, passing the flags along. Every button
 * path finishes the activity, and the system back key does nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.FaceCodeMsg;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/openFaceResult")
public class OpenFaceResultActivity extends BaseActivity {


    @BindView(R.id.iv_result)
    public ImageView ivResult;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    /**
     * Compared with the code of FaceCodeMsg.SUCCESS; it stays 0 when the intent has no
     * "face_code".
     */
    public int faceCode;
    /**
     * Passed on as "open_face_result" when the scan route is opened again.
     */
    public int openFaceResult;
    public boolean isCloseFace = false;
    public boolean changeFaceStatus = false;

    @OnClick({R.id.btn_sure,R.id.btn_cancel,R.id.iv_face_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Any code other than success sends the user back to scanning with the original
                // result and both flags.
                if (faceCode == FaceCodeMsg.SUCCESS.getCode()){
                    gotoFaceSetting();
                }else{
                    ARouter.getInstance().build("/Tft/brtScanFace")
                            .withInt("open_face_result",openFaceResult)
                            .withBoolean("change_face_status",changeFaceStatus)
                            .withBoolean("is_close_face",isCloseFace)
                            .navigation();
                }
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.iv_face_back:
                // Unlike cancel, the back icon still runs gotoFaceSetting on success.
                if (faceCode == FaceCodeMsg.SUCCESS.getCode()) {
                    gotoFaceSetting();
                }
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key is ignored, so the screen can be left only through one of the
        // three clickable views.
        return;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_open_face_result;

    }

    private void gotoFaceSetting(){
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        openFaceResult = getIntent().getIntExtra("open_face_result", openFaceResult);
        faceCode = getIntent().getIntExtra("face_code", faceCode);
        changeFaceStatus = getIntent().getBooleanExtra("change_face_status",false);
        isCloseFace = getIntent().getBooleanExtra("is_close_face",false);
    }



    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
