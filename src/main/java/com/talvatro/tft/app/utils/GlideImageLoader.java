/*
 * Static helpers around Glide that put images into views. Network URLs mostly use full disk
 * caching and no crossfade, while several variants fall back to a drawable looked up by name
 * through ResourceUtils when StringUtil does not see a complete URL. cacheImage, isImageHasCached
 * and checkAndCache block the calling thread on a Glide future and turn any failure into false.
 * The default-placeholder variant waits for the target view's layout, paints a gray bitmap of the
 * view's size with the app logo scaled inside margins, then passes that bitmap to Glide as both
 * placeholder and error image.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.talvatro.tft.R;

import java.io.ByteArrayOutputStream;

import unnamed.LogHelper;

/**
 * 使用Glide加载图片
 */
public class GlideImageLoader {

    /**
     * 缓存图片
     * @param context 上下文
     * @param imgUrl 图片地址
     * @return true:成功，false:失败
     */
    public static boolean cacheImage(Context context, String imgUrl) {
        // resources stays null unless get() returns a drawable. Any exception, from a failed load
        // or an interrupt, is swallowed, so the method returns false.
        Drawable resources = null;
        try {
            // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk,
            // so later loads of the same URL can skip the network.
            resources = Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .load(imgUrl)
                    .listener(new RequestListener<Drawable>() {
                      @Override
                      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogHelper.error("onLoadFailed(): %s", imgUrl);
                        // Returning false lets Glide finish the request normally, so get() still
                        // receives the drawable or the failure. Both listener methods only log.
                        return false;
                      }

                      @Override
                      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        LogHelper.info("onResourceReady(): %s", imgUrl);
                        return false;
                      }
                    })
                    .submit()
                    .get();
        } catch (Exception ex) {
        }

        return (resources != null);
    }

    /**
     * 验证 或 缓存图片
     * @param context 上下文
     * @param imgUrl  图片地址
     * @return true:成功，false:失败
     */
    public static boolean checkAndCache(Context context , String imgUrl) {
        // The cheap cache-only check runs first, so a network fetch happens only on a miss. For
        // example, a cached URL returns true at once, while an uncached URL whose fetch fails
        // returns false.
        if (isImageHasCached(context, imgUrl)) {
            return true;
        }

        if (cacheImage(context, imgUrl)) {
            return true;
        }

        return false;
    }

    /**
     * 下载图片
     * @param context 上下文
     * @param url 图片地址
     */
    public static void downloadImage(Context context, String url) {
        // The call returns at once and the future is dropped. Its only effect is to fill Glide's
        // caches, and a failure is never reported to the caller.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .load(url)
                .submit();
    }

    /**
     * 判断图片是否已缓存
     * @param context 上下文
     * @param imageUrl 图片地址
     * @return 是否已缓存
     */
    public static boolean isImageHasCached(Context context, String imageUrl) {
        Drawable resources = null;

        try {
            // onlyRetrieveFromCache makes the request fail instead of fetching when the image is
            // in neither the memory nor the disk cache. get() then throws, and the method returns
            // false.
            resources = Glide.with(context)
                    .load(imageUrl)
                    .apply(new RequestOptions().onlyRetrieveFromCache(true))
                    .submit()
                    .get();
        } catch (Exception ex) {
        }

        return (resources != null);
    }

    /**
     * 加载背景图片(网络图片或内置图片)
     * @param context 上下文
     * @param urlOrName 图片地址或内置图片名称
     * @param container 背景容器
     */
    public static void loadBackgroundImageOrLocalDrawable(Context context, String urlOrName, View container) {

        // A complete URL is loaded asynchronously and becomes the background. Any other string is
        // treated as a drawable name, and an unknown name leaves the background unchanged.
        if (StringUtil.isCompleteUrl(urlOrName)) {
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .asDrawable().load(urlOrName)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            container.setBackground(drawable);
                        }
                    });
        } else {
            if (ResourceUtils.checkDrawableNameExists(context, urlOrName)) {
                container.setBackgroundResource(ResourceUtils.getDrawableResByName(context, urlOrName));
            }
        }
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param urlOrName 图片地址或内置图片名称
     * @param imageView 展示容器
     */
    public static void loadImage(Context context, String urlOrName, ImageView imageView) {
        // centerCrop fills the view and crops any overflow. dontTransition shows the result
        // without a crossfade.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(urlOrName)
                .apply(options)
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imageView);
    }

    /**
     * 加载图片(带默认占位图)
     * @param context 上下文
     * @param urlOrName 图片地址或图片名称
     * @param imageView 图片展示容器
     */
    public static void loadImageByDefaultPlaceHolder(Context context, String urlOrName, ImageView imageView) {
        // The zero margins are overridden because isAutoMargin is true, so the margins come from
        // the view's size. CENTER centers the logo both ways, and the null target loads into
        // imageView.
        loadImageByDefaultPlaceHolder( context,  urlOrName,  imageView,  0,  0,  0,  0, true, Gravity.CENTER, null);
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param urlOrName 图片地址或图片名称
     * @param imageView 图片展示容器
     */
    public static void loadImageNoPlaceHolder(Context context, String urlOrName, ImageView imageView) {
        // No centerCrop is set here, so the ImageView's own scaleType decides how the image fits.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(urlOrName)
                .apply(options)
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imageView);
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param urlOrName 图片地址或图片名称
     * @param imageView 图片展示容器
     */
    public static void loadImageNormal(Context context, String urlOrName, ImageView imageView) {
        // The options are identical to loadImageNoPlaceHolder.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(urlOrName)
                .apply(options)
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imageView);
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param urlOrName 图片地址
     * @param localResId 本地占位图
     * @param imageView 展示容器
     */
    public static void loadImageOrLocal(Context context, String urlOrName, int localResId, ImageView imageView) {
        // A string that is not a complete URL is not looked up by name; localResId is shown
        // instead.
        if (StringUtil.isCompleteUrl(urlOrName)) {
            loadImage(context, urlOrName, imageView);
        } else {
            imageView.setImageResource(localResId);
        }
    }

    /**
     * 加载图片(网络图片或内置图片)
     * @param context 上下文
     * @param urlOrName 图片地址或内置图片名称
     * @param imageView 展示容器
     */
    public static void loadImageOrLocalDrawable(Context context, String urlOrName, ImageView imageView) {
        // Clearing first cancels any earlier request on this view, so a late network result cannot
        // replace the local drawable set below.
        Glide.with(context).clear(imageView);

        if (StringUtil.isCompleteUrl(urlOrName)) {
            loadImage(context, urlOrName, imageView);
        } else {
            if (ResourceUtils.checkDrawableNameExists(context, urlOrName)) {
                imageView.setImageResource(ResourceUtils.getDrawableResByName(context, urlOrName));
            } else {
                // An unknown drawable name falls back to the generic placeholder.
                imageView.setImageResource(R.drawable.img_default_place_holder);
            }
        }
    }

    /**
     * 加载图片(带灰色占位图)
     * @param context 上下文
     * @param urlOrName 图片地址或内置图片名称
     * @param imageView 图片展示容器
     */
    public static void loadImageWithGrayPlaceHolder(Context context, String urlOrName, ImageView imageView) {
        // The same gray drawable serves as placeholder and error image. No priority, cache
        // strategy or transition is set, so Glide's defaults apply.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.gray_circle2)
                .placeholder(R.drawable.gray_circle2);

        Glide.with(context)
                .load(urlOrName)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片(带默认占位图)
     * @param context 上下文
     * @param urlOrName 图片地址或图片名称
     * @param imageView 图片展示容器
     */
    public static void loadImageByDefaultPlaceHolder(Context context, String urlOrName, ImageView imageView, int leftMargin, int topMargin, int rightMargin, int bottomMargin, boolean isAutoMargin, int gravity, Target<Drawable> target) {
        // The logo width is capped at 190 dp, converted to pixels; at density 2 that is 380 px.
        int maxwidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 190,
                context.getResources().getDisplayMetrics());
        final int defaultPlaceHolderBGColor = Color.parseColor("#999999");
        // The task runs after layout so the view's size is known. If the view is still zero-sized
        // when it runs, the task returns and no image request is made at all.
        imageView.post(() -> {
            int tempLeftMargin = leftMargin;
            int tempRightMargin = rightMargin;
            int tempTopMargin = topMargin;
            int tempBottomMargin = bottomMargin;
            int imageWidth = imageView.getWidth();
            int imageHeight = imageView.getHeight();

            if (imageWidth == 0 || imageHeight == 0) {
                return;
            }

            // Auto margins take width/8.6 on the left and right and height/4.2 on the top and
            // bottom. For a 900×500 view, the side margins are 104 and the top and bottom margins
            // are 119.
            tempLeftMargin = isAutoMargin ? (int)(imageWidth / 8.6f) : tempLeftMargin;
            tempRightMargin = isAutoMargin ? tempLeftMargin : tempRightMargin;
            tempTopMargin = isAutoMargin ? (int)(imageHeight /4.2f) : tempTopMargin;
            tempBottomMargin = isAutoMargin ? tempTopMargin : tempBottomMargin;

            // This is the area inside the margins: 692×262 in the example.
            int majorViewWidth = (imageWidth - tempLeftMargin - tempRightMargin);
            int majorViewHeight = (imageHeight - tempTopMargin - tempBottomMargin);

            // A bounds-only decode reads the logo's pixel size without allocating a bitmap.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), R.drawable.img_default_loading_logo, options);
            int swidth = options.outWidth;
            int sheight = options.outHeight;

            // The target size is the logo's own size, capped by the inner area and, for width
            // only, by maxwidth. A 300×300 logo in the example gives 300×262.
            int dwidth = Math.min( Math.min(swidth, majorViewWidth), maxwidth);
            int dheight = Math.min(sheight, majorViewHeight);

            // These are the floored source-to-target ratios, used as the decode sample size, and a
            // result of 0 is raised to 1. In the example they are 1 and 300/262 = 1, so sampling
            // is 1.
            int widthsample = (int)((float)swidth / (float)dwidth);
            int heightsample = (int)((float)sheight / (float)dheight);
            widthsample = (widthsample == 0 ? 1 : widthsample);
            heightsample = (heightsample == 0 ? 1 : heightsample);

            // The canvas matches the view exactly. RGB_565 has no alpha, so the gray fill is
            // opaque.
            Bitmap customedBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(customedBitmap);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawColor(defaultPlaceHolderBGColor);//gray background color

            // The smaller factor is used so the decoded logo does not drop below the target size
            // in either dimension. The decoder also rounds inSampleSize down to a power of two.
            int samplesize = Math.min(widthsample, heightsample);
            options.inJustDecodeBounds = false;
            options.inSampleSize = samplesize;

            Bitmap bmpDefaultPlaceHolder = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_default_loading_logo, options); //App logo
            Matrix matrix = new Matrix();
            // The scale is taken from the actually decoded size, so sampling does not change the
            // final size, and the aspect ratio is kept. In the example it is min(1, 262/300) ≈
            // 0.873, giving a drawn size of about 262×262.
            float scale = Math.min(((float) dwidth / bmpDefaultPlaceHolder.getWidth()), ((float) dheight / bmpDefaultPlaceHolder.getHeight()));
            matrix.postScale(scale, scale);

            float x = 0;
            float y = 0;

            // Horizontal placement centers the logo between the margins, aligns it to the right
            // margin, or uses the left margin by default. In the example x = 104 + 692/2 − 131 =
            // 319.
            switch( gravity & Gravity.HORIZONTAL_GRAVITY_MASK ) {
                case Gravity.CENTER_HORIZONTAL:
                    x = tempLeftMargin + (canvas.getWidth() - tempLeftMargin - tempRightMargin) / 2.f - bmpDefaultPlaceHolder.getWidth() * scale / 2;
                    break;
                case Gravity.RIGHT:
                    x = canvas.getWidth() - tempRightMargin - bmpDefaultPlaceHolder.getWidth() * scale;
                    break;
                case Gravity.LEFT:
                default:
                    x = tempLeftMargin;
                    break;
            }


            // Vertical placement follows the same pattern. In the example y = 119 + 262/2 − 131 =
            // 119.
            switch( gravity & Gravity.VERTICAL_GRAVITY_MASK ) {
                case Gravity.CENTER_VERTICAL:
                    y = tempTopMargin + (canvas.getHeight() - tempTopMargin - tempBottomMargin) / 2.f - bmpDefaultPlaceHolder.getHeight() * scale / 2;
                    break;
                case Gravity.BOTTOM:
                    y = canvas.getHeight() - tempBottomMargin - bmpDefaultPlaceHolder.getHeight() * scale;
                    break;
                case Gravity.TOP:
                default:
                    y = tempTopMargin;
                    break;
            }

            // Translating before drawing places the logo's top-left corner at (x, y), while the
            // matrix applies only the scale.
            canvas.translate(x, y);
            canvas.drawBitmap(bmpDefaultPlaceHolder, matrix, null);
            BitmapDrawable defaultImage = new BitmapDrawable(context.getResources(), customedBitmap);

            RequestBuilder<Drawable> builder =  Glide.with(context)
                    .load(urlOrName)
                    .apply(new RequestOptions()
                            .placeholder(defaultImage)
                            .error(defaultImage));
            // When a custom target is given, it receives the result instead of imageView.
            if(target == null) {
                builder.into(imageView);
            } else {
                builder.into(target);
            }



        });


    }

    /**
     * 加载图片(网络图片或内置图片)
     * @param context 上下文
     * @param urlOrName 图片地址或内置图片名称
     * @param imageView 展示容器
     * @param placeholderResId 占位图ResId
     * @param errorResId 错误图片ResId
     */
    public static void loadImageOrLocalDrawable(Context context, String urlOrName, ImageView imageView, @DrawableRes int placeholderResId, @DrawableRes int errorResId) {
        // This works like the three-argument overload, but the URL path uses the caller's
        // placeholder and error ids. The by-name path ignores both ids.
        Glide.with(context).clear(imageView);

        if (StringUtil.isCompleteUrl(urlOrName)) {
            loadImage(context, urlOrName, imageView, placeholderResId, errorResId);
        } else {
            if (ResourceUtils.checkDrawableNameExists(context, urlOrName)) {
                imageView.setImageResource(ResourceUtils.getDrawableResByName(context, urlOrName));
            } else {
                imageView.setImageResource(R.drawable.img_default_place_holder);
            }
        }
    }

    /**
     * 加载背景图片(网络图片或内置图片)
     * @param context 上下文
     * @param urlOrName 图片地址或内置图片名称
     * @param imageView 背景容器
     */
    public static void loadBackgroundImageOrLocalDrawable(Context context, String urlOrName,@NonNull AppCompatImageView imageView) {

        // Same behavior as the View overload, applied to the AppCompatImageView's background.
        if (StringUtil.isCompleteUrl(urlOrName)) {
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .asDrawable().load(urlOrName)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            imageView.setBackground(drawable);
                        }
                    });
        } else {
            if (ResourceUtils.checkDrawableNameExists(context, urlOrName)) {
                imageView.setBackgroundResource(ResourceUtils.getDrawableResByName(context, urlOrName));
            }
        }
    }

    /**
     * 加载图片(带错误图)
     * @param context 上下文
     * @param urlOrName 图片地址或内置图片名称
     * @param imageView 图片展示容器
     * @param errorResId 错误图片ResId
     */
    public static void loadImage(Context context, String urlOrName, ImageView imageView, int errorResId) {
        // errorResId is shown only if the load fails. No placeholder is set.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(errorResId)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(urlOrName)
                .apply(options)
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imageView);
    }

    /**
     * 加载图片(带占位图)
     * @param context 上下文
     * @param urlOrName 图片地址或内置图片名称
     * @param imageView 图片展示容器
     * @param placeholderResId 占位图ResId
     * @param errorResId 错误图片ResId
     */
    public static void loadImage(Context context, String urlOrName, ImageView imageView, int placeholderResId, int errorResId) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderResId)
                .error(errorResId)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(urlOrName)
                .apply(options)
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imageView);
    }

    /**
     * 加载图片(带占位图)
     * @param context 上下文
     * @param bitmap 图片Bitmap对象
     * @param imageView 图片展示容器
     * @param placeholderResId 占位图ResId
     * @param errorResId 错误图片ResId
     */
    public static void loadImage(Context context, Bitmap bitmap, ImageView imageView, int placeholderResId, int errorResId) {
        // The bitmap is encoded to PNG in memory; PNG is lossless, so the quality value of 100 has
        // no effect. The cost grows with the bitmap's size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();

        // Disk caching is off (NONE) because the source is in-memory bytes, so there is nothing
        // worth storing on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderResId)
                .error(errorResId)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The thumbnail request loads the Bitmap object directly, so it can appear before the main
        // request finishes decoding the bytes.
        Glide.with(context)
                .load(imageBytes)
                .apply(options)
                .transition(new DrawableTransitionOptions().dontTransition())
                .thumbnail(Glide.with(context).load(bitmap))
                .into(imageView);
    }
}
