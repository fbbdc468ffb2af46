/*
 * Records a short video clip while the screen shows a random four-digit number, using a Camera2
 * preview on a TextureView and a MediaRecorder started by a tap. The TextureView becoming
 * available triggers openCamera, and the device callback then opens a preview-only session.
 * Starting a recording needs the microphone permission; it closes that session and opens one that
 * feeds both the preview and the recorder surface. An RxJava countdown drives the UI for five
 * ticks and then stops the recorder, after which the start button returns RESULT_OK. Camera and
 * session callbacks run on a background HandlerThread, while the countdown and dialogs run on the
 * main thread.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.Camera2Utils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * description  录制活体视频
 */
@Route(path = "/Tft/videoRecord")
public class VideoRecordActivity extends BaseAppActivity {

    /**
     * Request code sent with the screen-capture intent so that onActivityResult can recognise its
     * reply.
     */
    private final static int REQUEST_CAPTURE = 111;

    private MediaProjectionManager mediaProjectionManager;

    @BindView(R.id.previewSurface)
    public TextureView mTextureView;

    @BindView(R.id.btn_start_record)
    public TextView mBtnStart;

    @BindView(R.id.iv_finish)
    public ImageView mIvFinish;

    @BindView(R.id.tv_face_action)
    public TextView mTvAction;

    @BindView(R.id.tv_record_tip)
    public TextView mTvRecordTip;

    private CameraManager mCameraManager;

    /**
     * Camera id passed to both getCameraCharacteristics and openCamera.
     */
    private String mCameraId = String.valueOf(1);

    private CameraDevice.StateCallback mCameraDeviceStateCallback;

    private CameraCaptureSession.StateCallback mSessionStateCallback;


    /**
     * Handler on the thread created in initChildHandler; camera opening, session creation and
     * repeating requests all deliver their callbacks here.
     */
    private Handler mChildHandler;

    private CaptureRequest.Builder mPreviewCaptureRequest;

    private CameraDevice mCameraDevice;

    /**
     * Sensor orientation in degrees, read in openCamera and later given to the recorder as its
     * orientation hint.
     */
    private int mOrientation;

    /**
     * Output size chosen in openCamera. It stays null until the texture is available, and it then
     * sizes the texture buffer and the video and sets the bitrate.
     */
    private Size size;

    private CameraCaptureSession mCameraCaptureSession;

    private MediaRecorder mMediaRecorder;

    /**
     * Countdown subscription, kept so that onDestroy can dispose it.
     */
    private Disposable mdDisposable;

    /**
     * True from MediaRecorder.start until stopRecorder. It blocks repeated starts and makes click
     * ignore both record buttons while a recording runs.
     */
    public boolean isRecord = false;

    /**
     * Set when a countdown ends with the recorder running; once true, the start button closes the
     * screen with RESULT_OK instead of recording again.
     */
    private boolean isRecordFinish = false;


    /**
     * Rebuilds the camera pipeline for recording: it prepares the recorder, closes the current
     * preview session, and requests a new session whose request targets both the preview surface
     * and the recorder's input surface. onConfigured then starts the repeating request. It needs
     * an open device and a live session, which startAndChangeUI checks.
     */
    private void config() {
        try {
            configMediaRecorder();
            // configMediaRecorder nulls the recorder when prepare fails, and in that case the
            // preview session is left as it is.
            if (mMediaRecorder == null) {
                return;
            }
            // A capture session's set of surfaces is fixed, so the recorder surface can only be
            // added by closing this session and creating a new one.
            mCameraCaptureSession.stopRepeating();
            mCameraCaptureSession.close();
            this.mCameraCaptureSession = null;
            SurfaceTexture previewTexture = mTextureView.getSurfaceTexture();
            previewTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            Surface previewSurface = new Surface(previewTexture);
            Surface recordSurface = mMediaRecorder.getSurface();
            mPreviewCaptureRequest = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mPreviewCaptureRequest.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            mPreviewCaptureRequest.addTarget(previewSurface);
            mPreviewCaptureRequest.addTarget(recordSurface);
            // Session creation is asynchronous, so mCameraCaptureSession stays null until
            // onConfigured runs.
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface, recordSurface), mSessionStateCallback, mChildHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures the recorder in the order MediaRecorder requires: sources, then output format,
     * then encoders and parameters, then the output file, and prepare last. The instance can be
     * reused because stopRecorder resets it to its initial state.
     */
    private void configMediaRecorder() {
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        // The bitrate is four bits per pixel per second. For example, 1280 x 720 gives 1280 * 4 *
        // 720 = 3,686,400 bits per second.
        int bps = size.getWidth() * 4 * size.getHeight();
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mMediaRecorder.setVideoEncodingBitRate(bps);
        mMediaRecorder.setVideoFrameRate(24);
        mMediaRecorder.setAudioEncodingBitRate(24000);
        mMediaRecorder.setAudioChannels(1);
        mMediaRecorder.setAudioSamplingRate(22050);
        mMediaRecorder.setVideoSize(size.getWidth(), size.getHeight());
        mMediaRecorder.setOrientationHint(mOrientation);
        Surface previewSurface = new Surface(mTextureView.getSurfaceTexture());
        mMediaRecorder.setPreviewDisplay(previewSurface);
        mMediaRecorder.setOutputFile(Camera2Utils.getVideoFilePath());
        try {
            mMediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed prepare the recorder is released and nulled, which config reads as
            // the signal to stop.
            mMediaRecorder.release();
            mMediaRecorder = null;
        }

    }

    /**
     * Once the camera opens, the callback stores the device and opens a session that targets only
     * the preview texture, sized to the chosen output size.
     */
    private void initCameraDeviceStateCallback() {
        mCameraDeviceStateCallback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(@NonNull CameraDevice cameraDevice) {
                try {
                    VideoRecordActivity.this.mCameraDevice = cameraDevice;
                    SurfaceTexture previewTexture = mTextureView.getSurfaceTexture();
                    previewTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    Surface previewSurface = new Surface(previewTexture);
                    mPreviewCaptureRequest = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    mPreviewCaptureRequest.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                    mPreviewCaptureRequest.addTarget(previewSurface);
                    // When this session is configured, the callback from initSessionStateCallback
                    // starts the repeating preview.
                    mCameraDevice.createCaptureSession(Arrays.asList(previewSurface), mSessionStateCallback, mChildHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDisconnected(@NonNull CameraDevice cameraDevice) {


            }

            @Override
            public void onError(@NonNull CameraDevice cameraDevice, int i) {

            }

        };
    }

    private void initChildHandler() {
        // A dedicated looper thread keeps camera callbacks off the main thread; onDestroy quits
        // it.
        HandlerThread handlerThread = new HandlerThread("video_record");
        handlerThread.start();
        mChildHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Picks a number from 1000 to 9999 whose tens and hundreds digits differ by at least two. It
     * shows the number and saves it through Camera2Utils, or draws again if the digits are too
     * close.
     */
    private void initRandom() {
        Random random = new Random();
        int value = random.nextInt(9000) + 1000;
        int decades = value / 10 % 10;
        int hundreds = value / 100 % 10;
        // For example, 4715 has hundreds 7 and tens 1, a gap of 6, so it is kept. 4565 has
        // hundreds 5 and tens 6, a gap of 1, so it triggers another draw.
        if (hundreds == decades || Math.abs(hundreds - decades) == 1) {
            initRandom();
        } else {
            mTvAction.setText(String.valueOf(value));
            Camera2Utils.saveRandomPic(String.valueOf(value));
        }
    }

    /**
     * Both the preview-only session and the recording session use this callback. Each configured
     * session replaces mCameraCaptureSession and repeats the request last built into
     * mPreviewCaptureRequest.
     */
    private void initSessionStateCallback() {
        mSessionStateCallback = new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                mCameraCaptureSession = cameraCaptureSession;
                try {
                    // The request is built from the builder as it stands at configure time, so for
                    // the recording session it carries both targets.
                    mCameraCaptureSession.setRepeatingRequest(mPreviewCaptureRequest.build(), null, mChildHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {

            }
        };
    }

    /**
     * The texture becoming available is the only trigger for openCamera, so the camera opens once
     * the view has a SurfaceTexture to draw into.
     */
    private void initTextureViewStateListener() {
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    /**
     * Reads the sensor orientation and picks the output size before opening, because the device
     * callback and the recorder rely on both values. The device then opens with its callbacks on
     * the background handler.
     */
    @SuppressLint("MissingPermission")
    private void openCamera() {
        try {
            mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            mOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            size = Camera2Utils.chooseOptimalSize(cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(SurfaceTexture.class));
            mCameraManager.openCamera(mCameraId, mCameraDeviceStateCallback, mChildHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissionsAndStartRecord() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
                .subscribe(permission -> {
                    // A grant starts the countdown. If the permission is denied and the system
                    // will no longer show a rationale, a dialog offers to open the app's
                    // permission settings. A denial that still allows a rationale does nothing.
                    if (permission.granted) {
                        startAndChangeUI();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        CommonDialog.getInstance().setDefaultPositive().setContentText(getString(R.string.not_have_audio_permission))
                                .setDefaultNegative().setPostiveText(getString(R.string.ensure), dialog -> {
                            dialog.dismiss();
                            PermissionUtils.gotoPermissionSettings(this);
                        }).show(getSupportFragmentManager());
                    }
                });
    }

    /**
     * Returns early until the preview session and the output size exist, because config needs
     * both.
     */
    private void startAndChangeUI() {
        if (mCameraCaptureSession == null || size == null) {
            return;
        }
        // Emits 0 to 4, the first one second after subscription and then one per second, so the
        // countdown lasts about five seconds.
        mdDisposable = Flowable.intervalRange(0, 5, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    // This block runs at subscription, before the first tick, so the session is
                    // reconfigured and the recorder started before counting begins.
                    showLoading();
                    mIvFinish.setVisibility(View.GONE);
                    mTvRecordTip.setVisibility(View.VISIBLE);
                    mTvRecordTip.setText("初始化中");
                    config();
                    startRecorder();
                }).doOnNext(aLong -> {
            // The first tick switches the tip to recording and hides the loading indicator.
            if (aLong == 0) {
                mTvRecordTip.setText("录制中");
                hideLoading();
            }
            // The button counts down: ticks 0 to 4 show 5, 4, 3, 2 and 1.
            mBtnStart.setText(String.valueOf(5 - aLong));
        }).doOnComplete(() -> new Handler().postDelayed(() -> {
            // Runs 200 ms after the countdown completes, posted through a Handler created on the
            // main thread.
            mTvRecordTip.setText("录制完成");
            // Read before stopRecorder clears isRecord, so it records whether the recorder was
            // actually running.
            isRecordFinish = isRecord;
            mBtnStart.setText(null);
            mIvFinish.setVisibility(View.VISIBLE);
            stopRecorder();
        }, 200)).subscribe();
    }


    /**
     * Starts only a prepared recorder that is not already running; isRecord is still set on a
     * second call, so the flag stays true.
     */
    private void startRecorder() {
        if (mMediaRecorder != null) {
            if (!isRecord) {
                mMediaRecorder.start();
            }
            isRecord = true;
        }
    }


    /**
     * Stops and resets only a running recorder. The reset returns it to the idle state that
     * configMediaRecorder needs for the next recording.
     */
    private void stopRecorder() {
        if (mMediaRecorder != null) {
            if (isRecord) {
                mMediaRecorder.stop();
                mMediaRecorder.reset();
            }
            isRecord = false;
        }
    }

    /**
     * Opens the system screen-capture consent screen; the reply arrives in onActivityResult with
     * REQUEST_CAPTURE.
     */
    public void capture() {
        mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, REQUEST_CAPTURE);
    }


    /**
     * While recording, both record buttons are ignored. The start button closes with RESULT_OK
     * after a finished recording and otherwise starts one, the reset button always starts a new
     * one, and toolbar_more closes without a result.
     */
    @OnClick({R.id.btn_reset_record, R.id.btn_start_record, R.id.toolbar_more})
    public void click(View view) {
        switch (view.getId()) {
            //重新录制
            case R.id.btn_reset_record:
                if (isRecord) {
                    return;
                }
                requestPermissionsAndStartRecord();
                break;
            case R.id.btn_start_record:
                if (isRecord) {
                    return;
                }
                if (isRecordFinish) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    requestPermissionsAndStartRecord();
                }
                break;
            case R.id.toolbar_more:
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Sets a white status bar and returns the layout resource id for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_video_record;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the screen-capture reply is handled, and only when it carries data.
        if (requestCode == REQUEST_CAPTURE && data != null) {
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();
            MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, data);
            // A screen-sized reader that holds up to two images and is fed by a virtual display of
            // the screen.
            ImageReader imageReader = ImageReader.newInstance(width, height, 1, 2);
            int flags = DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR;
            VirtualDisplay virtualDisplay = mediaProjection.createVirtualDisplay("ScreenCapture", width, height, ScreenUtils.getScreenDensityDpi(), flags, imageReader.getSurface(), null, null);
            // Waits 500 ms so the virtual display can deliver a frame. If no frame has arrived
            // yet, the projection and display are released and nothing is saved.
            new Handler().postDelayed(() -> {
                Image image = imageReader.acquireLatestImage();
                if (image == null) {
                    mediaProjection.stop();
                    virtualDisplay.release();
                    return;
                }
                Image.Plane[] planes = image.getPlanes();
                ByteBuffer buffer = planes[0].getBuffer();
                int pixelStride = planes[0].getPixelStride();
                int rowStride = planes[0].getRowStride();
                // A row can be wider than width pixels. For example, width 1080, pixelStride 4 and
                // rowStride 4352 leave 32 bytes of padding.
                int rowPadding = rowStride - pixelStride * width;
                // The bitmap is widened by the padding in pixels, 32 / 4 = 8 in the example,
                // giving 1088, so that its size matches the buffer that copyPixelsFromBuffer
                // reads.
                Bitmap bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(buffer);
                image.close();
                mediaProjection.stop();
                virtualDisplay.release();
                Camera2Utils.saveCaptureImage(bitmap);
            }, 500);
        }

    }

    /**
     * The handler and both camera callbacks are set here because openCamera and the device
     * callback read them once the texture becomes available.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initChildHandler();
        initTextureViewStateListener();
        initCameraDeviceStateCallback();
        initSessionStateCallback();
        initRandom();
    }

    /**
     * Each resource is checked for null because destruction can come before the camera opens,
     * before any countdown, or after a failed prepare.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCameraDevice != null) {
            mCameraDevice.close();
        }
        if (mChildHandler != null) {
            mChildHandler.getLooper().quitSafely();
        }
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        Camera2Utils.deleteVideoFile();
    }
}
