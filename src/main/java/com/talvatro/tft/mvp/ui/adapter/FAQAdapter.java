/*
 * Lists FAQ categories, each row showing a title and an icon that Picasso loads from the item's
 * URL. Tapping a row opens the "/Tft/FAQ2" route with that category's typeId and title. The
 * backing list is created here, and append, clear, remove and setList each change it and send the
 * matching RecyclerView notification. getListData returns that same live list.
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter extends RecyclerView.Adapter<IViewHolder> {
    private List<FAQ> mList;
    /**
     * Context used when Picasso loads each icon.
     */
    private Context context;

    public FAQAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    /**
     * Adds items at the end. A ranged insert is reported only when rows already existed and new
     * ones arrived, for example 10 rows plus 5 gives notifyItemRangeInserted(10, 5). An empty list
     * on either side falls back to a full refresh.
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
     * An invalid position throws from the list before any notification is sent.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The clear is silent, so the following append sees oldSize 0 and a single
     * notifyDataSetChanged covers both the removal and the new rows.
     */
    public void setList(List<FAQ> mList) {
        this.mList.clear();
        append(mList);
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        // onCreateViewHolder only creates this ViewHolder type, so the cast holds.
        ViewHolder viewHolder = (ViewHolder) holder;
        final FAQ item = mList.get(position);

        viewHolder.tvType.setText(item.getTitle());

        Picasso.with(context).load(item.getIconUrl())
                .into(viewHolder.ivTtype);

        // The listener is set again on every bind so a recycled row navigates with its current
        // item rather than an earlier one.
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/Tft/FAQ2")
                        .withString("typeId", item.getTypeId())
                        .withString("title", item.getTitle())
                        .navigation();
            }
        });
    }


    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the icon, title and clickable container of one item_faq row.
     */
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
