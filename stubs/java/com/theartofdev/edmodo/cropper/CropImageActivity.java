// Stand-in for Android-Image-Cropper's (com.theartofdev.edmodo:android-image-cropper) CropImageActivity: shows the
// source image in a CropImageView; its "crop" menu item (id crop_image_menu_crop) writes the cropped image, scaled
// down to the requested size, to the output Uri and returns RESULT_OK with that Uri as the result's data; back
// cancels.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends AppCompatActivity {
    private static final String TAG = "CropImageActivity";
    private static final int MAX_SIDE = 2048;

    private CropImageView mCropImageView;
    private Bundle mOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCropImageView = new CropImageView(this);
        setContentView(mCropImageView);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        mOptions = intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (mOptions == null) mOptions = new Bundle();
        mCropImageView.setAspectRatio(mOptions.getInt(CropImage.OPTION_ASPECT_X), mOptions.getInt(CropImage.OPTION_ASPECT_Y));
        // Without a source Uri, or with one that cannot be decoded, this stub cancels at once,
        // while the library's activity opens an image picker when no source is given.
        Bitmap bitmap = source == null ? null : decode(source);
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mCropImageView.setImageBitmap(bitmap);
    }

    /** The image, sampled down to at most MAX_SIDE pixels a side and turned upright by its EXIF orientation. */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) return null;
            int degrees = 0;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
            } catch (IOException | RuntimeException e) {
                degrees = 0;
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot load " + uri, e);
            return null;
        }
    }

    private int cropMenuId() {
        return getResources().getIdentifier("crop_image_menu_crop", "id", getPackageName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only a crop item is added here, while the library's menu also offers rotating and
        // flipping the image, which this stub cannot do.
        MenuItem item = menu.add(Menu.NONE, cropMenuId(), Menu.NONE, "裁剪");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == cropMenuId()) {
            cropImage();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * The crop is taken, scaled and written on the main thread here, while the library does this
     * work in a background task.
     */
    private void cropImage() {
        Bitmap cropped = mCropImageView.getCroppedImage();
        Uri output = mOptions.getParcelable(CropImage.OPTION_OUTPUT_URI);
        // A missing output Uri cancels the crop in this stub, while the library writes to a
        // temporary cache file in that case.
        if (cropped == null || output == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int reqWidth = mOptions.getInt(CropImage.OPTION_REQUEST_WIDTH);
        int reqHeight = mOptions.getInt(CropImage.OPTION_REQUEST_HEIGHT);
        if (reqWidth > 0 && reqHeight > 0 && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
            float scale = Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        String path = output.getPath() == null ? "" : output.getPath().toLowerCase();
        Bitmap.CompressFormat format = path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                : getContentResolver().openOutputStream(output)) {
            if (out == null || !cropped.compress(format, 90, out)) throw new IOException("Cannot write " + output);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot save the cropped image", e);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(output));
        finish();
    }
}
