/*
 * Extends the framework's DefaultAdapter with clear and remove and a click mapping that offsets
 * positions. onCreateViewHolder inflates the layout given by getLayoutId, builds the holder from
 * getHolder, and wires clicks to the inherited item listener. A click reaches the listener only
 * when the list is not empty and the view type is not 1.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 *         基类RecyclerView.Adapter
 *
 */
public abstract class DefaultAdapterExtension<T> extends DefaultAdapter<T> {

    /**
     * Holds only the most recently created holder; each onCreateViewHolder call replaces it.
     */
    private BaseHolder<T> mHolder;

    public DefaultAdapterExtension(List<T> infos) {
        super(infos);
    }

    public void clear() {
        mInfos.clear();
        notifyDataSetChanged();
    }

    /**
     * Only the removed row is announced, so later rows shift up by one.
     */
    public void remove(int position) {
        mInfos.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);

        mHolder = getHolder(view, viewType);

        mHolder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View v, int position) {
                //mInfos.size() > 0 : 如果持有的数据源大于0,才会执行点击事件
                if (mOnItemClickListener != null && mInfos.size() > 0 && viewType != 1) {
                    //如果不是first类型的item才执行
                    mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position - 2), position - 2);
                }
            }
        });
        return mHolder;
    }

}
