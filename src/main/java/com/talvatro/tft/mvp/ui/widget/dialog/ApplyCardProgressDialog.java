/*
 * A dialog fragment showing a progress bar out of 100 and optional milestone text. Progress comes
 * from the caller through setProgress or from the timer in autoSetProgress. When setProgress
 * receives exactly 100, the dialog dismisses and the listener's progressOver runs. Any dismissal
 * reaches onDismiss, which calls the listener's onDissmiss and disposes the timer subscription.
 * Views exist only after onCreateView, so setProgress and setTvMillStone do nothing before then,
 * and getProgress needs the bar to exist.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.SaundProgressBar;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ApplyCardProgressDialog extends DialogFragment {

    public ApplyCardProgressDialog(){
        if (isAdded()){
            dismiss();
        }
    }
    /**
     * Assigned in onCreateView and null until then; setProgress checks for null, but getProgress
     * does not.
     */
    public SaundProgressBar mRegularprogressbar;

    private TextView mTvMillStone;

    private ProgressOverListener mProgressOverListener;

    /**
     * Holds the autoSetProgress subscription so onDismiss can stop the ticks; a second
     * autoSetProgress call replaces the stored handle.
     */
    private Disposable mDisposable;

    public void autoSetProgress() {
        // Emits 0 through 99, the first at once and then one every 1200 ms, so the last tick sets
        // 99 and the branch for 100 in setProgress needs a separate setProgress(100).
        Observable.intervalRange(0, 100, 0, 1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so onDismiss can dispose it.
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        setProgress(aLong.intValue());
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void delay2SecondsDismiss(){
        // Fires once after two seconds and then dismisses; the returned subscription is not
        // stored, so onDismiss does not cancel it.
        Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                dismiss();
            }
        });
    }

    /**
     * Reads straight from the bar, so it must not run before onCreateView.
     */
    public int getProgress(){
        return mRegularprogressbar.getProgress();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is installed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the layout root's size params are not applied; onStart sets
        // the window size instead.
        View view = inflater.inflate(R.layout.dialog_final_main_apply_card_progress, null);
        mTvMillStone = view.findViewById(R.id.tv_progress_millstone);
        mRegularprogressbar = view.findViewById(R.id.regularprogressbar);
        // A max of 100 matches the exact check for 100 in setProgress.
        mRegularprogressbar.setMax(100);
        Drawable indicator = getResources().getDrawable(R.drawable.progress_bar_indicator_blue);
        // The indicator is 5 px wider than its intrinsic width, at full intrinsic height.
        Rect rect = new Rect(0, 0, indicator.getIntrinsicWidth()+5, indicator.getIntrinsicHeight());
        indicator.setBounds(rect);
        mRegularprogressbar.setProgressIndicator(indicator);
        mRegularprogressbar.setProgress(0);
        mRegularprogressbar.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is notified only when one has been set.
        if (null != mProgressOverListener) {
            mProgressOverListener.onDissmiss();
        }
        // Stops further timer ticks from calling setProgress after the dialog has closed.
        if (null != mDisposable) {
            mDisposable.dispose();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        // Transparent window background, centred, 280 dp wide converted to pixels, and as tall as
        // the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(DensityUtil.dp2px(getActivity(),280), ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }

    /**
     * @param progress 设置进度条进度
     */
    public void setProgress(int progress) {
        // A call made before the views exist is dropped, not queued.
        if (null != mRegularprogressbar) {
            mRegularprogressbar.setProgress(progress);
            // Only an exact 100 finishes; for example, a jump from 98 to 101 never dismisses or
            // calls progressOver.
            if(progress == 100){
                dismiss();
                if (null != mProgressOverListener) {
                    mProgressOverListener.progressOver();
                }
            }
        }
    }

    public void setProgressOverListener(ProgressOverListener progressOverListener) {
        this.mProgressOverListener = progressOverListener;
    }

    /**
     * Ignored before onCreateView; otherwise it reveals the text view and sets its text.
     */
    public void setTvMillStone(String content) {
        if (null == mTvMillStone) return;
        mTvMillStone.setVisibility(View.VISIBLE);
        mTvMillStone.setText(content);
    }
    /**
     * 显示弹出框
     */
    public ApplyCardProgressDialog show(final FragmentActivity fragmentActivity) {
        FragmentTransaction tFragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // An already attached or state-saved instance is removed synchronously first. A committed
        // transaction cannot be reused, so a fresh one is begun for the add.
        if (isAdded() || isStateSaved()) {
            tFragmentTransaction.remove(this).commitNow();
            tFragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        }
        // The tag is the current time in milliseconds, so each show uses a different tag. Allowing
        // state loss lets the add commit after state is saved, but then it may not be restored.
        tFragmentTransaction.add(this, String.valueOf(System.currentTimeMillis()));
        tFragmentTransaction.commitAllowingStateLoss();
        return this;
    }

    /**
     * 显示弹出框
     */
    public ApplyCardProgressDialog show(final Fragment fragment) {
        // Same flow as the activity overload, but it uses the fragment's child manager, so the
        // dialog follows that fragment's lifecycle.
        FragmentTransaction tFragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        if (isAdded() || isStateSaved()) {
            tFragmentTransaction.remove(this).commitNow();
            tFragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        }
        tFragmentTransaction.add(this, String.valueOf(System.currentTimeMillis()));
        tFragmentTransaction.commitAllowingStateLoss();
        return this;
    }
}
