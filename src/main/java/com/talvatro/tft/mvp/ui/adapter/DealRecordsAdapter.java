/*
 * Lists transaction records as rows of one layout, where records of type 0 are monthly statistic
 * headers and all other records are transactions. onBindViewHolder fills monthStatisRecordMap as
 * header rows are bound, keyed by the sdfOutput month text, and tags each row with its month's
 * header record so scroll logic can read it. setStickerView tags header rows as first, new-month
 * or same-month sticky views. Amounts from statistic records are treated as cents and divided by
 * 100 for display.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.OrderTypeUtil;
import com.talvatro.tft.mvp.model.entity.DealRecord;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DealRecordsAdapter extends RecyclerView.Adapter<IViewHolder> {

    /**
     * Values stored as the itemView tag by setStickerView, telling whether a header row is at
     * position 0, starts a new month, or repeats the previous row's month.
     */
    public final static int FIRST_STICKY_VIEW = 1;
    public final static int HAS_STICKY_VIEW = 2;
    public final static int NONE_STICKY_VIEW = 3;

    /**
     * Parses the monthlyStatistics text of header records; it also formats dates back to yyyy-MM
     * for the current-month check in parseDate.
     */
    private SimpleDateFormat sdfYM = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private SimpleDateFormat sdfYMDHMS = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);

    /**
     * Output form and also the key format of monthStatisRecordMap, so header and transaction rows
     * from the same month produce the same key.
     */
    private SimpleDateFormat sdfOutput = new SimpleDateFormat( "yyyy年MM月", Locale.CHINA);

    private List<DealRecord> mList = new ArrayList<>();

    /**
     * Filled only in onBindViewHolder, so a month's header is found only after its row has been
     * bound at least once.
     */
    private Map<String, DealRecord> monthStatisRecordMap = new HashMap<>();

    private boolean showStatisticHeader = true;

    /**
     * These flags trigger no refresh; they take effect on the next bind.
     */
    private boolean showExpense = false, showIncome = false;

    private OnItemClickListener<DealRecord> onItemClickListener;
    private OnItemClickListener<DealRecord> onQueryDateClickListener;

    public DealRecordsAdapter() {

    }

    /**
     * 清空所有数据
     */
    public void clear() {
        monthStatisRecordMap.clear();
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * A range insert is announced only when rows already existed and new rows arrived; an empty
     * start or an empty batch falls back to a full refresh.
     */
    public void append(List<DealRecord> dealRecords) {
        int listOriginalSize = mList.size();
        int rangeSize = dealRecords.size();
        mList.addAll(dealRecords);
        if (listOriginalSize > 0 && rangeSize > 0) {
            notifyItemRangeInserted(listOriginalSize, rangeSize);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Because the list is emptied first, the append call always takes the notifyDataSetChanged
     * path.
     */
    public void setList(List<DealRecord> dealRecords) {
        monthStatisRecordMap.clear();
        mList.clear();
        append(dealRecords);
    }

    public List<DealRecord> getList() {
        return mList;
    }

    /**
     * 是否显示统计头
     */
    @CheckResult
    public DealRecordsAdapter setShowStatisticHeader(boolean show) {
        showStatisticHeader = show;
        notifyDataSetChanged();
        return this;
    }

    /**
     * 是否显示支出项
     */
    @CheckResult
    public DealRecordsAdapter setShowExpense(boolean show) {
        showExpense = show;
        return this;
    }

    /**
     * 是否显示收入项
     */
    @CheckResult
    public DealRecordsAdapter setShowIncome(boolean show) {
        showIncome = show;
        return this;
    }

    /**
     * 设置查询日期的点击监听
     */
    @CheckResult
    public DealRecordsAdapter setOnQueryDateClickListener(OnItemClickListener<DealRecord> l) {
        onQueryDateClickListener = l;
        return this;
    }

    @Override
    public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_final_tff_dealing_records, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener per holder reads the current adapter position when clicked, so it stays
        // correct after rows move.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getIAdapterPosition();
                // A negative position means the holder no longer maps to a row, so the click is
                // dropped.
                if (position < 0) {
                    return;
                }
                DealRecord record = mList.get(position);
                // Only records of type 1 reach the item listener; header rows and other types are
                // ignored.
                if (onItemClickListener != null && record.getType() == 1) {
                    onItemClickListener.onItemClick(position, record, v);
                }
            }
        });
        return holder;
    }

    /**
     * All three colour helpers keep the amount black and change only the state text colour.
     */
    private void black(ViewHolder holder) {
        holder.tvDealingAmount.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.black));
        holder.tvState.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.text_black_2));
    }

    private void red(ViewHolder holder) {
        holder.tvDealingAmount.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.black));
        holder.tvState.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.uncompleted_order));
    }

    private void yellow(ViewHolder holder) {
        holder.tvDealingAmount.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.black));
        holder.tvState.setTextColor(ContextCompat.getColor(ContextUtils.obtainContext(), R.color.Yellow));
    }

    private void setIcon(ViewHolder holder, DealRecord record) {
        holder.ivType.setImageResource(OrderTypeUtil.findIconResIdByTradingSubType(record.getTradingSubType()));
    }

    private void setStateText(ViewHolder holder, DealRecord record) {
        int tradingSubType = record.getTradingSubType();
        boolean isRefund = false;
        // Subtypes 23 and 30 switch the wording of statuses 13, 14 and 99 to refund text.
        if (tradingSubType == 23 || tradingSubType == 30) {
            isRefund = true;
        }
        switch (record.getTradingStatus()) {
            case 0: // 未完成
            {
                holder.tvState.setText("未完成");
                yellow(holder);
            }
            break;
            case 1: { //交易成功
                holder.tvState.setText("交易成功");
                black(holder);
            }
            break;
            case 2: //交易失败
            // Status 3 falls through to 2 and shows the same failure text and red colour.
            case 3:
            {
                holder.tvState.setText("交易失败");
                red(holder);
            }
            break;
            case 13: // 交易成功
            {
                if (isRefund) {
                    holder.tvState.setText("退款成功");
                } else {
                    holder.tvState.setText("交易成功");
                }
                black(holder);
            }
            break;
            case 14: // 交易失败
            {
                if (isRefund) {
                    holder.tvState.setText("退款失败");
                } else {
                    holder.tvState.setText("交易失败");
                }
                red(holder);
            }
            break;
            case 15: // 已撤销
            {
                holder.tvState.setText("已撤销");
                black(holder);
            }
            break;
            case 42: // 已退款
            {
                holder.tvState.setText("退款成功");
                black(holder);
            }
            break;
            case 99: // 处理中
            {
                if (isRefund) {
                    holder.tvState.setText("处理中");
                } else if (tradingSubType == 6) {
                    holder.tvState.setText("充值中");
                } else {
                    holder.tvState.setText("未完成");
                }
                yellow(holder);
            }
            break;
            case 98: { //待支付
                holder.tvState.setText("待支付");
                black(holder);
            }
            break;

            case 18:  // 部分退款
            {
                // The detailed refund text applies only to subtype 200 with a refund amount
                // present; any other record shows the plain refunded label in black.
                if (tradingSubType == 200 && !TextUtils.isEmpty(record.getRefundAmt())) {

                    BigDecimal refundAmt = new BigDecimal(record.getRefundAmt());
                    BigDecimal amt = new BigDecimal(record.getAmount());
                    // Full refund when the amount is not above the refunded amount, for example
                    // amount 1500 and refund 1500 gives the full-refund label.
                    boolean isAll = amt.compareTo(refundAmt) <= 0;
                    if (isAll) {
                        holder.tvState.setText("已全额退款");
                    } else {
                        // Refund is in cents: 1234 divided by 100 with HALF_UP to two places gives
                        // 12.34, shown as ¥12.34.
                        BigDecimal divide = refundAmt.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);

                        holder.tvState.setText(String.format("已退款(¥%.2f)", divide.doubleValue()));
                    }

                    red(holder);
                    // Returns early so the red colour set just above is not overwritten by the
                    // black after the if.
                    return;
                }
                holder.tvState.setText("已退款");
                black(holder);
            }
            break;
            case 22: { //交易关闭
                holder.tvState.setText("交易关闭");
                black(holder);
            }
            break;
            default: {
                holder.tvState.setText("");
                black(holder);
            }
            break;

        }
    }

    private void setStickerView(int position, ViewHolder holder, DealRecord record) {

        String date = parseDate(record, true);

        holder.tvCurrentDate.setText(date);

        // Monthly totals are in cents: a value of 12345 becomes 123.45 after the division and
        // prints with two decimals.
        holder.tvExpense.setText(String.format("支出  ¥%.2f", Double.valueOf(record.getMonthlyExpendAmt()) / 100));
        holder.tvIncome.setText(String.format("收入  ¥%.2f", Double.valueOf(record.getMonthlyInComeAmt()) / 100));

        // The first row always gets a visible header; later rows show one only when their month
        // text differs from the previous row's.
        if (position == 0) {
            holder.stickyHeaderView.setVisibility(View.VISIBLE);
            holder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {
            DealRecord preRecord = mList.get(position - 1);
            String preDate = parseDate(preRecord, true);
            if (!preDate.equals(date)) {
                holder.stickyHeaderView.setVisibility(View.VISIBLE);
                holder.itemView.setTag(HAS_STICKY_VIEW);
            } else {
                holder.stickyHeaderView.setVisibility(View.GONE);
                holder.itemView.setTag(NONE_STICKY_VIEW);
            }
        }


        holder.tvExpense.setVisibility(showExpense ? View.VISIBLE : View.GONE);
        holder.tvIncome.setVisibility(showIncome ? View.VISIBLE : View.GONE);
    }

    /**
     * Header records take their month from monthlyStatistics, all others from tradingTime; returns
     * null for a null record or text that fails to parse. With the flag set, a month equal to the
     * current query month, compared in yyyy-MM form, becomes "本月".
     */
    public String parseDate(DealRecord record, boolean isConvertToNaturalLanguage) {
        if (record == null) {
            return null;
        }

        Date date = null;
        try {
            if (record.getType() == 0) { // 统计月份
                date = sdfYM.parse(record.getMonthlyStatistics());
            } else {
                date = sdfYMDHMS.parse(record.getTradingTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        String strDate = sdfOutput.format(date);
        String ym = sdfYM.format(date);

        if (isConvertToNaturalLanguage && ym.equals(TFTUtils.formatQueryDate(TFTUtils.getCurrentQueryDate()))) {
            return "本月";
        }

        return strDate;
    }

    /**
     * Header records are returned as they are; a transaction is mapped to its month key and looked
     * up in the map, which gives null if that month's header has not been bound yet.
     */
    public DealRecord findMonthStatistic(DealRecord record) {

        if (record == null) {
            return null;
        }

        if (record.getType() == 0) { // 统计月份
            return record;
        }

        Date date = null;
        try {
            date = sdfYMDHMS.parse(record.getTradingTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        String strDate = sdfOutput.format(date);

        return monthStatisRecordMap.get(strDate);
    }

    @Override
    public void onBindViewHolder(@NonNull IViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        DealRecord record = mList.get(position);
        if (record == null) {
            return;
        }
        // Registers this header under its month so transaction rows and findMonthStatistic can
        // find it, and tags the row with the header record itself.
        if (record.getType() == 0) {
            try {
                Date date = sdfYM.parse(record.getMonthlyStatistics());
                String strMonth = sdfOutput.format(date);
                monthStatisRecordMap.put(strMonth, record);
                holder.itemView.setTag(R.id.scroll_data_tag, record);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            viewHolder.stickyHeaderView.setVisibility(View.VISIBLE);
            viewHolder.vgContent.setVisibility(View.GONE);
            setStickerView(position, viewHolder, record);

            viewHolder.tvCurrentDate.setOnClickListener(view -> {
                if (onQueryDateClickListener != null) {
                    onQueryDateClickListener.onItemClick(position, record, view);
                }
            });
            // Runs after setStickerView, which may have made the header visible, so hiding it here
            // takes precedence.
            if (!showStatisticHeader) {
                viewHolder.stickyHeaderView.setVisibility(View.GONE);
            }
        } else {
            // Transaction rows use the same layout: the content group is shown and the header
            // hidden.
            viewHolder.tvDealingAmount.setText(record.getAmountDesc());
            viewHolder.tvDealingType.setText(record.getTradingTypeMsg());
            viewHolder.tvDealingDate.setText(record.getTradingTime());

            setIcon(viewHolder, record);

            setStateText(viewHolder, record);

            viewHolder.stickyHeaderView.setVisibility(View.GONE);
            viewHolder.vgContent.setVisibility(View.VISIBLE);
            try {
                Date date = sdfYMDHMS.parse(record.getTradingTime());
                String strMonth = sdfOutput.format(date);
                // Tags the row with its month's header, or with null if that header has not been
                // bound yet.
                holder.itemView.setTag(R.id.scroll_data_tag, monthStatisRecordMap.get(strMonth));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Clears the date listener that a recycled holder may still carry from a header row.
            viewHolder.tvCurrentDate.setOnClickListener(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<DealRecord> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * One holder covers both row kinds: the header views and the transaction views live in one
     * layout and are toggled by visibility.
     */
    public static class ViewHolder extends IViewHolder {

        public TextView tvDealingDate;
        public TextView tvDealingType;
        public TextView tvDealingAmount;
        public ImageView ivType;
        public TextView tvState;


        public View stickyHeaderView;
        public TextView tvCurrentDate;
        public TextView tvExpense; // 支出
        public TextView tvIncome; // 收入

        public ViewGroup vgContent;
        public TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDealingDate = itemView.findViewById(R.id.tv_final_dealing_time);

            tvDealingType = itemView.findViewById(R.id.tv_final_dealing_type);

            tvDealingAmount = itemView.findViewById(R.id.tv_final_dealing_amount);

            ivType = itemView.findViewById(R.id.iv_type);

            tvState = itemView.findViewById(R.id.tv_state);

            stickyHeaderView = itemView.findViewById(R.id.ll_sticky_header_view);

            tvCurrentDate = itemView.findViewById(R.id.tv_query_date);

            tvExpense = itemView.findViewById(R.id.tv_expenses);

            tvIncome = itemView.findViewById(R.id.tv_income);

            vgContent=itemView.findViewById(R.id.vg_content);

            tvTag=itemView.findViewWithTag(R.id.tv_tag);
        }
    }
}
