/*
 * Connects ScanQrCodeActivity's annotated fields to views in its layout and sends the close icon's
 * clicks to onViewClicked. unbind undoes both. Each lookup requires the view to exist, so
 * construction must happen after the layout is set.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.google.zxing.ViewfinderView;

/**
 * {@link ScanQrCodeActivity}的扫码绑定
 */
public class ScanQrCodeActivity_ViewBinding implements Unbinder {

    private ScanQrCodeActivity target;
    /**
     * Held only so unbind can detach the click listener.
     */
    private View closeView;

    @UiThread
    public ScanQrCodeActivity_ViewBinding(ScanQrCodeActivity activity) {
        // Looks views up from the window's decor view, so the content view must already be set.
        this(activity,activity.getWindow().getDecorView());
    }

    @UiThread
    public ScanQrCodeActivity_ViewBinding(ScanQrCodeActivity target,View source){
        this.target = target;
        // Throws with a message naming the field and method if the layout lacks this id.
        View view = Utils.findRequiredView(source,R.id.iv_close,"field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view,R.id.iv_close,"field 'mIvClose'",ImageView.class);
        this.closeView = view;
        // Debounced listener that drops rapid repeat taps before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mTvTorchTip = Utils.findRequiredViewAsType(source,R.id.tv_torch_tip,"field 'mTvTorchTip'",TextView.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
        target.mViewfinderView = Utils.findRequiredViewAsType(source,R.id.viewfinderView,"field 'mViewfinderView'", ViewfinderView.class);
        target.mIvTorch = Utils.findRequiredViewAsType(source,R.id.ivTorch, "field 'mIvTorch'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanQrCodeActivity mTarget = target;
        if(mTarget == null){
            // A second unbind is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        mTarget.mIvClose = null;
        mTarget.mTvTorchTip = null;
        mTarget.mSurfaceView = null;
        mTarget.mViewfinderView = null;
        mTarget.mIvTorch = null;
        // Detaching the listener stops the released view from calling into the activity.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
