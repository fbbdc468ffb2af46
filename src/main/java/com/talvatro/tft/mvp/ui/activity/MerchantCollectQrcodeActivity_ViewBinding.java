/*
 * Binds the QR code screen's six views to MerchantCollectQrcodeActivity fields by resource id, and
 * unbind sets them back to null. A binding can be unbound only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class MerchantCollectQrcodeActivity_ViewBinding implements Unbinder {
  private MerchantCollectQrcodeActivity target;

  @UiThread
  public MerchantCollectQrcodeActivity_ViewBinding(MerchantCollectQrcodeActivity target) {
    // Uses the decor view as the search root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantCollectQrcodeActivity_ViewBinding(MerchantCollectQrcodeActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws
    // IllegalStateException naming the field. The layout and the field types must therefore stay
    // in step.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mTitleCollectQrcode = Utils.findRequiredViewAsType(source, R.id.title_collect_qrcode, "field 'mTitleCollectQrcode'", LinearLayoutCompat.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", AppCompatImageView.class);
    target.mBtnSaveCollectQrcode = Utils.findRequiredViewAsType(source, R.id.btn_save_collect_qrcode, "field 'mBtnSaveCollectQrcode'", AppCompatButton.class);
    target.mBtnDcepTransactionHistory = Utils.findRequiredViewAsType(source, R.id.btn_dcep_transaction_history, "field 'mBtnDcepTransactionHistory'", LinearLayoutCompat.class);
    // mCardContainer is the view that saveImage draws into the PNG, so this id must point at the
    // whole card.
    target.mCardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'mCardContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantCollectQrcodeActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbar = null;
    target.mTitleCollectQrcode = null;
    target.mIvQrcode = null;
    target.mBtnSaveCollectQrcode = null;
    target.mBtnDcepTransactionHistory = null;
    target.mCardContainer = null;
  }
}
