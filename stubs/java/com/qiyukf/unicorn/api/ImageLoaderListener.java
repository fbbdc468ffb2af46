// Stand-in for the Qiyu (NetEase) customer-service SDK: the chat service is not rebuilt; the result of loading a chat
// picture.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
