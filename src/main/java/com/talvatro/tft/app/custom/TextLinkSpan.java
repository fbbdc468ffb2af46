package com.talvatro.tft.app.custom;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Keeps URLSpan's link behaviour for hit testing. onClick is overridden, so the URL is never
 * opened.
 */
public class TextLinkSpan extends URLSpan {
    private final String mLinkText;
    private final OnLinkTextClickListener mClickListener;


    /**
     *  @param url
     *           The URL the span can take you to.
     */
    public TextLinkSpan(String url, String linkText, OnLinkTextClickListener listener) {
        super(url);
        mLinkText = linkText;
        mClickListener = listener;
    }

    /** onClick will be called when widget is clicked */
    @Override
    public void onClick(View widget) {
        // With a null listener, clicks do nothing.
        if (mClickListener != null) {
            mClickListener.onClick(mLinkText);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super.updateDrawState is not called, so this fixed colour replaces the theme link
        // colour.
        ds.setColor(Color.parseColor("#128FEC"));

        // set flag to hide underline true hide false show
        ds.setUnderlineText(false);
    }

    public interface OnLinkTextClickListener {
        void onClick(String linkText);
    }
}
