/*
 * Binds the views of a RechargesActivity from a root view into the activity's fields and sends
 * clicks on eight views to the activity's single onClick method. The constructor looks up each
 * view by id, and it throws if a view is missing or has the wrong type. It also keeps its own
 * reference to every clickable view, so unbind can detach the listeners later. unbind nulls the
 * activity fields and the listeners, and it works only once: a second call throws. Both
 * constructors run on the UI thread, and the layout must already be inflated into the source view.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RechargesActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RechargesActivity target;

  /**
   * These private View fields hold each clickable view for unbind, including views such as the
   * wallet, card and recharge views that have no field on the activity.
   */
  private View vgMobileNfcView;

  private View btnRefreshMobileNfcBalanceView;

  private View vgWalletView;

  private View vgElectricCardView;

  private View vgEntityCardView;

  private View btnRechargeTftView;

  private View btnRechargeEntityView;

  private View btnRechargeMobileNfcView;

  @UiThread
  public RechargesActivity_ViewBinding(RechargesActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargesActivity_ViewBinding(final RechargesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvBalanceTft = Utils.findRequiredViewAsType(source, R.id.tv_tft_balance, "field 'tvBalanceTft'", TextView.class);
    target.tvBalanceWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvBalanceWallet'", TextView.class);
    target.btnRechargeWallet = Utils.findRequiredViewAsType(source, R.id.btn_recharge_wallet, "field 'btnRechargeWallet'", TextView.class);
    target.tvBalanceMobileNfc = Utils.findRequiredViewAsType(source, R.id.tv_mobile_nfc_balance, "field 'tvBalanceMobileNfc'", TextView.class);
    // One lookup as a plain View serves both the cast into the activity field and the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.vg_mobile_nfc, "field 'vgMobileNfc' and method 'onClick'");
    target.vgMobileNfc = Utils.castView(view, R.id.vg_mobile_nfc, "field 'vgMobileNfc'", ViewGroup.class);
    vgMobileNfcView = view;
    // All eight listeners call the same target.onClick, so that method must tell the clicks apart
    // by the id of the view it receives; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLabelMobileNfc = Utils.findRequiredViewAsType(source, R.id.tv_label_mobile_nfc, "field 'tvLabelMobileNfc'", TextView.class);
    target.tvMobileNfcName = Utils.findRequiredViewAsType(source, R.id.tv_mobile_nfc_name, "field 'tvMobileNfcName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh_mobile_nfc_balance, "field 'vBtnRefreshMobileNfcBalance' and method 'onClick'");
    // Stored as a plain View on the activity, so no cast is needed here.
    target.vBtnRefreshMobileNfcBalance = view;
    btnRefreshMobileNfcBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vNfcNotOpen = Utils.findRequiredView(source, R.id.v_nfc_not_open, "field 'vNfcNotOpen'");
    // This view gets only a click handler, with no activity field, so the private field is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.vg_wallet, "method 'onClick'");
    vgWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_electric_card, "method 'onClick'");
    vgElectricCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_entity_card, "method 'onClick'");
    vgEntityCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge_tft, "method 'onClick'");
    btnRechargeTftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge_entity, "method 'onClick'");
    btnRechargeEntityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge_mobile_nfc, "method 'onClick'");
    btnRechargeMobileNfcView = view;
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
    RechargesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind trip the guard above.
    this.target = null;

    target.tvBalanceTft = null;
    target.tvBalanceWallet = null;
    target.btnRechargeWallet = null;
    target.tvBalanceMobileNfc = null;
    target.vgMobileNfc = null;
    target.tvLabelMobileNfc = null;
    target.tvMobileNfcName = null;
    target.vBtnRefreshMobileNfcBalance = null;
    target.vNfcNotOpen = null;

    // Detaching the listeners drops their references to the activity, which they capture as
    // target.
    vgMobileNfcView.setOnClickListener(null);
    vgMobileNfcView = null;
    btnRefreshMobileNfcBalanceView.setOnClickListener(null);
    btnRefreshMobileNfcBalanceView = null;
    vgWalletView.setOnClickListener(null);
    vgWalletView = null;
    vgElectricCardView.setOnClickListener(null);
    vgElectricCardView = null;
    vgEntityCardView.setOnClickListener(null);
    vgEntityCardView = null;
    btnRechargeTftView.setOnClickListener(null);
    btnRechargeTftView = null;
    btnRechargeEntityView.setOnClickListener(null);
    btnRechargeEntityView = null;
    btnRechargeMobileNfcView.setOnClickListener(null);
    btnRechargeMobileNfcView = null;
  }
}
