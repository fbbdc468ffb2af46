/*
 * Shows a start and an end location EditText stacked in an inflated layout, with a button that
 * swaps them by animating each field into the other's place. After the animation the two
 * references are exchanged, so startLocationView and endLocationView name each field by its
 * current role rather than by the widget it was inflated as. Click, text and focus listeners
 * registered through the setters are kept in fields and re-bound to whichever widget holds each
 * role after every swap. Text and Parcelable tags of both roles are saved to and restored from a
 * Bundle across state changes.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.talvatro.tft.R;

/**
 * 起点/终点输入框，可通过按钮互换位置
 */

public class LocationExchangeView extends LinearLayout implements View.OnClickListener {
    /**
     * True while a swap animation runs; startChange returns early when it is set, so repeated taps
     * cannot start overlapping animations, and onAnimationEnd clears it.
     */
    private boolean isChange;
    /**
     * Public and reassigned on every swap, so a reference read before a swap points afterwards at
     * the widget that now holds the other role.
     */
    public EditText          startLocationView;
    public EditText          endLocationView;
    public ImageView         locationExchangeBtn;
    public LinearLayout      locationLayout;
    private OnViewChangeListener viewChangeListener;
    /**
     * Kept so onAnimationEnd can move each listener to the widget that takes over its role;
     * listeners set directly on the public fields are not moved.
     */
    private View.OnClickListener    startListener;
    private View.OnClickListener    endListener;
    private View.OnFocusChangeListener startFocusChange;

    private TextWatcher startTextWatcher;
    private TextWatcher endTextWatcher;
    private View.OnFocusChangeListener endFocusChange;

    public LocationExchangeView(Context context) {
        super(context);
        init(context);
    }

    public LocationExchangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LocationExchangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){

        // A hosting Activity that implements OnViewChangeListener receives swap callbacks without
        // calling setOnListener; a later setOnListener replaces it.
        if(context instanceof OnViewChangeListener){
            viewChangeListener = (OnViewChangeListener) context;
        }

        // Inflates into this view itself, so the child ids below are looked up among its own
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.location_exchange_view, this);

        startLocationView = (EditText) findViewById(R.id.start_location_view);
        endLocationView = (EditText) findViewById(R.id.end_location_view);
        locationExchangeBtn = (ImageView) findViewById(R.id.location_exchange_btn);
        locationLayout = (LinearLayout) findViewById(R.id.location_layout);

        locationExchangeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location_exchange_btn:
                startChange(startLocationView, endLocationView);
                break;
            default:
        }
    }

    private void startChange(final EditText startView,final EditText endView) {
        if (isChange) {
            return;
        }
        isChange = true;
        AnimatorSet animatorSet = new AnimatorSet();
        // Each swap turns the button another half turn from its current angle, e.g. 0 to 180, then
        // 180 to 360.
        ObjectAnimator rotationAnimatorExchangeBtn = ObjectAnimator
                .ofFloat(locationExchangeBtn, "rotation", locationExchangeBtn.getRotation(), locationExchangeBtn.getRotation() + 180f);
        ObjectAnimator startPiontYAnim = null;
        ObjectAnimator endPiontYAnim = null;
        // A start field with no translation is still in its inflated position, so the first branch
        // moves the two fields past each other and the second branch moves them back.
        if(startView.getTranslationY() == 0){
            // Example with the start field at y 0, the end field at y 60 and both 40 high: start
            // animates from 0 to 60 + (40 - 40) = 60 and end from 0 to -60, so they trade places.
            startPiontYAnim = ObjectAnimator.ofFloat(startView, "translationY", startView.getTranslationY(), endView.getY() + (endView.getHeight() - startView.getHeight()));
            endPiontYAnim = ObjectAnimator.ofFloat(endView, "translationY", endView.getTranslationY(), -endView.getY());
        }else{
            // Continuing that example after one swap, the start role holds the widget inflated as
            // end, whose getY is 60 + (-60) = 0, so both targets are 0 and each widget returns to
            // its inflated spot.
            startPiontYAnim = ObjectAnimator.ofFloat(startView, "translationY", startView.getTranslationY(), -startView.getY());
            endPiontYAnim = ObjectAnimator.ofFloat(endView, "translationY", endView.getTranslationY(), startView.getY());
        }
        animatorSet.playTogether(startPiontYAnim, endPiontYAnim, rotationAnimatorExchangeBtn);
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                // Runs while the references still point at the old roles: the start field moving
                // to the end position gets the setting_destination hint and the other gets the
                // input_origin hint, but only where no text hides the hint.
                if(TextUtils.isEmpty(startLocationView.getText())){
                    startLocationView.setHint(getResources().getText(R.string.setting_destination));
                }
                if(TextUtils.isEmpty(endLocationView.getText())){
                    endLocationView.setHint(getResources().getText(R.string.input_origin));
                }

                if(viewChangeListener != null){
                    viewChangeListener.onStartCallback();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isChange = false;
                // Roles are swapped only once the widgets reach their new positions; endView here
                // is the widget that has just become the start field.
                EditText temp = startLocationView;
                startLocationView = endView;
                endLocationView = temp;

                endView.setOnClickListener(startListener);
                endLocationView.setOnClickListener(endListener);
                // The incoming start widget still carries the end watcher from its previous role,
                // and vice versa, so each is removed before the watcher of its new role is added,
                // leaving one watcher per field.
                startLocationView.removeTextChangedListener(endTextWatcher);
                endLocationView.removeTextChangedListener(startTextWatcher);
                startLocationView.addTextChangedListener(startTextWatcher);
                endLocationView.addTextChangedListener(endTextWatcher);
                startLocationView.setOnFocusChangeListener(startFocusChange);
                endLocationView.setOnFocusChangeListener(endFocusChange);

                if(viewChangeListener != null){
                    viewChangeListener.onEndCallback();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }


    /**
     * Makes both fields editable; focus ends on the end field because it requests focus last.
     */
    public void canEdit(){
        startLocationView.setFocusable(true);
        startLocationView.setCursorVisible(true);
        startLocationView.setFocusableInTouchMode(true);
        startLocationView.requestFocus();
        endLocationView.setFocusable(true);
        endLocationView.setCursorVisible(true);
        endLocationView.setFocusableInTouchMode(true);
        endLocationView.requestFocus();
    }

    /**
     * Stops both fields from taking focus or showing a cursor; taps still reach the click
     * listeners set through setOnClickStartLocation and setOnClickEndLocation.
     */
    public void editReadonly(){
        startLocationView.setCursorVisible(false);
        startLocationView.setFocusable(false);
        startLocationView.setFocusableInTouchMode(false);
        endLocationView.setCursorVisible(false);
        endLocationView.setFocusable(false);
        endLocationView.setFocusableInTouchMode(false);
    }


    /**
     * A null argument leaves the current text unchanged.
     */
    public void setStartText(String startText){
        if(startText != null) {
            startLocationView.setText(startText);
        }
    }

    public void setEndText(String endText){
        if(endText != null) {
            endLocationView.setText(endText);
        }
    }

    /**
     * The tag is stored only together with non-null text; with null text neither text nor tag
     * changes.
     */
    public <T> void setStartLocation(String locationInfo, T tag){
        if(locationInfo != null) {
            startLocationView.setText(locationInfo);
            startLocationView.setTag(tag);
        }
    }

    public <T> void setEndLocation(String locationInfo, T tag){
        if(locationInfo != null) {
            endLocationView.setText(locationInfo);
            endLocationView.setTag(tag);
        }
    }

    public <T> void setEndTag(T tag){
        endLocationView.setTag(tag);
    }

    /**
     * The cast is unchecked, so a tag of another type surfaces as a ClassCastException where the
     * caller assigns the result.
     */
    public<T> T getEndLocationTag()throws Exception{
        return (T) endLocationView.getTag();
    }

    public<T> T getStartLocationTag() throws Exception{
        return (T) startLocationView.getTag();
    }

    /**
     * Falls back to an empty string when the field reports no text.
     */
    public String getStartText(){
        if(startLocationView.getText() != null) {
            return startLocationView.getText().toString();
        }
        return "";
    }

    public String getEndText(){
        if(endLocationView.getText() != null) {
            return endLocationView.getText().toString();
        }
        return "";
    }

    public <T> void setStartTag(T tag){
        startLocationView.setTag(tag);
    }

    public void setOnListener(OnViewChangeListener listener){
        this.viewChangeListener = listener;
    }

    public OnViewChangeListener getListener(){
        return this.viewChangeListener;
    }

    public void setOnClickStartLocation(OnClickListener listener){
        startListener = listener;
        startLocationView.setOnClickListener(listener);
    }

    public void setOnClickEndLocation(OnClickListener listener){
        endListener = listener;
        endLocationView.setOnClickListener(listener);
    }

    /**
     * Adds rather than replaces: calling this twice leaves both watchers on the field, while only
     * the last one is stored for re-binding after a swap.
     */
    public void addStartTextChangedListener(TextWatcher watcher){
        startTextWatcher = watcher;
        startLocationView.addTextChangedListener(watcher);
    }

    public void addEndTextChangedListener(TextWatcher watcher){
        endTextWatcher = watcher;
        endLocationView.addTextChangedListener(watcher);
    }

    public void setStartOnFocusChangeListener(OnFocusChangeListener listener) {
        startFocusChange = listener;
        startLocationView.setOnFocusChangeListener(listener);
    }

    public void setEndOnFocusChangeListener(OnFocusChangeListener listener) {
        endFocusChange = listener;
        endLocationView.setOnFocusChangeListener(listener);
    }

    /**
     * Detaches watchers and focus listeners from the current fields but keeps the stored ones, so
     * a later swap re-attaches them in onAnimationEnd.
     */
    public void removeListener() {
        startLocationView.removeTextChangedListener(startTextWatcher);
        endLocationView.removeTextChangedListener(endTextWatcher);
        startLocationView.setOnFocusChangeListener(null);
        endLocationView.setOnFocusChangeListener(null);

    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", superState);
        if(startLocationView.getText() != null) {
            bundle.putString("startString", startLocationView.getText().toString());
        }
        // Tags are cast to Parcelable, so a tag stored here must be Parcelable or null; values are
        // saved by role, so on restore they land on whichever widgets hold the start and end roles
        // then.
        bundle.putParcelable("startObject", (Parcelable) startLocationView.getTag());
        if(endLocationView.getText() != null){
            bundle.putString("endString", endLocationView.getText().toString());
        }
        bundle.putParcelable("endObject", (Parcelable) endLocationView.getTag());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            String startString = bundle.getString("startString");
            // A missing or empty saved string clears the field instead of keeping the text it had.
            if(!TextUtils.isEmpty(startString)) {
                startLocationView.setText(startString);
            }else{
                startLocationView.setText("");
            }
            String endString = bundle.getString("endString");
            if(!TextUtils.isEmpty(endString)) {
                endLocationView.setText(endString);
            }else{
                endLocationView.setText("");
            }
            Parcelable startParcelable = bundle.getParcelable("startObject");
            startLocationView.setTag(startParcelable);
            Parcelable endParcelable = bundle.getParcelable("endObject");
            endLocationView.setTag(endParcelable);
            // Unwraps the parent's own state before passing it on, since super expects the
            // Parcelable it produced, not this Bundle.
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * onStartCallback fires as a swap animation begins, onEndCallback after roles and listeners
     * have been swapped.
     */
    public interface OnViewChangeListener {
        void onStartCallback();
        void onEndCallback();
    }
}
