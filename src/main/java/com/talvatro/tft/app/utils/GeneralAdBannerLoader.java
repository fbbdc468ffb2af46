/*
 * Builds each page of an ad banner carousel for the banner library's ImageLoaderInterface.
 * createImageView inflates an empty page, and displayImage casts the item to AdBanner and picks
 * one of four kinds by testing isTftAd, isFnAd, isCsjAd and isAdoneAd in that order. The first two
 * kinds show a static image through GlideAdBannerImageLoader; the FN kind also shows a logo. The
 * Csj and Adone kinds post a task that waits for layout, then hand the measured container, sized
 * in dp, to that vendor's loader together with the listener given to the constructor. Vendor pages
 * open the store page through Router when tapped.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.vendor.adone.AdoneListener;
import com.talvatro.tft.app.vendor.adone.AdoneLoader;
import com.talvatro.tft.app.vendor.adone.AdoneManager;
import com.talvatro.tft.app.vendor.csjad.CsjAdListener;
import com.talvatro.tft.app.vendor.csjad.CsjAdLoader;
import com.talvatro.tft.app.vendor.csjad.CsjAdManager;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.action.WebAction;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.youth.banner.loader.ImageLoaderInterface;

public class GeneralAdBannerLoader implements ImageLoaderInterface<FrameLayout> {
    /**
     * Handed to CsjAdLoader.loadAd for every Csj banner; it is the same instance for all pages.
     */
    private final CsjAdListener mCsjAdListener;
    /**
     * Handed to AdoneLoader.loadAd for every Adone banner.
     */
    private final AdoneListener mAdoneListener;

    public GeneralAdBannerLoader(CsjAdListener csjAdListener,
                                 AdoneListener adoneListener) {
        super();
        mCsjAdListener = csjAdListener;
        mAdoneListener = adoneListener;
    }

    @Override
    public FrameLayout createImageView(Context context) {
        // The page is inflated without a parent. The cast holds only while the root of
        // item_dynamic_home_ad_banner is a FrameLayout.
        return (FrameLayout) LayoutInflater.from(context).inflate(R.layout.item_dynamic_home_ad_banner, null, false);
    }

    @Override
    public void displayImage(Context context, Object path, FrameLayout frameLayout) {
        // The item must be an AdBanner, or this cast throws ClassCastException.
        AdBanner adBanner = (AdBanner) path;
        ImageView adBannerImgView = frameLayout.findViewById(R.id.iv_tft_ad_iamge);
        ImageView adLogoImgView = frameLayout.findViewById(R.id.iv_fn_ad_logo);
        LinearLayout adLogoContainer = frameLayout.findViewById(R.id.ll_fn_ad_logo_contaner);
        View adLogoMarginView = frameLayout.findViewById(R.id.view_fn_ad_logo_margin);
        FrameLayout vendorAdContainer = frameLayout.findViewById(R.id.layout_vendor_ad_container);
        ConstraintLayout vendorAdQrCodeWrapper = frameLayout.findViewById(R.id.layout_vendor_ad_container_qrcode_wrapper);
        FrameLayout vendorAdQrCode = frameLayout.findViewById(R.id.layout_vendor_ad_container_qrcode);

        // Only the first matching kind is used. A banner that matches none of the four leaves
        // every child view as it was.
        if (adBanner.isTftAd()) {
            adBannerImgView.setVisibility(View.VISIBLE);
            adLogoContainer.setVisibility(View.GONE);
            vendorAdContainer.setVisibility(View.GONE);
            vendorAdQrCodeWrapper.setVisibility(View.GONE);
            GlideAdBannerImageLoader imageLoader = new GlideAdBannerImageLoader();
            imageLoader.displayImage(context, path, adBannerImgView);
        } else if (adBanner.isFnAd()) {
            adBannerImgView.setVisibility(View.VISIBLE);
            adLogoContainer.setVisibility(View.VISIBLE);
            vendorAdContainer.setVisibility(View.GONE);
            vendorAdQrCodeWrapper.setVisibility(View.GONE);
            GlideAdBannerImageLoader imageLoader = new GlideAdBannerImageLoader();
            imageLoader.displayImage(context, path, adBannerImgView);

            // The logo is loaded only when the FN data list is not empty and its first entry's
            // icon is a complete URL. Otherwise the logo view and the margin view are left
            // untouched.
            if(!CollectionUtils.isEmpty(adBanner.getFnadData()) && StringUtil.isCompleteUrl(adBanner.getFnadData().get(0).getIcon())) {
                GlideImageLoader.loadImage(context, adBanner.getFnadData().get(0).getIcon(), adLogoImgView);
                // The extra margin beside the logo is shown only on the QR-code activity.
                adLogoMarginView.setVisibility(context instanceof TftQrcodeActivity ? View.VISIBLE : View.GONE);
            }
        }  else if (adBanner.isCsjAd()) {
            adBannerImgView.setVisibility(View.GONE);
            adLogoContainer.setVisibility(View.GONE);
            vendorAdContainer.setVisibility(View.VISIBLE);

            // On the QR-code activity the ad goes into the inner QR container inside its wrapper.
            // Everywhere else it goes into the main vendor container.
            if (context instanceof TftQrcodeActivity) {
                vendorAdQrCodeWrapper.setVisibility(View.VISIBLE);
                // The task is posted so that it runs after layout and getWidth/getHeight return
                // real sizes. The pixel sizes are converted to dp and truncated to int.
                vendorAdQrCode.post(()-> {
                    // When the SDK flag is false no ad is requested, but the click handler and
                    // clipping below are still set.
                    if (CsjAdManager.isSdkInitSuccess) {
                        CsjAdLoader.loadAd(vendorAdQrCode, adBanner, (int) DensityUtil.pxToDp(vendorAdQrCode.getWidth()), (int) DensityUtil.pxToDp(vendorAdQrCode.getHeight()), mCsjAdListener);
                    }

                    vendorAdQrCode.setOnClickListener(view -> jumpTftStore(view));
                    // Clips the ad content to the outline of the container's background drawable.
                    vendorAdQrCode.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                    vendorAdQrCode.setClipToOutline(true);
                });
            } else {
                vendorAdQrCodeWrapper.setVisibility(View.GONE);
                // Same deferred sizing as the QR case, using the full vendor container.
                vendorAdContainer.post(()-> {
                    if (CsjAdManager.isSdkInitSuccess) {
                        CsjAdLoader.loadAd(vendorAdContainer, adBanner, (int) DensityUtil.pxToDp(vendorAdContainer.getWidth()), (int) DensityUtil.pxToDp(vendorAdContainer.getHeight()), mCsjAdListener);
                    }

                    // Sets a default image as the container's background, so the page is not blank
                    // when no ad is drawn over it.
                    vendorAdContainer.setBackgroundResource(R.drawable.img_default_ad_home);
                    vendorAdContainer.setOnClickListener(view -> jumpTftStore(view));
                });
            }
        } else if (adBanner.isAdoneAd()) {
            adBannerImgView.setVisibility(View.GONE);
            adLogoContainer.setVisibility(View.GONE);
            vendorAdContainer.setVisibility(View.VISIBLE);

            if (context instanceof TftQrcodeActivity) {
                vendorAdQrCodeWrapper.setVisibility(View.VISIBLE);
                vendorAdQrCode.post(()-> {
                    if (AdoneManager.isSdkInitSuccess) {
                        AdoneLoader.loadAd(vendorAdQrCode, adBanner, (int) DensityUtil.pxToDp(vendorAdQrCode.getWidth()), (int) DensityUtil.pxToDp(vendorAdQrCode.getHeight()), mAdoneListener);
                    }

                    vendorAdQrCode.setOnClickListener(view -> jumpTftStore(view));
                    vendorAdQrCode.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                    vendorAdQrCode.setClipToOutline(true);
                });
            } else {
                vendorAdQrCodeWrapper.setVisibility(View.GONE);
                vendorAdContainer.post(()-> {
                    if (AdoneManager.isSdkInitSuccess) {
                        AdoneLoader.loadAd(vendorAdContainer, adBanner, (int) DensityUtil.pxToDp(vendorAdContainer.getWidth()), (int) DensityUtil.pxToDp(vendorAdContainer.getHeight()), mAdoneListener);
                    }

                    vendorAdContainer.setBackgroundResource(R.drawable.img_default_ad_home);
                    vendorAdContainer.setOnClickListener(view -> jumpTftStore(view));
                });
            }
        }
    }

    /**
     * Opens a fixed store address as a WebAction through Router, using the clicked view's context.
     * A null view does nothing.
     */
    private void jumpTftStore(View view) {
        if (view == null) {
            return;
        }
        String url = "https://store.example/feature?shopAutoEnter=1";
        Router.doAction(view.getContext(), new WebAction(url));
    }
}
