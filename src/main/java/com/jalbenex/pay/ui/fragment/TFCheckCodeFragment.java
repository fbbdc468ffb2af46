/*
 * Collects a six-digit SMS code, verifies it and then submits the payment. Digits from the number
 * keyboard fill codeInput, and the sixth digit triggers checkCaptcha. A successful check calls
 * requestPay, and onPay either hands a pending payment (state 3) to CountTimeFragment for polling
 * or opens the result screen. The resend countdown comes from the shared CountdownManager: its
 * tick listener stores each value in countdown and posts message 0, and the main-thread handler
 * then redraws the label. The label becomes clickable for a resend only at zero.
 */
package com.jalbenex.pay.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jalbenex.pay.R;
import com.jalbenex.pay.base.TFBaseFragment;
import com.jalbenex.pay.view.CaptchaCallback;
import com.jalbenex.pay.view.PayCallback;
import com.jalbenex.pay.presenter.entity.TFCheckCaptchaBackBean;
import com.jalbenex.pay.presenter.entity.TFCheckCaptchaParamBean;
import com.jalbenex.pay.presenter.entity.TFGetCaptchaBackBean;
import com.jalbenex.pay.presenter.entity.TFGetCaptchaParamBean;
import com.jalbenex.pay.presenter.entity.TFPayBackBean;
import com.jalbenex.pay.presenter.entity.TFPayParamBean;
import com.jalbenex.pay.presenter.imp.TFPayCaptchaPresenter;
import com.jalbenex.pay.presenter.imp.TFToPayPresenter;
import com.jalbenex.pay.ui.activity.TFPayResultActivity;
import com.jalbenex.pay.utils.FragmentUtils;
import com.jalbenex.pay.widget.CountdownManager;
import com.jalbenex.pay.widget.FillBlankView;
import com.jalbenex.pay.widget.NumberKeyboardView;
import com.jalbenex.pay.widget.notice.NoticeDialog;
import com.jalbenex.pay.widget.notice.NoticeListener;

/**
 * 输入验证码页面
 */
public class TFCheckCodeFragment extends TFBaseFragment implements
        NumberKeyboardView.OnKeyboardListener, View.OnClickListener,
        CaptchaCallback, PayCallback {

    private FillBlankView codeInput;

    private TextView countdownView;

    /**
     * Seconds from KEY_REST_TIME, used only for the first label when the manager still has time
     * left.
     */
    private int remainingTime; // 剩余时间

    private TFPayCaptchaPresenter captchaPresenter = null;

    private TFToPayPresenter toPayPresenter;

    private long seqId;

    private String transactionId;

    private String transChannel;

    private TextView sendHintView;

    private NoticeDialog noticeDialog;

    private NumberKeyboardView keyboardView;

    /**
     * Latest tick from CountdownManager; the tick setters write it and updateCountdownView reads
     * it on the main thread.
     */
    private int countdown;

    /**
     * 创建Handler
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The three tick setters post message 0, so each tick repaints the label on the main
            // thread.
            if (0 == msg.what) {
                updateCountdownView();
            }
        }
    };

    public TFCheckCodeFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tf_check_code_fragment, container, false);
        // Views and presenters must be set up before startCountdown, which writes to
        // countdownView.
        bindViews(view);
        initPresenters();
        startCountdown();
        if (getArguments() != null) {
            String telephone = getArguments().getString("KEY_PARAM_PHONE");
            if (!TextUtils.isEmpty(telephone)) {
                if (telephone.length() == 11) {
                    // Masks the middle of an 11-character number. The prefix is substring(0, 11 -
                    // 8), the first three characters, so 12345678901 becomes 123****8901; other
                    // lengths leave the hint as laid out.
                    String endPhone = telephone.substring(0, telephone.length() - telephone.substring(3).length()) +
                            "****" + telephone.substring(7);
                    sendHintView.setText(getString(R.string.sent_to_u_phone, endPhone));
                }
            }
            // Sent with every captcha and pay request.
            seqId = getArguments().getLong("seqid");
            transactionId = getArguments().getString("transaction_id");
            transChannel = getArguments().getString("trans_channel");
        }
        keyboardView.setIOnKeyboardListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The manager is a singleton, so its listener is cleared to stop ticks reaching this
        // destroyed view; pending redraw messages are dropped too.
        CountdownManager.getInstance().setTickListener(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * 初始化倒计时并监听回调
     */
    private void startCountdown() {
        // A positive remaining time in the manager counts as the first visit. KEY_REST_TIME is
        // shown at once, the manager's timer is cancelled and cleared, and ticks go to
        // setWaitTime. Otherwise ticks go to setRemainingTime.
        if (CountdownManager.getInstance().getRemainingTime() > 0) {
            //第一次进入界面，使用传入的倒计时
            if (getArguments() != null) {
                remainingTime = getArguments().getInt("KEY_REST_TIME");
            }
            String countdownText = getString(R.string.countdown, remainingTime);
            countdownView.setText(countdownText);
            countdownView.setTextColor(getResources().getColor(R.color.tfb_font_gray));
            CountdownManager.getInstance().getTimer().cancel();
            CountdownManager.getInstance().setTimer(null);
            CountdownManager.getInstance().setTickListener(this::setWaitTime);
        } else {
            //不是第一次进入界面
            CountdownManager.getInstance().setTickListener(this::setRemainingTime);
        }
    }

    /**
     * setWaitTime, setRemainingTime and setCountdown each store the tick and leave the drawing to
     * the handler.
     */
    private void setWaitTime(int time) {
        countdown = time;
        handler.sendEmptyMessage(0);
    }

    private void setRemainingTime(int time) {
        countdown = time;
        handler.sendEmptyMessage(0);
    }

    /**
     * Called after a new code is sent, so later ticks go to setCountdown.
     */
    private void watchCountdown() {

        CountdownManager.getInstance().setTickListener(this::setCountdown);

    }

    private void setCountdown(int time) {
        countdown = time;
        handler.sendEmptyMessage(0);
    }

    private void updateCountdownView() {
        // A tick can arrive after the fragment is detached; with no activity there is nothing to
        // draw.
        if (getActivity() == null) {
            return;
        }
        // At zero or below, the label becomes a blue resend link and is made clickable. While time
        // remains, it shows the seconds in gray and ignores clicks, so onClick cannot request a
        // new code early.
        if (countdown <= 0) {
            String countdownText = getActivity().getString(R.string.re_send_code);
            countdownView.setText(countdownText);
            countdownView.setTextColor(getActivity().getResources().getColor(R.color.tfb_blue));
            countdownView.setClickable(true);
        } else {
            String countdownText = activity.getString(R.string.countdown, countdown);
            countdownView.setText(countdownText);
            countdownView.setTextColor(activity.getResources().getColor(R.color.tfb_font_gray));
            countdownView.setClickable(false);
        }
    }

    /**
     * Called only from onCheckCaptcha, so payment is sent only after the code is accepted.
     */
    private void requestPay() {
        TFPayParamBean payReserveParamBean = new TFPayParamBean();
        payReserveParamBean.setSeqid(seqId);
        payReserveParamBean.setTrans_channel(transChannel);
        payReserveParamBean.setTransaction_id(transactionId);
        toPayPresenter.requestReservePay(payReserveParamBean);
    }

    private void bindViews(View view) {
        // 关闭按钮
        view.findViewById(R.id.close_pop).setOnClickListener(this);
        sendHintView = view.findViewById(R.id.send_ok);
        codeInput = view.findViewById(R.id.grid_view);
        countdownView = view.findViewById(R.id.tv_time);
        countdownView.setOnClickListener(this);

        keyboardView = view.findViewById(R.id.view_keyboard);

    }

    private void requestCaptcha() {
        TFGetCaptchaParamBean captchaParamBean = new TFGetCaptchaParamBean();
        captchaParamBean.setSeqid(seqId);
        captchaParamBean.setTransaction_id(transactionId);
        captchaPresenter.getCaptcha(captchaParamBean);
    }

    @Override
    public void onGetCaptcha(TFGetCaptchaBackBean getCaptchaBackBean) {
        // Moves ticks to the new countdown listener and clears old digits, so the new code is
        // typed from empty.
        watchCountdown();
        codeInput.setText("");
        ToastUtils.showShort(getCaptchaBackBean.getRetMsg());
    }

    private void checkCaptcha(String sms) {
        TFCheckCaptchaParamBean checkCaptchaParamBean = new TFCheckCaptchaParamBean();
        checkCaptchaParamBean.setSeqid(seqId);
        checkCaptchaParamBean.setSms(sms);
        checkCaptchaParamBean.setTransaction_id(transactionId);
        captchaPresenter.checkCaptcha(checkCaptchaParamBean);
    }

    @Override
    public void onCheckCaptcha(TFCheckCaptchaBackBean checkCaptchaBackBean) {
        requestPay();
    }

    @Override
    public void onPay(TFPayBackBean payBackBean) {
        // State 3 means the payment is still in progress, and CountTimeFragment polls it using the
        // transaction id as order id. Any other state goes straight to the result screen.
        if (payBackBean.getTrade_state() == 3) {
            //支付中需要启用倒计时
            FragmentUtils.addFragment(activity.getSupportFragmentManager(),
                    CountTimeFragment.newInstance(transactionId,
                            activity.getString(R.string.input_code), payBackBean),
                    R.id.tf_fragment_container, false, true);
            return;
        }
        TFPayResultActivity.start(activity, payBackBean);
    }

    @Override
    public void onBusinessException(String errorMsg) {
        // Clearing lets the user retype all six digits. This dialog's confirm only closes it,
        // while a captcha failure uses showConfirmDialog, which leaves the page.
        codeInput.setText("");
        showErrorDialog(errorMsg);
    }

    @Override
    public void onCaptchaFailed(String errorCode, String errorMsg) {
        showConfirmDialog(errorMsg);
    }


    /**
     * 展示错误弹窗，点击确认返回上一页
     *
     * @param errorMsg
     */
    private void showConfirmDialog(String errorMsg) {
        // Only one notice dialog is kept, so an open one is dismissed before it is replaced.
        if (noticeDialog != null) {
            noticeDialog.dismiss();
        }
        noticeDialog =
                new NoticeDialog.Builder2(
                        activity,
                        new NoticeListener() {
                            @Override
                            public void onConfirmClick() {
                                //返回上一页
                                activity.onBackPressed();
                            }
                        })
                        .setBody(errorMsg)
                        .setConfirmText(getString(R.string.main_confirm))
                        .build();
        noticeDialog.show();
    }

    private void showErrorDialog(String errorMsg) {
        if (noticeDialog != null) {
            noticeDialog.dismiss();
        }
        noticeDialog =
                new NoticeDialog.Builder2(
                        activity,
                        new NoticeListener() {
                            @Override
                            public void onConfirmClick() {

                            }
                        })
                        .setBody(errorMsg)
                        .setConfirmText(getString(R.string.main_confirm))
                        .build();
        noticeDialog.show();
    }

    private void initPresenters() {
        // Created before any request, since every request method uses them; both call back into
        // this fragment.
        toPayPresenter = new TFToPayPresenter(activity, this);
        captchaPresenter = new TFPayCaptchaPresenter(activity, this);
        attachPresenters(captchaPresenter);
        attachPresenters(toPayPresenter);
    }

    /**
     * 关闭页面或重新获取短信验证码
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_pop) {
            // 关闭按钮
            activity.onBackPressed();
        } else if (id == R.id.tv_time) {
            // Reached only while the label is clickable, which is when the countdown is at zero.
            requestCaptcha();
            codeInput.setText("");
        }
    }

    @Override
    public void onKeyPressed(String key) {
        codeInput.append(key);
        // The code is checked when an append makes the length exactly 6.
        if (6 == codeInput.length()) {
            String sms = codeInput.getAllText();
            checkCaptcha(sms);
        }
    }

    @Override
    public void onDeleteClick() {
        // Removes the last character; on empty input pos is -1 and nothing happens.
        int pos = codeInput.length() - 1;
        if (pos >= 0) {
            codeInput.getText().delete(pos, pos + 1);
        }
    }

}
