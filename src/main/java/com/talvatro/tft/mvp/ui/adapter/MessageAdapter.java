package com.talvatro.tft.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.MessageUtils;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list where each row shows an unread badge, an icon, a title, content and a date. One
 * message type takes its content and time from the last Unicorn customer-service message instead.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    private OnItemClickListener<TftMessage> onItemClickListener;

    private List<TftMessage> mList;
    private boolean isBackground = false;

    /**
     * With true, rows get a white background; otherwise they are transparent.
     */
    public MessageAdapter(boolean isBackground){
        this();
        this.isBackground = isBackground;
    }

    public MessageAdapter() {
        super();
        mList = new ArrayList<>();
    }

    /**
     * A range insert is signalled only when both the existing and the new parts are non-empty.
     * Otherwise the whole list is refreshed. For example, 10 rows plus 5 new ones gives
     * notifyItemRangeInserted(10, 5).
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

    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The list is cleared without a notification. Append then sees size 0 and always refreshes
     * everything, which also redraws the cleared rows.
     */
    public void setList(List<TftMessage> datas) {
        mList.clear();
        append(datas);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message, parent, false);

        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        final TftMessage item = mList.get(position);
        holder.itemView.setBackgroundColor(isBackground ? Color.WHITE : Color.TRANSPARENT);

        // Both badges are hidden first because holders are recycled. Otherwise a row could keep
        // the badge of an earlier item.
        holder.redCircle.setVisibility(View.GONE);
        holder.redNum.setVisibility(View.GONE);
        // A count of 1 shows only the dot. Counts from 2 to 99 show the number, and anything above
        // 99 shows "99+". Zero or a negative count shows neither.
        if (item.getCount() > 0) {
            if (item.getCount() == 1) {
                holder.redCircle.setVisibility(View.VISIBLE);
            } else {
                if (item.getCount() > 99) {
                    holder.redNum.setText("99+");
                } else {
                    holder.redNum.setText(String.valueOf(item.getCount()));
                }
                holder.redNum.setVisibility(View.VISIBLE);
            }
        }

        // A logo URL takes precedence over the type icon. When the type has no icon (-1), the
        // image view is left as it was.
        if (StringUtil.isNotEmpty(item.getLogo())) {
            GlideImageLoader.loadImage(holder.ivType.getContext(), item.getLogo(), holder.ivType);
        } else {
            int iconRid = MessageUtils.getIconResourceId(item.getMsgType());
            if (iconRid != -1) {
                holder.ivType.setImageResource(iconRid);
            }
        }

        // An empty title falls back to the type's default title. Empty content falls back to a
        // fixed placeholder.
        holder.tvTitle.setText(TextUtils.isEmpty(item.getTitle()) ? MessageUtils.getTitleByType(item.getMsgType()) : item.getTitle());
        holder.tvContent.setText(TextUtils.isEmpty(item.getContent()) ? "暂无新消息！" : item.getContent());
        holder.tvDate.setText(item.getPublishTime());
        // 读取七鱼最后一条消息
        if (item.getMsgType() == 65) {
            IMMessage imMessage = Unicorn.queryLastMessage();
            if (imMessage != null) {
                // Any parse or cast failure in this block is caught and ignored. Whatever was
                // already set on the row stays.
                try {
                    String content = imMessage.getContent();
                    // The text is looked up in this order: the plain content, then the
                    // attachment's "content", then the first "answer_list" entry's "answer", then
                    // that entry's "question".
                    if (TextUtils.isEmpty(content)) {
                        JSONObject jsonObject = JSON.parseObject(imMessage.getAttachment().toJson(true));
                        content = jsonObject.getString("content");
                        if (TextUtils.isEmpty(content)) {
                            String appList = jsonObject.getString("answer_list");
                            if (!TextUtils.isEmpty(appList)) {
                                JSONArray array = JSON.parseArray(appList);
                                if (!array.isEmpty()) {
                                    JSONObject js = (JSONObject) array.get(0);
                                    content = js.getString("answer");
                                    if (TextUtils.isEmpty(content)) {
                                        content = js.getString("question");
                                    }
                                }
                            }
                        }
                    }

                    // Non-empty content is rendered as HTML.
                    holder.tvContent.setText(TextUtils.isEmpty(content) ? "暂无新消息！" : Html.fromHtml(content));
                    holder.tvDate.setText(TFTUtils.getDateToString(imMessage.getTime()));
                } catch (Exception ignored) {

                }
            }
        }

        // Without a listener, a click does nothing, and the statistics event is not sent either.
        // The listener receives the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                MessageUtils.setClickStatisticsEvent(item.getMsgType());
                onItemClickListener.onItemClick(position, item, v);
            }
        });
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvDate;
        public ImageView ivType;
        public TextView redCircle;
        public TextView redNum;

        public MessageViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            ivType = itemView.findViewById(R.id.iv_type);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDate = itemView.findViewById(R.id.tv_date);
            redCircle = itemView.findViewById(R.id.tv_red_circle);
            redNum = itemView.findViewById(R.id.tv_red_num);
        }
    }
}
