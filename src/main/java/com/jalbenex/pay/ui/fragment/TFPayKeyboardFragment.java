/*
 * Runs the six-digit payment password step of a payment flow. On creation it sets up the encrypted
 * grid input, creates and attaches the presenters, copies the transaction fields from the
 * arguments, then requests a server random and the forgot-password page URL. When the grid reports
 * six digits, the encrypted value and both randoms go to one of three presenters chosen by
 * payType. Their callbacks then pop this fragment, pass the result to an outside callback, show an
 * SMS code fragment, or reserve the payment and open a countdown or result screen. Failures show a
 * notice dialog or send a local broadcast.
 */
package com.jalbenex.pay.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.lorvatix.mobile.log.CodeException;
import com.lorvatix.mobile.sipedit.grid.GridSipEditStateType;
import com.lorvatix.mobile.sipedit.grid.GridSipEditText;
import com.lorvatix.mobile.sipedit.grid.tfbdo;
import com.lorvatix.mobile.sipkeyboard.DisorderType;
import com.lorvatix.mobile.sipkeyboard.SIPKeyboardType;
import com.lorvatix.mobile.sipkeyboard.tfbchar;
import com.jalbenex.pay.R;
import com.jalbenex.pay.base.TFBaseFragment;
import com.jalbenex.pay.presenter.entity.TFCheckPwdBackBean;
import com.jalbenex.pay.presenter.entity.TFCheckPwdParamBean;
import com.jalbenex.pay.presenter.entity.TFGetPageUrlBackBean;
import com.jalbenex.pay.presenter.entity.TFPayBackBean;
import com.jalbenex.pay.presenter.entity.TFPayParamBean;
import com.jalbenex.pay.presenter.entity.TFPwdRandomBean;
import com.jalbenex.pay.presenter.imp.TFInnerPagePresenter;
import com.jalbenex.pay.presenter.imp.TFPayPwdPresenter;
import com.jalbenex.pay.presenter.imp.TFPwdKeyboardRandomPresenter;
import com.jalbenex.pay.presenter.imp.TFQrOpenPresenter;
import com.jalbenex.pay.presenter.imp.TFQrPayPwdPresenter;
import com.jalbenex.pay.presenter.imp.TFToPayPresenter;
import com.jalbenex.pay.view.CallbackAdapter;
import com.jalbenex.pay.view.PageUrlCallback;
import com.jalbenex.pay.view.PayCallback;
import com.jalbenex.pay.view.PwdCheckCallback;
import com.jalbenex.pay.view.RandomPwdCallback;
import com.jalbenex.pay.ui.activity.TFPayResultActivity;
import com.jalbenex.pay.utils.FragmentUtils;
import com.jalbenex.pay.utils.Logger;
import com.jalbenex.pay.widget.notice.NoticeDialog;
import com.jalbenex.pay.widget.notice.NoticeListener;
import com.jalbenex.pay.widget.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the grid's delegator (set in configureKeyboard) and as the callback for every presenter
 * it creates, so all input events and server replies come back into this instance.
 */
public class TFPayKeyboardFragment extends TFBaseFragment implements tfbdo,
        PwdCheckCallback, PayCallback, PageUrlCallback, RandomPwdCallback {


    private static final String TAG = TFPayKeyboardFragment.class.getSimpleName();

    private TFQrPayPwdPresenter qrPayPwdPresenter;
    private TFToPayPresenter toPayPresenter;
    private TFQrOpenPresenter qrOpenPresenter;
    private TFPwdKeyboardRandomPresenter pwdKeyboardRandomPresenter;
    private TFInnerPagePresenter innerPagePresenter;

    private GridSipEditText pwdInput;
    private tfbchar encryptedInput;
    private NoticeDialog confirmDialog;
    /**
     * Set only by onRandomPwd; until that reply arrives it is null, and submitPwd would send null
     * as the server random.
     */
    private String serverRandom;
    /**
     * Copied from the arguments in onCreateView and reused in the check bean, the pay bean and the
     * SMS code fragment's arguments; stays 0 if no arguments were given.
     */
    private long seqid;
    private String transChannel;
    private String transactionId;


    private TFPayPwdPresenter payPwdPresenter;
    private String pageUrl;
    /**
     * Selects the branch in both submitPwd and onPwdCheck; any value other than the two paths
     * compared there, including the default "", takes the plain password-check route.
     */
    private String payType = "";
    private String partner = "";
    private String outMemberNo = "";
    private String qrNo = "";

    /**
     * Used only on the "/sdk/openMemberPaymentCode" route, and skipped when null.
     */
    private CallbackAdapter checkPwdCallback;

    /**
     * Needs encryptedInput already set by encryptInput; the client random comes from its tfbif()
     * and the encrypted value from its tfbdo().
     */
    private void submitPwd() {
        TFCheckPwdParamBean checkPwdBean = new TFCheckPwdParamBean();
        checkPwdBean.setClientRandom(encryptedInput.tfbif());
        checkPwdBean.setServerRandom(serverRandom);
        checkPwdBean.setEncryptedValue(encryptedInput.tfbdo());
        checkPwdBean.setTrans_channel(transChannel);
        checkPwdBean.setTransaction_id(transactionId);
        checkPwdBean.setSeqid(seqid);
        checkPwdBean.setPartner(partner);
        checkPwdBean.setOutmemberno(outMemberNo);
        checkPwdBean.setQrno(qrNo);
        if ("/sdk/openMemberPaymentCode".equals(payType)) {
            qrOpenPresenter.requestOpenPayment(checkPwdBean);
        } else if ("/sdk/handlePwdAndCodePay".equals(payType)) {
            qrPayPwdPresenter.requestPwdAndCodePay(checkPwdBean);
        } else {
            payPwdPresenter.checkPassword(checkPwdBean);
        }

    }

    /**
     * All six presenters are built whatever payType is, each with this fragment as its callback,
     * and each is registered through attachPresenter.
     */
    private void initPresenters() {
        pwdKeyboardRandomPresenter = new TFPwdKeyboardRandomPresenter(activity, this);
        innerPagePresenter = new TFInnerPagePresenter(activity, this);
        toPayPresenter = new TFToPayPresenter(activity, this);
        attachPresenter(pwdKeyboardRandomPresenter, innerPagePresenter, toPayPresenter);
        payPwdPresenter = new TFPayPwdPresenter(activity, this);
        attachPresenter(payPwdPresenter);
        qrPayPwdPresenter = new TFQrPayPwdPresenter(activity, this);
        attachPresenter(qrPayPwdPresenter);
        qrOpenPresenter = new TFQrOpenPresenter(activity, this);
        attachPresenter(qrOpenPresenter);
    }

    /**
     * Numeric keypad, encryption on, fixed key order and a grid look; the delegator is what routes
     * grid events to the tfbdo/tfbif/tfbfor methods below.
     */
    private void configureKeyboard() {
        pwdInput.setOutputValueType(2);
        pwdInput.setMatchRegex(null);
        pwdInput.setInputRegex(null);
        pwdInput.setKeyAnimation(true);
        pwdInput.setEncryptState(true);
        pwdInput.setCipherType(0);
        pwdInput.setHasButtonClickSound(false);
        pwdInput.setOutSideDisappear(false);
        pwdInput.setDisorderType(DisorderType.NONE);
        pwdInput.setStorkeWidth(1);
        pwdInput.setGridColor(R.color.tfb_line_gray);
        pwdInput.setGridStyle(GridSipEditText.GridStyle.GRID);
        pwdInput.setDoneKeyDisplay(true);
        pwdInput.setSipKeyBoardType(SIPKeyboardType.SIP_KEYBOARD_TYPE_NUMBER);
        pwdInput.setGridSipEditTextDelegator(this);
    }

    private void requestRandom() {
        pwdKeyboardRandomPresenter.requestRandomPwd();
    }

    /**
     * sign_params is read from the in-memory cache and falls back to "" when absent; the reply
     * lands in onPageUrl.
     */
    private void requestInnerPage() {
        Map<String, String> params = new HashMap<>();
        params.put("transaction_id", transactionId);
        params.put("outmemberno", outMemberNo);
        params.put("partner", partner);
        params.put("sign_params", CacheMemoryStaticUtils.get("sign_params", ""));
        innerPagePresenter.queryInnerPageUrl(params);
    }

    /**
     * Arguments are read before requestRandom and requestInnerPage because the page request uses
     * transactionId, outMemberNo and partner.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tf_pay_keyboard_fragment, container, false);
        pwdInput = view.findViewById(R.id.pwd_input);

        view.findViewById(R.id.close_pop).setOnClickListener(this::onCloseClick);
        view.findViewById(R.id.pwd_forgot).setOnClickListener(this::onForgotClick);
        configureKeyboard();
        initPresenters();
        Bundle arguments = getArguments();
        if (arguments != null) {
            seqid = arguments.getLong("seqid");
            transChannel = arguments.getString("trans_channel");
            transactionId = arguments.getString("transaction_id");
            payType = arguments.getString("KEY_PAY_TYPE");
            partner = arguments.getString("partner");
            outMemberNo = arguments.getString("outmemberno");
            qrNo = arguments.getString("qrno");
        }
        requestRandom();
        requestInnerPage();
        return view;
    }

    /**
     * Opens the URL stored by onPageUrl.
     */
    private void onForgotClick(View view) {
        WebActivity.start(activity, pageUrl);
    }

    private void onCloseClick(View view) {
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * Left empty, as are the other unused delegator callbacks below; only the state change and
     * tfbfor callbacks act.
     */
    @Override
    public void tfbdo(GridSipEditText editText) {

    }

    @Override
    public void tfbdo(GridSipEditText editText, int keyCode) {

    }

    @Override
    public void tfbif(GridSipEditText editText) {

    }

    @Override
    public void tfbdo(GridSipEditStateType gridSipEditStateType) {
        // The length is read from the field, not from the state type passed in, so this check runs
        // on every state change.
        int inputLength = pwdInput.getInputLength();
        // Submit once all six password digits are entered
        if (inputLength == 6) {
            encryptInput(pwdInput);
        }
    }

    /**
     * Pops the back stack, the same as the close button.
     */
    @Override
    public void tfbfor(GridSipEditText editText) {
        activity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void tfbif(GridSipEditText editText, int keyCode) {

    }

    @Override
    public void onPwdCheck(TFCheckPwdBackBean result) {
        // Mirrors the routing in submitPwd, so each route handles the reply of the presenter it
        // called.
        if ("/sdk/openMemberPaymentCode".equals(payType)) {
            if (this.checkPwdCallback != null) {
                this.checkPwdCallback.onPwdCheck(result);
            }
            activity.getSupportFragmentManager().popBackStack();
        } else if ("/sdk/handlePwdAndCodePay".equals(payType)) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            handleCheckResult(result);
        }
    }

    /**
     * An is_send_sms of 0 replaces this fragment with the SMS code step, passing the phone and
     * rest time; any other value, for example 1, goes straight to requestToPay.
     */
    private void handleCheckResult(TFCheckPwdBackBean result) {
        String phone = result.getPhone();
        int isSendSms = result.getIs_send_sms();
        int restTime = result.getRest_time();
        if (isSendSms == 0) {
            activity.getSupportFragmentManager().popBackStack();
            showCheckCodeFragment(phone, restTime);
        } else {
            requestToPay();
        }
    }


    /**
     * Sends only seqid, channel and transaction id; the password was already checked, and the
     * reply arrives in onPay.
     */
    private void requestToPay() {
        TFPayParamBean payParam = new TFPayParamBean();
        payParam.setSeqid(seqid);
        payParam.setTrans_channel(transChannel);
        payParam.setTransaction_id(transactionId);
        toPayPresenter.requestReservePay(payParam);
    }

    @Override
    public void onPwdCheckFailed(String errCode, String errInfo) {
        // Code "6606" is not shown here: it is sent as a local broadcast whose action and extra
        // key are both "6606", with errInfo as the extra. Every other code opens the confirm
        // dialog.
        if ("6606".equals(errCode)) {
            Intent intent = new Intent();
            intent.setAction("6606");
            intent.putExtra("6606", errInfo);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        } else {
            showConfirmDialog(errInfo);
        }

    }

    private void showConfirmDialog(String errInfo) {
        // Dismissing the dialog held in the field keeps at most one confirm dialog open; its
        // confirm button calls pwdInput.tfbtry() before closing.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        confirmDialog = new NoticeDialog.Builder2(activity, new NoticeListener() {
            @Override
            public void onConfirmClick() {
                pwdInput.tfbtry();
                confirmDialog.dismiss();
            }
        }).setBody(errInfo).setConfirmText(getString(R.string.main_confirm)).build();
        confirmDialog.show();
    }

    /**
     * Carries the phone, rest time and the three transaction fields, then adds the fragment to the
     * shared container.
     */
    private void showCheckCodeFragment(String phone, int restTime) {
        Fragment checkCodeFragment = new TFCheckCodeFragment();
        Bundle args = new Bundle();
        args.putString("KEY_PARAM_PHONE", phone);
        args.putLong("seqid", seqid);
        args.putString("transaction_id", transactionId);
        args.putString("trans_channel", transChannel);
        args.putInt("KEY_REST_TIME", restTime);
        checkCodeFragment.setArguments(args);
        FragmentUtils.addFragment(activity.getSupportFragmentManager(), checkCodeFragment,
                R.id.tf_fragment_container, false, true);

    }

    @Override
    public void onPay(TFPayBackBean result) {
        // This fragment is popped first; a trade_state of 3 then adds a CountTimeFragment with the
        // transaction id, a title and the result, and any other state opens the result activity.
        activity.getSupportFragmentManager().popBackStack();
        int tradeState = result.getTrade_state();
        if (tradeState == 3) {
            FragmentUtils.addFragment(activity.getSupportFragmentManager(),
                    CountTimeFragment.newInstance(transactionId,
                            activity.getString(R.string.input_pay_pwd),
                            result),
                    R.id.tf_fragment_container, false, true);
        } else {
            TFPayResultActivity.start(activity, result);
        }
    }

    @Override
    public void onPageUrl(TFGetPageUrlBackBean result) {
        pageUrl = result.getPage_url();
    }

    @Override
    public void onRandomPwd(TFPwdRandomBean result) {
        // Stored for submitPwd and also handed to the grid before tfbthis() is called on it.
        serverRandom = result.getServerRandom();
        pwdInput.setServerRandom(serverRandom);
        pwdInput.tfbthis();
    }

    @Override
    public void onBusinessException(String errCode) {
        // Unlike showConfirmDialog, the dialog here is not kept in a field, and its confirm
        // handler adds no action of its own.
        pwdInput.tfbtry();
        showErrorDialog(errCode);
    }

    private void showErrorDialog(String errCode) {
        new NoticeDialog.Builder2(activity, new NoticeListener() {
            @Override
            public void onConfirmClick() {

            }
        }).setBody(errCode).setConfirmText(getString(R.string.main_confirm)).build().show();
    }

    /**
     * Callers on the "/sdk/openMemberPaymentCode" route set this to receive the check result.
     */
    public void setCheckPwdCallback(CallbackAdapter checkPwdCallback) {
        this.checkPwdCallback = checkPwdCallback;

    }

    /**
     * The parameter shadows the pwdInput field; getEncryptData can throw CodeException, in which
     * case submitPwd is never reached.
     */
    private void encryptInput(GridSipEditText pwdInput) {
        // On CodeException the error is logged, nothing is submitted and a dialog lets the user
        // clear the grid and retry.
        try {
            encryptedInput = pwdInput.getEncryptData();
            submitPwd();
        } catch (CodeException e) {
            Logger.d(TAG, Log.getStackTraceString(e));
            showConfirmDialog(e.getMessage());
        }
    }
}
