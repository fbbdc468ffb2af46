/*
 * Shows a card-opening progress screen: three views loop their own animations while a percentage
 * text counts up automatically, and an optional message sits underneath. Once the view exists,
 * onViewCreated starts the animations and an Rx interval whose ticks go through setProgress and
 * then updateProgress into the text. The progress value and message are kept in fields, so calls
 * made before the view exists are shown once it does. Callers end the automatic count with
 * stopAutoProgress or setProgressAndStopAuto, and onDestroyView does the same, so the timer and
 * animations never outlive the view.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talvatro.tft.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 开卡进度部分
 *
 */

public class OpenCardProgressFragment extends Fragment
{

    private View ivAnim1;
    private View ivAnim2;
    private View ivAnim3;
    private TextView tvProgress;
    /**
     * Fraction of completion, where 1 is shown as 100%.
     */
    private float progress = 0;
    /**
     * Subscription of the running auto-progress timer, disposed through tryDispose.
     */
    private Disposable mDisposable;
    /**
     * Held here so a message set before onViewCreated is still applied when the text view is
     * found.
     */
    private CharSequence message;
    private TextView tvMessage;

    private void bindAnimation(View targetView, @AnimRes int animResId)
    {
        Animation anim = AnimationUtils.loadAnimation(requireContext(), animResId);
        targetView.startAnimation(anim);
    }

    public static OpenCardProgressFragment newInstance()
    {

        return new OpenCardProgressFragment();
    }

    private void setProgress(float progress)
    {
        this.progress = progress;
        updateProgress();
    }

    /**
     * Every step is null-checked, because stopAutoProgress can run before the views are found or
     * after they are gone.
     */
    private void tryDispose(boolean clearAnimation)
    {
        if (mDisposable != null && !mDisposable.isDisposed())
        {
            mDisposable.dispose();
        }
        if (clearAnimation)
        {
            if (ivAnim1 != null)
            {
                ivAnim1.clearAnimation();
            }
            if (ivAnim2 != null)
            {
                ivAnim2.clearAnimation();
            }
            if (ivAnim3 != null)
            {
                ivAnim3.clearAnimation();
            }
        }
    }

    /**
     * Rounds to a whole percent, so 0.456 is shown as "46%". Without a view the value stays in the
     * field and appears when onViewCreated calls this again.
     */
    private void updateProgress()
    {
        if (tvProgress == null)
        {
            return;
        }

        tvProgress.setText(String.format("%.0f", progress * 100f) + "%");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        return inflater.inflate(R.layout.fragment_open_card_progress, container, false);
    }

    @Override
    public void onDestroyView()
    {
        tryDispose(true);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        ivAnim1 = view.findViewById(R.id.iv_anim_1);
        ivAnim2 = view.findViewById(R.id.iv_anim_2);
        ivAnim3 = view.findViewById(R.id.iv_anim_3);

        bindAnimation(ivAnim1, R.anim.open_card_progress_anim_1);
        bindAnimation(ivAnim2, R.anim.open_card_progress_anim_2);
        bindAnimation(ivAnim3, R.anim.open_card_progress_anim_3);
        tvProgress = view.findViewById(R.id.tv_progress);
        tvMessage = view.findViewById(R.id.tv_message);
        updateProgress();
        tvMessage.setText(message == null ? "" : message);
        // Emits 0 to 99, the first right away and then one every 1200 ms. Each tick becomes
        // tick/100, so the automatic count stops at 99% after about 119 seconds and never shows
        // 100% by itself.
        Observable.intervalRange(0, 100, 0, 1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // Drops any earlier timer but keeps the animations, since they were
                        // started just above.
                        tryDispose(false);
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong)
                    {
                        setProgress(aLong.intValue() / 100f);
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    /**
     * Works in either order: before the view exists only the field is set, and onViewCreated
     * applies it later.
     */
    public void setMessage(CharSequence message)
    {
        this.message = message;
        if (tvMessage != null)
        {
            tvMessage.setText(message);
        }
    }

    /**
     * The timer is stopped first, so a later tick cannot overwrite the value given here.
     */
    public void setProgressAndStopAuto(float progress)
    {
        stopAutoProgress();
        setProgress(progress);
    }

    public void stopAutoProgress()
    {
        tryDispose(true);
    }
}
