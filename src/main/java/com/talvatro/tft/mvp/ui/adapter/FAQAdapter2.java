/*
 * Lists individual FAQ questions by title. It reuses the item_faq row layout but hides the icon.
 * Tapping a row opens the "/Tft/Web" route with a page address built from the question's faqId.
 * Each list change through append, clear, remove or setList is followed by the matching
 * RecyclerView notification. getListData returns the live backing list.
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
import com.talvatro.tft.mvp.model.entity.FAQ;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter2 extends RecyclerView.Adapter<IViewHolder> {
    private List<FAQ> mList;
    private Context context;

    public FAQAdapter2(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    /**
     * Example: 0 existing rows plus 20 new ones gives a full refresh, while 20 plus 20 gives
     * notifyItemRangeInserted(20, 20).
     */
    public void append(List<FAQ> items) {
        int oldSize = mList.size();
        int newSize = items.size();
        mList.addAll(items);
        if (oldSize > 0 && newSize > 0) {
            notifyItemRangeInserted(oldSize, newSize);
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

    public List<FAQ> getListData() {
        return mList;
    }

    /**
     * Throws for an out-of-range position before notifying.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clearing silently lets the following append see an empty list and issue one full refresh.
     */
    public void setList(List<FAQ> mList) {
        this.mList.clear();
        append(mList);
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final FAQ item = mList.get(position);

        viewHolder.tvType.setText(item.getFaqTitle());
        // The shared layout has an icon slot that question rows do not use, so it is hidden on
        // every bind.
        viewHolder.ivTtype.setVisibility(View.GONE);
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web page address is a fixed base URL with the item's faqId appended, passed
                // under the key web_view_url.
                ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", "https://app.transit.example/apkp_new/viewModel/faqPage?faqId=" + item.getFaqId())
                        .navigation();
            }
        });
    }


    /**
     * Every view type inflates the same layout into this ViewHolder, which the cast in
     * onBindViewHolder relies on.
     */
    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends IViewHolder {


        public ImageView ivTtype;
        public TextView tvType;
        public LinearLayout ll_content;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ivTtype = itemView.findViewById(R.id.iv_type);
            this.tvType = itemView.findViewById(R.id.tv_type);
            this.ll_content = itemView.findViewById(R.id.ll_content);
        }


    }

}
