/*
 * Binds the views of a CardServiceSubmitFragment layout into the fragment's fields, and sends
 * clicks on five of those views (front image, back image, pay button, branch text and card cover
 * button) to the fragment's single onClick. The constructor looks up each view by id in the given
 * source view. A missing id or a view of the wrong type stops the binding with an exception that
 * names the field. The five clickable views are also kept in this object's own fields, so unbind
 * can remove their listeners after it has cleared the fragment's fields. unbind may run only once
 * per binding.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CardServiceContainerView;
import com.talvatro.tft.mvp.ui.widget.HintAutoSizeEditText;

public class CardServiceSubmitFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind uses that null to detect a second call.
   */
  private CardServiceSubmitFragment target;

  /**
   * Held here because the fragment's ivFront is cleared first, and unbind still needs a reference
   * to detach this view's listener.
   */
  private View ivFrontClickView;

  private View ivBackClickView;

  private View btnPayClickView;

  private View tvBranchClickView;

  private View btnSelectCardCoverClickView;

  @UiThread
  public CardServiceSubmitFragment_ViewBinding(final CardServiceSubmitFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup: it holds the view as a plain View for the listener, and
    // the typed copy goes to the fragment.
    View view;
    target.cardServiceContainerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'cardServiceContainerView'", CardServiceContainerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PwdEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", HintAutoSizeEditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The description string names both the field and onClick, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onClick'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    ivFrontClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives while another bound click is
    // still pending on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.cbxNeedInvoice = Utils.findRequiredViewAsType(source, R.id.cbx_need_invoice, "field 'cbxNeedInvoice'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    // Stored uncast, as a plain View, so any view type with id btn_pay is accepted here.
    target.btnPay = view;
    btnPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelectCover = Utils.findRequiredViewAsType(source, R.id.ll_select_cover, "field 'llSelectCover'", ViewGroup.class);
    target.llCoverContainer = Utils.findRequiredViewAsType(source, R.id.ll_cover_container, "field 'llCoverContainer'", ViewGroup.class);
    target.rbExpress = Utils.findRequiredViewAsType(source, R.id.rb_express, "field 'rbExpress'", RadioButton.class);
    target.rbBranch = Utils.findRequiredViewAsType(source, R.id.rb_branch, "field 'rbBranch'", RadioButton.class);
    target.rgGetWay = Utils.findRequiredViewAsType(source, R.id.rg_get_way, "field 'rgGetWay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_branch, "field 'tvBranch' and method 'onClick'");
    target.tvBranch = Utils.castView(view, R.id.tv_branch, "field 'tvBranch'", AppCompatTextView.class);
    tvBranchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names the field mBtnSelectCardCover while the id is btn_select_card_cover;
    // the exception text for a missing view uses the field name.
    view = Utils.findRequiredView(source, R.id.btn_select_card_cover, "field 'mBtnSelectCardCover' and method 'onClick'");
    target.mBtnSelectCardCover = Utils.castView(view, R.id.btn_select_card_cover, "field 'mBtnSelectCardCover'", LinearLayoutCompat.class);
    btnSelectCardCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", AppCompatEditText.class);
    target.llPostage = Utils.findRequiredViewAsType(source, R.id.ll_postage, "field 'llPostage'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable after this.target is cleared just below.
    CardServiceSubmitFragment target = this.target;
    // A second unbind, or an unbind after a failed clear, ends here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardServiceContainerView = null;
    target.etPhone = null;
    target.etAddress = null;
    target.tvType = null;
    target.ivFront = null;
    target.ivBack = null;
    target.tvCost = null;
    target.tvPostage = null;
    target.tvTotal = null;
    target.cbxNeedInvoice = null;
    target.btnPay = null;
    target.llSelectCover = null;
    target.llCoverContainer = null;
    target.rbExpress = null;
    target.rbBranch = null;
    target.rgGetWay = null;
    target.tvBranch = null;
    target.mBtnSelectCardCover = null;
    target.etRealName = null;
    target.llPostage = null;

    // Listeners are removed through the stored views, because the fragment's matching fields were
    // set to null above.
    ivFrontClickView.setOnClickListener(null);
    ivFrontClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
    tvBranchClickView.setOnClickListener(null);
    tvBranchClickView = null;
    btnSelectCardCoverClickView.setOnClickListener(null);
    btnSelectCardCoverClickView = null;
  }
}
