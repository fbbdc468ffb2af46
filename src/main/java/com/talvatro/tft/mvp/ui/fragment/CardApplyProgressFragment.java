/*
 * Shows a scrolling list of card application progress records for one card service type, loaded
 * through the presenter. The type arrives in the arguments from newInstance, or from the saved
 * state after recreation, and is written back on save under the same key. initData wires the list,
 * the adapter and a refresh layout whose callback asks the presenter for data with that type.
 * Results come back through showCardList, which either replaces or appends rows, and tapping a row
 * routes to a details screen carrying that record.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardProgressStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.itemdecoration.MyTripsItemDecoration;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.refresh.IRecyclerViewRefreshLayout;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.di.component.DaggerCardApplyProgressComponent;
import com.talvatro.tft.mvp.contract.CardApplyProgressContract;
import com.talvatro.tft.mvp.model.entity.CardApplyProgress;
import com.talvatro.tft.mvp.presenter.CardApplyProgressPresenter;
import com.talvatro.tft.mvp.ui.adapter.CardServiceCardAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：
 * 申请进度
 * </p>
 */
public class CardApplyProgressFragment extends BaseAppFragment<CardApplyProgressPresenter> implements CardApplyProgressContract.View {

    @BindView(R.id.rv_content)
    public IRecyclerView rvContent;

    /**
     * Read by the adapter when binding and by the refresh callback; it stays null if neither saved
     * state nor arguments hold it.
     */
    public CardServiceType type;

    /**
     * Stores the type under the same key that initData and onSaveInstanceState use, so the three
     * must stay in step.
     */
    public static CardApplyProgressFragment newInstance(CardServiceType cardServiceType) {
        CardApplyProgressFragment markFragment = new CardApplyProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card_service_type", cardServiceType);
        markFragment.setArguments(bundle);
        return markFragment;
    }


    public CardServiceCardAdapter<CardApplyProgress> mAdapter = new CardServiceCardAdapter<CardApplyProgress>() {
        @Override
        public void onBindData(ViewHolder holder, int position, CardApplyProgress data) {

            GlideImageLoader.loadImageByDefaultPlaceHolder(getActivity(), data.getProductImg(), holder.ivCardImage);

            // Any type other than OLD_CARD, null included, gets the student card label.
            String serviceType = getString(type == CardServiceType.OLD_CARD ? R.string.old_card : R.string.student_card);
            holder.tvCardTypeAndName.setText(getString(R.string.progress_card_name, serviceType, data.getProductName()));

            // The applicant name is passed through TFTUtils.getDesensitizationName before display,
            // and the raw progress status is turned into text by CardProgressStatus.getName.
            holder.tvCardApplierName.setText(getString(R.string.card_service_claimant, TFTUtils.getDesensitizationName(data.getCardUserName())));
            holder.tvCardCurrentProgressName.setText(getString(R.string.card_service_progress, CardProgressStatus.getName(data.getProgressStatus())));

            // The whole record goes to the details route as a Parcelable under card_progress_data,
            // with this fragment's activity as the navigation context.
            holder.contentView.setOnClickListener(v -> ARouter.getInstance()
                    .build("/Tft/cardApplyProgressDetails")
                    .withParcelable("card_progress_data", data)
                    .navigation(CardApplyProgressFragment.this.getActivity()));

        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // Saved state is checked before the arguments, so a recreated fragment keeps the type
        // written in onSaveInstanceState.
        if (null != savedInstanceState) {
            this.type = (CardServiceType) savedInstanceState.getSerializable("card_service_type");
        } else {
            if (null != getArguments()) {
                this.type = (CardServiceType) getArguments().getSerializable("card_service_type");
            }
        }
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.addItemDecoration(new MyTripsItemDecoration(10));
        rvContent.setIAdapter(mAdapter);

        // The callback forwards the layout's isRefresh flag together with the current type to the
        // presenter.
        IRefreshLayout iRecyclerViewRefreshLayout = new IRecyclerViewRefreshLayout(rvContent, getString(R.string.there_is_no_claim_progress), false, isRefresh -> {
            mPresenter.queryCardApplyProgressList(this.type, isRefresh);
        });
        // The presenter gets the layout before startRefresh is called, so it already holds it when
        // the first refresh begins.
        mPresenter.bindRefreshLayoutInterface(iRecyclerViewRefreshLayout);
        iRecyclerViewRefreshLayout.startRefresh();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_progress, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key as newInstance, and read back first in initData.
        outState.putSerializable("card_service_type", this.type);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this fragment.
        DaggerCardApplyProgressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showCardList(boolean isRefresh, List<CardApplyProgress> data) {
        // A refresh replaces the rows: the list is cleared first, so startIndex below becomes 0.
        if (isRefresh) {
            mAdapter.getDatas().clear();
        }
        // A null result is handled as an empty page, so nothing is added but a refresh still
        // redraws the cleared list.
        if (null == data) {
            data = new ArrayList<>();
        }
        // startIndex is the old row count and endIndex the number of new rows, which is the count
        // notifyItemRangeInserted takes; with 10 rows and a page of 5, five items are inserted
        // from position 10.
        int startIndex = mAdapter.getDatas().size();
        int endIndex = data.size();
        mAdapter.getDatas().addAll(data);
        if (isRefresh) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRangeInserted(startIndex, endIndex);
        }
    }
}
