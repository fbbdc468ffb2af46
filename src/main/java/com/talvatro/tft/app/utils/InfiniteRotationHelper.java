/*
 * Spins a view endlessly about its centre with an ObjectAnimator, optionally disabling the view
 * while it spins. start() cancels any pending start task and posts a new one to the view's message
 * queue, so the pivot is set from the view's measured size. stop() sets a flag that the animator
 * checks at each repeat, so the current full turn finishes before the spin ends. stop() also
 * re-enables the view when auto-enable was requested.
 */
package com.talvatro.tft.app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class InfiniteRotationHelper {

    private final View mTarget;
    private final long mDuration;
    /**
     * When true, start() disables the view and stop() enables it again.
     */
    private final boolean mAutoEnable;
    //执行的任务
    private Runnable mTask=null;
    /**
     * Read by the repeat listener; because start() sets it back to false, a stop() followed
     * quickly by start() leaves the old animator running.
     */
    private boolean isStopped=false;
    private ObjectAnimator mCurrentAnimator;



    public static InfiniteRotationHelper newInstance(View target,long duration,boolean autoEnable){
        return new InfiniteRotationHelper(target,duration,autoEnable);
    }

    private InfiniteRotationHelper(@NonNull View target,long duration,boolean autoEnable){
        this.mTarget=target;
        this.mDuration=duration;
        this.mAutoEnable=autoEnable;
    }

    public void start(){
       isStopped=false;
       // Removes a start task that was posted but has not run yet, so two quick start() calls
       // create only one animator.
       if(mTask!=null){
           mTarget.removeCallbacks(mTask);
       }
       if(this.mAutoEnable){
           mTarget.setEnabled(false);
       }
        mTask=()->{
           // Done inside the posted task because width and height can still be 0 before layout;
           // for a 48x48px view the pivot becomes (24, 24).
           mTarget.setPivotX(mTarget.getWidth()/2f);
           mTarget.setPivotY(mTarget.getHeight()/2f);
           mCurrentAnimator=ObjectAnimator.ofFloat(mTarget,"rotation",0f,360f);
           // With auto-cancel, starting this animator cancels any earlier ObjectAnimator on the
           // same view and "rotation" property, such as one left from a previous start().
           mCurrentAnimator.setAutoCancel(true);
           mCurrentAnimator.setDuration(mDuration);
           mCurrentAnimator.setRepeatCount(ObjectAnimator.INFINITE);
           mCurrentAnimator.setRepeatMode(ObjectAnimator.RESTART);
           mCurrentAnimator.setInterpolator(new LinearInterpolator());
           mCurrentAnimator.addListener(new AnimatorListenerAdapter() {
               @Override
               public void onAnimationRepeat(Animator animation) {
                   super.onAnimationRepeat(animation);
                   // Cancellation happens only at a repeat boundary, so after stop() the view
                   // settles back at a whole turn instead of an odd angle.
                   if(isStopped){
                       animation.cancel();
                   }
               }
           });
           mCurrentAnimator.start();
       };
       mTarget.post(mTask);
    }

    public void stop(){
        isStopped=true;
        if(mTask!=null){
            // Only a start task that has not run yet is removed here; an animator that is already
            // running ends through the isStopped check.
            mTarget.removeCallbacks(mTask);
        }
        if(mAutoEnable){
            mTarget.setEnabled(true);
        }
    }

}
