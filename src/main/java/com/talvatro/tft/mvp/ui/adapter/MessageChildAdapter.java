/*
 * Keeps a list of TftMessage items and shows each one in a row with an icon, title, content and
 * date. append, setList, clear and remove change the list and send RecyclerView the matching
 * change notice. Click and long-click handlers are attached once per created row; at tap time they
 * look up the item by adapter position and pass it to the listener with "short" or "long". For
 * message type 3, binding uses the answer and feedback as title and content. A remote logo is
 * loaded when present, otherwise a per-type icon is used.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.hepler.MessageUtils;
import com.talvatro.tft.mvp.model.entity.TftMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageChildAdapter extends RecyclerView.Adapter<IViewHolder> {

    /**
     * Must be set before any row is tapped, because the handlers call it without a null check.
     */
    private OnMessageItemClickListener<TftMessage> onItemClickListener;

    private List<TftMessage> mList;

    public MessageChildAdapter() {
        super();
        mList = new ArrayList<>();
    }

    /**
     * Returns the live backing list, not a copy, so edits made through it send no change notices.
     */
    public List<TftMessage> getListData(){
        return mList;
    }

    /**
     * Adds datas at the end. If the list already had items and datas is non-empty, only the new
     * range is announced: 5 existing plus 3 new gives notifyItemRangeInserted(5, 3). Otherwise the
     * whole list is refreshed. A null datas throws on size().
     */
    public void append(List<TftMessage> datas) {
        int headerCount = mList.size();
        int appendCount = datas.size();
        mList.addAll(datas);
        if (headerCount > 0 && appendCount > 0) {
            notifyItemRangeInserted(headerCount, appendCount);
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
     * position must be within 0..size-1, otherwise List.remove throws. Only that one row is
     * announced as removed.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Because the list is emptied first, append sees headerCount 0 and takes the full-refresh
     * path.
     */
    public void setList(List<TftMessage> datas) {
        mList.clear();
        append(datas);
    }

    public void setOnItemClickListener(OnMessageItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_message, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The position is read at tap time, not captured at creation, so the handler stays correct
        // as rows are recycled or shifted.
        view.setOnClickListener(v -> {
            int position = holder.getIAdapterPosition();
            // Taps whose position falls outside the list are dropped before mList.get, which would
            // otherwise throw.
            if (position < 0 || position >= mList.size()) {
                return;
            }
            TftMessage item = mList.get(position);
            onItemClickListener.onMessageItemClick(position, item, "short");
        });
        // Returning true consumes the long press, so the short-click handler does not also fire
        // when the finger lifts.
        view.setOnLongClickListener(v -> {
            int position = holder.getIAdapterPosition();
            if (position < 0 || position >= mList.size()) {
                // Returning true here as well means an out-of-range long press is also consumed.
                return true;
            }
            TftMessage item = mList.get(position);
            onItemClickListener.onMessageItemClick(position, item, "long");
            return true;
        });

        return holder;

    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        TftMessage tftMessage = mList.get(position);
        // For type 3 the answer is shown as the title and the feedback as the content. The date
        // comes from publishTime for every type.
        if (tftMessage.getMsgType() == 3) {
            myHolder.tvTitle.setText(tftMessage.getAnswer());
            myHolder.tvContent.setText(tftMessage.getFeedback());
            myHolder.tvDate.setText(tftMessage.getPublishTime());
        } else {
            myHolder.tvTitle.setText(tftMessage.getTitle());
            myHolder.tvContent.setText(tftMessage.getContent());
            myHolder.tvDate.setText(tftMessage.getPublishTime());
        }


        // A non-empty logo URL takes priority over the per-type icon.
        if (StringUtil.isNotEmpty(tftMessage.getLogo())) {
            GlideImageLoader.loadImage(myHolder.ivType.getContext(), tftMessage.getLogo(), myHolder.ivType);
        } else {
            int iconRid = MessageUtils.getIconResourceId(tftMessage.getMsgType());
            // -1 means the type has no icon, and the ImageView is then left unchanged.
            if (iconRid != -1) {
                myHolder.ivType.setImageResource(iconRid);
            }
        }

    }

    /**
     * The four views are looked up once in the constructor and reused on every bind.
     */
    public static class ViewHolder extends IViewHolder {
        public ImageView ivType;
        public TextView tvTitle;
        public TextView tvContent;

        public TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            ivType = itemView.findViewById(R.id.iv_type);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDate = itemView.findViewById(R.id.tv_date);
        }

    }

}
