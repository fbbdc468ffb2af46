package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.TUtils;
import com.dranomex.commonsdk.utils.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the preview download. On a successful response it streams the body into the activity's
 * pdfView with the activity as page-error listener. A non-successful response is closed and
 * shows 预览失败.
 */
public class PdfPreviewCallback implements Callback {

    public final EInvoicePreviewActivity activity;

    public PdfPreviewCallback(EInvoicePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // On a network failure the message is logged and a 预览失败 toast is shown.
        LogUtils.logDebug(e.getMessage());
        TUtils.showShort("预览失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // 回调在子线程，切回主线程配置并加载 pdfView
            activity.runOnUiThread(() -> activity.pdfView.fromStream(response.body().byteStream())
                    .onPageError(activity)
                    .load());
        } else {
            response.close();
            TUtils.showShort("预览失败");
        }
    }
}
