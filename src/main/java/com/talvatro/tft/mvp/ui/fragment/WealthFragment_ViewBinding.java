/*
 * Connects a WealthFragment's view fields to the views with matching ids under a given root view,
 * and sends clicks on six of those views to the fragment's onViewClicked. The constructor looks up
 * each view, casts it where a specific type is needed and stores it on the fragment. For each
 * clickable view it also keeps a private reference so the listener can be removed later. unbind
 * must come after construction and only once: it nulls every fragment field, then detaches the six
 * listeners, and a second call throws IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WealthFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays set until unbind, where null marks the bindings as cleared
   * and makes any later unbind fail.
   */
  private WealthFragment target;

  /**
   * This field and the five below keep each clickable view independently of the fragment's fields,
   * so unbind can still reach it after those fields are nulled.
   */
  private View viewIvEyeOpen;

  private View viewTvLoanLimit;

  private View viewLlLooseChange;

  private View viewLlTftCard;

  private View viewLlLoan;

  private View viewLlInsurance;

  /**
   * Must run on the main thread. Every id below has to exist under source with the expected class,
   * or the lookup throws, so the layout and these fields must change together. Each description
   * string names the field for that error message.
   */
  @UiThread
  public WealthFragment_ViewBinding(final WealthFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same object can be cast
    // into the fragment field and also saved for listener removal.
    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted; the same holds
    // for mLoanDivide.
    target.statusBarView = Utils.findRequiredView(source, R.id.fake_status_bar_n, "field 'statusBarView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mTvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'mTvTotalAssets'", AppCompatTextView.class);
    // The description names both the field and the click method, so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_eye_open, "field 'mIvEyeOpen' and method 'onViewClicked'");
    target.mIvEyeOpen = Utils.castView(view, R.id.iv_eye_open, "field 'mIvEyeOpen'", ImageView.class);
    viewIvEyeOpen = view;
    // Butter Knife's debouncing listener filters rapid repeated taps. All six listeners call the
    // same onViewClicked, so the fragment must tell the sources apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLooseChange = Utils.findRequiredViewAsType(source, R.id.tv_loose_change, "field 'mTvLooseChange'", TextView.class);
    target.mTvLoanTitle = Utils.findRequiredViewAsType(source, R.id.tv_loan_title, "field 'mTvLoanTitle'", TextView.class);
    target.mTvLoanSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_loan_subtitle, "field 'mTvLoanSubTitle'", TextView.class);
    target.mTvTftCard = Utils.findRequiredViewAsType(source, R.id.tv_tft_card, "field 'mTvTftCard'", TextView.class);
    target.mTvInsuranceTitle = Utils.findRequiredViewAsType(source, R.id.tv_insurance_title, "field 'mTvInsuranceTitle'", TextView.class);
    target.mTvInsuranceSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_insurance_subtitle, "field 'mTvInsuranceSubTitle'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    target.mIvTopBackgroundMask = Utils.findRequiredViewAsType(source, R.id.iv_top_background_mask, "field 'mIvTopBackgroundMask'", ImageView.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayoutCompat.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAssetsLayout = Utils.findRequiredViewAsType(source, R.id.tl_assets_info, "field 'mAssetsLayout'", TableLayout.class);
    target.mRlAssetsLayout = Utils.findRequiredViewAsType(source, R.id.rl_assets_info, "field 'mRlAssetsLayout'", RelativeLayout.class);
    target.mTrLoanInsurance = Utils.findRequiredViewAsType(source, R.id.tr_loan_insurance, "field 'mTrLoanInsurance'", TableRow.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.mTopAssetsLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_assets, "field 'mTopAssetsLayout'", CardView.class);
    target.mRvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'mRvFunctions'", RecyclerView.class);
    target.mLoanName = Utils.findRequiredViewAsType(source, R.id.tv_loan_name, "field 'mLoanName'", AppCompatTextView.class);
    // Second clickable view, following the same find, cast, save and listen steps as the eye icon.
    view = Utils.findRequiredView(source, R.id.tv_loan_limit, "field 'mLoanLimit' and method 'onViewClicked'");
    target.mLoanLimit = Utils.castView(view, R.id.tv_loan_limit, "field 'mLoanLimit'", AppCompatTextView.class);
    viewTvLoanLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLoanDivide = Utils.findRequiredView(source, R.id.divide_line, "field 'mLoanDivide'");
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", ConstraintLayout.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.float_layout, "field 'mFloatLayout'", RelativeLayout.class);
    target.mIvFloatImage = Utils.findRequiredViewAsType(source, R.id.iv_float_image, "field 'mIvFloatImage'", ImageView.class);
    // The remaining four clickable rows repeat this pattern; adding another clickable view also
    // needs a new saved-view field and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_loose_change, "field 'mLlLooseChange' and method 'onViewClicked'");
    target.mLlLooseChange = Utils.castView(view, R.id.ll_loose_change, "field 'mLlLooseChange'", LinearLayout.class);
    viewLlLooseChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tft_card, "field 'mLlTftCard' and method 'onViewClicked'");
    target.mLlTftCard = Utils.castView(view, R.id.ll_tft_card, "field 'mLlTftCard'", LinearLayout.class);
    viewLlTftCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_loan, "field 'mLlLoan' and method 'onViewClicked'");
    target.mLlLoan = Utils.castView(view, R.id.ll_loan, "field 'mLlLoan'", LinearLayout.class);
    viewLlLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insurance, "field 'mLlInsurance' and method 'onViewClicked'");
    target.mLlInsurance = Utils.castView(view, R.id.ll_insurance, "field 'mLlInsurance'", LinearLayout.class);
    viewLlInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads the target and clears this.target before touching any field, so a repeated or re-entrant
   * call hits the guard instead of nulling twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    WealthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the bound views; code that reads these fields
    // after unbind will see null.
    target.mRefreshLayout = null;
    target.statusBarView = null;
    target.recyclerView = null;
    target.mTvTotalAssets = null;
    target.mIvEyeOpen = null;
    target.mTvLooseChange = null;
    target.mTvLoanTitle = null;
    target.mTvLoanSubTitle = null;
    target.mTvTftCard = null;
    target.mTvInsuranceTitle = null;
    target.mTvInsuranceSubTitle = null;
    target.statusView = null;
    target.mIvTopBackgroundMask = null;
    target.mLlBack = null;
    target.mToolbar = null;
    target.mAssetsLayout = null;
    target.mRlAssetsLayout = null;
    target.mTrLoanInsurance = null;
    target.nsvContent = null;
    target.mTopAssetsLayout = null;
    target.mRvFunctions = null;
    target.mLoanName = null;
    target.mLoanLimit = null;
    target.mLoanDivide = null;
    target.mLayoutContent = null;
    target.mFloatLayout = null;
    target.mIvFloatImage = null;
    target.mLlLooseChange = null;
    target.mLlTftCard = null;
    target.mLlLoan = null;
    target.mLlInsurance = null;

    // Listeners are removed through the saved views because the fragment fields are already null
    // here; clearing them also drops the anonymous listeners that capture the fragment.
    viewIvEyeOpen.setOnClickListener(null);
    viewIvEyeOpen = null;
    viewTvLoanLimit.setOnClickListener(null);
    viewTvLoanLimit = null;
    viewLlLooseChange.setOnClickListener(null);
    viewLlLooseChange = null;
    viewLlTftCard.setOnClickListener(null);
    viewLlTftCard = null;
    viewLlLoan.setOnClickListener(null);
    viewLlLoan = null;
    viewLlInsurance.setOnClickListener(null);
    viewLlInsurance = null;
  }
}
