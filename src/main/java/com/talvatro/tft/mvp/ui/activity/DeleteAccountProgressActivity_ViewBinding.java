package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.NodeProgressView;

/**
 * Wires DeleteAccountProgressActivity to its layout. nodeProgressView is looked up by id, and the
 * btn_undo view gets a debouncing click listener that forwards to the activity's onClick. viewUndo
 * keeps that button so unbind can detach the listener, after which the binding holds no reference
 * to the activity or its views.
 */
public class DeleteAccountProgressActivity_ViewBinding implements Unbinder {
  private DeleteAccountProgressActivity target;

  private View viewUndo;

  @UiThread
  public DeleteAccountProgressActivity_ViewBinding(DeleteAccountProgressActivity target) {
    // Uses the window's decor view as root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountProgressActivity_ViewBinding(final DeleteAccountProgressActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if no view with this id exists or it is not a
    // NodeProgressView.
    target.nodeProgressView = Utils.findRequiredViewAsType(source, R.id.node_progress_view, "field 'nodeProgressView'", NodeProgressView.class);
    view = Utils.findRequiredView(source, R.id.btn_undo, "method 'onClick'");
    viewUndo = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap opens only one undo
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAccountProgressActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodeProgressView = null;

    viewUndo.setOnClickListener(null);
    viewUndo = null;
  }
}
