/*
 * Lists card operation records in a vertical list that loads data through the presenter. initData
 * builds the mData list and adapter and wraps the list in a refresh layout whose load callback
 * calls queryCardOperationRecords. It then registers that layout with the presenter and starts the
 * first refresh. Results come back through showOperationRecords, which replaces or extends mData
 * and then redraws the list.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.app.utils.refresh.IRecyclerViewRefreshLayout;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.di.component.DaggerCardOperationRecordsComponent;
import com.talvatro.tft.mvp.contract.CardOperationRecordsContract;
import com.talvatro.tft.mvp.model.entity.CardOperationRecords;
import com.talvatro.tft.mvp.presenter.CardOperationRecordsPresenter;
import com.talvatro.tft.mvp.ui.adapter.CardOperationRecordsAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/Tft/cardOperationRecords")
public class CardOperationRecordsActivity extends BaseAppActivity<CardOperationRecordsPresenter> implements CardOperationRecordsContract.View {

    @BindView(R.id.operation_records_list)
    public IRecyclerView mOperationRecordsList;

    /**
     * mData is passed to the adapter's constructor. showOperationRecords changes this list and
     * then notifies the adapter.
     */
    public List<CardOperationRecords> mData;
    public CardOperationRecordsAdapter mAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mData = new ArrayList<>();
        mOperationRecordsList.setLayoutManager(new LinearLayoutManager(this));
        mOperationRecordsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                // This fails with a NullPointerException if the list has no layout manager. The
                // cast below relies on the LinearLayoutManager that initData sets.
                Objects.requireNonNull(manager);
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                boolean isVertical = layoutManager.getOrientation() == RecyclerView.VERTICAL;
                // 给第一个 item 顶部增加10dp的 divide
                int pos = parent.getChildAdapterPosition(view);
                if (isVertical && pos == 0) {
                    outRect.top = DensityUtil.dpToPx(10f);
                }
            }
        });
        mAdapter = new CardOperationRecordsAdapter(mData);
        mOperationRecordsList.setIAdapter(mAdapter);
        // Each refresh or load request runs the lambda, which hands its callback to the
        // presenter's query.
        IRefreshLayout refreshLayout =
                new IRecyclerViewRefreshLayout(mOperationRecordsList, "暂无操作记录",
                        false, callback -> {
                    mPresenter.queryCardOperationRecords(callback);
                });
        // The layout is registered before startRefresh, so the presenter already holds it when the
        // first query runs.
        mPresenter.bindRefreshLayoutInterface(refreshLayout);
        refreshLayout.startRefresh();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_card_operation_records;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardOperationRecordsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showOperationRecords(boolean isClear, List<CardOperationRecords> data) {
        // When isClear is true the list is replaced; when false the rows are appended. For
        // example, 20 rows shown plus 20 appended gives 40.
        if (isClear) {
            mData.clear();
        }
        // data must not be null, because the copy constructor reads it.
        mData.addAll(new ArrayList<>(data));
        // This redraws every row, not only the appended range.
        mAdapter.notifyDataSetChanged();
    }
}
