/*
 * Shows a non-cancelable, centered dialog 280dp wide, holding a progress bar from 0 to 100 that a
 * caller advances through setProgress. Reaching exactly 100 dismisses it and calls progressOver,
 * and any dismissal calls onDissmiss. Both callbacks go to the single ProgressOverListener set by
 * setProgressOverListener.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.SaundProgressBar;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class UpdateProgressFragmentDialog extends DialogFragment {
    public SaundProgressBar mRegularprogressbar;
    private ProgressOverListener mProgressOverListener;
    public interface ProgressOverListener{
        void progressOver();
        void onDissmiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_update_progress, null);
        mRegularprogressbar = view.findViewById(R.id.regularprogressbar);
        mRegularprogressbar.setMax(100);
        Drawable mRegularProgressIndicator = getResources().getDrawable(R.drawable.progress_indicator);
        // Makes the indicator's bounds 5 pixels wider than its intrinsic width; the height stays
        // intrinsic.
        mRegularProgressIndicator.setBounds(new Rect(0, 0, mRegularProgressIndicator.getIntrinsicWidth() + 5, mRegularProgressIndicator.getIntrinsicHeight()));
        mRegularprogressbar.setProgressIndicator(mRegularProgressIndicator);
        mRegularprogressbar.setProgress(0);
        mRegularprogressbar.setVisibility(View.VISIBLE);
        // Back cannot close the dialog; it closes only at 100 or through an explicit dismiss.
        setCancelable(false);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is notified only when one has been set.
        if (mProgressOverListener != null) {
            mProgressOverListener.onDissmiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        // Window settings are applied here, where getDialog() has a window. The 280dp width is
        // converted to pixels for the current screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        getDialog().getWindow().setLayout(DensityUtil.dp2px(getActivity(), 280f), ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }

    public void setProgress(int progress) {
        // Calls made before onCreateView are ignored, not queued.
        if(mRegularprogressbar != null){
            mRegularprogressbar.setProgress(progress);
            // The check is on the argument itself: 100 closes the dialog, while 99 or 101 only
            // move the bar.
            if (progress == 100) {
                dismiss();
                if (mProgressOverListener != null) {
                    mProgressOverListener.progressOver();
                }
            }
        }
    }

    public int getProgress(){
        // Valid only after onCreateView has created the bar.
        return mRegularprogressbar.getProgress();
    }

    public void setProgressOverListener(ProgressOverListener myProgressListener) {
        mProgressOverListener = myProgressListener;
    }
}
