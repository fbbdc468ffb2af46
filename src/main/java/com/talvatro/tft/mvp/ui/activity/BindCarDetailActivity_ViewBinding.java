/*
 * Binds BindCarDetailActivity's four edit fields, save view and plate text view by id, casting
 * each to its field type. Debounced clicks on the save view go to onViewClicked(View). unbind
 * nulls those fields, removes the save listener and throws if called a second time.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class BindCarDetailActivity_ViewBinding implements Unbinder {
  private BindCarDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the save view.
   */
  private View saveView;

  @UiThread
  public BindCarDetailActivity_ViewBinding(BindCarDetailActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCarDetailActivity_ViewBinding(final BindCarDetailActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCarEngine = Utils.findRequiredViewAsType(source, R.id.et_car_engine_num, "field 'etCarEngine'", EditText.class);
    target.etCarId = Utils.findRequiredViewAsType(source, R.id.et_car_identifier_num, "field 'etCarId'", EditText.class);
    target.etCarMi = Utils.findRequiredViewAsType(source, R.id.et_car_mileage, "field 'etCarMi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, but every id must exist in the source view or
    // construction throws.
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCarDetailActivity target = this.target;
    // A non-null target marks a live binding; once it is cleared, another unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCarEngine = null;
    target.etCarId = null;
    target.etCarMi = null;
    target.tvSave = null;
    target.tvCarNum = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
