/*
 * Renders one station row in one of two styles, chosen per item by SiteInfo.isInput. The input
 * style shows a colored line number label and an up arrow; the other style shows a check mark. The
 * check mark is one-shot, because setData consumes the item's isCheck flag when it shows it.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.SiteInfo;
import com.jess.arms.base.BaseHolder;

public class SiteitemHolder extends BaseHolder<SiteInfo> {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_click)
    public ImageView ivClick;
    @BindView(R.id.iv_up)
    public ImageView ivUp;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.tv_line)
    public TextView tvLine;
    public boolean isInput;

    public SiteitemHolder(View itemView, boolean isInput) {
        super(itemView);
        this.isInput = isInput;
    }

    /**
     * Picks the label background from the first substring found, checked in the order "1号", "2",
     * "3", "4", "7", "10". For example, "1号线" gets shape_line1 and "4号线" gets shape_line4. Text
     * matching none of them gets a transparent background.
     */
    public void setColour(TextView tvInfo, String lineInfo) {
        if (lineInfo.contains("1号")) {
            tvInfo.setBackgroundResource(R.drawable.shape_line1);
        } else if (lineInfo.contains("2")) {
            tvInfo.setBackgroundResource(R.drawable.shape_line2);
        } else if (lineInfo.contains("3")) {
            tvInfo.setBackgroundResource(R.drawable.shape_line3);
        } else if (lineInfo.contains("4")) {
            tvInfo.setBackgroundResource(R.drawable.shape_line4);
        } else if (lineInfo.contains("7")) {
            tvInfo.setBackgroundResource(R.drawable.shape_line7);
        } else if (lineInfo.contains("10")) {
            tvInfo.setBackgroundResource(R.drawable.shape_line10);
        } else {
            tvInfo.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void setData(SiteInfo data, int position) {
        tvTitle.setText(data.siteName);
        // Input rows show the line label and up arrow and hide the check. Each branch sets every
        // view it toggles, so a recycled row does not keep those states from its previous item.
        if (data.isInput) {
            llContent.setBackgroundResource(R.drawable.selector_tft_metro_bg);
            tvLine.setVisibility(View.VISIBLE);
            ivClick.setVisibility(View.GONE);
            ivUp.setVisibility(View.VISIBLE);
            tvLine.setText(data.publicLineNo);
            // setColour calls contains on its argument, so a null line number takes the
            // transparent background here instead of going through setColour.
            if (data.publicLineNo != null) {
                setColour(tvLine, data.publicLineNo);
            } else {
                tvLine.setBackgroundResource(R.color.transparent);
            }

        } else {
            llContent.setBackgroundResource(R.drawable.selector_tft_core_bg);
            ivUp.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
            // When isCheck is true, the check shows and the flag is reset on the data object. The
            // next bind of the same item therefore hides the check unless the flag is set again.
            if (data.isCheck) {
                ivClick.setVisibility(View.VISIBLE);
                data.isCheck =!data.isCheck;
            } else {
                ivClick.setVisibility(View.GONE);
            }

        }


    }
}
