/*
 * Shows a promotional popup with a top background image, a bottom image and a vertical list of
 * further images, all read from the popup data that the base class holds in mData. A listener
 * carries the dialog's own dismiss from the dialog to the adapter and then to every row holder.
 * When a row's image is tapped, the row closes the dialog through that listener and routes its
 * jump address through Router. The bottom image does the same when its address is complete. The
 * bottom area takes the data's background colour when that colour parses.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.List;
import java.util.Objects;

public class MessagePopupImgHotDialog extends MessagePopupBaseDialog {

    /**
     * This is the callback that list rows use to close the owning dialog. The dialog passes its
     * dismissAllowingStateLoss as the implementation.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    public static MessagePopupImgHotDialog newInstance(MessagePopupResult data) {
        MessagePopupImgHotDialog dialog = new MessagePopupImgHotDialog();
        dialog.setArguments(MessagePopupBaseDialog.createArgs(data));
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_message_popup_img_hot;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        super.convertView(holder, dialog);

        // 取得根 Context
        final Context contextRoot = getContext();
        // The layout manager, the divider drawable and the image loads all need a Context. Without
        // one, the dialog closes itself rather than showing unfilled views.
        if (contextRoot == null) {
            dismissAllowingStateLoss();
            return;
        }

        // 查找资源
        ImageView ivImageTop = (ImageView) holder.getView(R.id.iv_image_top);
        ImageView ivImageBottom = (ImageView) holder.getView(R.id.iv_image_bottom);
        RecyclerView rvHot = (RecyclerView) holder.getView(R.id.rv_hot);
        ConstraintLayout layoutHotBottom = (ConstraintLayout) holder.getView(R.id.layout_hot_bottom);

        // 初始化 RecycleView
        LinearLayoutManager layoutManager = new LinearLayoutManager(contextRoot, RecyclerView.VERTICAL, false);
        // The method reference lets rows close this dialog without holding a reference to the
        // dialog type.
        AdAdapter adAdapter = new AdAdapter(mData.getMultiImgObjs(), this::dismissAllowingStateLoss);
        rvHot.setAdapter(adAdapter);
        rvHot.setHasFixedSize(true);
        rvHot.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(contextRoot, DividerItemDecoration.VERTICAL);
        // A transparent divider shape spaces the rows apart. requireNonNull throws if the drawable
        // cannot be resolved, rather than passing null on to setDrawable.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(contextRoot, R.drawable.shape_divider_height_8dp_tranparent)));
        rvHot.addItemDecoration(dividerItemDecoration);

        // 设置背景
        String hexColorString = mData.getBgColor();
        if (StringUtil.isNotEmpty(hexColorString)) {
            // iColor stays null when parseColor rejects the string, and then the bottom background
            // is left as the layout defines it.
            Integer iColor = null;
            try {
                iColor = Color.parseColor(hexColorString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (iColor != null) {
                layoutHotBottom.setBackgroundColor(iColor);
            }
        }

        // 设置图片上部分
        if (StringUtil.isCompleteUrl(mData.getBgImg())) {
            GlideImageLoader.loadImage(contextRoot, mData.getBgImg(), ivImageTop);
        }

        // 加载图片
        if (StringUtil.isCompleteUrl(mData.getImgUrl())) {
            GlideImageLoader.loadImage(contextRoot, mData.getImgUrl(), ivImageBottom);
            // 点击图片后关闭自己并跳转
            ivImageBottom.setOnClickListener(v -> {
                // Here the jump runs before the dismiss, the reverse of the order the list rows
                // use.
                goJumpUrl();
                dismissAllowingStateLoss();
            });
        }

    }

    /**
     * 广告列表的 Adapter
     */
    public static class AdAdapter extends DefaultAdapter<MessagePopupResult.ImgObj> {

        /**
         * Every holder this adapter creates gets this same listener. It may be null, and the
         * holders check for that.
         */
        public OnDismissListener mListener; //关闭自己

        public AdAdapter(List<MessagePopupResult.ImgObj> infos, OnDismissListener listener) {
            super(infos);
            this.mListener = listener;
        }

        @Override
        public BaseHolder<MessagePopupResult.ImgObj> getHolder(View v, int viewType) {
            return new AdViewHolder(v, mListener);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_scan_completed_ad;
        }

    }

    /**
     * 广告列表的 ViewHolder
     */
    public static class AdViewHolder extends BaseHolder<MessagePopupResult.ImgObj> {

        private final ImageView mIvAd;
        public OnDismissListener mListener; //关闭自己

        public AdViewHolder(View itemView, OnDismissListener listener) {
            super(itemView);
            this.mIvAd = (ImageView) itemView.findViewById(R.id.iv_ad);
            this.mListener = listener;
        }

        @Override
        public void setData(MessagePopupResult.ImgObj data, int position) {

            // 加载图片
            GlideImageLoader.loadImageWithGrayPlaceHolder(itemView.getContext(), data.getImgUrl(), mIvAd);

            // 点击图片后关闭自己并跳转
            mIvAd.setOnClickListener(v -> {
                // The dialog is closed first. The route then uses the context of the row's own
                // image view.
                if (mListener != null) {
                    mListener.onDismiss();
                }
                Router.doAction(mIvAd.getContext(), new AutoAction(data.getJumpUrl()));
            });

        }

    }

}
