/*
 * Shows a bottom-sheet tip whose text comes from the string resource held in tip, and turns every
 * match of a fixed service-number phrase into a colored link. onViewCreated wires the close icon,
 * then calls setTextHighLightWithClick, which wraps each match in a MyClickSpan carrying a dial
 * listener. Tapping the link opens the phone dialer with that number and closes the sheet. setText
 * only changes what is shown if it runs before onViewCreated, because the resource is read once
 * there.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talvatro.tft.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvoiceTipDialog extends BottomSheetDialogFragment {
    /**
     * String resource id of the tip text; getString reads it in onViewCreated, so a later change
     * does not update a sheet already on screen.
     */
    public int tip = R.string.invoice_tft_tip;

    @Override
    public int getTheme() {
        return R.style.SwitchRideCodeBottomSheetDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View mRootView = inflater.inflate(R.layout.activity_invoice_tip, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTip = view.findViewById(R.id.tv_tip);

        view.findViewById(R.id.iv_close).setOnClickListener((v) -> dismiss());
        setTextHighLightWithClick(tvTip,getString(tip),"客服:000-000000",(v)->{
            try{
                Intent intent4 = new Intent(Intent.ACTION_DIAL);
                // The number is turned into a URI through the format_tel_no string resource; any
                // exception while building or starting the dial intent is swallowed, and the sheet
                // then stays open.
                intent4.setData(Uri.parse(getString(R.string.format_tel_no,"000-000000")));
                startActivity(intent4);
                dismiss();
            }catch(Exception ignored){
            }
        });
    }

    public void setText(int tip) {
        this.tip = tip;
    }

    /**
     * str is compiled as a regular expression, not matched as plain text, so characters such as
     * dots or brackets in it change what matches. Each match gets its own span calling the same
     * listener; with no match the text is shown without links.
     */
    public void setTextHighLightWithClick(TextView tv, String content, String str, View.OnClickListener listener) {
        tv.setClickable(true);
        tv.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明
        tv.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件
        SpannableString spannableString = new SpannableString(content);
        Pattern pattern = Pattern.compile(str);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new MyClickSpan(listener), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }

    /**
     * 自定义文字高亮以及点击操作代码
     */
    public class MyClickSpan extends ClickableSpan {
        /**
         * getContext() is called when the span is built, so spans must be created while the
         * fragment is attached; the three-argument constructor overwrites this default after it
         * has been read.
         */
        private int mHighLightColor = ContextCompat.getColor(getContext(), R.color.text_blue); // 高亮颜色
        private boolean mUnderLine = false;  // 是否有下划线
        private View.OnClickListener mClickListener;

        public MyClickSpan(View.OnClickListener listener) {
            mClickListener = listener;
        }

        public MyClickSpan(int mHighLightColor, boolean mUnderLine, View.OnClickListener listener) {
            this.mHighLightColor = mHighLightColor;
            this.mUnderLine = mUnderLine;
            this.mClickListener = listener;
        }

        @Override
        public void onClick(View widget) {
            // A span built with a null listener still draws highlighted, but tapping it does
            // nothing.
            if (mClickListener != null) {
                mClickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mHighLightColor);          //设置文字颜色
            ds.setUnderlineText(mUnderLine);      //设置下划线
        }
    }
}
