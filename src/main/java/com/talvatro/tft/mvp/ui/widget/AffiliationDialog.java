/*
 * A popup about a corporate-user welfare offer. newInstance stores an AffiliationPopupData in the
 * fragment arguments. convertView reads it back, fills the message with the coupon count and shows
 * up to three coupon cards, each with a cover image and name. Tapping the close button or the
 * bottom area dismisses the dialog and then notifies the optional OnCheckListener. If the
 * arguments or the data are missing, the dialog dismisses itself at once.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.AffiliationPopupData;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.Locale;

public class AffiliationDialog extends BaseNiceDialog {

    /**
     * Bundle key shared by newInstance and convertView; putSerializable means AffiliationPopupData
     * must be Serializable.
     */
    public static final String ARG_AFFILIATION_DATA = "arg_affiliation_data";

    /**
     * Build instances here instead of with the constructor, because convertView dismisses the
     * dialog when it finds no arguments.
     */
    public static AffiliationDialog newInstance(AffiliationPopupData data) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_AFFILIATION_DATA, data);

        AffiliationDialog fragment = new AffiliationDialog();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * These fields stay null until convertView assigns them from the dialog's view holder.
     */
    public TextView mTvTitle;
    public TextView mTvContent;
    public ConstraintLayout mContentHeader;
    public Space mDividerFirst;
    public ImageView mIconFirst;
    public TextView mTvFirst;
    public CardView mCardViewFirst;
    public Space mDividerSecond;
    public ImageView mIconSecond;
    public TextView mTvSecond;
    public CardView mCardViewSecond;
    public Space mDividerThird;
    public CardView mCardViewThird;
    public ImageView mIconThird;
    public TextView mTvThird;
    public LinearLayout mContentBody;
    public TextView mTvButtonLabel;
    public ConstraintLayout mContentBottom;
    public ImageButton mIbtnClose;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_affiliation_popup;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mTvTitle = (TextView) holder.getView(R.id.tv_title);
        mTvContent = (TextView) holder.getView(R.id.tv_content);
        mContentHeader = (ConstraintLayout) holder.getView(R.id.content_header);
        mDividerFirst = (Space) holder.getView(R.id.divider_first);
        mIconFirst = (ImageView) holder.getView(R.id.icon_first);
        mTvFirst = (TextView) holder.getView(R.id.tv_first);
        mCardViewFirst = (CardView) holder.getView(R.id.card_view_first);
        mDividerSecond = (Space) holder.getView(R.id.divider_second);
        mIconSecond = (ImageView) holder.getView(R.id.icon_second);
        mTvSecond = (TextView) holder.getView(R.id.tv_second);
        mCardViewSecond = (CardView) holder.getView(R.id.card_view_second);
        mDividerThird = (Space) holder.getView(R.id.divider_third);
        mCardViewThird = (CardView) holder.getView(R.id.card_view_third);
        mIconThird = (ImageView) holder.getView(R.id.icon_third);
        mTvThird = (TextView) holder.getView(R.id.tv_third);
        mContentBody = (LinearLayout) holder.getView(R.id.content_body);
        mTvButtonLabel = (TextView) holder.getView(R.id.tv_button_label);
        mContentBottom = (ConstraintLayout) holder.getView(R.id.content_bottom);
        mIbtnClose = (ImageButton) holder.getView(R.id.ibtn_close);

        dialog.setOutCancel(false);
        dialog.setMargin(40);

        // The close listener is attached before the argument checks below. It dismisses first and
        // then calls onCloseClick only if a listener is set.
        mIbtnClose.setOnClickListener(v -> {
            dialog.dismissAllowingStateLoss();
            if (mListener != null)
                mListener.onCloseClick();
        });

        // Missing arguments, or a null value under the key, close the dialog and leave the text
        // and cards unfilled.
        if (getArguments() == null) {
            dialog.dismissAllowingStateLoss();
            return;
        }

        AffiliationPopupData data = (AffiliationPopupData) getArguments().getSerializable(ARG_AFFILIATION_DATA);
        if (data == null) {
            dialog.dismissAllowingStateLoss();
            return;
        }

        // The count comes from getCouponTemplateNum, not from the list size, and String.valueOf
        // turns it into text for %s. A count of 3 gives a message containing "优惠券*3".
        String content = String.format(Locale.CHINESE, "您有一份企业用户专属福利已到账（优惠券*%s），欢迎访问【企业服务】领取更多商户优惠", String.valueOf(data.getCouponTemplateNum()));

        mTvContent.setText(content);

        // Each block checks the list size before indexing. A list of two entries fills the first
        // and second cards and leaves the third card and its divider untouched. Entries after the
        // third are never shown.
        if (data.getCouponTemplateList().size() > 0) {
            AffiliationPopupData.CouponTemplate firstData = data.getCouponTemplateList().get(0);
            GlideImageLoader.loadImage(getContext(), firstData.getCouponTemplateCoverUrl(), mIconFirst);
            mTvFirst.setText(firstData.getCouponTemplateName());
            mDividerFirst.setVisibility(View.VISIBLE);
            mCardViewFirst.setVisibility(View.VISIBLE);
        }

        if (data.getCouponTemplateList().size() > 1) {
            AffiliationPopupData.CouponTemplate secondData = data.getCouponTemplateList().get(1);
            GlideImageLoader.loadImage(getContext(), secondData.getCouponTemplateCoverUrl(), mIconSecond);
            mTvSecond.setText(secondData.getCouponTemplateName());
            mDividerSecond.setVisibility(View.VISIBLE);
            mCardViewSecond.setVisibility(View.VISIBLE);
        }

        if (data.getCouponTemplateList().size() > 2) {
            AffiliationPopupData.CouponTemplate thirdData = data.getCouponTemplateList().get(2);
            GlideImageLoader.loadImage(getContext(), thirdData.getCouponTemplateCoverUrl(), mIconThird);
            mTvThird.setText(thirdData.getCouponTemplateName());
            mDividerThird.setVisibility(View.VISIBLE);
            mCardViewThird.setVisibility(View.VISIBLE);
        }

        // The whole bottom area acts as the check button: it dismisses first, then calls
        // onCheckClick if a listener is set.
        mContentBottom.setOnClickListener(v -> {
            dialog.dismissAllowingStateLoss();
            if (mListener != null)
                mListener.onCheckClick();
        });
    }

    public interface OnCheckListener {
        void onCloseClick();

        void onCheckClick();
    }

    /**
     * Optional; both click handlers check it for null before calling it.
     */
    private OnCheckListener mListener;

    /**
     * Returns this so it can be chained after newInstance. The handlers read the field at click
     * time, so setting the listener after convertView still takes effect.
     */
    public AffiliationDialog setListener(OnCheckListener listener) {
        mListener = listener;
        return this;
    }
}
