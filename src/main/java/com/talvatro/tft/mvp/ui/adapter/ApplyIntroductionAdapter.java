/*
 * Lists FAQ entries, each with a title and icon, and opens a web screen for the tapped entry. The
 * adapter owns its list: append, setList, clear and remove change it and send the matching
 * RecyclerView notification. onBindViewHolder reads the entry at each position. It then wires the
 * row's click to route to a web screen with a URL built from the entry's id.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IViewHolder;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.FAQ;

import java.util.ArrayList;
import java.util.List;

public class ApplyIntroductionAdapter extends RecyclerView.Adapter<IViewHolder>{

    private Context context;
    private List<FAQ> mList;

    public ApplyIntroductionAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<FAQ>();
    }

    /**
     * Sends a range insertion only when rows already existed and new ones arrived; otherwise it
     * does a full refresh. Example: 5 existing entries plus 3 new ones notify positions 5 to 7,
     * while appending to an empty list refreshes everything.
     */
    public void append(List<FAQ> list) {
        final int oldSize = mList.size();
        final int appendSize = list.size();
        mList.addAll(list);
        if (oldSize > 0 && appendSize > 0) {
            notifyItemRangeInserted(oldSize, appendSize);
        } else {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it send no notification.
     */
    public List<FAQ> getListData() {
        return mList;
    }

    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clearing first makes append see an old size of 0, so setList always ends in a full refresh.
     */
    public void setList(List<FAQ> list) {
        mList.clear();
        append(list);
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final FAQ faq = mList.get(position);
        mHolder.tvType.setText(faq.getFaqTitle());
        GlideImageLoader.loadImage(context,faq.getIconUrl(),mHolder.ivTtype);

        // The target URL carries the FAQ id as a query parameter and is passed under the
        // web_view_url key.
        mHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Tft/Web")
                        .withString("web_view_url",
                                "https://faq.example/apkp_new/viewModel/faqPage?faqId="+faq.getFaqId())
                        .navigation();
            }
        });
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends IViewHolder {
        public ImageView ivTtype;
        public TextView tvType;
        public LinearLayout ll_content;

        public ViewHolder(View view) {
            super(view);
            ivTtype = (ImageView) view.findViewById(R.id.iv_type);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        }
    }
}
