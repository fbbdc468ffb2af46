package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Reached by route path; the path must match the string callers build.
 */
@Route(path = "/Tft/faceSiteList")
public class FaceSiteListActivity extends BaseActivity {
    @BindView(R.id.site_list)
    public RecyclerView mRecyclerView;

    @SuppressLint("WrongConstant")
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_site_layout;
    }

    /**
     * Declared native, so its body is not Java.
     */
    @Override
    public native void initData(@Nullable Bundle savedInstanceState);

    /**
     * Left empty, so nothing is injected and no presenter is set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
