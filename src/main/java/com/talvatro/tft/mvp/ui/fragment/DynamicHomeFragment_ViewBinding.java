/*
 * Connects DynamicHomeFragment to its layout. The constructor looks up six views by id and stores
 * them in the fragment's fields: the recycler view, the refresh layout, the float layout and its
 * image, the motion layout and the content frame. unbind sets the same six fields back to null and
 * drops the fragment.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicHomeFragment_ViewBinding implements Unbinder {
  private DynamicHomeFragment target;

  @UiThread
  public DynamicHomeFragment_ViewBinding(DynamicHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has an unexpected type, so a
    // layout without any of these six ids fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.float_layout, "field 'mFloatLayout'", RelativeLayout.class);
    target.mIvFloatImage = Utils.findRequiredViewAsType(source, R.id.iv_float_image, "field 'mIvFloatImage'", ImageView.class);
    target.mMotionLayout = Utils.findRequiredViewAsType(source, R.id.motion_layout, "field 'mMotionLayout'", MotionLayout.class);
    target.mDzlContent = Utils.findRequiredViewAsType(source, R.id.fl_dzl_content, "field 'mDzlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicHomeFragment target = this.target;
    // Only the first unbind succeeds; a repeat throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mFloatLayout = null;
    target.mIvFloatImage = null;
    target.mMotionLayout = null;
    target.mDzlContent = null;
  }
}
