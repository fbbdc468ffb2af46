/*
 * A bottom dialog listing up to three map apps. Three boolean arguments, each false by default,
 * decide which rows and dividers stay visible. Each row tap calls the matching
 * OnItemChooseListener method; cancel only dismisses. Row taps use the listener without a null
 * check, so setOnItemChooseListener must be called before a row can be tapped.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ChooseMapDialog extends BaseNiceDialog {
    private OnItemChooseListener mOnItemChooseListener;

    public static String IS_TENCENTMAP_INSTALLED = "is_tencentmap_installed";
    public static String IS_BAIDUMAP_INSTALLED = "is_baidumap_installed";
    public static String IS_GAODEMAP_INSTALLED = "is_gaodemap_installed";

    private boolean isTencentMapInstalled;
    private boolean isBaiduMapInstalled;
    private boolean isGaodeMapInstalled;

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog dialog) {
        // Sets a margin of 10 and stops outside touches from closing the dialog, every time the
        // view is converted.
        setMargin(10);
        setOutCancel(false);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        TextView tx_tencent = (TextView) viewHolder.getView(R.id.tv_tencentmap_dialog);
        TextView tx_baidu = (TextView) viewHolder.getView(R.id.tv_baidumap_dialog);
        TextView tx_gaode = (TextView) viewHolder.getView(R.id.tv_gaodemap_dialog);

        // A missing key reads as false, which hides that row.
        isTencentMapInstalled = getArguments().getBoolean(IS_TENCENTMAP_INSTALLED, false);
        isBaiduMapInstalled = getArguments().getBoolean(IS_BAIDUMAP_INSTALLED, false);
        isGaodeMapInstalled = getArguments().getBoolean(IS_GAODEMAP_INSTALLED, false);

        if (!isTencentMapInstalled) {
            tx_tencent.setVisibility(View.GONE);
        }
        if (!isBaiduMapInstalled) {
            tx_baidu.setVisibility(View.GONE);
        }
        if (!isGaodeMapInstalled) {
            tx_gaode.setVisibility(View.GONE);
        }
        // view_divider1 is hidden whenever Tencent is absent. With Tencent present, view_divider
        // is hidden if Gaode or Baidu is absent; for example, Tencent and Baidu without Gaode
        // hides view_divider and keeps view_divider1.
        if(!isTencentMapInstalled){
            viewHolder.getView(R.id.view_divider1).setVisibility(View.GONE);
        }else{
            if(!isGaodeMapInstalled || !isBaiduMapInstalled){
                viewHolder.getView(R.id.view_divider).setVisibility(View.GONE);
            }
        }

        // A tap does not dismiss the dialog; the listener handles what follows.
        tx_tencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChooseListener.onChooseTencent();
            }
        });

        tx_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChooseListener.onChooseBaidu();
            }
        });

        tx_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChooseListener.onChooseGaode();
            }
        });
        viewHolder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnItemChooseListener {

        public void onChooseTencent();

        public void onChooseGaode();

        public void onChooseBaidu();
    }

    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        this.mOnItemChooseListener = onItemChooseListener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_map;
    }
}
