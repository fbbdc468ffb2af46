/*
 * Image popup that runs as an activity. show() first loads the image with Glide, and only once it
 * is ready starts the activity, which shows the image at a fraction of the screen width with a
 * close button. A callback object cannot travel in an Intent, so show() stores it in a static
 * registry and passes an int id instead. The activity looks the callback up for onDialogShow on
 * its first resume and for onImageClick when the image is tapped. It removes the entry in
 * onDestroy unless it is being recreated for a configuration change.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvatro.tft.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class SimplePictureDialog extends RxAppCompatActivity {

    private static final String IMAGE_URL_KEY = "IMAGE_URL_KEY";
    private static final String CALL_BACK_ID_KEY = "CALL_BACK_ID_KEY";
    private static final String MAX_WIDTH_RATIO_KEY = "MAX_WIDTH_RATIO_KEY";
    private static final String CANCELABLE_KEY = "CANCELABLE_KEY";

    public static final float DEFAULT_MAX_WIDTH_RATIO = 0.8f;

    /**
     * Shared by all instances and guarded by the class lock through the synchronized static
     * methods. An entry lives from show() until its activity is finally destroyed.
     */
    private static final SparseArray<SimplePictureDialogCallback> mCallbackMap = new SparseArray<>();
    /**
     * Next id to hand out: ids start at 0 and are never reused, which leaves -1 free to mean
     * missing.
     */
    private static int currentId = 0;

    /**
     * -1 means no id was received, and onCreate then finishes at once.
     */
    private int callbackId = -1;
    private boolean cancelable = true;

    /**
     * Kept per instance and not saved, so onDialogShow fires on the first onResume of each created
     * instance, not on every return to the screen.
     */
    private boolean calledDialogShowCallback = false;

    private String imageUrl;
    private float maxWidthRatio = DEFAULT_MAX_WIDTH_RATIO;

    public static synchronized SimplePictureDialogCallback getCallback(int callbackId){
        return mCallbackMap.get(callbackId);
    }

    public static synchronized int registerCallback(SimplePictureDialogCallback callback){
        // Post-increment: the first call returns 0 and leaves currentId at 1. A null callback is
        // stored too, and every lookup checks for null.
        int callbackId = currentId++;
        mCallbackMap.put(callbackId, callback);
        return callbackId;
    }

    public static synchronized void unRegisterCallback(int callbackId){
        mCallbackMap.delete(callbackId);
    }


    public static void show(Context context, String imageUrl, SimplePictureDialogCallback callback){
        show(context, imageUrl, true, callback);
    }

    public static void show(Context context, String imageUrl, boolean cancelable, SimplePictureDialogCallback callback){
        show(context, imageUrl, DEFAULT_MAX_WIDTH_RATIO, cancelable, callback);
    }

    /**
     *
     * 图片显示占整个屏幕宽度的比率
     *
     *
     * **/
    public static void show(Context context, String imageUrl, float maxWidthRatio, boolean cancelable, SimplePictureDialogCallback callback){
        // An empty or null URL shows nothing and registers nothing.
        if (TextUtils.isEmpty(imageUrl)) return;
        // Loading with the ALL disk cache strategy before opening the activity means nothing
        // appears until the image is available, and the second load in onCreate can come from
        // cache. If the load fails, onResourceReady is not called, so no callback is registered
        // and no activity starts.
        Glide.with(context).load(imageUrl)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Registered only once the image is ready, so a failed load leaves no
                        // entry behind.
                        int callbackId = SimplePictureDialog.registerCallback(callback);
                        Intent intent = new Intent(context, SimplePictureDialog.class);
                        intent.putExtra(CALL_BACK_ID_KEY, callbackId);
                        intent.putExtra(IMAGE_URL_KEY, imageUrl);
                        intent.putExtra(MAX_WIDTH_RATIO_KEY, maxWidthRatio);
                        intent.putExtra(CANCELABLE_KEY, cancelable);

                        // Starting an activity from a non-activity context needs a new task.
                        if (context instanceof Application)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(intent);
                    }
                });

    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the close animation so the popup disappears at once.
        overridePendingTransition(0,0);
    }

    @Override
    public void onBackPressed() {
        // When not cancelable, back is swallowed. Together with setFinishOnTouchOutside below,
        // only the image or the close button can then end the popup.
        if (cancelable) super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        if (savedInstanceState != null){
            imageUrl = savedInstanceState.getString(IMAGE_URL_KEY);
            callbackId = savedInstanceState.getInt(CALL_BACK_ID_KEY, -1);
            maxWidthRatio = savedInstanceState.getFloat(MAX_WIDTH_RATIO_KEY, DEFAULT_MAX_WIDTH_RATIO);
            cancelable = savedInstanceState.getBoolean(CANCELABLE_KEY, true);
        }else{
            imageUrl = getIntent().getStringExtra(IMAGE_URL_KEY);
            callbackId = getIntent().getIntExtra(CALL_BACK_ID_KEY, -1);
            maxWidthRatio = getIntent().getFloatExtra(MAX_WIDTH_RATIO_KEY, DEFAULT_MAX_WIDTH_RATIO);
            cancelable = getIntent().getBooleanExtra(CANCELABLE_KEY, true);
        }

        // Without a URL or a registered id there is nothing to show, so the activity closes
        // immediately.
        if (TextUtils.isEmpty(imageUrl) || callbackId < 0){
            finish();
            return;
        }

        setFinishOnTouchOutside(cancelable);
        setContentView(R.layout.dialog_simple_picture);
        ImageView ivDiscountCard = findViewById(R.id.iv_discount_card);
        ImageView closeView = findViewById(R.id.iv_close);

        int width = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = ivDiscountCard.getLayoutParams();
        // Example: a screen 1080 px wide with a ratio of 0.8 gives 864 px. adjustViewBounds then
        // sets the height to keep the image's aspect ratio.
        layoutParams.width = (int) (width * maxWidthRatio);
        ivDiscountCard.setLayoutParams(layoutParams);
        ivDiscountCard.setAdjustViewBounds(true);
        Glide.with(this).load(imageUrl).into(ivDiscountCard);

        ivDiscountCard.setOnClickListener(v -> {
            // Looked up at tap time, and the callback runs before finish, so it receives the
            // still-live activity.
            SimplePictureDialogCallback callback = getCallback(callbackId);
            if (callback != null) callback.onImageClick(SimplePictureDialog.this);
            finish();
        });

        closeView.setOnClickListener(v -> {
            finish();
        });


    }

    /** Lets the picture fill the dialog: the content area keeps no padding of its own. */
    public void setMaterialDialogPadding() {
        findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
    }

    /**
     * A configuration change recreates the activity with the same id from saved state, so the
     * entry must stay. Otherwise it is removed, so the registry does not keep callbacks alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁callback
        if (!isChangingConfigurations()) unRegisterCallback(callbackId);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!calledDialogShowCallback) {
            calledDialogShowCallback = true;
            SimplePictureDialogCallback callback = getCallback(callbackId);
            if (callback != null) callback.onDialogShow(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(IMAGE_URL_KEY, imageUrl);
        // Saving the id lets a recreated instance find the same registry entry.
        outState.putInt(CALL_BACK_ID_KEY, callbackId);
        outState.putFloat(MAX_WIDTH_RATIO_KEY, maxWidthRatio);
        outState.putBoolean(CANCELABLE_KEY, cancelable);
    }
}
