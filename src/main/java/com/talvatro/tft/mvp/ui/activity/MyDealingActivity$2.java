package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.DealRecord;

public class MyDealingActivity$2 extends RecyclerView.OnScrollListener {

    public final MyDealingActivity activity;

    public MyDealingActivity$2(MyDealingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity.isRefreshing) return;
        View view = activity.findChildViewUnder(recyclerView, 0, R.id.ll_id_tag, true);
        if (null != view) {
            DealRecord recordTag = ((DealRecord) view.getTag(R.id.scroll_data_tag));
            if (null != recordTag) {
                activity.mTvQueryDate.setText(activity.mAdapter.parseDate(recordTag, true));
                activity.tvExpense.setText(String.format("支出  ¥%.2f", Double.valueOf(recordTag.getMonthlyExpendAmt()) / 100.0));
                activity.tvIncome.setText(String.format("收入  ¥%.2f", Double.valueOf(recordTag.getMonthlyInComeAmt()) / 100.0));
            }
        }
        View underTheStickyHeaderView = activity.findChildViewUnder(recyclerView, activity.stickyHeaderView.getBottom(), R.id.ll_id_tag, true);
        if (underTheStickyHeaderView != null) {
            int diff = underTheStickyHeaderView.getTop() - activity.stickyHeaderView.getMeasuredHeight();
            boolean isHeader = (underTheStickyHeaderView.findViewById(R.id.ll_sticky_header_view).getVisibility() == View.VISIBLE) && (underTheStickyHeaderView.getTop() > 0);
            // 表示current sticky header view 完全可见，当沿 y 轴的滑动只是改变 translationY 确保显示正常
            activity.stickyHeaderView.setTranslationY(isHeader ? ((diff <= 0) ? diff : 0) : 0);
        }
    }
}
