/*
 * Lists entity card records for one bind status in a refreshable IRecyclerView. initData builds
 * the adapter over the shared mData list and a refresh layout whose loader queries the presenter
 * with the bind status, then starts the first refresh. The presenter delivers results through
 * showRecords, which replaces or extends mData before redrawing.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.refresh.IRecyclerViewRefreshLayout;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.di.component.DaggerEntityCardBindRecordComponent;
import com.talvatro.tft.mvp.contract.EntityCardBindRecordContract;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.presenter.EntityCardBindRecordPresenter;
import com.talvatro.tft.mvp.ui.adapter.EntityCardBindRecordAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class EntityCardBindRecordFragment extends BaseAppFragment<EntityCardBindRecordPresenter> implements EntityCardBindRecordContract.View {

    @BindView(R.id.rv_content)
    public IRecyclerView rvContent ;

    public EntityCardBindRecordAdapter mAdapter ;
    /**
     * List shared with mAdapter; showRecords changes it in place, so the adapter sees new rows
     * without receiving a new list.
     */
    public List<TftEntityCard> mData = new ArrayList<>() ;
    public int bindStatus ;

    private static final String KEY_BIND_STATUS = "bind_status";

    public EntityCardBindRecordFragment(){}

    /**
     * bindStatus is kept in a field and saved with the instance state, so a fragment rebuilt
     * through the empty constructor restores it in initData.
     */
    public static EntityCardBindRecordFragment newInstance(int bindStatus){
        EntityCardBindRecordFragment fragment = new EntityCardBindRecordFragment();
        fragment.setBindStatus(bindStatus);
        return fragment ;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A saved value takes precedence over the one set by newInstance. If the key is
            // absent, the current field value is kept as the default.
            bindStatus = savedInstanceState.getInt(KEY_BIND_STATUS, bindStatus);
        }
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // bindStatus is passed to the adapter as a plain int, so a later setBindStatus does not
        // change this adapter.
        mAdapter = new EntityCardBindRecordAdapter(mData,bindStatus);
        rvContent.setIAdapter(mAdapter);
        // The loader reads the bindStatus field each time it runs, so queries use its current
        // value; block is passed to the presenter unchanged.
        IRefreshLayout refreshInterface = new IRecyclerViewRefreshLayout(rvContent, "暂无记录", false,
                block -> mPresenter.queryEntityCardRecords(block,bindStatus));
        mPresenter.bindRefreshLayoutInterface(refreshInterface);
        // The first load starts only after the presenter has been given the refresh layout.
        refreshInterface.startRefresh();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_entity_card_bind_record,container,false);
    }

    public void setBindStatus(int status){
        bindStatus = status ;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores bindStatus under KEY_BIND_STATUS so initData can read it back after the fragment
        // is recreated.
        outState.putInt(KEY_BIND_STATUS, bindStatus);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEntityCardBindRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showRecords(boolean isClear, List<TftEntityCard> records) {
        // When isClear is true, the new records replace the list. When false, they are appended:
        // [a,b] plus a page [c] gives [a,b,c]. A null records list throws when it is copied.
        if (isClear){
            mData.clear();
        }
        mData.addAll(new ArrayList<>(records));
        // Redraws every row, since rows may have been removed as well as added.
        mAdapter.notifyDataSetChanged();
    }
}
