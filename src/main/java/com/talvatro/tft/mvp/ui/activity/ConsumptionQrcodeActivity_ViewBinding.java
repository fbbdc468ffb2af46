/*
 * Butter Knife binding for the QR code activity. The constructor looks up every required view
 * under the source root and assigns it to the activity's field. Four views, "more", scan, business
 * map and "view all shops", are also given debouncing click listeners that all call onViewClicked.
 * Those four views are kept in fields so that unbind can remove their listeners after nulling the
 * target's fields. A second unbind throws because the target is already cleared.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class ConsumptionQrcodeActivity_ViewBinding implements Unbinder {
  private ConsumptionQrcodeActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for the three
   * view fields below.
   */
  private View btnMoreView;

  private View ibtnScanQrcodeView;

  private View rlBusinessMapView;

  private View btnViewAllShopsView;

  @UiThread
  public ConsumptionQrcodeActivity_ViewBinding(ConsumptionQrcodeActivity target) {
    // Searches from the window's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionQrcodeActivity_ViewBinding(final ConsumptionQrcodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not the expected type, naming
    // the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", CommonToolbar.class);
    target.mTvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'mTvCardTitle'", AppCompatTextView.class);
    target.mTvStateMessage = Utils.findRequiredViewAsType(source, R.id.tv_state_message, "field 'mTvStateMessage'", AppCompatTextView.class);
    target.mBtnStateOperate = Utils.findRequiredViewAsType(source, R.id.btn_state_operate, "field 'mBtnStateOperate'", AppCompatButton.class);
    target.mLlState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'mLlState'", LinearLayoutCompat.class);
    target.mIvPaymentChannel = Utils.findRequiredViewAsType(source, R.id.iv_payment_channel, "field 'mIvPaymentChannel'", AppCompatImageView.class);
    target.mTvPaymentChannelName = Utils.findRequiredViewAsType(source, R.id.tv_payment_channel_name, "field 'mTvPaymentChannelName'", AppCompatTextView.class);
    target.mTvPaymentChannelDesc = Utils.findRequiredViewAsType(source, R.id.tv_payment_channel_desc, "field 'mTvPaymentChannelDesc'", AppCompatTextView.class);
    target.mLlQrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'mLlQrcode'", ConstraintLayout.class);
    // A view that has both a field and a click handler is found once, cast for the field, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onViewClicked'");
    target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", AppCompatTextView.class);
    btnMoreView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onViewClicked, so that method has to tell them
        // apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    target.mIvBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'mIvBarcode'", ImageView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state_image, "field 'mIvState'", ImageView.class);
    target.mCvContent = Utils.findRequiredViewAsType(source, R.id.cvContent, "field 'mCvContent'", CardView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    // Bound as a plain View with no cast, so any view type is accepted at this id.
    target.mVPaymentType = Utils.findRequiredView(source, R.id.ll_payment_type, "field 'mVPaymentType'");
    view = Utils.findRequiredView(source, R.id.ibtn_scan_qrcode, "field 'mIbtnScanQrcode' and method 'onViewClicked'");
    target.mIbtnScanQrcode = Utils.castView(view, R.id.ibtn_scan_qrcode, "field 'mIbtnScanQrcode'", AppCompatImageButton.class);
    ibtnScanQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_map, "field 'mRlBusinessMap' and method 'onViewClicked'");
    target.mRlBusinessMap = Utils.castView(view, R.id.rl_business_map, "field 'mRlBusinessMap'", RelativeLayout.class);
    rlBusinessMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvUnion = Utils.findRequiredViewAsType(source, R.id.iv_union, "field 'mIvUnion'", ImageView.class);
    target.mIvQuickPass = Utils.findRequiredViewAsType(source, R.id.iv_quick_pass, "field 'mIvQuickPass'", ImageView.class);
    target.mIvTft = Utils.findRequiredViewAsType(source, R.id.iv_tft, "field 'mIvTft'", ImageView.class);
    target.mLlTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'mLlTags'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_view_all_shops, "field 'btnViewAllShops' and method 'onViewClicked'");
    // Stored as the raw View found at this id, without a cast.
    target.btnViewAllShops = view;
    btnViewAllShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionQrcodeActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding.
    target.mToolbar = null;
    target.mTvCardTitle = null;
    target.mTvStateMessage = null;
    target.mBtnStateOperate = null;
    target.mLlState = null;
    target.mIvPaymentChannel = null;
    target.mTvPaymentChannelName = null;
    target.mTvPaymentChannelDesc = null;
    target.mLlQrcode = null;
    target.mBtnMore = null;
    target.mPbLoading = null;
    target.mIvQrcode = null;
    target.mIvBarcode = null;
    target.mIvState = null;
    target.mCvContent = null;
    target.mTvCode = null;
    target.mVPaymentType = null;
    target.mIbtnScanQrcode = null;
    target.mRlBusinessMap = null;
    target.mIvUnion = null;
    target.mIvQuickPass = null;
    target.mIvTft = null;
    target.mLlTags = null;
    target.btnViewAllShops = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the target
    // activity.
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    ibtnScanQrcodeView.setOnClickListener(null);
    ibtnScanQrcodeView = null;
    rlBusinessMapView.setOnClickListener(null);
    rlBusinessMapView = null;
    btnViewAllShopsView.setOnClickListener(null);
    btnViewAllShopsView = null;
  }
}
