/*
 * Looks up the detail screen's toolbar, bank images, text labels and lost-card label by id through
 * ButterKnife, and writes them into the activity's public fields; unbind clears them and the
 * stored target.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class DigitCardDetailActivity_ViewBinding implements Unbinder {
  private DigitCardDetailActivity target;

  @UiThread
  public DigitCardDetailActivity_ViewBinding(DigitCardDetailActivity target) {
    // Without a given root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitCardDetailActivity_ViewBinding(DigitCardDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the quoted
    // field name appears in that message.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.ivBankBg = Utils.findRequiredViewAsType(source, R.id.iv_bank_img, "field 'ivBankBg'", ImageView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankTip = Utils.findRequiredViewAsType(source, R.id.tv_bank_tip, "field 'tvBankTip'", TextView.class);
    target.tvLose = Utils.findRequiredViewAsType(source, R.id.tv_lose, "field 'tvLose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw rather than null the fields a
    // second time.
    this.target = null;

    target.mCommonToolbar = null;
    target.ivBankBg = null;
    target.ivBankLogo = null;
    target.tvCardNum = null;
    target.tvBankName = null;
    target.tvBankTip = null;
    target.tvLose = null;
  }
}
