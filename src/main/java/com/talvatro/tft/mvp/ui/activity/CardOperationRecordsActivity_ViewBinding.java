/*
 * Butter Knife binding that fills mOperationRecordsList of CardOperationRecordsActivity from the
 * given root and clears it on unbind.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class CardOperationRecordsActivity_ViewBinding implements Unbinder {
  private CardOperationRecordsActivity target;

  @UiThread
  public CardOperationRecordsActivity_ViewBinding(CardOperationRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardOperationRecordsActivity_ViewBinding(CardOperationRecordsActivity target,
      View source) {
    this.target = target;

    // This fails if the layout lacks the id or the view there is not an IRecyclerView.
    target.mOperationRecordsList = Utils.findRequiredViewAsType(source, R.id.operation_records_list, "field 'mOperationRecordsList'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardOperationRecordsActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOperationRecordsList = null;
  }
}
