/*
 * Steps through a list of picked images, opening one crop screen at a time and recording where
 * each cropped result will be saved. load sets the list and its count. Each cropFree or cropSquare
 * call creates a fresh cache file, launches the crop for the current index, then advances the
 * index and appends the output URI to a deque. reCropPreviousImage steps the index back and
 * replaces the last two saved URIs with one new one. isLastImage reports whether the latest
 * forward launch was for the final image.
 */
package com.talvatro.tft.app.support;

import android.app.Activity;
import android.net.Uri;

import com.talvatro.tft.app.utils.DirUtil;
import com.talvatro.tft.app.utils.FileUtils;
import com.talvatro.tft.app.utils.PhotoUtils;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class MultiImageCropper {

    public static final int REQUEST_CODE_MULTI_CROP = 2333;

    private List<Uri> selectedImageUriList;
    private Activity activity;

    private Uri croppedSaveImageUri;
    private int currentImageIndex = 0;
    private int maxImageCount;
    /**
     * Output URIs in launch order; each URI is added as soon as its crop starts, before any result
     * arrives.
     */
    private Deque<Uri> croppedImageUris = new ArrayDeque<>();
    private boolean isLastImage = false;

    public MultiImageCropper(Activity activity) {
        this.activity = activity;
    }

    public MultiImageCropper load(List<Uri> selectedImageUriList) {
        this.selectedImageUriList = selectedImageUriList;
        this.maxImageCount = selectedImageUriList.size();
        return this;
    }

    public Deque<Uri> getCroppedImageUris() {
        return croppedImageUris;
    }

    public List<Uri> getSelectedImageUriList() {
        return selectedImageUriList;
    }

    public void cropFree() throws IOException {
        croppedSaveImageUri = Uri.fromFile(FileUtils.createAbsFile(activity, DirUtil.getImageCacheDir(activity) + PhotoUtils.getPhotoFileName()));
        // With 3 images, the launch at index 2 is the last one, so that crop screen shows the
        // finishing label.
        isLastImage = currentImageIndex == maxImageCount - 1;
        CustomCropImageActivity.startCropFree(activity, selectedImageUriList.get(currentImageIndex), croppedSaveImageUri, isLastImage);
        currentImageIndex ++;
        croppedImageUris.addLast(croppedSaveImageUri);
    }

    public void cropSquare(int requestWidth, int requestHeight) throws IOException {
        croppedSaveImageUri = Uri.fromFile(FileUtils.createAbsFile(activity, DirUtil.getImageCacheDir(activity) + PhotoUtils.getPhotoFileName()));
        isLastImage = currentImageIndex == maxImageCount - 1;
        CustomCropImageActivity.startCropSquare(activity, selectedImageUriList.get(currentImageIndex), croppedSaveImageUri, requestWidth, requestHeight, isLastImage);
        currentImageIndex ++;
        croppedImageUris.addLast(croppedSaveImageUri);
    }

    /**
     * A square crop with no requested output size (0 x 0 keeps the cropped size).
     */
    public void cropSquare() throws IOException {
        cropSquare(0, 0);
    }

    public void reCropPreviousImage(int requestWidth, int requestHeight) throws IOException {
        // Decrements the index and targets the image before it. After images 0 and 1 have been
        // launched the index is 2; it becomes 1 and image 0 is cropped again, and the next forward
        // crop relaunches image 1.
        int previousImageIndex = -- currentImageIndex - 1;
        croppedSaveImageUri = Uri.fromFile(FileUtils.createAbsFile(activity, DirUtil.getImageCacheDir(activity) + PhotoUtils.getPhotoFileName()));
        CustomCropImageActivity.startCropSquare(activity, selectedImageUriList.get(previousImageIndex), croppedSaveImageUri, requestWidth, requestHeight, false);
        croppedImageUris.pollLast();  // 删除最后一张图片
        croppedImageUris.pollLast();  // 删除前一张图片
        croppedImageUris.addLast(croppedSaveImageUri);
        isLastImage = false;
    }

    public boolean hasPreviousImage() {
        return croppedImageUris.size() > 1;
    }

    public boolean isLastImage() {
        return isLastImage;
    }
}
