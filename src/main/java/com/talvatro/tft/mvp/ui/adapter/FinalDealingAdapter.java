/*
 * Shows a transaction history. Each row shows amount, type text, time, an icon chosen by trading
 * type and a colored status label. A month header is shown on the first row and wherever a row's
 * month label differs from the row above. For each row, binding runs setStickerView, setIcon and
 * setStateText in that order. The header check compares parseDate labels of adjacent items in
 * mList, so rows of one month group under a single header only when they are stored next to each
 * other. Taps go through a listener attached once per holder, which looks up the item by the
 * holder's position at click time.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.OrderTypeUtil;
import com.talvatro.tft.mvp.model.entity.Dealing;

import java.util.ArrayList;
import java.util.List;

public class FinalDealingAdapter extends RecyclerView.Adapter<IViewHolder> {
    /**
     * Tag values setStickerView stores on each item view: the first row, a row starting a new
     * month, and a row inside a month.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    /**
     * Receives position, item and view on a tap; while it is null, taps do nothing.
     */
    private OnItemClickListener<Dealing> onItemClickListener;
    private List<Dealing> mList = new ArrayList<>();

    /**
     * Amount stays black in all three color helpers; only the status color differs between them.
     */
    private void black(ViewHolder holder) {
        holder.tvDealingAmount.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.black));
        holder.tvState.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.text_black_2));
    }

    /**
     * Used for status 14; the status text takes the uncompleted_order color.
     */
    private void red(ViewHolder holder) {
        holder.tvDealingAmount.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.black));
        holder.tvState.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.uncompleted_order));
    }

    private void setIcon(ViewHolder holder, Dealing item) {
        // The icon resource is looked up from the trading type alone.
        holder.ivType.setImageResource(OrderTypeUtil.findIconResIdByTradingSubType(item.getTradingType()));
    }

    /**
     * 交易类型 23、30 为在途
     */
    private void setStateText(ViewHolder holder, Dealing item) {
        // The label depends on trading status first and then on the on-the-way flag. Example: type
        // 30 with status 13 shows 退款成功 in black, type 6 with status 99 shows 充值中 in yellow, and
        // type 23 with status 99 shows 处理中.
        int tradingType = item.getTradingType();
        boolean onTheWay = tradingType == 23 || tradingType == 30;
        int tradingStatus = item.getTradingStatus();
        switch (tradingStatus) {
            case 13:
                if (!onTheWay) {
                    holder.tvState.setText("交易成功");
                } else {
                    holder.tvState.setText("退款成功");
                }
                black(holder);
                break;
            case 14:
                if (!onTheWay) {
                    holder.tvState.setText("交易失败");
                } else {
                    holder.tvState.setText("退款失败");
                }
                red(holder);
                break;
            case 18:
                holder.tvState.setText("已退款");
                black(holder);
                break;
            case 42:
                holder.tvState.setText("退款成功");
                black(holder);
                break;
            case 99:
                if (onTheWay) {
                    holder.tvState.setText("处理中");
                } else {
                    if (tradingType == 6) {
                        holder.tvState.setText("充值中");
                    } else {
                        holder.tvState.setText("未完成");
                    }
                }
                yellow(holder);
                break;
            // Other statuses only get the default coloring; the text is left as it is.
            default:
                black(holder);
                break;
        }
    }

    private void yellow(ViewHolder holder) {
        holder.tvDealingAmount.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.black));
        holder.tvState.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.Yellow));
    }

    /**
     * Example: 15 rows plus 15 more gives notifyItemRangeInserted(15, 15); a first load into an
     * empty list gives a full refresh.
     */
    public void append(List<Dealing> items) {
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

    /**
     * Returns the live backing list, which the click listener also reads from.
     */
    public List<Dealing> getList() {
        return mList;
    }

    /**
     * Splits tradingTime on "/" and reads part 0 as the year and part 1 as the month. showDate is
     * built only when there are at least three parts and stays empty otherwise. Part 1 must parse
     * as an integer.
     */
    public String parseDate(Dealing item, boolean checkCurrentYearAndMonth) {
        String tradingTime = item.getTradingTime();
        String[] s = tradingTime.split("/");
        String showDate = "";
        if (s.length > 2) {
            // replace drops every "0" in the month, so a leading-zero month such as "07" becomes
            // "7".
            if (s[1].startsWith("0")) {
                showDate = s[0] + "年" + s[1].replace("0", "") + "月";
            } else {
                showDate = s[0] + "年" + s[1] + "月";
            }
        }

        // Restores a two-digit month for the comparison, so "5" and "05" both become "05".
        int month = Integer.valueOf(s[1]);
        if (month < 10) {
            s[1] = "0" + month;
        }
        // && binds tighter than ?:, so the label is "本月" only when the check is requested and year
        // plus two-digit month equals the formatted current query date.
        return checkCurrentYearAndMonth
                && TFTUtils.formatMyDeqlingQueryDate(TFTUtils.getCurrentQueryDate()).equals(s[0] + s[1]) ? "本月" : showDate;
    }

    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The silent clear makes the following append see oldSize 0 and send one full refresh.
     */
    public void setList(List<Dealing> mList) {
        this.mList.clear();
        append(mList);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The label is set even on rows whose header stays hidden, so every bound row carries its own
     * month text.
     */
    private void setStickerView(int position, ViewHolder holder, Dealing item) {
        String currentDate = parseDate(item, true);

        holder.tvCurrentDate.setText(currentDate);

        //第一条
        if (position == 0) {
            holder.stickyHeaderView.setVisibility(View.VISIBLE);
            holder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {
            //与上一条年月不同时显示 StickView
            String historyDate = parseDate(mList.get(position - 1), true);
            if (!historyDate.equals(currentDate)) {
                holder.stickyHeaderView.setVisibility(View.VISIBLE);
                holder.itemView.setTag(HAS_STICKY_VIEW);
            } else {
                holder.stickyHeaderView.setVisibility(View.GONE);
                holder.itemView.setTag(NONE_STICKY_VIEW);
            }
        }
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Dealing item = mList.get(position);

        viewHolder.tvDealingAmount.setText(item.getAmount());

        viewHolder.tvDealingType.setText(item.getTradingTypeMsg());
        viewHolder.tvDealingDate.setText(item.getTradingTime());

        setStickerView(position, viewHolder, item);

        setIcon(viewHolder, item);

        setStateText(viewHolder, item);
    }


    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click listener is attached once per holder instead of on every bind.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_final_tff_dealing, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so the item looked up matches the row after
                // inserts or removals.
                int position = holder.getIAdapterPosition();
                // A negative position, meaning the holder has no adapter slot, ends the click
                // without calling the listener.
                if (position < 0) {
                    return;
                }

                Dealing item = mList.get(position);

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, item, v);
                }
            }
        });
        return holder;
    }

    /**
     * Holds one row's views, including the month header container and its date label.
     */
    public static class ViewHolder extends IViewHolder {
        public TextView tvCurrentDate;

        public TextView tvDealingAmount;
        public TextView tvDealingDate;
        public TextView tvDealingType;
        public ImageView ivType;
        public TextView tvState;
        public View stickyHeaderView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDealingDate = (TextView) itemView.findViewById(R.id.tv_final_dealing_time);
            tvDealingType = (TextView) itemView.findViewById(R.id.tv_final_dealing_type);
            tvDealingAmount = (TextView) itemView.findViewById(R.id.tv_final_dealing_amount);
            ivType = (ImageView) itemView.findViewById(R.id.iv_type);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);

            stickyHeaderView = itemView.findViewById(R.id.ll_sticky_header_view);
            tvCurrentDate = (TextView) itemView.findViewById(R.id.tv_query_date);
        }
    }
}
