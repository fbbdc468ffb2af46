/*
 * Connects the manual card input activity to its layout: three text fields, three buttons and a
 * tip view are found in a root view and assigned to the activity. Clicks on the manual input,
 * cancel, retry and sure buttons are all routed to onClick. The sure button has no field on the
 * activity, so it is found only to attach its listener. Each clickable view is kept in a private
 * field so unbind can remove its listener after clearing the activity's fields.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class EntityCardBindInputActivity_ViewBinding implements Unbinder {
  private EntityCardBindInputActivity target;

  /**
   * These four views are held only for unbind, which detaches their listeners.
   */
  private View viewBtnCancel;

  private View viewBtnManuallyInput;

  private View viewBtnUploadAgain;

  private View viewBtnSure;

  @UiThread
  public EntityCardBindInputActivity_ViewBinding(EntityCardBindInputActivity target) {
    // Searches the whole activity window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardBindInputActivity_ViewBinding(final EntityCardBindInputActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view's class differs.
    target.mTvTftCardName = Utils.findRequiredViewAsType(source, R.id.tv_tft_card_name, "field 'mTvTftCardName'", AppCompatEditText.class);
    target.mTvTftCardNo = Utils.findRequiredViewAsType(source, R.id.tv_tft_card_no, "field 'mTvTftCardNo'", AppCompatEditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_manually_input, "field 'mBtnManuallyInput' and method 'onClick'");
    target.mBtnManuallyInput = Utils.castView(view, R.id.btn_manually_input, "field 'mBtnManuallyInput'", AppCompatButton.class);
    viewBtnManuallyInput = view;
    // Debouncing drops a click that comes before an earlier debounced click is released, so a fast
    // double tap on retry does not raise the count twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", AppCompatButton.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_again, "field 'mBtnUploadAgain' and method 'onClick'");
    target.mBtnUploadAgain = Utils.castView(view, R.id.btn_upload_again, "field 'mBtnUploadAgain'", AppCompatButton.class);
    viewBtnUploadAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTftCardTip = Utils.findRequiredViewAsType(source, R.id.tv_tft_card_tip, "field 'mTvTftCardTip'", TextView.class);
    // Found without a cast, since only the listener is needed.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityCardBindInputActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTftCardName = null;
    target.mTvTftCardNo = null;
    target.mTvIdCard = null;
    target.mBtnManuallyInput = null;
    target.mBtnCancel = null;
    target.mBtnUploadAgain = null;
    target.mTvTftCardTip = null;

    // Listeners are detached after the fields are set to null, so the views stop referencing the
    // activity.
    viewBtnManuallyInput.setOnClickListener(null);
    viewBtnManuallyInput = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnUploadAgain.setOnClickListener(null);
    viewBtnUploadAgain = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
