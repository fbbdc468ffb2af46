/*
 * Renders a soft keyboard layout onto an Android View. onMeasure sizes the view from the layout's
 * keyboard dimensions plus padding, and onDraw paints the header labels, an optional divider and
 * band, and each key's icon, text and border. On a hardware-accelerated canvas everything is drawn
 * straight to the view's canvas on each frame. Otherwise it is drawn into an offscreen ARGB_8888
 * bitmap, which is then copied to the screen. invalidateKey queues single keys for a partial
 * repaint, while invalidateAll, setKeyboard and shift-state changes set dirty to ask for a full
 * repaint. The queue of pending keys is guarded by the view's monitor, since invalidateKey may be
 * called from a non-UI thread.
 */
package com.lorvatix.mobile.sipkeyboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import unnamed.TextMetrics;
import unnamed.DrawableUtils;
import unnamed.DisplayUtils;

public class KeyboardView extends View {

  /**
   * Layout being rendered. While it is null, drawKeys draws nothing and onMeasure keeps the
   * default measurement.
   */
  public SipKeyboardLayout keyboard;

  /** Scratch buffer used for drawing. */
  private Bitmap buffer;

  /**
   * Shared by every label and key text draw, and each caller sets align, colour and size before
   * use. A typeface set in drawKeyText stays set for later draws, since nothing resets it.
   */
  private final Paint textPaint = new Paint();
  /**
   * Bound to buffer in onDraw and unbound by releaseBitmap before the bitmap is recycled.
   */
  private Canvas bufferCanvas = new Canvas();
  /**
   * Set by invalidateAll and by onDraw once a buffer exists, and cleared at the end of drawKeys.
   * While it is true, invalidateKey stops queueing keys and drawKeys repaints the whole keyboard.
   */
  private boolean dirty = false;

  /**
   * If true, forces a redraw on the next onDraw().
   */
  private boolean forceRedraw = false;

  /**
   * Keys waiting for a partial repaint. The set is emptied after every drawKeys pass and by
   * invalidateAll.
   */
  private Set<Key> invalidKeys = new HashSet<Key>();
  /**
   * Reused for each key's clip so the partial redraw loop allocates nothing.
   */
  private Rect clipRect = new Rect();

  public KeyboardView(final Context context) {
    this(context, null);
  }

  /**
   * Called from the two-argument constructor, which the one-argument constructor delegates to. The
   * paint fields declared further down are already initialised by then, because field initialisers
   * run before the constructor body.
   */
  private void initPaints() {
    textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(2);
    borderPaint.setColor(SipKeyboardAssets.BORDER_COLOR);
    backgroundPaint.setColor(SipKeyboardAssets.COLOR_LIGHT_GRAY_1);
    backgroundPaint.setStyle(Paint.Style.FILL);
    dividerPaint.setColor(SipKeyboardAssets.COLOR_LIGHT_GRAY_2);
    dividerPaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 1));
  }

  /**
   * Makes sure a bitmap of the view's size is available to draw into.
   * 
   * @return true if a proper bitmap is available, false if not
   */
  private boolean ensureBitmap() {
    final int height = getHeight();
    final int width = getWidth();
    if (height == 0 || width == 0) {
      // The view doesn't have its size yet
      return false;
    } else {
      // The buffer is reallocated only when the view size differs from it. For example, a change
      // from 1080x600 to 1920x500 releases the old bitmap first.
      if (buffer == null || buffer.getWidth() != width || buffer.getHeight() != height) {
        releaseBitmap();
        buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      }
      return true;
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    releaseBitmap();
  }

  @Override
  public void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    // Hardware canvases bypass the buffer and draw the keys directly each frame.
    if (isHardwareCanvas(canvas)) {
      drawKeys(canvas);
      return;
    }
    // In software mode the buffer is repainted only when some invalidation is pending or no buffer
    // exists yet. Otherwise the last buffer is copied as is.
    final boolean needsFullRedraw = forceRedraw || dirty || !invalidKeys.isEmpty();
    if (needsFullRedraw || buffer == null) {
      if (ensureBitmap()) {
        // Setting dirty here makes drawKeys take its full-redraw branch for this pass.
        dirty = true;
        bufferCanvas.setBitmap(buffer);
      }
      drawKeys(bufferCanvas);
    }
    // The bitmap is drawn at the origin because key positions already include padding.
    canvas.drawBitmap(buffer, 0, 0, null);
  }

  @Override
  public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (keyboard == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      // For example, a 1080x600 layout with 8px padding on every side measures 1096x616.
      setMeasuredDimension(keyboard.keyboardWidth + getPaddingLeft() + getPaddingRight(),
          keyboard.keyboardHeight + getPaddingTop() + getPaddingBottom());
    }
  }

  /**
   * Selects upper-case key text and shifted labels. shift and unshift repaint only when this value
   * actually changes.
   */
  private boolean shifted = false;

  public void setKeyboard(SipKeyboardLayout keyboard) {
    this.keyboard = keyboard;
    invalidateAll();
    requestLayout();
  }

  public void unshift() {
    if (!this.shifted)
      return;
    this.shifted = false;
    invalidateAll();
  }

  public void shift() {
    if (this.shifted)
      return;
    this.shifted = true;
    invalidateAll();
  }


  /**
   * Invalidates just the key's rectangle, offset by padding. For example, a key at (100,50) of
   * size 90x120 with 10px padding gives (110,60)-(200,180). The call is ignored while dirty is
   * set, because the pending full repaint covers every key. Off the main thread it uses
   * postInvalidate, since invalidate must run on the UI thread.
   */
  public void invalidateKey(Key key) {
    if (dirty || key == null)
      return;

    synchronized (this) {
      invalidKeys.add(key);
    }
    final int left = (int) (key.getX() + getPaddingLeft());
    final int top = (int) (key.getY() + getPaddingTop());
    if (Looper.myLooper() == Looper.getMainLooper()) {
      invalidate(left, top, (int) (left + key.getWidth()), (int) (top + key.getHeight()));
    } else {
      postInvalidate(left, top, (int) (left + key.getWidth()), (int) (top + key.getHeight()));
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      // Queued keys are dropped because the full repaint requested below redraws all of them.
      invalidKeys.clear();
    }
    dirty = true;
    invalidate();
  }

  public boolean isShifted() {
    return shifted;
  }

  public void resetShift() {
    unshift();
  }

  public KeyboardView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initPaints();
  }

  /**
   * An IMAGE header loads a drawable scaled to the header's bounds. In complete-keyboard2 mode the
   * text baseline is centred vertically in the top band, which is 0.1587 of the keyboard height.
   * Subtracting (descent+ascent)/2 from the band's midpoint centres the glyph box; a height of 600
   * gives a band midpoint of about 47.6.
   */
  private void drawPrimaryLabel(Canvas canvas) {
    int x = (int) keyboard.getHeaderView().getX();
    int y = (int) keyboard.getHeaderView().getY();
    int width = (int) keyboard.getHeaderView().getWidth();
    int height = (int) keyboard.getHeaderView().getHeight();
    if (keyboard.getHeaderView().getType() == TopView.Type.IMAGE) {
      Drawable icon = DrawableUtils.loadDrawable(keyboard.getHeaderView().getText(), width, height);
      drawIconAt(canvas, icon, x, y, width, height);
    } else if (keyboard.isCompleteKeyboard2()) {
      textPaint.setTextAlign(Paint.Align.CENTER);
      textPaint.setColor(SipKeyboardAssets.backgroundColor);
      textPaint.setTextSize(DisplayUtils.spToPx(getContext(), SipKeyboardAssets.SIZE_VALUE_1));
      canvas.drawText(keyboard.getHeaderView().getText(), width,
          (float) keyboard.keyboardHeight * 0.1587f / 2 - textPaint.descent() / 2 - textPaint.ascent() / 2,
          textPaint);
    } else {
      textPaint.setTextAlign(Paint.Align.CENTER);
      textPaint.setColor(SipKeyboardAssets.COLOR_MID_GRAY_1);
      textPaint.setTextSize(DisplayUtils.spToPx(getContext(), 16));
      canvas.drawText(keyboard.getHeaderView().getText(), width + keyboard.getHeaderView().getX() / 2.0f,
          height + textPaint.getTextSize(), textPaint);
    }
  }


  /**
   * Takes the full branch when dirty is set, when no key is queued, or on a hardware canvas. A
   * full repaint clears the canvas and redraws the background (software only), the labels, the
   * divider and band, and every key. The partial branch repaints only the queued keys. The method
   * is synchronized so that invalidateKey cannot change invalidKeys while it is being iterated.
   */
  private synchronized void drawKeys(Canvas canvas) {
    if (keyboard == null)
      return;
    final boolean isHardwareCanvas = isHardwareCanvas(canvas);
    Drawable keyboardBackground = getBackground();
    final boolean fullRedraw = dirty || invalidKeys.isEmpty();
    if (fullRedraw || isHardwareCanvas) {
      if (!isHardwareCanvas && keyboardBackground != null) {
        canvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
        keyboardBackground.draw(canvas);
      }
      drawPrimaryLabel(canvas);
      if (keyboard.hasSecondaryLabel)
        this.drawSecondaryLabel(canvas);
      if (keyboard.isCompleteKeyboard2()) {
        this.drawDivider(canvas);
        // Fills from the bottom of the header band to the bottom edge. The keys are drawn after
        // it, so they sit on top.
        canvas.drawRect(0,keyboard.keyboardHeight * 0.1587f,keyboard.keyboardWidth,keyboard.keyboardHeight, backgroundPaint);
      }
      for (final Key key : keyboard.getKeys()) {
        drawKey(canvas, key, textPaint);
      }

    } else {
      // Redraw only the invalidated keys over their own patch of background.
      for (final Key key : invalidKeys) {
        // Queued keys for which the layout's registerKey returns false are skipped.
        if (!keyboard.registerKey(key)) {
          continue;
        }
        if (keyboardBackground != null) {
          final int left = (int) (key.getX() + getPaddingLeft());
          final int top = (int) (key.getY() + getPaddingTop());
          clipRect.set(left, top, (int) (left + key.getWidth()), (int) (top + key.getHeight()));
          // save and restore confine the clip to this key, so the background is cleared and
          // redrawn only under it.
          canvas.save();
          canvas.clipRect(clipRect);
          canvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
          keyboardBackground.draw(canvas);
          canvas.restore();
        }
        drawKey(canvas, key, textPaint);
      }
    }
    invalidKeys.clear();
    dirty = false;
    forceRedraw = false;
  }

  private static boolean isHardwareCanvas(Canvas canvas) {
    // isHardwareAccelerated exists from API 11 (Honeycomb), so earlier versions are always treated
    // as software.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated();
  }

  private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private void drawDivider(Canvas canvas) {
    // The line is placed half a stroke down so the whole 1dp stroke lies inside the top edge.
    canvas.drawLine(0,dividerPaint.getStrokeWidth()/2,keyboard.keyboardWidth, dividerPaint.getStrokeWidth()/2, dividerPaint);
  }

  private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  /**
   * Scales the paint's existing alpha by alpha/255 and keeps its RGB. For example, paint alpha 200
   * with key alpha 128 gives 25600/255 = 100.
   */
  private static void applyAlpha(final Paint paint, final int alpha) {
    final int color = paint.getColor();
    paint.setARGB(alpha * paint.getAlpha() / 0xFF, Color.red(color), Color.green(color), Color.blue(color));
  }

  /**
   * Mirrors drawPrimaryLabel. The plain text variant sits one label height lower and uses a larger
   * size.
   */
  private void drawSecondaryLabel(Canvas canvas) {
    int x = (int) keyboard.getSecondaryLabel().getX();
    int y = (int) keyboard.getSecondaryLabel().getY();
    int width = (int) keyboard.getSecondaryLabel().getWidth();
    int height = (int) keyboard.getSecondaryLabel().getHeight();
    if (keyboard.getSecondaryLabel().getType() == TopView.Type.IMAGE) {
      Drawable icon = DrawableUtils.loadDrawable(keyboard.getSecondaryLabel().getText(), width, height);
      drawIconAt(canvas, icon, x, y, width, height);
    } else if (keyboard.isCompleteKeyboard2()) {
      textPaint.setTextAlign(Paint.Align.CENTER);
      textPaint.setColor(SipKeyboardAssets.COLOR_BLUE_2);
      textPaint.setTextSize(DisplayUtils.spToPx(getContext(), SipKeyboardAssets.SIZE_VALUE_2));
      canvas.drawText(keyboard.getSecondaryLabel().getText(), width,
          (float) keyboard.keyboardHeight * 0.1587f / 2 - textPaint.descent() / 2 - textPaint.ascent() / 2,
          textPaint);
    } else {
      textPaint.setTextAlign(Paint.Align.CENTER);
      textPaint.setColor(SipKeyboardAssets.COLOR_DARK_GRAY);
      textPaint.setTextSize(DisplayUtils.spToPx(getContext(), 18));
      canvas.drawText(keyboard.getSecondaryLabel().getText(), width + keyboard.getSecondaryLabel().getX() / 2.0f,
          height + height + textPaint.getTextSize(), textPaint);
    }
  }


  private void releaseBitmap() {
    // Unbinding the canvas from the bitmap is done only on API 14 and above.
    if (Build.VERSION.SDK_INT >= 14) {
      bufferCanvas.setBitmap(null);
    }
    bufferCanvas.setMatrix(null);
    if (buffer != null) {
      // Recycling frees the pixel memory. Nulling the field makes the next ensureBitmap allocate a
      // fresh bitmap.
      buffer.recycle();
      buffer = null;
    }
  }

  private void drawKey(final Canvas canvas, final Key key, final Paint paint) {
    final int tx = (int) (key.getX() + getPaddingLeft());
    final int ty = (int) (key.getY() + getPaddingTop());
    // Translating to the key's padded origin lets the icon, text and border use key-local
    // coordinates. The translation is undone at the end of the method.
    canvas.translate(tx, ty);
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
      Drawable icon = key.getLabel(keyboard.popupEnabled);
      if (icon != null) {
        drawKeyIcon(canvas, key, icon);
      }
    }
    drawKeyText(canvas, key, paint);
    if (key.getCode() == -9) {
      drawKeyBorder(canvas, key);
    }
    canvas.translate(-tx, -ty);
  }

  /**
   * Fits the icon inside the key while keeping its aspect ratio, then centres it. For example, a
   * 120x80 key with a 48x48 icon gives scales 2.5 and 1.667. The smaller one yields an 80x80 icon
   * at (20,0). An intrinsic size of -1 means the drawable has none, so the icon is stretched to
   * fill the key.
   */
  private void drawKeyIcon(final Canvas canvas, final Key key, final Drawable icon) {
    final int keyWidth = (int) key.getWidth();
    final int keyHeight = (int) key.getHeight();
    final int keyRealIconWidth = icon.getIntrinsicWidth();
    final int keyRealIconHeight = icon.getIntrinsicHeight();
    final float scaleX = (float) keyWidth / keyRealIconWidth;
    final float scaleY = (float) keyHeight / keyRealIconHeight;
    int drawWidth = keyWidth;
    int drawHeight = keyHeight;
    int drawX = 0;
    int drawY = 0;
    // Keep aspect ratio of an icon.
    if (keyRealIconWidth != -1 && keyRealIconHeight != -1) {
      final float scale = Math.min(scaleX, scaleY);
      drawWidth = (int) (keyRealIconWidth * scale);
      drawHeight = (int) (keyRealIconHeight * scale);
      drawX = (keyWidth - drawWidth) / 2;
      drawY = (keyHeight - drawHeight) / 2;
    }
    final Rect bounds = icon.getBounds();
    // Bounds are reset only when the target size changed.
    if (bounds.right != drawWidth || bounds.bottom != drawHeight) {
      icon.setBounds(0, 0, drawWidth, drawHeight);
    }
    canvas.translate(drawX, drawY);
    icon.draw(canvas);
    canvas.translate(-drawX, -drawY);
  }

  /**
   * Draws two independent parts: text from the key's getText and an icon loaded from its label.
   * Special codes -6, -12, -10, -3, -7 and -11 keep their text as written. Other keys follow shift
   * state for case.
   */
  private void drawKeyText(final Canvas canvas, final Key key, final Paint paint) {
    final float cellWidth = key.getWidth();
    final float cellHeight = key.getHeight();
    final float centerX = cellWidth * 0.5f;
    final float centerY = cellHeight * 0.5f;
    final String label = key.getLabel(keyboard.popupEnabled, shifted);
    String defFunction = null;
    if (key.getText() != null) {
      if (key.getCode() == -6 || key.getCode() == -12 || key.getCode() == -10
          || key.getCode() == -3 || key.getCode() == -7 || key.getCode() == -11)
        defFunction = key.getText();
      else if (shifted) {
        defFunction = key.getText().toUpperCase();
      } else {
        defFunction = key.getText().toLowerCase();
      }
    }
    if (defFunction != null) {
      // Codes -10, -12 and -11 draw blue text, centred in the cell, at the key's dp size.
      if (key.getCode() == -10 || key.getCode() == -12 || key.getCode() == -11) {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(SipKeyboardAssets.COLOR_BLUE_2);
        paint.setTextSize(DisplayUtils.spToPx(getContext(), key.getTextSizeDp()));
        canvas.drawText(defFunction, centerX, centerY - paint.descent() / 2 - paint.ascent() / 2, paint);
      } else {
        paint.setTypeface(key.getTypeface());
        paint.setTextSize(key.getTextSize(getContext()));
        float textHeight = TextMetrics.getTextHeight(paint);
        float baseline = centerY + textHeight / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        // Text is shrunk to at most 90% of the cell width and never enlarged. For example, a 100px
        // cell with 120px of text gives 90/120 = 0.75.
        final float hScale = Math.min(1.0f, cellWidth * 0.9f / TextMetrics.getTextWidth(defFunction, paint));
        paint.setTextSize(paint.getTextSize() * hScale);
        paint.setColor(keyboard.isCompleteKeyboard2() ?
                key.getActiveTextColor() : key.getInactiveTextColor());
        paint.clearShadowLayer();
        applyAlpha(paint, key.getAlpha());
        canvas.drawText(defFunction, 0, defFunction.length(), centerX, baseline, paint);
        // The shadow and horizontal scale are reset so the shared paint does not carry them to the
        // next key.
        paint.clearShadowLayer();
        paint.setTextScaleX(1.0f);
      }
    }
    if (label != null) {
      // The icon box size is derived from the cell height per key code. For example, in
      // complete-keyboard2 mode code -5 with a cell height of 170 gives h = 59 and w =
      // (int)(59*1.662) = 98.
      int icon_w_model;
      int icon_h_model;
      if (keyboard.isCompleteKeyboard2()) {
        if (key.getCode() == -14) {
          icon_h_model = (int) (cellHeight * 0.3529f);
          icon_w_model = (int) (icon_h_model * 1.2222f);
        } else if (key.getCode() == -5 || key.getCode() == -4) {
          icon_h_model = (int) (cellHeight * 0.3529f);
          icon_w_model = (int) (icon_h_model * 1.662f);
        } else if (key.getCode() == -13) {
          icon_h_model = (int) (cellHeight * 0.0907f);
          if (keyboard.getKeyboardType() == FinalKeyboardType.COMPLETE_KEYBOARD2_LETTER) {
            icon_w_model = (int) (icon_h_model * 6.8581f);
          } else {
            icon_w_model = (int) (icon_h_model * 11.074f);
          }
        } else {
          // Truncating twice, a cell height of 100 gives (int)45*1.5 = 67 for both sides.
          icon_w_model = (int) ((int) (cellHeight * 0.45f) * 1.5f);
          icon_h_model = icon_w_model;
        }
      } else {
        if (key.getCode() == -9) {
          icon_h_model = (int) (cellHeight * 0.6f);
          // For example, a cell height of 100 gives a 360x60 box.
          icon_w_model = icon_h_model * 6;
        } else if (key.getCode() == -5) {
          icon_h_model = (int) (cellHeight * 0.45f);
          icon_w_model = (int) (icon_h_model * 1.7f);
        } else if (key.getCode() == -4) {
          icon_h_model = (int) (cellHeight * 0.33f);
          icon_w_model = (int) (icon_h_model * 1.7f);
        } else if (key.getCode() == -1) {
          icon_w_model = (int) (cellHeight * 0.4f);
          icon_h_model = icon_w_model;
        } else if (key.getCode() == -2) {
          icon_w_model = (int) ((int) (cellHeight * 0.45f) * 1.8f);
          icon_h_model = icon_w_model;
        } else {
          icon_w_model = (int) ((int) (cellHeight * 0.45f) * 1.5f);
          icon_h_model = icon_w_model;
        }
      }
      Drawable icon = DrawableUtils.loadDrawable(label, icon_w_model, icon_h_model);
      // The icon is centred in the cell, using integer halves of the box size.
      drawIconAt(canvas, icon, (int) (centerX - icon_w_model / 2), (int) (centerY - icon_h_model / 2),
          icon_w_model, icon_h_model);
    }
  }

  private void drawKeyBorder(final Canvas canvas, final Key key) {
    // The border is inset a tenth from the left and right and a sixth from the top and bottom. For
    // example, a 300x120 key gives (30,20)-(270,100) with 16px corners.
    RectF borderRect = new RectF(key.getWidth() / 10, key.getHeight() / 6, key.getWidth() * 9 / 10,
        key.getHeight() * 5 / 6);
    canvas.drawRoundRect(borderRect, 16, 16, borderPaint);
  }

  /**
   * Bounds are set on every call, so a drawable shared between places is always drawn at the size
   * given here.
   */
  private void drawIconAt(Canvas canvas, Drawable icon, int x, int y, int width, int height) {
    canvas.translate(x, y);
    icon.setBounds(0, 0, width, height);
    icon.draw(canvas);
    canvas.translate(-x, -y);
  }
}
