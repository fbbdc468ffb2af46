/*
 * Feedback form: the user picks a type from a spinner that the presenter fills, types text,
 * attaches up to four screenshots and submits through the toolbar action. Screenshots come from
 * the camera or the gallery after a runtime permission check. They pass through MultiImageCropper
 * one at a time and are stored by slot in imagePaths. Each updateImageView redraws the slots and
 * rebuilds mPicInfos, the Base64 list that the submit sends. selectedImageViewPosition links the
 * tapped slot to the crop results that arrive later in onActivityResult.
 */
package com.talvatro.tft.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.support.MultiImageCropper;
import com.talvatro.tft.di.component.DaggerUserComponent;
import com.talvatro.tft.di.module.UserModule;
import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.model.entity.Type;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.talvatro.tft.mvp.presenter.FeedBackPresenter;
import com.talvatro.tft.mvp.ui.widget.NiceSpinner;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.laevatein.Laevatein;
import com.laevatein.MimeType;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

@Route(path = "/Tft/FeedBack")
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements UserContract.FeedBackView, NiceSpinner.OnItemSelectedListener {

  /**
   * Lower bound of a gallery pick, and the only count allowed when the tapped slot already holds a
   * picture.
   */
  private static final int MIN_IMAGE = 1;
  /**
   * Number of screenshot slots; it sizes imagePaths and imageViews and bounds every slot index.
   */
  private static final int MAX_IMAGE = 4;
  /**
   * Request codes that onActivityResult uses to tell the camera and gallery results apart.
   */
  private static final int TAKE_PHOTO = 111;
  private static final int CHOOSE_PHOTO = 222;

  /**
   * Fixed name in the external cache directory, so each camera shot replaces the previous file.
   */
  private static final String OUTPUT_IMAGE_PNG = "feedback_output_image.png";

  @BindView(R.id.spinner_faq_type)
  public NiceSpinner niceSpinner;

  @BindView(R.id.spinner_wrap)
  public LinearLayout mSpinnerWrap;
  @BindView(R.id.et_feed_back)
  public EditText mEtFeedBack;

  @BindView(R.id.iv_screen_shot_1)
  public ImageView mIvScreenShot1;

  @BindView(R.id.iv_screen_shot_2)
  public ImageView mIvScreenShot2;

  @BindView(R.id.iv_screen_shot_3)
  public ImageView mIvScreenShot3;

  @BindView(R.id.iv_screen_shot_4)
  public ImageView mIvScreenShot4;

  @BindView(R.id.tv_feed_back)
  public TextView mTvFeedBack;

  @BindView(R.id.tv_feed_back_letter_count)
  public TextView mTvFeedBackLetterCount;

  @BindView(R.id.toolbar_more)
  public TextView mToolbarMore;


  /**
   * Types as the presenter returned them; a spinner position indexes into this list.
   */
  private List<Type> mTypes;
  /**
   * Stays null until a type is selected, and is sent as it is.
   */
  private String mTypeId;
  /**
   * Null when no slot holds a picture; otherwise one entry per filled slot, in slot order.
   */
  private List<PicInfo> mPicInfos;
  private WaitDialog mLoading;

  /**
   * The slot tapped last; crop results are placed from this slot onward.
   */
  private int selectedImageViewPosition = 0;
  /**
   * Cropped picture paths by slot; a null or empty entry marks an empty slot.
   */
  private String[] imagePaths = new String[MAX_IMAGE];
  private ImageView[] imageViews = new ImageView[MAX_IMAGE];
  /**
   * Ids in slot order; entry i here is looked up into imageViews[i].
   */
  private int[] imagesIds = { R.id.iv_screen_shot_1, R.id.iv_screen_shot_2, R.id.iv_screen_shot_3, R.id.iv_screen_shot_4 };
  private Dialog mOptionDialog;
  private MultiImageCropper multiImageCropper;
  /**
   * Kept as a field because the camera writes here and the URI is read back when the result
   * arrives.
   */
  private Uri cameraImageSavedUri;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_feedback_layout;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The slot views must be looked up before anything calls updateImageView.
    initImageViews();
    niceSpinner.setOnItemSelectedListener(this);
    mEtFeedBack.addTextChangedListener(new FeedBackTextWatcher(this));
    // Shows the count for the empty starting text before the watcher takes over.
    updateFeedBackLetterCount();
    // The toolbar action submits; the text below the form opens the earlier feedback and replies.
    mToolbarMore.setOnClickListener(this::submitFeedBack);
    mTvFeedBack.setOnClickListener(FeedBackActivity::openMessageList);
    // The spinner stays empty until getTypesSuccess arrives.
    mPresenter.getFeedBackTypes();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerUserComponent
        .builder()
        .appComponent(appComponent)
        .userModule(new UserModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showLoading() {
    // Overwrites any earlier dialog reference, so hideLoading dismisses only the latest dialog.
    mLoading = CommonDialog.getInstance().showWaitDialog(this, getString(R.string.tips_feedback_loading));
    mLoading.show(getSupportFragmentManager());
  }

  @Override
  public void hideLoading() {
    if(mLoading != null && mLoading.isVisible()) {
      mLoading.dismiss();
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    checkNotNull(message);
    // A toast, as it also follows a successful submit after the screen has finished.
    ArmsUtils.makeText(getApplicationContext(), message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    checkNotNull(intent);

    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * Spinner items are the type descriptions in the order received, so a selected position maps
   * back to mTypes by index.
   */
  @Override
  public void getTypesSuccess(List<Type> typeLis) {
    List<String> dataset = new ArrayList<>();
    for (Type type : typeLis) {
      dataset.add(type.getTypeDesc());
    }
    this.mTypes = typeLis;

    // The wrapper's width is known only after layout. The listener removes itself so it runs once,
    // then sizes the spinner's popup to match.
    mSpinnerWrap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        mSpinnerWrap.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // getting dropdownlist width
        int width = mSpinnerWrap.getMeasuredWidth();
        // setting popup window width
        niceSpinner.setWidth(width);
      }
    });

    niceSpinner.setDataList(dataset);
  }

  @Override
  public void feedBackSuccess() {
    // null is passed because openMessageList ignores its view.
    openMessageList(null);
    finish();
    // showMessage uses the application context, so the toast still appears after finish.
    showMessage(getString(R.string.feedback_success));
  }

  @Override
  public void feedBackFail(String msg) {
    hideLoading();
    showMessage(msg);
  }

  @Override
  public void onItemSelected(int position) {
    // The id is kept as text for the request.
    this.mTypeId = String.valueOf(this.mTypes.get(position).getId());
    Timber.e("type id" + this.mTypeId);
  }

  private void submitFeedBack(View view) {
    String content = mEtFeedBack.getText().toString().trim();
    // Sends whatever the fields hold: mTypeId is null if no type was picked, and mPicInfos is null
    // with no pictures.
    mPresenter.feedBack(mTypeId, content, mPicInfos);
  }

  @SuppressLint("CheckResult")
  private void openCamera(int selectedImageViewPosition) {
    mOptionDialog.cancel();
    this.selectedImageViewPosition = selectedImageViewPosition;
    // requestEach emits one Permission per requested name, and here only the camera is requested.
    new RxPermissions(this).requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
      @Override
      public void accept(Permission permission) throws Exception {
        if (permission.granted) {
          // The file is deleted and recreated so the camera writes into an empty file. An
          // IOException is only printed, and the capture still starts.
          File file = new File(getExternalCacheDir(), OUTPUT_IMAGE_PNG);
          try {
            if (file.exists()) {
              file.delete();
            }
            file.createNewFile();
          } catch (IOException e) {
            e.printStackTrace();
          }
          // Below Android N a file URI can be handed to the camera app; from N on the file is
          // shared through the FileProvider under this authority string.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            cameraImageSavedUri = Uri.fromFile(file);
          } else {
            cameraImageSavedUri = FileProvider.getUriForFile(FeedBackActivity.this,
                "com.talvatro.tft.fileprovider", file);
          }
          Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageSavedUri);
          startActivityForResult(intent, TAKE_PHOTO);
        } else if (!permission.shouldShowRequestPermissionRationale) {
          CommonDialog.getInstance()
              .setDefaultPositive()
              .setContentText(getString(R.string.tips_permission_access_camera))
              .setDefaultNegative()
              .setPostiveText(getString(R.string.goto_setting), new FeedBackGotoSettingListener(FeedBackActivity.this))
              .show(getSupportFragmentManager());
        }
      }
    });
  }

  @SuppressLint("CheckResult")
  public void openAlbum(int clickImagePosition) {
    mOptionDialog.cancel();
    selectedImageViewPosition = clickImagePosition;
    new RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
      @Override
      public void accept(Permission permission) throws Exception {
        if (permission.granted) {
          // an empty slot may be filled together with the following ones, a taken slot only by itself
          int maxCount = TextUtils.isEmpty(imagePaths[clickImagePosition])
              ? MAX_IMAGE - clickImagePosition : MIN_IMAGE;
          Laevatein.from(FeedBackActivity.this)
              .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
              .count(MIN_IMAGE, maxCount)
              .openDrawer(false)
              .forResult(CHOOSE_PHOTO);
        } else if (!permission.shouldShowRequestPermissionRationale) {
          CommonDialog.getInstance()
              .setDefaultPositive()
              .setContentText(getString(R.string.tips_permission_access_gallery))
              .setDefaultNegative()
              .setPostiveText(getString(R.string.goto_setting), new FeedBackGotoSettingListener(FeedBackActivity.this))
              .show(getSupportFragmentManager());
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case TAKE_PHOTO: { // 拍照
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) { // 成功
          // On API levels below 19 the shot is cropped square; otherwise it is cropped free-form
          // like gallery pictures.
          if (Build.VERSION.SDK_INT < 19) {
            multiImageCropper = new MultiImageCropper(this);
            try {
              List<Uri> list = new ArrayList<>();
              list.add(cameraImageSavedUri);
              multiImageCropper.load(list).cropSquare();
            } catch (IOException e) {
              showCropErrorDialog();
              resetImageViews();
            }
          } else {
            cropImages(Collections.singletonList(cameraImageSavedUri));
          }
        }
        break;
      }
      case CHOOSE_PHOTO: { // 相册
        if (resultCode == -1) { // 成功
          List<Uri> images = Laevatein.obtainResult(data);
          cropImages(images);
        }
        break;
      }
      // Each finished crop comes back here; a null multiImageCropper means no batch is in
      // progress.
      case 203: { // 裁剪 (CustomCropImageActivity)
        if (multiImageCropper == null) {
          break;
        }
        if (resultCode == -1) {
          // The newest crop goes to the tapped slot plus the number cropped so far minus one. For
          // example, tapped slot 1 and the second crop of the batch give 1 + 2 - 1 = 2.
          handleMultiCropImage(selectedImageViewPosition + multiImageCropper.getCroppedImageUris().size() - 1);
        } else {
          // A crop that was cancelled or failed steps back one image.
          reSelectImage();
        }
        break;
      }
    }
  }

  private void cropImages(List<Uri> images) {
    // A new cropper for each batch, so crops from an earlier batch do not shift the slot
    // positions.
    multiImageCropper = new MultiImageCropper(this);
    try {
      multiImageCropper.load(images).cropFree();
    } catch (IOException e) {
      showCropErrorDialog();
      resetImageViews();
    }
  }


  /**
   * Static and ignores its view, so it serves both as a click handler and as a plain call. It
   * opens the message list through the router with msgType 3.
   */
  private static void openMessageList(View view) {
    ARouter.getInstance()
        .build("/Tft/MyMessage")
        .withInt("msgType", 3)
        .navigation();
  }

  // click handlers of the screenshot slots and of the option dialog
  private void onScreenShotClick(int position, View view) {
    showOptionDialog(position);
  }

  private void onTakePhotoClick(int position, View view) {
    openCamera(position);
  }

  private void onChooseAlbumClick(int position, View view) {
    openAlbum(position);
  }

  private void onOptionCancelClick(View view) {
    mOptionDialog.cancel();
  }

  private void onOptionDialogCancelClick(View view) {
    mOptionDialog.cancel();
  }

  private int getSelectedImageCount() {
    // Counts the slots whose path is not empty.
    int count = 0;
    for (String path : imagePaths) {
      if (!TextUtils.isEmpty(path)) {
        count++;
      }
    }
    return count;
  }

  /**
   * One image of the batch is cropped: it goes into its slot, and the next image of the batch is
   * cropped until the last one is done.
   */
  private void handleMultiCropImage(int index) {
    // An index outside 0..3 is ignored rather than stored, so a result that maps to no slot leaves
    // imagePaths unchanged.
    if (index >= 0 && index < MAX_IMAGE) {
      imagePaths[index] = multiImageCropper.getCroppedImageUris().peekLast().getPath();
    }
    updateImageView();
    // The next crop starts only after the current result has been stored, so each return to
    // onActivityResult carries one image.
    if (!multiImageCropper.isLastImage()) {
      try {
        multiImageCropper.cropFree();
      } catch (IOException e) {
        showCropErrorDialog();
        resetImageViews();
      }
    }
  }

  private void initImageViews() {
    for (int i = 0; i < MAX_IMAGE; i++) {
      // Copied to a final local so each listener keeps its own slot number.
      final int position = i;
      imageViews[i] = findViewById(imagesIds[i]);
      imageViews[i].setOnClickListener(view -> onScreenShotClick(position, view));
    }
    updateImageView();
  }

  /**
   * A crop left unfinished: the earlier image of the batch is cropped again, or, at the first one,
   * the picture is chosen anew.
   */
  private void reSelectImage() {
    if (multiImageCropper.hasPreviousImage()) {
      try {
        // Returns at once when the re-crop starts, because its result arrives later in
        // onActivityResult.
        multiImageCropper.reCropPreviousImage(0, 0);
        return;
      } catch (IOException e) {
        // After an error it falls through and redraws the slots as they stand.
        showCropErrorDialog();
      }
    }
    updateImageView();
  }

  private void resetImageViews() {
    for (int i = 0; i < MAX_IMAGE; i++) {
      // A crop failure empties every slot, not only the slots of the current batch.
      imagePaths[i] = null;
    }
    updateImageView();
  }

  private void showCropErrorDialog() {
    CommonDialog.getInstance()
        .setDefaultPositive()
        .setContentText("图片处理失败，请重新选择")
        .show(getSupportFragmentManager());
  }

  private void showOptionDialog(int position) {
    // The dialog is kept in a field because the camera and gallery paths cancel it before asking
    // for permission.
    mOptionDialog = new android.app.AlertDialog.Builder(this)
        .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
          if (which == 0) {
            onTakePhotoClick(position, null);
          } else {
            onChooseAlbumClick(position, null);
          }
        })
        .setNegativeButton("取消", (dialog, which) -> onOptionCancelClick(null))
        .create();
    mOptionDialog.show();
  }

  private static byte[] readFileBytes(File file) throws IOException {
    // The buffer is sized from the file length, and readFully throws EOFException if fewer bytes
    // arrive.
    byte[] bytes = new byte[(int) file.length()];
    DataInputStream in = new DataInputStream(new FileInputStream(file));
    try {
      in.readFully(bytes);
    } finally {
      // Closing in finally keeps a failed read from leaving the stream open.
      in.close();
    }
    return bytes;
  }

  private void updateFeedBackLetterCount() {
    // The format string receives the current character count.
    mTvFeedBackLetterCount.setText(getString(R.string.feedback_letter_count, mEtFeedBack.length()));
  }

  /**
   * Filled slots show their picture; the first empty one shows the add button; the rest hide. The
   * pictures go along with the feedback, Base64 in slot order.
   */
  private void updateImageView() {
    List<PicInfo> picInfos = new ArrayList<>();
    // Ensures that only one empty slot shows the add image.
    boolean addShown = false;
    for (int i = 0; i < MAX_IMAGE; i++) {
      // Example: with pictures in slots 0 and 2, slot 1 shows the add image, slot 3 is hidden, and
      // picInfos holds slot 0 then slot 2.
      if (!TextUtils.isEmpty(imagePaths[i])) {
        imageViews[i].setVisibility(View.VISIBLE);
        imageViews[i].setImageURI(Uri.fromFile(new File(imagePaths[i])));
        try {
          byte[] bytes = readFileBytes(new File(imagePaths[i]));
          // NO_WRAP keeps the Base64 text on one line, without line breaks.
          picInfos.add(new PicInfo(new File(imagePaths[i]).getName(), android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)));
        } catch (IOException e) {
          // A picture that cannot be read is removed from its slot, hidden, and left out of the
          // upload.
          imagePaths[i] = null;
          imageViews[i].setVisibility(View.GONE);
        }
      } else if (!addShown) {
        addShown = true;
        imageViews[i].setVisibility(View.VISIBLE);
        imageViews[i].setImageResource(R.drawable.ic_payment_code_plus);
      } else {
        imageViews[i].setVisibility(View.GONE);
      }
    }
    // Stored as null rather than an empty list when nothing is attached.
    mPicInfos = picInfos.isEmpty() ? null : picInfos;
  }
}
