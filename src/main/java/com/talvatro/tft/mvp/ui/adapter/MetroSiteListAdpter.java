/*
 * Lists SiteInfo entries inflated from item_site, giving each new SiteitemHolder the adapter's
 * current isInput flag.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.SiteInfo;
import com.talvatro.tft.mvp.ui.holder.SiteitemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class MetroSiteListAdpter extends DefaultAdapter<SiteInfo> {
    // 判断是否显示成输入样式
    public boolean isInput;

    public MetroSiteListAdpter(List<SiteInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SiteInfo> getHolder(View v, int viewType) {
        // isInput is passed by value when a holder is created, so a later setData changes only
        // holders built afterwards.
        return new SiteitemHolder(v, isInput);
    }

    /**
     * Only stores the flag. No change notice is sent.
     */
    public void setData(boolean isInput) {
        this.isInput = isInput;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_site;
    }
}
