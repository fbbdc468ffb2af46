/*
 * Settings page that shows the app's total cache size and clears the cache after the user
 * confirms. initData fills mTvCacheSize from CleanDataUtils. removeCache opens a CommonDialog
 * whose positive button runs clearCacheAndRefresh; that method clears the cache, reads the size
 * again, shows it and dismisses the dialog.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.CleanDataUtils;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/settingGeneral")
public class GeneralSettingActivity extends BaseAppActivity {

    @BindView(R.id.tv_cache_size)
    public TextView mTvCacheSize;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_general_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvCacheSize.setText(CleanDataUtils.getTotalCacheSize(this));
    }

    /**
     * Nothing is cleared unless the positive button is pressed, because the negative button is
     * given no action of its own.
     */
    public void removeCache(View view){
        new CommonDialog.Builder(this)
                .setTitle("确认清理缓存？")
                .setPositiveButton(null,this::clearCacheAndRefresh)
                .setNegativeButton(null,null)
                .create().show();
    }

    /**
     * 清空缓存
     */
    private void clearCacheAndRefresh(CommonDialog dialog){
        CleanDataUtils.clearAllCache(this);
        // The size is read again after clearing, so the label shows what remains rather than the
        // old total.
        String cacheSize = CleanDataUtils.getTotalCacheSize(this);
        mTvCacheSize.setText(cacheSize);
        //关闭dialog
        dialog.dismiss();
    }
}
