/*
 * Shows the list of wealth information items for one WealthInformationType passed in through the
 * fragment arguments. initData reads the type: with no type it shows the empty state, items
 * already attached to the type are shown at once, and otherwise it shows loading and asks the
 * presenter to fetch them by type id. The presenter answers through showWealthInformation,
 * showError or showNoInternet, each of which switches statusView. onRetry repeats the same fetch.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerWealthInformationFragmentComponent;
import com.talvatro.tft.di.module.WealthInformationFragmentModule;
import com.talvatro.tft.mvp.contract.WealthInformationFragmentContract;
import com.talvatro.tft.mvp.model.entity.WealthInformation;
import com.talvatro.tft.mvp.model.entity.WealthInformationType;
import com.talvatro.tft.mvp.presenter.WealthInformationFragmentPresenter;
import com.talvatro.tft.mvp.ui.adapter.WealthInformationAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class WealthInformationFragment extends BaseStatusFragment<WealthInformationFragmentPresenter>
    implements WealthInformationFragmentContract.View {

  @BindView(R.id.info_list)
  public RecyclerView recyclerView;

  /**
   * Read from the arguments in initData; it stays null when no type was supplied.
   */
  public WealthInformationType type;

  /**
   * Stores the type as a Serializable under the "type" key, which initData reads back. Keeping it
   * in the arguments lets it survive the fragment being recreated.
   */
  public static Fragment newInstance(WealthInformationType type) {
    Bundle args = new Bundle();
    args.putSerializable("type", type);
    Fragment fragment = new WealthInformationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    // Arguments are null when the fragment is created without newInstance; type then keeps its
    // current value.
    if (getArguments() != null) {
      type = (WealthInformationType) getArguments().getSerializable("type");
    }

    // Returns before the layout manager is set, so nothing else in this method runs without a
    // type.
    if (type == null) {
      statusView.showEmpty();
      return;
    }

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // Items already on the type are shown directly and no network request is made.
    if (!CollectionUtils.isEmpty(type.getInformations())) {
      statusView.showContent();
      recyclerView.setAdapter(new WealthInformationAdapter(type.getInformations()));
    } else {
      statusView.showLoading();
      // The result arrives later through showWealthInformation, or through showError or
      // showNoInternet.
      mPresenter.getWealthInformation(type.getId());
    }
  }

  @Override
  public int getAttachViewId() {
    return R.id.info_list;
  }

  @Override public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_wealth_information, container, false);
  }

  /**
   * Shows loading again and repeats the same request that initData makes.
   */
  @Override public void onRetry(View view) {
    statusView.showLoading();
    mPresenter.getWealthInformation(type.getId());
  }

  @Override public void onEmpty(View view) {

  }

  @Override public void setupFragmentComponent(AppComponent appComponent) {
    DaggerWealthInformationFragmentComponent
        .builder()
        .appComponent(appComponent)
        .wealthInformationFragmentModule(new WealthInformationFragmentModule(this))
        .build()
        .inject(this);
  }

  @Override public void showError() {
    statusView.showError();
  }

  @Override public void showNoInternet() {
    statusView.showNoNetwork();
  }

  @Override
  public void showWealthInformation(String typeName, List<WealthInformation> informations) {
    if (CollectionUtils.isEmpty(informations)) {
      statusView.showEmpty();
    } else {
      statusView.showContent();
      recyclerView.setAdapter(new WealthInformationAdapter(informations));
    }
  }
}
