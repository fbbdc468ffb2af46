// Part of the NewbieGuide (com.app.hubert.guide) stand-in: the layer of one guide page: a dimmed cover with holes over
// the highlighted views, the page's layout and the relative guides beside the holes.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

class GuideLayout extends FrameLayout {
    private static final int BACKGROUND = 0xB2000000;

    private final GuidePage page;
    private final View anchor;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> relativeViews = new ArrayList<>();
    private final List<RelativeGuide> relativeGuides = new ArrayList<>();
    private final List<HighLight> relativeHighLights = new ArrayList<>();

    GuideLayout(Context context, GuidePage page, Controller controller, View anchor) {
        super(context);
        this.page = page;
        this.anchor = anchor;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The layer takes every touch; a tap outside the page's own views ends the page when it is cancelable.
        setClickable(true);
        setOnClickListener(v -> {
            if (page.isEverywhereCancelable()) controller.showNextPageOrRemove();
        });
        LayoutInflater inflater = LayoutInflater.from(context);
        if (page.getLayoutResId() != 0) {
            View view = inflater.inflate(page.getLayoutResId(), this, false);
            addView(view);
            if (page.getOnLayoutInflatedListener() != null) page.getOnLayoutInflatedListener().onLayoutInflated(view, controller);
        }
        for (HighLight highLight : page.getHighLights()) {
            HighlightOptions options = highLight.getOptions();
            if (options == null) continue;
            for (RelativeGuide guide : options.getRelativeGuides()) {
                View view = inflater.inflate(guide.layout, this, false);
                addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                guide.onLayoutInflated(view, controller);
                relativeViews.add(view);
                relativeGuides.add(guide);
                relativeHighLights.add(highLight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < relativeViews.size(); i++) {
            View view = relativeViews.get(i);
            RectF rect = relativeHighLights.get(i).getRectF(anchor);
            float x = rect.left;
            float y = rect.top;
            switch (relativeGuides.get(i).gravity) {
                case Gravity.TOP:
                    y = rect.top - view.getHeight();
                    break;
                case Gravity.BOTTOM:
                    y = rect.bottom;
                    break;
                case Gravity.LEFT:
                    x = rect.left - view.getWidth();
                    break;
                case Gravity.RIGHT:
                    x = rect.right;
                    break;
                default:
                    break;
            }
            x = Math.max(0, Math.min(x, getWidth() - view.getWidth()));
            y = Math.max(0, Math.min(y, getHeight() - view.getHeight()));
            view.setTranslationX(x - view.getLeft());
            view.setTranslationY(y - view.getTop());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        for (HighLight highLight : page.getHighLights()) {
            RectF rect = highLight.getRectF(anchor);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), highLight.getRadius(), clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.getOnHighlightDrewListener() != null) {
                options.getOnHighlightDrewListener().onHighlightDrew(canvas, rect);
            }
        }
    }
}
