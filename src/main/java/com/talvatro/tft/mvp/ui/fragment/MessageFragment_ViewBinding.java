/*
 * Wires MessageFragment to its layout. The constructor looks up seven views into the fragment's
 * public fields and attaches click listeners to four ids, each of which forwards to the fragment's
 * single onClick. The clickable views are also kept in fields of this binding. That lets unbind
 * detach their listeners after nulling the fragment's view fields; otherwise those views would
 * keep referencing the fragment through the listeners.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * This field and the next three are kept only so that unbind can remove the listener set on each
   * view.
   */
  private View readMessageClickView;

  private View openNoticeClickView;

  private View btnCancelClickView;

  private View btnLoginClickView;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because three of the four clickable ids have no field of
    // their own on the fragment.
    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoticeTip = Utils.findRequiredViewAsType(source, R.id.notice_permissions_tip, "field 'mNoticeTip'", LinearLayoutCompat.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.fake_status_bar_n, "field 'statusBarView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notLoginView = Utils.findRequiredViewAsType(source, R.id.not_login_view, "field 'notLoginView'", LinearLayoutCompat.class);
    // read_message is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.read_message, "field 'readMessage' and method 'onClick'");
    target.readMessage = Utils.castView(view, R.id.read_message, "field 'readMessage'", AppCompatTextView.class);
    readMessageClickView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.open_notice_permissions, "method 'onClick'");
    openNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginClickView = view;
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
    MessageFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoticeTip = null;
    target.statusBarView = null;
    target.toolbar = null;
    target.notLoginView = null;
    target.readMessage = null;
    target.mRefreshLayout = null;

    // Clearing each listener drops the anonymous listener's reference to the fragment.
    readMessageClickView.setOnClickListener(null);
    readMessageClickView = null;
    openNoticeClickView.setOnClickListener(null);
    openNoticeClickView = null;
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
  }
}
