package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityManager;
import com.talvatro.tft.di.component.DaggerNewSetTpInputOldPwdComponent;
import com.talvatro.tft.di.module.NewSetTpInputOldPwdModule;
import com.talvatro.tft.mvp.contract.NewSetTpInputOldPwdContract;
import com.talvatro.tft.mvp.model.entity.BindDigitCardResp;
import com.talvatro.tft.mvp.model.entity.UnbindDigitCardResp;
import com.talvatro.tft.mvp.presenter.NewSetTpInputOldPwdPresenter;
import com.talvatro.tft.mvp.ui.widget.PwdInputEditText;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * ================================================
 * Description: 验证tp 旧密码
 * ================================================
 */
@Route(path = "/Tft/newSetTpOldPwd")
public class VerifyPayPwdActivity extends BaseActivity<NewSetTpInputOldPwdPresenter> implements NewSetTpInputOldPwdContract.View {
    /**
     * Intent extra key holding an ActivityFrom value naming the flow that asked for the old
     * password.
     */
    public static final String ACTIVITY_FROM = "activity_from";

    @BindView(R.id.old_pwd_input_edittext)
    public PwdInputEditText mOldPwdInputEdittext;
    private ActivityFrom mActivityFrom;
    private String oldPwd;
    public WaitDialog mLoading;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_set_tp_input_old_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityManager.getInstance().addActToGroup("activity_group_modify_tp", this);
        // Null when the extra is absent; a Serializable of another type makes the cast throw.
        mActivityFrom = (ActivityFrom) getIntent().getSerializableExtra(ACTIVITY_FROM);
        // handlePwd runs only when the field reaches its maximum length, not on each keystroke.
        mOldPwdInputEdittext.setOnInputMaxLengthListener(new PwdInputEditText.OnInputMaxLengthListener() {
            @Override
            public void onInputting() {
            }

            @Override
            public void onInputMaxLength(String pwd) {
                handlePwd(pwd);
            }
        });
    }
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before any start is tried.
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

    }

    @Override
    public void getUnbindDigitCardResult(UnbindDigitCardResp bean) {

    }

    @Override
    public void reportLoseCardSuccess() {

    }

    @Override
    public void oldPwdCorrect() {

    }


    @Override
    public void oldPwdError1(String pwd) {

    }

    @Override
    public void oldPwdError2(String pwd) {

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 校验 旧交易密码的操作
     *
     * @param oldPwd
     */
    private void handlePwd(String oldPwd) {

    }


    /**
     * 警告 交易密码，发送广播，挂失数字卡成功
     */
    private void sendMessageToUnbindVerifySuccess() {

    }

    /**
     * 验证旧密码成功之后，传递的信息
     */
    public enum ActivityFrom {
        /**
         * Passed as a Serializable extra, which Java serializes by constant name, so a renamed
         * constant no longer matches one already stored in an intent.
         */
        SET_NEW_TP,//1.设置新密码
        UNBIND_BANK_CARD,//2.解绑银行卡
        BIND_DIGIT_CARD,//3. 绑定数字卡
        UNBIND_DIGITAL_CARD,//4. 解绑数字卡
        LOSE_DIGITAL_CARD//5. 数字卡挂失
    }
}
