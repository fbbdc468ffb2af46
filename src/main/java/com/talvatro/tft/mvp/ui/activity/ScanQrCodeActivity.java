/*
 * Scans a digital-currency payment QR code with the camera. It then passes the decoded text, along
 * with the pay channel list it was started with, to the amount-confirmation route. initData builds
 * a CaptureHelper over the bound surface, viewfinder and torch views. The activity forwards its
 * pause, resume, destroy and touch events to that helper, and the helper reports decodes back
 * through onResultCallback.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.model.entity.DcepQrcodePayChannel;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.google.zxing.CaptureHelper;
import com.google.zxing.DecodeFormatManager;
import com.google.zxing.OnCaptureCallback;
import com.google.zxing.ViewfinderView;
import com.google.zxing.camera.FrontLightMode;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 数字人民币二维码扫描界面
 */
@Route(path = "/Tft/SCAN_QRCODE")
public class ScanQrCodeActivity extends BaseAppActivity implements OnCaptureCallback {
    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.tv_torch_tip)
    public TextView mTvTorchTip;
    @BindView(R.id.surfaceView)
    public SurfaceView mSurfaceView;
    @BindView(R.id.viewfinderView)
    public ViewfinderView mViewfinderView;
    @BindView(R.id.ivTorch)
    public ImageView mIvTorch;
    private CaptureHelper mCaptureHelper;

    /**
     * Read from the "dcep_pay_channel" extra in initData and passed on unchanged; null when the
     * starter sent no such extra.
     */
    public ArrayList<DcepQrcodePayChannel> channels;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the status bar so the camera preview can use the whole screen.
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        channels = getIntent().getParcelableArrayListExtra("dcep_pay_channel");
        // Takes the bound preview, viewfinder and torch views; the lifecycle and touch forwarding
        // below all depend on this field being set here.
        mCaptureHelper = new CaptureHelper(this, mSurfaceView, mViewfinderView, mIvTorch, mTvTorchTip);
        mCaptureHelper
                .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)//设置要解析的编码
                .frontLightMode(FrontLightMode.AUTO)//设置闪光灯模式: 手动/自动
                .supportLuminanceInvert(true)//启用识别反色码，使要解码的图像与背景颜色相反的黑白像来
                .setOnCaptureCallback(this)
                .onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper after the activity's own teardown has run.
        mCaptureHelper.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the helper first; the return value still comes from the default
        // handling.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String result) {
        // Empty or null decoded text closes the scanner and shows a retry toast instead of
        // routing.
        if (TextUtils.isEmpty(result)) {
            finish();
            TUtils.showShort("无法识别，请重新扫码");
        } else {
            // On a decode the scanner is not finished, so it stays under the confirmation screen;
            // the text travels as the "result" extra.
            ARouter.getInstance().build("/Tft/DCEP_CONFIRM_AMOUNT")
                    .withParcelableArrayList("dcep_pay_channel",channels)
                    .withString("result",result)
                    .navigation();
        }
        // Both branches return the same false to the helper.
        return false;
    }

    @OnClick({R.id.iv_close })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            // The close icon behaves like the back key.
            onBackPressed();
        }
    }
}
