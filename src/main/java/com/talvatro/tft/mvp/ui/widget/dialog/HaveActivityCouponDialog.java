/*
 * Full-width prompt that cannot be cancelled, offering an activity coupon. It formats a content
 * line from the activity name, styles part of a tips string, and offers receive and cancel
 * buttons. The activity name and receive action are kept in fields, so they can be set before the
 * dialog is shown.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;

public class HaveActivityCouponDialog extends DialogFragment {
  private TextView tvContent;
  private String activityName;
  private Runnable receiveButtonListener;

  public Runnable getReceiveButtonListener() {
    return receiveButtonListener;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_have_activity_coupon, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    final Window window = getDialog().getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(0x00000000));
      WindowManager.LayoutParams params = window.getAttributes();
      // Uses the full screen width over a transparent background.
      params.width = getResources().getDisplayMetrics().widthPixels;
      window.setAttributes(params);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Back presses and outside taps do not close it; only the cancel button dismisses.
    setCancelable(false);
    view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
      this.dismiss();
    });
    // Runs the stored action but leaves the dialog open; the action must dismiss it if needed.
    view.findViewById(R.id.btn_receive).setOnClickListener(v -> {
      if (receiveButtonListener != null) {
        receiveButtonListener.run();
      }
    });
    tvContent = view.findViewById(R.id.tv_content);
    tvContent.setText(getResources().getString(R.string.coupon_dialog_activity_content_format, activityName));
    TextView tvTips = view.findViewById(R.id.tv_tips);
    SpannableString spannable = new SpannableString(getString(R.string.coupon_dialog_tips));
    // Styles characters 14 and 15 (the end is exclusive), so the tips string must have at least 16
    // characters or setSpan throws.
    spannable.setSpan(new TextAppearanceSpan(getContext(), R.style.CouponDialogTipsAppearance), 14, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    tvTips.setText(spannable);
  }

  /**
   * Before the view exists the name is only stored and formatted in onViewCreated; afterwards the
   * text is re-formatted at once through the current context.
   */
  public HaveActivityCouponDialog setActivityName(String name) {
    this.activityName = name;
    if (tvContent != null) {
      tvContent.setText(ContextUtils.obtainContext().getResources().getString(R.string.coupon_dialog_activity_content_format, name));
    }
    return this;
  }

  public HaveActivityCouponDialog setReceiveButtonListener(Runnable receiveButtonListener) {
    this.receiveButtonListener = receiveButtonListener;
    return this;
  }
}
