/*
 * A payment password panel built entirely in code: a title bar with a close icon, an optional
 * amount line, six boxes and a three-column number pad. Pad keys append to or trim an internal
 * StringBuilder, and each change redraws the boxes as dots. The finish listener is called when the
 * sixth digit lands. Callers set the title and amount, attach behaviour to the close icon through
 * getCloseView, and call clear to start over.
 */
package com.talvatro.tft.mvp.ui.widget.enterpassword;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pay password sheet: a title, the amount, six boxes that fill with dots, and a number pad of
 * its own (no system keyboard sees the password).
 */
public class PasswordView extends LinearLayout {

    public static final int PASSWORD_LENGTH = 6;

    private final TextView mTvInputTitle;
    private final TextView mTvAmount;
    private final TextView[] mBoxes = new TextView[PASSWORD_LENGTH];
    private final ImageView mIvClose;
    private final StringBuilder mPassword = new StringBuilder();
    private OnPasswordInputFinishListener mFinishListener;

    public PasswordView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the panel's empty areas are consumed rather than reaching views
        // underneath.
        setClickable(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        mIvClose = new ImageView(context);
        mIvClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        titleBar.addView(mIvClose, new LayoutParams(dp(44), dp(44)));
        mTvInputTitle = new TextView(context);
        mTvInputTitle.setText("请输入支付密码");
        mTvInputTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTvInputTitle.setTextColor(Color.parseColor("#333333"));
        mTvInputTitle.setGravity(Gravity.CENTER);
        titleBar.addView(mTvInputTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // An empty 44dp spacer matches the close icon's width, which keeps the weighted title
        // centred across the bar.
        titleBar.addView(new View(context), new LayoutParams(dp(44), dp(44)));
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTvAmount = new TextView(context);
        mTvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        mTvAmount.setTextColor(Color.parseColor("#333333"));
        mTvAmount.setGravity(Gravity.CENTER);
        // Hidden until setAmount receives non-empty text.
        mTvAmount.setVisibility(GONE);
        addView(mTvAmount, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout boxes = new LinearLayout(context);
        boxes.setGravity(Gravity.CENTER);
        boxes.setPadding(dp(16), dp(16), dp(16), dp(16));
        GradientDrawable boxBg = new GradientDrawable();
        boxBg.setStroke(dp(1), Color.parseColor("#CCCCCC"));
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            // Each box gets its own mutated copy of the border drawable, so changing one box's
            // background cannot affect the others.
            box.setBackground(boxBg.getConstantState().newDrawable().mutate());
            boxes.addView(box, new LayoutParams(dp(44), dp(44)));
            mBoxes[i] = box;
        }
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        GridLayout pad = new GridLayout(context);
        pad.setColumnCount(3);
        pad.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Twelve keys in three columns give four rows. The tenth key is a blank filler with no
        // click action, and the last is the delete key.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        // Integer division of the screen width. On a 1080px screen each cell is 360px, of which
        // 1dp goes to the right margin instead of the width: at density 3 that is 357 + 3.
        int keyWidth = getResources().getDisplayMetrics().widthPixels / 3;
        for (String key : keys) {
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            keyView.setTextColor(Color.parseColor("#333333"));
            keyView.setBackgroundColor(key.isEmpty() ? Color.parseColor("#EEEEEE") : Color.WHITE);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = keyWidth - dp(1);
            lp.height = dp(52);
            lp.setMargins(0, 0, dp(1), dp(1));
            keyView.setLayoutParams(lp);
            if ("删除".equals(key)) {
                keyView.setOnClickListener(v -> deleteDigit());
            } else if (!key.isEmpty()) {
                keyView.setOnClickListener(v -> addDigit(key));
            }
            pad.addView(keyView);
        }
        addView(pad, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTvInputTitle(String title) {
        mTvInputTitle.setText(title);
    }

    public void setAmount(String amount) {
        mTvAmount.setText(amount);
        mTvAmount.setVisibility(amount == null || amount.isEmpty() ? GONE : VISIBLE);
    }

    public ImageView getCloseView() {
        return mIvClose;
    }

    public void setOnFinishInput(OnPasswordInputFinishListener listener) {
        mFinishListener = listener;
    }

    public void clear() {
        // Clearing only redraws the boxes and does not call the listener.
        mPassword.setLength(0);
        refreshBoxes();
    }

    public String getPassword() {
        return mPassword.toString();
    }

    private void addDigit(String digit) {
        if (mPassword.length() >= PASSWORD_LENGTH) {
            return;
        }
        mPassword.append(digit);
        refreshBoxes();
        // Fires only on the digit that brings the length to exactly six. Further digits are
        // ignored by the check above, so the listener is not called again until a delete or clear
        // lets a new sixth digit in.
        if (mPassword.length() == PASSWORD_LENGTH && mFinishListener != null) {
            mFinishListener.inputFinish(mPassword.toString());
        }
    }

    private void deleteDigit() {
        // Delete on an empty password does nothing.
        if (mPassword.length() > 0) {
            mPassword.deleteCharAt(mPassword.length() - 1);
            refreshBoxes();
        }
    }

    private void refreshBoxes() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Puts a dot in the first length boxes only; the digits themselves are never
            // displayed.
            mBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
    }

    private int dp(float value) {
        // The cast truncates, so 44dp at density 2.75 is 121px and 1dp at density 1.5 is 1px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
