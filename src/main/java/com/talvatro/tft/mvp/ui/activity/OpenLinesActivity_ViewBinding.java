/*
 * Looks up OpenLinesActivity's four bound views in a source view and wires the delete-search
 * icon's click to onViewClicked; unbind undoes both. The icon is also kept in view7f0904ec so that
 * unbind can remove its listener after the target's fields are nulled. Each lookup is required, so
 * a missing id or a view of the wrong type fails with the quoted field name.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class OpenLinesActivity_ViewBinding implements Unbinder {
  private OpenLinesActivity target;

  private View view7f0904ec;

  @UiThread
  public OpenLinesActivity_ViewBinding(OpenLinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenLinesActivity_ViewBinding(final OpenLinesActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_open_lines, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search_open_lines, "field 'mEtSearch'", EditText.class);
    // The view is found once and cast separately because it serves both the field and the click
    // binding.
    view = Utils.findRequiredView(source, R.id.iv_delete_search_key, "field 'mIvDeleteSearch' and method 'onViewClicked'");
    target.mIvDeleteSearch = Utils.castView(view, R.id.iv_delete_search_key, "field 'mIvDeleteSearch'", ImageView.class);
    view7f0904ec = view;
    // ButterKnife's debouncing listener ignores clicks that follow one another too closely, and
    // otherwise calls onViewClicked. That empties the search box, which feeds an empty query into
    // the search stream.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvNoSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_no_search_result_tip, "field 'mTvNoSearchResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenLinesActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEtSearch = null;
    target.mIvDeleteSearch = null;
    target.mTvNoSearchResult = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view7f0904ec.setOnClickListener(null);
    view7f0904ec = null;
  }
}
