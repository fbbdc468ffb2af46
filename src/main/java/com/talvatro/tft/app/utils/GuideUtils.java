/*
 * Shows first-run guide overlays with the NewbieGuide library and records in a SharedPreferences
 * file which overlays have been shown. showHomeGuide reads the stored flag and returns early if it
 * is set. Otherwise it builds one highlight page through the nested Generator, shows it on the
 * given fragment and then sets the flag, so later calls return at once. Generator builds GuidePage
 * objects in three layouts: a lone page, a middle page of a series and a last page. All three
 * share one highlight setup that can be dismissed by tapping anywhere.
 */
package com.talvatro.tft.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.Guideline;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.fragment.DynamicHomeFragment;
import com.dranomex.commonsdk.utils.LogUtils;

public class GuideUtils {
    private GuideUtils(){}

    /**
     * Every guide flag lives in the separate "sp_guide" preferences file, not in the app's default
     * preferences.
     */
    private static SPUtils getGuideSp(){
        return SPUtils.getInstance("sp_guide");
    }

    private static final String KEY_HOME_MAIN_FUNCTION_GUIDE = "sp_guide_key_home_main_function";



    /**
     * 首页主要功能引导
     */
    public static boolean isHomeGuideShowed(){
        // An absent key reads as false, so on a fresh install or after the preferences are cleared
        // every guide counts as not yet shown.
        return getGuideSp()
                .getBoolean(KEY_HOME_MAIN_FUNCTION_GUIDE,false);
    }

    public static void saveHomeGuideShow(){
        getGuideSp().put(KEY_HOME_MAIN_FUNCTION_GUIDE,true);
    }

    /**
     * Shows the home-screen guide once, highlighting clickView and placing the dialog content to
     * line up with that view's on-screen position.
     */
    public static void showHomeGuide(DynamicHomeFragment fragment, View clickView){
        if(isHomeGuideShowed()){
            return;
        }
        //用于Guide完美定位
        int[] location=new int[2];
        // The position is read once, at call time; location[1] is the view's top edge in screen
        // pixels, used later to place the guideline.
        clickView.getLocationOnScreen(location);
        // Passing null options means no hand image or other custom drawing is added on top of the
        // highlighted hole.
        GuidePage guidePage= Generator.createGuidePage(clickView, HighLight.Shape.ROUND_RECTANGLE,null)
                .setLayoutRes(R.layout.layout_guide_dialog_tft_main_functions)
                .setOnLayoutInflatedListener((view, controller) -> {
                    // The "understand" button only removes the overlay; tapping anywhere outside
                    // also cancels it, through createGuidePage.
                    view.findViewById(R.id.btn_understand)
                            .setOnClickListener(v-> controller.remove());

                    Guideline guideline=view.findViewById(R.id.guideline_top);
                    LogUtils.logDebug("GuidelineBegin = "+location[1]);
                    // Placing the layout's top guideline at the view's screen y lets the inflated
                    // content start level with the highlighted view, for example at 420px if the
                    // view's top is at y=420.
                    guideline.setGuidelineBegin(location[1]);
                });

        // alwaysShow(true) keeps the library from skipping the page by its label, so the
        // "sp_guide" flag checked above is the only gate deciding whether the guide appears.
        NewbieGuide.with(fragment)
                .setLabel("home_main_function_guide")
                .addGuidePage(guidePage)
                .alwaysShow(true)          // 总是显示
                .build()
                .show();

        // The flag is written right after show() is called, not when the user dismisses the guide,
        // so it is set even if the overlay is closed at once.
        saveHomeGuideShow();
    }

    /**
     * Builds GuidePage instances in the app's standard guide layouts; each public builder adds its
     * own layout and button handling on top of createGuidePage.
     */
    public static class Generator{



        /**
         * 通用页面样式
         * 单页透明点击
         */
        public static GuidePage singletonGuidePage(View targetView, HighLight.Shape shape, HighlightOptions options, String content){
            // A lone page whose "got it" button closes the whole guide.
            return createGuidePage(targetView, shape, options)
                    .setLayoutRes(R.layout.layout_guide_dialog_general_page_singleton)
                    .setOnLayoutInflatedListener((view, controller) -> {
                        ((TextView)view.findViewById(R.id.tv_content)).setText(content);
                        view.findViewById(R.id.btn_got_it)
                                .setOnClickListener(v-> controller.remove());
                    });
        }



        /**
         * 通用页面样式
         * 多页点击最后一页继续的
         */
        public static GuidePage continuousGuidePage(View targetView, HighLight.Shape shape, HighlightOptions options, String content, int current, int total){
            // current and total fill the progress text through the mine_guide_progress_format
            // string, for example current=2 and total=4 for the second of four pages; the caller
            // keeps these in step with the order in which pages are added.
            return createGuidePage(targetView, shape, options)
                    .setLayoutRes(R.layout.layout_guide_dialog_general_page_continuous)
                    .setOnLayoutInflatedListener((view, controller) -> {
                        ((TextView)view.findViewById(R.id.tv_progress))
                                .setText(targetView.getContext().getString(R.string.mine_guide_progress_format,current,total));
                        ((TextView)view.findViewById(R.id.tv_content)).setText(content);
                        // "Next" moves to the following page, or closes the guide if this page
                        // happens to be the last one added.
                        view.findViewById(R.id.btn_next)
                                .setOnClickListener(v-> controller.showNextPageOrRemove());
                        view.findViewById(R.id.btn_skip)
                                .setOnClickListener(v-> controller.remove());
                    });
        }



        /**
         * 通用页面样式
         * 多页点击最后一页结束的
         */
        public static GuidePage terminationGuidePage(View targetView, HighLight.Shape shape, HighlightOptions options, String content, int current, int total){
            // Same progress and content as the continuous page, but its only button closes the
            // guide, which makes it suited to the final page.
            return createGuidePage(targetView, shape, options)
                    .setLayoutRes(R.layout.layout_guide_dialog_general_page_termination)
                    .setOnLayoutInflatedListener((view, controller) -> {
                        ((TextView)view.findViewById(R.id.tv_progress))
                                .setText(targetView.getContext().getString(R.string.mine_guide_progress_format,current,total));
                        ((TextView)view.findViewById(R.id.tv_content)).setText(content);
                        view.findViewById(R.id.btn_got_it)
                                .setOnClickListener(v-> controller.remove());
                    });
        }



        /**
         * Shared base for every page: one highlighted target view, cancelable by a tap anywhere.
         */
        private static GuidePage createGuidePage(View targetView, HighLight.Shape shape, HighlightOptions options){
            int[] range=new int[]{0,0};
            // Only ROUND_RECTANGLE gets a 16dp corner radius in range[0]; range[1] stays 0 for
            // every shape.
            if(shape== HighLight.Shape.ROUND_RECTANGLE){
                //16dp 圆角
                range=new int[]{DensityUtil.dpToPx(16), 0};
            }
            return GuidePage.newInstance()
                    .setEverywhereCancelable(true) // 点击空白处可取消
                    .addHighLightWithOptions(targetView,shape,range[0],range[1],options);
        }



        /**
         * Builds options that draw a hand image just below the lower part of the highlighted hole;
         * reverse picks the second hand image and anchors it from the right edge instead of the
         * left.
         */
        private static HighlightOptions generalHiglightOptions(View touchView,boolean reverse){
            return new HighlightOptions.Builder()
                    .setOnHighlightDrewListener((canvas, holeRectF) -> {
                        @DrawableRes int guideHandResId=reverse?R.drawable.ic_guide_hand_v2:R.drawable.ic_guide_hand_v1;
                        Bitmap guideHand= BitmapFactory.decodeResource(touchView.getResources(),guideHandResId);
                        // The bitmap is centred on the point one third of the hole's width from
                        // its left edge; with left=100, width=300 and a 60px-wide image, start =
                        // 100 + 100 - 30 = 170.
                        float start=holeRectF.left+holeRectF.width()/3f-guideHand.getWidth()/2f;
                        if(reverse){
                            // Mirrored case, measured from the right edge: with right=400,
                            // width=300 and a 60px image, start = 400 - 100 - 30 = 270.
                            start=holeRectF.right-holeRectF.width()/3f-guideHand.getWidth()/2f;
                        }
                        // The image's top sits one quarter of the hole's height above its bottom,
                        // for example bottom=200 and height=80 give y=180, so the hand overlaps
                        // the lower part of the highlighted area.
                        canvas.drawBitmap(guideHand,start,holeRectF.bottom-holeRectF.height()/4f,new Paint());
                    })
                    .build();
        }



        private Generator(){}
    }
}
