package com.misarel.safekb.api;

import android.content.Context;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.misarel.safekb.keyboard.KeyPanel;

/**
 * Base of the secure keyboard bound to one PwdEditText: the view that holds the key panels, the
 * field it types into, the field's attributes, and the notices to the field's InputListener.
 */
public abstract class Keyboard extends FrameLayout {

    /** Height of one key row and of the title bar, in dp. */
    private static final int ROW_DP = 54;
    private static final int TITLE_DP = 44;
    private static final int ROWS = 4;

    protected final PwdEditText bindView;
    protected final ViewAttr mViewAttr;
    protected final InputMethodManager imm;

    protected Keyboard(Context context, PwdEditText editText) {
        super(context);
        this.bindView = editText;
        this.mViewAttr = editText.getViewAttr();
        this.imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** The typed text for a server (see SafeKBCrypter.externalExchange). */
    public abstract String getEncValue();

    public abstract String getRawValue();

    public abstract void setRawValue(CharSequence text);

    /** Shows the keyboard; clear empties the field first. */
    public abstract void showKeyboard(boolean clear);

    public abstract void hideKeyboard();

    /** Lays the keyboard out again after its attributes changed. */
    public abstract void initDisplay();

    public ViewAttr getViewAttr() {
        return mViewAttr;
    }

    /** {width, height} in pixels: the screen's width, and the title bar (unless style 2) with four rows of keys. */
    public int[] getMeasuredSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        int height = Math.round((ROWS * ROW_DP + (mViewAttr.style() == 2 ? 0 : TITLE_DP) + 8) * density);
        return new int[]{metrics.widthPixels, height};
    }

    /** Tells the field's listener of a change; the plain text stays inside the keyboard. */
    protected void dispatchInputChanged(Editable shown, String cipherText, CharSequence plain, int length, int maxLength) {
        InputListener listener = bindView.getInputListener();
        if (listener != null) {
            listener.onInputChanged(cipherText, shown, length, maxLength);
        }
    }

    /** Shows panel mode (0 letters, 1 symbols, 2 digits) in the frame frameId. */
    protected void dispatchNativeKB(KeyPanel[] panels, int frameId, int mode) {
        View found = findViewById(frameId);
        if (!(found instanceof ViewGroup) || panels == null || panels.length == 0) {
            return;
        }
        ViewGroup frame = (ViewGroup) found;
        KeyPanel panel = panels[Math.max(0, Math.min(panels.length - 1, mode))];
        if (panel == null) {
            return;
        }
        View view = panel.getView();
        if (view.getParent() == frame) {
            return;
        }
        frame.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frame.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
