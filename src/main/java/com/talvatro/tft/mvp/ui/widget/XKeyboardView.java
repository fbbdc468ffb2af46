/*
 * Keyboard view that acts as its own action listener and serves two layouts, chosen by setKeyType.
 * Every ordinary key is reported to the IOnKeyboardListener as its label. On the number/letter
 * layout the key is also turned into key events in the current letter case and dispatched to the
 * hosting activity, so the focused field receives it as typed text. Shift flips the case flag and
 * the keyboard's shifted look, done and cancel hide the view, and delete is reported to the
 * listener and, on the number/letter layout, also sent as a DEL press.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import com.talvatro.tft.app.utils.ContextUtils;

/**
 * The licence plate keyboard: a province keyboard, whose keys are told to the listener as their
 * label, and a number/letter keyboard, whose keys are typed into the screen like a hardware
 * keyboard (the shift key switches capitals).
 */
@SuppressWarnings("deprecation")
public class XKeyboardView extends KeyboardView implements KeyboardView.OnKeyboardActionListener {

    public interface IOnKeyboardListener {
        void onInsertKeyEvent(String text);

        void onDeleteKeyEvent();
    }

    private IOnKeyboardListener mListener;
    /**
     * true: the number/letter keyboard; false: the province keyboard.
     */
    private boolean mKeyType;
    /**
     * Starts true, so letters come out upper case until shift is pressed.
     */
    private boolean mCapital = true;

    public XKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnKeyboardActionListener(this);
    }

    public XKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnKeyboardActionListener(this);
    }

    public void setIOnKeyboardListener(IOnKeyboardListener listener) {
        mListener = listener;
    }

    public void setKeyType(boolean keyType) {
        mKeyType = keyType;
    }

    /**
     * Whether letters are typed as capitals (licence plates are); the shift key switches it.
     */
    public boolean isCapital() {
        return mCapital;
    }

    public void hideKeyboard() {
        setVisibility(View.GONE);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (mListener != null) {
                mListener.onDeleteKeyEvent();
            }
            // Only the number/letter layout sends a real DEL down/up pair. The province layout
            // relies on the listener alone.
            if (mKeyType) {
                sendKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                sendKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return;
        }
        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            mCapital = !mCapital;
            Keyboard keyboard = getKeyboard();
            if (keyboard != null) {
                keyboard.setShifted(mCapital);
                invalidateAllKeys();
            }
            return;
        }
        if (primaryCode == Keyboard.KEYCODE_DONE || primaryCode == Keyboard.KEYCODE_CANCEL) {
            hideKeyboard();
            return;
        }
        // The listener receives the label as written on the key, before any case change below.
        String text = labelOf(primaryCode);
        if (mListener != null && text != null) {
            mListener.onInsertKeyEvent(text);
        }
        // Only single-character labels are typed. For a key labelled "a" with mCapital true, the
        // char becomes 'A', and the virtual keyboard map supplies the key events that produce it,
        // which are sent in order.
        if (mKeyType && text != null && text.length() == 1) {
            char c = mCapital ? Character.toUpperCase(text.charAt(0)) : Character.toLowerCase(text.charAt(0));
            KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(new char[]{c});
            if (events != null) {
                for (KeyEvent event : events) {
                    sendKey(event);
                }
            }
        }
    }

    /**
     * Returns the label of the first key whose first code equals code. If that key has no label,
     * or no key matches, it falls back to the code as a character when the code is positive (65
     * gives "A") and to null for zero or negative codes.
     */
    private String labelOf(int code) {
        Keyboard keyboard = getKeyboard();
        if (keyboard != null) {
            for (Keyboard.Key key : keyboard.getKeys()) {
                if (key.codes != null && key.codes.length > 0 && key.codes[0] == code) {
                    if (key.label != null) {
                        return key.label.toString();
                    }
                    // Stops at the first matching key even when it has no label, so a later key
                    // with the same code is never consulted.
                    break;
                }
            }
        }
        return code > 0 ? String.valueOf((char) code) : null;
    }

    private void sendKey(KeyEvent event) {
        Context context = getContext();
        // Events go to the activity obtained from the view's context. When none is returned, the
        // key is dropped.
        android.app.Activity activity = ContextUtils.getActivity(context);
        if (activity != null) {
            activity.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        if (mListener != null && text != null) {
            mListener.onInsertKeyEvent(text.toString());
        }
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
