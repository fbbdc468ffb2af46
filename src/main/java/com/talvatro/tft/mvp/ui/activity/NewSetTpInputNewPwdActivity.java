/*
 * Collects a new trading password in two passes, using two instances of this same activity. The
 * first instance is opened without FIRST_PWD in its bundle and hands the entered value to the
 * presenter, which opens the confirm instance with a copied bundle carrying it. The confirm
 * instance compares the second entry; on a match it submits through the presenter, either with the
 * old password or with the verification code from the bundle. Every instance joins one
 * ActivityManager group, so killMyself, a successful modify, or giving up in the back dialog tears
 * down the whole flow.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityManager;
import com.talvatro.tft.di.component.DaggerNewSetTpComponent;
import com.talvatro.tft.di.module.NewSetTpModule;
import com.talvatro.tft.mvp.contract.NewSetTpContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.NewSetTpPresenter;
import com.talvatro.tft.mvp.ui.widget.PwdInputEditText;
import com.talvatro.tft.mvp.ui.widget.dialog.TpError1Dialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/Tft/newSetTpNewPwd")
public class NewSetTpInputNewPwdActivity extends BaseActivity<NewSetTpPresenter> implements NewSetTpContract.View {

    @BindView(R.id.tv_big_tip)
    public TextView mTvBigTip;
    @BindView(R.id.pwd_input_edittext)
    public PwdInputEditText mPwdInputEditText;
    @BindView(R.id.tv_bottom_tip)
    public TextView mTvBottomTip;
    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;

    private String firstPwd;//第一次输入的密码
    private String phoneNumber;//用户手机号
    /**
     * Derived in initData from whether FIRST_PWD is empty; it decides both the input callback's
     * branch and the back-button behavior.
     */
    private boolean isFirstInput = true;//是否第一次输入密码
    private static final String GO_ON = "继续";
    private static final String GIVE_UP = "放弃";
    private static final String ALERT_MESSAGE = "确认放弃修改密码吗？";
    private String mOrderId;
    public WaitDialog mLoading;
    public static final String VERIFY_CODE = "verify_code";
    private String verifyCode;
    private User mUser;
    public static final String FIRST_PWD = "first_pwd";
    private boolean isFromSetting;//是否来自于设置模块
    private int activityFromType;
    private Bundle bundle;
    private static final String ACTIVITY_GROUP = "activity_group_modify_tp";
    public static final String OLD_PWD = "old_pwd";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewSetTpComponent
                .builder()
                .appComponent(appComponent)
                .newSetTpModule(new NewSetTpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_set_tp_input_new_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityManager.getInstance().addActToGroup(ACTIVITY_GROUP, this);
        // The launching intent must carry a "bundle" extra; if getBundleExtra returns null, the
        // next line throws NullPointerException.
        bundle = getIntent().getBundleExtra("bundle");
        isFromSetting = bundle.getBoolean("isFromSetting", false);
        mOrderId = bundle.getString("event_tag_new_set_tp_activity_order_id", null);
        firstPwd = bundle.getString(FIRST_PWD);
        // For example, the first screen gets no FIRST_PWD, so null gives true; the confirm screen
        // gets "123456", which gives false.
        isFirstInput = TextUtils.isEmpty(firstPwd);
        mUser = UserCacheImpl.getInstance().getUser(this);
        phoneNumber = mUser.getMsisdn();
        setBigTextTip();
        activityFromType = bundle.getInt("event_tag_new_set_tp_activity_from", 0);
        mPwdInputEditText.setOnInputMaxLengthListener(new PwdInputEditText.OnInputMaxLengthListener() {
            @Override
            public void onInputting() {
                // Typing again hides the mismatch message left by a previous attempt.
                mTvErrorTip.setVisibility(View.GONE);
            }

            @Override
            public void onInputMaxLength(String editText) {
                if (isFirstInput) {
                    // Copying the bundle passes this screen's extras, such as OLD_PWD and
                    // VERIFY_CODE, on to the confirm screen while adding FIRST_PWD, and leaves the
                    // bundle this instance keeps unchanged.
                    Bundle confirmBundle = new Bundle(bundle);
                    confirmBundle.putString(FIRST_PWD, editText);
                    mPresenter.gotoConfirmNewPwdActivity(confirmBundle);
                } else {
                    // On a match, firstPwd is submitted. On a mismatch, the input clears for
                    // another try and the error shows.
                    if (editText.equals(firstPwd)) {
                        postNewPwd();
                    } else {
                        // the two entered passwords differ
                        mPwdInputEditText.setText("");
                        showMessage(getString(R.string.new_set_input_tp_error_not_match_message));
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {
        if (mLoading == null) {
            mLoading = new WaitDialog(this);
        }
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        mTvErrorTip.setVisibility(View.VISIBLE);
        mTvErrorTip.setText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Every instance registered under ACTIVITY_GROUP in initData, so the group covers the
        // first-entry screen as well as this one.
        ActivityManager.getInstance().destroyGroup(ACTIVITY_GROUP);
        finish();
    }

    @Override
    public void modifySuccess() {
        // A successful modify closes the whole group rather than just this screen.
        killMyself();
    }

    private void showErrorDialog() {
        TpError1Dialog dialog = new TpError1Dialog();
        Bundle args = new Bundle();
        args.putString(TpError1Dialog.TPERROR_1_DIALOG_TEXT_CONTENT, ALERT_MESSAGE);
        args.putString(TpError1Dialog.TPERROR_1_DIALOG_TEXT_LEFT, GO_ON);
        args.putString(TpError1Dialog.TPERROR_1_DIALOG_TEXT_RIGHT, GIVE_UP);
        dialog.setArguments(args);
        // The left button (GO_ON) only closes the dialog; the right button (GIVE_UP) calls
        // killMyself, as wired in TpErrorDialogClickListener.
        dialog.setOnClickListener(new TpErrorDialogClickListener(this, dialog));
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // Only the first-entry screen asks before leaving; the confirm screen uses the default
        // back behavior.
        if (isFirstInput) {
            showErrorDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void setBigTextTip() {
        mTvBottomTip.setText(GIVE_UP);
    }

    private void postNewPwd() {
        // 记得旧密码时凭旧密码修改，否则凭短信验证码设置
        String oldPwd = bundle.getString(OLD_PWD);
        // verifyCode is read from the bundle again on each submit and is used only when no old
        // password was forwarded.
        verifyCode = bundle.getString(VERIFY_CODE);
        if (!TextUtils.isEmpty(oldPwd)) {
            // Both branches send firstPwd, which equals the confirmed entry at this point.
            mPresenter.modifyTradingPwdByOldPwd(oldPwd, firstPwd);
        } else {
            // 参数依次为：验证码、新密码
            mPresenter.modifyTradingPwdByVc(verifyCode, firstPwd);
        }
    }
}
