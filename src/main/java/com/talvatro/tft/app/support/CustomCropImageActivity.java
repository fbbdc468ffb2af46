/*
 * Launches the cropper library's crop screen for one image and writes the result to a URI the
 * caller chooses. The crop is either free-form or fixed to a 1:1 ratio with an optional requested
 * size. Both launchers store a last-image flag in the intent. The activity reads that flag back
 * when it builds its menu, so the crop action is labelled either as finishing or as moving on to
 * the next image.
 */
package com.talvatro.tft.app.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.talvatro.tft.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

public class CustomCropImageActivity extends CropImageActivity {

    private static final String IS_LAST_IMAGE = "is_last_image";

    public static void startCropFree(@NonNull Activity activity,
                                     @NonNull Uri sourceUri,
                                     @NonNull Uri saveUri,
                                     boolean isLastImage) {
        CropImage.ActivityBuilder builder = CropImage.activity(sourceUri)
          .setOutputUri(saveUri);
        Intent intent = builder.getIntent(activity, CustomCropImageActivity.class);
        intent.putExtra(IS_LAST_IMAGE, isLastImage);
        // Both launchers use request code 203, so the caller receives results from either under
        // that one code.
        activity.startActivityForResult(intent, 203);
    }

    public static void startCropSquare(@NonNull Activity activity,
                                       @NonNull Uri sourceUri,
                                       @NonNull Uri saveUri,
                                       int requestWidth,
                                       int requestHeight,
                                       boolean isLastImage) {
        CropImage.ActivityBuilder builder = CropImage.activity(sourceUri)
          .setAspectRatio(1, 1)
          .setRequestedSize(requestWidth, requestHeight)
          .setOutputUri(saveUri);
        Intent intent = builder.getIntent(activity, CustomCropImageActivity.class);
        intent.putExtra(IS_LAST_IMAGE, isLastImage);
        activity.startActivityForResult(intent, 203);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass call comes first so the crop item is already in the menu when it is
        // relabelled.
        super.onCreateOptionsMenu(menu);
        MenuItem menuItem = menu.findItem(R.id.crop_image_menu_crop);
        // A missing extra counts as not last, which gives the next-step label.
        menuItem.setTitle(getIntent().getBooleanExtra(IS_LAST_IMAGE, false) ? "完成" : "下一步");
        return true;
    }
}
