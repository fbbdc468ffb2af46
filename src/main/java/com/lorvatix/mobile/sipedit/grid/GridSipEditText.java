/*
 * Holds up to gridCount typed characters in a char array, draws them as dots in cells, and runs a
 * keyboard dialog whose key releases feed type(). Each accepted key updates input and length, then
 * changed() redraws and reports the state to the delegator, and getEncryptData later turns the
 * same array into the value for the server. The dialog is built on first show and cached in
 * keyboardWindow. Setters that change how it is built (outside touch, done key) hide it and drop
 * the cache, so the next show builds it again with the new setting.
 */
package com.lorvatix.mobile.sipedit.grid;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorvatix.mobile.log.CodeException;
import com.lorvatix.mobile.sipkeyboard.DisorderType;
import com.lorvatix.mobile.sipkeyboard.Key;
import com.lorvatix.mobile.sipkeyboard.KeyboardView;
import com.lorvatix.mobile.sipkeyboard.SIPKeyboardType;
import com.lorvatix.mobile.sipkeyboard.SipKeyboardAssets;
import com.lorvatix.mobile.sipkeyboard.SipKeyboardLayout;
import com.lorvatix.mobile.sipkeyboard.tfbchar;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * A password grid typed on the secure number keyboard (a KeyboardView in a window at the bottom of
 * the screen). It draws one cell per character and a dot for each character typed, and tells its
 * delegator (tfbdo) of the keyboard and the input.
 * <p>
 * getEncryptData hands out the input for the server: a fresh client random (16 random bytes as
 * upper-case hex) and the encrypted value, which is SM2 (GM/T 0003, C1C2C3) under the public key of
 * the string resource key_sm_component_pub (hex 04||x||y) of the UTF-8 text
 * "serverRandom:clientRandom:password", written as the DER sequence {INTEGER x, INTEGER y,
 * OCTET STRING hash (C3), OCTET STRING cipher text (C2)} and output as Base64 (outputValueType 2,
 * the default) or upper-case hex (1). The holder of the private key decrypts it and splits the text
 * at its first two ':'. With the encrypt state off the value is the password itself.
 */
public class GridSipEditText extends View {

    /** How the cells are drawn: a boxed grid, or one underline per cell. */
    public enum GridStyle {
        GRID, UNDERLINE
    }

    /**
     * Looked up by name with getIdentifier at encryption time, so it can sit in any string
     * resource of the app package; a missing resource gives CodeException code 3.
     */
    private static final String KEY_RESOURCE = "key_sm_component_pub";
    /**
     * One shared generator for both the 16-byte client random and the SM2 engine's random, so
     * encrypting the same text twice gives different cipher texts.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * How long a just-typed character stays visible as text before it turns into a dot; both the
     * delayed redraw and the check in onDraw use it.
     */
    private static final long LAST_SHOWN_MS = 800;

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only redraws: onDraw itself compares lastTypedAt with LAST_SHOWN_MS, so running this after
     * the delay is what turns the last character into a dot.
     */
    private final Runnable hideLastCharacter = this::invalidate;

    private int gridCount = 6;
    /**
     * Invariant: input.length == gridCount and 0 <= length <= gridCount; slots from length upward
     * hold '\0', because delete and tfbtry clear them.
     */
    private char[] input = new char[gridCount];
    private int length;
    /**
     * Uptime in ms, from SystemClock.uptimeMillis, of the last accepted character.
     */
    private long lastTypedAt;

    /**
     * Stroke width in pixels; onDraw also insets its drawing by half of it so that strokes along
     * the edges stay inside the view.
     */
    private int storkeWidth = 1;
    private GridStyle gridStyle = GridStyle.GRID;
    private int outputValueType = 2;
    private String matchRegex;
    private String inputRegex;
    private boolean keyAnimation;
    /**
     * When false, getEncryptData returns the typed text as it is and skips the cipherType and key
     * checks.
     */
    private boolean encryptState = true;
    private int cipherType;
    private boolean buttonClickSound;
    private boolean outSideDisappear;
    private DisorderType disorderType = DisorderType.NONE;
    private boolean doneKeyDisplay;
    private boolean lastCharacterShown;
    private SIPKeyboardType sipKeyboardType = SIPKeyboardType.SIP_KEYBOARD_TYPE_NUMBER;
    /**
     * Sent as the first field of the encrypted text; null is sent as empty, so the text then
     * begins with ':'.
     */
    private String serverRandom;
    private tfbdo delegator;
    /**
     * Built by keyboardWindow() and reused; setters that change how it is built set it back to
     * null.
     */
    private Dialog keyboardWindow;

    public GridSipEditText(Context context) {
        this(context, null);
    }

    public GridSipEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridSipEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Sizes the grid from android:maxLength; with no attributes or no such attribute there
            // are six cells, and setGridCount clamps the value.
            int max = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", gridCount);
            setGridCount(max);
        }
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(SipKeyboardAssets.BORDER_COLOR);
        gridPaint.setStrokeWidth(storkeWidth);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(SipKeyboardAssets.COLOR_DARK_GRAY);
        textPaint.setColor(SipKeyboardAssets.COLOR_DARK_GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    private void setGridCount(int count) {
        // Clamps to 1..32, so 0 gives one cell and 40 gives 32; the new array and the reset length
        // drop any earlier input.
        gridCount = Math.max(1, Math.min(32, count));
        input = new char[gridCount];
        length = 0;
    }

    // ------------------------------------------------------------------ settings

    public void setGridSipEditTextDelegator(tfbdo delegator) {
        this.delegator = delegator;
    }

    public void setServerRandom(String serverRandom) {
        this.serverRandom = serverRandom;
    }

    /** 1 hex, 2 Base64. */
    public int getOutputValueType() {
        return outputValueType;
    }

    public void setOutputValueType(int outputValueType) {
        this.outputValueType = outputValueType;
    }

    /** A pattern the whole input must match to count as complete; null for none. */
    public void setMatchRegex(String matchRegex) {
        this.matchRegex = matchRegex;
    }

    /** A pattern each typed character must match; null for none. */
    public void setInputRegex(String inputRegex) {
        this.inputRegex = inputRegex;
    }

    public boolean getKeyAnimation() {
        return keyAnimation;
    }

    public void setKeyAnimation(boolean keyAnimation) {
        this.keyAnimation = keyAnimation;
    }

    public boolean isEncryptState() {
        return encryptState;
    }

    public void setEncryptState(boolean encryptState) {
        this.encryptState = encryptState;
    }

    /** 0 SM2, the only cipher here. */
    public void setCipherType(int cipherType) {
        this.cipherType = cipherType;
    }

    public void setHasButtonClickSound(boolean sound) {
        this.buttonClickSound = sound;
    }

    /** Whether a touch outside the keyboard closes it. */
    public void setOutSideDisappear(boolean outSideDisappear) {
        this.outSideDisappear = outSideDisappear;
        // Hides a showing keyboard and drops the cached dialog, since cancel-on-outside-touch and
        // FLAG_NOT_TOUCH_MODAL are fixed when keyboardWindow() builds it.
        tfbcase();
        keyboardWindow = null;
    }

    public DisorderType getDisorderType() {
        return disorderType;
    }

    public void setDisorderType(DisorderType disorderType) {
        this.disorderType = disorderType == null ? DisorderType.NONE : disorderType;
    }

    public int getStorkeWidth() {
        return storkeWidth;
    }

    public void setStorkeWidth(int storkeWidth) {
        // Values below 1 become 1.
        this.storkeWidth = Math.max(1, storkeWidth);
        gridPaint.setStrokeWidth(this.storkeWidth);
        invalidate();
    }

    /** The cells' line colour, as a colour resource. */
    public void setGridColor(int colorResId) {
        try {
            // Resolves the colour resource against no theme; an unknown id falls back to the
            // default border colour instead of throwing.
            gridPaint.setColor(getResources().getColor(colorResId, null));
        } catch (Resources.NotFoundException e) {
            gridPaint.setColor(SipKeyboardAssets.BORDER_COLOR);
        }
        invalidate();
    }

    public GridStyle getGridStyle() {
        return gridStyle;
    }

    public void setGridStyle(GridStyle gridStyle) {
        this.gridStyle = gridStyle == null ? GridStyle.GRID : gridStyle;
        invalidate();
    }

    public boolean isDoneKeyDisplay() {
        return doneKeyDisplay;
    }

    public void setDoneKeyDisplay(boolean doneKeyDisplay) {
        this.doneKeyDisplay = doneKeyDisplay;
        // The done key is fixed in the SipKeyboardLayout when the dialog is built, so the cached
        // dialog is dropped here too.
        tfbcase();
        keyboardWindow = null;
    }

    /** Whether each character is shown for a moment before its dot. */
    public boolean isLastCharacterShown() {
        return lastCharacterShown;
    }

    public void setLastCharacterShown(boolean lastCharacterShown) {
        this.lastCharacterShown = lastCharacterShown;
    }

    public void setSipKeyBoardType(SIPKeyboardType type) {
        this.sipKeyboardType = type == null ? SIPKeyboardType.SIP_KEYBOARD_TYPE_NUMBER : type;
    }

    // ------------------------------------------------------------------ input

    public int getInputLength() {
        return length;
    }

    /** Empties the input. */
    public void tfbtry() {
        // Clears every slot, keeping the invariant on input; changed() is not run and the
        // delegator hears nothing.
        Arrays.fill(input, '\0');
        length = 0;
        invalidate();
    }

    /** Shows the keyboard. */
    public void tfbthis() {
        Dialog window = keyboardWindow();
        // A dialog that is already showing is left alone, so repeated taps don't call the
        // delegator again.
        if (window == null || window.isShowing()) {
            return;
        }
        try {
            // If show() throws, the method returns without telling the delegator.
            window.show();
        } catch (RuntimeException e) {
            return;
        }
        if (delegator != null) {
            delegator.tfbdo(this);
        }
    }

    /** Hides the keyboard. */
    public void tfbcase() {
        // Only a showing dialog is dismissed and reported through tfbif, so calling this while the
        // keyboard is hidden or not yet built does nothing.
        if (keyboardWindow != null && keyboardWindow.isShowing()) {
            keyboardWindow.dismiss();
            if (delegator != null) {
                delegator.tfbif(this);
            }
        }
    }

    public tfbchar getEncryptData() throws CodeException {
        // An empty input fails with code 1 before any random bytes or key work.
        if (length == 0) {
            throw new CodeException(1, "nothing typed");
        }
        String password = new String(input, 0, length);
        byte[] clientBytes = new byte[16];
        RANDOM.nextBytes(clientBytes);
        // 16 bytes give 32 upper-case hex characters, made fresh on each call, so two calls for
        // the same input give different client randoms.
        String clientRandom = Hex.toHexString(clientBytes).toUpperCase();
        if (!encryptState) {
            // Plain mode still makes and returns a client random along with the typed text.
            return new tfbchar(clientRandom, password);
        }
        if (cipherType != 0) {
            throw new CodeException(2, "cipher type " + cipherType + " not supported");
        }
        // getIdentifier returns 0 when the package has no such string resource; the next check
        // turns that into code 3.
        int keyId = getResources().getIdentifier(KEY_RESOURCE, "string", getContext().getPackageName());
        if (keyId == 0) {
            throw new CodeException(3, "no SM2 key: string resource " + KEY_RESOURCE);
        }
        // Example: serverRandom "S1", a 32-character client random and password "123456" give
        // "S1:<32 hex>:123456", which is 2+1+32+1+6 = 42 bytes in UTF-8.
        byte[] text = ((serverRandom == null ? "" : serverRandom) + ":" + clientRandom + ":" + password)
                .getBytes(StandardCharsets.UTF_8);
        byte[] encrypted = sm2Encrypt(getResources().getString(keyId), text);
        Arrays.fill(text, (byte) 0);
        // outputValueType 1 gives upper-case hex; any other value, the default 2 included, gives
        // Base64 without line breaks.
        String value = outputValueType == 1 ? Hex.toHexString(encrypted).toUpperCase()
                : Base64.encodeToString(encrypted, Base64.NO_WRAP);
        return new tfbchar(clientRandom, value);
    }

    private static byte[] sm2Encrypt(String publicKeyHex, byte[] data) throws CodeException {
        try {
            // Takes the domain parameters of the named SM2 curve and decodes the key string as a
            // point on it; a string that is not valid hex or not a valid point throws and becomes
            // code 4.
            X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
            ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN());
            ECPublicKeyParameters key = new ECPublicKeyParameters(curve.getCurve().decodePoint(Hex.decode(publicKeyHex.trim())), domain);
            // C1C2C3 mode gives the byte layout in the comment below; the DER sequence then puts
            // the parts in the order x, y, hash, cipher text.
            SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C2C3);
            engine.init(true, new ParametersWithRandom(key, RANDOM));
            byte[] c = engine.processBlock(data, 0, data.length);
            // c = 04 || x (32) || y (32) || cipher text || hash (32)
            int textLength = c.length - 1 - 64 - 32;
            // Example: a 42-byte text gives c of 1 + 64 + 42 + 32 = 139 bytes, so textLength is
            // 42: x is c[1..33), y is c[33..65), the cipher text c[65..107) and the hash
            // c[107..139), and the hash goes into the sequence before the cipher text.
            ASN1EncodableVector sequence = new ASN1EncodableVector();
            // BigInteger(1, ...) reads each coordinate as unsigned, so the integer stays positive;
            // DER drops leading zero bytes and adds 0x00 when the top bit is set, so an encoded
            // coordinate need not be 32 bytes.
            sequence.add(new ASN1Integer(new BigInteger(1, Arrays.copyOfRange(c, 1, 33))));
            sequence.add(new ASN1Integer(new BigInteger(1, Arrays.copyOfRange(c, 33, 65))));
            sequence.add(new DEROctetString(Arrays.copyOfRange(c, 65 + textLength, c.length)));
            sequence.add(new DEROctetString(Arrays.copyOfRange(c, 65, 65 + textLength)));
            return new DERSequence(sequence).getEncoded("DER");
        } catch (InvalidCipherTextException | IOException | RuntimeException e) {
            // Any engine failure, bad hex, invalid point or encoding error surfaces as code 4 with
            // its cause kept.
            throw new CodeException(4, "SM2 encryption failed", e);
        }
    }

    /**
     * Codes come from SipKeyboardLayout: CODE_NONE for the empty place, negative codes for delete
     * and done, and a digit key's own character code otherwise (the key '7' has code 55).
     */
    private void type(Key key) {
        int code = key.getCode();
        // The empty place returns before the click sound, so it is silent and changes nothing.
        if (code == Key.CODE_NONE) {
            return;
        }
        if (buttonClickSound) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        if (code == Key.CODE_DELETE) {
            // The delegator hears delete even when nothing is typed; only the removal and
            // changed() depend on length.
            if (delegator != null) {
                delegator.tfbif(this, code);
            }
            if (length > 0) {
                input[--length] = '\0';
                changed();
            }
        } else if (code == Key.CODE_DONE) {
            // Reports the key, then hides the keyboard through tfbcase, which also calls
            // tfbif(this); changed() and onInputComplete are not run here.
            if (delegator != null) {
                delegator.tfbif(this, code);
            }
            tfbcase();
        } else if (code > 0) {
            char c = (char) code;
            // A key past the last cell, or one not matching inputRegex as a whole one-character
            // string, is dropped before the delegator hears of it, so tfbdo(this, code) reports
            // only accepted characters.
            if (length >= gridCount || (inputRegex != null && !String.valueOf(c).matches(inputRegex))) {
                return;
            }
            if (delegator != null) {
                delegator.tfbdo(this, code);
            }
            input[length++] = c;
            lastTypedAt = android.os.SystemClock.uptimeMillis();
            // Each new character restarts the timer; removing the pending redraw first keeps only
            // one scheduled.
            if (lastCharacterShown) {
                removeCallbacks(hideLastCharacter);
                postDelayed(hideLastCharacter, LAST_SHOWN_MS);
            }
            changed();
        }
    }

    private void changed() {
        invalidate();
        // Complete needs all gridCount cells filled and, when matchRegex is set, the whole text
        // matching it: with 6 cells and matchRegex \d{6}, "12345" gives INPUT_CHANGED and "123456"
        // gives INPUT_COMPLETE.
        boolean complete = length == gridCount
                && (matchRegex == null || new String(input, 0, length).matches(matchRegex));
        if (delegator != null) {
            delegator.tfbdo(complete ? GridSipEditStateType.INPUT_COMPLETE : GridSipEditStateType.INPUT_CHANGED);
            if (complete) {
                delegator.onInputComplete(this);
            }
        }
    }

    // ------------------------------------------------------------------ keyboard window

    private Dialog keyboardWindow() {
        // Builds a new dialog only on first use or after setOutSideDisappear or setDoneKeyDisplay
        // dropped the cache.
        if (keyboardWindow != null) {
            return keyboardWindow;
        }
        Context context = getContext();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Sized to the screen width in pixels, with 54 dp rows under a 36 dp header, and takes the
        // doneKeyDisplay value of this moment.
        final SipKeyboardLayout layout = new SipKeyboardLayout(width, dp(54), dp(36), "安全键盘", doneKeyDisplay);
        final KeyboardView keys = new KeyboardView(context);
        keys.setBackground(new ColorDrawable(SipKeyboardAssets.COLOR_LIGHT_GRAY_1));
        keys.setKeyboard(layout);
        // Keys act on ACTION_UP at the release point; padding is subtracted to get layout
        // coordinates. Returning true consumes every event, so the KeyboardView's own touch
        // handling does not run.
        keys.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                Key key = layout.keyAt(event.getX() - v.getPaddingLeft(), event.getY() - v.getPaddingTop());
                if (key != null) {
                    type(key);
                    keys.invalidateKey(key);
                }
            }
            return true;
        });
        Dialog window = new Dialog(context);
        window.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(keys, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With outSideDisappear, a touch outside cancels the dialog and runs the listener below
        // (tfbfor); that path skips tfbcase, so tfbif is not called.
        window.setCanceledOnTouchOutside(outSideDisappear);
        window.setOnCancelListener(d -> {
            if (delegator != null) {
                delegator.tfbfor(this);
            }
        });
        Window w = window.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Without outSideDisappear the window is not touch-modal, so touches outside it pass
            // to the windows behind while the keyboard stays open.
            if (!outSideDisappear) {
                w.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            }
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        keyboardWindow = window;
        return window;
    }

    // ------------------------------------------------------------------ view

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Opens the keyboard on release only when enabled; returning true for every event, enabled
        // or not, keeps the whole gesture in this view.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isEnabled()) {
            tfbthis();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // Calls through unchanged, so click listeners and the accessibility click event run when
        // onTouchEvent opens the keyboard.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is taken as given; height is exact only under EXACTLY, otherwise 48 dp plus
        // vertical padding, e.g. 144 px at density 3 with no padding.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : dp(48) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending redraw and dismisses the dialog directly rather than through tfbcase, so
        // the delegator gets no tfbif when the view leaves its window.
        removeCallbacks(hideLastCharacter);
        if (keyboardWindow != null && keyboardWindow.isShowing()) {
            keyboardWindow.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 300, no padding and stroke 1 give left 0.5 and right 299.5, so each of 6
        // cells is 299 / 6 ≈ 49.83 px wide.
        float half = storkeWidth / 2f;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        if (right <= left || bottom <= top) {
            return;
        }
        float cell = (right - left) / gridCount;
        if (gridStyle == GridStyle.GRID) {
            canvas.drawRect(new RectF(left, top, right, bottom), gridPaint);
            for (int i = 1; i < gridCount; i++) {
                canvas.drawLine(left + i * cell, top, left + i * cell, bottom, gridPaint);
            }
        } else {
            // Underlines leave an eighth of a cell free at each end so that neighbouring lines
            // don't touch.
            float gap = cell / 8;
            for (int i = 0; i < gridCount; i++) {
                canvas.drawLine(left + i * cell + gap, bottom, left + (i + 1) * cell - gap, bottom, gridPaint);
            }
        }
        // The radius is an eighth of the smaller of cell width and height, so dots fit both wide
        // and tall cells.
        float radius = Math.min(cell, bottom - top) / 8f;
        float centerY = (top + bottom) / 2f;
        // Only the last character can show as text, and only within LAST_SHOWN_MS of being typed;
        // after that the delayed redraw draws it as a dot.
        boolean showLast = lastCharacterShown
                && android.os.SystemClock.uptimeMillis() - lastTypedAt < LAST_SHOWN_MS;
        textPaint.setTextSize((bottom - top) / 2f);
        for (int i = 0; i < length; i++) {
            float centerX = left + (i + 0.5f) * cell;
            if (showLast && i == length - 1) {
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // drawText places text by its baseline; subtracting half of ascent plus descent
                // centres the glyph on centerY.
                canvas.drawText(String.valueOf(input[i]), centerX, centerY - (fm.ascent + fm.descent) / 2, textPaint);
            } else {
                canvas.drawCircle(centerX, centerY, radius, dotPaint);
            }
        }
    }

    private int dp(float value) {
        // Rounds to whole pixels: 48 dp at density 2.625 gives 126 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
