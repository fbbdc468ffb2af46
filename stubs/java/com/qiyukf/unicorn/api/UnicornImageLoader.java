// Stand-in for the Qiyu (NetEase) customer-service SDK: the chat service is not rebuilt; the app's loader of chat
// pictures.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
