/*
 * Shows a two-button PIN error prompt and forwards button taps to a caller-set OnClickListener.
 * Its message and optional button labels come from the fragment arguments. Views are bound in
 * convertView and unbound in onDestroyView, so the bound fields can be used only in between.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * @Description: PIN码错误提示弹窗
 */
public class TpError1Dialog extends BaseNiceDialog {

    @BindView(R.id.tv_content_dialog_tp_error)
    public TextView mTvContent;       // 提示信息

    @BindView(R.id.bt_reinput_dialog_tp_error)
    public Button mBtnLeft;           // 左侧按钮

    @BindView(R.id.bt_forget_pwd_dialog_tp_error)
    public Button mBtnRight;          // 右侧按钮

    private OnClickListener mOnClickListener;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_tp_error;
    }

    public static final String TPERROR_1_DIALOG_TEXT_LEFT = "tperror1_dialog_text_left";
    public static final String TPERROR_1_DIALOG_TEXT_RIGHT = "tperror1_dialog_text_right";
    public static final String TPERROR_1_DIALOG_TEXT_CONTENT = "content";

    public Unbinder unbinder;

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        unbinder = ButterKnife.bind(this, holder.getConvertView());
        setMargin(20);
        // A tap outside the dialog does not close it, so the user must pick a button.
        setOutCancel(false);

        //设置展示数据
        mTvContent.setText(getArguments().getString(TPERROR_1_DIALOG_TEXT_CONTENT));

        // Arguments are read without a null check, so the caller must set them before showing. A
        // null or empty label keeps the button text from the layout.
        String leftText = getArguments().getString(TPERROR_1_DIALOG_TEXT_LEFT);
        String rightText = getArguments().getString(TPERROR_1_DIALOG_TEXT_RIGHT);
        if ( !TextUtils.isEmpty(leftText)){
            mBtnLeft.setText(leftText);
        }
        if ( !TextUtils.isEmpty(rightText)){
            mBtnRight.setText(rightText);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.bt_reinput_dialog_tp_error, R.id.bt_forget_pwd_dialog_tp_error})
    public void onViewClicked(View view) {
        // Both buttons reach this method through the binding. With no listener set, a tap does
        // nothing and the dialog stays open.
        switch (view.getId()) {
            case R.id.bt_reinput_dialog_tp_error: //左边按钮的点击事件
                if ( mOnClickListener != null){
                    mOnClickListener.onLeftClick();
                }
                break;

            case R.id.bt_forget_pwd_dialog_tp_error: //右边按钮的点击事件：忘记PIN码
                if ( mOnClickListener != null){
                    mOnClickListener.onRightClick();
                }
                break;

            default:
                break;
        }
    }

    /**
     * May be set before or after showing, since it is read at tap time.
     */
    public void setOnClickListener(OnClickListener onClickLisenter) {
        this.mOnClickListener = onClickLisenter;
    }

    /**
     * 设置事件回调
     *
     */
    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();
    }

}
