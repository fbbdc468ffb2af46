/*
 * Turns a list of S2S ads into ready-made views, one for each non-null ad, and wires each view's
 * behaviour. Each view loads its image asynchronously, removes itself from its parent when its
 * close mark is tapped, and on a debounced click tells the listener, reports the click and opens
 * the ad. The display is reported from the root view's visibility callback rather than when the
 * view is built. The index given to the listener is the ad's position in the input list, so it
 * stays aligned with the caller's list even when null entries are skipped.
 */
package com.yd.saas.s2s.sdk.ad.template;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.config.http.HttpCallbackBytesListener;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommJumpHelper;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;
import com.yd.saas.s2s.sdk.util.CommonUtil;
import com.yd.saas.s2s.sdk.util.S2STemplateRootView;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders S2S template ads: one view per ad with its image, title, description and a close
 * button, reporting the exposure when the view is visible enough and opening the ad on a click.
 */
public class S2STemplateADManager {

    private final Context context;
    private final OnClickListener listener;

    public S2STemplateADManager(Context context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Null input gives an empty list; nulls inside the list are skipped, so [a, null, b] gives two
     * views whose listener indices are 0 and 2.
     */
    public List<View> buildView(int width, int templateType, List<AdInfoPoJo> ads) {
        List<View> views = new ArrayList<>();
        if (ads == null) {
            return views;
        }
        for (int i = 0; i < ads.size(); i++) {
            AdInfoPoJo ad = ads.get(i);
            if (ad != null) {
                views.add(buildOne(width, i, ad));
            }
        }
        return views;
    }

    private View buildOne(int width, final int index, final AdInfoPoJo ad) {
        final S2STemplateRootView root = new S2STemplateRootView(context);
        // width is in dp and converted to pixels; 0 or a negative value makes the view fill its
        // parent's width, and the height always wraps the content.
        int widthPx = width > 0 ? DeviceUtil.dip2px(width) : ViewGroup.LayoutParams.MATCH_PARENT;
        root.setLayoutParams(new ViewGroup.LayoutParams(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final ImageView image = new ImageView(context);
        // The image spans the full width and adjustViewBounds lets its height follow the bitmap's
        // proportions once it is set.
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        content.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The title and description views are added only when their text is non-empty, so the card
        // shrinks instead of leaving blank rows.
        if (!TextUtils.isEmpty(ad.title)) {
            TextView title = new TextView(context);
            title.setText(ad.title);
            title.setTextColor(Color.BLACK);
            content.addView(title);
        }
        if (!TextUtils.isEmpty(ad.description)) {
            TextView desc = new TextView(context);
            desc.setText(ad.description);
            desc.setTextColor(Color.GRAY);
            content.addView(desc);
        }
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setGravity(Gravity.CENTER);
        int size = DeviceUtil.dip2px(20);
        // The 20dp close mark is added after the content, so it sits above it in the top-end
        // corner of the frame.
        root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        // The view removes itself from whichever ViewGroup holds it before the listener hears of
        // the close; the removal happens even when there is no listener.
        close.setOnClickListener(v -> {
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            if (listener != null) listener.onClose(root);
        });
        if (!TextUtils.isEmpty(ad.img_url)) {
            // The image is fetched only when the ad has an image url; without one the empty image
            // view stays and takes no height.
            AdHttpUtils.getInstance().doGet(ad.img_url, new HttpCallbackBytesListener() {
                @Override
                public void onSuccess(byte[] bytes) {
                    image.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                }

                @Override
                public void onError(Exception e) {
                    // A failed download hides the image, leaving a text-only card.
                    image.setVisibility(View.GONE);
                }
            });
        }
        // Only the content area is clickable, not the close mark. isValidClick is one static 500
        // ms guard shared by every S2S view, so a click here soon after a click on another ad view
        // is dropped.
        content.setOnClickListener(v -> {
            if (!CommonUtil.isValidClick()) return;
            if (listener != null) listener.onClick(index, ad.click_url);
            CommReportHelper.getInstance().reportClick(ad);
            CommJumpHelper.getInstance().jump(context, ad);
        });
        // Display reporting and onShow are left to the root view's visibility check, so an ad
        // built but not shown is not counted here.
        root.startCheckVisable(() -> {
            CommReportHelper.getInstance().reportDisplay(ad);
            if (listener != null) listener.onShow(index);
        });
        return root;
    }

    /**
     * A template ad was clicked (its index and click url), closed, or shown (its index).
     */
    public interface OnClickListener {
        void onClick(int index, String url);

        void onClose(View view);

        void onShow(int index);
    }
}
