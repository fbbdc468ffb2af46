/*
 * Shows a scrolling list of the lines whose stations take the face ride. initView supplies the
 * layout, the RecyclerView is bound from it, and initData fills the list from a string array
 * resource through FaceSiteListAdapter. No presenter or injection is used, so
 * setupActivityComponent does nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.adapter.FaceSiteListAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.Arrays;

@Route(path = "/Tft/faceSiteList")
public class FaceSiteListActivity extends BaseActivity {
    @BindView(R.id.site_list)
    public RecyclerView mRecyclerView;

    @SuppressLint("WrongConstant")
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout, and the view binding expects it to contain
        // site_list.
        return R.layout.activity_site_layout;
    }

    /**
     * Lists the lines whose stations take the face ride, one row each.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList wraps the resource array as a fixed-size list, and the adapter shows one
        // row per entry.
        mRecyclerView.setAdapter(new FaceSiteListAdapter(Arrays.asList(getResources().getStringArray(R.array.face_site_lines))));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
