/*
 * Takes a photo from the camera or from the gallery and passes it to a crop activity, all through
 * startActivityForResult on the held FragmentActivity. A bottom dialog forwards button taps to a
 * ChooseImageListener. selectFromCamera and selectFromAlbum first request the needed runtime
 * permission. When the user has refused for good, they offer a dialog that leads to the settings
 * screen. The caller routes activity results back: after REQUEST_TAKE_PHOTO it calls
 * cropCameraPhoto, after REQUEST_CHOOSE_PHOTO it calls cropAlbumPhoto with the result Intent, and
 * after REQUEST_PICTURE_CUT it reads getCropOutputFile. The shared fileName field ties these steps
 * together, because it names both the camera file and the crop output file in the external cache
 * directory.
 */
package com.talvatro.tft.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranomex.commonsdk.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.CompressListener;
import unnamed.ImageCompressBuilder;

public class ChooseImageUtils {

    /**
     * 拍照返回
     */
    public final static int REQUEST_TAKE_PHOTO = 111;

    /**
     * 图库返回
     */
    public final static int REQUEST_CHOOSE_PHOTO = 222;
    /**
     * 裁剪返回
     */
    public final static int REQUEST_PICTURE_CUT = 333;


    /**
     * 宽高比
     */
    private int ASPECT_X = 1;
    private int ASPECT_Y = 1;
    /**
     * 是否裁剪
     */
    private boolean isCrop = false;
    /**
     * 输出高度
     */
    private int OUTPUT_Y = 400;
    /**
     * 输出宽度
     */
    private int OUTPUT_X = 400;

    private FragmentActivity mActivity;

    /**
     * Set by openCamera and cropAlbumPhoto to the current time in milliseconds plus ".png".
     * getCameraOutputFile, getCropOutputFile and setCropIntentData all build their paths from it,
     * so one of those two setters must run first.
     */
    private String fileName;

    private ChooseImageListener mListener;

    private Dialog mCameraDialog;

    private Uri cameraOutputUri;
    /**
     * Where the crop activity writes its result; getCropOutputFile revokes the access granted to
     * it.
     */
    private Uri cropOutputUri;

    /**
     * Prefix that keeps the crop output apart from the camera file with the same fileName, so
     * 123.png becomes crop123.png.
     */
    private String cropTag = "crop";

    /**
     * Without a listener, the dialog buttons only close the dialog.
     */
    public ChooseImageUtils(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public ChooseImageUtils(FragmentActivity activity, ChooseImageListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    /**
     * The ratio and output size reach the crop intent only while isCrop is true; this sets all
     * five values at once.
     */
    public void setCropData(boolean isCrop, int aspectX, int aspectY, int outputX, int outputY) {
        this.isCrop = isCrop;
        this.ASPECT_X = aspectX;
        this.ASPECT_Y = aspectY;
        this.OUTPUT_Y = outputY;
        this.OUTPUT_X = outputX;
    }

    public void setCrop(boolean isCrop) {
        this.isCrop = isCrop;
    }

    /**
     * Receives the choice made in the dialog from showChooseDialog; chooseListener has already
     * cancelled the dialog when any of these runs.
     */
    public interface ChooseImageListener {
        /**
         * 来自拍照
         */
        void fromCamera();
        /**
         * 来自相册
         */
        void fromAlbum();
        /**
         * 取消操作
         */
        void cancel();
    }

    /**
     * 打开相册，选择照片
     */
    @SuppressLint("CheckResult")
    public void selectFromAlbum() {
        // requestEach emits one result per requested permission. The subscription is not kept,
        // which is why the CheckResult lint warning is suppressed.
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                openAlbum();
            } else {
                // The settings dialog is offered only when the system will no longer show its own
                // prompt; a plain denial does nothing.
                if (!permission.shouldShowRequestPermissionRationale) {
                    CommonDialog.getInstance()
                            .setDefaultPositive()
                            .setContentText(mActivity.getString(R.string.tips_permission_access_gallery))
                            .setDefaultNegative()
                            .setPostiveText(mActivity.getString(R.string.goto_setting), new CommonDialog.OnPositiveClickListener() {
                                @Override
                                public void onClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                    PermissionUtils.gotoPermissionSettings(mActivity);
                                }
                            }).show(mActivity);

                }
            }
        });
    }

    /**
     * 打开相机，选择拍照
     */
    @SuppressLint("CheckResult")
    public void selectFromCamera() {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        // Same flow as selectFromAlbum, but it asks for CAMERA and ends in openCamera.
        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
            if (permission.granted) {
                openCamera();
            } else {
                if (!permission.shouldShowRequestPermissionRationale) {
                    CommonDialog.getInstance()
                            .setDefaultPositive()
                            .setContentText(mActivity.getString(R.string.tips_permission_access_camera))
                            .setDefaultNegative()
                            .setPostiveText(mActivity.getString(R.string.goto_setting), new CommonDialog.OnPositiveClickListener() {
                                @Override
                                public void onClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                    PermissionUtils.gotoPermissionSettings(mActivity);
                                }
                            }).show(mActivity);

                }
            }
        });
    }


    /**
     * 显示图片选择弹窗
     */
    public void showChooseDialog() {
        // A new Dialog is built on each call and stored in mCameraDialog, which chooseListener
        // cancels on any tap.
        mCameraDialog = new Dialog(mActivity, R.style.my_dialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_camera_control, null);
        //初始化视图
        root.findViewById(R.id.btn_open_camera).setOnClickListener(chooseListener);
        root.findViewById(R.id.btn_choose_img).setOnClickListener(chooseListener);
        root.findViewById(R.id.btn_cancel).setOnClickListener(chooseListener);
        // Tapping the outer wrapper counts as cancel, the same as btn_cancel.
        root.findViewById(R.id.ll_choose_camera_wrap).setOnClickListener(chooseListener);

        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = -20; // 新位置Y坐标
        // Full display width, so the sheet spans the whole bottom edge.
        lp.width = mActivity.getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.setCanceledOnTouchOutside(true);
        mCameraDialog.show();
    }

    /**
     * Cancels the dialog first and then reports the tapped view to mListener, if one is set.
     * Unknown ids only close the dialog.
     */
    public View.OnClickListener chooseListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            mCameraDialog.cancel();
            switch (v.getId()) {
                case R.id.btn_open_camera:
                    if (mListener != null) {
                        mListener.fromCamera();
                    }
                    break;
                case R.id.btn_choose_img:
                    if (mListener != null) {
                        mListener.fromAlbum();
                    }
                    break;
                case R.id.btn_cancel:
                case R.id.ll_choose_camera_wrap:
                    if (mListener != null) {
                        mListener.cancel();
                    }
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * 打开手机系统相机
     */
    public void openCamera() {
        //创建File对象，用于存储拍照后的图片
        fileName = System.currentTimeMillis() + ".png";
        // Created in the app's external cache directory, so the camera app writes into a file this
        // class can later find through getCameraOutputFile.
        File outputImage = FileUtils.createFile(mActivity.getExternalCacheDir(),fileName);
        //将File对象转换成Uri对象
        //Uri类是统一资源标志符（更广泛），用来标识抽象的或物理上的资源。URL（统一资源定位符）是URI的一个特定的子类（更特定）
        //在Android 7.0以上的版本中除了拍照之外，其他的隐式调用都不能使用file://的方式了
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            cameraOutputUri = Uri.fromFile(outputImage);
        } else {
            cameraOutputUri = FileProvider.getUriForFile(mActivity,
                    getProviderAuthority(),
                    outputImage);
        }
        //启动相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the full-size photo to this Uri instead of
        // returning a thumbnail in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);//将Uri对象传递给MediaStore.EXTRA_OUTPUT这个Extras中
        //赋予相机可以读写的权限
        grantPermissionsTo(intent, cameraOutputUri);
        // The result returns to the activity with REQUEST_TAKE_PHOTO, and the photo is then at
        // getCameraOutputFile.
        mActivity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }


    /**
     * 调用系统图库，打开相册
     */
    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Picks from the images collection. The chosen content Uri comes back as the result
        // Intent's data, which cropAlbumPhoto reads.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mActivity.startActivityForResult(intent, REQUEST_CHOOSE_PHOTO);
    }

    /**
     * 赋予 URI 临时权限  否则外部应用读不到裁剪数据
     */
    private void grantPermissionsTo(Intent intent, Uri fileUri) {
        if (fileUri == null) {
            return;
        }
        // The app that will answer is not known in advance, so every activity able to handle the
        // intent gets read and write access to the Uri.
        final List<ResolveInfo> resInfoList = mActivity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            mActivity.grantUriPermission(resolveInfo.activityInfo.packageName,
                    fileUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }


    /**
     * 撤销对刚刚临时授权的 URI 的访问权限产生权限问题
     */
    private void revokePermissions(Uri fileUri) {
        if (fileUri == null) {
            return;
        }
        // Withdraws the read and write access that grantPermissionsTo gave out, from every package
        // at once.
        mActivity.revokeUriPermission(fileUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }


    /**
     * 裁剪拍照后的照片
     */
    public void cropCameraPhoto() {
        // Same as the overload below, with no callback before cropping.
        cropCameraPhoto(null);
    }

    /**
     * 裁剪拍照后的照片
     *
     * @param onBeforeStartCropListener 拍照回来后，立即执行的回调
     */
    public void cropCameraPhoto(Runnable onBeforeStartCropListener) {
        // Compresses the camera photo into the cache directory at quality 100; the filter skips
        // empty paths and GIFs. The crop is started only from onSuccess, so after an error nothing
        // is cropped and only a log line is written.
        ImageCompressBuilder.with(mActivity)
                .load(getCameraOutputFile())
                .setQuality(100)
                .setTargetDir(mActivity.getExternalCacheDir().getAbsolutePath())
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .setCompressListener(new CompressListener() {

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logDebug("压缩图片出错：" + e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtils.logDebug("原图片大小：" + getCameraOutputFile().length() / 1024 + "kb");
                    }

                    @Override
                    public void onSuccess(File compressImage) {

                        LogUtils.logDebug("压缩后的图片大小：" + compressImage.length() / 1024 + "kb");
                        //旋转并保存图片，避免相机拍摄回来的图片，旋转角度不正确导致裁剪出问题
                        revokePermissions(cameraOutputUri);
                        // A one-element array, so the value can be reassigned inside the callback.
                        // It holds the rotated file's Uri when dealWithBitmap rotated and saved
                        // the photo, and otherwise falls back to the camera Uri.
                        final Uri[] inputUri = {null};
                        Uri uri = dealWithBitmap(compressImage);
                        if (uri != null) {
                            inputUri[0] = uri;
                        } else {
                            inputUri[0] = cameraOutputUri;
                        }

                        // Runs after the rotation step and before the crop intent is built.
                        if (onBeforeStartCropListener != null){
                            onBeforeStartCropListener.run();
                        }

                        // From Android 7.0 on, the input becomes a FileProvider Uri for fileName.
                        // That is the same file dealWithBitmap overwrites, so any rotated content
                        // is still what gets cropped.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            File file = new File(mActivity.getExternalCacheDir(), fileName);
                            inputUri[0] = FileProvider.getUriForFile(mActivity,getProviderAuthority(),file);
                        }

                        setCropIntentData(inputUri[0]);
                    }
                }).launch();
    }

    /**
     * 裁剪相册照片
     *
     * @param data
     */
    public void cropAlbumPhoto(Intent data) {
        // With a null Intent nothing is started.
        if (data != null) {
            Uri inputUri = data.getData();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //7.0以上的系统得用这种方式转换Uri，不然无法读取图片
                String realPath = UriUtils.formatUri(mActivity, inputUri);
                // From Android 7.0 on, UriUtils.formatUri turns the picked Uri into a file path,
                // which is then wrapped in this app's FileProvider so the crop app can be granted
                // access.
                inputUri = FileProvider.getUriForFile(mActivity,
                        "com.talvatro.tft.fileprovider",
                        new File(realPath));
            }

            // A new fileName is set so the crop output gets its own name; the picked image itself
            // is not copied.
            fileName = System.currentTimeMillis() + ".png";
            setCropIntentData(inputUri);
        }
    }


    /**
     * 拍照后，释放相机，并将拍照后的图片旋转并重新保存
     * 部分手机在拍照后，不会维持图片原来的角度，从相机回来后需要重新处理并保存图片
     *
     * @param inputFile 拍照返回的图片
     */
    private Uri dealWithBitmap(File inputFile) {

        // Returns null when the file is missing, needs no rotation, or yields no bitmap;
        // cropCameraPhoto then falls back to cameraOutputUri.
        final Uri[] resultUri = {null};

        long startTime = System.currentTimeMillis();
        if (inputFile.exists()) {
            LogUtils.logDebug("---->>图片存在");
            int bitmapDegree = getBitmapDegree(inputFile.getAbsolutePath());
            if (bitmapDegree != 0) {
                long midTime = System.currentTimeMillis();
                LogUtils.logDebug("---->>获取图片角度用时:" + (midTime - startTime));

                Bitmap bitmap = BitmapFactory.decodeFile(inputFile.getAbsolutePath());
                bitmap = rotateBitmapByDegree(bitmap, bitmapDegree);
                LogUtils.logDebug("---->>旋转图片角度用时:" + (System.currentTimeMillis() - midTime));

                if (bitmap != null) {
                    LogUtils.logDebug("---->>开始保存图片");
                    // Saves the rotated image as PNG over the original camera file, not over the
                    // compressed copy that was decoded.
                    ImageUtils.save(bitmap, getCameraOutputFile(), Bitmap.CompressFormat.PNG);
                    LogUtils.logDebug("---->>保存图片用时:" + (System.currentTimeMillis() - startTime));
                    resultUri[0] = Uri.fromFile(getCameraOutputFile());
                }
            } else {
                LogUtils.logDebug("---->>无需旋转");
            }
        }

        return resultUri[0];
    }

    /**
     * Throws NullPointerException while fileName is still null, because File rejects a null child
     * name.
     */
    public File getCameraOutputFile() {
        return new File(mActivity.getExternalCacheDir(), fileName);
    }

    public File getCropOutputFile() {
        // Revokes the crop app's access before returning the file, so call it once the crop result
        // has arrived.
        revokePermissions(cropOutputUri);
        return new File(mActivity.getExternalCacheDir(), cropTag + fileName);
    }


    /**
     * 调用系统裁剪功能
     *
     * @param inputUri
     */
    private void setCropIntentData(Uri inputUri) {

        // Implicit crop action; the extras below are the conventional keys passed to whichever app
        // handles it.
        Intent intent = new Intent("com.android.camera.action.CROP");

        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // The output file is cropTag plus fileName, such as crop123.png for 123.png, which
        // getCropOutputFile rebuilds later.
        File outputImage = FileUtils.createFile(mActivity.getExternalCacheDir(),cropTag + fileName);
        if (version >= Build.VERSION_CODES.N) {
            cropOutputUri = FileProvider.getUriForFile(mActivity,
                    getProviderAuthority(),
                    outputImage);
        } else {
            cropOutputUri = Uri.fromFile(outputImage);   // 设备文件存储路径
        }


        intent.setDataAndType(inputUri, "image/*");   // 设置数据源
        // The ratio and size extras are added only when isCrop is true; otherwise they are absent
        // from the intent.
        if (isCrop) {
            intent.putExtra("aspectX", ASPECT_X);   // 动态X, Y比例
            intent.putExtra("aspectY", ASPECT_Y);
            intent.putExtra("cropSquare", "true");  // 裁剪框比例为1:1
            intent.putExtra("outputX", OUTPUT_X);   // 裁剪后输出图片的尺寸大小
            intent.putExtra("outputY", OUTPUT_Y);
        }
        intent.putExtra("scale", true);
        // The result is written to cropOutputUri rather than returned as data, which matches
        // return-data set to false.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // setFlags replaces the flag added earlier for Android 7.0, but this mask includes the
        // same read flag.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        grantPermissionsTo(intent, cropOutputUri);

        // The result returns with REQUEST_PICTURE_CUT, and the image is then at getCropOutputFile.
        mActivity.startActivityForResult(intent, REQUEST_PICTURE_CUT);
    }


    /**
     * 读取图片的旋转的角度
     *
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    private int getBitmapDegree(String path) {

        LogUtils.logDebug("---->>获取图片角度");
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Any other orientation value, including the flipped ones, or an IOException while
            // reading leaves degree at 0, so dealWithBitmap does no rotation.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 将图片按照某个角度进行旋转
     *
     * @param bm     需要旋转的图片
     * @param degree 旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;

        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        // createBitmap with this matrix sizes the result to the rotated bounds, so a 400x300 image
        // rotated by 90 becomes 300x400.
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        // On OutOfMemoryError the original bitmap is returned unrotated.
        if (returnBm == null) {
            returnBm = bm;
        }
        // The source is recycled only when a new bitmap was made, so callers must use only the
        // returned bitmap afterwards. If createBitmap returns bm itself, it stays usable.
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }




    /**
     * 根据Uri获取图片文件的绝对路径
     */
    public static String getImagePathFromUri(Context context, Uri fileUri) {
        // Queries only the DATA column and returns its value from the first row of the result.
        String realPath = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(fileUri, proj, null, null, null);
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            realPath = cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return realPath;
    }
    /**
     * Must match the authority of this app's FileProvider; cropAlbumPhoto writes the same string
     * literally.
     */
    private String getProviderAuthority() {
        return "com.talvatro.tft.fileprovider";
    }

}
