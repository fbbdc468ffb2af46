/*
 * Takes the payment password when the input widget reports it has reached its maximum length, then
 * sends it to NewSetTpInputOldPwdPresenter. Which request is sent depends on the ActivityFrom
 * value in the intent: bind a digital card, unbind one, report one lost, or else only check the
 * old password. For the card requests, the result goes back to the caller with RESULT_OK and the
 * screen closes. A correct old password opens the new-password screen. The two wrong-password
 * replies open different dialogs. handlePwd stores the entry in oldPwd before each request, and
 * oldPwdCorrect reads it back from there.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityManager;
import com.talvatro.tft.di.component.DaggerNewSetTpInputOldPwdComponent;
import com.talvatro.tft.di.module.NewSetTpInputOldPwdModule;
import com.talvatro.tft.mvp.contract.NewSetTpInputOldPwdContract;
import com.talvatro.tft.mvp.model.entity.BindDigitCardResp;
import com.talvatro.tft.mvp.model.entity.UnbindDigitCardResp;
import com.talvatro.tft.mvp.presenter.NewSetTpInputOldPwdPresenter;
import com.talvatro.tft.mvp.ui.widget.PwdInputEditText;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.TpError1Dialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * Description: 验证tp 旧密码
 * ================================================
 */
@Route(path = "/Tft/newSetTpOldPwd")
public class VerifyPayPwdActivity extends BaseActivity<NewSetTpInputOldPwdPresenter> implements NewSetTpInputOldPwdContract.View {
    /**
     * Intent key for the ActivityFrom value; without it mActivityFrom is null and the plain
     * old-password check runs.
     */
    public static final String ACTIVITY_FROM = "activity_from";

    /**
     * Public so TpError1DialogListener can clear the field for a retry.
     */
    @BindView(R.id.old_pwd_input_edittext)
    public PwdInputEditText mOldPwdInputEdittext;
    private ActivityFrom mActivityFrom;
    /**
     * The last entry given to handlePwd; oldPwdCorrect passes it on to the new-password screen.
     */
    private String oldPwd;
    /**
     * Created on the first showLoading and reused after that.
     */
    public WaitDialog mLoading;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_set_tp_input_old_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Adds this screen to ActivityManager's "activity_group_modify_tp" group.
        ActivityManager.getInstance().addActToGroup("activity_group_modify_tp", this);
        mActivityFrom = (ActivityFrom) getIntent().getSerializableExtra(ACTIVITY_FROM);
        mOldPwdInputEdittext.setOnInputMaxLengthListener(new PwdInputEditText.OnInputMaxLengthListener() {
            @Override
            public void onInputting() {
            }

            @Override
            public void onInputMaxLength(String pwd) {
                // Reaching the widget's maximum length is what sends the request; the screen has
                // no separate submit step.
                handlePwd(pwd);
            }
        });
    }
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewSetTpInputOldPwdComponent
                .builder()
                .appComponent(appComponent)
                .newSetTpInputOldPwdModule(new NewSetTpInputOldPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getBindDigitCardResult(BindDigitCardResp bean) {
        Intent data = new Intent();
        // The response goes back under "bind_digit_card_resp", so the caller must read that key
        // from the result intent.
        data.putExtra("bind_digit_card_resp", bean);
        setResult(RESULT_OK, data);
        killMyself();
    }

    @Override
    public void getUnbindDigitCardResult(UnbindDigitCardResp bean) {
        Intent data = new Intent();
        data.putExtra("unbind_digit_card_resp", bean);
        setResult(RESULT_OK, data);
        killMyself();
    }

    @Override
    public void reportLoseCardSuccess() {
        // Posts the card-status event first, then returns RESULT_OK with no data.
        sendMessageToUnbindVerifySuccess();
        setResult(RESULT_OK);
        killMyself();
    }

    @Override
    public void oldPwdCorrect() {
        // 旧密码正确：输入新密码（bundle 带着旧密码）
        Bundle bundle = new Bundle();
        // oldPwd was set by handlePwd for the request this callback answers.
        bundle.putString(NewSetTpInputNewPwdActivity.OLD_PWD, oldPwd);
        // isFromSetting is passed on, and is false when the caller did not set it.
        bundle.putBoolean("isFromSetting", getIntent().getBooleanExtra("isFromSetting", false));
        // This screen is not finished, so going back from the new-password page returns here.
        ARouter.getInstance().build("/Tft/newSetTpNewPwd")
                .withBundle("bundle", bundle)
                .navigation();
    }


    @Override
    public void oldPwdError1(String pwd) {
        // 密码错误，可重新输入或找回
        TpError1Dialog dialog = new TpError1Dialog();
        Bundle args = new Bundle();
        // The pwd argument is the message shown in the dialog, not a password.
        args.putString(TpError1Dialog.TPERROR_1_DIALOG_TEXT_CONTENT, pwd);
        dialog.setArguments(args);
        // The listener holds both this activity and the dialog, so its buttons can close the
        // dialog and then clear the input or open the forgot-password flow.
        dialog.setOnClickListener(new TpError1DialogListener(this, dialog));
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void oldPwdError2(String pwd) {
        // 密码已锁定，只能找回
        CommonDialog.getInstance()
                .setContentText(pwd)
                .setNegativeText(getString(R.string.cancel), dialog -> {
                    // Cancel here closes this screen as well, not only the dialog.
                    dialog.dismiss();
                    killMyself();
                })
                .setPostiveText("找回支付密码", dialog -> {
                    dialog.dismiss();
                    gotoForgetPwd();
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 忘记支付密码：短信验证后设置新密码
     */
    void gotoForgetPwd() {
        ARouter.getInstance()
                .build("/Tft/newSetTpGetCode")
                .withBoolean("isFromSetting", getIntent().getBooleanExtra("isFromSetting", false))
                .withString("activity_from_type", "activity_from_forget_tp")
                .navigation();
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showLoading() {
        // The dialog is created once, on first use.
        if (mLoading == null) {
            mLoading = new WaitDialog(this);
        }
        // show is called every time, even if the dialog is already showing.
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    /**
     * 校验 旧交易密码的操作
     *
     * @param oldPwd
     */
    private void handlePwd(String oldPwd) {
        this.oldPwd = oldPwd;
        // card_num is read for every source, but only the bind and unbind requests use it.
        String cardNum = getIntent().getStringExtra("card_num");
        // SET_NEW_TP, UNBIND_BANK_CARD and a missing value all fall through to checkOldPwd in the
        // last branch.
        if (mActivityFrom == ActivityFrom.BIND_DIGIT_CARD) {
            mPresenter.bindDigitCard(cardNum, getIntent().getStringExtra("card_organ_code"), oldPwd);
        } else if (mActivityFrom == ActivityFrom.UNBIND_DIGITAL_CARD) {
            mPresenter.unbindDigitCard(cardNum, getIntent().getStringExtra("order_id"), oldPwd);
        } else if (mActivityFrom == ActivityFrom.LOSE_DIGITAL_CARD) {
            mPresenter.reportLoseCard(getIntent().getStringExtra("order_id"), oldPwd);
        } else {
            mPresenter.checkOldPwd(oldPwd);
        }
    }


    /**
     * 警告 交易密码，发送广播，挂失数字卡成功
     */
    private void sendMessageToUnbindVerifySuccess() {
        Message message = Message.obtain();
        // 非 1：卡片已挂失
        message.what = 2;
        // Sent on the "event_tag_digit_card_status_changed" tag, so subscribers to that tag get
        // this Message with what = 2.
        EventBus.getDefault().post(message, "event_tag_digit_card_status_changed");
    }

    /**
     * 验证旧密码成功之后，传递的信息
     */
    public enum ActivityFrom {
        /**
         * Only BIND_DIGIT_CARD, UNBIND_DIGITAL_CARD and LOSE_DIGITAL_CARD change what handlePwd
         * sends; the other two use the plain check.
         */
        SET_NEW_TP,//1.设置新密码
        UNBIND_BANK_CARD,//2.解绑银行卡
        BIND_DIGIT_CARD,//3. 绑定数字卡
        UNBIND_DIGITAL_CARD,//4. 解绑数字卡
        LOSE_DIGITAL_CARD//5. 数字卡挂失
    }
}
