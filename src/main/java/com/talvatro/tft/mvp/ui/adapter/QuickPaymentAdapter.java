/*
 * Shows payment methods as a list of rows, each able to hold a nested list of sub-entries. The
 * adapter passes two flags and a listener into each holder and sets divider visibility from the
 * row's position and its neighbours. The holder's setData fills the header, logo, name, slogan,
 * status and tips. For entries that have sub-entries it builds a nested adapter of the same class
 * and forwards taps in that nested list to the listener. The tips flag is read once, when the
 * adapter is constructed.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.hepler.ChangePaySeqManager;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 快捷支付列表
 */

public class QuickPaymentAdapter extends DefaultAdapter<PaySeq> {

    private final boolean dcepMode;
    private final boolean showUnloadWxTips;
    private final OnDcepSubClickListener mOnDcepSubClickListener;

    /**
     * A null listener means taps on nested sub-entries are dropped.
     */
    public QuickPaymentAdapter(List<PaySeq> list, OnDcepSubClickListener dcepSubClickListener, boolean isDcepMode) {
        super(list);
        this.dcepMode = isDcepMode;
        // Computed once here. A later change to the tips text only shows up in adapters created
        // after it.
        this.showUnloadWxTips = !TextUtils.isEmpty(ChangePaySeqManager.tips());
        this.mOnDcepSubClickListener = dcepSubClickListener;

    }

    @Override
    public BaseHolder<PaySeq> getHolder(View v, int viewType) {
        return new QuickPaymentViewHolder(v, dcepMode, showUnloadWxTips, mOnDcepSubClickListener);
    }

    @Override
    public void onBindViewHolder(BaseHolder<PaySeq> holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof QuickPaymentViewHolder) {

            // A later matching rule overrides an earlier one. With three items where only index 2
            // is AliJTB, index 0 gets top only, index 1 gets middle and bottom, and index 2 gets
            // top and bottom. A one-item list matches the first branch, so it shows the top
            // divider only.
            if (position == 0) {
                ((QuickPaymentViewHolder) holder).mDividerTop.setVisibility(View.VISIBLE);
                ((QuickPaymentViewHolder) holder).mDividerMiddle.setVisibility(View.GONE);
                ((QuickPaymentViewHolder) holder).mDividerBottom.setVisibility(View.GONE);
            } else if (position == mInfos.size() - 1) {
                ((QuickPaymentViewHolder) holder).mDividerTop.setVisibility(View.GONE);
                ((QuickPaymentViewHolder) holder).mDividerMiddle.setVisibility(View.VISIBLE);
                ((QuickPaymentViewHolder) holder).mDividerBottom.setVisibility(View.VISIBLE);
            } else {
                ((QuickPaymentViewHolder) holder).mDividerTop.setVisibility(View.GONE);
                ((QuickPaymentViewHolder) holder).mDividerMiddle.setVisibility(View.VISIBLE);
                ((QuickPaymentViewHolder) holder).mDividerBottom.setVisibility(View.GONE);
            }
            // Here position + 1 is the last index, so the get is in range. The row just before a
            // trailing AliJTB entry closes its group with a bottom divider.
            if (position == mInfos.size() - 2 && mInfos.get(position + 1).isAliJTB()) {
                ((QuickPaymentViewHolder) holder).mDividerTop.setVisibility(View.GONE);
                ((QuickPaymentViewHolder) holder).mDividerMiddle.setVisibility(View.VISIBLE);
                ((QuickPaymentViewHolder) holder).mDividerBottom.setVisibility(View.VISIBLE);
            }
            // An AliJTB entry starts a section of its own, so it shows top and bottom dividers
            // whatever its position.
            if (mInfos.get(position).isAliJTB()) {
                ((QuickPaymentViewHolder) holder).mDividerTop.setVisibility(View.VISIBLE);
                ((QuickPaymentViewHolder) holder).mDividerMiddle.setVisibility(View.GONE);
                ((QuickPaymentViewHolder) holder).mDividerBottom.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_quick_payment;
    }


    public static class QuickPaymentViewHolder extends BaseHolder<PaySeq> {


        @BindView(R.id.iv_logo)
        public ImageView mIvLogo;
        @BindView(R.id.tv_payment_name)
        public TextView  mTvPaymentName;
        @BindView(R.id.tv_action_state)
        public TextView  mTvActionState;
        @BindView(R.id.tv_activity_slogan)
        public TextView  mTvActivitySlogan;
        @BindView(R.id.tv_tips)
        public TextView  mTvTips;
        @BindView(R.id.divider_top)
        public View      mDividerTop;
        @BindView(R.id.divider_middle)
        public View      mDividerMiddle;
        @BindView(R.id.divider_bottom)
        public View      mDividerBottom;
        @BindView(R.id.layout_header)
        public LinearLayout mLayoutHeader;
        @BindView(R.id.tv_section_title)
        public TextView     mTvSectionTitle;
        @BindView(R.id.btn_payment_explanation)
        public AppCompatButton mBtnPaymentExplanation;
        @BindView(R.id.tv_warning_msg)
        public TextView tvWarningMsg;
        @BindView(R.id.iv_chevron)
        public ImageView mIvChevron;
        @BindView(R.id.sub_recycler_view)
        public RecyclerView mSubRecyclerView;

        private Context                mContext;
        private boolean                dcepMode;
        private boolean                showUnloadWxTips;
        private OnDcepSubClickListener mListener;

        public QuickPaymentViewHolder(View itemView, boolean dcepMode, boolean showUnloadWxTips, OnDcepSubClickListener listener) {
            super(itemView);
            this.dcepMode = dcepMode;
            this.showUnloadWxTips = showUnloadWxTips;
            this.mContext = itemView.getContext();
            this.mListener = listener;
        }

        /**
         * Returns a color resource id, or -1 when the status is empty or unmapped. The caller then
         * keeps the view's current color.
         */
        public int getStatusTextColor(PaySeq paySeq) {
            if (StringUtils.isEmpty(paySeq.getStatus())) {
                return -1;
            }
            switch (paySeq.getStatus()) {
                case "SIGNED":
                case "EMPTY":
                    return R.color.text_color_orange_warning;
                case "UNSIGN":
                    return R.color.text_color_red_danger;
            }
            return -1;
        }

        /**
         * Gives an empty string for a null entry, an empty status, the default pay type or an
         * opened AliJTB entry. Otherwise it maps UNSIGN and EMPTY to their prompt text, and any
         * other status yields an empty string.
         */
        public String getTips(PaySeq paySeq, int position) {

            if (paySeq == null || StringUtils.isEmpty(paySeq.getStatus())) {
                return "";
            }

            if (paySeq.isDefaultPayType()) {
                return "";
            }

            if (paySeq.isAliJTB() && paySeq.isAlreadyOpened()) {
                return "";
            }

            switch (paySeq.getStatus()) {
                case "UNSIGN":
                    return "解约中";
                case "EMPTY":
                    return "去开通";
            }
            return "";
        }

        /**
         * Checks run in order and the first match wins. Entry 0 when opened, an opened AliJTB
         * entry, or an UNSIGN status all give orange. Anything else gives the dark grey. The entry
         * must be non-null.
         */
        public int getTipsColor(PaySeq paySeq, int position) {

            if (position == 0 && paySeq.isAlreadyOpened()) {
                return R.color.text_color_orange_warning;
            }

            if (paySeq.isAliJTB() && paySeq.isAlreadyOpened()) {
                return R.color.text_color_orange_warning;
            }

            if ("UNSIGN".equals(paySeq.getStatus())) {
                return R.color.text_color_orange_warning;
            }

            return R.color.text_black_3;
        }

        @Override
        public void setData(PaySeq paySeq, int position) {

            // Sub-entries never show a section header. Only top-level rows at position 0 or AliJTB
            // rows do.
            if (paySeq.isDcepSub(paySeq.getDataType(), paySeq.getStatus()) ||
                    paySeq.isSub() || paySeq.isUnionPaySub(paySeq.getDataType())) {

                mLayoutHeader.setVisibility(View.GONE);

            } else {

                if (position == 0 || paySeq.isAliJTB()) {

                    mLayoutHeader.setVisibility(View.VISIBLE);

                    // Only the first section has the explanation button. The title text is chosen
                    // the same way, position 0 against every other header.
                    mBtnPaymentExplanation.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    mTvSectionTitle.setText(position == 0 ? "天府通乘车码" : "交通联合码");

                    // The warning appears only on the first row, outside dcep mode, and only when
                    // tips text existed when the adapter was built.
                    if (position == 0 && !dcepMode && showUnloadWxTips) {
                        tvWarningMsg.setVisibility(View.VISIBLE);
                    } else {
                        tvWarningMsg.setVisibility(View.GONE);
                    }

                    // Runs after the title is set, so dcep mode always leaves the header title
                    // blank.
                    if (dcepMode) {
                        mTvSectionTitle.setText("");
                    }

                    mBtnPaymentExplanation.setOnClickListener(v -> ARouter.getInstance().build("/Tft/quickPaymentFaq").navigation());

                } else {
                    mLayoutHeader.setVisibility(View.GONE);
                }
            }

            //点击 分组 group view
            mLayoutHeader.setOnClickListener((view) -> {
            });

            if (paySeq.isExpand()) {
                mSubRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mSubRecyclerView.setVisibility(View.GONE);
            }

            if (paySeq.isDcepSubGroup(paySeq.getDataType())
                    || paySeq.isUnionPayGroup(paySeq.getDataType())) {

                // Only dcep-sub and union-pay groups show a turned chevron: -90 when expanded, 90
                // when collapsed. Other rows reset to 0 because holders are reused.
                mIvChevron.setRotation(paySeq.isExpand() ? -90 : 90);
            } else {
                mIvChevron.setRotation(0);
            }

            if (paySeq.getSubPaySeqList() != null && paySeq.getSubPaySeqList().size() > 0) {

                // A fresh nested adapter is made on each bind, with a null listener and dcep mode
                // off. Entries deeper than one level therefore forward no taps.
                QuickPaymentAdapter mRecyclerViewAdapter = new QuickPaymentAdapter(paySeq.getSubPaySeqList(), null, false);
                mSubRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mSubRecyclerView.setAdapter(mRecyclerViewAdapter);
                mRecyclerViewAdapter.setOnItemClickListener((view, viewType, data, subPosition) -> {

                    // subPosition indexes this entry's own sub list, so the tapped sub-entry is
                    // read from it and passed on.
                    PaySeq paySeqNew = paySeq.getSubPaySeqList().get(subPosition);

                    if (mListener != null) {
                        mListener.onClick(paySeqNew);
                    }

                });

            }

            GlideImageLoader.loadImageOrLocal(mContext, paySeq.getIcon(), paySeq.getLocalLogo(), mIvLogo);
            mTvPaymentName.setText(paySeq.getPayTypeDesc());

            //是否存在 派卡文案活动提示 || 联合码文案活动提示
            if (!StringUtils.isEmpty(paySeq.getTagLine()) &&
                    !paySeq.isUnsign()) {

                mTvActivitySlogan.setText(paySeq.getTagLine());
                mTvActivitySlogan.setVisibility(View.VISIBLE);
            } else {
                mTvActivitySlogan.setVisibility(View.GONE);
            }

            // The status text appears only when the slogan is hidden, the description is not empty
            // and the status is not EMPTY. For example, a row with a tag line and status SIGNED
            // shows only the slogan.
            if (!StringUtils.isEmpty(paySeq.getStatusDesc()) && !"EMPTY".equals(paySeq.getStatus())
                    && mTvActivitySlogan.getVisibility() != View.VISIBLE) {
                mTvActionState.setText(paySeq.getStatusDesc());
                int statusColor = getStatusTextColor(paySeq);
                if (statusColor != -1) {
                    mTvActionState.setTextColor(ContextCompat.getColor(itemView.getContext(), statusColor));
                }
                mTvActionState.setVisibility(View.VISIBLE);
            } else {
                mTvActionState.setVisibility(View.GONE);
            }

            // A future time, when present, replaces the status tip and is always drawn in dark
            // grey.
            if (StringUtils.isEmpty(paySeq.getFutureTime())) {
                mTvTips.setText(getTips(paySeq, position));
                mTvTips.setTextColor(ContextCompat.getColor(itemView.getContext(), getTipsColor(paySeq, position)));
            } else {
                mTvTips.setText(paySeq.getParsedFutureTime());
                mTvTips.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_black_3));
            }
        }


    }

    /**
     * Gets the sub-entry tapped in a nested list.
     */
    public interface OnDcepSubClickListener {
        void onClick(PaySeq paySeq);
    }


}
