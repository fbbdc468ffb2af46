// Stand-in for SiliCompressor. Video transcoding isn't rebuilt here: compressVideo fails with the
// URISyntaxException that the caller's failure branch catches.
package com.iceteck.silicompressorr;

import android.content.Context;

import java.net.URISyntaxException;

public class SiliCompressor {

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    public String compressVideo(String videoFilePath, String destinationDir) throws URISyntaxException {
        throw new URISyntaxException(String.valueOf(videoFilePath), "video compression is not available");
    }
}
