package com.jalbenex.pay.widget.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.jalbenex.pay.utils.FileProviderUtil;

import java.io.File;

/**
 * Records the video the web page asked for, through the device's camera app, into
 * videoKit/tf_video.mp4 under the app's Movies folder, where the upload picks it up. Ends with
 * RESULT_OK once a video was recorded, RESULT_CANCELED otherwise (also when no camera app is
 * there).
 */
public class CameraActivity extends Activity {
    private static final int REQUEST_VIDEO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "videoKit");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File video = new File(dir, "tf_video.mp4");
        if (video.exists()) {
            video.delete();
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil.getUriForFile(this, video));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_VIDEO);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO) {
            setResult(resultCode == RESULT_OK ? RESULT_OK : RESULT_CANCELED);
            finish();
        }
    }
}
