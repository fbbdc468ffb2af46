/*
 * Connects nineteen views of the fragment layout to AssistHomeFragment.onClick. The constructor
 * finds each id in the root view and gives it a debouncing listener that forwards the tapped view.
 * Each found view is kept in its own field so that unbind can later remove its listener. A binding
 * lives from creation until a single unbind call; a second call throws, and onClick must tell the
 * views apart by id.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class AssistHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can detect an earlier call; it becomes null once unbinding starts.
   */
  private AssistHomeFragment target;

  private View view2131296747;

  private View view2131296748;

  private View view2131296754;

  private View view2131296742;

  private View view2131296738;

  private View view2131296718;

  private View view2131296743;

  private View view2131296745;

  private View view2131297660;

  private View view2131297662;

  private View view2131297679;

  private View view2131297628;

  private View view2131297616;

  private View view2131297467;

  private View view2131297633;

  private View view2131297655;

  private View view2131296645;

  private View view2131297657;

  private View view2131296746;

  /**
   * Needs the inflated root that contains all nineteen ids; a missing id fails in findRequiredView
   * before later listeners are set.
   */
  @UiThread
  public AssistHomeFragment_ViewBinding(final AssistHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and its message uses
    // the text "method 'onClick'" to name what needed the view.
    view = Utils.findRequiredView(source, R.id.card_tft_qrcode, "method 'onClick'");
    view2131296747 = view;
    // This listener drops a click that arrives before the main thread has re-enabled clicks after
    // the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed unchanged, so the switch on view.getId() in onClick picks the
        // branch.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_tft_recharge, "method 'onClick'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_trip_query, "method 'onClick'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_site_query, "method 'onClick'");
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_ride_guide, "method 'onClick'");
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_call_customer_service, "method 'onClick'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_smart_customer_service, "method 'onClick'");
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_tft_old_card_apply, "method 'onClick'");
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tft_qrcode_speaker, "method 'onClick'");
    view2131297660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tft_recharge_speaker, "method 'onClick'");
    view2131297662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_trip_query_speaker, "method 'onClick'");
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_site_query_speaker, "method 'onClick'");
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ride_guide_speaker, "method 'onClick'");
    view2131297616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_customer_service_speaker, "method 'onClick'");
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_smart_customer_service_speaker, "method 'onClick'");
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tft_old_card_apply_speaker, "method 'onClick'");
    view2131297655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_to_standard_mode, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tft_old_card_recharge_speaker, "method 'onClick'");
    view2131297657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last binding is for the senior-card time recharge card, whose onClick branch checks NFC
    // before reading.
    view = Utils.findRequiredView(source, R.id.card_tft_old_card_time_recharge, "method 'onClick'");
    view2131296746 = view;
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
    AssistHomeFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing, which exposes a duplicated
    // teardown call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the listeners, so a stray click during teardown finds no
    // binding state left.
    this.target = null;

    // Every view loses its listener and its field is nulled, so neither the views nor this binding
    // keeps the fragment reachable.
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131297660.setOnClickListener(null);
    view2131297660 = null;
    view2131297662.setOnClickListener(null);
    view2131297662 = null;
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
    view2131297655.setOnClickListener(null);
    view2131297655 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
    view2131296746.setOnClickListener(null);
    // All nineteen fields are cleared, matching the ones set in the constructor.
    view2131296746 = null;
  }
}
