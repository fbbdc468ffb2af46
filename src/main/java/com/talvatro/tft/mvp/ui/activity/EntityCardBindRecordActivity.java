/*
 * Hosts the bind-record list in fl_container and leaves loading and paging to the fragment.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.EntityCardBindRecordFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 实体卡绑定记录：本账户所有的绑卡记录（绑定状态 0），列表由 EntityCardBindRecordFragment 分页加载。
 */
@Route(path = "/Tft/entity_card_bind_record")
public class EntityCardBindRecordActivity extends BaseAppActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_entity_card_bind_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment it already holds; adding
        // another here would stack a duplicate list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, EntityCardBindRecordFragment.newInstance(0))
                    .commit();
        }
    }
}
