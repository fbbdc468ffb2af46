/*
 * Bottom dialog that offers share targets and a cancel button, and reports each tap to one
 * listener as a ShareIndex code; it does not share or dismiss anything itself.
 * newSharePlatformDialog stores the share_wxmoment visibility flag in the fragment arguments.
 * onCreateView reads the flag back, preferring saved state after recreation, and convertView wires
 * the clicks and applies the flag. setOnItemClickListener must be called before convertView runs,
 * because initClick binds nothing when the listener is null.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class SharePlatformDialog extends BaseNiceDialog {
    /**
     * Bundle key used by both the arguments and the saved state for the share_wxmoment visibility
     * flag.
     */
    private static final String PARAMS_IS_ALLOW_WECHAT_MOMENTS = "isAllowWechatMoments";

    /**
     * Defaults to shown, and both reads in onCreateView also fall back to true when the key is
     * absent.
     */
    private boolean isAllowWechatMoments = true;

    private SharePlatformDialog.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{
        void onClickItem(int index);
    }

    /**
     * Returns before setting any handler when no listener is set, so even tv_cancel then does
     * nothing on tap. Each handler reads the field when tapped, so setting a different listener
     * later changes who receives the taps.
     */
    private void initClick(ViewHolder holder) {
        if (mOnItemClickListener == null) return;
        //------------ 分享 ----------------
        holder.setOnClickListener(R.id.share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClickItem(ShareIndex.INDEX_WX);
            }
        });
        holder.setOnClickListener(R.id.share_wxmoment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClickItem(ShareIndex.INDEX_WXMOMENT);
            }
        });
        holder.setOnClickListener(R.id.share_qq, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClickItem(ShareIndex.INDEX_QQ);
            }
        });
        holder.setOnClickListener(R.id.share_qzone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClickItem(ShareIndex.INDEX_QZONE);
            }
        });
        holder.setOnClickListener(R.id.share_weibo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClickItem(ShareIndex.INDEX_WEIBO);
            }
        });
        //---------- 取消 ----------------
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports 99 like any other item instead of dismissing, so the listener
                // decides what happens.
                mOnItemClickListener.onClickItem(ShareIndex.CANCEL);
            }
        });
    }

    /**
     * Factory to use instead of the constructor, so the flag travels in fragment arguments and is
     * still there when the system recreates the dialog.
     */
    public static SharePlatformDialog newSharePlatformDialog(boolean isAllowWechatMoments) {
        SharePlatformDialog sharePlatformDialog = new SharePlatformDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAMS_IS_ALLOW_WECHAT_MOMENTS, isAllowWechatMoments);
        sharePlatformDialog.setArguments(bundle);
        return sharePlatformDialog;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        //点击外部可关闭
        setOutCancel(true);

        // Anchors the dialog window to the bottom of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        initClick(holder);

        // GONE removes the item from the layout, so the remaining items close the gap, unlike
        // INVISIBLE.
        holder.getView(R.id.share_wxmoment).setVisibility(isAllowWechatMoments ? View.VISIBLE : View.GONE);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_share_platform;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Saved state wins over arguments, so a value restored after recreation is used. The flag
        // is set here, before super.onCreateView builds the view.
        if (savedInstanceState != null)
            isAllowWechatMoments = savedInstanceState.getBoolean(PARAMS_IS_ALLOW_WECHAT_MOMENTS, true);
        else if (getArguments() != null)
            isAllowWechatMoments = getArguments().getBoolean(PARAMS_IS_ALLOW_WECHAT_MOMENTS, true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the flag under the same key that onCreateView checks first.
        outState.putBoolean(PARAMS_IS_ALLOW_WECHAT_MOMENTS, isAllowWechatMoments);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Codes passed to onClickItem: platforms use 1 to 5, and CANCEL uses 99 to stay apart from
     * them.
     */
    public interface ShareIndex {
        int CANCEL = 99;
        int INDEX_WX = 1;
        int INDEX_WXMOMENT = 2;
        int INDEX_QQ = 3;
        int INDEX_QZONE = 4;
        int INDEX_WEIBO = 5;
    }

}
