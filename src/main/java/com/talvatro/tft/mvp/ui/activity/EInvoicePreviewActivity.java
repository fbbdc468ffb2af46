/*
 * Fetches a PDF invoice from the url extra, shows it, and offers actions to copy the link and save
 * the file. initData builds one GET request and starts it with PdfPreviewCallback, which streams
 * the body into pdfView. downloadPdf reuses the same client and request: it asks for storage
 * permission, fetches the file again and writes it to the public Downloads folder. On Android 10
 * and later it writes through MediaStore; before that it writes a plain file. isSuccessful and
 * fileUri keep the result of a save, so a later tap on download shows the open-file dialog instead
 * of downloading again.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@Route(path = "/Tft/EInvoicePreview")
public class EInvoicePreviewActivity extends BaseAppActivity implements OnPageErrorListener {


    @BindView(R.id.pdfView)
    public PDFView pdfView;

    /**
     * Read from the intent in initData. copyLink also puts this value on the clipboard.
     */
    public String url;

    /**
     * Built once and reused for both preview and download. An OkHttp Request is immutable, so it
     * can be enqueued on new calls again.
     */
    public Request request;
    public OkHttpClient okHttpClient;

    /**
     * Set to true only after the whole body has been written and never reset, so later taps go
     * straight to the success dialog.
     */
    public boolean isSuccessful;//下载状态

    /**
     * Points at the saved file and is read by viewDownloadedPdf when the user opens the download.
     */
    public Uri fileUri;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // 本页面无需依赖注入
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Dark status bar icons and getColor(int, Theme) are only available from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_einvoice_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        okHttpClient = new OkHttpClient();
        // If the extra is missing, url is null and Request.Builder.url throws, so initData ends
        // with that exception.
        url = getIntent().getStringExtra("url");
        request = new Request.Builder().get()
                .url(url)
                .build();
       
        // The preview call runs on an OkHttp thread. PdfPreviewCallback switches to the UI thread
        // itself before touching pdfView.
        okHttpClient.newCall(request).enqueue(new PdfPreviewCallback(this));
    }

    @SuppressLint("CheckResult")
    private void downloadPdf() {
        RxPermissions mRxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per requested name, so here there is a single emission
        // for write-storage.
        mRxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // The bytes shown in the preview are not kept, so saving fetches the file
                        // again with the same request.
                        okHttpClient.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                TUtils.showShort("下载失败");
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.isSuccessful()) {
                                    InputStream inputStream = response.body().byteStream();
                                    OutputStream outputStream = null;
                                    // Embedding the current date-time in the name gives saves made
                                    // at different times different file names.
                                    String fileName = String.format("公交卡电子发票[%s].pdf", DateUtils.getCurrentDateTime());

                                    ContentValues contentValues = new ContentValues ();
                                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,fileName);
                                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE,"application/pdf");
                                    // RELATIVE_PATH is only used by the MediaStore insert on
                                    // Android 10 and later. The branch for older versions ignores
                                    // contentValues and writes by file path.
                                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);

                                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                                        // insert can return null. openOutputStream then throws,
                                        // and the catch leaves outputStream null, which the check
                                        // below turns into a failure toast.
                                        fileUri=getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI,contentValues);

                                        try {
                                            outputStream = getContentResolver().openOutputStream(fileUri);
                                        } catch (Exception fileNotFoundException) {
                                            outputStream = null;

                                        }

                                    }else{

                                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                                        // fileUri is taken before any bytes are written, so it is
                                        // set even when the copy below fails.
                                        fileUri=TFTUtils.getFileUri(EInvoicePreviewActivity.this, file);
                                        outputStream = new FileOutputStream(file);
                                    }

                                    // Reached when no stream could be opened. The response is
                                    // closed here because its body will not be read.
                                    if (outputStream == null) {
                                        response.close();
                                        TUtils.showShort("下载失败");
                                        return;
                                    }

                                    try {
                                        // The body is copied in 1024-byte chunks, so the whole PDF
                                        // is never held in memory at once.
                                        byte[] buffer = new byte[1024];
                                        int len = 0;
                                        while ((len = inputStream.read(buffer)) != -1) {
                                            outputStream.write(buffer, 0, len);
                                        }

                                        // Marked only after the loop ends without an exception. A
                                        // failed copy leaves isSuccessful false, so the next tap
                                        // downloads again.
                                        isSuccessful = true;
                                        downloadSuccessDialog();
                                    } catch (Exception e) {
                                        TUtils.showShort("下载失败");
                                    } finally {
                                        // Closing the body's input stream in finally releases the
                                        // response whatever happened during the copy.
                                        try {
                                            if (inputStream != null) {
                                                inputStream.close();
                                            }
                                            outputStream.close();
                                        } catch (IOException e) {
                                            TUtils.showShort("下载失败");
                                        }
                                    }
                                } else {
                                    // A non-2xx response is closed unread to release its
                                    // connection.
                                    response.close();
                                    TUtils.showShort("下载失败");
                                }
                            }
                        });
                    } else {
                        // Permission refused: the dialog explains why and offers to open the app's
                        // system settings so the user can grant it by hand.
                        CommonDialog.getInstance()
                                .setDefaultPositive()
                                .setContentText(getString(R.string.not_have_write_storage_permission))
                                .setDefaultNegative()
                                .setPostiveText(getString(R.string.ensure), dialog -> {
                                    dialog.dismiss();
                                    // Here this is the activity, because the enclosing lambdas do
                                    // not rebind it.
                                    PermissionUtils.gotoPermissionSettings(this);
                                })
                                .show(getSupportFragmentManager());
                    }
                });
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // pdfView calls this for a page that fails to render. PdfPreviewCallback registers the
        // activity as that listener.
        TUtils.showShort("预览失败");
    }

    /**
     * Takes a View argument, which is the signature an android:onClick handler needs.
     */
    public void copyLink(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple url", url);
        clipboardManager.setPrimaryClip(clip);
        TUtils.showShort("已复制到剪切板");
    }

    @SuppressLint("CheckResult")
    public void download(View view) {
        // After one successful save, further taps only reopen the dialog for the saved file.
        if (isSuccessful) {
            downloadSuccessDialog();
        } else {
            downloadPdf();
        }
    }

    /**
     * Called from the OkHttp thread after a save, and from download() on the UI thread. In the
     * second case runOnUiThread runs the block at once.
     */
    private void downloadSuccessDialog() {
        // 下载回调在子线程，切回主线程显示弹窗
        runOnUiThread(() -> CommonDialog.getInstance()
                .setContentText(String.format("文件保存地址为\n%s", Environment.DIRECTORY_DOWNLOADS))
                .setDefaultNegative()
                .setPostiveText("打开下载文件", dialog -> viewDownloadedPdf(dialog))
                .show(getSupportFragmentManager()));
    }

    /**
     * fileUri is handed, with read permission, to whichever app handles application/pdf. The
     * dialog is dismissed after the intent is started.
     */
    private void viewDownloadedPdf(CommonDialog dialog) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        // Uses setDataAndType rather than separate calls because setType clears the data and
        // setData clears the type.
        intent.setDataAndType(fileUri, "application/pdf");
        startActivity(intent);
        dialog.dismiss();
    }
}
