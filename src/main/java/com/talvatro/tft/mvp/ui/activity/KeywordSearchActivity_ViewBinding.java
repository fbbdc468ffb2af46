/*
 * Binds KeywordSearchActivity's views from a layout tree onto the activity's fields, routes clicks
 * to its handlers, and undoes all of it in unbind. The constructor looks up each view by resource
 * id and casts it to the field's type. For each clickable view it also keeps a private reference,
 * so the listener can be cleared later. Clicks on the back button, the clear button and the
 * address setting layout go to onClick, while the location, plus and minus map buttons go to
 * mapOnClick. unbind may be called once, and a second call throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class KeywordSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the sign that bindings were
   * already cleared.
   */
  private KeywordSearchActivity target;

  /**
   * Keeps the clicked view itself so unbind can detach its listener after the activity's field is
   * nulled; the other View fields below do the same for their own buttons.
   */
  private View toolbarBackView;

  private View searchEditClearView;

  private View addressSettingLayoutView;

  private View mapLocationImgView;

  private View mapPlusImgView;

  private View mapMinusImgView;

  /**
   * Searches from the window's decor view, so the content layout must already be set before this
   * constructor runs.
   */
  @UiThread
  public KeywordSearchActivity_ViewBinding(KeywordSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeywordSearchActivity_ViewBinding(final KeywordSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    // castView fails when the view is not an ImageView, so the layout and the field type must
    // agree.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit_clear, "field 'searchEditClear' and method 'onClick'");
    target.searchEditClear = Utils.castView(view, R.id.search_edit_clear, "field 'searchEditClear'", ImageView.class);
    searchEditClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no click handler, so each is found and cast in one call and needs no saved
    // View reference.
    target.keywordSearchEdit = Utils.findRequiredViewAsType(source, R.id.keyword_search_edit, "field 'keywordSearchEdit'", EditText.class);
    target.keywordSearchList = Utils.findRequiredViewAsType(source, R.id.keyword_search_list, "field 'keywordSearchList'", IRecyclerView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.detailedAddressTxt = Utils.findRequiredViewAsType(source, R.id.detailed_address_txt, "field 'detailedAddressTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_setting_layout, "field 'addressSettingLayout' and method 'onClick'");
    target.addressSettingLayout = Utils.castView(view, R.id.address_setting_layout, "field 'addressSettingLayout'", LinearLayout.class);
    addressSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three map buttons share mapOnClick, which must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.map_location_img, "field 'mapLocationImg' and method 'mapOnClick'");
    target.mapLocationImg = Utils.castView(view, R.id.map_location_img, "field 'mapLocationImg'", ImageView.class);
    mapLocationImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus_img, "field 'mapPlusImg' and method 'mapOnClick'");
    target.mapPlusImg = Utils.castView(view, R.id.map_plus_img, "field 'mapPlusImg'", ImageView.class);
    mapPlusImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus_img, "field 'mapMinusImg' and method 'mapOnClick'");
    target.mapMinusImg = Utils.castView(view, R.id.map_minus_img, "field 'mapMinusImg'", ImageView.class);
    mapMinusImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    target.bottomSettingImg = Utils.findRequiredViewAsType(source, R.id.bottom_setting_img, "field 'bottomSettingImg'", ImageView.class);
    target.bottomSettingTxt = Utils.findRequiredViewAsType(source, R.id.bottom_setting_txt, "field 'bottomSettingTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeywordSearchActivity target = this.target;
    // Guards against a second unbind; because this.target is cleared first, any later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they do not outlive the layout they belong
    // to.
    target.toolbarBack = null;
    target.searchEditClear = null;
    target.keywordSearchEdit = null;
    target.keywordSearchList = null;
    target.addressTxt = null;
    target.detailedAddressTxt = null;
    target.addressSettingLayout = null;
    target.mapLocationImg = null;
    target.mapPlusImg = null;
    target.mapMinusImg = null;
    target.bottomSettingImg = null;
    target.bottomSettingTxt = null;

    // Listeners are removed through the saved views because each anonymous listener holds the
    // activity, which would otherwise stay reachable from any view that outlives it.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    searchEditClearView.setOnClickListener(null);
    searchEditClearView = null;
    addressSettingLayoutView.setOnClickListener(null);
    addressSettingLayoutView = null;
    mapLocationImgView.setOnClickListener(null);
    mapLocationImgView = null;
    mapPlusImgView.setOnClickListener(null);
    mapPlusImgView = null;
    mapMinusImgView.setOnClickListener(null);
    mapMinusImgView = null;
  }
}
