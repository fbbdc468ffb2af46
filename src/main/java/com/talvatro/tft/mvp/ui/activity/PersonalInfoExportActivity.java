/*
 * Collects an e-mail address, checks it, asks the user to confirm it in a dialog, and on
 * confirmation asks the presenter to export the user's personal information to that address. The
 * presenter is injected through setupActivityComponent and reports back through exportSuccess,
 * which reads the email field set at submission time. The clear icon or the refill button resets
 * the input and its error styling. The flow runs as click, regex check, confirm dialog, store
 * email, presenter call, then the success dialog and finish.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerPersonalInfoExportActivityComponent;
import com.talvatro.tft.di.module.PersonalInfoExportActivityModule;
import com.talvatro.tft.mvp.contract.PersonalInfoExportActivityContract;
import com.talvatro.tft.mvp.presenter.PersonalInfoExportActivityPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/personalInfoExport")
public class PersonalInfoExportActivity extends BaseAppActivity<PersonalInfoExportActivityPresenter>
        implements PersonalInfoExportActivityContract.View {


    @BindView(R.id.et_email)
    public AppCompatEditText mEtEmail;
    @BindView(R.id.btn_export)
    public Button mBtnExport;
    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;
    @BindView(R.id.iv_clear)
    public ImageView mIvClear;
    /**
     * Last address submitted for export; exportSuccess shows it in its dialog.
     */
    public String email;

    /**
     * Restores the input to its initial state: empty text, hidden error tip, and the gray border
     * that replaces the red one set by a failed check.
     */
    private void reductionEditView() {
        mEtEmail.setText("");
        mTvErrorTip.setVisibility(View.GONE);
        mEtEmail.setBackgroundResource(R.drawable.shape_round_stroke_gray);
    }


    @Override
    public void exportSuccess() {
        // The message says the file will be mailed within 72 hours to the address stored at
        // submission.
        CommonDialog.getInstance()
                .setContentText(String.format("个人信息文件将会在72小时内发送至邮箱：%s邮箱地址", email))
                .setNegativeText("我知道了", fragment -> {
                    fragment.dismiss();
                    finish();
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_personal_info_export;
    }


    @OnClick({R.id.btn_export, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                reductionEditView();
                break;
            case R.id.btn_export:
                // Read on every export click; the field is only updated when the address is
                // submitted.
                String input = mEtEmail.getText().toString();
                // On a failed check the error tip shows, the border turns red and no dialog opens;
                // this red state stays until reductionEditView runs.
                if (!RegexUtils.checkEmail(input)) {
                    mTvErrorTip.setVisibility(View.VISIBLE);
                    mEtEmail.setBackgroundResource(R.drawable.shape_round_stroke_red);
                    return;
                }
                // Confirmation dialog: the refill button clears the input and closes the dialog,
                // and the submit button sends the address.
                CommonDialog.getInstance()
                        .setContentText(String.format("文件将会被发送到：%s邮箱地址", input))
                        .setNegativeText("重新填写", fragment -> {
                            reductionEditView();
                            fragment.dismiss();
                        })
                        .setPostiveText("提交", fragment -> {
                            // Stored before the presenter call so that exportSuccess can show the
                            // address whenever the result arrives.
                            email = input;
                            mPresenter.exportUserInfo(input);
                            fragment.dismiss();
                        })
                        .show(getSupportFragmentManager());
                break;
            default:
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects mPresenter; this must happen before any export click reaches mPresenter.
        DaggerPersonalInfoExportActivityComponent.builder()
                .appComponent(appComponent)
                .personalInfoExportActivityModule(new PersonalInfoExportActivityModule(this))
                .build()
                .inject(this);
    }
}
