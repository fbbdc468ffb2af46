/*
 * Binds each view field of AuthorizationDetailActivity to its view in the layout, and clears those
 * fields again. The one-argument constructor searches the activity's window decor view, and the
 * two-argument constructor searches any given root. Each lookup fails at once with the field's
 * description if the id is missing or the view has the wrong type. unbind nulls every field and
 * works only once; a second call throws because the target reference has already been cleared.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class AuthorizationDetailActivity_ViewBinding implements Unbinder {
  private AuthorizationDetailActivity target;

  @UiThread
  public AuthorizationDetailActivity_ViewBinding(AuthorizationDetailActivity target) {
    // Because the search starts at the decor view, the layout must already be set on the window
    // when the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationDetailActivity_ViewBinding(AuthorizationDetailActivity target, View source) {
    // The activity is kept only so that unbind knows whose fields to clear.
    this.target = target;

    // findRequiredViewAsType throws, quoting the field description, if the id is absent or the
    // view cannot be cast. A layout change that drops or retypes one of these ids therefore fails
    // here instead of leaving a null field.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mGuidelineVerticalTop = Utils.findRequiredViewAsType(source, R.id.guideline_vertical_top, "field 'mGuidelineVerticalTop'", Guideline.class);
    target.mGuidelineVerticalBottom = Utils.findRequiredViewAsType(source, R.id.guideline_vertical_bottom, "field 'mGuidelineVerticalBottom'", Guideline.class);
    target.mGuidelineHorizontalLeft = Utils.findRequiredViewAsType(source, R.id.guideline_horizontal_left, "field 'mGuidelineHorizontalLeft'", Guideline.class);
    target.mGuidelineHorizontalRight = Utils.findRequiredViewAsType(source, R.id.guideline_horizontal_right, "field 'mGuidelineHorizontalRight'", Guideline.class);
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    target.mTvAuthTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_auth_time_label, "field 'mTvAuthTimeLabel'", TextView.class);
    target.mTvAuthTime = Utils.findRequiredViewAsType(source, R.id.tv_auth_time, "field 'mTvAuthTime'", TextView.class);
    target.mTvValidTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_valid_time_label, "field 'mTvValidTimeLabel'", TextView.class);
    target.mTvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
    // The divider is bound as a plain View, so no type check is made for it.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTvAuthContentLabel = Utils.findRequiredViewAsType(source, R.id.tv_auth_content_label, "field 'mTvAuthContentLabel'", TextView.class);
    target.mRvAuthInfo = Utils.findRequiredViewAsType(source, R.id.rv_auth_info, "field 'mRvAuthInfo'", RecyclerView.class);
    target.mTvProtocolLabel = Utils.findRequiredViewAsType(source, R.id.tv_protocol_label, "field 'mTvProtocolLabel'", TextView.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    target.mBtnDeauthorize = Utils.findRequiredViewAsType(source, R.id.btn_deauthorize, "field 'mBtnDeauthorize'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationDetailActivity target = this.target;
    // Clearing target first makes unbind one-shot, because any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mCommonToolbar = null;
    target.mGuidelineVerticalTop = null;
    target.mGuidelineVerticalBottom = null;
    target.mGuidelineHorizontalLeft = null;
    target.mGuidelineHorizontalRight = null;
    target.mIvAppIcon = null;
    target.mTvAppName = null;
    target.mTvAuthTimeLabel = null;
    target.mTvAuthTime = null;
    target.mTvValidTimeLabel = null;
    target.mTvValidTime = null;
    target.mViewDivider = null;
    target.mTvAuthContentLabel = null;
    target.mRvAuthInfo = null;
    target.mTvProtocolLabel = null;
    target.mTvProtocol = null;
    target.mBtnDeauthorize = null;
  }
}
