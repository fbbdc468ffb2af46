/*
 * Binds the views of ConvenienceServicesFragment's layout to its public fields and clears them
 * again. The constructor looks up each view by id in source, and unbind drops every reference.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class ConvenienceServicesFragment_ViewBinding implements Unbinder {
  private ConvenienceServicesFragment target;

  @UiThread
  public ConvenienceServicesFragment_ViewBinding(ConvenienceServicesFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing. The typed
    // lookups also throw if the view belongs to another class.
    target.vpSpecial = Utils.findRequiredViewAsType(source, R.id.vp_special_content, "field 'vpSpecial'", ViewPager.class);
    target.indicatorSpecial = Utils.findRequiredViewAsType(source, R.id.indicator_special, "field 'indicatorSpecial'", ScrollIndicatorView.class);
    target.vBack = Utils.findRequiredView(source, R.id.toolbar_back, "field 'vBack'");
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.btnMoreNews = Utils.findRequiredView(source, R.id.btn_more_news, "field 'btnMoreNews'");
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.clNews = Utils.findRequiredView(source, R.id.cl_news, "field 'clNews'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenienceServicesFragment target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be released while the fragment object lives
    // on.
    target.vpSpecial = null;
    target.indicatorSpecial = null;
    target.vBack = null;
    target.rvNews = null;
    target.btnMoreNews = null;
    target.rvFunctions = null;
    target.clNews = null;
  }
}
