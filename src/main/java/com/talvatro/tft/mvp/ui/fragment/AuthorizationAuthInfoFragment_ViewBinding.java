/*
 * Finds the thirteen views that AuthorizationAuthInfoFragment uses inside a root view, writes them
 * into its fields, and clears those fields again on unbind. No listeners are attached here,
 * because the fragment sets its own in onViewCreated, so unbind only has fields to null.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class AuthorizationAuthInfoFragment_ViewBinding implements Unbinder {
  private AuthorizationAuthInfoFragment target;

  /**
   * Runs on the UI thread after the layout is inflated. A missing id, or a view of the wrong
   * class, throws at once with the field name in the message.
   */
  @UiThread
  public AuthorizationAuthInfoFragment_ViewBinding(AuthorizationAuthInfoFragment target,
      View source) {
    this.target = target;

    target.mIbtnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'mIbtnClose'", AppCompatImageButton.class);
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvAppApply = Utils.findRequiredViewAsType(source, R.id.tv_app_apply, "field 'mTvAppApply'", TextView.class);
    target.mTvRequestInfo = Utils.findRequiredViewAsType(source, R.id.tv_request_info, "field 'mTvRequestInfo'", TextView.class);
    target.mTvRequestInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_request_info_desc, "field 'mTvRequestInfoDesc'", TextView.class);
    // The divider field is a plain View, so findRequiredView is used alone with no cast.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageView.class);
    target.mRvUserInfo = Utils.findRequiredViewAsType(source, R.id.rv_user_info, "field 'mRvUserInfo'", RecyclerView.class);
    target.mTvProtocols = Utils.findRequiredViewAsType(source, R.id.tv_protocols, "field 'mTvProtocols'", TextView.class);
    target.mBtnConfirmAuth = Utils.findRequiredViewAsType(source, R.id.btn_confirm_auth, "field 'mBtnConfirmAuth'", Button.class);
    target.mBtnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'mBtnReject'", Button.class);
    target.mLayoutButtons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'mLayoutButtons'", LinearLayout.class);
    target.mCbAgreeProtocols = Utils.findRequiredViewAsType(source, R.id.cb_agree_protocols, "field 'mCbAgreeProtocols'", CheckBox.class);
  }

  /**
   * Nulls target before clearing the fields, so a second call throws instead of passing silently.
   * Overriders must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthorizationAuthInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbtnClose = null;
    target.mIvAppIcon = null;
    target.mTvAppApply = null;
    target.mTvRequestInfo = null;
    target.mTvRequestInfoDesc = null;
    target.mViewDivider = null;
    target.mIvUserAvatar = null;
    target.mRvUserInfo = null;
    target.mTvProtocols = null;
    target.mBtnConfirmAuth = null;
    target.mBtnReject = null;
    target.mLayoutButtons = null;
    target.mCbAgreeProtocols = null;
  }
}
