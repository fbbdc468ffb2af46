package com.talvatro.tft.mvp.ui.widget.enterpassword;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The pay password popup over the bottom of a screen (PasswordView). Once six digits are in, the
 * password goes to the listener; the caller decides when to dismiss.
 */
public class PopEnterPassword extends PopupWindow {

    /**
     * The older form of the finish callback, given at construction.
     */
    public interface MyOnPopPwdListener {
        void callBackAmount(String enterPwd);
    }

    private final Activity mActivity;
    private final PasswordView mPwdView;
    private OnPasswordInputFinishListener mInputFinishListener;

    public PopEnterPassword(Activity activity) {
        this(activity, null);
    }

    public PopEnterPassword(Activity activity, MyOnPopPwdListener popPwdListener) {
        super(activity);
        mActivity = activity;
        mPwdView = new PasswordView(activity);
        mPwdView.setOnFinishInput(password -> {
            if (mInputFinishListener != null) {
                mInputFinishListener.inputFinish(password);
            }
            if (popPwdListener != null) {
                popPwdListener.callBackAmount(password);
            }
        });
        mPwdView.getCloseView().setOnClickListener(v -> dismiss());
        setContentView(mPwdView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public PasswordView getPwdView() {
        return mPwdView;
    }

    public void setAmount(String amount) {
        mPwdView.setAmount(amount);
    }

    /**
     * Empties the entered digits, e.g. after a wrong password.
     */
    public void clearData() {
        mPwdView.clear();
    }

    public void setOnPasswordInputFinishListener(OnPasswordInputFinishListener listener) {
        mInputFinishListener = listener;
    }

    public void setInputFinishListener(OnPasswordInputFinishListener listener) {
        mInputFinishListener = listener;
    }

    /**
     * Shows the popup at the bottom of the screen, or closes it when it shows.
     */
    public void showOrHidden() {
        if (isShowing()) {
            dismiss();
        } else if (!mActivity.isFinishing()) {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
