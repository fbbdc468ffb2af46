/*
 * Binds the views of the NFC card introduction screen onto NfcCardIntroduceActivity's fields and
 * sends clicks on the introduce text and the open-card button to its onClick. The constructor
 * looks up every view by id under a root view and throws at once if one is missing or has the
 * wrong type. unbind later clears those fields and detaches both listeners, and it may run only
 * once for each binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;

public class NfcCardIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private NfcCardIntroduceActivity target;

  /**
   * Kept so that unbind can remove the click listener attached to the introduce text.
   */
  private View introduceView;

  private View openCardView;

  @UiThread
  public NfcCardIntroduceActivity_ViewBinding(NfcCardIntroduceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NfcCardIntroduceActivity_ViewBinding(final NfcCardIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view cannot
    // be cast to the given class; the quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", CommonToolbar.class);
    target.mOpenableView = Utils.findRequiredViewAsType(source, R.id.cl_openable, "field 'mOpenableView'", ViewGroup.class);
    target.mNotOpenableView = Utils.findRequiredViewAsType(source, R.id.cl_not_openable, "field 'mNotOpenableView'", ViewGroup.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mRvRechargeCounts = Utils.findRequiredViewAsType(source, R.id.rv_recharge_counts, "field 'mRvRechargeCounts'", RecyclerView.class);
    target.mTvOpenCardNotices = Utils.findRequiredViewAsType(source, R.id.tv_open_card_tips_content, "field 'mTvOpenCardNotices'", TextView.class);
    target.tvOpenCardFee = Utils.findRequiredViewAsType(source, R.id.tv_open_card_fee, "field 'tvOpenCardFee'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvTotalAmount'", TextView.class);
    target.mRatioBanner = Utils.findRequiredViewAsType(source, R.id.ratio_banner, "field 'mRatioBanner'", RatioBanner.class);
    // The introduce text is both a field and a click target, so the view is fetched once, cast for
    // the field, and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onClick'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    introduceView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAdWrapper = Utils.findRequiredViewAsType(source, R.id.cl_ad_wrapper, "field 'mAdWrapper'", ViewGroup.class);
    // Looked up as a plain View, so no type is checked for this field.
    target.mNoticeWrapper = Utils.findRequiredView(source, R.id.cl_notices, "field 'mNoticeWrapper'");
    // The open-card button has no field; only its listener is bound. Both buttons call the same
    // onClick, which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_open_card, "method 'onClick'");
    openCardView = view;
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
    NfcCardIntroduceActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mOpenableView = null;
    target.mNotOpenableView = null;
    target.mIvBg = null;
    target.mIvLogo = null;
    target.mTvCardName = null;
    target.mRvRechargeCounts = null;
    target.mTvOpenCardNotices = null;
    target.tvOpenCardFee = null;
    target.tvTotalAmount = null;
    target.mRatioBanner = null;
    target.tvIntroduce = null;
    target.mAdWrapper = null;
    target.mNoticeWrapper = null;

    // Removing the listeners stops the views from holding references to the activity through them.
    this.introduceView.setOnClickListener(null);
    this.introduceView = null;
    this.openCardView.setOnClickListener(null);
    this.openCardView = null;
  }
}
