/*
 * Builds a configurable alert dialog on BaseNiceDialog. The fluent setters and the nested Builder
 * only store text, colors, listeners, an image model and extra buttons in fields. convertView
 * copies all of them onto the dialog_common views each time the view is bound, so a setting
 * changed after binding shows only on the next bind. Every button tap goes through
 * callClickListener, which runs the given listener or dismisses when there is none. The buttons
 * sit side by side unless extra buttons were added, in which case they are stacked.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommonDialog extends BaseNiceDialog {
  private CharSequence positiveText;
  private CharSequence negativeText;
  private CharSequence contentText;
  private CharSequence subContentText;
  private CharSequence titleText;
  /**
   * Any model Glide can load, such as a boxed drawable resource id from setIcon; when non-null,
   * the image area is shown at bind time.
   */
  private Object imageContent;
  /**
   * Null means the button keeps the text color from the layout; otherwise it holds a resolved
   * color int, not a resource id.
   */
  private Integer positiveTextColor = null;
  private Integer negativeTextColor = null;
  private OnPositiveClickListener positiveClickListener;
  private OnNegativeClickListener negativeClickListener;
  private Drawable titleDrawable;
  /**
   * Passed to setCompoundDrawablePadding, so the value is in pixels.
   */
  private int titleDrawablePadding = 0;
  /**
   * A non-empty list switches the button row to vertical in convertView.
   */
  private List<ExtraButton> extraButtons = new ArrayList<>();
  private boolean outCancel = false;
  /**
   * Captured during convertView, so it stays null until the view is first bound.
   */
  private TextView tvContent;
  /**
   * Forwarded to the base class's setMargin on every bind.
   */
  private int margin = 50;
  private int contentGravity = Gravity.CENTER;

  /**
   * Receives the dialog so the handler can dismiss it; once a listener is set, the tap no longer
   * dismisses by itself.
   */
  public interface DialogButtonClickListener {
    void onClick(CommonDialog dialog);
  }
  /**
   * The empty subtypes let the setter overloads tell positive handlers from negative ones by type.
   */
  public interface OnNegativeClickListener extends DialogButtonClickListener {
  }
  public interface OnPositiveClickListener extends DialogButtonClickListener {
  }

  @Override
  public int intLayoutId() {
    return R.layout.dialog_common;
  }

  /**
   * One stacked button built by addButton and rendered by updateButtons as a plain text view
   * between the positive and negative buttons.
   */
  public static class ExtraButton {
    private CharSequence text;
    private DialogButtonClickListener listener;

    public DialogButtonClickListener getListener() {
      return listener;
    }

    public CharSequence getText() {
      return text;
    }

    public ExtraButton setListener(DialogButtonClickListener listener) {
      this.listener = listener;
      return this;
    }

    public ExtraButton setText(CharSequence text) {
      this.text = text;
      return this;
    }
  }

  /**
   * A null listener means the tap just dismisses; a non-null listener replaces that, so it must
   * call dismiss itself if the dialog should close.
   */
  private void callClickListener(DialogButtonClickListener listerner) {
    if (listerner != null) {
      listerner.onClick(this);
    } else {
      dismiss();
    }
  }

  private boolean needShowButton(CharSequence text) {
    return !TextUtils.isEmpty(text);
  }

  /**
   * The height is 43.5dp in pixels, truncated; at density 3.0 that is 130.5, so 130px. In a row,
   * width 0 with weight 1 shares the space equally; in a column, each button fills the width.
   */
  private LinearLayoutCompat.LayoutParams generateButtonLayoutParams(Context context, int orientation) {
    LinearLayoutCompat.LayoutParams params;
    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43.5f, context.getResources().getDisplayMetrics());
    if (orientation == LinearLayoutCompat.HORIZONTAL) {
      params = new LinearLayoutCompat.LayoutParams(0, height);
      params.weight = 1.0f;
    } else {
      params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
    return params;
  }

  /**
   * Rebuilds the row from scratch. A view given to addView must have no parent, so the row is
   * emptied first; re-binding also then never adds views twice. In a row, the order is negative,
   * extras, positive from left to right; in a column, it is positive, extras, negative from top to
   * bottom. Hidden buttons are still added: a GONE child takes no space or weight, so a lone
   * visible button spans the full row.
   */
  private void updateButtons(LinearLayoutCompat llButton, int orientation, View positiveButton, View negativeButton) {
    llButton.setOrientation(orientation);
    llButton.removeAllViews();
    Context context = llButton.getContext();
    negativeButton.setLayoutParams(generateButtonLayoutParams(context, orientation));
    positiveButton.setLayoutParams(generateButtonLayoutParams(context, orientation));
    if (orientation == LinearLayout.HORIZONTAL) {
      llButton.setDividerDrawable(context.getResources().getDrawable(R.drawable.shape_common_dialog_divider_v));
      llButton.addView(negativeButton);
    } else {
      llButton.setDividerDrawable(context.getResources().getDrawable(R.drawable.shape_common_dialog_divider_h));
      llButton.addView(positiveButton);
    }
    // Extras exist only when the orientation is vertical, because convertView picks the
    // orientation from this same list.
    for (ExtraButton button : extraButtons) {
      AppCompatTextView textView = new AppCompatTextView(context);
      textView.setLayoutParams(generateButtonLayoutParams(context, orientation));
      textView.setTextAppearance(context, R.style.CommonDialogButtonStyle);
      textView.setText(button.getText());
      textView.setGravity(Gravity.CENTER);
      textView.setOnClickListener(v -> {
        callClickListener(button.getListener());
      });
      llButton.addView(textView);
    }
    if (orientation == LinearLayout.HORIZONTAL) {
      llButton.addView(positiveButton);
    } else {
      llButton.addView(negativeButton);
    }
  }

  /**
   * Any call switches the dialog to stacked buttons.
   */
  public CommonDialog addButton(@NonNull CharSequence text, DialogButtonClickListener listener) {
    extraButtons.add(new ExtraButton().setText(text).setListener(listener));
    return this;
  }

  @Override
  public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
    // The base settings are re-applied on every bind from the stored fields.
    setOutCancel(outCancel);
    setMargin(margin);
    TextView tvPositive = holder.getView(R.id.tv_positive);
    TextView tvNegative = holder.getView(R.id.tv_negative);
    tvContent = holder.getView(R.id.tv_content);
    TextView tvSubContent = holder.getView(R.id.tv_sub_content);
    TextView tvTitle = holder.getView(R.id.tv_title);
    LinearLayoutCompat llButtons = holder.getView(R.id.ll_buttons);
    ConstraintLayout clViewContent = holder.getView(R.id.cl_view_content);
    ImageView ivImage = holder.getView(R.id.iv_image);
    // Without an image, any pending Glide load is cleared. An exception from clearing is ignored,
    // and the finally block drops the bitmap either way, so no earlier image stays visible.
    if (imageContent != null) {
      clViewContent.setVisibility(View.VISIBLE);
      Glide.with(ivImage).load(imageContent).into(ivImage);
    } else {
      clViewContent.setVisibility(View.GONE);
      try {
        Glide.with(ivImage).clear(ivImage);
      } catch (Exception e) {
      } finally {
        ivImage.setImageBitmap(null);
      }
    }
    // A title shows when it has text or a drawable. The content text is 15dp without a title and
    // 13dp with one.
    if (TextUtils.isEmpty(titleText) && titleDrawable == null) {
      tvTitle.setVisibility(View.GONE);
      tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    } else {
      tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
      tvTitle.setVisibility(View.VISIBLE);
      // A drawable-only title gets empty text, so only the icon shows.
      tvTitle.setText(titleText == null ? "" : titleText);
      tvTitle.setCompoundDrawablesWithIntrinsicBounds(titleDrawable, null, null, null);
      tvTitle.setCompoundDrawablePadding(titleDrawablePadding);
    }

    // Empty or null text hides the button, and its click listener is only attached when it is
    // visible.
    if (TextUtils.isEmpty(positiveText)) {
      tvPositive.setVisibility(View.GONE);
    } else {
      tvPositive.setVisibility(View.VISIBLE);
      tvPositive.setText(positiveText);
      tvPositive.setOnClickListener(v -> {
        callClickListener(positiveClickListener);
      });
    }

    if (TextUtils.isEmpty(negativeText)) {
      tvNegative.setVisibility(View.GONE);
    } else {
      tvNegative.setVisibility(View.VISIBLE);
      tvNegative.setText(negativeText);
      tvNegative.setOnClickListener(v -> {
        callClickListener(negativeClickListener);
      });
    }

    if (TextUtils.isEmpty(contentText)) {
      tvContent.setVisibility(View.GONE);
    } else {
      tvContent.setVisibility(View.VISIBLE);
      tvContent.setText(contentText);
    }
    // Gravity is set even when the content is hidden, so it holds if the content appears on a
    // later bind.
    tvContent.setGravity(contentGravity);

    if (TextUtils.isEmpty(subContentText)) {
      tvSubContent.setVisibility(View.GONE);
    } else {
      tvSubContent.setVisibility(View.VISIBLE);
      tvSubContent.setText(subContentText);
    }
    // Colors are only set when given; null leaves whatever color the view already has.
    if (negativeTextColor != null) {
      tvNegative.setTextColor(negativeTextColor);
    }
    if (positiveTextColor != null) {
      tvPositive.setTextColor(positiveTextColor);
    }
    // Two buttons share a row; a single added extra button puts every button in a column.
    updateButtons(llButtons, extraButtons.size() > 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL, tvPositive, tvNegative);
    // The close runs 2000 ms after binding, and only while the fragment is still added.
    // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host has
    // saved its state.
    if (autoDismiss) {
      tvContent.postDelayed(() -> {
        if (isAdded()) {
          dismissAllowingStateLoss();
        }
      }, AUTO_DISMISS_MILLIS);
    }
  }

  /**
   * Returns null until convertView has run.
   */
  public TextView getTvContent() {
    return tvContent;
  }

  public CommonDialog setContentGravity(int contentGravity) {
    this.contentGravity = contentGravity;
    return this;
  }

  public CommonDialog setContentText(CharSequence contentText) {
    this.contentText = contentText;
    return this;
  }

  /**
   * Gives the same dismiss-on-tap result as passing a null listener.
   */
  public CommonDialog setDefaultNegative() {
    return setNegativeText("取消", v -> {
      v.dismiss();
    });
  }

  public CommonDialog setDefaultPositive() {
    return setPostiveText("确定", v -> {
      v.dismiss();
    });
  }

  public CommonDialog setDialogMargin(int margin) {
    this.margin = margin;
    return this;
  }

  public CommonDialog setDialogOutCancel(boolean outCancel) {
    this.outCancel = outCancel;
    return this;
  }

  public CommonDialog setNegativeText(CharSequence negativeText, OnNegativeClickListener listener) {
    this.negativeText = negativeText;
    this.negativeClickListener = listener;
    return this;
  }

  public CommonDialog setPostiveText(CharSequence positiveText, OnPositiveClickListener listener) {
    this.positiveText = positiveText;
    this.positiveClickListener = listener;
    return this;
  }

  public CommonDialog setSubContentText(CharSequence subContentText) {
    this.subContentText = subContentText;
    return this;
  }

  public CommonDialog setTitleDrawable(@DrawableRes int drawableRes, int padding) {
    // The drawable is resolved now from the current context, so the resource must exist at call
    // time; padding is in pixels.
    this.titleDrawable = ContextUtils.obtainContext().getResources().getDrawable(drawableRes);
    this.titleDrawablePadding = padding;
    return this;
  }

  public CommonDialog setTitleText(CharSequence titleText) {
    this.titleText = titleText;
    return this;
  }

  public CommonDialog show(FragmentActivity activity) {
    show(activity.getSupportFragmentManager());
    return this;
  }

  public CommonDialog showImage(Object image) {
    imageContent = image;
    return this;
  }

  /**
   * The text is formatted now with the given arguments, not at bind time.
   */
  public CommonDialog setContentText(@StringRes int resId, Object... formatArgs) {
    this.contentText = ContextUtils.obtainContext().getResources().getString(resId, formatArgs);
    return this;
  }

  public CommonDialog setSubContentText(@StringRes int resId, Object... formatArgs) {
    this.subContentText = ContextUtils.obtainContext().getResources().getString(resId, formatArgs);
    return this;
  }

  /**
   * color is a resolved color int, passed straight to setTextColor at bind time.
   */
  public CommonDialog setNegativeText(CharSequence text, int color, OnNegativeClickListener listener) {
    this.negativeText = text;
    this.negativeClickListener = listener;
    this.negativeTextColor = color;
    return this;
  }

  public CommonDialog setPostiveText(CharSequence text, int color, OnPositiveClickListener listener) {
    this.positiveText = text;
    this.positiveClickListener = listener;
    this.positiveTextColor = color;
    return this;
  }

  public static CommonDialog getInstance() {
    return new CommonDialog();
  }

  /* ---------------- the other call forms of the dialog ---------------- */

  /**
   * Icons of the one-button dialogs (setIcon).
   */
  public static final int ICON_TIP = android.R.drawable.ic_dialog_info;
  public static final int ICON_ERROR = android.R.drawable.ic_dialog_alert;

  private static final long AUTO_DISMISS_MILLIS = 2000;
  private static final int COLOR_BLUE = 0xFF1E88E5;
  private static final int COLOR_BLACK = 0xFF333333;

  /**
   * The screen a dialog made with a context shows on (show()).
   */
  private Context hostContext;
  /**
   * Set only by setDefaultAutoDismiss; checked in convertView.
   */
  private boolean autoDismiss;

  public CommonDialog() {
  }

  /**
   * The context is kept only so the no-argument show() can find its activity.
   */
  public CommonDialog(Context context) {
    this.hostContext = context;
  }

  /**
   * A button listener given as one type for both buttons.
   */
  public interface OnDialogClickListener extends DialogButtonClickListener {
  }

  /**
   * A negative button listener named for declining.
   */
  public interface OnDialogNegativeOperationListener extends OnNegativeClickListener {
    /**
     * Callers implement this instead of onClick; the default onClick forwards to it.
     */
    void onDisagree(CommonDialog dialog);

    @Override
    default void onClick(CommonDialog dialog) {
      onDisagree(dialog);
    }
  }

  /**
   * Told the platform dialog under this one, e.g. to dismiss it.
   */
  public interface OnWindowClickListener {
    void onClick(Dialog dialog);
  }

  public static CommonDialog newInstance() {
    return new CommonDialog();
  }

  /**
   * Whether a CommonDialog is already on the screen of this FragmentManager.
   */
  public static boolean exists(FragmentManager fragmentManager) {
    // Only the manager's own fragments are scanned, not child managers. A CommonDialog counts only
    // while it is added.
    for (Fragment fragment : fragmentManager.getFragments()) {
      if (fragment instanceof CommonDialog && fragment.isAdded()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Shows on the screen of the context given at construction (or the screen on top).
   */
  public void show() {
    // Falls back to the current context when none was given. If that activity is not a
    // FragmentActivity or is finishing, nothing is shown.
    Context context = hostContext != null ? hostContext : ContextUtils.obtainContext();
    Activity activity = ContextUtils.getActivity(context);
    if (activity instanceof FragmentActivity && !activity.isFinishing()) {
      show(((FragmentActivity) activity).getSupportFragmentManager());
    }
  }

  public boolean isShowing() {
    // A dialog on its way out through dismiss counts as not showing.
    return isAdded() && !isRemoving();
  }

  /**
   * Stored only; the change takes effect at the next bind.
   */
  public void setCanceledOnTouchOutside(boolean cancel) {
    setDialogOutCancel(cancel);
  }

  public CommonDialog setTitle(CharSequence title) {
    return setTitleText(title);
  }

  public CommonDialog setTitle(@StringRes int resId) {
    return setTitleText(ContextUtils.obtainContext().getString(resId));
  }

  public CommonDialog setContent(CharSequence content) {
    return setContentText(content);
  }

  public CommonDialog setMessage(CharSequence message) {
    return setContentText(message);
  }

  /**
   * The resource id is boxed and handed to Glide as the image model.
   */
  public CommonDialog setIcon(@DrawableRes int iconResId) {
    return showImage(iconResId);
  }

  /**
   * The one button of a message dialog.
   */
  public CommonDialog setConfirm(CharSequence text) {
    // Sets the text only; with no listener set, a tap dismisses.
    this.positiveText = text;
    return this;
  }

  /**
   * What the one button of a message dialog does (it closes the message).
   */
  public CommonDialog setCancelClickListener(DialogButtonClickListener listener) {
    // The method reference adapts a general listener to the positive type; null clears it, so a
    // tap falls back to dismissing.
    this.positiveClickListener = listener == null ? null : listener::onClick;
    return this;
  }

  public CommonDialog setOutsideCancel(boolean outCancel) {
    return setDialogOutCancel(outCancel);
  }

  public CommonDialog setPostiveText(CharSequence positiveText) {
    this.positiveText = positiveText;
    return this;
  }

  public CommonDialog setNegativeText(CharSequence negativeText) {
    this.negativeText = negativeText;
    return this;
  }

  public CommonDialog setPositiveText(CharSequence positiveText) {
    return setPostiveText(positiveText);
  }

  public CommonDialog setOnPositiveClickListener(OnPositiveClickListener listener) {
    return setPostiveClickListener(listener);
  }

  public CommonDialog setOnNegativeClickListener(OnNegativeClickListener listener) {
    return setNegativeClickListener(listener);
  }

  /**
   * A wait dialog with the text, for the caller to show while it works.
   */
  public WaitDialog showWaitDialog(Context context, String text) {
    return new WaitDialog.Builder(context).setMessage(text).create(true);
  }

  public CommonDialog setPostiveClickListener(OnPositiveClickListener listener) {
    this.positiveClickListener = listener;
    return this;
  }

  public CommonDialog setNegativeClickListener(OnNegativeClickListener listener) {
    this.negativeClickListener = listener;
    return this;
  }

  public CommonDialog setPostiveBlueStyle() {
    this.positiveTextColor = COLOR_BLUE;
    return this;
  }

  public CommonDialog setNegativeBlackStyle() {
    this.negativeTextColor = COLOR_BLACK;
    return this;
  }

  public CommonDialog setPositiveButton(@StringRes int textResId, OnDialogClickListener listener) {
    this.positiveText = ContextUtils.obtainContext().getString(textResId);
    // The label is resolved now through the current context; a null listener leaves the tap
    // dismissing.
    this.positiveClickListener = listener == null ? null : listener::onClick;
    return this;
  }

  public CommonDialog setNegativeButton(@StringRes int textResId, OnDialogClickListener listener) {
    this.negativeText = ContextUtils.obtainContext().getString(textResId);
    this.negativeClickListener = listener == null ? null : listener::onClick;
    return this;
  }

  public CommonDialog setPositiveBtn(CharSequence text, OnPositiveClickListener listener) {
    return setPostiveText(text, listener);
  }

  public CommonDialog setNegativeBtn(CharSequence text, OnWindowClickListener listener) {
    this.negativeText = text;
    // The handler gets the platform Dialog behind the fragment; if getDialog returns null, the
    // fragment is dismissed instead.
    this.negativeClickListener = listener == null ? null : dialog -> {
      Dialog window = dialog.getDialog();
      if (window != null) {
        listener.onClick(window);
      } else {
        dialog.dismiss();
      }
    };
    return this;
  }

  /**
   * The dialog closes by itself two seconds after it shows.
   */
  public CommonDialog setDefaultAutoDismiss() {
    this.autoDismiss = true;
    return this;
  }

  /**
   * Builds a CommonDialog from the older call form: left (negative) and right (positive)
   * buttons, a message that may be stressed, an icon. A button whose text is not given but is
   * asked for gets "取消" or "确定".
   */
  public static class Builder {

    /**
     * A positive action told the dialog as a BaseNiceDialog.
     */
    public interface OnClickListener {
      void onClick(BaseNiceDialog dialog);
    }

    /**
     * Used to resolve string and color resources at call time and handed to the built dialog as
     * its host context.
     */
    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private CharSequence positiveText;
    private CharSequence negativeText;
    /**
     * Records that a button was requested even without text, so build gives it the default label.
     */
    private boolean positiveAsked;
    private boolean negativeAsked;
    private DialogButtonClickListener positiveListener;
    private DialogButtonClickListener negativeListener;
    private Integer positiveColor;
    /**
     * When true, the positive tap dismisses before the action runs.
     */
    private boolean positiveDismiss;
    private boolean strongHint;
    /**
     * Defaults to false, so a built dialog ignores outside taps unless set.
     */
    private boolean closeable;
    /**
     * Zero means no icon.
     */
    private int iconResId;

    public Builder() {
      this(null);
    }

    public Builder(Context context) {
      this.context = context != null ? context : ContextUtils.obtainContext();
    }

    public Builder setTitle(CharSequence title) {
      this.title = title;
      return this;
    }

    public Builder title(@StringRes int titleResId) {
      this.title = context.getString(titleResId);
      return this;
    }

    public Builder setContent(CharSequence content) {
      this.content = content;
      return this;
    }

    public Builder setContentText(CharSequence content) {
      return setContent(content);
    }

    public Builder setMessage(CharSequence message) {
      return setContent(message);
    }

    public Builder desc(CharSequence desc) {
      return setContent(desc);
    }

    /**
     * Both buttons share the row equally in this dialog; the weight is not used.
     */
    public Builder setLeftRightBtnWeight(int weight) {
      return this;
    }

    public Builder setRightBtnColorResId(@ColorRes int colorResId) {
      // The color resource is resolved now, with no theme, into a color int.
      this.positiveColor = context.getResources().getColor(colorResId, null);
      return this;
    }

    public Builder setRightButtonText(CharSequence text) {
      this.positiveText = text;
      this.positiveAsked = true;
      return this;
    }

    public Builder setRightButton(CharSequence text) {
      return setRightButtonText(text);
    }

    public Builder setLeftButtonText(CharSequence text) {
      this.negativeText = text;
      this.negativeAsked = true;
      return this;
    }

    public Builder setLeftButton(CharSequence text) {
      return setLeftButtonText(text);
    }

    /**
     * Both buttons count as requested; null or empty text gets the default labels in build.
     */
    public Builder setButtonText(CharSequence left, CharSequence right) {
      setLeftButtonText(left);
      return setRightButtonText(right);
    }

    public Builder setPositiveButton(CharSequence text, DialogButtonClickListener listener) {
      this.positiveText = text;
      this.positiveAsked = true;
      this.positiveListener = listener;
      return this;
    }

    public Builder setNegativeButton(CharSequence text, DialogButtonClickListener listener) {
      this.negativeText = text;
      this.negativeAsked = true;
      this.negativeListener = listener;
      return this;
    }

    /**
     * Marks the button as requested without text, so it gets the default label.
     */
    public Builder setOnPositiveClick(DialogButtonClickListener listener) {
      this.positiveAsked = true;
      this.positiveListener = listener;
      return this;
    }

    public Builder setOnConfirmListener(DialogButtonClickListener listener) {
      return setOnPositiveClick(listener);
    }

    public Builder setPositiveClick(OnClickListener listener) {
      this.positiveAsked = true;
      this.positiveListener = listener == null ? null : listener::onClick;
      return this;
    }

    public Builder setLeftAction(DialogButtonClickListener listener) {
      this.negativeAsked = true;
      this.negativeListener = listener;
      return this;
    }

    /**
     * The positive button closes the dialog before its action runs.
     */
    public Builder setPositiveDismiss(boolean dismiss) {
      this.positiveDismiss = dismiss;
      return this;
    }

    /**
     * The message is the point of the dialog and is set in bold.
     */
    public Builder isStrongHint() {
      this.strongHint = true;
      return this;
    }

    /**
     * Whether a tap outside (or Back) closes the dialog.
     */
    public Builder setIsCloseable(boolean closeable) {
      this.closeable = closeable;
      return this;
    }

    public Builder setIconResId(@DrawableRes int iconResId) {
      this.iconResId = iconResId;
      return this;
    }

    public CommonDialog build() {
      CommonDialog dialog = new CommonDialog(context);
      dialog.titleText = title;
      // The whole message is made bold; for "Delete?" the span covers 0 to 7.
      if (strongHint && content != null) {
        SpannableString stressed = new SpannableString(content);
        stressed.setSpan(new StyleSpan(Typeface.BOLD), 0, stressed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.contentText = stressed;
      } else {
        dialog.contentText = content;
      }
      // The button is shown when it was requested or given text; empty text takes the default
      // label, so setRightButtonText("") still gives a labeled button.
      if (positiveAsked || positiveText != null) {
        dialog.positiveText = TextUtils.isEmpty(positiveText) ? "确定" : positiveText;
        // The values are copied into locals so later Builder calls do not change this dialog.
        final DialogButtonClickListener listener = positiveListener;
        final boolean dismissFirst = positiveDismiss;
        // The wrapper is never null, so callClickListener's own fallback is not used. The wrapper
        // dismisses when asked to or when no action exists, then runs the action; an action
        // without dismissFirst must close the dialog itself.
        dialog.positiveClickListener = d -> {
          if (dismissFirst || listener == null) {
            d.dismiss();
          }
          if (listener != null) {
            listener.onClick(d);
          }
        };
      }
      if (negativeAsked || negativeText != null) {
        dialog.negativeText = TextUtils.isEmpty(negativeText) ? "取消" : negativeText;
        // Without a listener, callClickListener makes the tap dismiss.
        dialog.negativeClickListener = negativeListener == null ? null : negativeListener::onClick;
      }
      // Null keeps the layout's color.
      dialog.positiveTextColor = positiveColor;
      if (iconResId != 0) {
        dialog.showImage(iconResId);
      }
      dialog.setDialogOutCancel(closeable);
      return dialog;
    }

    public CommonDialog create() {
      return build();
    }

    /**
     * Builds a new dialog on each call and returns it so the caller can dismiss it later.
     */
    public CommonDialog show(FragmentManager fragmentManager) {
      CommonDialog dialog = build();
      dialog.show(fragmentManager);
      return dialog;
    }
  }

}
