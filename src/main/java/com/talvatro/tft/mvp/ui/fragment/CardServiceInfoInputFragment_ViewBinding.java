/*
 * Connects the fragment's view fields to views in the inflated layout by id, and routes clicks on
 * six of those views to the fragment's onClick. The constructor looks up each required view and
 * casts it to the field's type. Each description string names the field or method that a failed
 * lookup concerns. The clickable views are also kept in this object so that unbind can later
 * detach their listeners. unbind clears every bound field and listener and allows only one call.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CardServiceContainerView;

public class CardServiceInfoInputFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind clears it, which also marks the bindings as released.
     */
    private CardServiceInfoInputFragment target;

    /**
     * Each clickable view is kept here only so unbind can remove its click listener.
     */
    private View nextView;

    private View profilePictureView;

    private View residenceBookletView;

    private View residencePermitView;

    private View theInstanceView;

    private View areaView;

    @UiThread
    public CardServiceInfoInputFragment_ViewBinding(final CardServiceInfoInputFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups fail when the id is missing from the layout or the view has another
        // type, so a layout change shows up as soon as the view is bound.
        target.containerView = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'containerView'", CardServiceContainerView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'next' and method 'onClick'");
        target.next = Utils.castView(view, R.id.btn_next, "field 'next'", Button.class);
        nextView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick, so one tap
        // cannot submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The text fields and image previews get no click listener; the fragment attaches its own
        // text watchers to the fields.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
        target.etIDCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIDCard'", AppCompatEditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", AppCompatEditText.class);
        target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.et_school_name, "field 'etSchoolName'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.residence_booklet, "field 'residenceBooklet' and method 'onClick'");
        target.residenceBooklet = Utils.castView(view, R.id.residence_booklet, "field 'residenceBooklet'", FrameLayout.class);
        residenceBookletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_picture, "field 'profilePicture' and method 'onClick'");
        target.profilePicture = Utils.castView(view, R.id.profile_picture, "field 'profilePicture'", FrameLayout.class);
        profilePictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.residence_permit, "field 'residencePermit' and method 'onClick'");
        target.residencePermit = Utils.castView(view, R.id.residence_permit, "field 'residencePermit'", FrameLayout.class);
        residencePermitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_the_instance, "field 'tvTheInstance' and method 'onClick'");
        target.tvTheInstance = Utils.castView(view, R.id.tv_the_instance, "field 'tvTheInstance'", AppCompatTextView.class);
        theInstanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivProfilePicture = Utils.findRequiredViewAsType(source, R.id.iv_profile_picture, "field 'ivProfilePicture'", ImageView.class);
        target.ivResidenceBooklet = Utils.findRequiredViewAsType(source, R.id.iv_residence_booklet, "field 'ivResidenceBooklet'", ImageView.class);
        target.ivResidencePermit = Utils.findRequiredViewAsType(source, R.id.iv_residence_permit, "field 'ivResidencePermit'", ImageView.class);
        // The area label is both a bound field and a click target that opens the area picker.
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", AppCompatTextView.class);
        areaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local and then clearing the field means a second unbind finds
        // null and throws IllegalStateException.
        CardServiceInfoInputFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from holding views of a destroyed layout;
        // popupWindow and instanceImage are not bound here and are left alone.
        target.containerView = null;
        target.next = null;
        target.etName = null;
        target.etIDCard = null;
        target.etAddress = null;
        target.etSchoolName = null;
        target.residenceBooklet = null;
        target.profilePicture = null;
        target.residencePermit = null;
        target.tvTheInstance = null;
        target.ivProfilePicture = null;
        target.ivResidenceBooklet = null;
        target.ivResidencePermit = null;
        target.tvArea = null;

        // Removing the click listeners releases the references from those views back to the
        // fragment.
        nextView.setOnClickListener(null);
        nextView = null;
        residenceBookletView.setOnClickListener(null);
        residenceBookletView = null;
        profilePictureView.setOnClickListener(null);
        profilePictureView = null;
        residencePermitView.setOnClickListener(null);
        residencePermitView = null;
        theInstanceView.setOnClickListener(null);
        theInstanceView = null;
        areaView.setOnClickListener(null);
        areaView = null;
    }
}
