/*
 * Shows card-application progress as a vertical timeline, one row per CardApplyProgressDetails.
 * Each row holder saves its views' original drawables and text colors when it is created. The
 * first row is highlighted and the last row's connector is hidden, and rebinding a recycled row
 * restores the saved look. Each row parses one server time and splits it into a day label and a
 * time label. For status-3 rows, the adapter-wide deliveryTime replaces the create time.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.CardApplyProgressDetails;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dranomex.commonsdk.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * ================================================
 * 卡申领进度详情列表
 * ================================================
 */

public class CardProgressDetailsListAdapter extends DefaultAdapter<CardApplyProgressDetails> {

    /**
     * Read by every holder. When null or empty, status-3 rows fall back to their own create time.
     */
    private String deliveryTime;

    public CardProgressDetailsListAdapter(List<CardApplyProgressDetails> infos, String deliveryTime) {
        super(infos);
        this.deliveryTime = deliveryTime;
    }

    @Override
    public BaseHolder<CardApplyProgressDetails> getHolder(View v, int viewType) {
        return new ProgressDetailsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_card_progress_details;
    }


    /**
     * Non-static so setData can reach deliveryTime and getItemCount of the enclosing adapter.
     */
    public class ProgressDetailsHolder extends BaseHolder<CardApplyProgressDetails> {

        public Context mContext;
        @BindView(R.id.item_day)
        public TextView mItemDay;
        @BindView(R.id.item_time)
        public TextView mItemTime;
        @BindView(R.id.item_line)
        public ImageView mItemLine;
        @BindView(R.id.item_line_top)
        public ImageView mItemLineTop;
        @BindView(R.id.item_circle)
        public ImageView mItemCircle;
        @BindView(R.id.item_status)
        public TextView mItemStatus;
        @BindView(R.id.item_content)
        public TextView mItemContent;

        private final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
        private final String DAY_PATTERN = "MM-dd";
        private final String TIME_PATTERN = "HH:mm";
        /**
         * format parses the server string, and dayFormat and timeFormat render it. For example, a
         * value in yyyy-MM-dd HH:mm:ss form yields its MM-dd part for mItemDay and its HH:mm part
         * for mItemTime.
         */
        private SimpleDateFormat format = new SimpleDateFormat(DEFAULT_PATTERN, Locale.CHINA);
        private SimpleDateFormat dayFormat = new SimpleDateFormat(DAY_PATTERN, Locale.CHINA);
        private SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_PATTERN, Locale.CHINA);

        private Drawable mDefaultLine;
        private Drawable mDefaultLineTop;
        private Drawable mDefaultCircle;
        private ColorStateList mDefaultDayColor;
        private ColorStateList mDefaultStatusColor;
        private ColorStateList mDefaultContentColor;

        public ProgressDetailsHolder(View itemView) {
            super(itemView);
            this.mContext = itemView.getContext();
            // Captured before any setData runs, so these hold the layout's own look. The else
            // branches of setData use them to undo first-row or last-row styling on a reused
            // holder.
            mDefaultLine = copyOf(mItemLine.getBackground());
            mDefaultLineTop = copyOf(mItemLineTop.getBackground());
            // Not copied: setImageDrawable later reuses this same instance.
            mDefaultCircle = mItemCircle.getDrawable();
            mDefaultDayColor = mItemDay.getTextColors();
            mDefaultStatusColor = mItemStatus.getTextColors();
            mDefaultContentColor = mItemContent.getTextColors();
        }

        /**
         * Builds a new mutable drawable from the constant state, so changing it leaves the saved
         * original untouched. A null drawable, or one without constant state, comes back as is.
         */
        private Drawable copyOf(Drawable d) {
            if (d == null || d.getConstantState() == null) {
                return d;
            }
            return d.getConstantState().newDrawable().mutate();
        }

        @Override
        public void setData(CardApplyProgressDetails data, int position) {
            // The first row gets a white top connector, the blue circle and text_black_1 text.
            // Every other row gets the saved defaults back, which matters when a holder that once
            // showed row 0 is reused.
            if (position == 0) {
                mItemLineTop.setBackgroundColor(Color.WHITE);
                mItemCircle.setImageResource(R.drawable.blue_circle2);
                mItemDay.setTextColor(ContextCompat.getColor(mContext, R.color.text_black_1));
                mItemStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_black_1));
                mItemContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_black_1));
            } else {
                // A fresh copy on each bind keeps the saved default itself from becoming a view's
                // background.
                mItemLineTop.setBackground(copyOf(mDefaultLineTop));
                mItemCircle.setImageDrawable(mDefaultCircle);
                mItemDay.setTextColor(mDefaultDayColor);
                mItemStatus.setTextColor(mDefaultStatusColor);
                mItemContent.setTextColor(mDefaultContentColor);
            }

            // With four items, position 3 is the last one and gets a white lower line. With a
            // single item, position 0 takes both the first-row and last-row styling.
            if (position == getItemCount() - 1) {
                mItemLine.setBackgroundColor(Color.WHITE);
            } else {
                mItemLine.setBackground(copyOf(mDefaultLine));
            }

            mItemStatus.setText(data.getProgress());
            mItemContent.setText(data.getRemark());

            String originalTime = data.getCreateTime();

            // 状态为 3 且有发货时间时，显示发货时间
            if (data.getStatus() == 3 && !TextUtils.isEmpty(deliveryTime)) {
                originalTime = deliveryTime;
            }

            // A null or badly formatted time is caught and only logged. mItemDay and mItemTime
            // then keep whatever text they held before.
            try {
                Date date = format.parse(originalTime);
                String day = dayFormat.format(date);
                String time = timeFormat.format(date);
                mItemDay.setText(day);
                mItemTime.setText(time);
            } catch (Exception e) {
                LogUtils.logDebug("申领进度详情接口返回的日期格式不对：" + originalTime);
            }
        }
    }

}
