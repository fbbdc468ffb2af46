/*
 * Builds one panel of key views and routes its presses. getView builds the panel lazily through
 * refresh, which turns each row from the subclass's rows() into a horizontal LinearLayout of
 * TextViews inside one vertical root. A click on any key goes to onKey with that key's label.
 * onKey plays the keyboard's key sound, then calls the matching DialogKeyboard method. Subclasses
 * supply rows() and may override text to change what a character key shows and types.
 */
package com.misarel.safekb.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One panel of keys of a DialogKeyboard (letters, symbols or digits), built as rows of key views.
 * A character key types its label; the function keys delete, close, shift and switch panels.
 */
public abstract class KeyPanel {

    /** The keyboard window opened or closed. */
    public enum WindowEvent {
        WINDOW_OPEN, WINDOW_CLOSE
    }

    /**
     * onKey and isFunction compare these labels by string equality, so a key's label is also its
     * identity.
     */
    protected static final String KEY_BACKSPACE = "⌫";
    protected static final String KEY_DONE = "完成";
    protected static final String KEY_SHIFT = "⇧";
    protected static final String KEY_SPACE = "空格";
    protected static final String KEY_LETTERS = "ABC";
    protected static final String KEY_SYMBOLS = "#+=";
    protected static final String KEY_DIGITS = "123";

    protected final DialogKeyboard keyboard;
    /**
     * The root is created once and kept across refreshes. Wherever it has been attached, it stays
     * attached while its rows are replaced.
     */
    private LinearLayout view;

    protected KeyPanel(DialogKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    /** The rows of keys, each key by its label. */
    protected abstract String[][] rows();

    /** What a character key types (its label, unless a panel changes it). */
    protected String text(String key) {
        return key;
    }

    /** Whether the field takes letters and symbols, not only digits. */
    protected boolean fullKeyboard() {
        // DigitPanel uses this to choose between the letters key and the done key.
        return keyboard.getViewAttr().keyboardType() != 2;
    }

    public View getView() {
        if (view == null) {
            refresh();
        }
        return view;
    }

    /** Builds the panel's key rows again. */
    public void refresh() {
        Context context = keyboard.getContext();
        if (view == null) {
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setBackgroundColor(Color.rgb(0xD8, 0xDB, 0xE0));
            int pad = dp(3);
            view.setPadding(pad, pad, pad, pad);
        }
        // Clearing the old rows first keeps a repeated refresh from stacking duplicate rows.
        view.removeAllViews();
        for (String[] row : rows()) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (String key : row) {
                line.addView(keyView(context, key), keyParams(key));
            }
            // This 54dp row height equals Keyboard's ROW_DP, which getMeasuredSize uses to compute
            // the keyboard's height, so the two should change together.
            view.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(54)));
        }
    }

    public void onWindowEvent(WindowEvent event) {
    }

    private View keyView(Context context, final String key) {
        TextView keyView = new TextView(context);
        keyView.setGravity(Gravity.CENTER);
        keyView.setText(text(key));
        keyView.setTextColor(Color.rgb(0x22, 0x22, 0x22));
        // The size goes by label length: "完成", "123" or "空格" get 15sp, while single-character
        // labels, including "⌫", get 20sp.
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() > 1 ? 15 : 20);
        GradientDrawable background = new GradientDrawable();
        // KEY_SPACE is not a function key here, so the space bar is white like the character keys.
        background.setColor(isFunction(key) ? Color.rgb(0xAD, 0xB3, 0xBC) : Color.WHITE);
        background.setCornerRadius(dp(5));
        keyView.setBackground(background);
        keyView.setContentDescription(key);
        // The listener passes the raw label, not text(key), so onKey's switch matches the
        // constants.
        keyView.setOnClickListener(v -> onKey(key));
        return keyView;
    }

    private LinearLayout.LayoutParams keyParams(String key) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,
                KEY_SPACE.equals(key) ? 3f : 1f);
        int margin = dp(3);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    private static boolean isFunction(String key) {
        return KEY_BACKSPACE.equals(key) || KEY_DONE.equals(key) || KEY_SHIFT.equals(key)
                || KEY_LETTERS.equals(key) || KEY_SYMBOLS.equals(key) || KEY_DIGITS.equals(key);
    }

    /** Handles a press of key. */
    protected void onKey(String key) {
        // The sound plays before the key is handled, for function keys as well as character keys.
        keyboard.keySound.play();
        switch (key) {
            case KEY_BACKSPACE:
                keyboard.backspace();
                break;
            case KEY_DONE:
                keyboard.close();
                break;
            case KEY_LETTERS:
                keyboard.dispatchKeyCode(0);
                break;
            case KEY_SYMBOLS:
                keyboard.dispatchKeyCode(1);
                break;
            case KEY_DIGITS:
                keyboard.dispatchKeyCode(2);
                break;
            case KEY_SPACE:
                keyboard.insertText(" ");
                break;
            default:
                // Character keys type text(key), so overriding text changes both the shown label
                // and the typed text.
                keyboard.insertText(text(key));
                break;
        }
    }

    protected int dp(float value) {
        // Rounds dp to whole pixels. For example, dp(3) at density 2.0 gives 6, and at density 1.5
        // gives round(4.5) = 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                keyboard.getResources().getDisplayMetrics()));
    }
}
