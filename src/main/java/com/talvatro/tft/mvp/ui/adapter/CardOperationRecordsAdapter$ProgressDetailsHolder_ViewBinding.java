/*
 * Binds the four text views and the divider line of
 * CardOperationRecordsAdapter.ProgressDetailsHolder to its public fields, and clears them again.
 * The constructor looks up each view by id in the source view and casts it, so a missing or
 * wrongly typed view fails as soon as the binding is created. unbind clears the fields and the
 * stored target.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class CardOperationRecordsAdapter$ProgressDetailsHolder_ViewBinding implements Unbinder {
  private CardOperationRecordsAdapter.ProgressDetailsHolder target;

  @UiThread
  public CardOperationRecordsAdapter$ProgressDetailsHolder_ViewBinding(
      CardOperationRecordsAdapter.ProgressDetailsHolder target, View source) {
    this.target = target;

    target.mTvOperationName = Utils.findRequiredViewAsType(source, R.id.tv_operation_name, "field 'mTvOperationName'", AppCompatTextView.class);
    target.mTvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'mTvOperationTime'", AppCompatTextView.class);
    target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mTvCardNo'", AppCompatTextView.class);
    target.mTvOperationUser = Utils.findRequiredViewAsType(source, R.id.tv_operation_user, "field 'mTvOperationUser'", AppCompatTextView.class);
    // The divider only needs to be a plain View, so it is found without a type cast.
    target.mOperationLine = Utils.findRequiredView(source, R.id.operation_line, "field 'mOperationLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local first lets the field be nulled before the holder's fields
    // are cleared. A second call finds null and throws.
    CardOperationRecordsAdapter.ProgressDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOperationName = null;
    target.mTvOperationTime = null;
    target.mTvCardNo = null;
    target.mTvOperationUser = null;
    target.mOperationLine = null;
  }
}
