/*
 * Drives a quick-payment flow on top of a FragmentActivity. goPayment stores the order details and
 * callbacks, shows a wait dialog and asks the server for the user's pay sequences. The reply is
 * filtered to usable entries, turned into payment channels and shown in a bottom-sheet picker.
 * Picking a channel either prompts the user to set a trade password or hands the channel to
 * OnDialogClickListener.onPay. The caller then opens the password popup with showPwdInputPopup,
 * gets the typed password back through onInputPwdFinished, and feeds the server's reply to
 * handleResponseIfPwdError.
 */
package com.talvatro.tft.app.utils.payment;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.QuickPaymentService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.model.pojo.request.QpPayInfoParams;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.talvatro.tft.mvp.ui.widget.enterpassword.PopEnterPassword;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.PayTypeChecker;

/**
 *  描述：支付工具类
 */
public class TftFastPayUtils {
    /**
     * Created anew by each showPwdInputPopup call; handleResponseIfPwdError and the wrong-password
     * dialog clear it, so that popup must exist first.
     */
    private PopEnterPassword popEnterPassword;
    private BottomSheetDialog tftReadyPayPopup;

    private View mAnchor;
    private String mOrderName;
    /**
     * Order amount as given to goPayment; passed unchanged to the picker and formatted through
     * TFTUtils.parseAmount for the password popup.
     */
    private int mAmount = 0;
    //支付详情
    private List<PaySeq> mPaySeqList;
    //余额充足？
    private boolean isSufficientBalance = true;
    //TFT余额
    private int mTftPayBalance = 0;

    /**
     * Created lazily on the first showLoading(true) and reused afterwards, so later calls show the
     * same dialog instance again.
     */
    private WaitDialog mWaitDialog;

    /**
     * Set by goPayment before any request is made; the response callbacks and every dialog rely on
     * it being non-null.
     */
    private FragmentActivity mActivity;

    private DialogInterface.OnDismissListener mOnDismissListener;

    private OnDialogClickListener mOnDialogClickListener;

    public View getAnchor() {
        return mAnchor;
    }

    public interface OnDialogClickListener{
        void onInputPwdFinished(String pwd);
        void onPay(PaymentChannel paymentChannel);
    }

    /**
     * Maps each filtered PaySeq to a PaymentChannel, copying description, logo and the three
     * pay-type fields. It marks the first channel checked so the picker opens with a default
     * selection; an empty list stays empty with nothing checked.
     */
    private List<PaymentChannel> getPaymentList(){
        List<PaymentChannel> paymentChannels = new ArrayList<>();
        for (PaySeq paySeq : mPaySeqList) {
            PaymentChannel paymentChannel = new PaymentChannel();
            paymentChannel.setChannelName(paySeq.getPayTypeDesc());
            paymentChannel.setResId(paySeq.getLocalLogo());
            paymentChannel.setFastPayType(paySeq.getPayType());
            paymentChannel.setPaymentType(paySeq.getPaymentChannel());
            paymentChannel.setSubPayType(paySeq.getSubPayType());
            paymentChannels.add(paymentChannel);
        }
        if(!CollectionUtils.isEmpty(paymentChannels)){
            paymentChannels.get(0).setCheckedStatus(true);
        }
        return paymentChannels;
    }

    /**
     * Requests the user's pay sequences for the given QR-code type and, on success, filters them
     * and opens the picker. Both callbacks return early if the activity is finishing or destroyed,
     * so no dialog is touched after it is gone.
     */
    private void queryPaySeqInfo(String whichType){
        QpPayInfoParams params = new QpPayInfoParams();
        params.setType("USER_QR_CODE");
        params.setQrCodeType(whichType);
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext())
                .rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext()).repositoryManager()
                .obtainRetrofitService(QuickPaymentService.class)
                .seqInfo(RequestServiceImpl.getInstance().getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<QpSeqInfoData>>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Beyond hiding the wait dialog, the error itself is left to the
                        // ErrorHandleSubscriber base through super.onError.
                        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        showLoading(false);
                    }

                    @Override
                    public void onNext(BaseJson<QpSeqInfoData> result) {
                        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        showLoading(false);

                        // Failure statuses: status 3 gets a fixed account-closed dialog, and any
                        // other status shows the server's own message.
                        if(result.isSuccess()){
                            if (result.getData() != null && !CollectionUtils.isEmpty(result.getData().getPaySeqList())) {
                                List<PaySeq> allList = new ArrayList<>();

                                // Opened top-level entries are kept as they are. A closed entry
                                // whose data type passes isDcepSubGroup or isUnionPayGroup
                                // contributes only its opened sub-entries, and any other closed
                                // entry is dropped.
                                for (PaySeq paySeq : result.getData().getPaySeqList()) {
                                    //判断顶级节点对应的paySeq是否已开通可用
                                    if (paySeq.isAlreadyOpened()) {
                                        allList.add(paySeq);
                                    } else if ((paySeq.isDcepSubGroup(paySeq.getDataType())
                                            || paySeq.isUnionPayGroup(paySeq.getDataType()))
                                            && !CollectionUtils.isEmpty(paySeq.getSubPaySeqList())) {
                                        //此节点不可用，需要判断是否有子节点可用
                                        for (PaySeq paySeqSub : paySeq.getSubPaySeqList()) {
                                            if (paySeqSub.isAlreadyOpened()) {
                                                allList.add(paySeqSub);
                                            }
                                        }
                                    }
                                }
                                // The reference entry for the next filter is the first top-level
                                // entry, or its first sub-entry when it is such a group. It is
                                // taken from the raw list, so it may be an entry that was not
                                // opened and is therefore not in allList.
                                PaySeq paySeq = result.getData().getPaySeqList().get(0);
                                if ((paySeq.isDcepSubGroup(paySeq.getDataType())
                                        || paySeq.isUnionPayGroup(paySeq.getDataType()))
                                        && !CollectionUtils.isEmpty(paySeq.getSubPaySeqList())) {
                                    paySeq = paySeq.getSubPaySeqList().get(0);
                                }

                                // An empty reference pay type skips filtering and keeps every
                                // opened entry. Example: reference type X accepted by the checker,
                                // with allList [X, Y, X], leaves [X, X].
                                String firstPayType = paySeq.getPayType();
                                if (StringUtil.isNotEmpty(firstPayType)) {
                                    // When PayTypeChecker.isDcepOrSubOrTftWallet accepts the reference entry, only entries with the
                                    // same pay type survive. Otherwise every entry matching
                                    // isDcepOrSubOrTftWallet is removed.
                                    if (PayTypeChecker.isDcepOrSubOrTftWallet(firstPayType, paySeq.getDataType())) {
                                        //只保留与首个支付方式相同的方式，其余的都移除
                                        Iterator<PaySeq> iterator = allList.iterator();
                                        while (iterator.hasNext()) {
                                            PaySeq strNext = iterator.next();
                                            if (!firstPayType.equals(strNext.getPayType())) {
                                                iterator.remove();
                                            }
                                        }
                                    } else {
                                        //否则移除数字人民币及天府通钱包相关方式
                                        Iterator<PaySeq> iterator = allList.iterator();
                                        while (iterator.hasNext()) {
                                            PaySeq strNext = iterator.next();
                                            if (strNext.isDcepOrSubOrTftWallet(strNext.getDataType())) {
                                                iterator.remove();
                                            }
                                        }

                                    }
                                }
                                // If filtering left nothing, the method returns with the wait
                                // dialog already hidden and no picker shown, so no listener is
                                // called.
                                if (CollectionUtils.isEmpty(allList)) {
                                    return;
                                }
                                // The filtered list must be stored before showReadyPayDialog,
                                // which reads it through getPaymentList.
                                mPaySeqList = allList;
                                showReadyPayDialog();
                            } else {
                                TFTUtils.showErrorMessage(mActivity, "支付方式返回为空");
                            }
                        } else {
                            if(result.getStatus() == 3) {
                                CommonDialog.getInstance()
                                        .setContentText("账户已注销，请联系客服")
                                        .setDefaultPositive().show(mActivity);
                            }else {
                                TFTUtils.showErrorMessage(mActivity, result.getMessage());
                            }
                        }
                    }

                });
    }

    /**
     * Show builds the wait dialog once and shows it only when an activity is set; hide dismisses
     * it only if it was ever created.
     */
    private void showLoading(boolean isShow){
        if(isShow){
            if(mActivity != null) {
                if (mWaitDialog == null) {
                    mWaitDialog = WaitDialog.newInstance(false);
                }
                mWaitDialog.show(mActivity.getSupportFragmentManager(), "NewTftPayUtilsWaitDialog");
            }
        }else {
            if (mWaitDialog != null) {
                mWaitDialog.dismiss();
            }
        }
    }

    /**
     * The fields must be assigned before queryPaySeqInfo, because its callbacks and the picker
     * read them. whichType becomes the request's QR-code type, while the request type itself is
     * fixed.
     */
    public void goPayment(FragmentActivity activity, String orderName, int amount, View anchor, String whichType,
                          OnDialogClickListener onDialogClickListener, DialogInterface.OnDismissListener onDismissListener){
        mActivity = activity;
        mAmount = amount;
        mAnchor = anchor;
        mOrderName = orderName;
        mOnDialogClickListener = onDialogClickListener;
        mOnDismissListener = onDismissListener;

        showLoading(true);
        queryPaySeqInfo(whichType);
    }

    /**
     * Empties the digits typed into the password popup so the user can try again.
     */
    private void reInputPassword(){
        popEnterPassword.clearData();
    }
    /**
     * Wrong-password dialog: one button clears the input and closes the dialog. The other routes
     * to the set-password code screen flagged as the forgot-password flow, then closes the picker
     * and password popup through dismiss.
     */
    private void showError1Dialog(FragmentActivity activity, String message){

        CommonDialog.getInstance()
                .setContentText(message)
                .setPostiveText("重新输入", dialog -> {
                    popEnterPassword.clearData();
                    dialog.dismiss();
                })
                .setNegativeText("忘记密码", dialog -> {
                    ARouter.getInstance().build("/Tft/newSetTpGetCode")
                            .withString("activity_from_type","activity_from_forget_tp")
                            .navigation();
                    dialog.dismiss();
                    dismiss();
                })
                .show(activity);
    }

    /**
     * Single-button dialog showing the server message, with no retry offered.
     */
    private void showError2Dialog(FragmentActivity activity, String message){
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(activity);
    }

    /**
     * Call with the server reply to a password payment. Status 1 and status 8 clear the entered
     * password, show a dialog and return true: 1 offers retry and forgot-password, 8 shows only
     * the message. Any other status returns false for the caller to handle. Needs
     * showPwdInputPopup to have run, since both branches clear popEnterPassword.
     */
    public boolean handleResponseIfPwdError(FragmentActivity activity, BaseJson baseJson){
        if(baseJson.getStatus() == 1){
            reInputPassword();
            showError1Dialog(activity, baseJson.getMessage());
            return true;
        }else if(baseJson.getStatus() == 8){
            reInputPassword();
            showError2Dialog(activity, baseJson.getMessage());
            return true;
        }else {
            return false;
        }
    }

    /**
     * Opens the channel picker built by PaymentDialogUtils. A pay click first checks the cached
     * user for a set trade password; without one, it offers a dialog routing to the set-password
     * screen instead of calling onPay.
     */
    private void showReadyPayDialog(){
        List<PaymentChannel> paymentChannels = getPaymentList();
        tftReadyPayPopup = PaymentDialogUtils.getPaymentSelectBottomSheetDialog(
                mActivity, mOrderName, mAmount, paymentChannels, isSufficientBalance, mTftPayBalance,
                new OnClickPayListener() {
                    @Override
                    public void onClickPay(PaymentChannel paymentChannel) {
                        if(!UserCacheImpl.getInstance().getUser(mActivity).hasSetTP()){
                            checkTpDialog();
                        }else {
                            mOnDialogClickListener.onPay(paymentChannel);
                        }
                    }

                    private void checkTpDialog(){
                        CommonDialog.getInstance()
                                .setDefaultNegative()
                                .setPostiveText("去设置", dialog -> {
                                    dialog.dismiss();
                                    ARouter.getInstance().build("/Tft/newSetTpGetCode")
                                            .withString("activity_from_type","activity_from_set_tp")
                                            .navigation();
                                })
                                .setContentText("您还未设置支付密码")
                                .show(mActivity);
                    }

                }, mOnDismissListener
        );
        tftReadyPayPopup.show();
        showLoading(false);
    }

    /** 显示支付密码输入框*/
    public void showPwdInputPopup(){
        // A fresh popup replaces any earlier one on each call, so later password errors clear the
        // most recent popup. It is shown at the bottom of the anchor view given to goPayment, with
        // the amount prefixed by the yuan sign.
        popEnterPassword = new PopEnterPassword(mActivity, null);
        popEnterPassword.getPwdView().setTvInputTitle("请输入电子天府通卡支付密码");
        popEnterPassword.setAmount("￥" + TFTUtils.parseAmount(mAmount));
        // The completed password goes straight to the listener; this class does not send it
        // anywhere itself.
        popEnterPassword.setOnPasswordInputFinishListener(str -> mOnDialogClickListener.onInputPwdFinished(str));
        popEnterPassword.showAtLocation(mAnchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Closes the picker and the password popup when each exists and is showing, so it can be
     * called at any stage of the flow.
     */
    public void dismiss() {
        if(tftReadyPayPopup != null && tftReadyPayPopup.isShowing()){
            tftReadyPayPopup.dismiss();
        }

        if(popEnterPassword != null && popEnterPassword.isShowing()){
            popEnterPassword.dismiss();
        }
    }
}
